/*
 * Shows the logged-in user's question-answering score screen. initWidget creates a
 * QuestionMainPresenter, and initData fills in the user's name. Every onResume asks the presenter
 * to fetch the achievement, and the result comes back through showData. showData writes the total
 * score, today's and challenge scores and the two rankings, while setRank maps the total to one of
 * ten level names, a colour and a star value. Clicks on three bound layouts open the daily answer,
 * ranking list or challenge screens.
 */
package com.pelranix.ui.question.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cb.ratingbar.CBRatingBar;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.Achievement;
import com.pelranix.ui.question.challenge.answer.ChallengeAnswerActivity;
import com.pelranix.ui.question.everyday.answer.EverydayAnswerActivity;
import com.pelranix.ui.question.ranking.RankingListActivity;

public class QuestionMainActivity extends BaseBackActivity implements View.OnClickListener, QuestionMainContract.View {

    TextView tvName;
    TextView tvIntegral;
    TextView tvNum;
    TextView tvGrade;
    TextView tvChallengeGrade;
    TextView tvRank;
    CBRatingBar bar;

    private Context mContext;
    private QuestionMainContract.Presenter mPresenter;
    private String id;
    private String guid;
    /**
     * Today's and challenge points from the latest achievement; both stay 0 until showData first
     * runs.
     */
    private int todayGrade = 0;
    private int challengeGrade = 0;

    /**
     * Ten level names and ten matching colour strings, both indexed by setRank's level 0 to 9, so
     * the two arrays must keep the same length.
     */
    private String[] rankArray = {"一心一意", "再接再厉", "三省吾身", "名扬四海", "学富五车", "六韬三略", "七步才华", "才高八斗", "九天揽月", "十年磨剑"};
    private String[] colors = {"#2f9cf9", "#32ccfe", "#67fcff", "#67ff9a", "#99fe00", "#d3fc00", "#ffcc00", "#ff9801", "#ff6108", "#FF0000"};

    @Override
    protected int getContentView() {
        return R.layout.activity_question;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        //获取传递过来的Bundle
        getIntent().getExtras();
        mPresenter = new QuestionMainPresenter(this);
        // Shows a zero score before the first result arrives from the presenter.
        tvGrade.setText("已获0分/每日上限10分");

    }

    @Override
    protected void initData() {
        super.initData();
        String employeeName = AppContext.getInstance().getLoginUser().getEmployeeName();
        // Names longer than two characters keep only their last two (a four-character name shows
        // its final two); names of one or two characters are shown whole.
        int length = employeeName.length();
        if (length > 2) {
            employeeName = employeeName.substring(length - 2);
        }
        tvName.setText(employeeName);

    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_day:
                bundle.putString("batch", "");
                EverydayAnswerActivity.show(mContext, bundle);
                bundle.putString("type", "1");
                break;
            case R.id.ll_ranking:
                RankingListActivity.show(this);
                break;
            case R.id.ll_challenge:
                ChallengeAnswerActivity.show(mContext);
                bundle.putString("type", "2");
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData refreshes the scores each time the user comes back
        // from an answer or ranking screen.
        mPresenter.getQuestionAchievement();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void setPresenter(QuestionMainContract.Presenter presenter) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showNetworkError(int reqCode) {

    }

    @Override
    public void showData(Achievement achievement) {
        // A null achievement changes nothing, so the previous values stay on screen.
        if (achievement != null) {
            // 设置积分
            tvIntegral.setText(String.valueOf(achievement.getGrade()));
            //设置星级和等级名称
            setRank(achievement.getGrade());
            //设置每日答题得分等相关信息
            try {
                // If a getter or setter in this block throws, the stack trace is printed and the
                // statements after it are skipped, leaving those text fields with their old text.
                todayGrade = achievement.getTodayGrade();
                challengeGrade = achievement.getChallengeGrade();
                tvGrade.setText("已获" + todayGrade + "分/每日上限10分");
                tvChallengeGrade.setText("已获" + challengeGrade + "分/每日上限4分");
                tvRank.setText("本单位排名第" + achievement.getDeptRank() + "位,全区排名第" + achievement.getRank() + "位");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Each 1000 points is one level and one star: 3500 gives i = 3.5 and t = 3, so the fourth name
     * and colour with 3.5 stars. t is capped at 9 so the arrays are never overrun, and anything
     * above 9 shows 10 stars; 9500 gives level index 9 with 10 stars.
     */
    private void setRank(int num) {
        float i = num / 1000f;
        int t = (int) i;
        if (t > 9) {
            t = 9;
        }
        if (i > 9) {
            i = 10f;
        }
        tvNum.setText(rankArray[t]);
        tvNum.setTextColor(Color.parseColor(colors[t]));
        bar.setStarProgress(i);
    }

}
