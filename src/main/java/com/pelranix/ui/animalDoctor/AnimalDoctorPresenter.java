/*
 * Loads the search results for the key set through setSearch and routes each answer to two views:
 * the list fragment gets items, end-of-list and error states, and the hosting activity's EmptyView
 * gets success or no-data. Both refresh and load more request with the current user's token and
 * call onComplete whichever branch runs.
 */
package com.pelranix.ui.animalDoctor;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.LawEnforcer;
import com.pelranix.bean.ResultBean;

import java.util.List;

/**
 * <p>
 * 动物诊疗
 * </p>
 * <p>
 * 使用的接口  getLawEnforcer
 * </p>
 */

public class AnimalDoctorPresenter extends BasePresenter implements AnimalDoctorContract.PresenterImpl {
    private final AnimalDoctorContract.ModelImpl  mModel     = new AnimalDoctorModel();
    private final AnimalDoctorContract.ViewImpl   mView;
    private       int                      page        = 1;
    /**
     * Load more ends the list when an answer holds fewer items than this; for example 12 items
     * ends it, 20 does not.
     */
    private       int                      pagesize    = 20;
    private final AnimalDoctorContract.EmptyView  mEmptyView;
    private String                 searchKey;

    public AnimalDoctorPresenter(AnimalDoctorContract.ViewImpl view,AnimalDoctorContract.EmptyView emptyView) {
        mView = view;
        mEmptyView=emptyView;
        // Registering here lets the fragment reach this presenter as soon as the presenter exists.
        view.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page=1;

        // The token is read at request time, so it belongs to the user logged in when the refresh
        // starts.
        mRxManager.add(mModel.getLawEnforcer(searchKey,AppContext.getInstance().getLoginUser().getToken())
                       .subscribe(bean -> {
                           // Each answer is posted under this key before its result code is
                           // checked.
                           mRxManager.post("enterprise_license_list", bean);
                           if (bean != null) {
                               // Result code 0 means items came back, -1 means the search matched
                               // nothing and shows the no-data state; any other code is shown as a
                               // network error.
                               if (bean.getRet() == 0) {
                                   List<LawEnforcer> items = bean.getResult().getItems();
                                   mView.onRefreshSuccess(items);
                                   // The request has no page: the whole list comes in this answer.
                                   mView.showNoMore();
                                   mEmptyView.showSuccess();
                               } else if (bean.getRet() == -1) {
                                   mEmptyView.showNotData();
                               } else {
                                   mView.showNetworkError(R.string.tip_network_error);
                               }
                           } else {
                               mView.showNetworkError(R.string.tip_network_error);
                           }
                           // Reached on every outcome of the answer, as is the matching call in
                           // the error handler below.
                           mView.onComplete();
                       }, t -> {
                           t.printStackTrace();
                           mView.showNetworkError(R.string.tip_network_error);
                           mView.onComplete();
                       })
        );
    }

    @Override
    public void onLoadMore() {

        // Not reached once a refresh has ended the list; sends the same key with no page number.
        mRxManager.add(mModel.getLawEnforcer(searchKey,AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    mRxManager.post("enterprise_license_list", bean);
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<LawEnforcer> items = bean.getResult().getItems();
                            mView.onLoadMoreSuccess(items);
                            if (bean.getResult().getItems().size() < pagesize) {
                                mView.showNoMore();
                            }
                        } else if (bean.getRet() == -1) {
                            // Unlike a refresh, -1 here only ends the list and leaves the items
                            // already shown in place.
                            mView.showNoMore();
                        } else {
                            mView.showNetworkError(R.string.tip_network_error);
                        }
                    } else {
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                    mView.onComplete();
                }, t -> {
                    t.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    mView.onComplete();
                })
        );
    }

    @Override
    public void setSearch(String search) {
        this.searchKey=search;
    }
}
