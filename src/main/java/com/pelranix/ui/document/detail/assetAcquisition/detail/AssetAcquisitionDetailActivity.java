/*
 * Detail screen for one asset-acquisition record, identified by the "guid" intent extra.
 * requestData shows the loading state and asks the presenter to fetch the record. The presenter
 * calls back showData, which builds three tab fragments (info, comments, steps) that share one
 * argument bundle, and passes the current step to initControl. Comment submission goes through the
 * same presenter, and onDestroy detaches it so pending requests are dropped.
 */
package com.pelranix.ui.document.detail.assetAcquisition.detail;

import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.bean.AssetAcquisitionDetail;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

public class AssetAcquisitionDetailActivity extends BaseDetailActivity<AssetAcquisitionDetail> implements AssetAcquisitionDetailContract.EmptyView, AssetAcquisitionDetailContract.View {
    private String guid;
    protected AssetAcquisitionDetailPresenter mPresenter;

    @Override
    protected void initData() {
        // guid and the presenter are set before super.initData(). That way they are ready if the
        // base setup triggers requestData().
        guid = this.getIntent().getStringExtra("guid");
        mPresenter = new AssetAcquisitionDetailPresenter(this, this);
        super.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Left empty because mPresenter is assigned directly from the constructor. The presenter's
     * constructor calls this method during construction.
     */
    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_detail;
    }

    @Override
    public void showData(AssetAcquisitionDetail deatil) {
        // One bundle is shared by all three fragments. Each one reads the same serialized detail
        // under "data".
        Bundle b = new Bundle();
        b.putSerializable("data", deatil);
        AssetAcquisitionInfoFragment tab1_Fragment = new AssetAcquisitionInfoFragment();
        tab1_Fragment.setArguments(b);
        AssetAcquisitionCommentsFragment tab2_Fragment = new AssetAcquisitionCommentsFragment();
        tab2_Fragment.setArguments(b);
        AssetAcquisitionStepsFragment tab3_Fragment = new AssetAcquisitionStepsFragment();
        tab3_Fragment.setArguments(b);

        // Positions 0 to 2 fix the tab order: info, comments, steps.
        pagerAdapter.addItem(0, tab1_Fragment);
        pagerAdapter.addItem(1, tab2_Fragment);
        pagerAdapter.addItem(2, tab3_Fragment);
        // The step info may be null; the presenter only reads its flags when it is present.
        initControl(deatil.getStepInfo());
    }

    @Override
    protected void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        mPresenter.getAssetAcquisitionDetail(guid);
    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        // The comment text is read from the bottom sheet, and an empty string is passed as the
        // second argument.
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");
    }
}
