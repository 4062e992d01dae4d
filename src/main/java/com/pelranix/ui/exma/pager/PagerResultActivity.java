/*
 * Shows the result of a handed-in paper. It reads the score, total, pass mark, text, time used and
 * a show type from the extras that show() passes on. It then fills the dial and the text views,
 * and hides parts of the layout according to the show type.
 */
package com.pelranix.ui.exma.pager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.widget.DialProgress;

import butterknife.BindView;

public class PagerResultActivity extends BaseBackActivity {

    @BindView(R.id.dial_progress_bar)
    DialProgress mDialProgress;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.ll_thank)
    LinearLayout llThank;


    @Override
    protected void initData() {
        super.initData();
        // With no extras, every view keeps its layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getFloat returns 0 for a missing key. So with no pass score, any score of zero or
            // more counts as passing. With score 60 and pass score 60, the hint is "合格" because
            // the test is >=.
            float value = bundle.getFloat("score");
            float maxValue = bundle.getFloat("totalScore");
            float showValue = bundle.getFloat("passScore");
            String strContent = bundle.getString("content");
            // A missing showType becomes "", which the switch below maps to -1.
            String showType =  bundle.getString("showType", "");
            int isMark;
            int useTime = bundle.getInt("useTime", 0);
            mDialProgress.setMaxValue(maxValue);
            mDialProgress.setValue(value);
            if (value >= showValue) {
                mDialProgress.setHint("合格");
            } else {
                mDialProgress.setHint("不合格");
            }
            tvContent.setText(strContent);
            tvUseTime.setText(DateUtils.format(useTime));
            // Maps the strings "0" to "3" to the ints 0 to 3; any other string becomes -1.
            switch (showType) {
                case "0":
                    isMark = 0 ;
                    break;
                case "1":
                    isMark = 1 ;
                    break;
                case "2":
                    isMark = 2 ;
                    break;
                case "3":
                    isMark = 3 ;
                    break;
                default:
                    isMark = -1 ;
            }

            // Only 0 and 1 change the layout: 0 hides the thank-you block and 1 hides the dial.
            // For 2, 3 and -1 everything stays visible.
            switch (isMark) {
                case 0:
                    llThank.setVisibility(View.GONE);
                    break;
                case 1:
                    mDialProgress.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 传入所需参数,通过Intent跳转帮助类中转
     */
    public static void show(Context context, Bundle bundle) {
        // The bundle's keys must match the ones initData reads, or the defaults above apply.
        Intent intent = new Intent(context, PagerResultActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_hand_pager_result;
    }
}
