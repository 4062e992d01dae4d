/*
 * Fetches a notice's detail and routes the result, sending content to the fragment's View and
 * loading or error states to the activity's EmptyView. The constructor hands itself to the View,
 * so both views must exist before it is built.
 */
package com.pelranix.ui.circular.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class CircularDetailPresenter extends BasePresenter implements CircularDetailContract.Presenter {
    private final CircularDetailContract.EmptyView mEmptyView;
    private final CircularDetailContract.Model mModel;
    private final CircularDetailContract.View mView;

    public CircularDetailPresenter(CircularDetailContract.View view, CircularDetailContract.EmptyView emptyView) {
        mModel = new CircularDetailModel();
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getNoticeDetail(String guid) {
        // The user id and token are read from the current login user on every call, and the
        // subscription is kept in mRxManager.
        mRxManager.add(mModel.getNoticeDetail(String.valueOf(AppContext.getInstance().getLoginUser().getId()), guid
                , AppContext.getInstance().getLoginUser().getToken()
        )
                .subscribe(bean -> {
                    if (bean != null) {
                        // Only ret 0 counts as success. Any other ret shows state 3, while a null
                        // body or a failed stream shows state 1.
                        if (bean.getRet() == 0) {
                            mView.showData(bean.getResult().getInfo());
                            mView.showFile(bean.getResult().getFileList());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        mEmptyView.showErrorLayout(1);
                    }


                }, e -> {
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                })
        );
    }



}
