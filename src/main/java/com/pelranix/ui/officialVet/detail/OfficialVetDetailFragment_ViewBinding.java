/*
 * Finds every TextView the detail fragment needs in an inflated layout, writes each one into the
 * matching fragment field, and clears them all again on unbind. The constructor does every lookup
 * at once, so one binding object pairs with exactly one target. Unbind may run only once.
 */
package com.pelranix.ui.officialVet.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * Generic over T so that a subclass of the fragment can reuse these bindings.
 */
public class OfficialVetDetailFragment_ViewBinding<T extends OfficialVetDetailFragment> implements Unbinder {
  /**
   * Held until unbind, and null afterwards, which marks the binding as spent.
   */
  protected T target;

  public OfficialVetDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not a TextView,
    // and it puts the quoted field name into that error. A layout that drops any of these ids
    // therefore stops binding here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvPoliticalStatus = Utils.findRequiredViewAsType(source, R.id.tv_political_status, "field 'tvPoliticalStatus'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExecutePost = Utils.findRequiredViewAsType(source, R.id.tv_execute_post, "field 'tvExecutePost'", TextView.class);
    target.tvJobDepartment = Utils.findRequiredViewAsType(source, R.id.tv_job_department, "field 'tvJobDepartment'", TextView.class);
    target.tvPermanentStaff = Utils.findRequiredViewAsType(source, R.id.tv_permanent_staff, "field 'tvPermanentStaff'", TextView.class);
    target.tvSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tvSubsidy'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.tv_registered_address, "field 'tvRegisteredAddress'", TextView.class);
    target.tvOfficialNumber = Utils.findRequiredViewAsType(source, R.id.tv_official_number, "field 'tvOfficialNumber'", TextView.class);
    target.tvQualificationCertificate = Utils.findRequiredViewAsType(source, R.id.tv_qualification_certificate, "field 'tvQualificationCertificate'", TextView.class);
    target.tvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'tvRegistrationDate'", TextView.class);
    target.tvQualifyDate = Utils.findRequiredViewAsType(source, R.id.tv_qualify_date, "field 'tvQualifyDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLawEnforcementNo = Utils.findRequiredViewAsType(source, R.id.tv_law_enforcement_no, "field 'tvLawEnforcementNo'", TextView.class);
    // This id list must track the fields declared in the fragment, because a field added there
    // without a line here stays null.
    target.tvPermissions = Utils.findRequiredViewAsType(source, R.id.tv_permissions, "field 'tvPermissions'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that the null check and the clears below act on one reference.
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released while the fragment object itself lives on.
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvCardNo = null;
    target.tvEducation = null;
    target.tvPoliticalStatus = null;
    target.tvJob = null;
    target.tvRank = null;
    target.tvTitle = null;
    target.tvExecutePost = null;
    target.tvJobDepartment = null;
    target.tvPermanentStaff = null;
    target.tvSubsidy = null;
    target.tvWorkTime = null;
    target.tvRegisteredAddress = null;
    target.tvOfficialNumber = null;
    target.tvQualificationCertificate = null;
    target.tvRegistrationDate = null;
    target.tvQualifyDate = null;
    target.tvStatus = null;
    target.tvLawEnforcementNo = null;
    target.tvPermissions = null;

    // Cleared last so that the check above catches any repeat call.
    this.target = null;
  }
}
