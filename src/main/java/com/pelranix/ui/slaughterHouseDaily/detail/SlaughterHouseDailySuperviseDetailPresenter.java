/*
 * Loads one supervision record for a detail screen, builds a report for it and deletes it. Data
 * and messages go to the view, and load failures go to a separate empty-state view. The
 * constructor links the presenter to the view and subscribes to the "select_office_vet" event, so
 * a checker list picked elsewhere replaces the current one and is redrawn. getSuperviseForm stores
 * the record guid that getSuperviseReport and del later send, so it must run first. All three
 * requests are added to mRxManager, so they belong to the presenter's managed subscriptions.
 */
package com.pelranix.ui.slaughterHouseDaily.detail;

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

public class SlaughterHouseDailySuperviseDetailPresenter extends BasePresenter implements SlaughterHouseDailySuperviseDetailContract.Presenter {

    private final SlaughterHouseDailySuperviseDetailContract.Model mModel;
    private final SlaughterHouseDailySuperviseDetailContract.View mView;
    private final SlaughterHouseDailySuperviseDetailContract.EmptyView mEmptyView;
    private String guid;
    /**
     * Holds the latest checker list, whether it came from the loaded form or from the selection
     * event; whichever arrives last wins.
     */
    private List<Checker> checkers;

    public SlaughterHouseDailySuperviseDetailPresenter(SlaughterHouseDailySuperviseDetailContract.View view, SlaughterHouseDailySuperviseDetailContract.EmptyView emptyView) {
        mModel = new SlaughterHouseDailySuperviseDetailModel();
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The event payload is untyped, so it is cast unchecked to a list of Checker
                // before being shown.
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
        // Kept for getSuperviseReport and del, which take no guid of their own.
        this.guid = guid;
        mRxManager.add(mModel.getSuperviseForm("10", "", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<Supervise>>() {
            @Override
            public void accept(ResultBean<Supervise> bean) throws Exception {
                // A null reply and a thrown error both lead to showErrorLayout(1), and a reply
                // with nonzero ret leads to showErrorLayout(3). On ret 0 the form's checkers are
                // kept, the content is shown and the empty layout is hidden.
                if (bean != null) {
                    if (bean.getRet() == 0) {
                        checkers = bean.getResult().getCheckerList();
                        mView.showData(bean.getResult());
                        mEmptyView.hideEmptyLayout();
                    } else {
                        mEmptyView.showErrorLayout(3);
                    }
                } else {
                    mEmptyView.showErrorLayout(1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mEmptyView.showErrorLayout(1);
                throwable.printStackTrace();
            }
        }));

    }

    @Override
    public void getSuperviseReport() {
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getSuperviseReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<SuperviseReport>>() {
            @Override
            public void accept(ResultBean<SuperviseReport> bean) throws Exception {
                if (bean != null) {
                    if (bean.getRet() == 0) {
                        // On ret 0 the report result is handed to the view to download; any other
                        // ret, or a null reply, shows the same failure message.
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
                // RxJava calls either onError or onComplete, never both, so the error path closes
                // the dialog itself; the completion Action below covers every other outcome.
                mView.hideWaitDialog();
                mView.showMessage("报表生成失败");
                throwable.printStackTrace();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                mView.hideWaitDialog();
            }
        }));
    }

    @Override
    public void del() {
        // Deletes through ApiManager directly rather than through mModel, using the guid stored by
        // getSuperviseForm.
        mRxManager.add(ApiManager.getInstance().delSupervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<Void>>() {
            @Override
            public void accept(ResultBean<Void> bean) throws Exception {
                // A null reply shows nothing to the user.
                if (bean != null) {
                    if (bean.getRet() == 0) {
                        // Notifies subscribers of the "refresh" event before this view reports
                        // success.
                        mRxManager.post("refresh", "1");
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
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }));

    }
}
