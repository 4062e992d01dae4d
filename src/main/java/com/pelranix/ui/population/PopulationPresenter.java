/*
 * Pages a population-and-culture list for a list view and an empty-state view, reading from a
 * model it builds itself. onRefreshing restarts at page 1 and onLoadMore fetches the current page.
 * Both pass the stored search and city filters plus the logged-in user's id and token, and both
 * advance the shared page counter after a successful response. A refresh also posts the raw
 * response to other listeners before handling it. setSearch and setCity only store filters, so a
 * refresh must follow for them to take effect.
 */
package com.pelranix.ui.population;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PopulationAndCulture;

import java.util.List;

public class PopulationPresenter extends BasePresenter implements PopulationListContract.PresenterImpl {

    private final PopulationListContract.ModelImpl mModel;
    private final PopulationListContract.ViewImpl mView;
    private final PopulationListContract.EmptyView mEmptyView;

    /**
     * The next page to load, 1-based. A refresh resets it to 1, and each page that arrives advances
     * it.
     */
    private int page = 1;
    /**
     * Sent as the page-size parameter; the no-more checks below compare item counts with the
     * literal 20, not with this field.
     */
    private int pagesize = 20;
    /**
     * Both filters stay null until setSearch or setCity runs, and are passed to the model
     * unchanged.
     */
    private String search;
    private String city;

    /**
     * Registers itself with the view through setPresenter, so the view can call onRefreshing and
     * onLoadMore back.
     */
    public PopulationPresenter(PopulationListContract.ViewImpl view, PopulationListContract.EmptyView emptyView) {
        mModel = new PopulationListModel();
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        // The subscription goes into mRxManager from BasePresenter. Page and size are sent as
        // strings, and the user's id and token are read anew on each call.
        mRxManager.add(mModel.getPopulationAndCultureList(search, city, page + "", pagesize + "", AppContext.getInstance().getLoginUser().getId() + "", AppContext.getInstance().getLoginUser().getToken())
                       .subscribe(bean -> {
                           // Posts every response, a null one included, under this key before any
                           // ret check.
                           mRxManager.post("quarantineStation_list", bean);
                           if (bean != null) {
                               if (bean.getRet() == 0) {
                                   mView.onRefreshSuccess(bean.getResult().getItems());
                                   // For example, a refresh returning 20 items sets page to 2, so
                                   // the next onLoadMore asks for page 2.
                                   page++;
                                   if (bean.getResult().getItems().size() < 20) {
                                       mView.showNoMore();
                                   }
                                   mEmptyView.showSuccess();
                               } else if (bean.getRet() == -1) {
                                   mEmptyView.showNotData();
                               } else {
                                   mView.showNetworkError(R.string.tip_network_error);
                               }
                           } else {
                               mView.showNetworkError(R.string.tip_network_error);
                           }
                           mView.onComplete();
                       }, e -> {
                           e.printStackTrace();
                           mView.showNetworkError(R.string.tip_network_error);
                           mView.onComplete();
                       })
        );
    }


    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getPopulationAndCultureList(search, city, page + "", pagesize + "", AppContext.getInstance().getLoginUser().getId() + "", AppContext.getInstance().getLoginUser().getToken())
                       .subscribe(bean -> {
                           if (bean != null) {
                               if (bean.getRet() == 0) {
                                   List<PopulationAndCulture> datas = bean.getResult().getItems();
                                   mView.onLoadMoreSuccess(datas);
                                   // An empty page does not trigger showNoMore here, yet page
                                   // still advances; a page of 7 items shows no more and moves
                                   // page from 2 to 3.
                                   if (datas.size() != 0 && datas.size() < 20) {
                                       mView.showNoMore();
                                   }
                                   page++;
                               } else {
                                   mView.showNoMore();
                               }
                           } else {
                               mView.showNetworkError(R.string.state_network_error);
                           }
                       }, e -> {
                           e.printStackTrace();
                           mView.showNetworkError(R.string.state_network_error);
                           mView.onComplete();
                       }, () -> {
                           // onComplete runs from the completion callback, so a null response,
                           // which skips onComplete in the item callback, still ends the loading
                           // state once the stream completes.
                           mView.onComplete();
                       })
        );
    }

    @Override
    public void setSearch(String city, String search) {
        this.city = city;
        this.search = search;
    }

    public void setCity(String city) {
        this.city = city;
    }

}
