/*
 * Shows the logged-in user's exam summary: the last part of the employee name, the exam count and
 * a pass percentage, plus links to the daily paper list and the result list. initWidget creates
 * ExamMainPresenter, and every onResume asks it for fresh statistics, which come back through
 * showData.
 */
package com.pelranix.ui.exma.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.PersonalExamStatistics;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.exma.pagerList.ExamPagerListActivity;
import com.pelranix.ui.exma.resultList.ExamResultListActivity;

/**
 * 个人考试
 */

public class ExamMainActivity extends BaseBackActivity implements View.OnClickListener, ExamMainContract.View {


    TextView tvName;
    TextView tvCount;
    TextView tvCountPass;
    TextView tvGrade;
    TextView tvChallengeGrade;
    TextView tvRank;


    private Context mContext;
    private String id, guid;
    private ExamMainContract.Presenter mPresenter;
    private int todayGrade = 0;
    private int challengeGrade = 0;
    private String[] rankArray = new String[]{"一心一意","再接再厉","三省吾身"
            ,"名扬四海","学富五车","六韬三略","七步才华","才高八斗","九天揽月","十年磨剑"};
    private String[] colors= new String[]{"#2f9cf9","#32ccfe","#67fcff","#67ff9a","#99fe00","#d3fc00","#ffcc00","#ff9801","#ff6108","#FF0000"};

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        getIntent().getExtras();
        mPresenter = new ExamMainPresenter(this);
        tvGrade.setText("已获0分/每日上限10分");
    }

    @Override
    protected void initData() {
        super.initData();

        String username = AppContext.getInstance().getLoginUser().getEmployeeName();
        // Only the last two characters are shown. A four-character name keeps its third and fourth
        // characters, and names of one or two characters stay whole.
        int len = username.length();
        String sub_name = username;
        if (len > 2) {
            sub_name = username.substring(len - 2);
        }
        tvName.setText(sub_name);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_exam;
    }

    @Override
    public void setPresenter(ExamMainContract.Presenter presenter) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onClick(View view) {
        // ll_day opens the paper list and ll_challenge opens the result list. Other views bound to
        // this listener do nothing.
        switch (view.getId()) {

            case R.id.ll_day:
                ExamPagerListActivity.show(mContext);
                break;

            case R.id.ll_challenge:
                ExamResultListActivity.show(mContext);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the statistics on each resume, including after returning from the list screens.
        // This relies on initWidget having created mPresenter.
        mPresenter.getQuestionAchievement();
    }


    @Override
    public void showNetworkError(int type) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }

    }

    @Override
    public void showData(PersonalExamStatistics data) {
        // A null result returns early and leaves the previous text in place.
        if(data==null){
            return;
        }
        tvCount.setText(String.valueOf(data.getCount()));
        double rate = 0;
        if (data.getCount() > 0) {
            // Double.valueOf forces floating-point division: 3 passes out of 4 exams give 0.75 *
            // 100 = 75.0, where int division would give 0. With a count of 0, rate stays 0 and the
            // text reads 0%.
            rate = Double.valueOf(data.getPassCount()) / data.getCount() * 100;
        }
        TLog.log("rate:" + rate + "," + data.getPassCount() + "," + data.getCount());
        // %.0f rounds to a whole number, so 2 passes out of 3 (66.67) display as 67%.
        tvCountPass.setText(String.format("%.0f", rate) + "%");

    }


}
