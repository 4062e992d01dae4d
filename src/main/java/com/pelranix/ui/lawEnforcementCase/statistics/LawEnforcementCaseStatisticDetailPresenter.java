/*
 * Requests the statistics detail for the given filters, adds the logged-in user's id and token,
 * and routes the response to the view or to the empty/error view. The constructor creates its own
 * model and registers itself through view.setPresenter. The view therefore has its presenter as
 * soon as the presenter is built. Each request's subscription is added to the inherited
 * mRxManager.
 */
package com.pelranix.ui.lawEnforcementCase.statistics;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class LawEnforcementCaseStatisticDetailPresenter extends BasePresenter implements LawEnforcementCaseStatisticDetailContract.Presenter {
    private final LawEnforcementCaseStatisticDetailContract.Model mModel;
    private final LawEnforcementCaseStatisticDetailContract.View mView;

    private final LawEnforcementCaseStatisticDetailContract.EmptyView mEmptyView;

    public LawEnforcementCaseStatisticDetailPresenter(LawEnforcementCaseStatisticDetailContract.View view, LawEnforcementCaseStatisticDetailContract.EmptyView mEmptyView) {
        mModel = new LawEnforcementCaseStatisticDetailModel();
        mView = view;
        this.mEmptyView = mEmptyView;
        view.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getlawEnforcementCaseStatisticsDetail(String region, String startDate, String  endDate, String permitType, String aname, String state) {
        // Assumes a logged-in user, because getLoginUser() is dereferenced twice to get the id
        // (turned into a String) and the token.
        mRxManager.add(mModel.getlawEnforcementCaseStatisticsDetail(region, startDate, endDate, permitType, aname, state, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null) {
                        // A ret of 0 shows the data and then hides the empty layout. Any other ret
                        // shows error layout 3. A null result or a thrown error shows error layout
                        // 1.
                        if (result.getRet() == 0) {
                            mView.showData(result.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        mEmptyView.showErrorLayout(1);
                    }

                }, throwable -> {
                    mEmptyView.showErrorLayout(1);
                    throwable.printStackTrace();
                }));
    }
}
