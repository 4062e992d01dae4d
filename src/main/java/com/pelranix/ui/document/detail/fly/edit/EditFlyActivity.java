/*
 * Hosts the business trip edit screen by creating the form fragment and its presenter and mounting
 * the fragment into the content container. If the launching intent carries a non-empty "guid"
 * extra, the presenter loads that record so the form opens prefilled. Otherwise the form starts
 * blank for a new application. The presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.document.detail.fly.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

/**
 * 出差申请详情
 */
public class EditFlyActivity extends BaseBackActivity implements View.OnClickListener {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private EditFlykContract.Presenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();
        EditFlyFragment fragment = EditFlyFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // has its presenter when it is added below.
        mPresenter = new EditFlyPresenter(fragment);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setErrorType(4);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // An absent key falls back to the default, and the emptiness check then skips loading,
            // leaving a blank new form.
            String _guid = bundle.getString("guid", "");
            if (!StringUtils.isEmpty(_guid)) {
                mPresenter.getFlyDetail(_guid);
            }
        }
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
     * The bundle goes straight into the intent extras; callers put "guid" in it to open an
     * existing record for editing.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EditFlyActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }
}
