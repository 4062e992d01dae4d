/*
 * Hosts the health-risk rating screen: it creates HealthRiskFragment, attaches a
 * HealthRiskPresenter to it, places it in the shared detail layout and hides the empty-state
 * layout. The presenter is detached when the activity is destroyed, and show() starts the screen
 * with extras that the fragment reads later.
 */
package com.pelranix.ui.healthRisk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class HealthRiskActivity extends BaseBackActivity implements View.OnClickListener {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private HealthRiskContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The presenter constructor calls setPresenter on this fragment, so the fragment already
        // holds its presenter before it is added.
        HealthRiskFragment fragment = HealthRiskFragment.newInstance();
        mPresenter = new HealthRiskPresenter(fragment);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    /**
     * The bundle should carry the guid and title extras that HealthRiskFragment reads in
     * initWidget.
     */
    public static void show(Context context, Bundle mBundle) {
        Intent intent = new Intent(context, HealthRiskActivity.class);
        // 配置所要传递的参数
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }
}
