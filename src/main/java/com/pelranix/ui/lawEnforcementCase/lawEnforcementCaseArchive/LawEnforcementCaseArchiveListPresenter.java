/*
 * Loads the archive list one page at a time and sends each reply to two views. The list view gets
 * rows and the no-more state; the empty view gets the success, no-data and error states. Filters
 * stored by setSearch stay in fields and are reused by every later refresh and load-more, and page
 * is the cursor both share. So setSearch must run before onRefreshing for a new query to take
 * effect. Subscriptions are added to mRxManager from BasePresenter.
 */
package com.pelranix.ui.lawEnforcementCase.lawEnforcementCaseArchive;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.LawEnforcementCaseArchiveItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class LawEnforcementCaseArchiveListPresenter extends BasePresenter implements LawEnforcementCaseArchiveListContract.Presenter {
    private final LawEnforcementCaseArchiveListContract.View mView;
    private final LawEnforcementCaseArchiveListContract.EmptyView mEmptyView;
    private final LawEnforcementCaseArchiveListContract.Model mModel = new LawEnforcementCaseArchiveListModel();
    /**
     * Next page to request, counted from 1. A refresh asks for page 1 and then sets it to 2, and
     * each successful load-more adds one. A reply with non-zero ret leaves it unchanged.
     */
    private int page = 1;
    private int pagesize = 20;
    private String searchKey;
    private String organization;
    private String year;
    public LawEnforcementCaseArchiveListPresenter( LawEnforcementCaseArchiveListContract.View view,
                                                  LawEnforcementCaseArchiveListContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        view.setPresenter(this);
        // Listens for the "select_department" event and hands its payload, cast to String, to the
        // empty view's showOrganization.
        mRxManager.on("select_department", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String departmentItem = (String)o;
               emptyView.showOrganization(departmentItem);
            }
        });
    }

    @Override
    public void onRefreshing() {
        page = 1;
        // Starts again from page 1, using the logged-in user's id (made into a string) and token;
        // organization goes out as the model's Content parameter.
        mRxManager.add(mModel.getLawEnforcementCaseArchiveList(AppContext.getInstance().getLoginUser().getId()+"",organization, year,searchKey,
                page+"", pagesize+"",AppContext.getInstance().getLoginUser().getToken())
                .subscribe((bean) -> {
                            if (bean!=null) {
                                if (bean.getRet() == 0) {
                                    List<LawEnforcementCaseArchiveItem> items = bean.getResult().getItems();
                                    mView.onRefreshSuccess(items);
                                    // A short page marks the end. With 20 rows per page, 7 rows
                                    // calls showNoMore, exactly 20 keeps loading open, and 0 rows
                                    // skips the call.
                                    if (items.size() != 0 && items.size() < 20) {
                                        mView.showNoMore();
                                    }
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
                            mView.onComplete();
                        }
                        , () -> mView.onComplete()
                ));
    }

    @Override
    public void onLoadMore() {
        // Requests the current page without resetting it, using the filters of the last refresh.
        mRxManager.add(mModel.getLawEnforcementCaseArchiveList(AppContext.getInstance().getLoginUser().getId()+"",organization, year,searchKey,
                page+"", pagesize+"",AppContext.getInstance().getLoginUser().getToken())
                .subscribe((bean) -> {
                            if (bean!=null) {
                                if (bean.getRet() == 0) {
                                    List<LawEnforcementCaseArchiveItem> items = bean.getResult().getItems();
                                    mView.onLoadMoreSuccess(items);
                                    if (items.size() != 0 && items.size() < 20) {
                                        mView.showNoMore();
                                    }
                                    page++;
                                } else {
                                    mView.showNoMore();
                                }
                            } else {
                                mView.showNetworkError(R.string.state_network_error);
                            }
        }, e -> {
            e.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
            mView.onComplete();
        }
        , () -> mView.onComplete()));
    }
    @Override
    public void setSearch(String search_key,String search_value,String search_year) {
        searchKey = search_key;
        organization = search_value;
       year = search_year;
    }

    @Override
    public void onDetached() {
        super.onDetached();

    }
}
