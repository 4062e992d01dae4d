/*
 * Loads one dispatch document through DispatchDetailPresenter, using the guid from the intent. It
 * then fills the base screen's pager with three fragments that all receive the same
 * DocumentDetail, and sets the title and edit time above them. The presenter reports back through
 * this activity, which acts as both its view and its empty view, and it is detached in onDestroy.
 */
package com.pelranix.ui.document.detail.dispatch.detail;

import android.os.Bundle;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.bean.DocumentDetail;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;
import com.pelranix.ui.document.detail.receive.detail.ReceiveInfoFragment;
import com.pelranix.ui.document.detail.receive.detail.ReceiveStepsFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Detail screen of a dispatch (发文笺): comments, document info and flow steps, opened with the
 * document's "guid".
 */
public class DispatchDetailActivity extends BaseDetailActivity<DocumentDetail> implements DispatchDetailContract.View, DispatchDetailContract.EmptyView {

    /**
     * These two are filled in initWidget, not by the base binding.
     */
    TextView tv_title;
    TextView tv_time;

    private String guid;
    private DispatchDetailPresenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();
        // The base binding binds the base's views only; these two are looked up here.
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
    }

    @Override
    protected void initData() {
        // guid and the presenter are set before super.initData() so that both exist for any call
        // it makes to requestData, which reads both.
        guid = getIntent().getStringExtra("guid");
        mPresenter = new DispatchDetailPresenter(this, this);
        super.initData();
    }

    /**
     * Left empty because the presenter is already kept in mPresenter from initData.
     */
    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {
    }

    @Override
    public void showData(DocumentDetail detail) {
        // One bundle is shared by all three fragments, and the pager order is comments at 0, info
        // at 1 and steps at 2.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", detail);
        DispatchCommentsFragment commentsFragment = new DispatchCommentsFragment();
        commentsFragment.setArguments(bundle);
        ReceiveInfoFragment infoFragment = new ReceiveInfoFragment();
        infoFragment.setArguments(bundle);
        ReceiveStepsFragment stepsFragment = new ReceiveStepsFragment();
        stepsFragment.setArguments(bundle);
        pagerAdapter.addItem(0, commentsFragment);
        pagerAdapter.addItem(1, infoFragment);
        pagerAdapter.addItem(2, stepsFragment);
        initControl(detail.getStepInfo());
        // A missing or unparsable edit time throws here. Catching it keeps the fragments and
        // controls that were already set up, and only the remaining header text stays unset.
        try {
            if (detail.getInfo() != null) {
                tv_title.setText(detail.getInfo().getOfficialTitle());
                tv_time.setText(new SimpleDateFormat("yyyy年MM月dd日").format(Date.parse(detail.getInfo().getEditTime())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.getDocumentDetail(guid);
    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_receive_document_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData created the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
