/*
 * Keeps the checker list and record keys for the charge edit screen and calls the server to load,
 * save or submit, and delete a charge. setSearch runs first to set type and sId. getChargeDetail
 * then replaces the guid used by submitCharge and del, and for a new record that guid stays empty.
 * Form data and dialogs go to the View, load state to the EmptyView.
 */
package com.pelranix.ui.drug.charge.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChargeEditPresenter extends BasePresenter implements ChargeEditContract.Presenter {
    private final ChargeEditContract.View mView;
    private final ChargeEditContract.EmptyView mEmptyView;

    /**
     * 当前提交状态
     */
    private static final int SUBMIT_STATE_SAVE = 1;
    private static final int SUBMIT_STATE_SUBMIT = 2;

    private boolean submitFlag = true;

    private String type;
    /**
     * Empty until a load succeeds, so saving a new record sends an empty guid.
     */
    private String mGuid = "";

    private String sId;
    private String id;

    /**
     * Shared list of checkers. Fragment add and remove calls, loaded data and the selection event
     * all change it, and showVet gets this same list.
     */
    private List<Checker> checkers = new ArrayList<>();

    public ChargeEditPresenter(ChargeEditContract.View view, ChargeEditContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);

        // merge newly selected checkers, skipping ones already in the list
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Example: with checkers holding A and an event carrying A and B, only B is
                // appended, matched by user guid. A null event list still refreshes the view.
                List<Checker> data = (List<Checker>) o;
                boolean flag;
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        flag = false;
                        for (int j = 0; j < checkers.size(); j++) {
                            if (checkers.get(j).getUserGuid().equals(data.get(i).getUserGuid())) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            checkers.add(data.get(i));
                        }
                    }
                }
                mView.showVet(checkers);

            }
        });
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void getChargeDetail(String guid, String sId) {
        mGuid = guid;
        this.sId = sId;
        // On ret 0 the server's guid replaces the one passed in and its checkers are appended to
        // the list. A non-zero ret shows the no-data state, and a null result leaves the loading
        // state as it is.
        mRxManager.add(ApiManager.getInstance().getChargeDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
            if (result != null) {
                if (result.getRet() == 0) {
                    id = String.valueOf(result.getResult().getId());
                    mGuid = result.getResult().getGuid();
                    if (result.getResult().getCheckerList() != null) {
                        checkers.addAll(result.getResult().getCheckerList());
                    }
                    mView.showData(result.getResult());
                    mEmptyView.showSuccess();

                } else {
                    mEmptyView.showNotData();
                }
            }
        }, e -> {
            mEmptyView.showError("获取数据失败！");
            e.printStackTrace();
        }));

    }

    @Override
    public void submitCharge(String status, String checkTime, String illegal, String legal, String order, String deal, String content, String reformtype, String reformTime, String checkId, String venIds) {
        // 进度条展示
        mView.showWaitDialog(R.string.progress_submit);
        // type here is the company type from setSearch, separate from the reformtype argument;
        // mGuid and sId also come from presenter state, not from the form.
        mRxManager.add(ApiManager.getInstance().submitCharge(status, type, mGuid, sId, checkTime, illegal, legal, order, deal,
                content, reformtype, reformTime, checkId, venIds, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
            if (result != null) {
                if (result.getRet() == 0) {
                    // Posts charge_update_finish for any subscriber to that event before finishing
                    // the screen.
                    mRxManager.post("charge_update_finish", "1");

                    mView.showSuccess();
                } else {
                    mView.showMessage("提交失败");

                }
            }
        }, e -> {
            mView.showMessage("提交失败");
            mView.hideWaitDialog();
        }, () -> {
            // Completion hides the wait dialog after any result, including a null one or a
            // non-zero ret; the error path hides it itself.
            mView.hideWaitDialog();
        }));


    }

    @Override
    public void removeChecker(Checker po) {
        // Uses List.remove(Object), so only one element equal to po under Checker's equals is
        // removed.
        if (checkers != null)
            checkers.remove(po);
    }

    @Override
    public void addVet(Checker po) {
        if (checkers != null)
            checkers.add(po);
    }

    @Override
    public void del() {
        // Deletes by the held guid without a wait dialog; success finishes the screen through
        // showSuccess.
        mRxManager.add(ApiManager.getInstance().delCharge(mGuid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
            if (result != null) {
                if (result.getRet() == 0) {
                    mView.showSuccess();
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
    public void setSearch(String type, String uid) {
        // The activity calls this with its sid and companyType extras before any load.
        sId = uid;
        this.type = type;
    }
}
