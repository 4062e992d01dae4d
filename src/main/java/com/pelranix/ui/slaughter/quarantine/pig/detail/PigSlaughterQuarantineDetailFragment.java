package com.pelranix.ui.slaughter.quarantine.pig.detail;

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
import com.pelranix.bean.Quarantine;
import com.pelranix.bean.QuarantineReport;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.TweetPicturesLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PigSlaughterQuarantineDetailFragment extends BaseMvpFragment<PigSlaughterQuarantineDetailContract.Presenter> implements PigSlaughterQuarantineDetailContract.View ,View.OnClickListener,BaseGeneralRecyclerAdapter.Callback {
    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;
    private SuperviseContentAdapter mAdapter;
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
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.tv_organization_code)
    TextView tvOrganizationCode;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.layout_date)
    LinearLayout layout_date;
    @BindView(R.id.iv_escort)
    ImageView ivEscort;

    private CheckerListAdapter checkerListAdapter;

    /**
     * Starting with an empty list makes the items adapter report zero rows before showData runs;
     * showData then replaces this reference with the form's own list instead of copying into it.
     */
    private List<SuperviseContent> mDatas=new ArrayList<>();


    public static PigSlaughterQuarantineDetailFragment newInstance(){
        return new PigSlaughterQuarantineDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quarantine_big_slaughter_detail;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initWidget(android.view.View root) {
        super.initWidget(root);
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
        // Passing this fragment as the Callback sends checker row clicks to it; the adapter stays
        // empty until showData or showVet fills it.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }

    @Override
    public void showNetworkError(int errorType) {

    }


    @Override
    public void showData(Quarantine quarantine) {
        tvTitle.setText(quarantine.getOrganizationName());
        tvCheckCode.setText(quarantine.getCode());
        tvOrganizationCode.setText(quarantine.getOrganizationCode());
        tvCorporationName.setText(quarantine.getLegalPerson());
        tvTel.setText(quarantine.getTel());
        tvAddress.setText(quarantine.getAddress());
        // Reassigning the field is enough for the adapter, because getItemCount and
        // onBindViewHolder read mDatas on every call.
        mDatas = quarantine.getCheckList();
        mAdapter.notifyDataSetChanged();
        tv_date.setText(quarantine.getCheckDate());
        tvEscort.setText(quarantine.getEscort());
        tv_result.setText(quarantine.getRemarks());
        ll_action.setVisibility(View.VISIBLE);

        //为自己的单据，可以删除
        if(quarantine.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())){
            setVisibility(R.id.btn_del);
        }else {
            setGone(R.id.btn_del);
        }

        // Clearing first means a reload replaces the checker rows instead of appending to them.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(quarantine.getCheckerList());
        // An empty or whitespace-only signature URL hides the whole signature block. Otherwise
        // Glide loads the URL as a centre-cropped bitmap and shows ic_split_graph if the load
        // fails.
        if (quarantine.getEscortSign().trim().length()>0){

            Glide.with(getContext())
                    .load(quarantine.getEscortSign())
                    .asBitmap().centerCrop()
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

    /**
     * The presenter calls this when a "select_office_vet" event arrives, and it replaces the
     * checker rows with the selected list.
     */
    @Override
    public void showVet(List<Checker> checkers) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }

    /**
     * Both buttons share this handler; the view-binding class wires it to them through debouncing
     * listeners.
     */
    @OnClick({R.id.btn_download, R.id.btn_del})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_download:
                mPresenter.getQuarantineReport();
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
    /**
     * Names the download after the displayed title; for example, title "A" with format "pdf" gives
     * the file name "A.pdf". The download screen receives the ApkModel under the key "apk".
     */
    @Override
    public void toDownLoad(QuarantineReport baseUrl) {
        ApkModel apkModel = new ApkModel();
        apkModel.name = tvTitle.getText().toString();
        apkModel.fileName = tvTitle.getText().toString() + "." + baseUrl.getFormat();
        apkModel.url = baseUrl.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk",apkModel);
        UIHelper.showDownload(getContext(),bundle);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    /**
     * The dialog is built only on the first call, using that call's message; later calls show the
     * same dialog, so a different resid does not change its text.
     */
    @Override
    public void showWaitDialog(int resid) {
        String message = getResources().getString(resid);
        if(mDialog == null){
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    /**
     * Does nothing when the dialog was never created or is not currently showing.
     */
    @Override
    public void hideWaitDialog() {
        if(mDialog!=null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }
    /**
     * Binds inspection items from mDatas, numbering each type by position plus one; for example,
     * position 0 with type "X" shows "1、X".
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder>  {


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(
                    LayoutInflater.from(getContext()).inflate(
                            R.layout.lay_qurantine_content_detail, parent,
                            false));
            return holder;

        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {




            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvType.setText((position+1) + "、"+ mDatas.get(position).getType());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A blank status hides the icon, "是" shows the checkmark, and any other non-blank
            // status shows the cross.
            if(mDatas.get(position).getStatus().trim().length()>0){
                holder.ivState.setVisibility(View.VISIBLE);
                if(mDatas.get(position).getStatus().equals("是")){
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                }else {

                    holder.ivState.setImageResource(R.mipmap.cross);
                }
            }else {
                holder.ivState.setVisibility(View.GONE);
            }

            // Copies each attached file's URL into an array, keeping list order, for the picture
            // layout; setShowDel(false) turns off the delete controls on these images.
            String[] imagUrls= new String[mDatas.get(position).getFileList().size()];
            for (int i=0;i<mDatas.get(position).getFileList().size();i++){
                imagUrls[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(imagUrls);

        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvType;
            ImageView ivState;
            TextView tvContent;
            TweetPicturesLayout mLayoutRefImages;

            public MyViewHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tv_title);
                tvType = view.findViewById(R.id.tv_type);
                ivState = view.findViewById(R.id.iv_state);
                tvContent = view.findViewById(R.id.tv_content);
                mLayoutRefImages = view.findViewById(R.id.layout_ref_images);

            }


        }

    }

    /**
     * Created on first use by showWaitDialog and kept so later calls reuse it.
     */
    private Dialog mDialog;


}
