/*
 * Shows one leave request. It loads the AskDetail by guid through AskDetailPresenter, then fills a
 * three-page pager with info, comments and steps fragments that share one Bundle. The edit menu
 * starts hidden and is revealed only when the current step is named 申请. Choosing edit opens
 * EditAskActivity with the same guid and closes this screen.
 */
package com.pelranix.ui.document.detail.ask.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelranix.R;
import com.pelranix.bean.AskDetail;
import com.pelranix.bean.DocumentStep;
import com.pelranix.ui.document.detail.ask.edit.EditAskActivity;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

/**
 * 请假单详情
 * 
 */
public class AskDetailActivity extends BaseDetailActivity<AskDetail> implements AskDetailContract.EmptyView, AskDetailContract.View {
    protected AskDetailPresenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();

        // Kept hidden until showData finds the request at the 申请 step. invalidateOptionsMenu makes
        // onPrepareOptionsMenu apply the flag.
        shouldHideMenu = true;
        invalidateOptionsMenu();

    }

    @Override
    protected void initData() {
        // requestData reads both the guid and the presenter, so both are set before the base
        // initData runs.
        officelGuid = getIntent().getStringExtra("guid");
        mPresenter = new AskDetailPresenter(this, this);
        super.initData();
    }

    @Override
    public void showData(AskDetail data) {
        // One Bundle is shared by all three fragments, and each reads the detail back under the
        // key data.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        AskInfoFragment infoFragment = new AskInfoFragment();
        infoFragment.setArguments(bundle);

        AskCommentsFragment commentsFragment = new AskCommentsFragment();
        commentsFragment.setArguments(bundle);

        AskStepsFragment stepsFragment = new AskStepsFragment();
        stepsFragment.setArguments(bundle);

        pagerAdapter.addItem(0, infoFragment);
        pagerAdapter.addItem(1, commentsFragment);
        pagerAdapter.addItem(2, stepsFragment);

        // A null step info skips initControl and leaves the menu hidden.
        DocumentStep info = data.getStepInfo();
        if (info != null) {
            initControl(data.getStepInfo());
            if (info.getCurSetpName().equals("申请")) {
                shouldHideMenu = false;
                invalidateOptionsMenu();
            }
        }
    }

    @Override
    protected void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.getAskDetail(officelGuid);
    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit01_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("guid", officelGuid);
        switch (item.getItemId()) {
            case R.id.public_menu_edit:
                EditAskActivity.show(this, bundle);
                // The detail screen closes once the editor is opened, so it does not stay behind
                // the editor in the back stack.
                finish();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every item follows the one flag, so all entries of edit01_menu show or hide together.
        if (shouldHideMenu) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }
        } else {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(true);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_detail;
    }

    /**
     * The presenter's constructor calls this. The activity instead keeps the reference it assigned
     * to mPresenter in initData.
     */
    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }
}
