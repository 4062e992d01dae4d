/*
 * Hosts the ask-editing form: it creates the fragment, attaches a new presenter to it and adds it
 * to the detail layout. If the launching intent carries a non-empty "guid" extra, the presenter
 * loads that record into the form; otherwise the form starts empty. The presenter is detached in
 * onDestroy so its pending requests are dropped.
 */
package com.pelranix.ui.document.detail.ask.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class EditAskActivity extends BaseBackActivity implements View.OnClickListener {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private EditAskContract.Presenter mPresenter;
    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        EditAskFragment fragment = EditAskFragment.newInstance();
        // The presenter constructor registers itself on the fragment, so the fragment already has
        // its presenter when it is added.
        mPresenter = new EditAskPresenter(fragment);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setErrorType(4);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            String guid = bundle.getString("guid", "");
            if(!StringUtils.isEmpty(guid)) {
                mPresenter.getAskDetail(guid);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    public static void show(Context context, Bundle content) {
        Intent intent = new Intent(context, EditAskActivity.class);
        intent.putExtras(content);
        context.startActivity(intent);
    }
}
