/*
 * Loads the supervise list for the current login user page by page and sends the results to the
 * fragment. The outcome of a first-page load goes to the activity's empty view, while load-more
 * outcomes stay with the fragment. The page field is shared by both load paths, so the next
 * request continues from the last successful page. The keyword set through setSearch applies to
 * every later request.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DrugEnterpriseSuperviseListPresenter extends BasePresenter
        implements DrugEnterpriseSuperviseListContract.Presenter {

    private final DrugEnterpriseSuperviseListContract.View mView;
    private final DrugEnterpriseSuperviseListContract.Model mModel = new DrugEnterpriseSuperviseListModel();
    private final DrugEnterpriseSuperviseListContract.EmptyView mEmptyView;

    public DrugEnterpriseSuperviseListPresenter(DrugEnterpriseSuperviseListContract.View view, DrugEnterpriseSuperviseListContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);

        // Any "refresh" event posted through mRxManager reloads the first page.
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefreshing();
            }
        });
    }

    /**
     * Fixed supervise type sent with every request.
     */
    private static final String SUPERVISE_TYPE = "6";

    private String searchKey;

    /**
     * Number of the next page to request: a refresh resets it to 1, and each successful response
     * moves it on by one.
     */
    private int page = 1;
    private int pagesize = 20;
    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getStockyardsSuperviseList(SUPERVISE_TYPE, searchKey, String.valueOf(page), String.valueOf(pagesize),
                    String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(
                    bean -> {
                        if (bean != null) {
                            if (bean.getRet() == 0) {
                                List<SuperviseItem> mList = bean.getResult().getItems();
                                mView.onRefreshSuccess(mList);
                                // A page with between 1 and 19 items is taken as the last page;
                                // for example, 12 items calls showNoMore, while exactly 20 or 0
                                // items does not.
                                if (mList.size() != 0 && mList.size() < 20) {
                                    mView.showNoMore();
                                }
                                // After page 1 arrives this becomes 2, so the next onLoadMore asks
                                // for page 2.
                                page++;
                                mEmptyView.showSuccess();
                            } else if (bean.getRet() == -1) {
                                mEmptyView.showNotData();
                            } else {
                                mEmptyView.NetError();
                            }
                        } else {
                            mEmptyView.NetError();
                        }
                    }, e -> {
                        mEmptyView.NetError();
                    }, () -> {
                        mView.onComplete();
                    }
            )
        );

    }



    @Override
    public void onLoadMore() {
        // Unlike a refresh, this reuses page as it stands, without resetting it.
        mRxManager.add(mModel.getStockyardsSuperviseList(SUPERVISE_TYPE, searchKey, String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(
                bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<SuperviseItem> mList = bean.getResult().getItems();
                            mView.onLoadMoreSuccess(mList);
                            if (mList.size() != 0 && mList.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                        } else {
                            // Any nonzero ret ends paging.
                            mView.showNoMore();
                        }
                    } else {
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                }, () -> {
                    mView.onComplete();
                }
        ));
    }

    @Override
    public void setSearch(String search) {
        searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

}
