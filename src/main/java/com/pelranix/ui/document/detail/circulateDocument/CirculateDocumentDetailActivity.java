/*
 * Shows one circulated document, identified by the "guid" intent extra. initData creates the
 * presenter, and requestData asks it to load the detail. The presenter hands the result to
 * showData, which fills three pager tabs with fragments that share one Bundle, sets the title and
 * date, and passes the step info to initControl. initControl may tell the server that the document
 * has been circulated. The menu opens the circulate screen for the same guid.
 */
package com.pelranix.ui.document.detail.circulateDocument;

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

public class CirculateDocumentDetailActivity extends BaseDetailActivity<DocumentDetail> implements CirculateDocumentDetailContract.EmptyView, CirculateDocumentDetailContract.View {
    /**
     * Document id that is used to load the detail, to mark the document circulated and to open the
     * circulate screen.
     */
    private String guid;
    protected CirculateDocumentDetailPresenter mPresenter;
    TextView tv_time;
    TextView tv_title;

    @Override
    protected void initData() {
        // guid and mPresenter are set before the base initialisation, because requestData and
        // initControl both read them.
        guid = getIntent().getStringExtra("guid");
        // 创建Presenter
        mPresenter = new CirculateDocumentDetailPresenter(this, this);
        super.initData();
    }

    /**
     * The presenter's constructor calls this, but the activity already holds the presenter in
     * mPresenter, so nothing is stored.
     */
    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }

    @Override
    public void showData(DocumentDetail deatilModel) {
        // One Bundle, with the detail under the key "data", is shared by all three fragments, and
        // each reads it back from that key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", deatilModel);
        CirculateDocumentInfoFragment circulateDocumentInfoFragment = new CirculateDocumentInfoFragment();
        circulateDocumentInfoFragment.setArguments(bundle);
        CirculateDocumentCommentsFragment circulateDocumentCommentsFragment = new CirculateDocumentCommentsFragment();
        circulateDocumentCommentsFragment.setArguments(bundle);
        CirculateDocumentStepsFragment circulateDocumentStepsFragment = new CirculateDocumentStepsFragment();
        circulateDocumentStepsFragment.setArguments(bundle);
        // Tab order is comments at 0, info at 1 and steps at 2.
        pagerAdapter.addItem(0, circulateDocumentCommentsFragment);
        pagerAdapter.addItem(1, circulateDocumentInfoFragment);
        pagerAdapter.addItem(2, circulateDocumentStepsFragment);
        // This may send the circulated request, so it runs once per loaded detail.
        initControl(deatilModel.getStepInfo());
        // A failure while setting the title or the date is swallowed, and both views keep what
        // they showed before.
        try {
            if (deatilModel.getInfo() != null) {
                tv_title.setText(deatilModel.getInfo().getOfficialTitle().toString());
                // Date.parse turns the edit-time string into milliseconds, which are formatted as
                // a four-digit year, then a two-digit month and day, each followed by 年, 月 or 日.
                String time = new SimpleDateFormat("yyyy年MM月dd日").format(Long.valueOf(Date.parse(deatilModel.getInfo().getEditTime())));
                tv_time.setText(time);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void initControl(DocumentStep stepInfoModel) {
        // The base handling runs even for null step info; a null only skips the check below.
        super.initControl(stepInfoModel);
        if (stepInfoModel == null) {
            return;
        }
        // The circulated request is sent only while the state is "流转中" and the trimmed step name
        // is exactly "传阅" or "会办传阅".
        if (stepInfoModel.getExecuteState().equals("流转中")) {
            if (stepInfoModel.getCurSetpName().toString().trim().equals("传阅") ||
                    stepInfoModel.getCurSetpName().toString().trim().equals("会办传阅")) {
                mPresenter.handleCirculated(guid);
            }
        }

    }

    @Override
    protected void requestData() {
        // The empty layout is put into state 2 before the request; the presenter later hides it or
        // switches it to 1 or 3.
        mEmptyLayout.setErrorType(2);
        // 加载数据
        mPresenter.getDocumentDetail(guid);
    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        // The comment text is read from the bottom sheet and the sgid is sent empty, so both
        // parameters are not used.
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_circulate_document_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is still null if the activity is destroyed before initData has run.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.circulate_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The guid is passed under "guid". The result of super is returned for every item, this
        // one included.
        if (item.getItemId() == R.id.menu_circulate) {
            Bundle bundle = new Bundle();
            bundle.putString("guid", guid);
            CirculateDocumentActivity.show(this, bundle);
        }
        return super.onOptionsItemSelected(item);
    }
}
