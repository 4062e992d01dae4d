/*
 * Binds the detail fragment's nine text view fields to views found by id in the given root view,
 * and sets them back to null on unbind. The constructor has to run on the fragment's inflated
 * layout before showData can write to these fields. Each binding can be unbound only once.
 */
package com.pelranix.ui.proofOfficer.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ProofOfficerDetailFragment_ViewBinding<T extends ProofOfficerDetailFragment> implements Unbinder {
  protected T target;

  public ProofOfficerDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type. The quoted field name is used in that failure message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvAuthority = Utils.findRequiredViewAsType(source, R.id.tv_authority, "field 'tvAuthority'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvSex = null;
    target.tvCardNo = null;
    target.tvDepartment = null;
    target.tvAuthority = null;
    target.tvTel = null;
    target.tvDescribe = null;

    // Clearing the reference marks this binding as used, which the check above depends on.
    this.target = null;
  }
}
