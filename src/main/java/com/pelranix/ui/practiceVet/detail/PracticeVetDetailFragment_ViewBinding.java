/*
 * Binds and releases the fragment's ten detail TextViews. The constructor looks up each id inside
 * the inflated source view and assigns it to the matching field of the target, failing with the
 * quoted field name if a view is missing or of another type. unbind nulls all ten fields and then
 * the target, so the fragment keeps no view references afterwards.
 */
package com.pelranix.ui.practiceVet.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class PracticeVetDetailFragment_ViewBinding<T extends PracticeVetDetailFragment> implements Unbinder {
  protected T target;

  public PracticeVetDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null, so once the constructor finishes
    // every field is non-null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target
        .tvQualificatioCertificate_no = Utils.findRequiredViewAsType(source, R.id.tv_qualificatio_certificate_no, "field 'tvQualificatioCertificate_no'", TextView.class);
    target.tvCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tvCertificateType'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.tv_registered_address, "field 'tvRegisteredAddress'", TextView.class);
    target.tvPracticeNo = Utils.findRequiredViewAsType(source, R.id.tv_practice_no, "field 'tvPracticeNo'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.tvRegisteredTime = Utils.findRequiredViewAsType(source, R.id.tv_registered_time, "field 'tvRegisteredTime'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvSex = null;
    target.tvQualificatioCertificate_no = null;
    target.tvCertificateType = null;
    target.tvEducation = null;
    target.tvRegisteredAddress = null;
    target.tvPracticeNo = null;
    target.tvOrganization = null;
    target.tvRegisteredTime = null;
    target.tvCardNo = null;

    this.target = null;
  }
}
