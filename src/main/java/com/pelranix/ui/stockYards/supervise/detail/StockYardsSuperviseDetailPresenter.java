/*
 * Drives the detail screen. It loads a record for the content view while reporting empty or error
 * states to the empty view, and it can also request a report for download or delete the record.
 * The guid saved by getSuperviseForm is reused by getSuperviseReport and del, so those need a load
 * first. Subscriptions are added to mRxManager, and a "select_office_vet" event replaces the
 * checker list shown.
 */
package com.pelranix.ui.stockYards.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class StockYardsSuperviseDetailPresenter extends BasePresenter implements StockYardsSuperviseDetailContract.Presenter {
    private final StockYardsSuperviseDetailContract.Model mModel = new StockYardsSuperviseDetailModel();
    private final StockYardsSuperviseDetailContract.View mView;
    private final StockYardsSuperviseDetailContract.EmptyView mEmptyView;


    private List<Checker> checkers;
    private String guid;

    public StockYardsSuperviseDetailPresenter(StockYardsSuperviseDetailContract.View view, StockYardsSuperviseDetailContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registering with the view here lets the fragment's button handlers reach this presenter.
        mView.setPresenter(this);
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The event payload is cast unchecked to a list of Checker.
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
    public void getSuperviseForm(String gid, String sid) {
        // Saved before the request so that later report and delete calls use the same record id.
        this.guid = gid;
        mRxManager.add(mModel.getSuperviseForm("1", "", gid, sid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBean -> {
            if (resultBean != null) {
                // A ret of 0 marks success: the checker list is cached and the data shown before
                // the empty layout is hidden.
                if (resultBean.getRet() == 0) {
                    checkers = resultBean.getResult().getCheckerList();
                    mView.showData(resultBean.getResult());
                    mEmptyView.hideEmptyLayout();
                } else {
                    // 3 = no data
                    mEmptyView.showErrorLayout(3);

                }


            } else {
                // 1 = network error
                mEmptyView.showErrorLayout(1);
            }
        }, exception -> {
            mEmptyView.showErrorLayout(1);
            exception.printStackTrace();
        }));

    }

    @Override
    public void getSuperviseReport() {
        mView.showWaitDialog(R.string.progress_making_report);
        // On success the completion callback hides the wait dialog, and on failure the error
        // callback does.
        mRxManager.add(mModel.getSuperviseReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBean -> {
            if (resultBean != null) {
                if (resultBean.getRet() == 0) {
                    mView.toDownLoad(resultBean.getResult());
                } else {
                    mView.showMessage("报表生成失败");
                }


            } else {
                mView.showMessage("报表生成失败");
            }
        }, exception -> {
            mView.hideWaitDialog();
            mView.showMessage("报表生成失败");
            exception.printStackTrace();
        }, () -> mView.hideWaitDialog()));

    }

    @Override
    public void del() {
        mRxManager.add(ApiManager.getInstance().delSupervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBean -> {
            if (resultBean != null) {
                if (resultBean.getRet() == 0) {
                    // Posts "refresh" to other subscribers before showSuccess finishes the
                    // activity; a null result does nothing at all.
                    mRxManager.post("refresh", "1");
                    mView.showSuccess();
                } else {
                    mView.showMessage("删除失败");
                }


            }
        }, throwable -> {
            mView.showMessage("删除失败");
        }, () -> {
        }));
    }
}
