/*
 * Groups the contracts of the job log detail screen. The model fetches a log by id, user id and
 * token as an Observable, and the presenter requests it by id. The view shows the log or a
 * message, and the empty view switches the error layout by integer type.
 */
package com.pelranix.ui.JobNote.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.JobLog;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * JobNoteDetailContract
 */
public interface JobNoteDetailContract {
    interface Model extends BaseModelImpl {
        Observable<ResultBean<JobLog>> getJobLogDetail(String guid,String userId,String token);
    }

    interface Presenter extends BasePresenterImpl {
        void getLawDetail(String guid);
    }

    interface View extends BaseViewImpl<JobNoteDetailContract.Presenter> {
        void showData(JobLog article);
        void showMessage(String msg);
    }

    interface EmptyView {
        void showError(String errorMsg);
        void showSearchError(String errorMsg);
        void showErrorLayout(int errorType);
        void hideEmptyLayout();
    }
}
