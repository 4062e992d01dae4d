/*
 * Drives the detail screen. The constructor makes its own model and registers itself with the
 * fragment. Each request then takes the logged-in user's id and token, subscribes to the model's
 * Observable, and adds the subscription to mRxManager. Load results go to both the fragment and
 * the activity, while delete results finish the screen, show the server message, or report
 * failure.
 */
package com.pelranix.ui.quarantineStation.basis.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class QuarantineStationDetailPresenter extends BasePresenter
        implements QuarantineStationDetailContract.PresenterImpl {
    private final QuarantineStationDetailContract.ModelImpl mModel;
    private final QuarantineStationDetailContract.ViewImpl mView;
    private final QuarantineStationDetailContract.EmptyView mEmptyView;

    public QuarantineStationDetailPresenter(QuarantineStationDetailContract.ViewImpl view, QuarantineStationDetailContract.EmptyView mEmptyView) {
        this.mModel = new QuarantineStationDetailModel();
        this.mView = view;
        this.mEmptyView = mEmptyView;
        // The fragment's mPresenter is set here, and its delete button relies on it.
        view.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getQuarantineStationDetail(String guid) {
        mRxManager.add(mModel.getQuarantineStationDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(data -> {
            // ret 0 marks success. A null body or any other code leaves the empty layout showing,
            // and errors are only printed.
            if (data != null && data.getRet() == 0) {
                mView.showData(data.getResult());
                mEmptyView.showSuccess();
            }
        }, e -> {
            e.printStackTrace();
        }));
    }

    @Override
    public void deteleQuarantineStation(String guid) {
        mRxManager.add(mModel.deteleQuarantineStation(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(data -> {
            if (data != null) {
                if (data.getRet() == 0) {
                    // Announces the deletion under this key with value "1" to any listener, before
                    // the screen closes.
                    mRxManager.post("refresh_quarantine_station_list", "1");
                    mView.showSuccess();
                } else {
                    mView.showMessage(data.getMsg());
                }
            }
        }, e -> {
            mView.showFailed();
            e.printStackTrace();
        }));
    }
}
