/*
 * Drives one exam session on the paper screen. startExam asks the model to open a record, keeps
 * the returned record id and remaining time, and then loads the paper. Each answer and the final
 * hand-in are sent with that record id and the exam id taken from setInfo. Results go to the view,
 * and load failures go to the empty view as numbered error layouts. setInfo and a successful
 * startExam must come before anwer or handPaper, because both read examInfo and recordGuid.
 */
package com.pelranix.ui.exma.pager;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ExamInfo;
import com.pelranix.bean.ExamStateInfo;
import com.pelranix.bean.HandPaperResult;

import java.util.ArrayList;

public class PagerPresenter extends BasePresenter implements PagerContract.Presenter {
    private final PagerContract.Model mModel;
    private final PagerContract.View mView;
    private final PagerContract.EmptyView mEmptyView;
    private ExamInfo examInfo;
    /**
     * Set only when startExam succeeds. getPaper, anwer and handPaper all pass it, so any call
     * made before that passes null.
     */
    private String recordGuid;
    /**
     * getAnswerList returns this same list, not a copy, so callers see beans added later through
     * addAnswerBean.
     */
    private ArrayList<AnswerBean> answerList = new ArrayList<>();

    public PagerPresenter(PagerContract.View mView, PagerContract.EmptyView mEmptyView) {
        mModel = new PagerModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // The view is given the presenter here, so it can call back into it before any request is
        // made.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void startExam(String guid) {
        // The user id is sent as a decimal string along with the token. The subscription is kept
        // in this presenter's mRxManager.
        mRxManager.add(mModel.startExam(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(data -> {
            if (data.getRet() == 0) {
                ExamStateInfo examStateInfo = data.getResult();
                recordGuid = examStateInfo.getRecordGuid();
                // Integer division by 1000 drops the fraction, so a leave time of 90500 reaches
                // the view as 90.
                mView.updateTime(examStateInfo.getLeaveTime() / 1000L);
                // The paper is requested only after recordGuid is stored, so the request carries
                // the new record id.
                getPaper(guid);
            } else {
                mView.failedStartExam(data.getMsg());
            }
        }, throwable -> {
            throwable.printStackTrace();
            // A failed request and null data both show error layout 1. A non-zero ret from
            // getPaper shows layout 3 instead.
            mEmptyView.showErrorLayout(1);
        }));
    }

    @Override
    public void getPaper(String guid) {
        mRxManager.add(mModel.getPaper(guid, recordGuid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(data -> {
            if (data != null) {
                if (data.getRet() == 0) {
                    mView.showData(data.getResult().getItems());
                    mEmptyView.hideEmptyLayout();
                } else {
                    mEmptyView.showErrorLayout(3);
                    mView.showMessage(data.getMsg());
                }
            } else {
                mEmptyView.showErrorLayout(1);
            }
        }, throwable -> {
            throwable.printStackTrace();
            mEmptyView.showErrorLayout(1);
        }));
    }

    @Override
    public void setInfo(ExamInfo examInfo) {
        this.examInfo = examInfo;
        mView.showExamInfo(examInfo);
    }

    @Override
    public void anwer(String answerContent, String quesGuid) {
        // Answers and the hand-in are added to the shared default RxManager, not to this
        // presenter's mRxManager. They read examInfo, which is null until setInfo runs.
        RxManager.getDefault().add(mModel.anwer(examInfo.getGuid(), recordGuid,
                answerContent, quesGuid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(data -> {
            // Any ret other than 0 shows the server's message, and a failed request a fixed one.
            if (data.getRet() != 0) {
                mView.showMessage(data.getMsg());
            }
        }, throwable -> {
            mView.showMessage("提交失败");
        }));
    }

    @Override
    public void handPaper(String showType) {
        // The wait dialog opened here is hidden in both the result handler and the error handler.
        mView.showWaitDialog(R.string.progress_hand);
        RxManager.getDefault().add(mModel.handPaper(examInfo.getGuid(), recordGuid,
                showType,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(data -> {
            mView.hideWaitDialog();
            if (data.getRet() == 0) {
                HandPaperResult handPaperResult = data.getResult();
                mView.successHandPager(showType, handPaperResult);
            } else {
                mView.failedHandPager(showType, data.getMsg());
            }
        }, throwable -> {
            mView.hideWaitDialog();
            // The reason passed on is the throwable's message, which may be null.
            mView.failedHandPager(showType, throwable.getMessage());
        }));
    }



    @Override
    public ArrayList<AnswerBean> getAnswerList() {
        return answerList;
    }

    @Override
    public void addAnswerBean(AnswerBean bean) {
        answerList.add(bean);
    }
}
