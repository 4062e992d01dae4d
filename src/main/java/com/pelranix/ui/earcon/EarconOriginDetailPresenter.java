/*
 * Runs the two lookups for the detail screen and routes each outcome: the record goes to the
 * fragment view, the overlay state goes to the activity's EmptyView. Both methods read the
 * logged-in user's id and token from AppContext, subscribe to the model's Observable and register
 * the subscription with the inherited mRxManager.
 */
package com.pelranix.ui.earcon;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class EarconOriginDetailPresenter extends BasePresenter implements EarconOriginDetailContract.Presenter {

    private final EarconOriginDetailContract.View mView;
    private final EarconOriginDetailContract.Model mModel;
    private final EarconOriginDetailContract.EmptyView mEmptyView;

    public EarconOriginDetailPresenter(EarconOriginDetailContract.View mView, EarconOriginDetailContract.EmptyView mEmptyView) {
        this.mModel = new EarconOriginDetailModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Hands this presenter to the view right away, so the fragment already has it before the
        // activity adds the fragment.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    // 错误布局类型：1 网络错误，3 无数据
    @Override
    public void getWearDetail(String search) {
        mRxManager.add(mModel.getWearDetail(search,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(wearResultBean -> {
            if (wearResultBean != null) {
                // ret 0 is the only success; e.g. ret 1 shows the no-data layout, type 3, and
                // leaves any earlier field values in place.
                if (wearResultBean.getRet() == 0) {
                    mView.showWearData(wearResultBean.getResult());
                    mEmptyView.hideEmptyLayout();
                } else {
                    mEmptyView.showErrorLayout(3);
                }
            } else {
                mEmptyView.showErrorLayout(1);
            }
        }, throwable -> {
            mEmptyView.showErrorLayout(1);
            throwable.printStackTrace();
        }));
    }

    @Override
    public void getPreventionDetail(String search) {
        mRxManager.add(mModel.getPreventionDetail(search,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(preventionResultBean -> {
            if (preventionResultBean != null) {
                if (preventionResultBean.getRet() == 0) {
                    mView.showPreventionData(preventionResultBean.getResult());
                    mEmptyView.hideEmptyLayout();
                } else {
                    mEmptyView.showErrorLayout(3);
                }
            } else {
                mEmptyView.showErrorLayout(1);
            }
        }, throwable -> {
            mEmptyView.showErrorLayout(1);
            throwable.printStackTrace();
        }));
    }
}
