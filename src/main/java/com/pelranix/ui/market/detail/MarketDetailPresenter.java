/*
 * Loads a market's details for the screen. getAnimalStorageYardDetail() asks the model using the
 * logged-in user's id and token. It then sends the Market to the fragment view and the outcome to
 * the empty view. The subscription goes into mRxManager, inherited from BasePresenter.
 */
package com.pelranix.ui.market.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class MarketDetailPresenter extends BasePresenter implements MarketDetailContract.Presenter {

    private final MarketDetailContract.Model mModel;
    private final MarketDetailContract.View mView;
    private final MarketDetailContract.EmptyView mEmptyView;

    public MarketDetailPresenter(MarketDetailContract.View mView,
                                 MarketDetailContract.EmptyView emptyView) {
        this.mModel = new MarketDetailModel();
        this.mView = mView;
        this.mEmptyView = emptyView;
        // Registers itself with the view so the fragment holds this presenter.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getAnimalStorageYardDetail(String id) {
        // Reads the login user twice, so a user must be logged in before this is called.
        mRxManager.add(mModel.getMarketDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // Only ret 0 counts as success. For any other code or a null bean, the empty
                    // layout shows the failure.
                    if (bean != null && bean.getRet() == 0) {
                        mView.showData(bean.getResult());
                        mEmptyView.showSuccess();
                    } else {
                        mEmptyView.showError("加载失败");
                    }
                }, e -> {
                    e.printStackTrace();
                    // A stream error shows the same message as a non-zero ret.
                    mEmptyView.showError("加载失败");
                }));
    }
}
