/*
 * Hosts the detail fragment and starts loading one safe-production form. initWidget reads the
 * place id sid and the form id guid from the intent extras. It builds one presenter wired to the
 * fragment as View and to this activity as EmptyView, adds the fragment, and posts the first
 * getSuperviseForm call through the EmptyLayout. The activity only switches EmptyLayout states,
 * while the form data is drawn by the fragment.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

/**
 * 兽药安全生产
 * 详情界面
 */
public class VeterinaryMedicinesFactorySafeProductDetailActivity extends BaseBackActivity implements View.OnClickListener, VeterinaryMedicinesFactorySafeProductDetailContract.EmptyView {

    private String sid;
    private String guid;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private VeterinaryMedicinesFactorySafeProductDetailContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();


        // Without extras, sid and guid stay null and are passed to the presenter as null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "" defaults apply when a key is missing, so a bundle without these keys gives
            // empty ids instead of null.
            sid = bundle.getString("sid", "");//场所id
            guid = bundle.getString("guid", "");// 安全生产表单id
        }


        VeterinaryMedicinesFactorySafeProductDetailFragment fragment = VeterinaryMedicinesFactorySafeProductDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter before it is added.
        mPresenter = new VeterinaryMedicinesFactorySafeProductDetailPresenter(fragment, this);
        // View.post queues the request until the layout is attached, so the first load starts
        // after the view hierarchy exists.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 2 is the state this handler sets before retrying. Checking it first means
                // taps made while that state is showing don't start another request.
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid,sid);
                }
            }
        });


    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void hideEmptyLayout() {
        // The presenter calls this after a successful load, once the fragment has already been
        // filled.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showErrorLayout(int result) {
        // Applies the failure codes from the presenter (1 or 3) unchanged.
        mEmptyLayout.setErrorType(result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showSearchError(String msg) {

    }

    /**
     * The bundle should carry "sid" and "guid", because initWidget reads those keys from the
     * intent extras.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VeterinaryMedicinesFactorySafeProductDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
