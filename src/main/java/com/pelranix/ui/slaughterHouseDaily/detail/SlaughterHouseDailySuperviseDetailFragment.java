package com.pelranix.ui.slaughterHouseDaily.detail;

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

public class SlaughterHouseDailySuperviseDetailFragment extends BaseMvpFragment<SlaughterHouseDailySuperviseDetailContract.Presenter>
        implements SlaughterHouseDailySuperviseDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback{

    /**
     * Package-visible so the binding class can set these fields; they are null after unbind.
     */
    RecyclerView mRecyclerView;
    RecyclerView mRVchecker;
    TextView tvTitle;
    TextView tvCorporationName;
    TextView tvTel;
    TextView tvAddress;
    TextView tv_date;
    TextView tvEscort;
    TextView tvOtherContent;
    TextView tvHandleOpinion;
    TextView tvCheckCode;
    TextView tvOrganizationCode;
    LinearLayout layout_date;
    LinearLayout ll_action;
    ImageView ivEscort;

    private SuperviseContentAdapter mAdapter;

    /**
     * The adapter reads this field on every call, so showData can swap in a new list and then
     * notify.
     */
    private List<SuperviseContent> mDatas = new ArrayList<>();
    private CheckerListAdapter checkerListAdapter;

    private Dialog mDialog;

    public static SlaughterHouseDailySuperviseDetailFragment newInstance() {
        return new SlaughterHouseDailySuperviseDetailFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Both lists turn off their own vertical scrolling, so scroll gestures go to the enclosing
        // layout.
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
        // The fragment is passed as the adapter's Callback.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_slaughterhouse_daliy_detail;
    }

    @Override
    public void showData(Supervise result) {
        tvTitle.setText(result.getOrganizationName());
        tvCheckCode.setText(result.getCode());
        tvOrganizationCode.setText(result.getOrganizationCode());
        tvCorporationName.setText(result.getLegalPerson());
        tvTel.setText(result.getTel());
        tvAddress.setText(result.getAddress());

        // The list must not be null, because getItemCount calls size() on it.
        mDatas = result.getCheckList();
        mAdapter.notifyDataSetChanged();

        tv_date.setText(result.getCheckDate());
        tvEscort.setText(result.getEscort());
        tvOtherContent.setText(result.getCheckContent());
        tvHandleOpinion.setText(result.getCheckOpinion());

        // The action row stays hidden by the layout until a record has loaded.
        ll_action.setVisibility(View.VISIBLE);
        // The delete button appears only when the record's editor id equals the logged-in
        // employee's id; getEditorId must not return null.
        if (result.getEditorId().equals(
                AppContext.getInstance().getLoginUser().getEmployeeId())) {
            setVisibility(R.id.btn_del);
        } else {
            setGone(R.id.btn_del);
        }
        // Clearing before adding means a repeated showData replaces the checkers instead of
        // appending duplicates.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(result.getCheckerList());

        // A blank or whitespace-only signature hides the signature block. Otherwise the image is
        // loaded centre-cropped, and a placeholder is shown if loading fails.
        if (result.getEscortSign().trim().length() > 0) {
            Glide.with(getContext())
                    .load(result.getEscortSign())
                    .asBitmap()
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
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
    public void showVet(List<Checker> vet) {
        // Replaces the checker rows in the same way as showData.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(vet);
    }


    @Override
    public void onClick(View v) {
        // The binding class routes the debounced btn_del and btn_download clicks here.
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
        // Called after a successful delete; it closes the host activity, which returns the user to
        // the previous screen.
        getActivity().finish();
    }

    @Override
    public void toDownLoad(SuperviseReport content) {
        ApkModel apk = new ApkModel();
        // The name comes from tvTitle, so it depends on showData having run. For example, title
        // "A" with format "pdf" gives the fileName "A.pdf".
        apk.name = tvTitle.getText().toString();
        apk.fileName = tvTitle.getText().toString() +"."+ content.getFormat();
        apk.url = content.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", apk);
        UIHelper.showDownload(getContext(), bundle);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    class SuperviseContentAdapter extends RecyclerView.Adapter<SuperviseContentAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(
                    LayoutInflater.from(getContext()).inflate(R.layout.lay_supervise_content_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.tvTitle.setText(mDatas.get(position).getContent());
            holder.tvContent.setText(mDatas.get(position).getRemark());
            // A blank status hides the icon, "是" shows a checkmark, and any other non-blank value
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

            // Copies the file URLs in list order; an empty file list produces an empty array,
            // which setImage receives. getFileList must not be null.
            String[] urls = new String[mDatas.get(position).getFileList().size()];
            for (int i = 0; i < mDatas.get(position).getFileList().size(); i++) {
                urls[i] = mDatas.get(position).getFileList().get(i).getFileUrl();
            }
            // Pictures are only displayed here, so their delete control is switched off.
            holder.mLayoutRefImages.setShowDel(false);
            holder.mLayoutRefImages.setImage(urls);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvContent;
            ImageView ivState;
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
    public void showNetworkError(int error) {

    }

    @Override
    public void showWaitDialog(int resid) {
        String text = getResources().getString(resid);
        // The dialog is built once with the first message. For example, a first call with text A
        // and a later call with text B still shows A.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), text);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Only dismissed, never discarded, so the next showWaitDialog can reuse the same dialog.
        if (this.mDialog != null && this.mDialog.isShowing())
            this.mDialog.dismiss();
    }
}
