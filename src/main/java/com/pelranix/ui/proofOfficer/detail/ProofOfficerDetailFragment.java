/*
 * Displays one record's fields in text views bound from its layout. The presenter pushes the
 * record in through showData and messages through showMessage. The fragment does no fetching
 * itself, and its network error and click callbacks do nothing.
 */
package com.pelranix.ui.proofOfficer.detail;

import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ProofOfficer;

public class ProofOfficerDetailFragment extends BaseMvpFragment<ProofOfficerDetailContract.Presenter> implements ProofOfficerDetailContract.View,View.OnClickListener {

    /**
     * 姓   名：
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * 市：
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * 县：
     */
    @BindView(R.id.tv_county)
    TextView tvCounty;
    /**
     * 性  别：
     */
    @BindView(R.id.tv_sex)
    TextView tvSex;
    /**
     * 证 件 号 ：
     */
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    /**
     * 部   门：
     */
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    /**
     * 权   限：
     */
    @BindView(R.id.tv_authority)
    TextView tvAuthority;
    /**
     * 电   话：
     */
    @BindView(R.id.tv_tel)
    TextView tvTel;
    /**
     * 描 述 ：
     */
    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    /**
     * Takes no arguments; the record id goes to the presenter, not to the fragment.
     */
    public static ProofOfficerDetailFragment newInstance() {

        return new ProofOfficerDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_proof_officer_detail;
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
    public void showNetworkError(@StringRes int resId) {

    }

    /**
     * Each of the nine getters is written to its text view as returned, with no formatting or null
     * handling in this method.
     */
    @Override
    public void showData(ProofOfficer proofOfficer) {

        tvName.setText(proofOfficer.getName());
        tvCity.setText(proofOfficer.getCity());
        tvCounty.setText(proofOfficer.getCounty());
        tvSex.setText(proofOfficer.getSex());
        tvCardNo.setText(proofOfficer.getCardNo());
        tvDepartment.setText(proofOfficer.getDepartment());
        tvTel.setText(proofOfficer.getTel());
        tvAuthority.setText(proofOfficer.getAuthority());
        tvDescribe.setText(proofOfficer.getDescribe());
    }

    @Override
    public void showMessage(String msg) {
        // The message is shown as a toast through AppContext rather than through this fragment's
        // own context.
        AppContext.showToast(msg);
    }

    @Override
    public void onClick(View view) {
        // Every click falls to the empty default branch.
        switch (view.getId()){

            default:
                break;
        }
    }

}
