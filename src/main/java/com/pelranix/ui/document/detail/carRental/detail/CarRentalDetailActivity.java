/*
 * Shows one car-rental document. The guid comes from the launching intent, and the presenter
 * fetches the detail for it. showData then builds info, comments and steps tabs that all share one
 * bundle. The edit menu stays hidden unless the current step is "申请". Choosing edit opens
 * EditCarRentalActivity with the same guid and closes this screen.
 */
package com.pelranix.ui.document.detail.carRental.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelranix.R;
import com.pelranix.bean.CarRentalDeatil;
import com.pelranix.bean.DocumentStep;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;
import com.pelranix.ui.document.detail.carRental.edit.EditCarRentalActivity;

public class CarRentalDetailActivity extends BaseDetailActivity<CarRentalDeatil> implements CarRentalDetailContract.EmptyView, CarRentalDetailContract.View {

    /**
     * Set in initData and used for fetching, submitting comments and detaching in onDestroy.
     */
    protected CarRentalDetailPresenter mPresenter;

    /**
     * Left empty because the presenter reference is already kept in mPresenter from initData.
     */
    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The menu starts hidden. invalidateOptionsMenu makes onPrepareOptionsMenu run again with
        // the new flag.
        shouldHideMenu = true;
        invalidateOptionsMenu();
    }

    @Override
    protected void initData() {
        officelGuid = getIntent().getStringExtra("guid");
        // officelGuid and mPresenter are both set before super.initData, so requestData, which
        // reads both, finds them in place.
        mPresenter = new CarRentalDetailPresenter(this,this);
        super.initData();
    }

    @Override
    public void showData(CarRentalDeatil t) {
        Bundle bundle = new Bundle();
        // One bundle holding the whole detail goes to all three fragments. Each fragment reads it
        // back under "data".
        bundle.putSerializable("data", t);
        CarRentalInfoFragment infoFragment = new CarRentalInfoFragment();
        infoFragment.setArguments(bundle);
        CarRentalCommentsFragment commentsFragment = new CarRentalCommentsFragment();
        commentsFragment.setArguments(bundle);
        CarRentalStepsFragment stepsFragment = new CarRentalStepsFragment();
        stepsFragment.setArguments(bundle);
        // The indices fix the tab order: info first, then comments, then steps.
        pagerAdapter.addItem(0,infoFragment);
        pagerAdapter.addItem(1,commentsFragment);
        pagerAdapter.addItem(2,stepsFragment);

        DocumentStep stepInfo = t.getStepInfo();
        if (stepInfo != null) {
            initControl(stepInfo);
            // Only the apply step "申请" reveals the edit menu. Every other step keeps it hidden, as
            // set in initWidget.
            if(stepInfo.getCurSetpName().equals("申请")) {
                shouldHideMenu = false;
                invalidateOptionsMenu();
            }
        }
    }

    @Override
    protected void requestData() {
        mEmptyLayout.setErrorType(2);
        // The detail arrives later through showData, or an error layout is shown by the presenter.
        mPresenter.getCarRentalDeatil(officelGuid);
    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        // The comment text is read from the bottom sheet rather than the parameters, and the sgid
        // is always sent empty.
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its work when the screen goes away. The null check
        // covers a destroy that happens before initData ran.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        /***编辑按钮菜单****/
        getMenuInflater().inflate(R.menu.edit01_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("guid",officelGuid);
        /*****跳转到编辑界面******/
        if (item.getItemId() == R.id.public_menu_edit) {
            EditCarRentalActivity.show(this, bundle);
            // Closing this screen after starting the editor means going back does not return to
            // the detail shown before the edit.
            finish();
        }
        // Items other than edit fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every item's visibility follows shouldHideMenu, so the edit item appears only after
        // showData has cleared the flag.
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

}
