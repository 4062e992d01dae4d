/*
 * Shows the logged-in user's scores and links to the challenge and ranking screens. initWidget
 * creates the presenter and shows a zero daily score as a placeholder, and initData fills in the
 * shortened name. Each onResume asks the presenter for the achievement, whose result arrives in
 * showData and overwrites the score and rank texts.
 */
package com.pelranix.ui.question.challenge.finish;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.Achievement;
import com.pelranix.ui.question.challenge.answer.ChallengeAnswerActivity;
import com.pelranix.ui.question.ranking.RankingListActivity;

public class ChallengeFinishActivity extends BaseBackActivity implements View.OnClickListener,
        ChallengeFinishContract.View{
    TextView tvName;
    TextView tvIntegral;
    TextView tvNum;
    TextView tvGrade;
    TextView tvChallengeGrade;
    TextView tvRank;
    private Context mContext;
    private int todayGrade = 0;//已获得分数
    private int challengeGrade = 0;//已获得挑战赛分数
    private String id;
    private String guid;
    private ChallengeFinishContract.Presenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        getIntent().getExtras();
        // The presenter's constructor calls setPresenter, which does nothing here, so this
        // assignment is what keeps the reference.
        mPresenter = new ChallengeFinishPresenter(this);
        tvGrade.setText("已获"+todayGrade+"分/每日上限10分");
    }

    /**
     * 界面中数据初始化
     */
    @Override
    protected void initData() {
        super.initData();
        String name = AppContext.getInstance().getLoginUser().getEmployeeName();
        // Keeps only the last two characters. A four-character name ABCD shows as CD, while names
        // of one or two characters stay whole.
        int length = name.length();
        if (length > 2)
            name = name.substring(length - 2);
        tvName.setText(name);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_question;
    }

    @Override
    public void setPresenter(ChallengeFinishContract.Presenter presenter) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showNetworkError(int errorCode) {

    }


    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // ll_challenge opens the answer activity and ll_ranking opens the ranking list, both
        // through their static show methods.
        switch (view.getId()) {
            case R.id.ll_challenge:
                ChallengeAnswerActivity.show(mContext);
                bundle.putString("type","2");
                break;
            case R.id.ll_ranking:
                RankingListActivity.show(this);
                break;
            case R.id.ll_day:
                bundle.putString("type","1");

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means scores earned on the challenge screen appear when the
        // user returns.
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
    public void showData(Achievement bean) {
        if (bean == null)
            return;

        // Total grade and count are set before the try, so they update even if reading the daily
        // scores below throws.
        tvIntegral.setText(String.valueOf(bean.getGrade()));
        tvNum.setText(String.valueOf(bean.getNum()));

        try {
            todayGrade = bean.getTodayGrade();
            challengeGrade = bean.getChallengeGrade();

            // The caps are fixed text. For example, todayGrade 3 and challengeGrade 2 produce
            // 已获3分/每日上限10分 and 已获2分/每日上限4分.
            tvGrade.setText("已获" + todayGrade + "分/每日上限10分");
            tvChallengeGrade.setText("已获"+challengeGrade + "分/每日上限4分");
            tvRank.setText("本单位排名第"+bean.getDeptRank()+"位,全区排名第"+bean.getRank()+"位");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
