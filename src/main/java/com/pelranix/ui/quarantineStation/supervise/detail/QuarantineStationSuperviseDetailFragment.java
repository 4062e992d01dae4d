/*
 * Shows one supervision record: organization details, a list of checked items with pass marks and
 * photos, the checker list, the escort's signature and action buttons. The presenter pushes data
 * in through showData and showVet, and the download and delete buttons, wired by the view binding
 * class, call back into the presenter. Check items live in mDatas, which SuperviseContentAdapter
 * reads on every bind, so replacing the list and notifying is enough to refresh it. Report
 * download hands the server's file URL to the download screen, with a progress dialog shown while
 * the report is built.
 */
package com.pelranix.ui.quarantineStation.supervise.detail;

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
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.TweetPicturesLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuarantineStationSuperviseDetailFragment extends BaseMvpFragment<QuarantineStationSuperviseDetailContract.Presenter>
        implements QuarantineStationSuperviseDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    public static QuarantineStationSuperviseDetailFragment newInstance() {
        QuarantineStationSuperviseDetailFragment fragment = new QuarantineStationSuperviseDetailFragment();
        return fragment;
    }


    /**
     * Check-item list; it and the other view fields below are set by the view binding class and
     * cleared on unbind.
     */
    RecyclerView mRecyclerView;


    RecyclerView mRVchecker;
    private SuperviseContentAdapter mAdapter;
    private CheckerListAdapter checkerListAdapter;
    /**
     * Starts empty, so the item list reports zero rows until showData swaps in the form's list.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();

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

    /**
     * Progress dialog, built on the first showWaitDialog call and reused afterwards.
     */
    private Dialog mDialog;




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

        // Vertical scrolling is turned off for both lists, so neither scrolls on its own inside
        // the detail layout.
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
        // The fragment is the checker adapter's callback; the adapter is kept so showData and
        // showVet can refill it.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }


    @Override
    public void showData(Supervise form) {

        tvTitle.setText(form.getOrganizationName());
        tvCheckCode.setText(form.getCode());
        tvOrganizationCode.setText((form.getOrganizationCode()));
        tvCorporationName.setText(form.getLegalPerson());
        tvTel.setText(form.getTel());
        tvAddress.setText(form.getAddress());
        // The field is replaced rather than copied into; the adapter reads mDatas on each call, so
        // notifyDataSetChanged picks up the new list.
        mDatas = form.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(form.getCheckDate());
        tvEscort.setText(form.getEscort());

        tvContent.setText(form.getCheckOpinion());

        ll_action.setVisibility(View.VISIBLE);
        // The delete button is shown only when the record's editor id equals the logged-in
        // employee id; otherwise it is set gone.
        if (form.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId()))
            setVisibility(R.id.btn_del);
        else
            setGone(R.id.btn_del);
        // Clearing first makes a reload replace the checker rows instead of appending to them.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(form.getCheckerList());
        // The signature block appears only when the sign URL is non-blank after trimming; Glide
        // loads it center-cropped and falls back to ic_split_graph if loading fails.
        if (form.getEscortSign().trim().length() > 0) {
            Glide.with(getContext()).load(form.getEscortSign()).asBitmap().
                    centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else
            setGone(R.id.layout_sign);
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showVet(List<Checker> vets) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(vets);
    }

    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {


        @Override
        public SuperviseContentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SuperviseContentAdapter.MyViewHolder(LayoutInflater.from(getContext()).
                    inflate(R.layout.lay_supervise_content_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(SuperviseContentAdapter.MyViewHolder holder, int position) {

            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A blank status hides the mark; "是" gives a checkmark and any other non-blank value a
            // cross. For example " " trims to empty and hides it, while "否" shows the cross.
            if (mDatas.get(position).getStatus().trim().length() > 0) {
                holder.ivState.setVisibility(View.VISIBLE);
                if (mDatas.get(position).getStatus().equals("是"))
                    holder.ivState.setImageResource(R.mipmap.checkmark);
                else
                    holder.ivState.setImageResource(R.mipmap.cross);
            } else
                holder.ivState.setVisibility(View.GONE);
            // Copies each attachment's URL into an array of the same size, logging each one; an
            // empty file list gives an empty array. The picture layout gets the URLs with its
            // delete control turned off.
            String[] imgs = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                TLog.log("Image:" + mDatas.get(position).getFileList().get(i).getFileUrl());
                imgs[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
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
    public void showNetworkError(int errorState) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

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

    /**
     * Called after a successful delete; finishing the activity closes the whole detail screen.
     */
    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    @Override
    public void toDownLoad(SuperviseReport result) {
        ApkModel apkModel = new ApkModel();
        apkModel.name = tvTitle.getText().toString();
        // The file name is the displayed title plus the report format, e.g. title "Farm A" with
        // format "pdf" gives "Farm A.pdf".
        apkModel.fileName = tvTitle.getText().toString()+"." + result.getFormat();
        apkModel.url = result.getUrl().toString();
        Bundle bd = new Bundle();
        // The download screen receives the model serialized under the key "apk".
        bd.putSerializable("apk", apkModel);
        UIHelper.showDownload(getContext(), bd);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    public void showWaitDialog(int messageId) {
        String message = getResources().getString(messageId);
        // The message only goes into the dialog when it is first built; later calls show that same
        // dialog again.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing when no dialog was ever built or it is already hidden.
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


}
