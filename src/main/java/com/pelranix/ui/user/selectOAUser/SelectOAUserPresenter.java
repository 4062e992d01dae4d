/*
 * Loads the list of area-and-organization entries for the logged-in user and sends the results to
 * two views. The empty view gets the data, success, no-data and chosen-checker states. The list
 * view gets network errors and completion. Chosen users are broadcast through the shared
 * mRxManager under the key "select_email_user", where any subscriber to that key can pick them up.
 */
package com.pelranix.ui.user.selectOAUser;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AreaAndOrganizations;
import com.pelranix.bean.OAUser;

import java.util.List;

public class SelectOAUserPresenter extends BasePresenter implements SelectOAUserContract.Presenter {
    private final SelectOAUserContract.Model mModel;
    private final SelectOAUserContract.View mView;
    private final SelectOAUserContract.EmptyView mEmptyView;
    private int page = 1;
    private int pagesize = 20;


    public SelectOAUserPresenter(SelectOAUserContract.View mview
            , SelectOAUserContract.EmptyView mEmptyView) {
        this.mModel = new SelectOAUserModel();
        this.mView = mview;
        this.mEmptyView = mEmptyView;
        // The presenter registers itself with the view in the constructor, so the view can call
        // back into it as soon as it is built.
        this.mView.setPresenter(this);
    }


    @Override
    public void onRefreshing() {
        // The request uses the logged-in user's id and token. Result code 0 shows the items and
        // marks success, and -1 shows the no-data state. Any other code leaves both views
        // unchanged. A null bean or an error shows the network-error string. Normal completion
        // calls mView.onComplete, but the error path does not.
        mRxManager.add(mModel.getEmailUserList(String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if(bean.getRet()==0){
                            List<AreaAndOrganizations> list=bean.getResult().getItems();
                            mEmptyView.showDate(list);
                            mEmptyView.showSuccess();
                        }else if(bean.getRet()==-1){
                            mEmptyView.showNotData();
                        }
                    } else {
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                }, throwable -> {
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showError("网络错误");
                }, () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void selectChecker(String checker) {
        mEmptyView.showChecker(checker);
    }

    @Override
    public void showUsers(List<OAUser> list) {
        mView.showUsers(list);
    }

    @Override
    public void callBackUser(List<String> users) {
        // Hands the chosen user strings to subscribers of the "select_email_user" key through the
        // rx manager.
        mRxManager.post("select_email_user",users);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
