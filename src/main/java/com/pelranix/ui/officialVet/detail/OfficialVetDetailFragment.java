/*
 * Shows one official vet record as a column of text fields and acts as the view half of the detail
 * screen. Its TextView fields are assigned by the generated binding class rather than here. The
 * presenter pushes the loaded record into showData and failure text into showMessage, which shows
 * it as a toast.
 */
package com.pelranix.ui.officialVet.detail;

import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.OfficialVet;

public class OfficialVetDetailFragment extends BaseMvpFragment<OfficialVetDetailContract.Presenter> implements OfficialVetDetailContract.View, View.OnClickListener {

    /**
     * Package-private so that the generated binding in this package can assign and clear these
     * fields.
     */
    TextView tvName;
    TextView tvSex;
    TextView tvBirthday;
    TextView tvCardNo;
    TextView tvEducation;
    TextView tvPoliticalStatus;
    TextView tvJob;
    TextView tvRank;
    TextView tvTitle;
    TextView tvExecutePost;
    TextView tvJobDepartment;
    TextView tvPermanentStaff;
    TextView tvSubsidy;
    TextView tvWorkTime;
    TextView tvRegisteredAddress;
    TextView tvOfficialNumber;
    TextView tvQualificationCertificate;
    TextView tvRegistrationDate;
    TextView tvQualifyDate;
    TextView tvStatus;
    TextView tvLawEnforcementNo;
    TextView tvPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_official_vet_detail;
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
    public void showData(OfficialVet comm) {
        // Copies each getter into its matching field in one pass, so it needs a non-null record
        // and views that are already bound.
        tvName.setText(comm.getName());
        tvSex.setText(comm.getSex());
        tvBirthday.setText(comm.getBirthday());
        tvCardNo.setText(comm.getCardNo());
        tvEducation.setText(comm.getEducation());
        tvPoliticalStatus.setText(comm.getPoliticalStatus());
        tvJob.setText(comm.getJob());
        tvRank.setText(comm.getRank());
        tvTitle.setText(comm.getTitle());
        tvExecutePost.setText(comm.getExecutePost());
        tvJobDepartment.setText(comm.getJobDepartment());
        tvPermanentStaff.setText(comm.getPermanentStaff());
        tvSubsidy.setText(comm.getSubsidy());
        tvWorkTime.setText(comm.getWorkTime());
        tvRegisteredAddress.setText(comm.getRegisteredAddress());
        tvOfficialNumber.setText(comm.getOfficialNumber());
        tvQualificationCertificate.setText(comm.getQualificationCertificate());
        tvRegistrationDate.setText(comm.getRegistrationDate());
        tvQualifyDate.setText(comm.getQualifyDate());
        tvStatus.setText(comm.getStatus());
        // The getter names here differ from the field names: getLawEnforcementNumber feeds this
        // field and getPermissionsOfProof feeds the next one.
        tvLawEnforcementNo.setText(comm.getLawEnforcementNumber());
        tvPermissions.setText(comm.getPermissionsOfProof());
    }

    /**
     * Takes no arguments because the record id stays with the activity, which passes it straight
     * to the presenter.
     */
    public static OfficialVetDetailFragment newInstance() {
        return new OfficialVetDetailFragment();
    }





    @Override
    public void showNetworkError(int errCode) {

    }

    @Override
    public void showMessage(String message) {
        // Messages go to an app-wide toast rather than to a view in this layout.
        AppContext.showToast(message);
    }


    @Override
    public void onClick(View view) {
        view.getId();

    }
}
