/*
 * Loads the organisation duty list and sends follow and unfollow requests for the logged-in user.
 * The user's id and token are read once, when the presenter is constructed. Each subscription is
 * added to mRxManager, and a reply with ret 0 counts as success. A list result goes to the
 * fragment's showList and to the activity's empty view. A successful follow change calls onSuccess
 * and posts a "refresh_duty_follow" event.
 */
package com.pelranix.ui.duty.orgList;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class OrgDutyListPresenter extends BasePresenter implements OrgDutyListContract.Presenter {

    private final OrgDutyListContract.View mView;
    private final OrgDutyListContract.EmptyView mEmptyView;
    private String userId = "";

    public OrgDutyListPresenter(OrgDutyListContract.View mView, OrgDutyListContract.EmptyView emptyView) {

        this.mView = mView;
        // The view gets this presenter here, which is how the fragment's mPresenter is set.
        this.mView.setPresenter(this);
        this.mEmptyView = emptyView;
        // A logged-in user must exist when the presenter is built. The id and token are cached, so
        // a later login change is not picked up.
        userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token = AppContext.getInstance().getLoginUser().getToken();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    private String token;
    @Override
    public void follow(String code) {
        mRxManager.add(ApiManager.getInstance().followDuty(code, userId, token)
                .subscribe(bean-> {
                    // A non-zero ret leads to no view callback, and errors are only printed. The
                    // item keeps the flag the fragment already set.
                    if (bean.getRet() == 0){
                        mRxManager.post("refresh_duty_follow", "");
                        mView.onSuccess();
                    }
                }, e->e.printStackTrace()));
    }

    @Override
    public void removeFollow(String code) {
        mRxManager.add(ApiManager.getInstance().removeFollowDuty(code, userId, token)
                .subscribe(bean-> {
                    if (bean.getRet() == 0){
                        mView.onSuccess();
                        mRxManager.post("refresh_duty_follow", "");
                    }
                }, e->e.printStackTrace()));
    }

    @Override
    public void getOrgDutyList() {
        mRxManager.add(ApiManager.getInstance()
                .getOrgDutyList(userId, token)
                .subscribe(bean-> {
                    // showList runs before showSuccess. A non-zero ret and a request error both
                    // end in showNotData, so the activity shows the no-data state in either case.
                    if (bean.getRet() == 0){
                        mView.showList(bean.getResult().getItems());
                        mEmptyView.showSuccess();
                    }else{
                        mEmptyView.showNotData();
                    }
                }, e->{
                    mEmptyView.showNotData();
                    e.printStackTrace();
                }));
    }
}
