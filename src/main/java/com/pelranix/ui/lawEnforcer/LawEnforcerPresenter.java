package com.pelranix.ui.lawEnforcer;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.LawEnforcer;
import com.pelranix.bean.ResultBean;
import com.pelranix.comm.utils.TLog;

import java.util.List;

/**
 * Loads law enforcers for one search key; page is counted but never sent, so a refresh ends the list.
 */
public class LawEnforcerPresenter extends BasePresenter implements LawEnforcerContract.PresenterImpl {

    /**
     * Created in the constructor, so every presenter has its own model.
     */
    private final LawEnforcerContract.ModelImpl mModel;
    private final LawEnforcerContract.EmptyView mEmptyView;
    private final LawEnforcerContract.ViewImpl mView;
    /**
     * Reset to 1 on refresh and raised after each successful answer, but never read.
     */
    private int page=1;
    /**
     * Only used as the threshold that ends loading more.
     */
    private int pagesize=20;
    private String searchKey;

    /**
     * Calls setPresenter on the view, so the view can reach this presenter as soon as it is built.
     */
    public LawEnforcerPresenter(LawEnforcerContract.ViewImpl view,LawEnforcerContract.EmptyView emptyView){
        mModel=new LawEnforcerModel();
        mView=view;
        mEmptyView=emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        // Reads the token from the logged-in user at call time; a missing login user would throw
        // before the request starts.
        mRxManager.add(mModel.getLawEnforcer(searchKey, AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                            //将数据发射出去
                            mRxManager.post("enterprise_license_list", bean);
                            // The answer is posted under the list event name before this null
                            // check, so listeners also see answers that fail here.
                            if (bean != null) {
                                // A non-zero return code leaves the list and the empty layout as
                                // they are; only onComplete runs after it.
                                if (bean.getRet() == 0) {
                                    List<LawEnforcer> items = bean.getResult().getItems();
                                    mView.onRefreshSuccess(items);
                                    // The request has no page: the whole list comes in this answer.
                                    mView.showNoMore();
                                    page = page + 1;
                                    mEmptyView.showSuccess();
                                }
                            } else {
                                // Only a null answer reaches this branch; a non-null answer with a
                                // failing code does not.
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                        }, e -> {
                            e.printStackTrace();
                            mView.showNetworkError(R.string.tip_network_error);
                            // Both the list view and the host's empty view are told about a failed
                            // request.
                            mEmptyView.showError("网络错误");
                        }, () -> mView.onComplete()
                )
        );
    }

    @Override
    public void onLoadMore() {
        // Issues the same request as a refresh with the same key, so rows already shown come back
        // again.
        mRxManager.add(
                mModel.getLawEnforcer(searchKey,AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(
                                bean -> {
                                    //将数据发射出去
                                    mRxManager.post("enterprise_license_list", bean);
                                    if (bean != null) {
                                        if (bean.getRet() == 0) {
                                            List<LawEnforcer> items = bean.getResult().getItems();
                                            mView.onLoadMoreSuccess(items);
                                            // For example, 7 items ends loading (7 < 20), 20 items
                                            // leaves it open, and 0 items leaves it open as well.
                                            if (items.size() != 0 && items.size() < pagesize) {
                                                mView.showNoMore();
                                            }
                                            page = page + 1;
                                        } else {
                                            // A non-zero return code ends loading at once; a null
                                            // answer changes nothing.
                                            mView.showNoMore();
                                        }
                                    }
                                },
                                e -> {
                                    e.printStackTrace();
                                    // Unlike a refresh failure, this reports no error to the
                                    // host's empty view.
                                    mView.showNetworkError(R.string.state_network_error);
                                },
                                () -> {
                                    TLog.log("onCompletexxx");
                                    mView.onComplete();
                                })
        );
    }

    @Override
    public void setSearch(String search) {
        // Read only when a request starts, so a new key takes effect on the next refresh or load
        // more.
        searchKey=search;
    }
}
