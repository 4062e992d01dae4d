/*
 * Loads pages of items for the stored city and search key and sends the results to two places: the
 * list fragment gets the items and paging, and the activity's EmptyView gets the count and the
 * loading, empty or error state. onRefreshing starts again from page 1, onLoadMore continues from
 * page, and each successful page advances page by one. Subscriptions are kept in mRxManager, which
 * also listens for the "refresh_drug_enterprise_list" event. setSearch should run before any load,
 * or city and searchKey are still null.
 */
package com.pelranix.ui.drug.drugEnterprise.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;

import io.reactivex.functions.Consumer;

import java.util.List;

/*
兽药企业列表Presenter
 */
public class DrugEnterpriseListPresenter extends BasePresenter implements DrugEnterpriseListContract.Presenter {
    private String city;
    private String searchKey;

    private final DrugEnterpriseListContract.View mView;
    private final DrugEnterpriseListContract.Model mModel;
    private final DrugEnterpriseListContract.EmptyView mEmptyView;

    /**
     * Next page to request, starting at 1; with 45 records in pages of 20, refresh moves it 1 to
     * 2, and two load-mores move it to 3 and then 4, the last returning 5 rows and calling
     * showNoMore.
     */
    private int page = 1;
    /**
     * The size checks below use the literal 20, so a change to pagesize has to be made there as
     * well.
     */
    private int pagesize = 20;

    public DrugEnterpriseListPresenter(DrugEnterpriseListContract.View mView,
                                       DrugEnterpriseListContract.EmptyView mEmptyView) {
        super();
        mModel = new DrugEnterpriseListModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        this.mView.setPresenter(this);
        // Any post of this event re-runs a first-page refresh with the stored filter.
        mRxManager.on("refresh_drug_enterprise_list", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                onRefreshing();
            }
        });
    }

    @Override
    public void onRefreshing() {

        page = 1;
        // User id and token are read from the logged-in user on every call, so the next request
        // picks up whoever is logged in then.
        mRxManager.add(mModel.getVeterinaryDrugEnterpriseList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), this.searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                            if (bean != null) {
                                // ret 0 fills the list, ret -1 is shown as no data, and any other
                                // ret or a null bean is shown as a network error; on success the
                                // count view is shown and the empty layout hidden after the list
                                // is filled.
                                if (bean.getRet() == 0) {
                                    mEmptyView.showCount(bean.getResult().getCount());
                                    List<VeterinaryDrugEnterpriseItem> list = bean.getResult().getItems();
                                    mView.onRefreshSuccess(list);
                                    // An empty page does not call showNoMore; a page of 1 to 19
                                    // rows marks the last page.
                                    if (list.size() != 0 && list.size() < 20) {
                                        mView.showNoMore();
                                    }
                                    page++;
                                    mEmptyView.showCountView();
                                    mEmptyView.showSuccess();
                                } else if (bean.getRet() == -1) {
                                    mEmptyView.hideCountView();
                                    mEmptyView.showNotData();
                                } else {
                                    mEmptyView.hideCountView();
                                    mEmptyView.NetError();
                                }

                            } else {
                                mEmptyView.hideCountView();
                                mEmptyView.NetError();
                            }
                        }
                        , e -> {
                            mEmptyView.hideCountView();
                            mEmptyView.NetError();
                        }, () -> mView.onComplete()
                )

        );
    }

    @Override
    public void onLoadMore() {
        // Unlike refresh, page is not reset here and the count and empty state are left alone; any
        // non-zero ret ends paging with showNoMore, and a null bean changes nothing before
        // onComplete.
        mRxManager.add(mModel.getVeterinaryDrugEnterpriseList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), this.searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    List<VeterinaryDrugEnterpriseItem> list = bean.getResult().getItems();
                                    mView.onLoadMoreSuccess(list);

                                    if (list.size() != 0 && list.size() < 20) {
                                        mView.showNoMore();
                                    }
                                    page++;

                                } else {
                                    mView.showNoMore();
                                }

                            }
                        }

                        , error -> {
                            // Errors go to the fragment's network error display, not to the
                            // EmptyView.
                            error.printStackTrace();
                            mView.showNetworkError(R.string.state_network_error);
                        }, () -> mView.onComplete()
                )
        );

    }

    @Override
    public void setSearch(String city, String search) {
        this.city = city;
        this.searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
