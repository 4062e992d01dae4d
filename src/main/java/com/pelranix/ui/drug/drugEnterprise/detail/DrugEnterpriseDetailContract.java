/*
 * Declares the contracts for the drug enterprise detail screen. A Model fetches or deletes a
 * record with the user id and token, and a Presenter drives it. The detail View gets data and
 * delete results, and a separate EmptyView gets the load outcome.
 */
package com.pelranix.ui.drug.drugEnterprise.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.VeterinaryDrugEnterprise;

import io.reactivex.Observable;

public interface DrugEnterpriseDetailContract {
    /**
     * Implemented by the fragment: showData fills the screen, while showSuccess and showFailed
     * report the delete outcome.
     */
    interface View extends BaseViewImpl<Presenter> {

        void showMessage(String msg);

        void showSuccess();

        void showFailed();

        void showData(VeterinaryDrugEnterprise bean);
    }

    /**
     * Every call takes the record key plus the logged-in user's id and token and returns the
     * wrapped server result.
     */
    interface Model extends BaseModelImpl {
        Observable<ResultBean<VeterinaryDrugEnterprise>> getVeterinaryDrugEnterpriseDetail(String id, String user, String token);

        Observable<ResultBean<Void>> deteleVeterinaryDrugEnterprise(String id, String user, String token);
    }

    interface Presenter extends BasePresenterImpl {
        void getVeterinaryDrugEnterpriseDetail(String id);

        void deteleVeterinaryDrugEnterprise(String guid);
    }
    /**
     * Implemented by the host activity so it can react to the load outcome separately from the
     * fragment.
     */
    interface EmptyView {

        void showError(String msg);

        void showSuccess();

        void showSearchError(String msg);
    }
}
