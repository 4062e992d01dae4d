/*
 * Runs one round of quiz questions of a given type. showData loads the list and shows the first
 * question; each tap of the submit button either checks the current answer or, after a wrong one,
 * moves on. Every answer is sent through the presenter as it is given; after the last question the
 * number right and the total are submitted with the round's batch and the screen closes. isSubmit
 * and index are the state the taps move forward.
 */
package com.pelranix.ui.question.answer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.Question;
import com.pelranix.comm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题 of the given type: shows the questions one by one, sends each answer, and when the last one
 * is answered submits the round.
 */
public class AnswerFragment extends BaseMvpFragment<AnswerContract.Presenter> implements AnswerContract.View {
    TextView tvTitle;
    TextView tvType;
    TextView tvIndex;
    TextView tvCount;
    TextView tvYou;
    TextView tvSource;
    TextView tvAnswer;
    TextView tvDetail;
    Button btnSubmit;
    CheckBox cb_choice1;
    CheckBox cb_choice2;
    CheckBox cb_choice3;
    CheckBox cb_choice4;
    RadioButton rb_a;
    RadioButton rb_b;
    RadioButton rb_c;
    RadioButton rb_d;
    RadioGroup rgSingle;

    /**
     * The round in order; index points at the question on screen.
     */
    private List<Question> questions = new ArrayList<>();
    private int index;
    /**
     * Counts answers that matched exactly; it is the score sent when the round ends.
     */
    private int rightCount;
    /**
     * True while the button checks an answer, false after a wrong answer while it shows the
     * explanation and waits for "next".
     */
    private boolean isSubmit = true;
    /**
     * Taken from the first question, so the whole round is submitted under that one batch.
     */
    private String batch;
    private String type;

    public static AnswerFragment newInstance() {
        return new AnswerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    public void showData(List<Question> data) {
        questions.clear();
        // A new list restarts the round at its first question with no score.
        index = 0;
        rightCount = 0;
        if (data != null) {
            questions.addAll(data);
        }
        if (questions.size() > 0) {
            batch = questions.get(0).getBatch();
            showQuestion();
        }
    }

    private boolean isSingle(Question question) {
        String type = StringUtils.isEmpty(question.getQuestionType()) ? "" : question.getQuestionType();
        // A question counts as single-answer when its type contains 单选 or 判断; any other type, and
        // an empty one, gets the checkboxes.
        return type.contains("单选") || type.contains("判断");
    }

    private void showQuestion() {
        Question question = questions.get(index);
        tvType.setText(question.getQuestionType());
        tvIndex.setText(String.valueOf(index + 1));
        tvCount.setText("/" + questions.size());
        tvTitle.setText(question.getTitle());
        tvSource.setText(StringUtils.isEmpty(question.getSource()) ? "" : "出题:" + question.getSource());
        String[] options = {question.getOptionA(), question.getOptionB(), question.getOptionC(), question.getOptionD()};
        RadioButton[] radios = {rb_a, rb_b, rb_c, rb_d};
        CheckBox[] checks = {cb_choice1, cb_choice2, cb_choice3, cb_choice4};
        boolean single = isSingle(question);
        // Clears the previous question's radio choice; the checkboxes are unchecked one by one
        // below.
        rgSingle.clearCheck();
        rgSingle.setVisibility(single ? View.VISIBLE : View.GONE);
        setVisibility(R.id.ll_multiple);
        if (single) {
            setGone(R.id.ll_multiple);
        }
        for (int i = 0; i < 4; i++) {
            // Labels run A to D: for i = 2, 'A' + 2 gives "C." before the option text.
            radios[i].setText((char) ('A' + i) + "." + options[i]);
            checks[i].setText((char) ('A' + i) + "." + options[i]);
            checks[i].setChecked(false);
            // An empty option hides both its radio button and its checkbox, so a question with
            // only A and B shows two choices.
            int visibility = StringUtils.isEmpty(options[i]) ? View.GONE : View.VISIBLE;
            radios[i].setVisibility(visibility);
            checks[i].setVisibility(visibility);
        }
        tvAnswer.setText("【正确答案】" + question.getAnswer());
        tvDetail.setText("【解析】" + question.getExplain());
        // The correct answer and explanation are filled now but stay hidden until a wrong answer.
        tvAnswer.setVisibility(View.GONE);
        tvDetail.setVisibility(View.GONE);
        tvYou.setVisibility(View.GONE);
        isSubmit = true;
        btnSubmit.setText("确定");
    }

    private String getSelect(Question question) {
        StringBuilder sb = new StringBuilder();
        if (isSingle(question)) {
            RadioButton[] radios = {rb_a, rb_b, rb_c, rb_d};
            for (int i = 0; i < 4; i++) {
                if (radios[i].isChecked()) {
                    // Letters are always appended in A to D order, so checking C then A still
                    // gives "AC".
                    sb.append((char) ('A' + i));
                }
            }
        } else {
            CheckBox[] checks = {cb_choice1, cb_choice2, cb_choice3, cb_choice4};
            for (int i = 0; i < 4; i++) {
                if (checks[i].isChecked()) {
                    sb.append((char) ('A' + i));
                }
            }
        }
        return sb.toString();
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Nothing to answer before data arrives or when the round is empty.
                if (questions.isEmpty()) {
                    return;
                }
                if (isSubmit) {
                    answer();
                } else {
                    showNext();
                }
                break;
        }
    }

    private void answer() {
        Question question = questions.get(index);
        // An empty selection only shows a toast; nothing is sent and the question stays.
        String select = getSelect(question);
        if (StringUtils.isEmpty(select)) {
            AppContext.showToast("请选择答案");
            return;
        }
        // The match is exact: "AC" equals only an answer written "AC", not "CA" or "A,C".
        boolean isTrue = select.equals(question.getAnswer());
        // Each answer is reported right away, with the match as "true" or "false".
        mPresenter.reply(question.getGuid(), question.getBatch(), select, String.valueOf(isTrue));
        if (isTrue) {
            rightCount++;
            // A right answer moves on at once without showing the explanation.
            showNext();
        } else {
            tvYou.setText("【你的答案】" + select);
            tvAnswer.setVisibility(View.VISIBLE);
            tvDetail.setVisibility(View.VISIBLE);
            tvYou.setVisibility(View.VISIBLE);
            // The next tap on the button now calls showNext instead of answering again.
            isSubmit = false;
            btnSubmit.setText("下一题");
        }
    }

    private void showNext() {
        index++;
        if (index < questions.size()) {
            showQuestion();
            return;
        }
        // Reached only after the last question: the score and total are sent, e.g. "7" of "10",
        // and the screen closes.
        mPresenter.submitAchievement(String.valueOf(rightCount), String.valueOf(questions.size()), batch);
        showMessage("本次答对" + rightCount + "题");
        getActivity().finish();
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void showAnswerTen() {
        showMessage("今日答题奖励已上限");
    }

    @Override
    public void showAchievement(Achievement data) {
    }

    @Override
    public void showNetworkError(int type) {
    }
}
