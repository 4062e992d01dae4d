/*
 * Declares the model, view and presenter roles of the exam-paper screen plus a separate overlay
 * view. The model returns Observables of ResultBean for starting an exam, reading exam info,
 * fetching the paper by test id, submitting one answer and handing in the paper. The presenter
 * exposes matching calls and an AnswerBean list, the View receives data, dialogs, timer updates
 * and hand-in results, and EmptyView drives the loading and error overlay.
 */
package com.pelranix.ui.exma.pager;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ExamInfo;
import com.pelranix.bean.ExamStateInfo;
import com.pelranix.bean.HandPaperResult;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.QuestionType;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface PagerContract {
    interface Model extends BaseModelImpl {

        Observable<ResultBean<ExamStateInfo>> startExam(String token, String userID, String guid);

        Observable<ResultBean<Void>> getUserExamInfo(String token, String userID, String guid);

        Observable<ResultBean<ListBean<QuestionType>>> getPaper(String guid, String userID, String token, String testId);

        /**
         * Submits the result for one question id within a test; the response carries no payload.
         */
        Observable<ResultBean<Void>> anwer(String guid, String userID,String token, String testId, String qId, String result);

        /**
         * The elapsed value is passed as a string, and the response wraps a HandPaperResult.
         */
        Observable<ResultBean<HandPaperResult>> handPaper(String t, String userID, String token, String testId, String second);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showWaitDialog(int type);

        void hideWaitDialog();

        void showMsgDialog(String title, String msg);

        void showData(List<QuestionType> questionTypes);

        void showNoData();

        void showMessage(String msg);

        void showExamInfo(ExamInfo examInfo);

        void updateTime(Long aLong);

        void successHandPager(String msg,HandPaperResult result);
        void failedHandPager(String code,String msg);
        void failedStartExam(String msg);
    }

    interface Presenter extends BasePresenterImpl {
        void startExam(String examId);

        void setInfo(ExamInfo examInfo);

        void getPaper(String testId);

        void addAnswerBean(AnswerBean answerBean);

        ArrayList<AnswerBean> getAnswerList();

        void anwer(String qId,String answer);

        void handPaper(String second);
    }

    /**
     * PagerActivity implements this, not the fragment, so overlay state is kept apart from the
     * paper content.
     */
    interface EmptyView {
        void hideEmptyLayout();

        void showError(String errorMsg);

        void showErrorLayout(int errorType);

        void showSearchError(String errorMsg);
    }
}
