/*
 * Loads one vet record and routes the outcome. The constructor creates the model and registers
 * itself on the detail view. getOfficialVetDetail subscribes to the model's request, passing the
 * logged-in user's id and token, and keeps the subscription in mRxManager from BasePresenter.
 * onDetached, called from the activity's onDestroy, defers to the base class.
 */
package com.pelranix.ui.practiceVet.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class PracticeVetDetailPresenter extends BasePresenter implements PracticeVetDetailContract.Presenter {

    private final PracticeVetDetailContract.View mView;
    private final PracticeVetDetailContract.EmptyView mEmptyView;
    private final PracticeVetDetailContract.Model mModel;




    public PracticeVetDetailPresenter(PracticeVetDetailContract.View mView,
                                      PracticeVetDetailContract.EmptyView
                                              emptyView) {
        mModel = new PracticeVetDetailModel();
        this.mView = mView;
        mEmptyView = emptyView;

        // Registering here lets the fragment reach its presenter before any data arrives, so the
        // constructor needs a non-null view.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

 

    @Override
    public void getOfficialVetDetail(String id) {



        mRxManager.add(mModel.getPracticeVetDetail(id, String.valueOf(AppContext
                .getInstance()
                .getLoginUser()
                .getId()), AppContext
                .getInstance()
                .getLoginUser()
                .getToken())

                .subscribe(bean -> {
                    if (bean != null) {
                        // Only ret 0 counts as success; other codes and failures show on the
                        // empty layout, while a null bean leaves the screen as it was.
                        if (bean.getRet() == 0) {
                            mView.showData(bean.getResult());
                            mEmptyView.showSuccess();
                        } else {
                            mEmptyView.showError("加载失败");
                        }

                    }

                }, e -> {
                    e.printStackTrace();
                    mEmptyView.showError("加载失败");
                }));


    }


}
