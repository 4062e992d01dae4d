/*
 * Loads pages of official vets for the current city, county and search key and reports results to
 * two views: the list fragment for rows and paging, and the activity for the empty, success and
 * selection states. onRefreshing starts again at page 1, and each successful page advances page so
 * that onLoadMore fetches the next one. Row picks go to the activity, and the final picks are
 * turned into Checker objects and posted.
 */
package com.pelranix.ui.officialVet.selectList;

import android.support.annotation.NonNull;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.bean.OfficialVetItem;

import java.util.ArrayList;
import java.util.List;

public class OfficialVetSelectListPresenter extends BasePresenter implements OfficialVetSelectListContract.Presenter {

    private final OfficialVetSelectListContract.Model mModel = new OfficialVetSelectListModel();

    private String city, county, searchKey;

    /**
     * Number of the next page to fetch; it goes up only after a successful response.
     */
    private int page = 1;
    private int pagesize = 20;

    private final OfficialVetSelectListContract.View mView;
    private final OfficialVetSelectListContract.EmptyView mEmptyView;

    public OfficialVetSelectListPresenter(@NonNull OfficialVetSelectListContract.View view,
                                          @NonNull OfficialVetSelectListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        view.setPresenter(this);
    }


    @Override
    public void onRefreshing() {
        // Every refresh begins at page 1; after it succeeds page is 2, so the next onLoadMore
        // requests page 2.
        page = 1;
        mRxManager.add(mModel.getOfficialVetList(city, county,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey, String.valueOf(page),
                String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // A ret of 0 means success, -1 shows the no-data state, and any other code
                        // changes nothing here.
                        if (bean.getRet() == 0) {
                            List<OfficialVetItem> list = bean.getResult().getItems();
                            mView.onRefreshSuccess(list);
                            // A short page ends paging: for example, 13 items shows no more, while
                            // 0 items or a full 20 does not.
                            if (list.size() != 0 && list.size() < 20)
                                mView.showNoMore();
                            page++;
                            mEmptyView.showSuccess();
                        } else if (bean.getRet() == -1) {
                            mEmptyView.showNotData();
                        }
                    } else {
                        // A null response shows a network error; the completion callback still
                        // finishes the refresh.
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                }, e -> {
                    // Completion is not called after an error, so this handler ends the refresh
                    // itself.
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showError("网络错误");
                    mView.onComplete();
                }, () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getOfficialVetList(city, county,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey, String.valueOf(page),
                String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (null != bean) {
                        if (bean.getRet() == 0) {
                            List<OfficialVetItem> list = bean.getResult().getItems();
                            mView.onLoadMoreSuccess(list);
                            if (list.size() != 0 && list.size() < 20)
                                mView.showNoMore();
                            page++;
                        } else {
                            // On load more, any nonzero ret is treated as the end of the list.
                            mView.showNoMore();
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                    // Ends the load-more state itself, because an error skips the completion
                    // callback.
                    mView.onComplete();
                }, () -> mView.onComplete()));
    }


    @Override
    public void setSearch(String city, String county, String searchKey) {
        this.city = city;
        this.county = county;
        this.searchKey = searchKey;
    }

    @Override
    public void selectVet(OfficialVetItem item) {
        mEmptyView.showVet(item);
    }

    @Override
    public void callBackVet(List<OfficialVetItem> selects) {

        List<Checker> checkers=new ArrayList<>();

        // Copies id, name, card number and department from each pick into a Checker, keeping the
        // order of the picks.
        for (OfficialVetItem item : selects) {
            Checker checker = new Checker();
            checker.setId(item.getId());
            checker.setName(item.getName());
            checker.setCardNo(item.getCardNo());
            checker.setDepartment(item.getDepartment());
            checkers.add(checker);
        }

        // Publishes the checkers under the key "select_office_vet"; the activity finishes right
        // after this call.
        mRxManager.post("select_office_vet", checkers);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
