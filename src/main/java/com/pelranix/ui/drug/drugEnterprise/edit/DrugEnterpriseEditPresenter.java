/*
 * Connects the edit form to the data model: it loads one enterprise by guid for display, and it
 * validates and submits the form's values. Loading stores the record's guid, and each later submit
 * sends that guid. A non-empty guid therefore means an update and an empty one a new record, which
 * also decides which refresh event is posted. Both calls add their subscriptions to mRxManager and
 * pass the login user's id and token; onDetached defers to the base class.
 */
package com.pelranix.ui.drug.drugEnterprise.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;

public class DrugEnterpriseEditPresenter extends BasePresenter implements DrugEnterpriseEditContract.Presenter {
    private final DrugEnterpriseEditContract.Model mModel;
    private final DrugEnterpriseEditContract.View mView;
    private final DrugEnterpriseEditContract.EmptyView mEmptyView;
    /**
     * Set only by a successful detail load; it stays null for a new record.
     */
    private String guid;

    public DrugEnterpriseEditPresenter(DrugEnterpriseEditContract.View mView, DrugEnterpriseEditContract.EmptyView mEmptyView) {
        mModel = new DrugEnterpriseEditModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Registering on the view here gives the fragment its presenter as soon as this object
        // exists.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getVeterinaryDrugEnterpriseDetail(String guid) {
        mRxManager.add(mModel.getVeterinaryDrugEnterpriseDetail(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            // Only ret 0 fills the form and hides the empty layout; any other ret, a null bean or
            // an error leaves the empty layout as it was, with errors just printed.
            if (bean != null && bean.getRet() == 0) {
                mView.showData(bean.getResult());
                this.guid = bean.getResult().getGuid();
                mEmptyView.showSuccess();
            }
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    @Override
    public void editVeterinaryDrugEnterprise(String name,
                                             String zoningCode,
                                             String township,
                                             String street,
                                             String headName,
                                             String headTel,
                                             String qualityHeadName,
                                             String warehouseAddress,
                                             String supervisor,
                                             String superviseTel,
                                             String scope,
                                             String corporationName,
                                             String cardNo,
                                             String reserved13,
                                             String longitudeAndLatitude,
                                             String status,
                                             String reserved16,
                                             String videoUrl,
                                             String describe,
                                             String state) {
        // Checks run in this order, and the first failure shows its message and returns before the
        // wait dialog opens, so nothing is sent.
        if (StringUtils.isEmpty(name)) {
            mView.showMessage("机构名称不能为空！");
            return;
        }
        if (StringUtils.isEmpty(zoningCode)) {
            mView.showMessage("请选择所属区域！");
            return;
        }
        // Example: a code "1101" fails the length check and "110100" fails the "00" suffix check,
        // both asking for a district or county; "110105" passes.
        if (zoningCode.length() < 6) {
            mView.showMessage("请选择区县！");
            return;
        }
        if (zoningCode.endsWith("00")) {
            mView.showMessage("请选择区县！");
            return;
        }
        if (StringUtils.isEmpty(township)) {
            mView.showMessage("请输入乡镇！");
            return;
        }
        if (StringUtils.isEmpty(headName)) {
            mView.showMessage("请输入企业负责人！");
            return;
        }
        if (StringUtils.isEmpty(longitudeAndLatitude)) {
            mView.showMessage("请定位经纬度！");
            return;
        }
        // The dialog opened here is closed on every outcome below: after the result is handled, on
        // error, and again on completion.
        mView.showWaitDialog(R.string.progress_submit);
        mRxManager.add(mModel.editVeterinaryDrugEnterprise(
                guid,
                name,
                zoningCode,
                township,
                street,
                headName,
                headTel,
                qualityHeadName,
                warehouseAddress,
                supervisor,
                superviseTel,
                scope,
                corporationName,
                cardNo,
                reserved13,
                longitudeAndLatitude,
                status,
                reserved16,
                videoUrl,
                describe,
                state,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        baseBean -> {
                            if (baseBean != null) {
                                if (baseBean.getRet() == 0) {
                                    mView.showSuccess();
                                    // A guid from an earlier load posts the update event; without
                                    // one the list event is posted, for a newly added enterprise.
                                    if (!StringUtils.isEmpty(guid)) {
                                        mRxManager.post("refresh_drug_enterprise_update", "1");
                                    } else {
                                        mRxManager.post("refresh_drug_enterprise_list", "1");
                                    }
                                } else {
                                    mView.showFailed();
                                }
                            } else {
                                mView.showFailed();
                            }
                            // Runs after showSuccess, which has already finished the activity.
                            mView.hideWaitDialog();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            mView.showFailed();
                            mView.hideWaitDialog();
                        },
                        () -> mView.hideWaitDialog()
                ));
    }
}
