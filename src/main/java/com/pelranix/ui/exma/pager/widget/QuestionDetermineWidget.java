/*
 * True/false question page. It builds one row per option, or two fallback rows, "正确" and "错误"
 * tagged "A" and "B", when the question has no options. A click clears every row and selects the
 * clicked one, then posts the selected value as event "33" with the index, guid and type.
 * restoreResult selects the first or the second row from the first saved value.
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
 * 试题 判断题
 */
public class QuestionDetermineWidget extends BaseQuestionWidget implements View.OnClickListener {

    protected RadioGroup radioGroup;

    public QuestionDetermineWidget(Context context) {
        super(context);
    }


    public QuestionDetermineWidget(Context context, AttributeSet attrs) {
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
        // Rows are inflated views tracked by their selected state; the group itself does not hold
        // the choice.
        radioGroup = findViewById(R.id.quetion_choice_group);
        ArrayList<QuestionOption> metas = mChildQuestion.getMetas();
        if (metas != null) {
            int size = metas.size();
            for (int i = 0; i < size; i++) {
                View btn = initRadioButton(metas.get(i).getTitle(), i);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                btn.setOnClickListener(this);
                btn.setTag(metas.get(i).getNo());
                radioGroup.addView(btn, layoutParams);
                TLog.log("判断题选项:" + radioGroup.getChildCount());
            }
        } else {//当服务器错了时 初始化一个
            // Exactly two rows are built here, so restoreResult's check for at least two rows
            // holds in this case.
            for (int i = 0; i < 2; i++) {
                View btn = initRadioButton(i);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                btn.setOnClickListener(this);
                // These tags equal the values sendMsgToTestpaper posts from CHOICE_ANSWER when
                // metas is null.
                btn.setTag(CHOICE_ANSWER[i]);
                radioGroup.addView(btn, layoutParams);
            }
        }

        // Called after the rows exist, so the base class's restore step can select one of them.
        super.initWidget();
    }

    @Override
    protected void restoreResult(ArrayList<String> data) {

        // Only the first saved value counts; null or empty data leaves every row unselected.
        if (data == null || data.size() == 0) return;

        int childCount = radioGroup.getChildCount();
        if (childCount < 2) return;
        String result = String.valueOf(data.get(0));

        // "1" or "A" selects the first row, and any other value selects the second. Example: ["B"]
        // or ["0"] both select the second row.
        if ("1".equals(result) || "A".equals(result)) {
            View child = radioGroup.getChildAt(0);
            TextView tvNo = child.findViewById(R.id.tv_meta_num);
            TextView tvContent = child.findViewById(R.id.tv_content);
            child.setSelected(true);
            tvNo.setSelected(true);
            tvContent.setSelected(true);
        } else {
            View child = radioGroup.getChildAt(1);
            TextView tvNo = child.findViewById(R.id.tv_meta_num);
            TextView tvContent = child.findViewById(R.id.tv_content);
            child.setSelected(true);
            tvNo.setSelected(true);
            tvContent.setSelected(true);
        }


    }

    //Button按钮

    private View initRadioButton(String title, int index) {
        // Builds a row from the option's own title; the letter view gets the radio-button
        // background so the row reads as a single choice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_checkbox, null);

        TextView tvNo = view.findViewById(R.id.tv_meta_num);
        TextView tvContent = view.findViewById(R.id.tv_content);

        tvContent.setText(title);
        tvNo.setBackgroundResource(R.drawable.sel_radiobutton_bg);
        tvNo.setText(CHOICE_ANSWER[index]);

        return view;
    }

    //Button按钮 正确与错误
    private View initRadioButton(int index) {
        // Builds a fallback row: index 0 shows "正确" and any other index shows "错误", with letters
        // "A" and "B".
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_checkbox, null);

        TextView tvNo = view.findViewById(R.id.tv_meta_num);
        TextView tvContent = view.findViewById(R.id.tv_content);
        if (index == 0) {
            tvContent.setText("正确");
        } else {
            tvContent.setText("错误");
        }

        tvNo.setBackgroundResource(R.drawable.sel_radiobutton_bg);
        tvNo.setText(CHOICE_ANSWER[index]);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Clearing every row first keeps at most one row selected.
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
        // The loop above has already cleared v, so this test is false after it and the clicked row
        // always ends up selected.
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

        for (int i = 0; i < childCount; i++) {
            View child = radioGroup.getChildAt(i);
            if (child.isSelected()) {
                // With options present, the option number at the same position is posted;
                // otherwise the letter, which matches the fallback row tags.
                result.add(metas != null ? metas.get(i).getNo() : CHOICE_ANSWER[i]);

            }
        }

        bundle.putStringArrayList("data", result);
        RxManager.getDefault().post(String.valueOf(33), bundle);
    }


}
