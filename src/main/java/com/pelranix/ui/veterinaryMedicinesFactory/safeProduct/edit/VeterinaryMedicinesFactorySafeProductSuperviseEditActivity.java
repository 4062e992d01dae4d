/*
 * Hosts the edit fragment and connects it to a presenter, with this activity reporting load state
 * through the empty layout. The "sid" and "guid" extras are read, then the fragment and presenter
 * are created, and the first load is posted so it runs once the empty layout is attached. Tapping
 * the empty layout reloads. When loading succeeds, the empty layout is hidden, and a refresh is
 * also requested when sid is not empty. The presenter is detached in onDestroy.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class VeterinaryMedicinesFactorySafeProductSuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, VeterinaryMedicinesFactorySafeProductSuperviseEditContract.EmptyView {

    private String sid;
    private String guid;
    private VeterinaryMedicinesFactorySafeProductSuperviseEditContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }


    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;


    @Override
    protected void initWidget() {
        super.initWidget();
        // Without extras, sid and guid stay null and are passed to the presenter as null rather
        // than as empty strings.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        VeterinaryMedicinesFactorySafeProductSuperviseEditFragment usercenterfragment = VeterinaryMedicinesFactorySafeProductSuperviseEditFragment.newInstance();
        // The presenter takes the fragment as its View and this activity as its EmptyView, so load
        // outcomes come back through the EmptyView methods below.
        mPresenter = new VeterinaryMedicinesFactorySafeProductSuperviseEditPresenter(usercenterfragment, this);
        addFragment(R.id.fl_content, usercenterfragment);

        // Posting delays the first request until the view is attached, so the loading state is set
        // on a live layout.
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

    /**
     * Every load, including a retry from a tap, first switches the layout to its loading state,
     * and only then starts the request.
     */
    private void requestData() {
        // 2: loading
        mEmptyLayout.setErrorType(2);
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess() {
        // A null or empty sid skips the refresh, but the empty layout is hidden in both cases.
        if (!StringUtils.isEmpty(sid)) {
            mPresenter.refresh();
        }
        // 4: hide the empty layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showNotData() {
        // 3: no data
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // 1: network error
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is only assigned in initWidget.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * The caller's bundle should hold the "sid" and "guid" keys that initWidget reads.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VeterinaryMedicinesFactorySafeProductSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
