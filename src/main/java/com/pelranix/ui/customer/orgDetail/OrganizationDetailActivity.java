/*
 * Hosts the organization detail screen: it reads a guid from the launching intent's extras,
 * creates the detail fragment, and builds a presenter that links that fragment and this activity.
 * It then starts loading the detail and adds the fragment to the content frame. The presenter
 * reports whether the load worked back here through the empty-view callbacks, which drive the
 * empty layout, while the loaded data goes to the fragment.
 */
package com.pelranix.ui.customer.orgDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * 客户信息维护详情
 */
public class OrganizationDetailActivity extends BaseBackActivity implements View.OnClickListener,
        OrganizationDetailContract.EmptyView {
    private OrganizationDetailContract.PresenterImpl mPresenter;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    /**
     * Stays null when the intent has no extras; when extras exist but the key is absent it is an
     * empty string.
     */
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_customer_handle;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            guid = extras.getString("guid", "");
        }
        OrganizationDetailFragment fragment = OrganizationDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment gets its
        // presenter here.
        mPresenter = new OrganizationDetailPresenter(fragment, this);

        // Passes guid exactly as read above, which is null when the intent carried no extras.
        mPresenter.getReviewOrgDetail(guid);
        addFragment(R.id.fl_content, fragment);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showSuccess() {
        // 4 hides the empty layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String error) {
        // Only sets the message text; unlike showSuccess it changes no error type.
        mEmptyLayout.setErrorMessage(error);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is assigned only in initWidget.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    /**
     * Copies the given bundle into the intent's extras; initWidget expects the organization guid
     * under the key "guid".
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrganizationDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
