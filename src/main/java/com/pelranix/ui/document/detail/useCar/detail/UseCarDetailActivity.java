/*
 * Shows one use-car request. initData takes the guid from the launching intent and creates the
 * presenter before the base class's initData runs. requestData asks the presenter to load that
 * guid, and showData receives the result and passes one shared Bundle to three pager fragments:
 * info, comments and steps. The options menu starts hidden and is shown only when the current step
 * name is "申请". Choosing the edit item opens the edit screen with the same guid and closes this
 * one.
 */
package com.pelranix.ui.document.detail.useCar.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelranix.R;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.UseCarDeatil;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;
import com.pelranix.ui.document.detail.useCar.edit.EditUseCarActivity;

public class UseCarDetailActivity extends BaseDetailActivity<UseCarDeatil> implements UseCarDetailContract.EmptyView
        , UseCarDetailContract.View {


    protected UseCarDetailPresenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Starts with every menu item hidden. invalidateOptionsMenu makes onPrepareOptionsMenu
        // apply this until showData finds an editable step.
        shouldHideMenu = true;
        invalidateOptionsMenu();
    }

    @Override
    protected void initData() {
        officelGuid = getIntent().getStringExtra("guid");
        // Assigned before super.initData(), so mPresenter and officelGuid are already set for any
        // call the base class makes into requestData or submitComments. The presenter's
        // constructor calls back into setPresenter.
        mPresenter = new UseCarDetailPresenter(this, this);
        super.initData();
    }

    /**
     * Left empty because the presenter is already held in mPresenter. This callback only arrives
     * from the presenter's constructor.
     */
    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }

    @Override
    public void showData(UseCarDeatil bean) {
        Bundle bundle = new Bundle();
        // All three fragments receive this same Bundle, and each reads the detail back under the
        // key "data".
        bundle.putSerializable("data", bean);

        UseCarInfoFragment infoFragment = new UseCarInfoFragment();
        infoFragment.setArguments(bundle);

        UseCarCommentsFragment commentsFragment = new UseCarCommentsFragment();
        commentsFragment.setArguments(bundle);

        UseCarStepsFragment stepsFragment = new UseCarStepsFragment();
        stepsFragment.setArguments(bundle);

        // The indexes 0, 1 and 2 fix the tab order as info, comments, steps.
        pagerAdapter.addItem(0, infoFragment);
        pagerAdapter.addItem(1, commentsFragment);
        pagerAdapter.addItem(2, stepsFragment);

        // When the detail has no step info, initControl is skipped and the menu stays hidden.
        DocumentStep step = bean.getStepInfo();
        if (step != null) {
            initControl(step);
            // only the applicant step may edit the request
            if (step.getCurSetpName().equals("申请")) {
                shouldHideMenu = false;
                invalidateOptionsMenu();
            }
        }
    }

    @Override
    protected void requestData() {
        // Puts the empty layout into type 2 before fetching. The presenter later either hides it
        // or switches it to type 1 or 3.
        mEmptyLayout.setErrorType(2);
        mPresenter.getUseCarDetail(officelGuid);
    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        // The strComment and sgid arguments are ignored; the text comes from the bottom sheet and an
        // empty sgid is sent.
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
        if (item.getItemId() == R.id.public_menu_edit) {
            EditUseCarActivity.show(UseCarDetailActivity.this, bundle);
            // finish() removes this detail screen, so it is not left under the edit screen showing
            // data from before the edit.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every item in the menu gets the same visibility, so the result depends only on
        // shouldHideMenu.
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
