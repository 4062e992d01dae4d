package com.pelranix.ui.drug.drugUse.supervise.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.bean.SuperviseReport;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.TweetPicturesLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class DrugUseSuperviseDetailFragment extends BaseMvpFragment<DrugUseSuperviseDetailContract.Presenter>
        implements DrugUseSuperviseDetailContract.View,
        View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;
    @BindView(R.id.tv_corporation_name)
    TextView tvCorporationName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_escort)
    TextView tvEscort;
    @BindView(R.id.iv_escort)
    ImageView ivEscort;
    @BindView(R.id.et_content)
    TextView tvContent;
    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;
    @BindView(R.id.layout_date)
    LinearLayout layout_date;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.tv_date)
    TextView tv_date;

    private List<SuperviseContent> mDatas = new ArrayList<>();

    private SuperviseContentAdapter mAdapter;
    private CheckerListAdapter checkerListAdapter;

    private Dialog mDialog;

    public static DrugUseSuperviseDetailFragment newInstance() {
        return new DrugUseSuperviseDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // This layout manager never scrolls vertically, so the list does not scroll by itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mAdapter = new SuperviseContentAdapter());

        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));

    }


    @Override
    public void showWaitDialog(int resid) {
        String text = getResources().getString(resid);
        // The dialog is built on the first call with that call's text and is reused afterwards.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), text);
        }
        mDialog.show();
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void hideWaitDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showData(Supervise bean) {
        tvTitle.setText(bean.getOrganizationName());
        tvCheckCode.setText(bean.getCode());
        tvOrganizationCode.setText(bean.getOrganizationCode());
        tvCorporationName.setText(bean.getLegalPerson());
        tvTel.setText(bean.getTel());
        tvAddress.setText(bean.getAddress());
        // Replaces the list the adapter reads, which is why notifyDataSetChanged follows.
        mDatas = bean.getCheckList();

        mAdapter.notifyDataSetChanged();
        tv_date.setText(bean.getCheckDate());
        tvEscort.setText(bean.getEscort());
        tvContent.setText(bean.getCheckOpinion());

        ll_action.setVisibility(View.VISIBLE);

        // The delete button is shown only when the record's editor id equals the logged-in
        // employee id. getEditorId must not be null.
        if (bean.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())) {
            setVisibility(R.id.btn_del);
        } else {
            setGone(R.id.btn_del);
        }

        // Clearing first means a refresh replaces the checker rows instead of adding to them.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(bean.getCheckerList());

        // A blank or empty signature URL hides the signature block. Otherwise Glide loads the
        // image as a centre-cropped bitmap and falls back to ic_split_graph if loading fails.
        // getEscortSign must not be null.
        if (bean.getEscortSign().trim().length() > 0) {
            Glide.with(getContext()).load(bean.getEscortSign()).asBitmap().centerCrop()
                    .error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }
    }

    @Override
    public void showVet(List<Checker> data) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(data);
    }

    /**
     * ButterKnife binds both buttons to this method, and the view id chooses the presenter call.
     */
    @OnClick({R.id.btn_del, R.id.btn_download})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_del:
                mPresenter.del();
                break;
            case R.id.btn_download:
                mPresenter.getSuperviseReport();
                break;
        }

    }

    @Override
    public void showSuccess() {
        // Finishes the host activity, for example once a delete has succeeded.
        getActivity().finish();
    }

    @Override
    public void toDownLoad(SuperviseReport bean) {
        // Builds the download entry from the shown title and the report. For example, title "A"
        // with format "pdf" gives the file name "A.pdf".
        ApkModel apkBean = new ApkModel();
        apkBean.name = tvTitle.getText().toString();
        apkBean.fileName = tvTitle.getText().toString() + "." + bean.getFormat();
        apkBean.url = bean.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", apkBean);
        UIHelper.showDownload(getContext(), bundle);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    public void showNetworkError(int errorType) {

    }

    /**
     * Binds checklist items from the enclosing fragment's mDatas. The item count follows whatever
     * list showData last assigned.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());

            // A blank status hides the icon. "是" shows a checkmark, and any other non-blank status
            // shows a cross.
            if (mDatas.get(position).getStatus().trim().length() > 0) {
                holder.ivState.setVisibility(View.VISIBLE);
                if (mDatas.get(position).getStatus().equals("是"))
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                else
                    holder.ivState.setImageResource(R.mipmap.cross);
            } else {
                holder.ivState.setVisibility(View.GONE);
            }

            //文本框时 隐藏标题
            if (mDatas.get(position).getInputType().toLowerCase().equals("edittext")) {
                holder.tvContentTitle.setText("");
            } else {
                holder.tvContentTitle.setHint("备注:");
            }

            // Collects each attached file's URL in order. An item with no files gives an empty
            // array.
            String[] pictures = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                pictures[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // Pictures are shown without delete controls.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(pictures);

        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            ImageView ivState;
            TextView tvContent;
            TextView tvContentTitle;
            TweetPicturesLayout mLayoutRefImages;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                ivState = itemView.findViewById(R.id.iv_state);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvContentTitle = itemView.findViewById(R.id.tv_content_title);
                mLayoutRefImages = itemView.findViewById(R.id.layout_ref_images);

            }
        }
    }


}
