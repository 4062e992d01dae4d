/*
 * Loads one exam for the detail screen and sends the outcome to two views: exam data goes to the
 * fragment and overlay state goes to the activity. User id and token are read from the logged-in
 * user once, at construction, and reused for every getExamIfo call.
 */
package com.pelranix.ui.exma.info;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class ExamDetailPresenter extends BasePresenter implements ExamDetailContract.Presenter {

    private String userId = "", token = "";
    private final ExamDetailContract.Model mModel;
    private final ExamDetailContract.View mView;
    private final ExamDetailContract.EmptyView mEmptyView;

    public ExamDetailPresenter(ExamDetailContract.View mExerciseDetailFragment,ExamDetailContract.EmptyView emptyView) {
        mModel = new ExamDetailModel();
        mView = mExerciseDetailFragment;
        mEmptyView = emptyView;
        // Registers itself with the fragment before any fetch can run, so the fragment holds its
        // presenter as soon as the activity creates it.
        mView.setPresenter(this);
        // Needs a logged-in user, because getLoginUser's result is used without a null check.
        userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token = AppContext.getInstance().getLoginUser().getToken();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void getExamIfo(String id) {
        // error layout types: 1 = network error, 3 = no data
        mRxManager.add(mModel.getExamIfo(id, userId, token)
                .subscribe(bean -> {
                    if(bean!=null) {
                        if (bean.getRet() == 0) {
                            mView.showData(bean.getResult());
                            // The fragment is filled before the overlay is hidden, so the data is
                            // already in place when it becomes visible.
                            mEmptyView.hideEmptyLayout();
                        } else {
                            mEmptyView.showErrorLayout(3);
                        }
                    }else{
                        mEmptyView.showErrorLayout(1);
                    }
                }, e -> {
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }


}
