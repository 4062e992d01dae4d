/*
 * Declares the model, view and presenter roles for the finish screen. The model returns the
 * achievement request, the presenter triggers it, and the view receives the achievement or a
 * message.
 */
package com.pelranix.ui.question.everyday.finish;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface EverydayFinishContract {

    interface Model extends BaseModelImpl {

        Observable<ResultBean<Achievement>> getQuestionAchievement(String userId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {

        void showMessage(String message);

        void showData(Achievement achievement);
    }

    interface Presenter extends BasePresenterImpl {

        void getQuestionAchievement();
    }
}
