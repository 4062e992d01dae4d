/*
 * Runs the duty screen's network calls and sends the results to two views. The fragment gets data,
 * messages and the wait dialog. The activity's overlay gets success or no-data, decided only by
 * the department list request. Each call goes through ApiManager with the user id and token read
 * at construction, and every subscription is added to mRxManager. A successful submit reloads both
 * lists, while a successful unfollow or a "refresh_duty_follow" event reloads only the followed
 * list.
 */
package com.pelranix.ui.duty.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.DutyInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DutyPresenter extends BasePresenter implements DutyContract.Presenter {
    private final DutyContract.View mView;
    private final DutyContract.EmptyView mEmptyView;
    /**
     * userId and token are read once in the constructor, so later login changes do not reach this
     * presenter.
     */
    private String userId = "";
    private String token;

    public DutyPresenter(DutyContract.View view, DutyContract.EmptyView emptyView) {
        this.mView = view;
        // Registering with the view here is why DutyActivity must build this presenter before the
        // fragment uses mPresenter.
        this.mView.setPresenter(this);

        this.mEmptyView = emptyView;
        userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token = AppContext.getInstance().getLoginUser().getToken();
        // Any code posting this event name through the RxManager makes the followed list reload.
        mRxManager.on("refresh_duty_follow", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getFollowList();
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void submit(String type) {
        mView.showWaitDialog(R.string.progress_submit);
        // ret 0 means success. A non-zero ret and a thrown error both hide the dialog and show the
        // failure message, so the dialog is closed on every outcome.
        Disposable subscription = ApiManager.getInstance().submitDuty(type,userId,token).subscribe(bean -> {
            if(bean.getRet() == 0){
                mView.hideWaitDialog();
                mView.showMessage("提交成功");
                // Reloads both lists so they show the newly submitted status.
                getDutyList();
                getFollowList();
                mView.onSuccess();
            }else {
                mView.hideWaitDialog();
                mView.showMessage("提交失败");
            }

        }, e -> {
            e.printStackTrace();
            mView.hideWaitDialog();
            mView.showMessage("提交失败");
        });
        // Handed to mRxManager along with the presenter's other subscriptions.
        mRxManager.add(subscription);

    }

    @Override
    public void getDetail() {
        Disposable subscription = ApiManager.getInstance().getDuty(userId,token).subscribe(bean -> {
            // A non-zero ret or an error is only logged, and the chooser keeps its current
            // selection.
            if(bean.getRet() == 0){
                DutyInfo detail = bean.getResult();
                mView.showData(detail);
            }

        }, e -> {
            e.printStackTrace();
        });
        mRxManager.add(subscription);
    }

    @Override
    public void getDutyList() {
        Disposable subscription = ApiManager.getInstance().getDutyList(userId,token).subscribe(bean -> {
            if(bean.getRet() == 0){
                // The overlay is hidden on success and switched to no-data on a non-zero ret or an
                // error.
                mView.showList(bean.getResult().getItems());
                mEmptyView.showSuccess();
            }else {
                mEmptyView.showNotData();
            }

        }, e -> {
            e.printStackTrace();
            mEmptyView.showNotData();
        });
        mRxManager.add(subscription);
    }

    @Override
    public void getFollowList() {
        // Failures here are only logged, and the followed list stays as it was.
        Disposable subscription = ApiManager.getInstance().getDutyFollowList(userId,token).subscribe(bean -> {
            if(bean.getRet() == 0){
                mView.showFollowList(bean.getResult().getItems());
            }

        }, e -> {
            e.printStackTrace();
        });
        mRxManager.add(subscription);
    }

    @Override
    public void removeFollow(String code) {
        Disposable subscription = ApiManager.getInstance().removeFollowDuty(code, userId,token).subscribe(bean -> {
            if(bean.getRet() == 0){
                mView.onSuccess();
                // After the server confirms removal, the list is fetched again rather than edited
                // locally.
                getFollowList();
            }

        }, e -> {
            e.printStackTrace();
        });
        mRxManager.add(subscription);
    }
}
