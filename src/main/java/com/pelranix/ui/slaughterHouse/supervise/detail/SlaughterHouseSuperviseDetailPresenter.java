/*
 * Drives the supervise detail screen. getSuperviseForm fetches the record with the logged-in
 * user's ID and token and stores guid. It sends the record to the fragment and the overlay state
 * to the activity. getSuperviseReport and del reuse that stored guid, so they depend on an earlier
 * getSuperviseForm call; before one, guid is null. Every subscription is added to mRxManager,
 * which also delivers the "select_office_vet" event that replaces the shown checkers.
 */
package com.pelranix.ui.slaughterHouse.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SlaughterHouseSuperviseDetailPresenter extends BasePresenter implements SlaughterHouseSuperviseDetailContract.Presenter {
    private final SlaughterHouseSuperviseDetailContract.Model mModel;
    private final SlaughterHouseSuperviseDetailContract.View mView;
    private final SlaughterHouseSuperviseDetailContract.EmptyView mEmptyView;
    private String guid;
    /**
     * Holds the latest checker list, set either by the form result or by the selection event.
     */
    private List<Checker> checkers;

    public SlaughterHouseSuperviseDetailPresenter(SlaughterHouseSuperviseDetailContract.View view, SlaughterHouseSuperviseDetailContract.EmptyView emptyView) {
        mModel = new SlaughterHouseSuperviseDetailModel();
        mView = view;
        mEmptyView = emptyView;
        // Gives the fragment its presenter before the activity adds the fragment.
        mView.setPresenter(this);
        // The event payload is cast to List<Checker> without a check, so another payload type
        // throws a ClassCastException inside this consumer.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                checkers = (List<Checker>) o;
                mView.showVet(checkers);
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSuperviseForm(String guid, String sid) {
        this.guid =guid;
        // The first two arguments are fixed here, and the user's numeric ID is sent as a string.
        mRxManager.add(mModel.getSuperviseForm("2", "", guid,sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(new Consumer<ResultBean<Supervise>>() {
                            @Override
                            public void accept(ResultBean<Supervise> bean) throws Exception {
                                if (bean != null) {
                                    // ret 0 means success. The record is shown before the overlay
                                    // is hidden, so the content is already filled when it appears;
                                    // any other ret sets overlay state 3.
                                    if (bean.getRet() == 0) {
                                        checkers = bean.getResult().getCheckerList();
                                        mView.showData(bean.getResult());
                                        mEmptyView.hideEmptyLayout();
                                    } else {
                                        // 3: no data
                                        mEmptyView.showErrorLayout(3);
                                    }

                                } else {
                                    // 1: network error
                                    mEmptyView.showErrorLayout(1);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed request sets the same overlay state as a null result,
                                // so the user can tap to retry.
                                mEmptyView.showErrorLayout(1);
                                throwable.printStackTrace();
                            }
                        }));
    }

    @Override
    public void getSuperviseReport() {
        // The dialog opens before the request and closes in the error consumer or the completion
        // action below.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getSuperviseReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(new Consumer<ResultBean<SuperviseReport>>() {
                            @Override
                            public void accept(ResultBean<SuperviseReport> bean) throws Exception {
                                if (bean != null) {
                                    if (bean.getRet() == 0) {
                                        // On success the dialog stays open until onComplete runs
                                        // the action below; a non-zero ret or a null result only
                                        // adds a failure toast.
                                        mView.toDownLoad(bean.getResult());
                                    } else {
                                        mView.showMessage("报表生成失败");
                                    }

                                } else {
                                    mView.showMessage("报表生成失败");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The completion action does not run after an error, so the dialog
                                // is hidden here as well.
                                mView.hideWaitDialog();
                                mView.showMessage("报表生成失败");
                                throwable.printStackTrace();
                            }
                        },new Action() {
                            @Override
                            public void run() throws Exception {
                                mView.hideWaitDialog();
                            }
                        }));
    }

    @Override
    public void del() {
        // The delete request goes to ApiManager directly, not through mModel, and uses the guid
        // stored by getSuperviseForm.
        mRxManager.add(ApiManager.getInstance().delSupervise(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(new Consumer<ResultBean<Void>>() {
                            @Override
                            public void accept(ResultBean<Void> bean) throws Exception {
                                // A null result shows no message at all.
                                if (bean != null) {
                                    if (bean.getRet() == 0) {
                                        // The "refresh" event is posted before the screen
                                        // finishes, so subscribers to that event can reload.
                                        mRxManager.post("refresh","1");
                                        mView.showSuccess();
                                    } else {
                                        mView.showMessage("删除失败");
                                    }

                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.showMessage("删除失败");
                            }
                        },new Action() {
                            // Nothing happens on completion, because the delete request opens no
                            // dialog.
                            @Override
                            public void run() throws Exception {
                            }
                        }));
    }
}
