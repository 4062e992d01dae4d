/*
 * Shows one business record as three pages (info, comments and steps), with
 * BusinessDetailPresenter as the data source. initData keeps the guid from the Intent and builds
 * the presenter. When the presenter delivers a result, showData gives all three fragments one
 * shared Bundle and rebuilds the pager. The edit menu starts hidden and becomes visible only when
 * the current step name matches the string checked in showData. Choosing edit opens
 * EditBusinessActivity with the guid and closes this screen.
 */
package com.pelranix.ui.document.detail.business.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelranix.R;
import com.pelranix.bean.BusinessDetail;
import com.pelranix.bean.DocumentStep;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;
import com.pelranix.ui.document.detail.business.edit.EditBusinessActivity;

public class BusinessDetailActivity extends BaseDetailActivity<BusinessDetail>
        implements BusinessDetailContract.EmptyView,
        BusinessDetailContract.View {
    protected BusinessDetailPresenter mPresenter;
    @Override
    protected void initWidget() {
        super.initWidget();
        // The menu starts hidden; invalidateOptionsMenu makes onPrepareOptionsMenu apply the flag.
        shouldHideMenu = true;
        invalidateOptionsMenu();
    }
    @Override
    protected void initData() {
        // Both the guid and the presenter are set before the base initData runs, so anything it
        // starts can use them.
        officelGuid = getIntent().getStringExtra("guid");
        mPresenter = new BusinessDetailPresenter(this, this);
        super.initData();
    }
    @Override
    public void showData(BusinessDetail data) {
        // One Bundle is shared by all three fragments, and each reads the same serialized detail
        // under "data".
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        BusinessInfoFragment businessInfoFragment = new BusinessInfoFragment();
        businessInfoFragment.setArguments(bundle);
        BusinessCommentsFragment businessCommentsFragment = new BusinessCommentsFragment();
        businessCommentsFragment.setArguments(bundle);
        BusinessStepsFragment businessStepsFragment = new BusinessStepsFragment();
        businessStepsFragment.setArguments(bundle);

        // Clearing first means a repeated showData replaces the three pages rather than adding
        // more.
        pagerAdapter.clear();
        pagerAdapter.addItem(0, businessInfoFragment);
        pagerAdapter.addItem(1, businessCommentsFragment);
        pagerAdapter.addItem(2, businessStepsFragment);

        // Without step info, initControl is skipped and the menu keeps its current visibility.
        DocumentStep stepInfo = data.getStepInfo();
        if (stepInfo != null) {
            initControl(stepInfo);
            // Only an exact match on the step name shows the menu. Nothing in this class sets the
            // flag back to true after this.
            if (stepInfo.getCurSetpName().equals("申请")) {
                shouldHideMenu = false;
                invalidateOptionsMenu();//更新optionMenu
            }
        }
    }
    @Override
    protected void requestData() {
        // Error type 2 is set before the request; the presenter later hides the layout or shows
        // type 1 or 3.
        mEmptyLayout.setErrorType(2);
        mPresenter.getBusinessDetail(officelGuid);
    }
    @Override
    protected void submitComments(String strComment, String sgid) {
        // The strComment and sgid arguments are ignored; the text is read from the bottom sheet
        // and an empty sgid value is sent.
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is assigned only in initData, so it is null if the activity is destroyed
        // before that ran.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_apply_detail;
    }

    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is always inflated, and onPrepareOptionsMenu decides whether its items are
        // shown.
        getMenuInflater().inflate(R.menu.edit01_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Bundle bundle = new Bundle();
        bundle.putString("guid", officelGuid);
        // Only the edit item launches the editor and finishes this activity; every item still
        // reaches the superclass.
        if (item.getItemId() == R.id.public_menu_edit) {
            EditBusinessActivity.show(this, bundle);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Every item in the menu gets the same visibility, so any item added to edit01_menu
        // follows this flag too.
        if (shouldHideMenu) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                menuItem.setVisible(false);
            }
        } else {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                menuItem.setVisible(true);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

}
