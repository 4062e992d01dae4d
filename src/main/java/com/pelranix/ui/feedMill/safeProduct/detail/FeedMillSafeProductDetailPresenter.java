/*
 * Runs the detail screen's server calls and routes the results to two views: the fragment (View)
 * for data, messages and dialogs, and the activity (EmptyView) for the empty/error layout.
 * getSuperviseForm has to run first, because it stores the guid that getSuperviseReport, del and
 * confirmSafeResults reuse. Each request is added to mRxManager and handles its result in
 * subscribe. A ret of 0 counts as success.
 */
package com.pelranix.ui.feedMill.safeProduct.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import java.util.List;

public class FeedMillSafeProductDetailPresenter extends BasePresenter implements FeedMillSafeProductDetailContract.Presenter {

    private final FeedMillSafeProductDetailContract.View mView;
    private final FeedMillSafeProductDetailContract.EmptyView mEmptyView;

    /**
     * Record guid from the latest getSuperviseForm; it is null until that call, and the other
     * three requests send it as it is.
     */
    private String guid;

    public FeedMillSafeProductDetailPresenter(FeedMillSafeProductDetailContract.View view, FeedMillSafeProductDetailContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // Registers itself on the fragment through setPresenter.
        mView.setPresenter(this);
    }

    /**
     * Holds the checker list of the last successful load; it is written only in getSuperviseForm.
     */
    private List<Checker> checkers;

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSuperviseForm(String guid, String sid) {
        this.guid = guid;
        mRxManager.add(ApiManager.getInstance().getSafeProductSuperviseForm("14", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId())
                , AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // A null bean and a request error both lead to error layout 1, while a
                    // response with a non-zero ret leads to 3. On success the data is shown before
                    // the empty layout is hidden.
                    if (bean != null) {
                        if (bean.getRet() == 0 ) {
                            checkers = bean.getResult().getCheckerList();
                            mView.showData(bean.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        mEmptyView.showErrorLayout(1);
                    }
                }, e -> {
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }

    @Override
    public void getSuperviseReport() {
        // The wait dialog is hidden on error and on completion. On success the fragment gets the
        // report so it can build a download entry.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(ApiManager.getInstance().getSafeReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId())
                , AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            mView.toDownLoad(bean.getResult());
                        } else {
                            mView.showMessage("报表生成失败");
                        }
                    } else {
                        mView.showMessage("报表生成失败");
                    }
                }, e -> {
                    mView.hideWaitDialog();
                    mView.showMessage("报表生成失败");
                    e.printStackTrace();
                }, () -> {
                    mView.hideWaitDialog();
                }));
    }

    @Override
    public void del() {
        // A null response leaves the screen unchanged; on success the fragment closes the
        // activity.
        mRxManager.add(ApiManager.getInstance().delSafe(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId())
                , AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            mView.showDelSuccess();

                        } else {
                            mView.showMessage("删除失败");
                        }
                    }
                }, e -> {
                    mView.showMessage("删除失败");
                }, () -> {

                }));
    }

    @Override
    public void confirmSafeResults() {
        mRxManager.add(ApiManager.getInstance().confirmSafeResults(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId())
                , AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0 ) {
                            // On success a "refresh" event is posted through mRxManager, and the
                            // record is reloaded with an empty sid so that showData re-evaluates
                            // which buttons are visible.
                            mRxManager.post("refresh", "1");
                            getSuperviseForm(guid, "");
                            mView.showMessage("办理成功");
                        } else {
                            mView.showMessage("办理失败");
                        }
                    }
                }, e -> {
                    mView.showMessage("办理失败");
                }, () -> {

                }));
    }
}
