/*
 * Hosts the charge edit screen: it reads sid, guid and companyType from the launching intent,
 * builds the fragment and its presenter, and drives an empty-state overlay while the record loads.
 * The presenter reports load results back through the EmptyView methods here, while form data goes
 * to the fragment. A tap on the overlay retries the load.
 */
package com.pelranix.ui.drug.charge.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

@SuppressLint("NonConstantResourceId")
public class ChargeEditActivity extends BaseBackActivity implements View.OnClickListener, ChargeEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private ChargeEditContract.Presenter mPresenter;

    private String sid;
    private String guid;

    private String type;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
            type = bundle.getString("companyType", "");
        }
        ChargeEditFragment fragment = ChargeEditFragment.newInstance();
        // The presenter's constructor registers itself with the fragment. setSearch runs before
        // any load or submit so the presenter holds type and sid.
        mPresenter = new ChargeEditPresenter(fragment, this);
        mPresenter.setSearch(type, sid);
        addFragment(R.id.fl_content, fragment);
        // Posting defers the first load until the overlay's queue runs it, after initWidget has
        // finished.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    // error types: 1 network error, 2 loading, 3 no data, 4 hidden
    private void requestData() {
        // An empty guid means a new record with nothing to load, so the overlay is hidden at once.
        // Otherwise loading shows until the presenter calls showSuccess, showNotData or showError.
        if (guid.length() > 0) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            mPresenter.getChargeDetail(guid, sid);
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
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

    /**
     * 显示
     *
     * @param context 上下文
     */
    public static void show(Context context, Bundle bundle) {
        // The bundle should carry the keys read in initWidget and by the fragment (title, guid);
        // missing keys fall back to empty strings.
        Intent intent = new Intent(context, ChargeEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
