/*
 * Shows one urgent document. initData reads the guid from the launching Intent and creates
 * UrgentDetailPresenter, and requestData asks it for the detail. showData gives the received
 * DocumentDetail to three tabs (comments, info, steps) through one shared Bundle and fills the
 * title and date header. initControl, after the base handling, reports the document as circulated
 * when the current step is an in-progress circulation step. The options menu opens
 * CirculateDocumentActivity for the same guid, and onDestroy detaches the presenter.
 */
package com.pelranix.ui.document.detail.urgent;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.bean.DocumentDetail;
import com.pelranix.bean.DocumentStep;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;
import com.pelranix.ui.document.detail.circulate.CirculateDocumentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UrgentDetailActivity extends BaseDetailActivity<DocumentDetail> implements UrgentDetailContract.EmptyView, UrgentDetailContract.View {
    protected UrgentDetailPresenter mPresenter;
    private String guid;

    TextView tv_title;

    TextView tv_time;


    @Override
    protected void initData() {
        guid = getIntent().getStringExtra("guid");
        // guid and mPresenter are set before super.initData, so both exist when the base class
        // goes on with its own setup.
        mPresenter = new UrgentDetailPresenter(this, this);
        super.initData();
    }


    @Override
    public void showData(DocumentDetail data) {
        // One Bundle serves all three fragments, and each reads the same DocumentDetail back from
        // key "data".
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        UrgentInfoFragment infoFragment = new UrgentInfoFragment();
        infoFragment.setArguments(bundle);
        UrgentCommentsFragment commentsFragment = new UrgentCommentsFragment();
        commentsFragment.setArguments(bundle);
        UrgentStepsFragment stepsFragment = new UrgentStepsFragment();
        stepsFragment.setArguments(bundle);
        // Tab order is comments at 0, info at 1 and steps at 2.
        pagerAdapter.addItem(0, commentsFragment);
        pagerAdapter.addItem(1, infoFragment);
        pagerAdapter.addItem(2, stepsFragment);
        initControl(data.getStepInfo());
        try {
            if (data.getInfo() != null) {
                tv_title.setText(data.getInfo().getOfficialTitle().toString());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                // Date.parse turns the edit-time string into milliseconds, and the pattern formats
                // them as a four-digit year and two-digit month and day. An exception from either
                // header line is caught and leaves the rest of the header as it was.
                String time = sdf.format(Date.parse(data.getInfo().getEditTime()));
                tv_time.setText(time);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void initControl(DocumentStep step) {
        super.initControl(step);
        // The base handling runs first even for a null step; only the circulation check below
        // needs a step.
        if (step == null) return;
        // Mark the document as circulated when the current in-progress step is a circulation step
        if (step.getExecuteState().equals("流转中")
                && (step.getCurSetpName().toString().trim().equals("传阅") || step.getCurSetpName().toString().trim().equals("会办传阅"))
                )
            mPresenter.handleCirculated(guid);

    }

    @Override
    protected void requestData() {
        // Error type 2 is set before the request starts, and the presenter later hides the layout
        // or shows type 1 or 3.
        mEmptyLayout.setErrorType(2);
        mPresenter.getDocumentDetail(guid);
    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        // Sends the text currently in the bottom sheet, with an empty string as the second
        // argument.
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is null only if initData never ran, because initData is its only assignment.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_urgent_document_detail;
    }

    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.circulate_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_circulate) {
            Bundle bundle = new Bundle();
            bundle.putString("guid",guid);
            CirculateDocumentActivity.show(this,bundle);
        }
        // The circulate item opens the new screen and still passes through to the base handling.
        return super.onOptionsItemSelected(item);
    }
}
