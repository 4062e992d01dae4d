package com.pelranix.ui.drug.charge.edit;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Charge;
import com.pelranix.bean.Checker;

import java.util.Date;
import java.util.List;

/**
 * Contract of the charge edit screen: the presenter loads, submits and deletes one charge, the
 * fragment shows the form, and the activity shows the load state.
 */
public interface ChargeEditContract {

    /**
     * Form callbacks the presenter drives. showWaitDialog takes a resource id, not text.
     */
    interface View extends BaseViewImpl<Presenter> {
        void showData(Charge charge);

        void showMessage(String message);

        void showVet(List<Checker> items);

        void removeVet(Checker po);

        void showSuccess();

        void showWaitDialog(int resId);

        void hideWaitDialog();

        void onComplete();

        Date getSystemTime();
    }

    /**
     * All form values pass as strings. submitCharge's status chooses draft or submission.
     */
    interface Presenter extends BasePresenterImpl {
        void getChargeDetail(String guid, String sId);

        /**
         * status "0" saves a draft, "2" submits.
         */
        void submitCharge(String status, String checkTime, String illegal, String legal, String order, String deal,
                          String content, String reformtype, String reformTime, String checkId, String venIds);

        void removeChecker(Checker po);

        void addVet(Checker po);

        void del();

        void setSearch(String type, String uid);
    }

    /**
     * Load-state callbacks, kept apart from View so the activity can implement them while the
     * fragment implements View.
     */
    interface EmptyView {
        void showSuccess();

        void showNotData();

        void showError(String message);

        void NetError();
    }
}
