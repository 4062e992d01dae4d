/*
 * Loads pages of animal hospitals for the list fragment and reports to the hosting activity's
 * empty view. onRefreshing restarts at page one, while onLoadMore requests the current page. Both
 * add their subscription to the inherited mRxManager, post each response under the key
 * enterprise_license_list, and advance page only when ret is 0. Both read the token from the login
 * user each time a request starts.
 */
package com.pelranix.ui.animalHospital.information;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AnmialHospital;

import java.util.List;

public class AnimalHospitalPresenter
        extends BasePresenter
        implements AnimalHospitalContract.PresenterImpl {

    private final AnimalHospitalContract.ModelImpl mModel;
    private final AnimalHospitalContract.ViewImpl mView;
    private final AnimalHospitalContract.EmptyView mEmptyView;

    /**
     * This is the next page to request. It starts at 1 and rises after each successful response,
     * so after a refresh it holds 2 and the next load-more asks for page 2.
     */
    private int page = 1;
    private int pagesize = 20;

    private String searchKey;

    public AnimalHospitalPresenter(AnimalHospitalContract.ViewImpl view,
                                   AnimalHospitalContract.EmptyView emptyView) {
        mModel = new AnimalHospitalModel();
        mView = view;
        mEmptyView = emptyView;
        view.setPresenter(this);
    }

    @Override
    public void setSearch(String search) {
        this.searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel
                .getAnimailHospitalList(String.valueOf(page), String.valueOf(pagesize), searchKey, AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // The response is posted before the null check, so subscribers to this key see
                    // it whatever its content.
                    mRxManager.post("enterprise_license_list", bean);
                    if (bean != null) {
                        // A non-zero ret leaves the list and the page counter unchanged, and only
                        // the completion callback ends the refresh.
                        if (bean.getRet() == 0) {
                            List<AnmialHospital> items = bean.getResult().getItems();
                            mView.onRefreshSuccess(items);

                            // A short, non-empty page means there is nothing more to load
                            if (items.size() != 0 && items.size() < pagesize) {
                                // With pagesize 20, a page of 12 items ends paging here, while a
                                // full page of 20 or an empty page leaves load-more enabled.
                                mView.showNoMore();
                            }
                            page++;
                            mEmptyView.showSuccess();

                        }
                    } else {
                        mView.showNetworkError(R.string.tip_network_error);
                    }

                }, e -> {
                    // The error path calls onComplete itself, because RxJava does not run the
                    // completion callback after an error.
                    e.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showError("网络错误");
                    mView.onComplete();
                }, () -> {
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel
                .getAnimailHospitalList(String.valueOf(page), String.valueOf(pagesize), searchKey, AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    mRxManager.post("enterprise_license_list", bean);
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<AnmialHospital> items = bean.getResult().getItems();

                            mView.onLoadMoreSuccess(items);
                            if (items.size() != 0 && items.size() < pagesize) {
                                mView.showNoMore();
                            }
                            page++;

                        } else {
                            // Unlike refresh, load-more treats a non-zero ret as the end of the
                            // list.
                            mView.showNoMore();
                        }
                    }

                }, e -> {
                    e.printStackTrace();
                    // A failed load-more leaves page unchanged, so the next attempt asks for the
                    // same page again. The empty view is not told of this error.
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }, () -> {
                    mView.onComplete();
                }));
    }

}
