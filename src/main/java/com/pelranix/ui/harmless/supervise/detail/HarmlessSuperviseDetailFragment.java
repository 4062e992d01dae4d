/*
 * Renders one supervise record. showData copies the organisation fields into text views, fills the
 * check-item list through the inner SuperviseContentAdapter and the checker list through
 * CheckerListAdapter, and shows the escort signature image only when its URL is not blank. The
 * presenter drives this fragment as the contract's View and is registered on it before the
 * fragment is added. The binding class fills the view fields and routes the download and delete
 * buttons to onClick, which calls back into the presenter. A successful delete finishes the host
 * activity, and a report result opens the download screen.
 */
package com.pelranix.ui.harmless.supervise.detail;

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

public class HarmlessSuperviseDetailFragment extends BaseMvpFragment<HarmlessSuperviseDetailContract.Presenter>
        implements HarmlessSuperviseDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    /**
     * The view fields are package-private so the binding class in the same package can assign them
     * and clear them.
     */
    RecyclerView mRVchecker;
    ImageView ivEscort;
    RecyclerView mRecyclerView;
    LinearLayout layout_date;
    LinearLayout ll_action;
    TextView tvTitle;
    TextView tvHandleOpinion;
    TextView tvAddress;
    TextView tvCheckCode;
    TextView tvHarmlessInformation;
    TextView tvOtherContent;
    TextView tvEscort;
    TextView tv_date;
    TextView tvTel;
    TextView tvCorporationName;
    TextView tvOrganizationCode;
    private Dialog mDialog;

    public static HarmlessSuperviseDetailFragment newInstance() {
        HarmlessSuperviseDetailFragment mFragment = new HarmlessSuperviseDetailFragment();
        return mFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_harmless_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Both lists get layout managers that refuse vertical scrolling, so neither list scrolls
        // on its own.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new SuperviseContentAdapter();
        mRecyclerView.setAdapter(mAdapter);


        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);
    }


    @Override
    public void showNetworkError(int emptyNetworkError) {

    }

    @Override
    public void showData(Supervise supervise) {
        tvTitle.setText(supervise.getOrganizationName());
        tvCheckCode.setText(supervise.getCode());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());
        // The adapter reads the mDatas field on every call, so swapping the reference and then
        // notifying is enough to redraw the check items.
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(supervise.getCheckDate());
        tvEscort.setText(supervise.getEscort());
        tvOtherContent.setText(supervise.getCheckContent());
        tvHandleOpinion.setText(supervise.getCheckOpinion());

        ll_action.setVisibility(View.VISIBLE);
        // Only the editor may delete the record
        if (supervise.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())) {
            setVisibility(R.id.btn_del);
        } else {
            setGone(R.id.btn_del);
        }

        // Clearing first keeps a reload from appending checkers to the ones already shown.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());

        // A blank or whitespace-only URL hides the signature block. Otherwise Glide decodes the
        // image as a bitmap, center-crops it into ivEscort, and shows ic_split_graph if loading
        // fails.
        if (supervise.getEscortSign().trim().length() > 0) {
            Glide.with(getContext()).load(supervise.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }
        tvHarmlessInformation.setText(supervise.getRemarks());

    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showVet(List<Checker> checkers) {
        // Runs when another screen posts a checker selection, and replaces the shown list rather
        // than merging into it.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }


    @Override
    public void onClick(View v) {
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
        // Finishes the host activity after a delete; by this point the presenter has already
        // posted its refresh event.
        getActivity().finish();
    }

    @Override
    public void toDownLoad(SuperviseReport bean) {
        // The file name is the title plus the report format, so title "Farm A" with format "pdf"
        // gives "Farm A.pdf". The download screen reads this model from the "apk" key.
        ApkModel apkModel = new ApkModel();
        apkModel.name = tvTitle.getText().toString();
        apkModel.fileName = tvTitle.getText().toString() + "." + bean.getFormat();
        apkModel.url = bean.getUrl().toString();


        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", apkModel);
        UIHelper.showDownload(getContext(), bundle);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    public void showWaitDialog(int warring) {
        String message = getResources().getString(warring);
        // The dialog is built on the first call and reused on every later call.
        if (mDialog == null) {
            mDialog = DialogHelper
                    .getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing when no dialog exists or when it is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * The adapter is a non-static inner class so it can read mDatas and getContext from the
     * fragment.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {
        @Override
        public SuperviseContentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SuperviseContentAdapter.MyViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.lay_supervise_content_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(SuperviseContentAdapter.MyViewHolder holder, int position) {
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A blank status hides the icon, "是" shows a checkmark, and any other non-blank value
            // shows a cross. Each branch sets visibility, so a recycled row keeps no stale icon.
            if (mDatas.get(position).getStatus().trim().length() > 0) {
                holder.ivState.setVisibility(View.VISIBLE);
                if (mDatas.get(position).getStatus().equals("是")) {
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                } else {
                    holder.ivState.setImageResource(R.mipmap.cross);
                }
            } else {
                holder.ivState.setVisibility(View.GONE);
            }

            // Collects each attached file's URL in list order; an empty file list gives an empty
            // array.
            final String[] urls = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                urls[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(urls);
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

    private CheckerListAdapter checkerListAdapter;
    private SuperviseContentAdapter mAdapter;
    /**
     * Starts empty, so getItemCount returns 0 until showData swaps in the record's check list.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();

}
