package com.pelranix.ui.slaughterHouse.quarantineSupervise.detail;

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

import butterknife.BindView;
import butterknife.OnClick;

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

public class SlaughterHouseQuarantineSuperviseDetailFragment extends BaseMvpFragment<SlaughterHouseQuarantineSuperviseDetailContract.Presenter>
        implements SlaughterHouseQuarantineSuperviseDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_corporation_name)
    TextView tvCorporationName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_escort)
    TextView tvEscort;
    @BindView(R.id.et_content)
    TextView tvContent;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;
    @BindView(R.id.layout_date)
    LinearLayout layout_date;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.iv_escort)
    ImageView ivEscort;
    /**
     * Takes no arguments; the ids reach the presenter from the activity instead.
     */
    public static SlaughterHouseQuarantineSuperviseDetailFragment newInstance() {
        SlaughterHouseQuarantineSuperviseDetailFragment fragment = new SlaughterHouseQuarantineSuperviseDetailFragment();
        return fragment;
    }
    private Dialog mDialog;
    private CheckerListAdapter checkerListAdapter;
    private SuperviseContentAdapter mAdapter;
    /**
     * Starts empty so getItemCount returns 0 before the first showData. showData then replaces the
     * reference rather than copying into this list.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Both lists refuse vertical scrolling, so they do not take vertical scroll gestures
        // themselves.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter reads the enclosing mDatas field on every call, so reassigning that field
        // and notifying is enough to refresh it.
        mRecyclerView.setAdapter(mAdapter = new SuperviseContentAdapter());
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The fragment itself is passed as the base adapter's callback.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }



    @Override
    public void showData(Supervise supervise) {
        tvTitle.setText(supervise.getOrganizationName());
        tvCheckCode.setText(supervise.getCode());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCorporationName.setText(supervise.getLegalPerson());

        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());
        // Reassignment works because SuperviseContentAdapter reads mDatas directly. The notify
        // call that follows makes it rebind every row.
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();
        tv_date.setText(supervise.getCheckDate());
        tvEscort.setText(supervise.getEscort());
        tvContent.setText(supervise.getCheckOpinion());
        // Clearing first keeps a repeated showData from appending the new checkers after the old
        // ones.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());
        ll_action.setVisibility(View.VISIBLE);
        // The delete button appears only when the form's editor id equals the logged-in user's
        // employee id; otherwise it is removed from the layout.
        if (supervise.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())) {
            setVisibility(R.id.btn_del);
        } else {
            setGone(R.id.btn_del);
        }
        // An empty or whitespace-only signature hides the whole signature block. Any other value
        // is loaded by Glide as a centre-cropped bitmap, with ic_split_graph shown if loading
        // fails.
        if (supervise.getEscortSign().trim().length()>0){
            Glide.with(getContext())
                    .load(supervise.getEscortSign())
                    .asBitmap()
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        }else {
            setGone(R.id.layout_sign);
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_detail;
    }

    /**
     * Replaces the checker rows the same way showData does: clear, then add.
     */
    @Override
    public void showVet(List<Checker> veterinaryLis) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(veterinaryLis);
    }

    @Override
    @OnClick({R.id.btn_download, R.id.btn_del})
    public void onClick(View v) {
        // Both buttons are wired through @OnClick; whether delete is visible at all is decided in
        // showData.
        switch (v.getId()) {
            case R.id.btn_download:
                mPresenter.getSuperviseReport();
                break;
            case R.id.btn_del:
                mPresenter.del();
                break;
        }
    }

    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    @Override
    public void toDownLoad(SuperviseReport superviseReport) {
        // Both names come from the title text that showData set to the organization name. For
        // example, a title "A" and a report format "pdf" give the fileName "A.pdf".
        ApkModel apk = new ApkModel();
        apk.name = tvTitle.getText().toString();
        apk.fileName = tvTitle.getText().toString() + "." + superviseReport.getFormat();
        apk.url = superviseReport.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", apk);
        UIHelper.showDownload(getContext(), bundle);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {


        public SuperviseContentAdapter() {

        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(getContext()).inflate(
                    R.layout.lay_supervise_content_detail, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Each row shows the item's content as the title and its remark as the body.
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A blank status hides the icon. Exactly "是" shows the checkmark, and any other
            // non-blank value, such as "x", shows the cross.
            if (mDatas.get(position).getStatus().trim().length() > 0 ) {
                holder.ivState.setVisibility(View.VISIBLE);
                if (mDatas.get(position).getStatus().equals("是")) {
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                } else {
                    holder.ivState.setImageResource(R.mipmap.cross);
                }
            } else {
                holder.ivState.setVisibility(View.GONE);
            }
            // The array has the same length as the item's file list, so an item with no files
            // gives a zero-length array.
            String[] imgs = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                imgs[i]=mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // Picture delete controls are turned off before the images are set.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(imgs);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            ImageView ivState;
            TextView tvContent;
            TweetPicturesLayout mLayoutRefImages;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                ivState = itemView.findViewById(R.id.iv_state);
                tvContent = itemView.findViewById(R.id.tv_content);
                mLayoutRefImages = itemView.findViewById(R.id.layout_ref_images);
            }
        }
    }



    @Override
    public void showWaitDialog(int messageId) {
        // The message is resolved on every call, but it is used only when the dialog is first
        // built. Later calls show the same dialog with its first message.
        String message = getResources().getString(messageId);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Dismissing only when the dialog exists and is showing makes extra calls, or calls made
        // before any wait dialog, do nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
    @Override
    public void showNetworkError(int errorState) {

    }
}
