/*
 * Connects the detail screen to the model. Loading fetches the record with the logged-in user's id
 * and token; a response with ret 0 goes to the fragment's showData and to the activity's
 * showSuccess. Deleting posts a list refresh and closes the screen on success, shows the server
 * message on a nonzero ret, and reports failure on error. An update event reloads whatever id was
 * last requested.
 */
package com.pelranix.ui.drug.drugEnterprise.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

import io.reactivex.functions.Consumer;

public class DrugEnterpriseDetailPresenter extends BasePresenter implements DrugEnterpriseDetailContract.Presenter {
    private final DrugEnterpriseDetailContract.Model mModel;
    private final DrugEnterpriseDetailContract.View mView;
    private final DrugEnterpriseDetailContract.EmptyView mEmptyView;

    /**
     * Remembers the last requested id so the update event can reload without being passed it.
     */
    private String id = "";

    public DrugEnterpriseDetailPresenter(DrugEnterpriseDetailContract.View mView,DrugEnterpriseDetailContract.EmptyView mEmptyView) {
        mModel = new DrugEnterpriseDetailModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Registers this presenter on the fragment, so the fragment's mPresenter is set before any
        // click can request deletion.
        mView.setPresenter(this);

        // Reloads after an edit elsewhere posts "refresh_drug_enterprise_update"; before any load,
        // this reloads the empty id.
        mRxManager.on("refresh_drug_enterprise_update", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                getVeterinaryDrugEnterpriseDetail(id);

            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getVeterinaryDrugEnterpriseDetail(String id) {
        this.id = id;
        mRxManager.add(mModel.getVeterinaryDrugEnterpriseDetail(id,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            // A null response or a nonzero ret is ignored, and errors are only printed, so the
            // screen keeps its previous state.
            if (bean != null)
                if (bean.getRet() == 0) {
                    mView.showData(bean.getResult());
                mEmptyView.showSuccess();
                }
        }, throwable -> throwable.printStackTrace()));
    }

    @Override
    public void deteleVeterinaryDrugEnterprise(String id) {
        // Receives the record's guid from the fragment even though the parameter is named id.
        mRxManager.add(mModel.deteleVeterinaryDrugEnterprise(id,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null)
                if (bean.getRet() == 0) {
                    // The list is told to refresh before showSuccess finishes the activity, so the
                    // list drops the deleted record.
                    mRxManager.post("refresh_drug_enterprise_list","1");
                    mView.showSuccess();
                }  else {
                    mView.showMessage(bean.getMsg());
                }
        }, throwable -> {
            mView.showFailed();
            throwable.printStackTrace();
        }));
    }



}
