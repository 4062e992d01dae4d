/*
 * Loads a paged list of proof officers for the logged-in user and sends the results to a list view
 * and to a separate empty-state view. A refresh restarts from page 1, and a load more requests the
 * current page. Each successful response advances the page, so the two calls share the page
 * counter and load more only makes sense after a refresh. The city and search key stored by
 * setSearch are sent with every request.
 */
package com.pelranix.ui.proofOfficer.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ProofOfficer;

import java.util.List;

public class ProofOfficerListPresenter extends BasePresenter implements ProofOfficerListContract.Presenter {

    private final ProofOfficerListContract.Model mModel;

    private final ProofOfficerListContract.View mView;

    private final ProofOfficerListContract.EmptyView mEmptyView;

    /**
     * Next page to request. It starts at 1 and goes up by one after each successful response. With
     * pagesize 20 and 45 matches, a refresh gets 20 rows and sets page to 2. A load more then gets
     * 20 and sets page to 3, and the next load more gets 5 rows, which triggers showNoMore.
     */
    private int page = 1;
    private int pagesize = 20;
    private String city;
    private String searchKey;

    public ProofOfficerListPresenter(ProofOfficerListContract.View view,ProofOfficerListContract.EmptyView emptyView) {

        mModel = new ProofOfficerListModel();
        mView = view;
        mEmptyView = emptyView;
        // Registers this presenter on the view so the view can call back into it.
        mView.setPresenter(this);

    }

    @Override
    public void onRefreshing() {
        page = 1;
        // Uses the login user's id and token, so a logged-in user must exist. The subscription is
        // held in mRxManager, inherited from BasePresenter.
        mRxManager.add(mModel.getProofOfficerList(city,String.valueOf(AppContext.getInstance().getLoginUser().getId()),searchKey, String.valueOf(page), String.valueOf(pagesize),AppContext.getInstance().getLoginUser().getToken())
        .subscribe(proofOfficerListBeanBaseResultBean -> {
            if (proofOfficerListBeanBaseResultBean != null) {
                if (proofOfficerListBeanBaseResultBean.getRet() == 0) {
                    mEmptyView.showCount(proofOfficerListBeanBaseResultBean.getResult().getCount());
                    //成功显示响应界面
                    List<ProofOfficer> data = proofOfficerListBeanBaseResultBean.getResult().getItems();
                    mView.onRefreshSuccess(data);
                    // A short, non-empty page means the end was reached. An empty page does not
                    // trigger showNoMore.
                    if(data.size() != 0 && data.size() < pagesize){
                        mView.showNoMore();
                    }
                    page++;
                    mEmptyView.showSuccess ();
                    mEmptyView.showCountView();
                } else if(proofOfficerListBeanBaseResultBean.getRet() == -1){
                    mEmptyView.hideCountView();
                    mEmptyView.showNotData();
                }
            } else {
                // A null response is handled the same way as a failed request.
                mEmptyView.hideCountView();
                mView.showNetworkError(R.string.tip_network_error);
                mEmptyView.showError("网络错误");
            }
        }, throwable -> {
            mEmptyView.hideCountView();
            mView.showNetworkError(R.string.tip_network_error);
            mEmptyView.showError("网络错误");
        },()-> mView.onComplete()));

    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getProofOfficerList(city,String.valueOf(AppContext.getInstance().getLoginUser().getId()),searchKey, String.valueOf(page), String.valueOf(pagesize),AppContext.getInstance().getLoginUser().getToken())
        .subscribe(proofOfficerListBeanBaseResultBean -> {
            if (proofOfficerListBeanBaseResultBean != null) {
                if (proofOfficerListBeanBaseResultBean.getRet() == 0) {
                    //成功显示响应界面
                    List<ProofOfficer> data = proofOfficerListBeanBaseResultBean.getResult().getItems();
                    mView.onLoadMoreSuccess(data);
                    if(data.size() != 0 && data.size() < pagesize){
                        mView.showNoMore();
                    }
                    page++;
                } else {
                        // During load more, any nonzero ret ends paging instead of showing an
                        // error.
                        mView.showNoMore();
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
        },()-> mView.onComplete()));

    }
    @Override
    public void setSearch(String city,String searchKey){
        this.city = city;
        this.searchKey = searchKey;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
