/*
 * Runs an exam-answering screen. The presenter supplies questions through showData, exam settings
 * through showExamInfo and remaining time through updateTime, and the fragment turns them into a
 * ViewPager of QuestionBean pages and a matching answer list held by the presenter. Answer changes
 * and navigation arrive as events on the RxManager bus registered in initData, and they are
 * written back through the presenter. A one-second timer counts down exam time, idle time and time
 * spent away; with onPause's switch counting, it calls handPaper with a reason code. The presenter
 * replies through successHandPager or failedHandPager, and examState gates answering and
 * auto-submission.
 */
package com.pelranix.ui.exma.pager;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ExamInfo;
import com.pelranix.bean.HandPaperResult;
import com.pelranix.bean.QuestionInfo;
import com.pelranix.bean.QuestionOption;
import com.pelranix.bean.QuestionType;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.utils.TimerUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 答题Fragment
 */

public class PagerFragment extends BaseMvpFragment<PagerContract.Presenter> implements PagerContract.View, View.OnClickListener {
    private static final String TAG = PagerFragment.class.getName();
    /**
     * Position i in this list matches page i of the pager and AnswerBean i in the presenter's
     * answer list, so all three must be built in the same order.
     */
    public ArrayList<QuestionBean> mQuestionList = new ArrayList<>();
    ViewPager viewPager;
    TextView tvCountDown;
    TextView tvTitle;
    TextView tvSwitchCount;
    TextView tvNoOpsSecond;
    public QuestionPagerAdapter mAdapter;
    protected int mCurrentIndex;
    private ProgressDialog mDialog;
    private TimerUtil timerUtil;
    /**
     * Seconds left in the exam, set by updateTime and decremented once per timer tick.
     */
    private Long leaveTimes;
    private float mTotalScore;
    private float mPassScore;
    private AlertDialog confirmDialog;
    /**
     * These exam limits are parsed in showExamInfo: idle seconds allowed, seconds allowed away
     * from the screen, and how many screen switches are allowed.
     */
    private static int NOOPSSECOND;
    private static int SWITCHOVERTIME;
    private static int SWITCHCOUNT;
    /**
     * These flags say whether idle auto-submit and switch auto-submit are enabled for this exam.
     */
    private boolean NOOPSFINISH = false;
    private boolean SWITCHFINISH = false;
    /**
     * The live counters are the switches used so far, the idle seconds left and the away seconds
     * left.
     */
    private int mCurrentSwitchCount = 0;
    private int mCurrentNOOPSVerbSecond = 0;
    private int mCurrentSwitchVerbSecond = 0;
    private int examState = -1; //0已开始考试，1考试完成,-1 未开始
    RelativeLayout RlRoot;
    /**
     * This is true between onPause and onResume, and the away-time countdown only runs while it is
     * true.
     */
    private boolean isPause = false;
    private final RxManager mRxManager = new RxManager();
    public static PagerFragment newInstance() {
        return new PagerFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        getActivity().getIntent().getExtras();

        // Event 33 carries a Bundle with the question index, its guid, the selected option list
        // and its type, all forwarded to changeAnswer.
        mRxManager.on(String.valueOf(33), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = (Bundle) o;
                int index = bundle.getInt("index", 0);
                String questionGuid = bundle.getString("questionGuid", "");
                ArrayList<String> data = bundle.getStringArrayList("data");
                QuestionTypeBean questionType = (QuestionTypeBean) bundle.getSerializable("QuestionType");
                changeAnswer(index, questionGuid, data, questionType);
            }
        });

        // Event 34 moves one page forward, and on the last page it only shows a toast.
        // changeAnswer also posts this event.
        mRxManager.on(String.valueOf(34), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (viewPager.getCurrentItem() == mQuestionList.size() - 1) {
                    showMessage("已经是最后一题");
                    return;
                }
                if (viewPager.getCurrentItem() < mQuestionList.size() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            }
        });

        // Event 35 jumps to a given page, and an index outside 0..size-1 is ignored.
        mRxManager.on(String.valueOf(35), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                int index = (int) o;
                if (index >= 0 && index <= mQuestionList.size() - 1) {
                    viewPager.setCurrentItem(index, true);
                }
            }
        });

        // Event 36 refills the idle countdown to its full NOOPSSECOND, so each such event restarts
        // the idle window.
        mRxManager.on(String.valueOf(36), new Consumer<Object>() {


            @Override
            public void accept(Object o) throws Exception {
                mCurrentNOOPSVerbSecond = NOOPSSECOND;
            }
        });

        // Event 86 opens the same submit confirmation as the finish button.
        mRxManager.on(String.valueOf(86), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitPager();
            }
        });
    }

    /**
     * Answers are accepted only once the answer list exists and while examState is 0. Earlier and
     * later changes are dropped without a message.
     */
    private void changeAnswer(int index, String questionGuid, ArrayList<String> data, QuestionTypeBean questionType) {
        if (mPresenter.getAnswerList() == null) {
            return;
        }
        if (examState == 1 || examState == -1) {
            return;
        }
        // The selections are concatenated in list order, so ["A","C"] is sent to the presenter as
        // "AC".
        String str = "";
        if (data != null) {
            for (String s : data) {
                str += s;
            }
        }
        mPresenter.anwer(questionGuid, str);
        // The AnswerBean at the same index is updated too, so the answer card reflects the change;
        // a null or empty selection marks the question as unanswered.
        AnswerBean answer = mPresenter.getAnswerList().get(index);
        answer.data = data;
        answer.isAnswer = data == null || data.isEmpty() ? false : true;
        // For single-choice and true/false questions, the pager may auto-advance by posting event
        // 34 after 500 ms, but only when FastClickUtil.isFastClick() returns true.
        if (questionType == QuestionTypeBean.single_choice || questionType == QuestionTypeBean.determine) {
            if (FastClickUtil.isFastClick()) {
                viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxManager.getDefault().post(String.valueOf(34), "");
                    }
                }, 500);
            }
        } else if (questionType == QuestionTypeBean.material) {
            if (mQuestionList.get(index).getType() == QuestionTypeBean.single_choice || mQuestionList.get(index).getType() == QuestionTypeBean.determine) {
                if (FastClickUtil.isFastClick()) {
                    viewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 500);
                }
            }
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Each doChange call counts as one second: leaveTimes is decremented, the clock is shown
        // only while it is not negative, and then the three auto-submit rules are checked.
        TimerUtil.OnTimerChangeListener timerChangeListener = new TimerUtil.OnTimerChangeListener() {
            @Override
            public void doChange() {
                leaveTimes--;
                if (leaveTimes >= 0) {
                    tvCountDown.setText(timerUtil.secondConvertHourMinSecond(leaveTimes));
                }
                /**
                 * 无操作时间模式
                 * */
                if (mCurrentNOOPSVerbSecond > 0 && NOOPSSECOND > 0 && examState == 0 && NOOPSFINISH) {
                    mCurrentNOOPSVerbSecond--;
                    if (mCurrentNOOPSVerbSecond <= 0) {
                        showMessage("无操作交卷");
                        handPaper("2");
                    }
                }
                /**
                 * 交卷时间模式
                 * */
                if (leaveTimes == 0 && examState == 0) {
                    showMessage("考试时间到交卷");
                    handPaper("3");
                }

                /**
                 * 切屏超时模式/
                 * */
                if (SWITCHFINISH && SWITCHOVERTIME > 0 && isPause) {
                    if (mCurrentSwitchVerbSecond > 0 && examState == 0) {
                        mCurrentSwitchVerbSecond--;
                        if (mCurrentSwitchVerbSecond <= 0) {
                            showMessage("切屏超时交卷");
                            handPaper("4");
                        }
                    }
                }

                // The idle label refreshes on every tick, even when the idle rule is off.
                tvNoOpsSecond.setText(String.valueOf(mCurrentNOOPSVerbSecond));
            }
        };

        timerUtil = new TimerUtil(0, 1000, timerChangeListener);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private boolean flag;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
            }

            // States 1, 2 and 0 are ViewPager's dragging, settling and idle. flag stays false only
            // when a drag ends without settling, which on the last page means the user tried to
            // swipe past it.
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case 1:
                        flag = false;
                        break;
                    case 2:
                        flag = true;
                        break;
                    case 0:
                        if (viewPager.getCurrentItem() == mAdapter.getCount() - 1 && !flag) {
                            showMessage("已经是最后一题");
                        }
                        flag = true;
                        break;
                }
            }
        });
        // This keeps three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void showData(List<QuestionType> datas) {
        // The groups are flattened in order, so a question's pager index is its position across
        // all groups combined.
        for (QuestionType questionType : datas) {
            for (int i = 0; i < questionType.getQuestions().size(); i++) {
                QuestionInfo questionInfo = questionType.getQuestions().get(i);
                QuestionBean questionBean = new QuestionBean();
                questionBean.setQuestionGuid(questionInfo.getGuid());
                questionBean.setId(questionInfo.getId());
                questionBean.setStem(questionInfo.getTitle());
                questionBean.setMetas((ArrayList) questionInfo.getOptions());
                questionBean.setUserAnswer(questionInfo.getUserCheck());
                ArrayList<String> answers = new ArrayList<>();
                // Only these three type labels set a type, and any other label leaves the
                // QuestionBean type unset.
                switch (questionInfo.getType()) {
                    case "单选题":
                        questionBean.setType(QuestionTypeBean.single_choice);
                        break;
                    case "多选题":
                        questionBean.setType(QuestionTypeBean.choice);
                        break;
                    case "判断题":
                        questionBean.setType(QuestionTypeBean.determine);
                        break;
                }
                // The correct answer is the list of option numbers flagged isRight. Null options
                // are skipped.
                for (QuestionOption questionOption : questionInfo.getOptions()) {
                    if (questionOption != null && questionOption.isRight()) {
                        answers.add(questionOption.getNo());
                    }
                }
                questionBean.setAnswer(answers);
                mQuestionList.add(questionBean);
            }
        }
        setQuestionData(mQuestionList);
    }

    /**
     * One AnswerBean is created per question, in order, before the adapter is built with the
     * presenter.
     */
    private void setQuestionData(ArrayList<QuestionBean> mQuestionList) {
        for (QuestionBean questionBean : mQuestionList) {
            AnswerBean answer = new AnswerBean();
            ArrayList data = new ArrayList<>();
            // A saved answer is split into characters and sorted, so "CA" becomes ['C','A'] and
            // then ['A','C']. These are Character elements, not Strings. Only the three choice
            // types are prefilled.
            if (!StringUtils.isEmpty(questionBean.getUserAnswer()) && (questionBean.getType() == QuestionTypeBean.choice || questionBean.getType() == QuestionTypeBean.single_choice || questionBean.getType() == QuestionTypeBean.determine)) {
                char[] chars = questionBean.getUserAnswer().toCharArray();
                for (char c : chars) {
                    data.add(c);
                }
            }
            Collections.sort(data);
            answer.data = data;
            // The answered flag follows the saved answer string, not the type check above.
            answer.isAnswer = !StringUtils.isEmpty(questionBean.getUserAnswer());
            mPresenter.addAnswerBean(answer);
        }
        mAdapter = new QuestionPagerAdapter(getContext(), mQuestionList, mPresenter);
        viewPager.setAdapter(mAdapter);
    }

    @Override
    public void showMessage(String values) {
        AppContext.showToast(values);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showNetworkError(int whichApi) {

    }

    /**
     * A positive time starts the exam (state 0) and the timer. Zero or less marks the exam
     * finished (state 1) and stops the timer.
     */
    @Override
    public void updateTime(Long time) {
        leaveTimes = time;
        if (time > 0) {
            examState = 0;
            timerUtil.timeStart();
        } else {
            examState = 1;
            timerUtil.timeStop();
        }
    }

    @Override
    public void showExamInfo(ExamInfo info) {
        if (null != info) {
            // Score fields are parsed with Float.parseFloat, which throws NumberFormatException on
            // non-numeric text.
            mTotalScore = Float.parseFloat(info.getScore());
            mPassScore = Float.parseFloat(info.getPassGrade());
            tvTitle.setText(info.getName());
            NOOPSFINISH = StringUtils.isTrue(info.getNoOpsSubmit());
            SWITCHFINISH = StringUtils.isTrue(info.getSwitchSubmit());
            NOOPSSECOND = StringUtils.str2Integer(info.getOvertime());
            SWITCHOVERTIME = StringUtils.str2Integer(info.getSwitchDuration());
            SWITCHCOUNT = StringUtils.str2Integer(info.getSwitchTimes());
            // The idle panel appears only when the rule is enabled and has positive seconds.
            if (NOOPSFINISH && NOOPSSECOND > 0) {
                mCurrentNOOPSVerbSecond = NOOPSSECOND;
                setVisibility(R.id.ll_no_ops);
                tvNoOpsSecond.setText(String.valueOf(NOOPSSECOND));
            }
            // The switch panel, and the first away countdown value, are set only when switching is
            // enabled with a positive count.
            if (SWITCHFINISH && SWITCHCOUNT > 0) {
                mCurrentSwitchVerbSecond = SWITCHOVERTIME;
                setVisibility(R.id.ll_switch_count);
                tvSwitchCount.setText(String.valueOf(SWITCHCOUNT));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_card:
                // The card is not opened before any questions have loaded.
                if (mQuestionList.size() == 0) {
                    return;
                }
                showQuestionCard();
                break;
            case R.id.ll_finish:
                submitPager();
                break;
        }
    }

    /**
     * A manual submission always asks for confirmation first and then uses code "0".
     */
    private void submitPager() {
        DialogHelper.getConfirmDialog(mContext, "提示", "确定提交试卷吗?", "确定", "取消", true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                handPaper("0");
            }
        }).show();
    }

    /**
     * Reason codes come from the callers: "0" is manual, "1" is too many switches, "2" is idle,
     * "3" is time up and "4" is too long away.
     */
    private void handPaper(String type) {
        mPresenter.handPaper(type);
    }

    /**
     * 显示答题卡
     * */
    private void showQuestionCard() {
        // The card receives both lists and a flag to show its submit button.
        QuestionCardFragment dialog = new QuestionCardFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSubmit", true);
        bundle.putSerializable("questionList", mQuestionList);
        bundle.putSerializable("answerList", mPresenter.getAnswerList());
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), "dialog");
    }

    /**
     * Each pause counts as one switch. With SWITCHCOUNT 3, the label shows 2, 1 and then 0, and
     * the third pause submits with code "1". Below zero, the label stops changing.
     */
    @Override
    public void onPause() {
        super.onPause();
        TLog.log(TAG, "onPause");
        isPause = true;
        mCurrentSwitchCount++;
        int countTemp = SWITCHCOUNT - mCurrentSwitchCount;
        if (countTemp > -1) {
            tvSwitchCount.setText(String.valueOf(countTemp));
        }
        if (countTemp <= 0 && SWITCHCOUNT > 0) {
            if (examState == 0 && SWITCHFINISH) {
                showMessage("切屏交卷");
                handPaper("1");
            }
        }
    }

    /**
     * This stops the timer and clears mRxManager, whose handlers were registered in initData.
     */
    @Override
    public void onDestroy() {
        TLog.log(TAG, "onDestroy");

        super.onDestroy();
        timerUtil.timeStop();
        mRxManager.clear();
    }

    @Override
    public void onResume() {
        TLog.log(TAG, "onResume");

        super.onResume();
        isPause = false;
        // Coming back restores the full away allowance for the next absence.
        mCurrentSwitchVerbSecond = SWITCHOVERTIME;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper;
    }

    @Override
    public void showWaitDialog(int resId) {
        String message = getResources().getString(resId);
        // The dialog is created on the first call and reused afterwards, keeping the message it
        // was created with.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showMsgDialog(String title, String msg) {
        DialogHelper.getConfirmDialog(mContext, title, msg, "确定", "取消", true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void successHandPager(String type, final HandPaperResult result) {
        // The timer stops and examState becomes 1, so ticks, pauses and answer changes can no
        // longer trigger another submission.
        timerUtil.timeStop();
        String msg = "";
        switch (type) {
            case "0":
                msg = "交卷成功";
                break;
            case "1":
            case "2":
            case "3":
            case "4":
                msg = "离开页面超时，系统已自动交卷";
                break;
        }
        examState = 1;
        // Any earlier result dialog is dismissed, so only one is shown. Codes "1" to "4" share one
        // message.
        if (null != confirmDialog) {
            confirmDialog.dismiss();
        }
        // Confirming closes the activity and opens the result screen with the server's score and
        // use time, parsed from strings, the totals from showExamInfo, the show type and the
        // content.
        confirmDialog = DialogHelper.getConfirmDialog(mContext, "交卷提示", msg, "确定", "取消", true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().finish();
                String showType = result.getShowType();
                switch (showType) {
                    case "0":
                        break;
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                }
                Bundle bundle = new Bundle();
                bundle.putFloat("score", Float.parseFloat(result.getScore()));
                bundle.putInt("useTime", Integer.parseInt(result.getUseTime()));
                bundle.putFloat("totalScore", mTotalScore);
                bundle.putFloat("passScore", mPassScore);
                bundle.putString("showType", showType);
                bundle.putString("content", result.getContent());
                PagerResultActivity.show(getContext(), bundle);
            }
        }).create();

        confirmDialog.show();
    }

    @Override
    public void failedHandPager(String type, String errorMsg) {
        // On failure, only the error is shown. examState stays 0 and the timer keeps running, so
        // the auto-submit rules can fire again.
        DialogHelper.getConfirmDialog(mContext, "交卷提示", errorMsg, "确定", "取消", true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void failedStartExam(String error) {
        // If the exam could not start, the activity closes after the user acknowledges the error.
        DialogHelper.getConfirmDialog(mContext, "考试提示", error, "知道了", "", true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().finish();
            }
        }).show();
    }

}
