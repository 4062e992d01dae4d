/*
 * Displays one market's details as fourteen text fields filled from a Market object. The presenter
 * is set through BaseMvpFragment. It calls showData() after a successful load and showMessage()
 * for toasts. The generated binding class fills the fields from
 * R.layout.fragment_animal_market_detail.
 */
package com.pelranix.ui.market.detail;

import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Market;

import butterknife.BindView;

public class MarketDetailFragment extends BaseMvpFragment<MarketDetailContract.Presenter> implements MarketDetailContract.View, View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_management_mode)
    TextView tvManagementMode;
    @BindView(R.id.tv_management_type)
    TextView tvManagementType;
    @BindView(R.id.tv_corporation_name)
    TextView tvCorporationName;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_business_license_no)
    TextView tvBusinessLicenseNo;
    @BindView(R.id.tv_risk_level)
    TextView tvRiskLevel;
    @BindView(R.id.tv_supervise_head_name)
    TextView tvSuperviseHeadName;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    /**
     * Takes no arguments. The host activity keeps the market id and passes it to the presenter
     * instead.
     */
    public static MarketDetailFragment newInstance() {
        MarketDetailFragment fragment = new MarketDetailFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animal_market_detail;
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
     * Copies each Market getter into its matching text view in one pass. The views must already be
     * bound, so this runs only while the fragment's view exists.
     */
    @Override
    public void showData(Market market) {
        tvName.setText(market.getName());
        tvCity.setText(market.getCity());
        tvCounty.setText(market.getCounty());
        tvAddress.setText(market.getAddress());
        tvNature.setText(market.getNature());
        tvTel.setText(market.getTel());
        tvManagementMode.setText(market.getManagementMode());
        tvManagementType.setText(market.getManagementType());
        tvCorporationName.setText(market.getCorporationName());
        tvHeadName.setText(market.getHeadName());
        tvBusinessLicenseNo.setText(market.getBusinessLicenseNo());
        tvRiskLevel.setText(market.getRiskLevel());
        tvSuperviseHeadName.setText(market.getSuperviseHeadName());
        tvDescribe.setText(market.getDescribe());
    }

    @Override
    public void showMessage(String msg) {
        // Shows the message as an app-wide toast instead of putting it in the layout.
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
