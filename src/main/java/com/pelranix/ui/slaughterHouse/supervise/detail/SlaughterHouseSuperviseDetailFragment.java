package com.pelranix.ui.slaughterHouse.supervise.detail;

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

public class SlaughterHouseSuperviseDetailFragment extends BaseMvpFragment<SlaughterHouseSuperviseDetailContract.Presenter> implements SlaughterHouseSuperviseDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    public SlaughterHouseSuperviseDetailFragment() {
    }

    RecyclerView mRecyclerView;
    RecyclerView mRVchecker;
    TextView tvTitle;
    TextView tvCorporationName;
    TextView tvTel;
    TextView tvAddress;
    TextView tv_date;
    TextView tvEscort;
    TextView tvContent;
    TextView tvCheckCode;
    TextView tvOrganizationCode;
    LinearLayout layout_date;
    LinearLayout ll_action;
    ImageView ivEscort;
    private SuperviseContentAdapter mAdapter;
    /**
     * Starts empty so the item list reports zero rows before any data arrives. showData replaces
     * this reference, and the adapter reads the field on every bind, so it always shows the latest
     * list.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    /**
     * Created on the first showWaitDialog call and reused afterwards, so it keeps the message from
     * that first call.
     */
    private Dialog mDialog;
    private CheckerListAdapter checkerListAdapter;

    public static SlaughterHouseSuperviseDetailFragment newInstance() {
        SlaughterHouseSuperviseDetailFragment fragment = new SlaughterHouseSuperviseDetailFragment();
        return fragment;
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
        // Vertical scrolling is disabled in this layout manager, so the rows move only with
        // whatever contains the RecyclerView.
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
        // The fragment passes itself as the adapter's Callback, which it implements.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }

    @Override
    public void showData(Supervise data) {
        tvTitle.setText(data.getOrganizationName());
        tvCheckCode.setText(data.getCode());
        tvOrganizationCode.setText(data.getOrganizationCode());
        tvCorporationName.setText(data.getLegalPerson());
        tvTel.setText(data.getTel());
        tvAddress.setText(data.getAddress());
        // A null check list would make getItemCount throw on the next layout.
        mDatas = data.getCheckList();
        mAdapter.notifyDataSetChanged();
        tv_date.setText(data.getCheckDate());
        tvEscort.setText(data.getEscort());
        tvContent.setText(data.getCheckOpinion());
        ll_action.setVisibility(View.VISIBLE);
        // Calls equals on the editor ID, so a null editor ID throws here; a match shows the delete
        // button and anything else hides it.
        if (data.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())){
            setVisibility(R.id.btn_del);
        }else {
            setGone(R.id.btn_del);
        }
        // Clearing first means a repeated showData replaces the checkers rather than appending
        // them.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(data.getCheckerList());
        // A blank or all-whitespace sign value hides the signature block. Otherwise Glide loads it
        // center-cropped and falls back to the placeholder image if loading fails.
        if (data.getEscortSign().trim().length()>0){
            Glide.with(getContext()).load(data.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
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
    public void showVet(List<Checker> data) {
        // The presenter calls this when a "select_office_vet" event arrives, replacing whatever
        // showData had put in the list.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(data);
    }
    @Override
    public void onClick(View v) {
        // The view binder routes both button clicks here.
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
        // Reached after a successful delete; finishing the host activity triggers its onDestroy,
        // which detaches the presenter.
        getActivity().finish();
    }

    @Override
    public void toDownLoad(SuperviseReport report) {
        ApkModel downloadInfo = new ApkModel();
        // Both names come from the displayed title. For example, title "A" with report format
        // "pdf" gives name "A" and fileName "A.pdf".
        downloadInfo.name = tvTitle.getText().toString();
        downloadInfo.fileName = tvTitle.getText().toString() + "." + report.getFormat();
        downloadInfo.url = report.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", downloadInfo);
        UIHelper.showDownload(getContext(), bundle);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    public void showWaitDialog(int resourceId) {
        String message = getResources().getString(resourceId);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }

        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Dismisses only a dialog that exists and is showing, so calling this before any
        // showWaitDialog does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError(int strId) {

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
            // A blank status hides the icon, "是" shows the checkmark, and any other non-blank
            // value shows the cross. Both branches set visibility, so a recycled row never keeps a
            // stale icon.
            if (mDatas.get(position).getStatus().trim().length()>0){
                holder.ivState.setVisibility(View.VISIBLE);
                if (mDatas.get(position).getStatus().equals("是")){
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                }else {
                    holder.ivState.setImageResource(R.mipmap.cross);
                }
            }else {
                holder.ivState.setVisibility(View.GONE);
            }
            // Copies the file URLs into an array of the same size; an item with no files yields an
            // empty array.
            String[] a = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                a[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // Delete controls are turned off because the attached pictures are shown read-only.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(a);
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

            public MyViewHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tv_title);
                ivState = view.findViewById(R.id.iv_state);
                tvContent = view.findViewById(R.id.tv_content);
                mLayoutRefImages = view.findViewById(R.id.layout_ref_images);
            }
        }
    }
}
