/*
 * Loads checker pages for the list and carries selections between the list and the activity.
 * setSearch stores the filter that onRefreshing and onLoadMore send. onRefreshing restarts at page
 * one, and onLoadMore continues from page, which each successful response advances. Each
 * subscription is added to mRxManager. selectChecker forwards a tapped checker to the activity,
 * and callBackChecker copies the final selections into Checker objects and posts them under a
 * string key.
 */
package com.pelranix.ui.user.superviseChecker;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.bean.SuperviseChecker;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SuperviseCheckerSelectListPresenter extends BasePresenter implements SuperviseCheckerSelectListContract.Presenter {

    private final SuperviseCheckerSelectListContract.Model mModel;
    private final SuperviseCheckerSelectListContract.View mView;
    private final SuperviseCheckerSelectListContract.EmptyView mEmptyView;

    private String city;
    private String county;
    private String searchKey;
    /**
     * Next page to request. It starts at 1 and each successful response raises it by one, so after
     * a refresh onLoadMore asks for page 2.
     */
    private int page = 1;
    private int pagesize = 20;

    public SuperviseCheckerSelectListPresenter(SuperviseCheckerSelectListContract.View mView, SuperviseCheckerSelectListContract.EmptyView mEmptyView) {
        this.mModel = new SuperviseCheckerSelectListModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        page = 1;
        // Arguments map by position: city as deptId, county as userType, the login user id as
        // officeId and searchKey as unitName.
        Disposable disposable = mModel.getSuperviseCheckerList(city,county,String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // ret 0 means items arrived, and -1 switches the activity to its no-data
                        // state. Any other code leaves both views as they are.
                        if(bean.getRet()==0 ){
                            List<SuperviseChecker> mData = bean.getResult().getItems();
                            mView.onRefreshSuccess(mData);
                            // A page holding 1 to 19 items, fewer than the page size of 20, is
                            // taken as the last one; an empty page does not trigger showNoMore.
                            if (mData.size() != 0 && mData.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                            mEmptyView.showSuccess();
                        }else if(bean.getRet()==-1) {
                            mEmptyView.showNotData();
                        }
                    } else {
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                }, throwable -> {
                    // A failed request marks both the list and the activity as errored.
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showError("网络错误");
                }, () -> {
                    // RxJava calls this only when the stream completes, not after an error.
                    mView.onComplete();
                });
        mRxManager.add(disposable);
    }

    @Override
    public void onLoadMore() {
        Disposable disposable = mModel.getSuperviseCheckerList(city,county, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if(bean.getRet()==0 ){
                            List<SuperviseChecker> mData = bean.getResult().getItems();
                            mView.onLoadMoreSuccess(mData);
                            if (mData.size() != 0 && mData.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                        }else{
                            // A non-zero ret on a later page ends paging and leaves page
                            // unchanged.
                            mView.showNoMore();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                }, () -> {
                    mView.onComplete();
                });
        mRxManager.add(disposable);
    }

    @Override
    public void setSearch(String city,String search) {
        this.city = city;
        this.county = county;
        this.searchKey = search;
    }

    @Override
    public void selectChecker(SuperviseChecker checker) {
        mEmptyView.showChecker(checker);
    }

    @Override
    public void callBackChecker(List<SuperviseChecker> checkers) {
        // Each selection becomes a new Checker with its id, name, card number, law number,
        // department and userGuid, in the same order. An empty selection posts an empty list.
        List<Checker> newCheckers = new ArrayList<>();
        for(SuperviseChecker checker : checkers){
            Checker newChecker = new Checker();
            newChecker.setId(checker.getId());
            newChecker.setName(checker.getName());
            newChecker.setCardNo(checker.getCardNo());
            newChecker.setLawNo(checker.getLawNo());
            newChecker.setDepartment(checker.getDepartment());
            newChecker.setUserGuid(checker.getUserGuid());
            newCheckers.add(newChecker);
        }
        // The activity calls finish right after this, so the post happens before the screen
        // closes.
        mRxManager.post("select_office_vet",newCheckers);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
