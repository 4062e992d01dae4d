/*
 * Feeds the question list to a ViewPager. For each page it inflates a layout picked by the
 * question's type, gives it the presenter and the question with its number and the total, and
 * wraps it in a scroll view. The scroll view is the page's key object, so isViewFromObject
 * compares views directly and destroyItem removes that view.
 */
package com.pelranix.ui.exma.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.pelranix.R;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.exma.pager.widget.BaseQuestionWidget;

import java.util.ArrayList;

/**
 * ViewPager Adapter
 */
public class QuestionPagerAdapter extends PagerAdapter {
    protected LayoutInflater inflater;
    /**
     * The list is held by reference and getCount reads its size each time, so changes to it need
     * notifyDataSetChanged.
     */
    protected ArrayList<QuestionBean> mList;
    protected Context mContext;
    private PagerContract.Presenter mPresenter;

    public QuestionPagerAdapter(Context context, ArrayList<QuestionBean> list, PagerContract.Presenter presenter) {
        this.mList = list;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mPresenter = presenter;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject( View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QuestionBean questionBean = mList.get(position);
        TLog.log("QuestionBean:" + questionBean.toString());

        View currView;
        // Numbers are one-based: position 0 is shown as question 1 of mList.size().
        currView = switchQuestionWidget(questionBean, position + 1, mList.size());
        ScrollView scrollView = new ScrollView(mContext);
        // fillViewport stretches a short question to the full page height.
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(currView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return scrollView;
    }


    private View switchQuestionWidget(QuestionBean questionBean,  int index, int total) {
        int questionType;
        QuestionTypeBean questionTypeBean = questionBean.getType();
        TLog.log("QuestionTypeBean:" + questionTypeBean.toString());
        TLog.log("QuestionTypeBean:" + questionTypeBean);
        // choice and uncertain_choice share the same layout.
        switch (questionTypeBean) {
            case single_choice:
                questionType = R.layout.item_pager_question_singlechoice;
                break;
            case determine:
                questionType = R.layout.item_pager_question_determine;
                break;
            case choice:
                questionType = R.layout.item_pager_question_choice;
                break;
            case uncertain_choice:
                questionType = R.layout.item_pager_question_choice;
                break;
            default:
                questionType = 0;
                break;
        }
        // The root of each chosen layout must be a BaseQuestionWidget, or the cast throws. With a
        // null parent, the root's XML layout params are not applied; instead, the scroll view's
        // addView sets MATCH_PARENT.
        BaseQuestionWidget questionWidget = (BaseQuestionWidget) LayoutInflater.from(mContext)
                .inflate(questionType, null);
        // Every page gets the same presenter.
        questionWidget.setPresenter(mPresenter);
        questionWidget.setData(questionBean, index, total);
        return questionWidget;
    }


}
