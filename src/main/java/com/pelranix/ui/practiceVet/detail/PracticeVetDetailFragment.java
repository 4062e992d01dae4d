/*
 * Shows one vet's details in ten TextViews bound from fragment_practice_vet_detail. The presenter,
 * set through BaseMvpFragment, calls showData with the fetched record, which copies each getter
 * into its view. It calls showMessage to surface text as an app toast. Network errors and clicks
 * change nothing on screen here.
 */
package com.pelranix.ui.practiceVet.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.PracticeVet;

public class PracticeVetDetailFragment extends BaseMvpFragment<PracticeVetDetailContract.Presenter> implements PracticeVetDetailContract.View, View.OnClickListener {


    /**
     * These views are filled by the PracticeVetDetailFragment_ViewBinding class, which is why they
     * are package-private rather than private.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_qualificatio_certificate_no)
    TextView tvQualificatioCertificate_no;
    @BindView(R.id.tv_certificate_type)
    TextView tvCertificateType;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_registered_address)
    TextView tvRegisteredAddress;
    @BindView(R.id.tv_practice_no)
    TextView tvPracticeNo;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_registered_time)
    TextView tvRegisteredTime;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;

    /**
     * Takes no arguments, because the hosting activity keeps the record id and hands it to the
     * presenter instead.
     */
    public static PracticeVetDetailFragment newInstance() {
        PracticeVetDetailFragment fragment = new PracticeVetDetailFragment();

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_practice_vet_detail;
    }


    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);


    }


    @Override
    public void showNetworkError(int errorType) {

    }

    @Override
    public void showData(PracticeVet o) {

        tvName.setText(o.getName());
        tvSex.setText(o.getSex());
        tvQualificatioCertificate_no.setText(o.getQualificationCertificateNo());
        tvCertificateType.setText(o.getCertificateType());
        tvEducation.setText(o.getEducation());
        tvPracticeNo.setText(o.getPracticeNo());
        tvOrganization.setText(o.getOrganization());
        tvRegisteredAddress.setText(o.getRegisteredAddress());
        tvRegisteredTime.setText(o.getRegisteredTime());
        tvCardNo.setText(o.getCardNo());
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


}
