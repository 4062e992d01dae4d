/*
 * Hosts the email compose screen. It inflates a shared detail layout, puts an EditEmailFragment
 * into its content container with a presenter bound to it, and hides the empty-state overlay.
 * Callers start it through show, whose bundle becomes the intent extras the fragment reads to
 * prefill the title and receiver. onDestroy detaches the presenter held here.
 */
package com.pelranix.ui.email.sent.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class EditEmailActivity extends BaseBackActivity implements View.OnClickListener{

    private EditEmailContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        EditEmailFragment fragment = EditEmailFragment.newInstance();
        mPresenter = new EditEmailPresenter(fragment);
        addFragment(R.id.fl_content, fragment);

        // The empty layout is hidden straight away so it does not cover the fragment.
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);


    }
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mPresenter is set only in initWidget, so the check covers a destroy before the widget
        // setup ran.
        if(mPresenter != null){
            mPresenter.onDetached();
        }
    }

    /**
     * 开启Activity
     *
     * @param context
     * @param bundle
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EditEmailActivity.class);
        // The fragment's initData reads the "title" and "receiver" keys from these extras.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
