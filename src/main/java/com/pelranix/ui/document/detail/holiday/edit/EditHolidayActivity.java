/*
 * Hosts the holiday edit screen. It builds the fragment, binds a presenter to it and places it in
 * the content frame. When the launch extras carry a non-empty "guid", it asks the presenter to
 * load that record for editing; otherwise the form starts blank for a new request.
 */
package com.pelranix.ui.document.detail.holiday.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

public class EditHolidayActivity extends BaseBackActivity implements View.OnClickListener {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private EditHolidayContract.Presenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();
        EditHolidayFragment fragment = EditHolidayFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so this pairing has to
        // happen before the fragment starts using its presenter.
        mPresenter = new EditHolidayPresenter(fragment);
        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setErrorType(4);
        Bundle bundle = getIntent().getExtras();
        // Without extras or with an empty "guid", no detail is requested.
        if (bundle != null) {
            String id = bundle.getString("guid", "");
            if (!StringUtils.isEmpty(id))
                mPresenter.getHolidayDetail(id);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its pending requests, so their results do not reach a
        // destroyed view.
        if (mPresenter != null) mPresenter.onDetached();
    }

    /**
     * Put a "guid" string in the bundle to open an existing record.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EditHolidayActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View v) {

    }


}
