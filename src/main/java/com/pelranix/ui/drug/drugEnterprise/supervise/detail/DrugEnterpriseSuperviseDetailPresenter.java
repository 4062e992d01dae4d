/*
 * Loads, reports on and deletes one supervision record for the logged-in user. getSuperviseForm
 * stores the record guid and sends the result to the fragment's View, while the activity's
 * EmptyView shows the success, empty or error state. getSuperviseReport and del reuse that stored
 * guid, so they only make sense after a load. Each subscription is added to mRxManager. The
 * constructor also listens for "select_office_vet" events to replace the shown checker list.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DrugEnterpriseSuperviseDetailPresenter extends BasePresenter implements DrugEnterpriseSuperviseDetailContract.Presenter {

    private final DrugEnterpriseSuperviseDetailContract.Model mModel;
    private final DrugEnterpriseSuperviseDetailContract.View mView;
    private final DrugEnterpriseSuperviseDetailContract.EmptyView mEmptyView;
    private List<Checker> checkers;
    /**
     * Null until getSuperviseForm runs.
     */
    private String guid;

    public DrugEnterpriseSuperviseDetailPresenter(DrugEnterpriseSuperviseDetailContract.View loginView, DrugEnterpriseSuperviseDetailContract.EmptyView emptyView) {
        mModel = new DrugEnterpriseSuperviseDetailModel();
        this.mView = loginView;
        this.mEmptyView = emptyView;
        // Hands this presenter to the fragment so its button taps can reach del and
        // getSuperviseReport.
        mView.setPresenter(this);

        // The event payload is cast without checks and is expected to be a List of Checker.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
               checkers = (List<Checker>)o;
                mView.showVet(checkers);
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSuperviseForm(String guid,String sid) {
        this.guid=guid;
       // The form type "6" and an empty extra are fixed here; the user id and token are read from
       // the logged-in user at call time.
       mRxManager.add(mModel.getSuperviseForm("6","",guid,sid,
               String.valueOf(AppContext.getInstance().getLoginUser().getId()),
               AppContext.getInstance().getLoginUser().getToken())
               .subscribe(bean -> {
            if (bean != null) {
                // ret 0 marks success; any other value shows the no-data state.
                if (bean.getRet() == 0) {
                    checkers=bean.getResult().getCheckerList();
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
        }, e -> {
            // A failed request shows the same network error state as a null response.
            mEmptyView.showErrorLayout(1);
            e.printStackTrace();
        }));
    }

    @Override
    public void getSuperviseReport() {
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getSuperviseReport(guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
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
        },()->{
            // Completion follows both the success and the failure branch, so the dialog closes
            // after either.
            mView.hideWaitDialog();

        }));
    }

    @Override
    public void del() {
        mRxManager.add(ApiManager.getInstance().delSupervise(guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    // "refresh" with "1" is posted on the mRxManager bus before showSuccess closes
                    // the screen.
                    mRxManager.post("refresh","1");
                    mView.showSuccess();
                } else {
                    mView.showMessage("删除失败");
                }
            }
        }, e -> {
            // A failed request shows the same delete-failed message as a non-zero ret.
            mView.showMessage("删除失败");
        }, () -> {

        }));
    }
}
