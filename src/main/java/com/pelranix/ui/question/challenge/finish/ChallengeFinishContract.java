/*
 * Declares the model, view and presenter roles for the finish screen: the presenter fetches the
 * achievement through the model and passes the result to the view's showData.
 */
package com.pelranix.ui.question.challenge.finish;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ChallengeFinishContract {
    interface Model extends BaseModelImpl {
        Observable<ResultBean<Achievement>> getQuestionAchievement(String userId, String token);

    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(Achievement bean);
        void showMessage(String msg);

    }

    interface Presenter extends BasePresenterImpl {
        void getQuestionAchievement();
    }
}
