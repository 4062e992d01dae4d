/*
 * Loads the animal hospital list page by page through AnimalHospitalBasisModel for the filter set
 * by setSearch. It feeds items to the list view and loading, empty, error and count states to the
 * EmptyView. onRefreshing restarts at page one, and onLoadMore asks for the page after the last
 * one that loaded. The page counter is the state these two calls share. A
 * "refresh_animal_hospital_list" event posted elsewhere also triggers a refresh.
 */
package com.pelranix.ui.animalHospital.basis.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AnmialHospitalItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AnimalHospitalBasisPresenter extends BasePresenter implements AnimalHospitalBasisContract.PresenterImpl {


    private final AnimalHospitalBasisContract.ModelImpl mModel = new AnimalHospitalBasisModel();
    /**
     * Next page to request. It starts at 1 and goes up only after a page comes back with ret 0.
     */
    private int page = 1;
    private String city;
    private String searchKey;
    private final AnimalHospitalBasisContract.EmptyView mEmptyView;
    /**
     * Rows asked for per page. The literal 20 in the no-more checks below matches it, so the two
     * must change together.
     */
    private int pagesize = 20;

    private final AnimalHospitalBasisContract.ViewImpl mView;

    public AnimalHospitalBasisPresenter(AnimalHospitalBasisContract.ViewImpl view, AnimalHospitalBasisContract.EmptyView mEmptyView) {
        this.mView = view;
        this.mEmptyView = mEmptyView;
        // Registers itself with the list view, so the fragment gets its presenter here.
        mView.setPresenter(this);
        //刷新动物诊所列表
        mRxManager.on("refresh_animal_hospital_list", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefreshing();
            }
        });
    }

    @Override
    public void onDetached(){
        super.onDetached();
    }
    @Override
    public void onRefreshing() {
        // A refresh always starts over: page returns to 1, and on success moves to 2.
        page = 1;
        mRxManager.add(mModel.getAnimailHospitalList(city, String.valueOf(page), String.valueOf(pagesize),searchKey,AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(resultBean -> {
            if (resultBean!=null) {
                if (resultBean.getRet() == 0) {
                    mEmptyView.showCount(resultBean.getResult().getCount());
                    List<AnmialHospitalItem> items = resultBean.getResult().getItems();
                    mView.onRefreshSuccess(items);
                    // A short page, 1 to 19 rows, means nothing follows. An empty page does not
                    // trigger showNoMore here.
                    if (items.size() != 0 && items.size() < 20) {
                        mView.showNoMore();
                    }
                    page++;
                    mEmptyView.showCountView();
                    mEmptyView.showSuccess();

                } else if (resultBean.getRet() == -1) {
                    mEmptyView.hideCountView();
                    mEmptyView.showNotData();
                } else {
                    mEmptyView.hideCountView();
                    mEmptyView.NetError();
                }
            }else {
                mEmptyView.hideCountView();
                mEmptyView.NetError();
            }
        }, throwable -> {
            mEmptyView.hideCountView();
            mEmptyView.NetError();
            mView.onComplete();
        }, ()->{mView.onComplete();}));
    }

    @Override
    public void onLoadMore() {
        // Asks for the current page. After one refresh page is 2, and each successful load moves
        // it on by one.
        mRxManager.add(mModel.getAnimailHospitalList(city, String.valueOf(page), String.valueOf(pagesize),searchKey,AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(resultBean -> {
            if (resultBean!=null) {
                if (resultBean.getRet() == 0) {
                    List<AnmialHospitalItem> items = resultBean.getResult().getItems();
                    mView.onLoadMoreSuccess(items);
                    if (items.size() != 0 && items.size() < 20) {
                        mView.showNoMore();
                    }
                    page++;
                } else {
                    mView.showNoMore();
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
            mView.onComplete();
        },()->{mView.onComplete();}));
    }

    @Override
    public void setSearch(String city, String searchKey) {
        // Only stores the filter. It takes effect on the next onRefreshing or onLoadMore call.
        this.city=city;
        this.searchKey=searchKey;
    }


}
