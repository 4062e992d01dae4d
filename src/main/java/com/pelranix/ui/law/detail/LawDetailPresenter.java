/*
 * Loads one item for the detail screen using the logged-in user's token. It sends the result to
 * the fragment and changes the activity's overlay state. Each subscription is registered with
 * mRxManager from the base class.
 */
package com.pelranix.ui.law.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class LawDetailPresenter extends BasePresenter implements LawDetailContract.Presenter{

    private final LawDetailContract.Model mModel;
    private final LawDetailContract.View mView;
    private final LawDetailContract.EmptyView mEmptyView;

    public LawDetailPresenter(LawDetailContract.View view,LawDetailContract.EmptyView emptyView){
        mModel = new LawDetailModel();
        mView = view;
        mEmptyView = emptyView;
        view.setPresenter(this);
    }

    @Override
    public void getLawDetail(String id) {
        // getLoginUser must return a user here, because its token is read. A ret of 0 shows the
        // data and hides the overlay, and any other ret shows state 3. A null result or a thrown
        // error shows state 1.
        mRxManager.add(mModel.getLawDetail(id, AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBean -> {
            if(resultBean != null){
                if(resultBean.getRet() == 0){
                    mView.showData(resultBean.getResult());
                    mEmptyView.hideEmptyLayout();
                }else{
                    // 3 = no data
                    mEmptyView.showErrorLayout(3);
                }
            }else{
                // 1 = network error
                mEmptyView.showErrorLayout(1);
            }


        }, throwable -> {
            mEmptyView.showErrorLayout(1);
            throwable.printStackTrace();
        }));
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
