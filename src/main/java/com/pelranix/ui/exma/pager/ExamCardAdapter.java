/*
 * Grid adapter for the answer card: it shows one numbered cell per question in mList and marks a
 * cell selected when the AnswerBean at the same position has isAnswer set. Without an answer list
 * (null), cells are only numbered.
 */
package com.pelranix.ui.exma.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelranix.R;

import java.util.ArrayList;

/**
 * 答题区adapter
 *
 */
public class ExamCardAdapter extends BaseAdapter {

    private Context              mContext;
    private ArrayList<QuestionBean> mList;
    private ArrayList<AnswerBean> mAnswers;
    private LayoutInflater       inflater;

    private boolean              isShowResult;

    /** 构造器 */
    public ExamCardAdapter(Context mContext, ArrayList<QuestionBean> mList,ArrayList<AnswerBean> mAnswers,boolean isShowResult) {
        this.mList = mList;
        this.mContext = mContext;
        this.mAnswers = mAnswers;
        this.isShowResult = isShowResult;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(final int postion, View convertView, ViewGroup parent) {
        ItemHolder itemHolder;
        // Only new cells inflate the layout and store the TextView in a holder tag, and recycled
        // cells reuse that holder, so the layout is looked up once per cell view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_question_card_gridview, null);
            itemHolder = new ItemHolder();
            itemHolder.mText = convertView.findViewById(R.id.tv_num);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) convertView.getTag();
        }
        // Cells are numbered from one: position 0 shows "1", position 9 shows "10".
        final int id = postion + 1;
        itemHolder.mText.setText("" + id);
        final QuestionBean bean = mList.get(postion);

        //标志已作答
        if(mAnswers!=null){
            // Answers are looked up by the question position, so a non-null mAnswers shorter than
            // mList throws IndexOutOfBoundsException here.
            AnswerBean aBean = mAnswers.get(postion);
            // Setting the state both ways clears the mark a recycled cell carried from another
            // position.
            itemHolder.mText.setSelected(aBean.isAnswer);
        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just the positions.
        return position;
    }

    class ItemHolder {
        TextView mText;
    }
}
