/*
 * Builds its own model and registers itself with the fragment view. On each request it fetches the
 * statistics using the logged-in user's id and token. A result with ret 0 goes to the fragment and
 * then hides the empty layout. A non-zero ret shows state 3, and a null result or an error shows
 * state 1.
 */
package com.pelranix.ui.supervise.statistics;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class SuperviseStatisticDetailPresenter extends BasePresenter
        implements superviseStatisticDetailContract.Presenter {
    private final superviseStatisticDetailContract.Model mModel;
    private final superviseStatisticDetailContract.View mView;
    private final superviseStatisticDetailContract.EmptyView mEmptyView;

    public SuperviseStatisticDetailPresenter(
            superviseStatisticDetailContract.View view,
            superviseStatisticDetailContract.EmptyView emptyView) {
        this.mModel = new SuperviseStatisticDetailModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Hands this presenter to the fragment through the View contract.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSuperviseStatisticsDetail(String city, String startTime, String endTime) {
        // No schedulers are chosen here, so the callbacks run on whatever thread ApiManager's
        // Observable delivers on. The subscription is kept in mRxManager from BasePresenter.
        mRxManager.add(mModel.getSuperviseStatisticsDetail(city, startTime, endTime, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
            if (result != null) {
                if (result.getRet() == 0) {
                    mView.showData(result.getResult());
                    // Runs only after showData returns; if parsing throws, the error consumer
                    // below shows state 1 instead.
                    mEmptyView.hideEmptyLayout();
                } else {
                    // 3: no data
                    mEmptyView.showErrorLayout(3);
                }
            } else {
                // 1: network error
                mEmptyView.showErrorLayout(1);
            }
        }, throwable -> {
            mEmptyView.showErrorLayout(1);
            throwable.printStackTrace();
        }));
    }
}
