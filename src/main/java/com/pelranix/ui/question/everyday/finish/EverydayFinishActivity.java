/*
 * Shows the result of a finished daily quiz round from the values passed in the starting Intent,
 * and lets the user leave or start another round with the same batch. initData fills in the
 * counts, score, time and accuracy from the extras. Each onResume queries today's achievement
 * through the presenter. Its reply reaches showData, which can reset the reward to zero and show a
 * limit message.
 */
package com.pelranix.ui.question.everyday.finish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.Achievement;
import com.pelranix.ui.question.everyday.answer.EverydayAnswerActivity;

import java.text.DecimalFormat;

public class EverydayFinishActivity extends BaseBackActivity implements View.OnClickListener,EverydayFinishContract.View {

    /**
     * These fields are package-visible so the binding class in this package can assign the views.
     */
    TextView tvRight;
    TextView tvIntegral;

    TextView tvAccuracy;
    TextView tvTime;
    TextView tvWrong;

    private Context mContext;
    private EverydayFinishContract.Presenter mPresenter;
    private String batch;

    @Override
    public void setPresenter(EverydayFinishContract.Presenter presenter) {

    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void showNetworkError(int errorLayoutFinal) {

    }

    /**
     * Starts this screen with the given bundle as extras. initData reads the keys total,
     * rightCount, grade, batch and time.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EverydayFinishActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_everyday_finish;
    }

    TextView tv_msg;

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        mPresenter = new EverydayFinishPresenter(this);
    }

    private int integral;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        int total = bundle.getInt("total",0);
        int right = bundle.getInt("rightCount",0);
        int score = bundle.getInt("grade",0);
        batch = bundle.getString("batch","");
        tvIntegral.setText(score + "分");
        // Sets the reward tier from correct answers: 0 or 1 right leaves integral at 0, 2 to 4
        // right give 1, and 5 or more give 2. For example, 3 right gives 1.
        if (right >= 2 && right < 5) {
            integral = 1;
        } else if (right >= 5) {
            integral = 2;
        }
        String time = bundle.getString("time");//答题时间
        tvRight.setText(right + "");//正确

        tvTime.setText(time);//答题时间
        tvWrong.setText((total - right) + "");//错误
        // Skipped when total is 0, which leaves the accuracy text unset. The ratio is rounded to
        // two decimals, parsed back and scaled. For example, 1 right of 4 gives "0.25", then 25.0
        // and the text "25.0%".
        if (total > 0) {
            DecimalFormat myformat = new DecimalFormat("######0.00");
            String accuracy = myformat.format((right) / (double) (total));
            accuracy = Double.parseDouble(accuracy) * 100 + "";
            tvAccuracy.setText(accuracy + "%");
        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Hands the current batch to the answer screen, then closes this screen.
            case R.id.btn_again:
                bundle.putString("batch",batch);
                EverydayAnswerActivity.show(mContext, bundle);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    public void showData(Achievement point) {
        if (point == null) {
            return;
        }

        // A today grade of 10 or more resets the reward to 0 and shows a message that today's quiz
        // reward has reached its limit.
        if (point.getTodayGrade() >= 10) {
            integral = 0;
            tv_msg.setText("今日答题奖励已上限");
        }
    }
}
