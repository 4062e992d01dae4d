/*
 * Displays the fields of one storage yard in twenty text views, which ButterKnife binds to the
 * detail layout. The fragment loads nothing itself. The presenter calls showData with the result
 * after a request succeeds, and showMessage shows a toast. Load failures go to the activity's
 * empty layout, not to this fragment.
 */
package com.pelranix.ui.animalStorageYard.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.AnimalStorageYard;

public class AnimalStorageYardDetailFragment extends BaseMvpFragment<AnimalStorageYardDetailContract.Presenter> implements AnimalStorageYardDetailContract.View, View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_post_code)
    TextView tvPostCode;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_fax_no)
    TextView tvFaxNo;
    @BindView(R.id.tv_animal_type)
    TextView tvAnimalType;
    @BindView(R.id.tv_storage_capacity)
    TextView tvStorageCapacity;
    @BindView(R.id.tv_year_storage_capacity)
    TextView tvYearStorageCapacity;
    @BindView(R.id.tv_corporation_name)
    TextView tvCorporationName;
    @BindView(R.id.tv_corporation_tel)
    TextView tvCorporationTel;
    @BindView(R.id.tv_corporation_address)
    TextView tvCorporationAddress;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_tel)
    TextView tvHeadTel;
    @BindView(R.id.tv_head_address)
    TextView tvHeadAddress;
    @BindView(R.id.tv_business_license_no)
    TextView tvBusinessLicenseNo;
    @BindView(R.id.tv_risk_level)
    TextView tvRiskLevel;
    @BindView(R.id.tv_supervise_head_name)
    TextView tvSuperviseHeadName;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;


    /**
     * Takes no arguments because the activity keeps the record id and passes it to the presenter
     * itself.
     */
    public static AnimalStorageYardDetailFragment newInstance() {
        return new AnimalStorageYardDetailFragment();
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
     * Only the binding class assigns these views, so this must run after binding and before
     * unbind. Each getter's value is copied in as the bean holds it, with no formatting or
     * fallback.
     */
    @Override
    public void showData(AnimalStorageYard data) {
        tvName.setText(data.getName());
        tvCity.setText(data.getCity());
        tvCounty.setText(data.getCounty());
        tvAddress.setText(data.getAddress());
        tvPostCode.setText(data.getPostCode());
        tvTel.setText(data.getTel());
        tvFaxNo.setText(data.getFaxNo());
        tvAnimalType.setText(data.getAnimalType());
        tvStorageCapacity.setText(data.getStorageCapacity());
        tvYearStorageCapacity.setText(data.getYearStorageCapacity());
        tvCorporationName.setText(data.getCorporationName());
        tvCorporationTel.setText(data.getCorporationTel());
        tvCorporationAddress.setText(data.getCorporationAddress());
        tvHeadName.setText(data.getHeadName());
        tvHeadTel.setText(data.getHeadTel());
        tvHeadAddress.setText(data.getHeadAddress());
        tvBusinessLicenseNo.setText(data.getBusinessLicenseNo());
        tvRiskLevel.setText(data.getRiskLevel());
        tvSuperviseHeadName.setText(data.getSuperviseHeadName());
        tvDescribe.setText(data.getDescribe());
    }

    @Override
    public void showMessage(String error) {
        // Uses the app-wide toast rather than the activity's empty layout.
        AppContext.showToast(error);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void showNetworkError(int errorCode) {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain all twenty ids used above, because the binding uses required
        // lookups and fails on any that are missing.
        return R.layout.fragment_animal_storage_yard_detail;
    }

}
