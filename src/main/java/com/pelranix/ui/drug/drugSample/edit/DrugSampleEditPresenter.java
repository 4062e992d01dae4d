/*
 * Backs the drug sample form. setSearch records the type and sid for a new sample, and
 * getDrugSampleDetail records the guid of an existing one. The load fetches the sample through
 * ApiManager, gathers its checker guids into workers and hands the sample to the view. submit
 * sends every form value in one request, together with saveType, type, mGuid, sid, workers and the
 * user's id and token. On success it broadcasts an update only for an existing sample, then calls
 * showSuccess.
 */
package com.pelranix.ui.drug.drugSample.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.DrugSample;
import com.pelranix.comm.utils.StringUtils;

/**
 * Loads a drug sample for editing and saves or submits the form; a new sample has an empty guid
 * and the enterprise or farm id (sid) and type it was picked from.
 */
public class DrugSampleEditPresenter extends BasePresenter implements DrugSampleEditContract.Presenter {
    private final DrugSampleEditContract.View mView;
    private final DrugSampleEditContract.EmptyView mEmptyView;
    /**
     * These start as "", and mGuid stays "" for a new sample; submit uses that empty mGuid to tell
     * a new sample from an edit.
     */
    private String type = "";
    private String sid = "";
    private String mGuid = "";
    /**
     * Checker guids joined by "|"; a new sample is done by the logged-in user.
     */
    private String workers;

    public DrugSampleEditPresenter(DrugSampleEditContract.View view, DrugSampleEditContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        // The default is the logged-in user's employee id, not the numeric user id that is sent as
        // the caller.
        workers = AppContext.getInstance().getLoginUser().getEmployeeId();
    }

    @Override
    public void setSearch(String type, String sid) {
        this.type = type;
        this.sid = sid;
    }

    @Override
    public void getDrugSampleDetail(String guid) {
        // The guid is stored before the request, so a later submit targets this sample even if the
        // load fails.
        mGuid = guid;
        mRxManager.add(ApiManager.getInstance().getDrugSampleDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null && result.getRet() == 0) {
                        DrugSample sample = result.getResult();
                        // When the checker list is null or empty, workers keeps its earlier value,
                        // which starts as the login employee id.
                        if (sample.getCheckerList() != null && sample.getCheckerList().size() > 0) {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < sample.getCheckerList().size(); i++) {
                                // The separator goes only between entries: checkers with guids a,
                                // b and c give "a|b|c".
                                if (i > 0) sb.append("|");
                                sb.append(sample.getCheckerList().get(i).getUserGuid());
                            }
                            workers = sb.toString();
                        }
                        mView.showData(sample);
                        mEmptyView.showSuccess();
                    } else {
                        // A null result or any non-zero ret shows "no data", while a thrown error
                        // shows the network error state.
                        mEmptyView.showNotData();
                    }
                }, throwable -> mEmptyView.NetError()));
    }

    @Override
    public void submit(String saveType, DrugSample s) {
        mView.showWaitDialog(R.string.progress_submit);
        // Arguments are positional and must follow ApiManager's parameter order. The "" and null
        // values fill request slots that have no form field.
        mRxManager.add(ApiManager.getInstance().submitDrugSample(saveType, type, mGuid, sid, s.getRegNum(), s.getSampleName(),
                s.getDrugName(), s.getBasis(), s.getSpecifications(), s.getBatchNum(), s.getApNum(), s.getPack(),
                s.getExpiryDate(), s.getManufactor(), s.getProduceQuantity(), s.getUseQuantity(), s.getSupplyCompany(),
                s.getBuyTime(), s.getSupplier(), s.getSupplyCompanyTel(), s.getBuyType(), s.getEnvironment(),
                s.getSampleCardinality(), s.getSampleQuantity(), s.getSendQuantity(), s.getRemainQuantity(),
                s.getSendType(), s.getSender(), s.getSealType(), s.getSealMan(), s.getSampleAddress(),
                s.getCompetentDept(), "", s.getGuy(), null, "", s.getCollector(), null, s.getCollectTime(),
                s.getCompanyAddress(), s.getCompanyPostCode(), s.getCompanyTel(), s.getRemark(), workers,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    mView.hideWaitDialog();
                    if (result != null && result.getRet() == 0) {
                        // Only an edit of a loaded sample (non-empty mGuid) posts
                        // "drug_sample_update_finish", which DrugSampleDetailPresenter answers by
                        // reloading.
                        if (!StringUtils.isEmpty(mGuid)) {
                            mRxManager.post("drug_sample_update_finish", "1");
                        }
                        mView.showSuccess();
                    } else {
                        // On failure only a message is shown, and the form stays open with its
                        // input.
                        mView.showMessage("提交失败");
                    }
                }, throwable -> {
                    mView.hideWaitDialog();
                    mView.showMessage("提交失败");
                }));
    }
}
