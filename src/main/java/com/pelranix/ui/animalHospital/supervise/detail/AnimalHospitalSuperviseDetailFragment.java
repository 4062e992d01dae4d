package com.pelranix.ui.animalHospital.supervise.detail;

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

public class AnimalHospitalSuperviseDetailFragment extends BaseMvpFragment<AnimalHospitalSuperviseDetailContract.Presenter> implements AnimalHospitalSuperviseDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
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

    @BindView(R.id.layout_date)
    LinearLayout layout_date;

    @BindView(R.id.ll_action)
    LinearLayout ll_action;

    @BindView(R.id.iv_escort)
    ImageView ivEscort;
    /**
     * Created in initWidget with this fragment as its callback; showData and showVet both clear
     * and refill it.
     */
    private CheckerListAdapter checkerListAdapter;

    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;

    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;

    /**
     * Progress dialog created on the first showWaitDialog call and reused afterwards.
     */
    private Dialog mDialog;

    public static AnimalHospitalSuperviseDetailFragment newInstance(){
        return new AnimalHospitalSuperviseDetailFragment();
    }

    /**
     * Starts empty so the item adapter reports zero rows before the first showData; showData swaps
     * in the record's own list rather than copying into this one.
     */
    private List<SuperviseContent> mDatas = new ArrayList<SuperviseContent>();

    private SuperviseContentAdapter mAdapter ;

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
        // Vertical scrolling is switched off for both lists so their rows don't scroll on their
        // own inside the page.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mAdapter = new SuperviseContentAdapter());



        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));

    }

    @Override
    public void showData(Supervise supervise) {
        tvTitle.setText(supervise.getOrganizationName());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCheckCode.setText(supervise.getCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());
        // The adapter reads mDatas directly, so replacing the reference and then calling
        // notifyDataSetChanged is what makes the new check items appear.
        mDatas=supervise.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(supervise.getCheckDate());
        tvEscort.setText(supervise.getEscort());
        tvContent.setText(supervise.getCheckOpinion());


        // The action bar appears only once a record has loaded. The delete button is shown only
        // when the record's editor id equals the logged-in user's employee id.
        ll_action.setVisibility(View.VISIBLE);
        if(supervise.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId()))
            setVisibility(R.id.btn_del);
        else
            setGone(R.id.btn_del);
        // Clearing first keeps a reload from appending a second copy of the checkers.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());
        // A blank or whitespace-only signature URL hides the signature section; otherwise the
        // image loads center-cropped, with a fallback drawable if loading fails.
        if(supervise.getEscortSign().trim().length()>0){
            Glide.with(getContext()).load(supervise.getEscortSign()).asBitmap().centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        }
        else
            setGone(R.id.layout_sign);

    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showVet(List<Checker> checkers) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }


    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final AnimalHospitalSuperviseDetailFragment.SuperviseContentAdapter.MyViewHolder holder, final int position) {
            // Rows are numbered from one: position 0 with content "A" shows as "1、A".
            holder.tvTitle.setText(String.valueOf(position+1) + "、" + mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A blank status hides the icon. The exact status string tested below gets the
            // checkmark, and any other non-blank status gets the cross.
            if(mDatas.get(position).getStatus().trim().length()>0){
                holder.ivState.setVisibility(View.VISIBLE);
                if(mDatas.get(position).getStatus().equals("是")){
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                }else {
                    holder.ivState.setImageResource(R.mipmap.cross);
                }
            }
            else
                holder.ivState.setVisibility(View.GONE);

            // Photo URLs are copied into an array in file-list order, and an empty file list gives
            // an empty array. The picture layout is set not to show delete controls.
            String[] images = new String[mDatas.get(position).getFileList().size()];
            for(int i= 0; i<mDatas.get(position).getFileList().size();i++){
                images[i]=mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(images);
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

    @OnClick({R.id.btn_download, R.id.btn_del})
    @Override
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
    public void toDownLoad(SuperviseReport exportBean) {
        // The title text serves as the download's display name and file-name stem: title "X" with
        // format "pdf" gives "X.pdf". The model reaches the download screen as a serializable
        // "apk" extra.
        ApkModel model = new ApkModel();
        model.name = tvTitle.getText().toString();
        model.fileName = tvTitle.getText().toString() + "." + exportBean.getFormat();
        model.url = exportBean.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", model);
        UIHelper.showDownload(getContext(), bundle);
    }

    @Override
    public void showSuccess() {
        // Called by the presenter after a successful delete; it finishes the host activity.
        getActivity().finish();
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }


    @Override
    public void showWaitDialog(int resourceID) {
        String message = getResources().getString(resourceID);
        // The message is applied only when the dialog is first created; later calls reshow the
        // same dialog without changing its text.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }

        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing when no dialog exists or it is already hidden, so the presenter can call it
        // from both its error and completion paths.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError(int resourceID) {

    }

}
