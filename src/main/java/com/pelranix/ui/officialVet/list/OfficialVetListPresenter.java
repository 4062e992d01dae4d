/*
 * Loads pages of vets for the current city and keyword. onRefreshing resets to page 1, and each
 * successful page moves the page counter on, so later onLoadMore calls fetch the following pages.
 * Rows go to the View, and count and state go to the EmptyView. User id and token come from the
 * logged-in user at request time, so a user must be logged in.
 */
package com.pelranix.ui.officialVet.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.OfficialVetItem;
import com.pelranix.bean.ResultBean;

import java.util.List;

/**
 * 功能描述：认证兽医presenter
 **/
public class OfficialVetListPresenter extends BasePresenter implements OfficialVetListContract.Presenter {


    private final OfficialVetListContract.View mView;
    /**
     * Created here rather than injected, so every presenter talks to ApiManager directly.
     */
    private final OfficialVetListContract.Model mModel = new OfficialVetListModel();
    private final OfficialVetListContract.EmptyView mEmptyView;
    //第一页
    private int page = 1;
    //每页20条
    private int pagesize = 20;
    /**
     * Null until setSearch is called.
     */
    private String city;
    //搜索关键字
    private String searchKey;


    public OfficialVetListPresenter(OfficialVetListContract.View view, OfficialVetListContract.EmptyView emptyView) {
        super();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registers with the view, so the view can call back into this presenter.
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        // Resets the counter so a refresh always asks for page 1.
        page = 1;
        mRxManager.add(mModel.getOfficialVetList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        result -> {
                            if (result != null) {
                                // ret 0 is success and ret -1 means no data; any other ret changes
                                // neither view.
                                if (result.getRet() == 0) {
                                    mEmptyView.showCount(result.getResult().getCount());
                                    List<OfficialVetItem> officialVets = result.getResult().getItems();
                                    mView.onRefreshSuccess(officialVets);
                                    // Fewer than 20 items marks the last page, but an empty page
                                    // does not: 7 items trigger showNoMore, while 0 or 20 do not.
                                    if (officialVets.size() != 0 && officialVets.size() < 20) {
                                        mView.showNoMore();
                                    }
                                    // After a refresh, page becomes 2, so the next load-more asks
                                    // for page 2.
                                    page += 1;
                                    mEmptyView.showCountView();
                                    mEmptyView.showSuccess();
                                } else if (result.getRet() == -1) {
                                    mEmptyView.hideCountView();
                                    mEmptyView.showNotData();
                                }
                            } else {
                                // A null result hides the count but leaves the empty layout in its
                                // prior state.
                                mEmptyView.hideCountView();
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                        }, throwable -> {
                            // RxJava calls either the error or the completion handler, not both,
                            // so onComplete is repeated here.
                            mEmptyView.hideCountView();
                            mView.showNetworkError(R.string.tip_network_error);
                            mEmptyView.showError("网络错误");
                            mView.onComplete();
                        }, () -> {
                    //完成遮罩消失
                    mView.onComplete();
                }));
    }

    @Override
    public  void onLoadMore() {
        // Uses page as the last success left it: after refresh and one load-more returning 20
        // items, this asks for page 3.
        mRxManager.add(mModel.getOfficialVetList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                            if (result != null) {
                                if (result.getRet() == 0) {
                                    mEmptyView.showCount(result.getResult().getCount());
                                    List<OfficialVetItem> inspectors = result.getResult().getItems();
                                    mView.onLoadMoreSuccess(inspectors);
                                    if (inspectors.size() != 0 && inspectors.size() < 20) {
                                        mView.showNoMore();
                                    }
                                    page += 1;
                                } else {
                                    mView.showNoMore();
                                }
                            }
                        }, error -> {
                            error.printStackTrace();
                            mView.showNetworkError(R.string.state_network_error);
                            mView.onComplete();
                        }, () -> {
                            //完成遮罩消失
                            mView.onComplete();
                        }
                ));
    }

    /**
     * 搜索
     * @param search
     */
    @Override
    public void setSearch(String city,String search) {
        // Only stores the values; a request uses them when it next runs.
        this.city = city;
        this.searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

}
