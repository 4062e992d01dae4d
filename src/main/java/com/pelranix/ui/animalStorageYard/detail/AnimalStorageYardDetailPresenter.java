package com.pelranix.ui.animalStorageYard.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class AnimalStorageYardDetailPresenter extends BasePresenter implements AnimalStorageYardDetailContract.Presenter {

    private final AnimalStorageYardDetailContract.View mView;
    private final AnimalStorageYardDetailContract.EmptyView mEmptyView;
    private final AnimalStorageYardDetailContract.Model mModel;

    public AnimalStorageYardDetailPresenter(AnimalStorageYardDetailContract.View view, AnimalStorageYardDetailContract.EmptyView mEmptyView) {
        this.mModel = new  AnimalStorageYardDetailModel();
        this.mView = view;
        this.mEmptyView = mEmptyView;
        view.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getAnimalStorageYardDetail(String id) {
        // The subscription is registered with mRxManager, so onDetached in the base presenter can
        // dispose of it. The logged-in user is read at call time, so a user must be logged in.
        mRxManager.add(mModel.getAnimalStorageYardDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(data -> {
            // Only ret equal to 0 counts as success; other codes and failures show on the empty
            // layout.
            if (data != null && data.getRet() == 0) {
                mView.showData(data.getResult());
                // The data is shown before the empty layout is hidden.
                mEmptyView.showSuccess();
            } else {
                mEmptyView.showError("加载失败");
            }
        }, e -> {
            e.printStackTrace();
            mEmptyView.showError("加载失败");
        }));
    }
}
