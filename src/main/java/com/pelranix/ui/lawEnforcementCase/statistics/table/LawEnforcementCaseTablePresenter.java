/*
 * Fetches the statistics list and routes the outcome: rows go to the table fragment, and the
 * activity's empty layout is hidden or switched to an error or no-data state. The user id and
 * token are read from the logged-in user on each call, and each subscription is handed to
 * mRxManager from BasePresenter.
 */
package com.pelranix.ui.lawEnforcementCase.statistics.table;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class LawEnforcementCaseTablePresenter extends BasePresenter implements LawEnforcementCaseTableContract.Presenter {
    private final LawEnforcementCaseTableContract.Model mModel;
    private final LawEnforcementCaseTableContract.View mView;
    private final LawEnforcementCaseTableContract.EmptyView mEmptyView;

    public LawEnforcementCaseTablePresenter(LawEnforcementCaseTableContract.View mView, LawEnforcementCaseTableContract.EmptyView mEmptyView) {
        this.mModel = new LawEnforcementCaseTableModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // The fragment is wired to this presenter as soon as the constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getlawEnforcementCaseStatisticsList(String type, String city, String startTime, String endTime, String vtype, String state) {
        mRxManager.add(mModel.getlawEnforcementCaseStatisticsList(type, city, startTime, endTime, vtype, state,
                String.valueOf(AppContext.getInstance().getLoginUser().getId())
                , AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
                    // ret 0 means success; any other ret shows the no-data layout, and a null
                    // result or a thrown error shows the network error layout.
                    if (result != null) {
                        if (result.getRet() == 0) {
                            mView.showData(result.getResult().getItems());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            // 3 表示无数据
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        // 1 表示网络错误
                        mEmptyView.showErrorLayout(1);
                    }
                }, throwable -> {
                    mEmptyView.showErrorLayout(1);
                    throwable.printStackTrace();
                }
        ));
    }

}
