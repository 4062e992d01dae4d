/*
 * Loads pages of supervising checkers for the list fragment and reports status to the activity's
 * empty view, using the filters stored by setSearch. onRefreshing restarts at page 1, and
 * onLoadMore fetches the current page. Each successful page advances the shared page counter, and
 * a page with fewer than 20 items tells the view there is no more. Subscriptions go into
 * mRxManager, and chosen checkers are converted and broadcast on it under "select_office_vet".
 */
package com.pelranix.ui.user.selectUser;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.bean.SuperviseChecker;

import java.util.ArrayList;
import java.util.List;

public class SelectUserListPresenter extends BasePresenter implements SelectUserListContract.Presenter {

    private final SelectUserListContract.Model mModel;
    private final SelectUserListContract.View mView;
    private final SelectUserListContract.EmptyView mEmptyView;
    /**
     * page names the next page to fetch. It is set to 1 when a refresh starts and becomes 2 once
     * the first page arrives.
     */
    private int page = 1;
    private int pagesize = 20;
    private String city;
    private String county;
    private String searchKey;//搜索内容

    public SelectUserListPresenter(SelectUserListContract.View mview
            , SelectUserListContract.EmptyView mEmptyView) {
        this.mModel = new SelectUserListModel();
        this.mView = mview;
        this.mEmptyView = mEmptyView;
        this.mView.setPresenter(this);
    }

    @Override
    public void setSearch(String city, String searchKey) {
        this.city = city;
        this.county = county;
        this.searchKey = searchKey;
    }

    @Override
    public void selectChecker(SuperviseChecker checker) {
        mEmptyView.showChecker(checker);
    }

    @Override
    public void callBackChecker(List<SuperviseChecker> checker) {

        // Copies only the id, name, card number, law number, department and user GUID into new
        // Checker objects. An empty selection still posts an empty list.
        List<Checker> list = new ArrayList<>();

        for (SuperviseChecker item : checker) {
            Checker b = new Checker();
            b.setId(item.getId());
            b.setName(item.getName());
            b.setCardNo(item.getCardNo());
            b.setLawNo(item.getLawNo());
            b.setDepartment(item.getDepartment());
            b.setUserGuid(item.getUserGuid());
            list.add(b);
        }

        mRxManager.post("select_office_vet", list);
    }

    @Override
    public void onRefreshing() {
        // Resetting to 1 first means a refresh discards any progress made by load-more.
        page = 1;
        mRxManager.add(mModel.getSuperviseCheckerList(city, county, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<SuperviseChecker> list = bean.getResult().getItems();
                            mView.onRefreshSuccess(list);
                            // For example, 12 items trigger showNoMore, while exactly 20 keep
                            // load-more enabled. Zero items do not call showNoMore here. The check
                            // uses the literal 20, which matches the initial value of pagesize.
                            if (list.size() != 0 && list.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                            mEmptyView.showSuccess();

                        }else if(bean.getRet()==-1){
                            // Result code -1 shows the no-data state. Any other non-zero code
                            // changes nothing on either view.
                            mEmptyView.showNotData();
                        }
                    } else {
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                }, throwable -> {
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showError("网络错误");
                }, () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getSuperviseCheckerList(city, county, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {

                            List<SuperviseChecker> list = bean.getResult().getItems();
                            mView.onLoadMoreSuccess(list);
                            if (list.size() != 0 && list.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                        } else {
                            // On load-more, any non-zero result code ends paging through
                            // showNoMore, and a null bean is ignored.
                            mView.showNoMore();
                        }
                    }
                }, throwable -> {
                    // A load-more failure reports state_network_error to the list view only. A
                    // refresh failure also tells the empty view.
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                }, () -> mView.onComplete()));
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
