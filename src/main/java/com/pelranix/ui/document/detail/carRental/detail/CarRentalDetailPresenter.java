/*
 * Loads one car-rental detail for the logged-in user, sending the user id and token with the guid.
 * Success goes to the view, and failures go to the empty view as error layouts. From the step info
 * it also fills the inherited isMustEdit and stepId. Subscriptions go into mRxManager so they can
 * be cleared.
 */
package com.pelranix.ui.document.detail.carRental.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.bean.CarRentalDeatil;
import com.pelranix.bean.ResultBean;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

import io.reactivex.functions.Consumer;

public class CarRentalDetailPresenter extends BaseDetailPresenter implements CarRentalDetailContract.Presenter {

    CarRentalDetailPresenter(CarRentalDetailContract.View mView, CarRentalDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Registers with the view. The activity's setPresenter leaves the body empty.
        this.mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    /**
     * Always false, so this car-rental screen never asks for the comment bar to be hidden.
     */
    boolean isHideCommentBar() {
        return false;
    }

    @Override
    public void getCarRentalDeatil(String guid) {
        mRxManager.add(ApiManager.getInstance().getCarRentalDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<CarRentalDeatil>>() {
            @Override
            public void accept(ResultBean<CarRentalDeatil> mResultBean) {
                if (mResultBean != null) {
                    try {
                        // A ret of 0 means success. Any other ret shows error layout 3 instead of
                        // the data.
                        if (mResultBean.getRet() == 0) {
                            // Without step info, isMustEdit and stepId keep their previous values.
                            if(mResultBean.getResult().getStepInfo()!=null) {
                                // Only the exact string "1" marks the step as must-edit. A
                                // missing value counts as not must-edit.
                                isMustEdit = "1".equals(mResultBean.getResult().getStepInfo().getIsMustEdit()) ? true : false;
                                stepId = String.valueOf(mResultBean.getResult().getStepInfo().getId());
                            }
                            mView.showData(mResultBean.getResult());
                            mEmptyView.hideEmptyLayout();

                        } else {
                            mEmptyView.showErrorLayout(3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mEmptyView.showErrorLayout(1);
                    }
                } else {
                    mEmptyView.showErrorLayout(1);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // On a network or stream error, every subscription in mRxManager is cleared, not
                // only this one.
                mRxManager.clear();
                mEmptyView.showErrorLayout(1);
                e.printStackTrace();
            }
        }));
    }
}
