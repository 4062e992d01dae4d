/*
 * Drives the charge detail screen. Each action builds a model request with the current guid and
 * the logged-in user's id and token, subscribes, and sends the outcome either to the fragment View
 * or to the activity's EmptyView; a result whose ret is 0 counts as success. getChargeDetail is
 * the only method that sets guid, so getReport, del and handle act on whatever guid it last
 * received. Subscriptions go into mRxManager. The presenter reloads on the "charge_update_finish"
 * event and posts "charge_delete_finish" or "charge_handle_finish" after a successful delete or
 * confirm.
 */
package com.pelranix.ui.drug.charge.detail;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.comm.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChargeDetailPresenter extends BasePresenter implements ChargeDetailContract.Presenter {

    private final ChargeDetailContract.Model mModel;
    private final ChargeDetailContract.View mView;
    private final ChargeDetailContract.EmptyView mEmptyView;
    private String guid;
    private List<Checker> checkers;

    public ChargeDetailPresenter(ChargeDetailContract.View view, ChargeDetailContract.EmptyView emptyView) {
        mModel = new ChargeDetailModel();
        mView = view;
        mEmptyView = emptyView;
        // Registers this presenter with the view, so the view can call back into it.
        mView.setPresenter(this);

        // reload the detail after it has been edited
        mRxManager.on("charge_update_finish", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An update event that arrives before the first load set a guid does nothing.
                if (!StringUtils.isEmpty(guid)) {
                    getChargeDetail(guid);
                }
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getChargeDetail(String guid) {
        // The guid is stored before the request, so later actions and reloads use it even if this
        // load fails.
        this.guid = guid;
        // This subscription has no completion handler; each outcome is settled in its result or
        // error branch.
        mRxManager.add(mModel.getChargeDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.getRet() == 0) {
                            checkers = result.getResult().getCheckerList();
                            // Data is filled in before the empty layout is hidden, so the content
                            // is ready when it is revealed.
                            mView.showData(result.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            // A non-zero ret sets error type 3, while a null result and a thrown
                            // error both set type 1.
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
    public void getReport() {
        // The dialog is hidden in the error and completion handlers, not after the result, so
        // after a non-zero ret the message appears first and the dialog closes when the stream
        // completes.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.getRet() == 0) {
                            mView.toDownLoad(result.getResult());
                        } else {
                            mView.showMessage("报表生成失败");

                        }
                    } else {
                        mView.showMessage("报表生成失败");
                    }
                }, throwable -> {
                    mView.hideWaitDialog();
                    mView.showMessage("报表生成失败");
                    throwable.printStackTrace();
                }, () -> {
                    mView.hideWaitDialog();

                }));
    }

    @Override
    public void del() {
        mView.showWaitDialog(R.string.progress_delete);
        mRxManager.add(mModel.del(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.getRet() == 0) {
                            // The delete event is posted before the screen closes, so any listener
                            // on it can react to the removal.
                            mRxManager.post("charge_delete_finish", "1");
                            mView.showMessage("删除成功");
                            mView.hideWaitDialog();
                            // showSuccess finishes the host activity, so it comes after the
                            // message and the dialog dismissal.
                            mView.showSuccess();
                        } else {
                            mView.showMessage("删除失败");
                            mView.hideWaitDialog();
                        }
                    }
                }, throwable -> {
                    mView.showMessage("删除失败");
                    mView.hideWaitDialog();
                }, () -> {
                    mView.hideWaitDialog();
                }));
    }

    @Override
    public void handle() {
        mView.showWaitDialog(R.string.progress_handling);
        // The completion handler here is empty, so the dialog is hidden only in the result
        // branches with a non-null result and in the error branch.
        mRxManager.add(mModel.handle(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.getRet() == 0) {
                            mRxManager.post("charge_handle_finish", "1");
                            mView.showMessage("确认成功");
                            mView.hideWaitDialog();
                            mView.showSuccess();
                        } else {
                            mView.hideWaitDialog();
                            mView.showMessage("确认失败");
                        }
                    }
                }, throwable -> {
                    mView.showMessage("确认失败");
                    mView.hideWaitDialog();
                }, () -> {
                }));
    }
}
