/*
 * Groups four interfaces for the next-step screen. Model returns RxJava Observables wrapped in
 * ResultBean. Presenter takes the same two calls without userId and token, and its gotoNext also
 * drops the document id, so an implementing presenter must add these before calling the model.
 * View and EmptyView are the callbacks the presenter drives.
 */
package com.pelranix.ui.document.detail.next;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.NextStep;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the next-step screen: the steps a document can go on to, and passing it on.
 */
public interface NextContract {

    interface EmptyView {
        void showError(String errorMsg);

        void hideEmptyLayout();

        void showErrorLayout(int errorType);
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<ListBean<NextStep>>> getNextSetpList(String id, String userId, String token);

        /**
         * All sixteen parameters are Strings and are passed by position, so a swapped argument
         * still compiles. The id comes first, userId and token come last, and ResultBean<Void>
         * carries the outcome only in its wrapper.
         */
        Observable<ResultBean<Void>> gotoNext(String id, String guid, String stepType, String assigned,
                                              String assignedType, String nextStepId, String nextStepName,
                                              String receiever, String pWorkflowTaskId, String pWorkflowGuid,
                                              String pCreator, String pStandardDate, String pNote,
                                              String workflowSOpinionFormAddress, String userId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(List<NextStep> list);

        void showMessage(String msg);

        void showWaitDialog(int resId);

        void hideWaitDialog();

        void onClose();

        void showReceiver(List<String> list);
    }

    interface Presenter extends BasePresenterImpl {
        void getNextSetpList(String id);

        /**
         * Holds the same thirteen parameters, in the same order, as the Model's gotoNext between
         * id and userId.
         */
        void gotoNext(String guid, String stepType, String assigned, String assignedType, String nextStepId,
                      String nextStepName, String receiever, String pWorkflowTaskId, String pWorkflowGuid,
                      String pCreator, String pStandardDate, String pNote, String workflowSOpinionFormAddress);
    }
}
