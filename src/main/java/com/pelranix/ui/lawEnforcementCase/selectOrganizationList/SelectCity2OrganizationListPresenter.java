/*
 * Loads the organization groups for the picker and publishes the user's choice.
 * getCity2OrganizationList adds the logged-in user's id and token to the request, subscribes, and
 * routes the result. A ret of 0 sends the items to the View and then marks the EmptyView as
 * successful; any other ret, or a null response, reports no data. An error asks the View to show
 * the network-error state. The subscription is stored in mRxManager, and selectOrganization posts
 * the chosen name through the same manager under "select_department".
 */
package com.pelranix.ui.lawEnforcementCase.selectOrganizationList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.City2Organization;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class SelectCity2OrganizationListPresenter extends BasePresenter implements SelectCity2OrganizationListContract.Presenter {
    private final SelectCity2OrganizationListContract.View mView;
    private final SelectCity2OrganizationListContract.EmptyView mEmptyView;
    private final SelectCity2OrganizationListContract.Model mModel;


    public SelectCity2OrganizationListPresenter(SelectCity2OrganizationListContract.View view, SelectCity2OrganizationListContract.EmptyView emptyView) {
        mModel = new SelectCity2OrganizationListModel();
        mView = view;
        mEmptyView = emptyView;

        // Registers itself with the view, so the fragment's mPresenter is set as soon as this
        // object is constructed.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getCity2OrganizationList(String appid, String search) {


        // getLoginUser() is dereferenced twice, so a logged-in user must exist before this runs.
        // Appending "" turns the id into a String.
        Disposable disposable = mModel.getCity2OrganizationList(appid, search, AppContext.getInstance().getLoginUser().getId()+"", AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<ListBean<City2Organization>>>() {

                    @Override
                    public void accept(ResultBean<ListBean<City2Organization>> response) throws Exception {
                        if (response != null) {
                            if (response.getRet() == 0) {
                                List<City2Organization> city2Organizations = response.getResult().getItems();
                                // showData runs before showSuccess, so the list is filled before
                                // the empty layout is hidden.
                                mView.showData(city2Organizations);
                                mEmptyView.showSuccess();
                            }else {
                                mEmptyView.showNotData();
                            }
                        }else {
                            mEmptyView.showNotData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // This path passes a string resource id to the View only; the EmptyView
                        // gets no call here.
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

        // Stored in the mRxManager that BasePresenter holds; onDetached only defers to the base
        // class.
        mRxManager.add(disposable);
    }

    @Override
    public void selectOrganization(String organizationName) {
        // "select_department" is the key that any subscriber must use to receive the chosen name.
        mRxManager.post("select_department",organizationName);
    }
}
