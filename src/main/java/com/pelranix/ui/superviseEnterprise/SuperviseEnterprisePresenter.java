/*
 * Loads the enterprise list one page at a time for the list view, and reports the outcome to the
 * empty-layout callback. page holds the next page to request: a refresh resets it to 1, and each
 * response with ret 0 advances it, so load-more continues from there. Every request sends the
 * page, the page size of 20, the current search key and the logged-in user's token. Each response
 * is also posted on mRxManager under the key enterprise_list.
 */
package com.pelranix.ui.superviseEnterprise;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Enterprise;

import java.util.List;

public class SuperviseEnterprisePresenter extends BasePresenter implements SuperviseEnterpriseContract.PresenterImpl {

    private final SuperviseEnterpriseContract.ModelImpl mModel;
    private final SuperviseEnterpriseContract.ViewImpl mView;
    private final SuperviseEnterpriseContract.EmptyView mEmptyView;
    /**
     * Next page to request; starts at 1.
     */
    private int page = 1;
    /**
     * Also serves as the threshold for spotting the last page.
     */
    private int pagesize = 20;
    private String searchKey;

    public SuperviseEnterprisePresenter(SuperviseEnterpriseContract.ViewImpl view, SuperviseEnterpriseContract.EmptyView emptyView) {
        mModel = new SuperviseEnterpriseModel();
        mView = view;
        mEmptyView = emptyView;
        // Registering here means the view holds this presenter as soon as construction ends.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();

    }

    @Override
    public void onRefreshing() {
        page = 1;
        // The token is read at request time, so a logged-in user must exist.
        mRxManager.add(mModel.getEnterpriseList(String.valueOf(page), String.valueOf(pagesize), searchKey, AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // Posted before any checks, so listeners also receive null and failed
                    // responses.
                    mRxManager.post("enterprise_list", bean);
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<Enterprise> data = bean.getResult().getItems();
                            mView.onRefreshSuccess(data);
                            // A non-empty page shorter than pagesize is the last one. For example,
                            // 7 items with pagesize 20 triggers no-more, while 0 items does not.
                            if (data.size() !=0&&data.size()<pagesize){
                                mView.showNoMore();
                            }
                            // After a successful refresh, page becomes 2, so the next onLoadMore
                            // asks for page 2.
                            page++;
                            mEmptyView.showSuccess();
                        }
                    } else {
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    // Only refresh failures reach the empty layout; load-more failures below do
                    // not.
                    mEmptyView.showError("网络错误");
                }, () -> {
                    // Runs only when the stream completes; a stream that ends in an error goes to
                    // the error handler instead.
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getEnterpriseList(String.valueOf(page), String.valueOf(pagesize), searchKey, AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    mRxManager.post("enterprise_list", bean);
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<Enterprise> data = bean.getResult().getItems();
                            mView.onLoadMoreSuccess(data);
                            if (data.size() !=0&&data.size()<pagesize) {
                                mView.showNoMore();
                            }
                            // page does not advance when ret is non-zero, so a later load-more
                            // asks for the same page again.
                            page ++;
                        }else {
                            // A non-zero ret on load-more is treated as the end of the list.
                            mView.showNoMore();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                }, () -> {
                    mView.onComplete();
                }));
    }

    @Override
    public void setSearch(String key) {
        // Takes effect on the next refresh or load-more; page is not reset here.
        searchKey = key;
    }

    @Override
    public void getEnterprise(String search) {

    }
}
