/*
 * Shows a fly application in three pager tabs and offers an edit menu only while the current step
 * is the application step. initData stores the guid from the intent and creates the presenter
 * before the base initData runs. requestData asks the presenter for the detail by that guid, and
 * the presenter calls showData back with the result. showData gives one bundle to the info,
 * comments and steps fragments and sets shouldHideMenu, which onPrepareOptionsMenu applies to
 * every menu item.
 */
package com.pelranix.ui.document.detail.fly.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelranix.R;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.FlyDetail;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;
import com.pelranix.ui.document.detail.fly.edit.EditFlyActivity;

/**
 * 飞行详情界面
 */
public class FlyDetailActivity extends BaseDetailActivity<FlyDetail> implements FlyDetailContract.EmptyView, FlyDetailContract.View {


    /**
     * Created in initData and detached in onDestroy; the null check there covers the activity
     * being destroyed before initData ran.
     */
    protected FlyDetailPresenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The menu starts hidden; invalidateOptionsMenu makes onPrepareOptionsMenu run again so
        // the flag takes effect.
        shouldHideMenu = true;
        invalidateOptionsMenu();
    }

    @Override
    protected void initData() {
        officelGuid = getIntent().getStringExtra("guid");
        // Passing this activity for both roles sends showData and the empty and error layout calls
        // to the same screen.
        mPresenter = new FlyDetailPresenter(this, this);
        super.initData();
    }

    @Override
    public void showData(FlyDetail detail) {
        Bundle bundle = new Bundle();
        // The same bundle, holding one detail object, becomes the arguments of all three
        // fragments, so each reads it under the "data" key.
        bundle.putSerializable("data", detail);
        FlyInfoFragment infoFragment = new FlyInfoFragment();
        infoFragment.setArguments(bundle);
        FlyCommentsFragment commentFragment = new FlyCommentsFragment();
        commentFragment.setArguments(bundle);
        FlyStepsFragment StepsFragment = new FlyStepsFragment();
        StepsFragment.setArguments(bundle);
        // Tab order is fixed: position 0 info, 1 comments, 2 steps.
        pagerAdapter.addItem(0, infoFragment);
        pagerAdapter.addItem(1, commentFragment);
        pagerAdapter.addItem(2, StepsFragment);

        // 当前步骤为申请时显示编辑菜单
        DocumentStep stepInfo = detail.getStepInfo();
        // With no step info, initControl is skipped and the menu stays hidden.
        if (stepInfo != null) {
            initControl(stepInfo);
            // Only a step name equal to the literal "申请" shows the edit menu; any other step name
            // leaves shouldHideMenu true.
            if (stepInfo.getCurSetpName().equals("申请")) {
            shouldHideMenu = false;
                invalidateOptionsMenu();
            }
        }

    }

    @Override
    protected void requestData() {
        // The empty layout is set to state 2 before the request; the presenter later calls
        // hideEmptyLayout or showErrorLayout when the call ends.
        mEmptyLayout.setErrorType(2);
        mPresenter.getFlyDetail(officelGuid);
    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        // Only the bottom-sheet text is sent; strComment and sgid are not passed on, and
        // the second argument is always empty.
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    /**
     * Left empty because the presenter is kept in mPresenter from initData, so the call made in
     * the presenter's constructor stores nothing here.
     */
    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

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
                // The editor receives the same guid, and finishing this screen removes it from the
                // back stack.
                EditFlyActivity.show(this, bundle);
                finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every item in the inflated menu follows the same flag, so any item added to edit01_menu
        // is shown or hidden along with the edit item.
        if (shouldHideMenu) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setVisible(false);
            }
        } else {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setVisible(true);

            }
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
