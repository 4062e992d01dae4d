/*
 * Declares the exam detail screen's parts: a Model that fetches an ExamInfo by exam id, user id
 * and token, a View that shows it, a Presenter that starts the fetch, and an EmptyView for the
 * overlay state.
 */
package com.pelranix.ui.exma.info;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ExamInfo;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ExamDetailContract {

    interface Model extends BaseModelImpl{
        Observable<ResultBean<ExamInfo>> getExamIfo(String perId, String userId,String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(ExamInfo info);

        void showMessage(String msg);

    }

    interface Presenter extends BasePresenterImpl {
        void getExamIfo(String id);

    }

    /**
     * ExamDetailActivity implements this interface, which keeps the overlay state apart from the
     * fragment's exam data.
     */
    interface EmptyView{

        void showError(String msg);

        void showSearchError(String msg);

        void hideEmptyLayout();

        void showErrorLayout(int type);
    }
}
