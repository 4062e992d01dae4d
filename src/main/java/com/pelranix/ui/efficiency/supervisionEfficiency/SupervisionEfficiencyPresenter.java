/*
 * Runs one efficiency-list request per call: shows the wait dialog, asks the model using the
 * logged-in user's id and token, and reports the result to two views. The items go to the
 * fragment's showData, and the load state goes to the activity's EmptyView. Each subscription is
 * added to mRxManager from BasePresenter.
 */
package com.pelranix.ui.efficiency.supervisionEfficiency;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.EfficiencyItem;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class SupervisionEfficiencyPresenter extends BasePresenter
        implements SupervisionEfficiencyContract.Presenter {
    private final SupervisionEfficiencyContract.Model mModel;
    private final SupervisionEfficiencyContract.View mView;
    private final SupervisionEfficiencyContract.EmptyView mEmptyView;

    public SupervisionEfficiencyPresenter(SupervisionEfficiencyContract.View view, SupervisionEfficiencyContract.EmptyView emptyView){
        mModel = new SupervisionEfficiencyModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registers itself on the view so the fragment's calls to mPresenter reach this instance.
        view.setPresenter(this);
    }

    @Override
    public void getEfficiencyList(String year, String areaCode, String efftype) {
        mView.showWaitDialog(R.string.loading);
        mRxManager.add(mModel.getEfficiencyList(year, String.valueOf(AppContext.getInstance().getLoginUser().getId()), areaCode, efftype, AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<ListBean<EfficiencyItem>>>() {
                    @Override
                    public void accept(ResultBean<ListBean<EfficiencyItem>> bean) throws Exception {

                        // ret 0 sends the items to the chart, then reports success. ret -1 reports
                        // no data. A null bean or any other ret, such as 2, reports a network
                        // error.
                        if (null != bean) {
                            if (bean.getRet() == 0) {
                                List<EfficiencyItem> data = bean.getResult().getItems();
                                mView.showData(data);
                                mEmptyView.showSuccess();
                            } else if (bean.getRet() == -1) {//无信息
                                mEmptyView.showNotData();
                            } else {
                                mEmptyView.NetError();
                            }
                        } else {
                            mEmptyView.NetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is hidden here on error and in the completion action below.
                        // The success callback alone leaves it showing until completion arrives.
                        mView.hideWaitDialog();
                        mEmptyView.NetError();
                    }
                }, new Action() {
                            @Override
                            public void run() {
                                mView.hideWaitDialog();
                            }
                        }
        ));
    }

    @Override
    public void onDetached() {
        // Adds nothing beyond BasePresenter's detach.
        super.onDetached();
    }
}
