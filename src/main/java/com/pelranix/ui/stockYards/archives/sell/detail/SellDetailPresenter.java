/*
 * Loads one sale record and routes the result to the fragment and to the activity's empty layout.
 * The constructor builds the model and registers itself with the view. getSellDetail subscribes
 * through the inherited mRxManager and maps success, a failure code and a stream error to
 * showData, showNotData or showNetworkError.
 */
package com.pelranix.ui.stockYards.archives.sell.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class SellDetailPresenter extends BasePresenter implements SellDetailContract.Presenter {

    private final SellDetailContract.Model
            mModel;
    private final SellDetailContract.View
            mView;
    private final SellDetailContract.EmptyView mEmptyView;

    public SellDetailPresenter(SellDetailContract.View mView, SellDetailContract.EmptyView mEmptyView) {
        this.mModel = new SellDetailModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // After this call the fragment holds this presenter, before the activity adds the
        // fragment.
        mView.setPresenter(this);
    }


    @Override
    public void onDetached() {
    }

    @Override
    public void getSellDetail(String id) {
        // The logged-in user is read from AppContext when each call is made, not stored in a
        // field.
        mRxManager.add(mModel.getSellDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(res -> {
                    if (res != null) {
                        if (res.getRet() == 1) {
                            // Data is given to the fragment before the empty layout is hidden.
                            mView.showData(res.getResult());
                            mEmptyView.showSuccess();
                        } else {
                            // Any ret other than 1 counts as no data; a null response changes
                            // nothing, so the empty layout stays as it was.
                            mEmptyView.showNotData();
                        }
                    }
                }, e -> {
                    // Stream errors show only the network error state; the fragment gets no
                    // callback.
                    mEmptyView.showNetworkError();
                })
        );
    }
}
