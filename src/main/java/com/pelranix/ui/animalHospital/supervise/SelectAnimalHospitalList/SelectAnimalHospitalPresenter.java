/*
 * Loads hospitals page by page for the list fragment and reports state to the activity's empty
 * layout. setSearch stores city and search key, onRefreshing fetches page 1 and onLoadMore fetches
 * the next page, each handing items to the view. page is shared between the two. Every
 * subscription goes into mRxManager, which onDetached clears.
 */
package com.pelranix.ui.animalHospital.supervise.SelectAnimalHospitalList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AnmialHospitalItem;
import com.pelranix.bean.ResultBean;

import java.util.List;

public class SelectAnimalHospitalPresenter extends BasePresenter implements SelectAnimalHospitalContract.PresenterImpl {

    /**
     * Holds every request subscription so that onDetached can clear them together.
     */
    public final RxManager mRxManager = new RxManager();
    private final SelectAnimalHospitalContract.ModelImpl mModel;
    private final SelectAnimalHospitalContract.ViewImpl mView;
    private final SelectAnimalHospitalContract.EmptyView mEmptyView;
    /**
     * Next page onLoadMore asks for: 1 after a reset, raised by one after each successful page.
     */
    private int page = 1;
    private int pagesize = 20;
    private String searchKey;

    private String city;

    public SelectAnimalHospitalPresenter(SelectAnimalHospitalContract.ViewImpl mView, SelectAnimalHospitalContract.EmptyView mEmptyView) {
        this.mModel = new SelectAnimalHospitalModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
    }


    @Override
    public void onDetached() {
        mRxManager.clear();
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        // Resets paging. The request always asks for page 1, and on success page becomes 2.
        page = 1;
        mRxManager.add(mModel.getAnimailHospitalList(city, String.valueOf(1), String.valueOf(pagesize), searchKey, AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<AnmialHospitalItem> list = bean.getResult().getItems();
                            mView.onRefreshSuccess(list);
                            // A short, non-empty page is taken as the last one. With pagesize 20,
                            // a page of 7 items calls showNoMore, while 0 or 20 items do not.
                            if (list.size() != 0 && list.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                            mEmptyView.showSuccess();
                        }else {
                            // On a non-zero ret the view gets no items, only the empty-layout
                            // change. onComplete still comes from the completion callback.
                            mEmptyView.showNotData();
                        }
                    } else {
                        // A null bean is reported to the view as a network error.
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                }, e -> {
                    // RxJava ends a stream with either onError or onComplete, never both, so both
                    // paths call onComplete.
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showError("网络错误");
                    mView.onComplete();
                }, () -> {
                    mView.onComplete();
                }));

    }

    @Override
    public void onLoadMore() {
        // Asks for the page held in page, e.g. 2 after the first refresh. page rises only on ret
        // 0, so a page that failed is requested again next time.
        mRxManager.add(mModel.getAnimailHospitalList(city, String.valueOf(page), String.valueOf(pagesize), searchKey, AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<AnmialHospitalItem> list = bean.getResult().getItems();
                            mView.onLoadMoreSuccess(list);
                            if (list.size() != 0 && list.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                        } else {
                            // A non-zero ret on load-more is treated as the end of the list. A
                            // null bean triggers no call here.
                            mView.showNoMore();
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }, () -> {
                    mView.onComplete();
                }));
    }

    @Override
    public void setSearch(String city, String searchKey) {

        // Only stores the values. Nothing is requested until onRefreshing or onLoadMore.
        this.city = city;

        this.searchKey = searchKey;
    }


}
