/*
 * Fetches the efficiency list for a year, city and type on behalf of the logged-in user. It sends
 * chart data to the fragment and state changes to the activity's overlay. Each call shows the wait
 * dialog first and registers its subscription with mRxManager from BasePresenter.
 */
package com.pelranix.ui.efficiency.dailyEfficiency;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.EfficiencyItem;
import com.pelranix.bean.ResultBean;

import java.util.List;

public class DailyEfficiencyPresenter extends BasePresenter implements DailyEfficiencyContract.Presenter {

    private final DailyEfficiencyContract.Model mModel;
    private final DailyEfficiencyContract.View mView;
    private final DailyEfficiencyContract.EmptyView mEmptyView;


    public DailyEfficiencyPresenter(DailyEfficiencyContract.View view,DailyEfficiencyContract.EmptyView emptyView) {
        this.mModel = new DailyEfficiencyModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Gives the fragment its presenter reference, so the fragment can call back through it.
        mView.setPresenter(this);
    }

    @Override
    public void getEfficiencyList(String year,  String city, String type) {

        mView.showWaitDialog(R.string.loading);
        // The user id and token are read from the logged-in user on each call, not cached.
        mRxManager.add(mModel.getEfficiencyList(year, String.valueOf(AppContext.getInstance().getLoginUser().getId()), city, type, AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if(bean != null){
                // 0: success, -1: no data
                if(bean.getRet() == 0){

                    List<EfficiencyItem> list =  bean.getResult().getItems();

                    mView.showData(list);
                    mEmptyView.showSuccess();
                }else if(bean.getRet() == -1){
                    mEmptyView.showNotData();
                }else {
                    mEmptyView.NetError();
                }

            }else {
                mEmptyView.NetError();
            }
        }, e -> {
            // The wait dialog is hidden only here and on completion, not when a result arrives, so
            // it stays up until the stream ends.
            mView.hideWaitDialog();
            mEmptyView.NetError();
        },() -> {
            mView.hideWaitDialog();
        }));

    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
