/*
 * Drives a one-question-at-a-time challenge screen: showData loads a question list, showQuestion
 * renders the current one as radio buttons or checkboxes, and the submit button either grades the
 * current answer or advances. Grading in isAnswerTrue records the choice and reports it through
 * the presenter's reply. On a wrong answer it reveals the correct answer and opens the failure
 * dialog, while enough correct answers open the success dialog. The fields index, answer, detail,
 * correctQuantity and isSubmit carry state between these steps, so showData must run before any
 * submit, and showAchievement can close the screen early when the day's limits are reached.
 */
package com.pelranix.ui.question.challenge.answer;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.Question;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts both as the MVP view the presenter calls back and as the click listener that ButterKnife
 * wires to the submit and back buttons.
 */
public class ChallengeAnswerFragment extends BaseMvpFragment<ChallengeAnswerContract.Presenter> implements ChallengeAnswerContract.View, View.OnClickListener {
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_choice1)
    CheckBox cb_choice1;
    @BindView(R.id.cb_choice2)
    CheckBox cb_choice2;
    @BindView(R.id.cb_choice3)
    CheckBox cb_choice3;
    @BindView(R.id.cb_choice4)
    CheckBox cb_choice4;
    @BindView(R.id.rb_a)
    RadioButton rb_a;
    @BindView(R.id.rb_b)
    RadioButton rb_b;
    @BindView(R.id.rb_c)
    RadioButton rb_c;
    @BindView(R.id.rb_d)
    RadioButton rb_d;
    @BindView(R.id.rg_single)
    RadioGroup rgSingle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_you)
    TextView tvYou;
    /**
     * Holds the letters the user submitted, at the same positions as questions; showData fills it
     * with one empty string per question so answers.set(index, ...) has a slot to replace.
     */
    private List<String> answers = new ArrayList<>();
    /**
     * Option texts prefixed with their letter, rebuilt by showQuestion for each question shown.
     */
    private String optionA, optionB, optionC, optionD;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Explanation and correct-answer letters of the question on screen; isAnswerTrue compares the
     * selection to answer with equals, while the reveal methods test each letter with contains.
     */
    private String detail;
    private String answer;
    private List<Question> questions = new ArrayList<>();
    /**
     * Position of the question on screen; showNext moves it one past the end after the last
     * question is answered correctly, and onDestroy reads that value.
     */
    private int index;
    /**
     * Correct answers in this run; the success checks compare it with 4 at the end of the list and
     * with 8 after each graded answer.
     */
    private int correctQuantity = 0;
    /**
     * True while the submit button grades the current question; false after a wrong answer, when
     * the same button advances instead.
     */
    private boolean isSubmit = true;
    /**
     * Limits read from the achievement: showAchievement closes the screen when dayCount is 2 or
     * more or grade is 4 or more.
     */
    private int grade = 0;
    private int dayCount = 0;
    private boolean isFirstLoad = true;
    private boolean isShowNextDialog = false;
    private int questionCount = 0;

    public static ChallengeAnswerFragment newInstance() {
        ChallengeAnswerFragment fragment = new ChallengeAnswerFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }


    @Override
    protected void initData() {
        super.initData();
        getActivity().getIntent().getExtras();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Each checkbox listener hides submit only when the box just unticked was the last ticked
        // one, so the button stays visible exactly while at least one option is ticked; with B and
        // D ticked, unticking D leaves B and keeps the button shown.
        cb_choice1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && !cb_choice2.isChecked() && !cb_choice3.isChecked() && !cb_choice4.isChecked()) {
                    setInVisibility(R.id.btn_submit);
                } else {
                    setVisibility(R.id.btn_submit);
                }
            }
        });
        cb_choice2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && !cb_choice1.isChecked() && !cb_choice3.isChecked() && !cb_choice4.isChecked()) {
                    setInVisibility(R.id.btn_submit);
                } else {
                    setVisibility(R.id.btn_submit);
                }
            }
        });
        cb_choice3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && !cb_choice1.isChecked() && !cb_choice2.isChecked() && !cb_choice4.isChecked()) {
                    setInVisibility(R.id.btn_submit);
                } else {
                    setVisibility(R.id.btn_submit);
                }
            }
        });
        cb_choice4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && !cb_choice1.isChecked() && !cb_choice2.isChecked() && !cb_choice3.isChecked()) {
                    setInVisibility(R.id.btn_submit);
                } else {
                    setVisibility(R.id.btn_submit);
                }
            }
        });
        // Any change in the radio group shows the button, since after the first pick a
        // single-choice group keeps one option selected.
        rgSingle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setVisibility(R.id.btn_submit);
            }
        });
    }


    @Override
    public void showNetworkError(int message) {

    }


    @Override
    public void showData(List<Question> question) {
        // Every per-run field is reset, so calling this again restarts the challenge at the first
        // question with zero correct answers.
        questionCount = 0;
        questions.clear();
        answers.clear();
        isSubmit = true;
        optionA = "";
        optionB = "";
        optionC = "";
        optionD = "";
        detail = "";
        answer = "";
        index = 0;
        correctQuantity = 0;
        if (question != null && question.size() > 0) {
            questions.addAll(question);
            for (int i = 0; i < questions.size(); i++) {
                answers.add("");
            }
        }

        // A null or empty list leaves the screen untouched, because showQuestion runs only when at
        // least one question exists.
        if (questions.size() > 0)
            showQuestion(index);
        questionCount = questions.size();
    }

    /**
     * Hides submit until an option is picked, then fills the header, the options and the hidden
     * answer and explanation. Types containing 单选 or 判断 use the radio group and all others use the
     * checkboxes; on either path an option with empty text is hidden.
     */
    private void showQuestion(int index) {
        setInVisibility(R.id.btn_submit);
        tvType.setText(questions.get(index).getQuestionType());
        tvIndex.setText(String.valueOf(index + 1));
        tvCount.setText("/" + String.valueOf(questions.size()));
        tvTitle.setText(questions.get(index).getTitle());

        optionA = "A." + questions.get(index).getOptionA();
        optionB = "B." + questions.get(index).getOptionB();
        optionC = "C." + questions.get(index).getOptionC();
        optionD = "D." + questions.get(index).getOptionD();

        // The source line is collapsed when the question has none, so it takes no space.
        if (!StringUtils.isEmpty(questions.get(index).getSource())) {
            tvSource.setText("出题:" + questions.get(index).getSource());
            tvSource.setVisibility(View.VISIBLE);
        } else {
            tvSource.setText("");
            tvSource.setVisibility(View.GONE);
        }
        // These fields must be set here, before grading, because isAnswerTrue and the reveal
        // methods read them rather than the question.
        answer = questions.get(index).getAnswer();
        detail = questions.get(index).getExplain();
        if (questions.get(index).getQuestionType().indexOf("单选") > -1 || questions.get(index).getQuestionType().indexOf("判断") > -1) {
            setGone(R.id.ll_multiple);
            setVisibility(R.id.rg_single);
            // Restoring the plain drawables and enabling the buttons undoes the marking that
            // disableSingleChecked left on the previous question.
            rb_a.setButtonDrawable(R.drawable.cb);
            rb_b.setButtonDrawable(R.drawable.cb);
            rb_c.setButtonDrawable(R.drawable.cb);
            rb_d.setButtonDrawable(R.drawable.cb);
            rb_a.setEnabled(true);
            rb_b.setEnabled(true);
            rb_c.setEnabled(true);
            rb_d.setEnabled(true);
            // Resetting the group clears the radio button left checked from the previous question.
            rgSingle.check(0);
            if (!StringUtils.isEmpty(questions.get(index).getOptionA())) {
                rb_a.setVisibility(View.VISIBLE);
            } else {
                rb_a.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(questions.get(index).getOptionB())) {
                rb_b.setVisibility(View.VISIBLE);
            } else {
                rb_b.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(questions.get(index).getOptionC())) {
                rb_c.setVisibility(View.VISIBLE);
            } else {
                rb_c.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(questions.get(index).getOptionD())) {
                rb_d.setVisibility(View.VISIBLE);
            } else {
                rb_d.setVisibility(View.GONE);
            }
            rb_a.setText(optionA);
            rb_b.setText(optionB);
            rb_c.setText(optionC);
            rb_d.setText(optionD);
        } else {
            setVisibility(R.id.ll_multiple);
            setGone(R.id.rg_single);
            if (!StringUtils.isEmpty(questions.get(index).getOptionA())) {
                cb_choice1.setVisibility(View.VISIBLE);
            } else {
                cb_choice1.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(questions.get(index).getOptionB())) {
                cb_choice2.setVisibility(View.VISIBLE);
            } else {
                cb_choice2.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(questions.get(index).getOptionC())) {
                cb_choice3.setVisibility(View.VISIBLE);
            } else {
                cb_choice3.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(questions.get(index).getOptionD())) {
                cb_choice4.setVisibility(View.VISIBLE);
            } else {
                cb_choice4.setVisibility(View.GONE);
            }
            cb_choice1.setText(optionA);
            cb_choice2.setText(optionB);
            cb_choice3.setText(optionC);
            cb_choice4.setText(optionD);
            // Resets drawables, enabled state and ticks so marks and choices from a revealed
            // question do not carry over; unticking fires the listeners, and the last one to fire
            // sees no box ticked and hides submit.
            cb_choice1.setButtonDrawable(R.drawable.multiple_cb);
            cb_choice2.setButtonDrawable(R.drawable.multiple_cb);
            cb_choice3.setButtonDrawable(R.drawable.multiple_cb);
            cb_choice4.setButtonDrawable(R.drawable.multiple_cb);
            cb_choice1.setEnabled(true);
            cb_choice2.setEnabled(true);
            cb_choice3.setEnabled(true);
            cb_choice4.setEnabled(true);
            cb_choice1.setChecked(false);
            cb_choice2.setChecked(false);
            cb_choice3.setChecked(false);
            cb_choice4.setChecked(false);
        }

        // The correct answer, explanation and the user's answer are prepared but stay hidden until
        // a wrong answer reveals them; isSubmit is reset so the next press grades this question.
        tvAnswer.setText("【正确答案】" + answer);
        tvDetail.setText("【解析】" + detail);
        tvAnswer.setVisibility(View.GONE);
        tvDetail.setVisibility(View.GONE);
        tvYou.setVisibility(View.GONE);
        isSubmit = true;
        btnSubmit.setText("确定");
    }

    /**
     * Presenter messages go to the app-wide toast, not to the showToast method below.
     */
    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);

    }

    @Override
    public void showAchievement(Achievement achievement) {
        // A null achievement keeps the previous limits and shows nothing.
        if (achievement == null) {
            return;
        }
        grade = achievement.getChallengeGrade();
        dayCount = achievement.getDayChallengeCount();
        // The daily count is checked first, so when both limits are reached only the count message
        // appears; either dialog's button closes the activity.
        if (dayCount >= 2) {
            DialogHelper.getConfirmDialog(mContext, "提示", "今日挑战次数已上限，请明天再来！", "退出", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getActivity().finish();
                }
            }).show();
        } else if (grade >= 4) {
            DialogHelper.getConfirmDialog(mContext, "提示", "今日挑战积分已上限，请明天再来！", "退出", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getActivity().finish();
                }
            }).show();
        }
    }

    /**
     * Static, so the repeat suppression in showToast is shared by every instance of this fragment.
     */
    private static String lastToast = "";
    private static long lastToastTime;


    /**
     * The submit button has two roles chosen by isSubmit: grade the current question, or, after a
     * wrong answer, move on to the next one.
     */
    @OnClick({R.id.btn_submit, R.id.icon_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                getActivity().finish();
                break;
            case R.id.btn_submit:
                if (isSubmit) {
                    isAnswerTrue(index);
                } else {
                    showNext();
                }
                break;
        }
    }

    /**
     * Advances if a question remains; after the last one it opens the success dialog only when
     * exactly four answers were correct, otherwise leaving the screen as it is. For a
     * four-question list answered correctly, the fourth correct answer moves index to 4 and shows
     * success.
     */
    private void showNext() {
        index++;
        if (index < questions.size()) {
            showQuestion(index);
        } else if (correctQuantity == 4) {
            challengeSuccess();
        }
    }

    @Override
    public void showAnswerTen() {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Submits only when four answers were correct and index reached 4, as happens when
        // showNext runs after the fourth question; the batch comes from the first question, which
        // exists because four were answered.
        if (correctQuantity == 4 && index == 4) {
            mPresenter.submitAchievement("1", "0", questions.get(0).getBatch());
        }
    }

    /**
     * The parameter shadows the field index, so after showNext advances the field on a correct
     * answer, the reply and later checks still refer to the question just answered, and answer was
     * compared before showQuestion replaced it. With nothing chosen only a prompt toast appears
     * and only questionCount changes.
     */
    private void isAnswerTrue(int index) {
        questionCount--;
        boolean isTrue = true;
        String select = "";
        if (questions.get(index).getQuestionType().indexOf("单选") > -1 || questions.get(index).getQuestionType().indexOf("判断") > -1) {
            if (!rb_a.isChecked() && !rb_b.isChecked() && !rb_c.isChecked() && !rb_d.isChecked()) {
                AppContext.showToast("请选择答案");
            } else {
                // In a radio group at most one button is checked, so exactly one of these
                // assignments takes effect.
                if (rb_a.isChecked()) {
                    select = "A";
                }
                if (rb_b.isChecked()) {
                    select = "B";
                }
                if (rb_c.isChecked()) {
                    select = "C";
                }
                if (rb_d.isChecked()) {
                    select = "D";
                }
                // Recorded before the reveal methods run, since they print the user's answer from
                // this list.
                answers.set(index, select);
                if (select.equals(answer)) {
                    correctQuantity++;
                    showNext();
                } else {
                    disableSingleChecked(index);
                    isTrue = false;
                    isSubmit = false;
                    btnSubmit.setText("下一题");
                }
                // Every graded answer is reported, correct or not, with the result sent as the
                // text true or false.
                mPresenter.reply(questions.get(index).getGuid(), questions.get(index).getBatch(), select, String.valueOf(isTrue));
                if (!isTrue) {
                    challengeFail();
                }
                // Opens the success dialog once eight answers in the run are correct, independent
                // of the end-of-list check in showNext.
                if (correctQuantity == 8) {
                    challengeSuccess();
                }
            }
        } else {
            if (!cb_choice1.isChecked() && !cb_choice2.isChecked() && !cb_choice3.isChecked() && !cb_choice4.isChecked()) {
                AppContext.showToast("请选择答案");
            } else {
                // Letters are appended in fixed A-to-D order whatever order the boxes were ticked
                // in, so ticking D then A yields AD and matches only an answer stored as AD.
                StringBuffer sb = new StringBuffer();
                if (cb_choice1.isChecked()) {
                    sb.append("A");
                }
                if (cb_choice2.isChecked()) {
                    sb.append("B");
                }
                if (cb_choice3.isChecked()) {
                    sb.append("C");
                }
                if (cb_choice4.isChecked()) {
                    sb.append("D");
                }
                select = sb.toString();
                answers.set(index, select);
                if (select.equals(answer)) {
                    correctQuantity++;
                    showNext();
                } else {
                    disableChecked(index);
                    isTrue = false;
                    isSubmit = false;
                    btnSubmit.setText("下一题");
                }
                mPresenter.reply(questions.get(index).getGuid(), questions.get(index).getBatch(), select, String.valueOf(isTrue));
                if (!isTrue) {
                    challengeFail();
                }
                if (correctQuantity == 8) {
                    challengeSuccess();
                }
            }
        }
    }

    private void challengeFail() {
        // Shows the finish layout with the failure title and the number of correct answers so far;
        // its button closes the activity.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_challenge_finish, null, false);
        TextView tvRight = view.findViewById(R.id.tv_right);
        TextView tvResult = view.findViewById(R.id.tv_result);
        tvResult.setText("挑战失败");
        Button button = view.findViewById(R.id.btn_finish);
        tvRight.setText(generateText("" + correctQuantity));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        DialogHelper.getSelectDialog(mContext, view, "", null).show();
    }

    /**
     * Highlights only the number between the four-character prefix and the one-character suffix:
     * for num 3 the text 本次答对3题 has length 6, so the spans cover index 4 up to 5. The one-argument
     * AbsoluteSizeSpan size is in pixels.
     */
    private SpannableString generateText(String num) {
        String str = "本次答对" + num + "题";
        SpannableString string = new SpannableString(str);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c2a")), 4, string.length() - 1, 0);
        string.setSpan(new StyleSpan(Typeface.BOLD), 4, string.length() - 1, 0);
        string.setSpan(new AbsoluteSizeSpan(80), 4, string.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * Same highlighting after a two-character prefix: 荣获4分 has length 4, so the spans cover only
     * index 2, the digit.
     */
    private SpannableString generateSuccessText(String num) {
        String str = "荣获" + num + "分";
        SpannableString string = new SpannableString(str);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c2a")), 2, string.length() - 1, 0);
        string.setSpan(new StyleSpan(Typeface.BOLD), 2, string.length() - 1, 0);
        string.setSpan(new AbsoluteSizeSpan(80), 2, string.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * Reuses the finish layout with the success title and image; the points shown are the fixed
     * value 4, not derived from correctQuantity.
     */
    private void challengeSuccess() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_challenge_finish, null, false);
        TextView tvResult = view.findViewById(R.id.tv_result);
        ImageView ivRe = view.findViewById(R.id.iv_re);
        tvResult.setText("挑战成功");
        ivRe.setImageResource(R.mipmap.net_detector_ok);
        TextView tvRight = view.findViewById(R.id.tv_right);
        Button button = view.findViewById(R.id.btn_finish);
        tvRight.setText(generateSuccessText(String.valueOf(4)));
        button.setText("返回");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        DialogHelper.getSelectDialog(mContext, view, "", null).show();
    }

    /**
     * Reveals the user's answer, the correct answer and the explanation, marks each box whose
     * letter appears in answer, and disables all boxes; for answer AC the first and third boxes
     * get the right-answer drawable. It must run while answer still holds the current question's
     * value.
     */
    private void disableChecked(int index) {
        tvYou.setText("【你的答案】" + answers.get(index));
        tvAnswer.setVisibility(View.VISIBLE);
        tvDetail.setVisibility(View.VISIBLE);
        tvYou.setVisibility(View.VISIBLE);
        if (answer.contains("A")) {
            cb_choice1.setButtonDrawable(R.drawable.cb_multiple_right);
        }
        if (answer.contains("B")) {
            cb_choice2.setButtonDrawable(R.drawable.cb_multiple_right);
        }
        if (answer.contains("C")) {
            cb_choice3.setButtonDrawable(R.drawable.cb_multiple_right);
        }
        if (answer.contains("D")) {
            cb_choice4.setButtonDrawable(R.drawable.cb_multiple_right);
        }
        cb_choice1.setEnabled(false);
        cb_choice2.setEnabled(false);
        cb_choice3.setEnabled(false);
        cb_choice4.setEnabled(false);
    }

    /**
     * Radio counterpart of disableChecked, marking correct options with the single-choice
     * drawable.
     */
    private void disableSingleChecked(int index) {
        tvYou.setText("【你的答案】" + answers.get(index));
        tvAnswer.setVisibility(View.VISIBLE);
        tvDetail.setVisibility(View.VISIBLE);
        tvYou.setVisibility(View.VISIBLE);
        if (answer.contains("A")) {
            rb_a.setButtonDrawable(R.drawable.cb_right);
        }
        if (answer.contains("B")) {
            rb_b.setButtonDrawable(R.drawable.cb_right);
        }
        if (answer.contains("C")) {
            rb_c.setButtonDrawable(R.drawable.cb_right);
        }
        if (answer.contains("D")) {
            rb_d.setButtonDrawable(R.drawable.cb_right);
        }
        rb_a.setEnabled(false);
        rb_b.setEnabled(false);
        rb_c.setEnabled(false);
        rb_d.setEnabled(false);
    }

    /**
     * 自定义吐司
     *
     * @param iconResId 0则不设置图片
     */
    public void showToast(String message, int duration, int iconResId, int gravity) {

        // A null or empty message is dropped before any layout is inflated.
        if (null == message || message.equalsIgnoreCase(""))
            return;

        long nowTime = System.currentTimeMillis();
        // 距离上个Toast消息小于2秒，且message一样，就不提示了
        if (message.equalsIgnoreCase(lastToast)) {
            // The comparison ignores case, so texts differing only in letter case count as
            // repeats; Math.abs makes a clock set back by more than 2000 ms count as elapsed time.
            if (Math.abs(nowTime - lastToastTime) > 2000) {

            } else {
                return;
            }
        }

        View root = LayoutInflater.from(mContext).inflate(R.layout.view_question_toast, null);
        // 内容
        TextView titleTv = ((TextView) root.findViewById(R.id.title_tv));
        titleTv.setText(message);

        // 图标
        if (iconResId != 0) {
            ImageView icon = ((ImageView) root.findViewById(R.id.icon_iv));
            icon.setImageResource(iconResId);
            icon.setVisibility(View.VISIBLE);
        }

        // 自定义Toast
        Toast toast = new Toast(mContext);
        toast.setView(root); // 给自定义的信息赋值

        // Centered toasts get no offset; any other gravity is shifted 175 pixels on the y axis
        // from that edge.
        if (gravity == Gravity.CENTER) {
            toast.setGravity(gravity, 0, 0);
        } else {
            toast.setGravity(gravity, 0, 0 + 175);
        }
        toast.setDuration(duration);
        toast.show();

        // Stored only after a toast is shown, so suppressed repeats do not extend the 2000 ms
        // window.
        lastToast = message;
        lastToastTime = System.currentTimeMillis();
    }
}
