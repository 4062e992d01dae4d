/*
 * Presenter for one drug sample's detail screen. getDrugSampleDetail stores the guid and fetches
 * the sample with the logged-in user's id and token, then either passes it to the view or picks an
 * error layout on the empty view. handle, del and getReport send whatever guid that call stored,
 * so it must run before them. Each of the three actions wraps its request in a wait dialog and
 * reports the outcome with a message. A successful confirm or delete posts an event through
 * mRxManager that the to-do list presenter listens for, and an "drug_sample_update_finish" event
 * triggers a reload.
 */
package com.pelranix.ui.drug.drugSample.detail;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;

/**
 * Loads one drug sample and confirms, deletes or reports it; the actions work on the guid of the
 * last load.
 */
public class DrugSampleDetailPresenter extends BasePresenter implements DrugSampleDetailContract.Presenter {

    private final DrugSampleDetailContract.Model mModel;
    private final DrugSampleDetailContract.View mView;
    private final DrugSampleDetailContract.EmptyView mEmptyView;
    /**
     * Null until getDrugSampleDetail runs, and replaced on every load; the action methods send it
     * as it stands.
     */
    private String guid;

    public DrugSampleDetailPresenter(DrugSampleDetailContract.View view, DrugSampleDetailContract.EmptyView emptyView) {
        mModel = new DrugSampleDetailModel();
        mView = view;
        mEmptyView = emptyView;
        // The presenter registers itself on the view before any request is made.
        mView.setPresenter(this);

        // reload the detail after it has been edited
        mRxManager.on("drug_sample_update_finish", o -> {
            // The listener exists from construction, so an update event can arrive before the
            // first load; the empty check skips the reload while guid is still unset.
            if (!StringUtils.isEmpty(guid)) {
                getDrugSampleDetail(guid);
            }
        });
    }

    @Override
    public void getDrugSampleDetail(String guid) {
        // The guid is stored before the request, so the actions and the reload use the latest guid
        // even when this fetch fails.
        this.guid = guid;
        mRxManager.add(mModel.getDrugSampleDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null) {
                        // Only ret 0 counts as success. Any other ret shows error layout 3, while
                        // a null result or a thrown error shows layout 1.
                        if (result.getRet() == 0) {
                            mView.showData(result.getResult());
                            // The empty layout is hidden only after the data is in the view.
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
    public void handle() {
        mView.showWaitDialog(R.string.progress_handling);
        mRxManager.add(mModel.handle(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    // The dialog is dismissed first on every path, so it closes whatever the
                    // outcome.
                    mView.hideWaitDialog();
                    if (result != null && result.getRet() == 0) {
                        // The event is posted before showSuccess, so the to-do list refreshes even
                        // though the detail screen then reports success.
                        mRxManager.post("drug_sample_handle_finish", "1");
                        mView.showMessage("确认成功");
                        mView.showSuccess();
                    } else {
                        mView.showMessage("确认失败");
                    }
                }, throwable -> {
                    mView.hideWaitDialog();
                    mView.showMessage("确认失败");
                }));
    }

    @Override
    public void del() {
        mView.showWaitDialog(R.string.progress_delete);
        mRxManager.add(mModel.del(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    mView.hideWaitDialog();
                    if (result != null && result.getRet() == 0) {
                        // Same order as handle: the broadcast goes out first, and
                        // DrugSampleHandleListPresenter answers it with a refresh.
                        mRxManager.post("drug_sample_delete_finish", "1");
                        mView.showMessage("删除成功");
                        mView.showSuccess();
                    } else {
                        mView.showMessage("删除失败");
                    }
                }, throwable -> {
                    mView.hideWaitDialog();
                    mView.showMessage("删除失败");
                }));
    }

    @Override
    public void getReport() {
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    mView.hideWaitDialog();
                    if (result != null && result.getRet() == 0) {
                        mView.toDownLoad(result.getResult());
                    } else {
                        mView.showMessage("报表生成失败");
                    }
                }, throwable -> {
                    mView.hideWaitDialog();
                    mView.showMessage("报表生成失败");
                }));
    }
}
