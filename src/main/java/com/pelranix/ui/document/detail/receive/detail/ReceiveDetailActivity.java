/*
 * Shows one received document identified by its guid. initData reads the guid and creates the
 * presenter, and requestData asks that presenter for the detail. showData builds the comments,
 * info and steps tabs from the result and fills the title and date. initControl also calls
 * handleCirculated when the document is in flow at a circulation step. The options menu opens the
 * circulation screen for the same guid.
 */
package com.pelranix.ui.document.detail.receive.detail;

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

public class ReceiveDetailActivity extends BaseDetailActivity<DocumentDetail> implements ReceiveDetailContract.EmptyView, ReceiveDetailContract.View {

    TextView tv_time;
    TextView tv_title;

    private String guid;
    protected ReceiveDetailPresenter mPresenter;

    /**
     * Intentionally empty; this activity keeps its own ReceiveDetailPresenter in mPresenter,
     * created in initData.
     */
    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }

    @Override
    protected void initData() {
        guid = getIntent().getStringExtra("guid");
        // Set before super.initData, so anything the base class starts from there already sees
        // guid and mPresenter.
        mPresenter = new ReceiveDetailPresenter(this, this);
        super.initData();
    }

    @Override
    public void showData(DocumentDetail detail) {

        // All three fragments share one bundle and each reads the detail from the key "data".
        Bundle b = new Bundle();
        b.putSerializable("data", detail);

        ReceiveInfoFragment infoFragment = new ReceiveInfoFragment();
        infoFragment.setArguments(b);

        ReceiveCommentsFragment commentsFragment = new ReceiveCommentsFragment();
        commentsFragment.setArguments(b);

        ReceiveStepsFragment stepsFragment = new ReceiveStepsFragment();
        stepsFragment.setArguments(b);

        // Tab order is comments, then info, then steps.
        pagerAdapter.addItem(0, commentsFragment);
        pagerAdapter.addItem(1, infoFragment);
        pagerAdapter.addItem(2, stepsFragment);
        initControl(detail.getStepInfo());
        try {
            if (detail.getInfo() != null) {
                tv_title.setText(detail.getInfo().getOfficialTitle().toString());
                SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy年MM月dd日");
                // Date.parse accepts only the legacy date string forms. Any other edit time
                // throws, and the catch then leaves the time text unset. The pattern above prints
                // year, two-digit month and two-digit day.
                long time = Date.parse(detail.getInfo().getEditTime());
                String date = isoFormat.format(time);
                tv_time.setText(date);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void initControl(DocumentStep detail) {
        super.initControl(detail);
        // The base class handles the step first; a null step stops here so getExecuteState is
        // never called on null.
        if (detail == null) return;
        // A document in flow at a circulation step is reported as circulated
        if (detail.getExecuteState().equals("流转中")) {
            // Both sides are trimmed, so surrounding spaces in the step name still match either
            // circulation step name.
            if (detail.getCurSetpName().toString().trim().equals("传阅") || detail.getCurSetpName().toString().trim().equals("会办传阅")) {
                mPresenter.handleCirculated(guid);
            }
        }
    }

    @Override
    protected void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.getDocumentDetail(guid);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_receive_document_detail;
    }

    @Override
    protected void submitComments(String strComment, String sgid) {

        // Takes the comment directly from the bottom sheet rather than from strComment, and passes
        // an empty second value.
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(),"");

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initData has created the presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.circulate_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_circulate) {
            Bundle b = new Bundle();
            b.putString("guid", guid);
            CirculateDocumentActivity.show(this, b);
        }
        // Every item, including the circulate one, still falls through to the base handling.
        return super.onOptionsItemSelected(item);
    }
}
