package com.pelranix.ui.drug.drugSample.edit;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.DrugSample;

/**
 * Contract of the drug sample form: the presenter loads one sample and saves or submits it, the
 * fragment shows the form and the activity shows the load state.
 */
public interface DrugSampleEditContract {

    /**
     * Implemented by the form fragment. showWaitDialog takes a string resource id.
     */
    interface View extends BaseViewImpl<Presenter> {
        void showData(DrugSample drugSample);

        void showMessage(String msg);

        void showSuccess();

        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * type and sid come from the activity's companyType and sid extras.
         */
        void setSearch(String type, String sid);

        void getDrugSampleDetail(String guid);

        /**
         * saveType "0" saves a draft, "2" submits.
         */
        void submit(String saveType, DrugSample sample);
    }

    interface EmptyView {
        void showSuccess();

        void showNotData();

        void NetError();
    }
}
