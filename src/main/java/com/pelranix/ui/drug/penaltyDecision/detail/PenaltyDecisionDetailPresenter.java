/*
 * Drives the penalty-decision detail screen by fetching the record, a report, a deletion or a
 * confirmation through the model. It reports each outcome to the fragment view (data, dialogs,
 * messages, closing) or to the activity's empty view (overlay state). The guid from the last
 * detail request is stored and reused by getReport, del and handle, so getPenaltyDecisionDetail
 * has to run first or they send a null guid. Every subscription is added to mRxManager, which also
 * carries the app-wide events this class listens for and posts.
 */
package com.pelranix.ui.drug.penaltyDecision.detail;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.comm.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PenaltyDecisionDetailPresenter extends BasePresenter implements PenaltyDecisionDetailContract.Presenter {
    private final PenaltyDecisionDetailContract.Model mModel;
    private final PenaltyDecisionDetailContract.View mView;
    private final PenaltyDecisionDetailContract.EmptyView mEmptyView;
    /**
     * Set by getPenaltyDecisionDetail; null until then.
     */
    private String guid;
    private List<Checker> checkers;

    public PenaltyDecisionDetailPresenter(PenaltyDecisionDetailContract.View view, PenaltyDecisionDetailContract.EmptyView mEmptyView) {
        mModel = new PenaltyDecisionDetailModel();
        mView = view;
        this.mEmptyView = mEmptyView;
        // Hands this presenter to the view so the view can call back into it.
        mView.setPresenter(this);
        //处罚决定更新之后刷新表单数据
        mRxManager.on("penalty_decision_update_finish", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A refresh event is ignored until a guid has been loaded.
                if (!StringUtils.isEmpty(guid))
                    getPenaltyDecisionDetail(guid);
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void getPenaltyDecisionDetail(String guid) {
        this.guid = guid;
        // The user id is sent as a string, and each request reads the current login user at call
        // time.
        mRxManager.add(mModel.getPenaltyDecisionDetail(this.guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(item -> {
            if (item != null) {
                // ret 0 means success: the view is filled first, then the overlay is hidden. A
                // non-zero ret shows error layout 3; a null result or a stream error shows error
                // layout 1.
                if (item.getRet() == 0) {
                    this.checkers = item.getResult().getCheckerList();
                    mView.showData(item.getResult());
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
    public void getReport() {
        // The wait dialog closes on completion or on error; a non-zero or missing result only adds
        // a failure message.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getReport(this.guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(item -> {
            if (item != null) {
                if (item.getRet() == 0) {
                    mView.toDownLoad(item.getResult());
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
        mView.showWaitDialog(R.string.progress_delete);
        mRxManager.add(mModel.del(this.guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(item -> {
            // A null item shows nothing, and the completion handler still closes the dialog.
            if (item != null) {
                if (item.getRet() == 0) {
                    // Success is announced as a "charge_delete_finish" event before the screen
                    // closes.
                    mRxManager.post("charge_delete_finish", "1");
                    mView.showMessage("删除成功");
                    mView.hideWaitDialog();
                    mView.showSuccess();
                } else {
                    mView.showMessage("删除失败");
                    mView.hideWaitDialog();
                }

            }

        }, e -> {
            mView.showMessage("删除失败");
            mView.hideWaitDialog();
        }, () -> {
            mView.hideWaitDialog();
        }));
    }

    @Override
    public void handle() {
        mView.showWaitDialog(R.string.progress_handling);
        mRxManager.add(mModel.handle(this.guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(item -> {
            if (item != null) {
                if (item.getRet() == 0) {
                    // On success this posts "charge_handle_finish" and then closes the screen
                    // through showSuccess.
                    mRxManager.post("charge_handle_finish", "1");
                    mView.showMessage("确认成功");
                    mView.hideWaitDialog();
                    mView.showSuccess();
                } else {
                    mView.hideWaitDialog();
                    mView.showMessage("确认失败");
                }
            }
        }, e -> {
            mView.showMessage("确认失败");
            mView.hideWaitDialog();
        }, () -> {

        }));
    }
}
