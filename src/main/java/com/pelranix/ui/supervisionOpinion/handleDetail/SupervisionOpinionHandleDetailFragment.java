/*
 * Renders one supervision record. showData fills the header text views, replaces the checker list
 * in a RecyclerView that does not scroll vertically, and shows the escort signature image only
 * when a non-blank URL is present. It keeps the record's guid so the submit button can confirm
 * that record through the presenter and the update button can open the edit screen for it. Submit
 * results return through submitSuccesss, which toasts and finishes the host activity, or
 * submitFailed, which only toasts.
 */
package com.pelranix.ui.supervisionOpinion.handleDetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.ui.supervisionOpinion.edit.SupervisionOpinionEditActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SupervisionOpinionHandleDetailFragment extends BaseMvpFragment<SupervisionOpinionHandleDetailContract.Presenter> implements
        SupervisionOpinionHandleDetailContract.View, View.OnClickListener,
        BaseGeneralRecyclerAdapter.Callback {

    RecyclerView mRVchecker;
    TextView tvTitle;
    TextView tvAddress;
    TextView tv_date;
    TextView tvEscort;
    TextView tvContent;
    TextView tvOpinion;
    TextView tvCheckCode;
    TextView tvOrganizationCode;
    LinearLayout layout_date;
    LinearLayout ll_action;
    ImageView ivEscort;
    /**
     * Starts as an empty list and is replaced by each showData call.
     */
    private List<SuperviseContent> mDatas;
    private CheckerListAdapter checkerListAdapter;
    /**
     * Guid of the last record shown; null until showData runs, and sent by both button handlers.
     */
    private String guid;

    public static SupervisionOpinionHandleDetailFragment newInstance() {
        return new SupervisionOpinionHandleDetailFragment();
    }

    public SupervisionOpinionHandleDetailFragment() {
        mDatas = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Vertical scrolling is turned off so the checker list does not scroll on its own inside
        // the fragment's layout.
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The fragment itself serves as the adapter's callback.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_opinion_handle_detail;
    }

    @Override
    public void showData(Supervise data) {
        // toString throws if the record has no guid; the string is kept for the submit and update
        // clicks.
        guid = data.getGuid().toString();
        tvTitle.setText(data.getOrganizationName());
        tvCheckCode.setText(data.getCode());
        tvOrganizationCode.setText(data.getOrganizationCode());
        tvAddress.setText(data.getAddress());
        mDatas = data.getCheckList();
        tv_date.setText(data.getCheckDate());
        tvEscort.setText(data.getEscort());
        tvContent.setText(data.getCheckContent());
        tvOpinion.setText(data.getCheckOpinion());
        // Clearing before adding makes each load replace the rows; without it a reload would
        // append duplicates.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(data.getCheckerList());
        // A null signature throws here; a blank or whitespace-only one hides layout_sign instead
        // of loading an image.
        if (data.getEscortSign().trim().length() > 0) {
            // Glide decodes the URL as a bitmap, center-crops it into ivEscort and shows
            // ic_split_graph if loading fails.
            Glide.with(getContext())
                    .load(data.getEscortSign())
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
    public void showVet(List<Checker> checkers) {
        // Same clear-then-add as showData, here with the list posted on the presenter's
        // select_office_vet event.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }

    @Override
    public void showNetworkError(int errorType) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // guid is null if this is tapped before showData has run.
                mPresenter.handle_supervise(guid);
                break;

            case R.id.btn_update:
                Bundle bundle = new Bundle();
                // The edit screen receives the same guid, under the key "guid".
                bundle.putString("guid",guid);
                SupervisionOpinionEditActivity.show(getContext(),bundle);
                break;
        }
    }

    @Override
    public void submitSuccesss() {
        AppContext.showToast("确认成功！");
        // Hides the action buttons and then closes the host activity; the presenter has already
        // posted its list refresh event before calling this.
        ll_action.setVisibility(View.GONE);
        getActivity().finish();
    }

    @Override
    public void submitFailed() {
        AppContext.showToast("确认失败！");
    }

    /**
     * Reads the device clock.
     */
    @Override
    public Date getSystemTime() {
        return new Date();
    }
}
