package com.pelranix.ui.drug.drugEnterprise.supervise.detail;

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

public class DrugEnterpriseSuperviseDetailFragment extends BaseMvpFragment<DrugEnterpriseSuperviseDetailContract.Presenter> implements DrugEnterpriseSuperviseDetailContract.View, View.OnClickListener , BaseGeneralRecyclerAdapter.Callback{

    /**
     * Lists the check items through SuperviseContentAdapter.
     */
    RecyclerView mRecyclerView;

    /**
     * Lists the checkers through CheckerListAdapter.
     */
    RecyclerView mRVchecker;

    TextView tvTitle;

    TextView tvCorporationName;

    TextView tvTel;

    TextView tvAddress;

    TextView tv_date;

    TextView tvEscort;

    TextView tvContent;

    LinearLayout layout_date;

    LinearLayout ll_action;

    ImageView ivEscort;

    TextView tvCheckCode;

    TextView tvOrganizationCode;

    /**
     * SuperviseContentAdapter reads this field on every bind and count. showData swaps in a new
     * list reference, which the adapter picks up because it holds no copy of its own.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    private SuperviseContentAdapter mAdapter;
    /**
     * Created on the first showWaitDialog call and reused afterwards, so later calls keep the
     * message from that first call.
     */
    private Dialog mDialog;
    private CheckerListAdapter checkerListAdapter;
    public static DrugEnterpriseSuperviseDetailFragment newInstance() {
        DrugEnterpriseSuperviseDetailFragment fragment = new DrugEnterpriseSuperviseDetailFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Both lists report that they cannot scroll vertically, so neither scrolls on its own
        // inside the page.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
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
        // The fragment is passed as the adapter's Callback.
        mRVchecker.setAdapter(checkerListAdapter=new CheckerListAdapter(this));
    }

    @Override
    public void showData(Supervise supervise) {
        tvTitle.setText(supervise.getOrganizationName());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCheckCode.setText(supervise.getCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());
        // The new list replaces the old one before notifyDataSetChanged, so the adapter redraws
        // from the loaded items.
        mDatas=supervise.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(supervise.getCheckDate());
        tvEscort.setText(supervise.getEscort());
        tvContent.setText(supervise.getCheckOpinion());




        // The action bar is shown only once data has arrived.
        ll_action.setVisibility(View.VISIBLE);
        // The delete button shows only when the record's editor id equals the logged-in user's
        // employee id. equals is called on the editor id, so it must not be null.
        if(supervise.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())){
            setVisibility(R.id.btn_del);
        }else {
            setGone(R.id.btn_del);
        }

        // Clearing before addItems replaces the checkers rather than appending, so a retried load
        // does not duplicate rows.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());

        // A signature URL that is not blank loads into ivEscort as a centre-cropped bitmap, with a
        // fallback image on error. A blank or whitespace-only URL hides the whole signature
        // layout.
        if(supervise.getEscortSign().trim().length()>0){
            Glide.with(getContext()).load(supervise.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        }else {
            setGone(R.id.layout_sign);
        }
    }

    @Override
    public void showNetworkError(int error) {
    }

    @Override
    public Date getSystemTime(){
        return new Date();
    }

    @Override
    public void showWaitDialog(int resid) {
        // The message is resolved on each call but is only used when the dialog is first created.
        String msg = getResources().getString(resid);
        if(mDialog == null)
        {
            mDialog = DialogHelper.getProgressDialog(getActivity(), msg);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        if(mDialog!=null&&mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    /**
     * Also called when the presenter receives a "select_office_vet" event; the list is replaced,
     * not appended to.
     */
    @Override
    public void showVet(List<Checker> checkerList) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkerList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_detail;
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two buttons fall through and are ignored.
        switch (view.getId()){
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
        // Finishing the host activity ends the screen after a successful delete.
        getActivity().finish();
    }

    @Override
    public void toDownLoad(SuperviseReport report){
        // Name and file name come from the displayed title, so this relies on showData having run.
        // For example, title "Report" with format "pdf" gives file name "Report.pdf".
        ApkModel apkModel = new ApkModel();
        apkModel.name=tvTitle.getText().toString();
        apkModel.fileName = tvTitle.getText().toString()+"."+report.getFormat();
        apkModel.url=report.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk",apkModel);
        UIHelper.showDownload(getContext(),bundle);
    }
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A blank status hides the icon. "是" shows a checkmark and any other non-blank status
            // shows a cross. Every branch sets visibility, so a recycled row keeps no earlier
            // icon.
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
           // Copies each file URL into an array in list order; an empty file list gives an empty
           // array and no pictures.
           String[] imgs = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                imgs[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // Delete display is switched off for these pictures before they are set.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(imgs);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }


        /**
         * Caches the row's views once per inflated row.
         */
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
}
