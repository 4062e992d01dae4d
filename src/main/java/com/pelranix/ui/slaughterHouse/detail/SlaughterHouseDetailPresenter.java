/*
 * Loads one slaughterhouse record for the detail screen and deletes records, always sending the
 * logged-in user's id and token. Results reach the screen through two callbacks: the view gets
 * data or messages, and the empty view is told when loading succeeds. The id of the last load is
 * kept so that an "update" event from the event bus can reload the same record. A successful
 * delete posts a list-refresh event.
 */
package com.pelranix.ui.slaughterHouse.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

import io.reactivex.functions.Consumer;

/**
 * @description：屠宰场详情对应的P
 */

public class SlaughterHouseDetailPresenter extends BasePresenter implements SlaughterHouseDetailContract.PresenterImpl {

    private final SlaughterHouseDetailContract.ModelImpl mModel;
    private final SlaughterHouseDetailContract.ViewImpl mView;
    private final SlaughterHouseDetailContract.EmptyView mEmptyView;
    /**
     * Holds the id of the last getSlaughterHouseDetail call; it is null until the first load.
     */
    private String id;

    public SlaughterHouseDetailPresenter(SlaughterHouseDetailContract.ViewImpl mView, SlaughterHouseDetailContract.EmptyView mEmptyView) {
        mModel = new SlaughterHouseDetailModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);

        // When another screen posts "refresh_slaughter_house_update", the record last asked for is
        // fetched again.
        mRxManager.on("refresh_slaughter_house_update", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getSlaughterHouseDetail(id);
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSlaughterHouseDetail(String id) {
        this.id = id;
        // The subscription goes into mRxManager so that it is tied to this presenter's lifetime.
        // Only a response with ret 0 fills the view and hides the empty layout. Any other ret does
        // nothing, and an error only prints its stack trace.
        mRxManager.add(
                (mModel.getSlaughterHouseDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())).subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            mView.showData(bean.getResult());
                            mEmptyView.showSuccess();
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                }));

    }

    @Override
    public void deteleSlaughterHouse(String id) {
        // With ret 0, the list screens are told to reload and the view reports success. With any
        // other ret, the server's msg is shown. A network error calls showFailed.
        mRxManager.add(
                (mModel.deteleSlaughterHouse(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())).subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            //刷新列表
                            mRxManager.post("refresh_slaughter_house_list", "1");
                            mView.showSuccess();
                        } else {
                            mView.showMessage(bean.getMsg());
                        }
                    }
                }, e -> {
                    mView.showFailed();
                    e.printStackTrace();
                }));
    }

}
