/*
 * Shows the shared header of one exam question and restores a saved answer into it. The header is
 * a "current/total" counter with the current number drawn larger and in orange, plus the question
 * type title and the stem. Each constructor calls the abstract initView hook, passing attrs or
 * null. In the subclasses shown here, setData stores the question, its 1-based position and the
 * total, then runs initWidget. initWidget finds the header views and fills them, then, if a
 * presenter has been set, passes this question's stored answer to the subclass's restoreResult.
 */
package com.pelranix.ui.exma.pager.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.exma.pager.AnswerBean;
import com.pelranix.ui.exma.pager.PagerContract;
import com.pelranix.ui.exma.pager.QuestionBean;

import java.util.ArrayList;

/**
 * 试题类
 */
public abstract class BaseQuestionWidget extends RelativeLayout {

    protected QuestionBean mChildQuestion;
    /**
     * One-based position of the question in the paper: it is shown as the first number of the
     * counter, and mIndex - 1 selects its saved answer.
     */
    protected int mIndex;
    /**
     * Option letters are taken by position, so option 0 shows "A"; the twelve entries cover option
     * indices 0 to 11.
     */
    public static final String[] CHOICE_ANSWER = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};

    protected int mTotalNum;
    protected Context mContext;
    protected TextView tvType;
    protected TextView tvNumber;
    protected ConstraintLayout clChild;
    protected TextView tvStem;
    private QuestionBean mQuestion;
    private PagerContract.Presenter mPresenter;

    public BaseQuestionWidget(Context context) {
        super(context);
        this.mContext = context;
        // initView runs during construction, before setData, so the question fields are still null
        // inside it.
        initView(null);
    }

    public BaseQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(attrs);
    }

    protected abstract void initView(AttributeSet attrs);

    /**
     * Needs setData first, because the header reads mQuestion, and the view tree must already
     * contain the four ids looked up here.
     */
    protected void initWidget() {

        tvType = findViewById(R.id.tv_type);
        tvNumber = findViewById(R.id.tv_number);
        clChild = findViewById(R.id.cl_child);
        tvStem = findViewById(R.id.question_stem);
        showQuestionTopTitle();


        TLog.log("BaseQuestionWidget", String.valueOf(mPresenter));
        // The saved answer is restored only if setPresenter was called before this point; entry
        // mIndex - 1 of the presenter's list belongs to this question.
        if (mPresenter != null) {
            ArrayList<AnswerBean> answerList = mPresenter.getAnswerList();
            setAnswer(mIndex - 1, answerList);
        }
    }

    private void showQuestionTopTitle() {
        String text = String.format("%d/%d", mIndex, mTotalNum);
        SpannableString spannableString = new SpannableString(text);

        int color = getResources().getColor(R.color.orange);
        int i = getNumberLength(mIndex);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // Example: mIndex 12 and mTotalNum 30 give "12/30"; getNumberLength returns 2, so the
        // colour span and the size span cover only "12".
        spannableString.setSpan(colorSpan, 0, i, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The second argument true makes 18 a dip value rather than pixels.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
        spannableString.setSpan(absoluteSizeSpan, 0, i, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        tvNumber.setText(spannableString);
        tvType.setText(mQuestion.getType().title());
        tvStem.setText(mQuestion.getStem());
    }

    /**
     * Counts decimal digits by dividing by 10 until the value drops below 10: 345 becomes 34 and
     * then 3, giving 3. Any value from 0 to 9 gives 1.
     */
    private int getNumberLength(int index) {
        int i = 1;
        while (true) {
            if (index >= 10) {
                i++;
                index = index / 10;
            } else {
                break;
            }
        }
        return i;
    }

    /**
     * Only stores the values; the views are filled when initWidget runs. mQuestion and
     * mChildQuestion refer to the same object.
     */
    public void setData(QuestionBean data, int index, int totalNum) {
        this.mIndex = index;
        this.mQuestion = data;
        this.mChildQuestion = data;
        this.mTotalNum = totalNum;

    }

    protected abstract void restoreResult(ArrayList<String> data);

    private void setAnswer(int index, ArrayList<AnswerBean> list) {
        if (list == null) return;
        // The list must hold an entry at this index; a null entry or null data skips the restore.
        AnswerBean answerBean = list.get(index);
        if (answerBean == null || answerBean.data == null) return;
        restoreResult(answerBean.data);
    }

    public void setPresenter(PagerContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
