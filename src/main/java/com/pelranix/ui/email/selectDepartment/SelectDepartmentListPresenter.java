/*
 * Loads departments page by page for a city and search key. Results go to the list fragment, and
 * empty, error and selection states go to the activity. setSearch must run before onRefreshing or
 * onLoadMore, since both read city and searchKey. page holds the next page to request: refresh
 * resets it to 1, and each response with ret 0 advances it. Each request is added to mRxManager,
 * which also carries the confirmed selection.
 */
package com.pelranix.ui.email.selectDepartment;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Department;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectDepartmentListPresenter extends BasePresenter
        implements SelectDepartmentListContract.Presenter {

    private final SelectDepartmentListContract.Model mModel = new SelectDepartmentListModel();
    private final SelectDepartmentListContract.View mView;
    private final SelectDepartmentListContract.EmptyView mEmptyView;
    /**
     * The literal 20 in both size checks below matches pagesize, so a full page is one of 20
     * items.
     */
    private int page = 1, pagesize = 20;
    private String city;
    private String searchKey;

    public SelectDepartmentListPresenter(SelectDepartmentListContract.View view,
                                         SelectDepartmentListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // Hands this presenter to the fragment, which routes row taps back through
        // selectDepartment.
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getSelectOrganizationList(city,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf
                        (page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<Department>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<Department>> bean) throws Exception {
                        if (bean != null) {
                            if (bean.getRet() == 0) {
                                List<Department> items = bean.getResult().getItems();
                                mView.onRefreshSuccess(items);
                                // Outcome by item count: 0 shows the no-data state, 1 to 19 marks
                                // the last page, and 20 or more leaves paging open. For example, 7
                                // items call showNoMore and move page to 2.
                                if (items.size() == 0 || items.size() >= 20) {
                                    if (items.size() == 0) {
                                        mEmptyView.showNotData();
                                    }
                                } else {
                                    mView.showNoMore();
                                }
                                page++;
                                // Only a non-empty result hides the empty layout.
                                if (items.size() != 0) mEmptyView.showSuccess();
                            } else if (bean.getRet() == -1) {
                                mEmptyView.showNotData();
                            } else {
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                        } else {
                            mView.showNetworkError(R.string.tip_network_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures update both the list and the activity's empty state.
                        mView.showNetworkError(R.string.tip_network_error);
                        mEmptyView.showError("网络错误");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.onComplete();
                    }
                }));
    }

    @Override
    public void onLoadMore() {
        // Requests the current page without resetting it; after a refresh that returned 20 items,
        // this asks for page 2.
        mRxManager.add(mModel.getSelectOrganizationList(city,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf
                        (page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<Department>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<Department>> bean) throws Exception {
                        if (bean != null) {
                            if (bean.getRet() == 0) {
                                List<Department> items = bean.getResult().getItems();
                                mView.onLoadMoreSuccess(items);
                                // A short page ends paging; an empty page does not call showNoMore
                                // but still advances page.
                                if (items.size() != 0 && items.size() < 20) {
                                    mView.showNoMore();
                                }
                                page++;
                            } else {
                                mView.showNoMore();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.onComplete();
                    }
                }));
    }

    @Override
    public void setSearch(String city, String searchKey) {
        this.searchKey = searchKey;
        this.city = city;
    }

    @Override
    public void selectDepartment(String item) {
        mEmptyView.showDepartment(item);
    }

    @Override
    public void sureDepartment(List<String> selects) {
        // Publishes the chosen names under the key "select_department" through mRxManager.
        mRxManager.post("select_department", selects);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
