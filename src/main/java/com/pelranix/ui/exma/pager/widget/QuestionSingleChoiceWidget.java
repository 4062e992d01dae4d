/*
 * Single-choice question page. For each option it inflates one row with a radio-style letter and
 * tags it with the option's number. A click clears every row, selects the clicked one and posts
 * its option number as event "33", together with the question's index, guid and type. The base
 * initWidget calls restoreResult with the saved numbers, which selects every row whose tag matches
 * one of them.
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
 * 试题 单选题
 */
public class QuestionSingleChoiceWidget extends BaseQuestionWidget implements View.OnClickListener {

    protected RadioGroup radioGroup;

    public QuestionSingleChoiceWidget(Context context) {
        super(context);
    }

    public QuestionSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(AttributeSet attrs) {
    }

    @Override
    public void setData(QuestionBean data, int index, int totalNum) {
        super.setData(data, index, totalNum);
        initWidget();
    }

    @Override
    protected void initWidget() {

        // The rows are plain views kept in the group, and the single choice comes from onClick
        // clearing the others, not from the group.
        radioGroup = findViewById(R.id.quetion_choice_group);

        ArrayList<QuestionOption> metas = mChildQuestion.getMetas();
        if (metas != null) {
            int size = metas.size();
            for (int i = 0; i < size; i++) {
                View btn = initRadioButton(metas.get(i).getTitle(), i);
                // The tag is what restoreResult matches against; sendMsgToTestpaper instead reads
                // metas by position.
                btn.setTag(metas.get(i).getNo());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                btn.setOnClickListener(this);
                radioGroup.addView(btn, layoutParams);
            }
        }

        // Must come after the rows are added, because the base initWidget may restore a saved
        // answer into them.
        super.initWidget();
    }


    @Override
    protected void restoreResult(ArrayList<String> data) {

        // Compares the string forms of each tag and each saved value. Example: data ["3"] selects
        // only the row tagged 3. If data holds several values, every matching row is selected.
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = radioGroup.getChildAt(i);
            for (Object no : data) {

                // Logs each saved value, the row's tag and whether they match, for tracing restore
                // problems.
                TLog.log("单选", no + "," + child.getTag() + "," + no.toString().equals(child.getTag().toString()));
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

    /**
     * Inflated without a parent, so the layout params given to addView in initWidget apply.
     */
    private View initRadioButton(String title, int index) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_checkbox, null);

        TextView tvNo = view.findViewById(R.id.tv_meta_num);
        TextView tvContent = view.findViewById(R.id.tv_content);

        tvContent.setText(title);
        tvNo.setBackgroundResource(R.drawable.sel_radiobutton_bg);
        // The letter comes from the option's position, so the first option shows "A" whatever its
        // number.
        tvNo.setText(CHOICE_ANSWER[index]);

        return view;
    }

    @Override
    public void onClick(View v) {

        // Clearing every row first keeps the answer to a single row.
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = radioGroup.getChildAt(i);
            TextView tvNo = child.findViewById(R.id.tv_meta_num);
            TextView tvContent = child.findViewById(R.id.tv_content);
            child.setSelected(false);
            tvNo.setSelected(false);
            tvContent.setSelected(false);
        }

        TextView tvNo = v.findViewById(R.id.tv_meta_num);
        TextView tvContent = v.findViewById(R.id.tv_content);
        // The loop has already cleared v, so this test is false after it and a click always leaves
        // the clicked row selected.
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

    protected void sendMsgToTestpaper() {
        ArrayList<QuestionOption> metas = mChildQuestion.getMetas();
        Bundle bundle = new Bundle();
        bundle.putInt("index", mIndex - 1);
        bundle.putSerializable("QuestionType", mChildQuestion.getType());
        bundle.putString("questionGuid", mChildQuestion.getQuestionGuid());
        int childCount = radioGroup.getChildCount();

        ArrayList<String> result = new ArrayList<>();

        // Rows exist only when metas was non-null, and row i matches metas entry i, so the list
        // holds the number of the one selected row or is empty.
        for (int i = 0; i < childCount; i++) {
            View child = radioGroup.getChildAt(i);
            if (child.isSelected()) {
                result.add(metas.get(i).getNo());
            }
        }

        // The bundle keys and the event key "33" must match what the subscriber reads.
        bundle.putStringArrayList("data", result);
        RxManager.getDefault().post(String.valueOf(33), bundle);
    }


}
