/*
 * Runs the holiday-request detail screen. initData reads the guid extra and creates the presenter,
 * and requestData asks the presenter for the record. The result arrives in showData, which hands
 * the same record to the info, comments and steps tabs. The edit menu starts hidden in initWidget
 * and is shown only when the current step is 申请. Visibility is driven by shouldHideMenu together
 * with invalidateOptionsMenu, which makes onPrepareOptionsMenu run again.
 */
package com.pelranix.ui.document.detail.holiday.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.pelranix.R;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.HolidayDeatil;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;
import com.pelranix.ui.document.detail.holiday.edit.EditHolidayActivity;

/**
 * 休假详情
 */
public class HolidayDetailActivity extends BaseDetailActivity<HolidayDeatil> implements HolidayDetailContract.EmptyView, HolidayDetailContract
        .View {
    /**
     * Set only in initData; onDestroy checks it for null because of that.
     */
    protected HolidayDetailPresenter mPresenter;
    private String guid;


    @Override
    protected void initWidget() {
        super.initWidget();
        // The menu stays hidden until showData has seen the current step.
        shouldHideMenu = true;
        invalidateOptionsMenu();
    }

    @Override
    protected void initData() {
        guid = getIntent().getStringExtra("guid");
        // requestData dereferences mPresenter, so the presenter is built before the base initData
        // runs.
        mPresenter = new HolidayDetailPresenter(this, this);
        super.initData();
    }

    /**
     * The presenter's constructor calls this; it is left empty because mPresenter is already
     * assigned in initData.
     */
    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }

    @Override
    public void showData(HolidayDeatil result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result);

        HolidayInfoFragment fragment1 = new HolidayInfoFragment();
        fragment1.setArguments(bundle);

        HolidayCommentsFragment fragment2 = new HolidayCommentsFragment();
        fragment2.setArguments(bundle);

        HolidayStepsFragment fragment3 = new HolidayStepsFragment();
        fragment3.setArguments(bundle);

        // Tab order is fixed: info at 0, comments at 1, steps at 2, all sharing one bundle.
        pagerAdapter.addItem(0, fragment1);
        pagerAdapter.addItem(1, fragment2);
        pagerAdapter.addItem(2, fragment3);

        // With no step info, initControl is skipped and the edit menu remains hidden.
        DocumentStep step = result.getStepInfo();
        if (step != null) {
            initControl(result.getStepInfo());

            if (step.getCurSetpName().equals("申请")) {
                shouldHideMenu = false;
                invalidateOptionsMenu();
            }
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_detail;
    }

    @Override
    protected void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.getHolidayDetail(guid);
    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        // The comment text is taken from the bottom sheet, not from strComment, and no sgid is
        // sent.
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onDestroy can run without initData having set mPresenter, hence the check.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.edit01_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Bundle bundle = new Bundle();
        // The editor gets officelGuid, a base-class field, under the key "guid", not the local
        // guid extra.
        bundle.putString("guid", officelGuid);
        if (item.getItemId() == R.id.public_menu_edit) {
            EditHolidayActivity.show(this, bundle);
            // The detail screen closes after launching the editor, so it does not stay underneath
            // it.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every inflated item follows the single shouldHideMenu flag; no item is treated on its
        // own.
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
