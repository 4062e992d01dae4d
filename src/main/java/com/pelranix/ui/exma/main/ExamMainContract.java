/*
 * Declares the personal exam summary screen's parts: a Model that fetches statistics by user id
 * and token, a View that receives them, and a Presenter whose getQuestionAchievement starts the
 * fetch.
 */
package com.pelranix.ui.exma.main;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.PersonalExamStatistics;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ExamMainContract {

    interface Model extends BaseModelImpl {
        Observable<ResultBean<PersonalExamStatistics>> getPersonalExamStatistics(String userId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(PersonalExamStatistics data);

        void showMessage(String msg);
    }

    interface Presenter extends BasePresenterImpl {
        void getQuestionAchievement();
    }

}
