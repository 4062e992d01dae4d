/*
 * Shows one supervise record: header fields, a non-scrolling list of checked items with pass or
 * fail icons and photos, a non-scrolling checker list and an optional escort signature image. It
 * serves as the presenter's View, so data arrives through showData and showVet. Its two buttons
 * route clicks to the presenter's del and getSuperviseReport. A report result becomes a download
 * request, and a successful delete closes the host activity.
 */
package com.pelranix.ui.stockYards.supervise.detail;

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

public class StockYardsSuperviseDetailFragment extends BaseMvpFragment<StockYardsSuperviseDetailContract.Presenter>
        implements StockYardsSuperviseDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    /**
     * StockYardsSuperviseDetailFragment_ViewBinding assigns these view fields and sets them back
     * to null on unbind.
     */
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

    private Dialog mDialog;

    /**
     * The content adapter reads this field on every call, so replacing the list reference in
     * showData is enough for the adapter to see new data.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    private SuperviseContentAdapter mAdapter;
    private CheckerListAdapter checkerListAdapter;

    public static StockYardsSuperviseDetailFragment newInstance() {
        return new StockYardsSuperviseDetailFragment();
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

        // Vertical scrolling is turned off in both layout managers, so neither list scrolls by
        // itself.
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
    public void showData(Supervise supervise) {
        tvTitle.setText(supervise.getOrganizationName());
        tvCheckCode.setText(supervise.getCode());
        tvOrganizationCode.setText(supervise.getOrganizationCode());
        tvCorporationName.setText(supervise.getLegalPerson());
        tvTel.setText(supervise.getTel());
        tvAddress.setText(supervise.getAddress());
        // Swaps in the server's checklist instead of copying into the old list, and
        // notifyDataSetChanged then rebinds every row.
        mDatas = supervise.getCheckList();
        mAdapter.notifyDataSetChanged();
        tv_date.setText(supervise.getCheckDate());
        tvEscort.setText(supervise.getEscort());
        tvContent.setText(supervise.getCheckOpinion());
        ll_action.setVisibility(View.VISIBLE);
        // The delete button shows only when the record's editor id equals the logged-in user's
        // employee id. For example, editor "E12" with employee "E12" shows it, and any other pair
        // hides it.
        if (supervise.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())) {
            setVisibility(R.id.btn_del);
        } else {
            setGone(R.id.btn_del);
        }
        // Clearing first keeps a repeated load from appending a second copy of the checkers.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(supervise.getCheckerList());
        // A blank or all-space signature URL hides the signature block. Otherwise Glide loads it
        // as a center-cropped bitmap and falls back to ic_split_graph if loading fails.
        if (supervise.getEscortSign().trim().length() > 0) {
            Glide.with(getContext()).load(supervise.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }


    }


    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showVet(List<Checker> checkers) {
        // Called when the presenter receives a "select_office_vet" event, replacing the checker
        // rows with the received list.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }


    @Override
    public void toDownLoad(SuperviseReport report) {
        // The file name joins the header title and the report format; for example, title "North
        // Yard" with format "pdf" gives "North Yard.pdf". The display name is the title alone.
        ApkModel downFile = new ApkModel();
        downFile.name = tvTitle.getText().toString();
        downFile.fileName = tvTitle.getText().toString() + "." + report.getFormat();
        downFile.url = report.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", downFile);
        UIHelper.showDownload(getContext(), bundle);
    }

    @Override
    public void onClick(View v) {
        // The view binding attaches this listener only to the download and delete buttons.
        switch (v.getId()) {
            case R.id.btn_del:
                mPresenter.del();
                break;
            case R.id.btn_download:
                mPresenter.getSuperviseReport();
                break;
            default:
                break;

        }
    }


    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    @Override
    public void showNetworkError(int errorType) {
    }


    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    public void showWaitDialog(int rseId) {
        String message = getResources().getString(rseId);
        // The dialog is built only on the first call, so its message comes from that call's
        // resource id, and later calls just show the same dialog again.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // The guard makes this do nothing when no dialog exists yet or it is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Inner adapter over the fragment's mDatas. Each row shows the item text, its remark, a status
     * icon and a read-only picture grid.
     */
    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {


        @Override
        public SuperviseContentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SuperviseContentAdapter.MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
        }


        @Override
        public void onBindViewHolder(SuperviseContentAdapter.MyViewHolder holder, int position) {
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A blank status hides the icon; "是" shows a checkmark, and any other non-blank value
            // shows a cross.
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
            // Copies each file's URL into an array sized to the file list, so an item with no
            // files passes an empty array.
            String[] imgarray = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                imgarray[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // Delete controls are turned off because this grid only displays images.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(imgarray);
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
