/*
 * Hosts the car rental form. It builds the fragment and its presenter and puts the fragment in the
 * content frame. When the launching intent carries a non-empty guid extra, it asks the presenter
 * to load that record so the form opens prefilled; otherwise the form starts blank. Destroying the
 * screen detaches the presenter.
 */
package com.pelranix.ui.document.detail.carRental.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class EditCarRentalActivity extends BaseBackActivity
        implements View.OnClickListener{

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private EditCarRentalContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        EditCarRentalFragment fragment = EditCarRentalFragment.newInstance();
        // The presenter takes the fragment as its view; the activity keeps its own reference only
        // to start the load and to detach it later.
        mPresenter = new EditCarRentalPresenter(fragment);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setErrorType(4);
        // A missing extras bundle or an empty guid skips the load, which leaves the form ready for
        // a new entry.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            String guid = bundle.getString("guid","");
            if (!StringUtils.isEmpty(guid)){
                mPresenter.getCarRentalDeatil(guid);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null){
            mPresenter.onDetached();
        }
    }

    /**
     * To open an existing entry, callers put the record's guid in the bundle under the key guid.
     */
    public static void show(Context context , Bundle bundle){
        Intent intent = new Intent(context,EditCarRentalActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
