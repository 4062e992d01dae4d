/*
 * Shows one organization's fields in eleven bound text views. The presenter pushes the loaded
 * record in through showData and messages through showMessage, while loading and error states live
 * on the host activity's overlay.
 */
package com.pelranix.ui.organization.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Organization;

public class OrganizationDetailFragment extends BaseMvpFragment<OrganizationDetailContract.Presenter> implements OrganizationDetailContract.View, View.OnClickListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_post_code)
    TextView tvPostCode;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_tel)
    TextView tvHeadTel;
    @BindView(R.id.tv_fax)
    TextView tvFax;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    /**
     * Takes no arguments, since the fragment gets its data only from the presenter, which
     * registers itself through setPresenter.
     */
    public static OrganizationDetailFragment newInstance() {
        return new OrganizationDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_organization_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    /**
     * Copies each field straight into its text view with no null check on result, so callers must
     * pass a loaded organization and the views must already be bound.
     */
    @Override
    public void showData(Organization result) {
        tvName.setText(result.getName());
        tvCode.setText(result.getCode());
        tvAddress.setText(result.getAddress());
        tvPostCode.setText(result.getPostCode());
        tvSort.setText(result.getSort());
        tvAreaCode.setText(result.getAreaCode());
        tvAreaName.setText(result.getAreaName());
        tvHeadName.setText(result.getHeadName());
        tvHeadTel.setText(result.getHeadTel());
        tvFax.setText(result.getFax());
        tvEmail.setText(result.getEmail());
    }

    /**
     * Shown as a toast through the application context rather than on the screen's overlay.
     */
    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showNetworkError(int code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
