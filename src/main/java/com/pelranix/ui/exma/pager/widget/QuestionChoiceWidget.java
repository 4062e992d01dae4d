/*
 * Multiple-choice question page. For each option it inflates one row, labels it with a letter by
 * position and tags it with the option's number. Each click toggles only the clicked row. After
 * every click, the numbers of all selected rows are posted as event "33", together with the
 * question's index, guid and type. When a saved answer exists, the base initWidget calls
 * restoreResult, which marks each row whose tag matches a saved number.
 */
package com.pelranix.ui.exma.pager.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.bean.QuestionOption;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.exma.pager.QuestionBean;

import java.util.ArrayList;

/**
 * 试题 选择题
 */
public class QuestionChoiceWidget extends BaseQuestionWidget implements View.OnClickListener {

    protected RadioGroup radioGroup;

    public QuestionChoiceWidget(Context context) {
        super(context);
    }

    public QuestionChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(AttributeSet attrs) {
    }

    @Override
    protected void initWidget() {

        // Rows are plain inflated views, not RadioButtons, so the group does not force a single
        // selection; the choice is kept in each view's selected state.
        radioGroup = findViewById(R.id.quetion_choice_group);
        ArrayList<QuestionOption> metas = mChildQuestion.getMetas();
        if (metas != null) {
            int size = metas.size();
            for (int i = 0; i < size; i++) {
                View btn = initCheckBox(metas.get(i).getTitle(), i);
                // Restoring reads the tag, while sendMsgToTestpaper reads metas by position, so
                // rows must stay in the same order as metas.
                btn.setTag(metas.get(i).getNo());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                btn.setOnClickListener(this);
                radioGroup.addView(btn, layoutParams);
            }
        }
        // Runs after the rows are added, so that restoreResult, reached from the base initWidget,
        // finds them.
        super.initWidget();
    }

    @Override
    public void setData(QuestionBean data, int index, int totalNum) {
        super.setData(data, index, totalNum);
        initWidget();
    }

    @Override
    protected void restoreResult(ArrayList<String> data) {

        // Tags and saved values are compared as strings. Example: data ["2","4"] selects the rows
        // tagged 2 and 4; the inner loop stops at the first match for each row.
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = radioGroup.getChildAt(i);
            for (Object no : data) {
                if (no.toString().equals(child.getTag().toString())) {
                    TextView tvNo = child.findViewById(R.id.tv_meta_num);
                    TextView tvContent = child.findViewById(R.id.tv_content);
                    child.setSelected(true);
                    tvNo.setSelected(true);
                    tvContent.setSelected(true);
                    break;
                }
            }
        }
    }


    private View initCheckBox(String title, int index) {
        // Inflated without a parent, so the row's layout params come from addView in initWidget.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_checkbox, null);
        TextView tvNo = view.findViewById(R.id.tv_meta_num);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(title);
        tvNo.setText(CHOICE_ANSWER[index]);
        return view;
    }

    @Override
    public void onClick(View v) {

        //点击了默认是多选题
        TextView tvNo = v.findViewById(R.id.tv_meta_num);
        TextView tvContent = v.findViewById(R.id.tv_content);
        // Toggling one row leaves the other rows as they are, which is what allows several
        // answers.
        if (v.isSelected()) {
            v.setSelected(false);
            tvNo.setSelected(false);
            tvContent.setSelected(false);
        } else {
            v.setSelected(true);
            tvNo.setSelected(true);
            tvContent.setSelected(true);
        }
        sendMsgToTestpaper();
    }


    /**
     * The result follows row order, not click order. Deselecting every row posts an empty list.
     */
    private void sendMsgToTestpaper() {
        Bundle bundle = new Bundle();
        ArrayList<QuestionOption> metas = mChildQuestion.getMetas();
        bundle.putInt("index", mIndex - 1);
        bundle.putString("questionGuid", mChildQuestion.getQuestionGuid());
        bundle.putSerializable("QuestionType", mChildQuestion.getType());
        int childCount = radioGroup.getChildCount();

        ArrayList<String> result = new ArrayList<>();

        for (int i = 0; i < childCount; i++) {
            View child = radioGroup.getChildAt(i);
            TLog.log("多选点击");
            if (child.isSelected()) {
                TLog.log("多选点击2", metas.get(i).getNo());
                result.add(metas.get(i).getNo());
            }
        }

        bundle.putStringArrayList("data", result);
        // The event key "33" and the bundle keys must match what the subscriber reads.
        RxManager.getDefault().post(String.valueOf(33), bundle);
    }
}
