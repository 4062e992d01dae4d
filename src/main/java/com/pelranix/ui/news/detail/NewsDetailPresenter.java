/*
 * Loads a news article for the detail screen and routes the outcome, sending content to the View
 * and overlay state to the EmptyView. Each request subscribes to the model's Observable and
 * registers that subscription with mRxManager inherited from BasePresenter.
 */
package com.pelranix.ui.news.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class NewsDetailPresenter extends BasePresenter implements NewsDetailContract.Presenter {

    private final NewsDetailContract.Model mModel;
    private final NewsDetailContract.View mView;
    private final NewsDetailContract.EmptyView mEmptyView;

    public NewsDetailPresenter(NewsDetailContract.View view, NewsDetailContract.EmptyView emptyView){
        this.mModel = new NewsDetailModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        view.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getLawDetail(String id) {
        // The login token is read on every call, so each request uses the current user's token. A
        // ret of 0 shows the result and then hides the overlay; any other ret shows state 3.
        mRxManager.add(mModel.getLawDetail(id, AppContext.getInstance().getLoginUser().getToken()).subscribe(bean->{
            if (bean != null ){
                if (bean.getRet() == 0) {
                    mView.showData(bean.getResult());
                    mEmptyView.hideEmptyLayout();
                } else {
                    // 3: no data
                    mEmptyView.showErrorLayout(3);
                }
            }else {
                // 1: network error
                mEmptyView.showErrorLayout(1);
            }
        },throwable -> {
            // Stream errors show the same state as a null response.
            mEmptyView.showErrorLayout(1);
            throwable.printStackTrace();
        }));
    }
}
