/*
 * Each part is written against these interfaces only: a presenter receives a View and an
 * EmptyView, and View is typed to this Presenter through BaseViewImpl.
 */
package com.pelranix.ui.drug.penaltyDecision.edit;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.PenaltyDecision;

import java.util.Date;
import java.util.List;

/**
 * Contract of the penalty decision edit screen: the presenter loads, submits and deletes one
 * decision, the fragment shows the form, and the activity shows the load state.
 */
public interface PenaltyDecisionEditContract {

    interface View extends BaseViewImpl<Presenter> {
        void showData(PenaltyDecision data);

        void showMessage(String msg);

        void showVet(List<Checker> checkers);

        void removeVet(Checker checker);

        void showSuccess();

        void showWaitDialog(int id);

        void hideWaitDialog();

        void onComplete();

        Date getSystemTime();
    }

    interface Presenter extends BasePresenterImpl {
        void getPenaltyDecisionDetail(String guid, String sId);

        /**
         * Every form field arrives as a separate String in this fixed order. Callers must keep
         * that order, because all parameters share one type and a swap would still compile.
         */
        void submitPenaltyDecision(String caseName, String sfzfmc, String punishMode, String strTrueQualification, String trueName,
                                   String trueCardNumber, String strDeviation, String shorthand, String moreCaseFacts, String strCharges,
                                   String moreVenu, String faultTime, String faultCase, String prohibition, String legalRepresentative,
                                   String legalTel, String consignee, String consignorTel);

        void removeChecker(Checker checker);

        void del();

        /**
         * Takes type first and sId second, matching the setSearch(type, sid) order used by the
         * drug sample edit screen.
         */
        void setSearch(String type, String sId);
    }

    interface EmptyView {
        void showSuccess();

        void showNotData();

        void showError(String error);

        void NetError();
    }
}
