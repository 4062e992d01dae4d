/*
 * Defines the roles of the job log edit screen: the Presenter drives loading and submitting, the
 * View (the fragment) shows form data, dialogs and messages, the EmptyView (the host activity)
 * shows load state, and the Model returns the network calls as Observables.
 */
package com.pelranix.ui.JobNote.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.JobLog;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface JobNoteEditContract {

    interface EmptyView {

        void showSearchError(String msg);

        void showError(String msg);

        void hideEmptyLayout();

        /**
         * The errorType is passed straight to the empty layout's setErrorType.
         */
        void showErrorLayout(int errorType);
    }

    interface View extends BaseViewImpl<Presenter> {

        void showWaitDialog(int resId);

        void hideWaitDialog();

        void onFailed();

        void onSuccess();

        void showData(JobLog jobLog);

        void showMessage(String message);
    }

    interface Presenter extends BasePresenterImpl {
        void getJobLogDetail(String guid);

        void submitJobLog(String title, String content, String time, String extId, String type);
    }

    interface Model extends BaseModelImpl {

        Observable<ResultBean<Void>> submitJobLog(String guid, String title, String content, String time, String extId, String type, String sender, String token);

        Observable<ResultBean<JobLog>> getJobLogDetail(String guid, String sender, String token);
    }
}
