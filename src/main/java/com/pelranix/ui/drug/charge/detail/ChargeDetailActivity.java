/*
 * Hosts the charge detail screen: it reads "sid" and "guid" from the launching intent's extras,
 * adds the detail fragment, and builds the presenter. The presenter sends loaded data to the
 * fragment and sends loading and error states to this activity's empty layout. Tapping that layout
 * retries the load unless it is already loading. onDestroy detaches the presenter, and show()
 * starts the screen with a caller-supplied bundle.
 */
package com.pelranix.ui.drug.charge.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class ChargeDetailActivity extends BaseBackActivity  implements View.OnClickListener, ChargeDetailContract.EmptyView {
    private String sid;
    private String guid;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private ChargeDetailContract.Presenter mPresenter;
    @Override
    protected void initWidget() {
        super.initWidget();
        // With no extras, sid and guid stay null, and the detail request below is sent with a null
        // guid.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        ChargeDetailFragment fragment = ChargeDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment receives
        // its presenter here, before it is added to the container.
        mPresenter = new ChargeDetailPresenter(fragment, this);
        mPresenter.getChargeDetail(guid);

        // This runnable is queued on the empty layout's message queue and runs later on the UI
        // thread, so the same guid is requested a second time after the immediate call above.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getChargeDetail(guid);
            }
        });
        addFragment(R.id.fl_content, fragment);
        // Each tap on the empty layout switches it to NETWORK_LOADING before requesting again, so
        // taps during a load pass the state check and are ignored.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getChargeDetail(guid);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showErrorLayout(int type) {
        mEmptyLayout.setErrorType(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created in initWidget, so this check covers a destroy that happens
        // before that ran.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    /**
     * The bundle should carry "guid"; the fragment also reads "action" from these same extras to
     * choose its buttons.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ChargeDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
