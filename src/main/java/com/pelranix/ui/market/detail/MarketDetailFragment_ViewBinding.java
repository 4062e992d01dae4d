/*
 * Binds the fourteen detail text views of MarketDetailFragment. The constructor looks up each id
 * in the inflated root and assigns it to the matching field. unbind() clears every field so the
 * fragment holds no views after its view is gone. There are no click listeners, so unbind() has
 * nothing else to detach.
 */
package com.pelranix.ui.market.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class MarketDetailFragment_ViewBinding<T extends MarketDetailFragment> implements Unbinder {
  /**
   * Null after unbind(), which is how a second call is detected.
   */
  protected T target;

  public MarketDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or is not a
    // TextView, so a layout change shows up as an error at bind time and not later as a null view.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvManagementMode = Utils.findRequiredViewAsType(source, R.id.tv_management_mode, "field 'tvManagementMode'", TextView.class);
    target.tvManagementType = Utils.findRequiredViewAsType(source, R.id.tv_management_type, "field 'tvManagementType'", TextView.class);
    target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvBusinessLicenseNo = Utils.findRequiredViewAsType(source, R.id.tv_business_license_no, "field 'tvBusinessLicenseNo'", TextView.class);
    target.tvRiskLevel = Utils.findRequiredViewAsType(source, R.id.tv_risk_level, "field 'tvRiskLevel'", TextView.class);
    target.tvSuperviseHeadName = Utils.findRequiredViewAsType(source, R.id.tv_supervise_head_name, "field 'tvSuperviseHeadName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvName = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvAddress = null;
    target.tvNature = null;
    target.tvTel = null;
    target.tvManagementMode = null;
    target.tvManagementType = null;
    target.tvCorporationName = null;
    target.tvHeadName = null;
    target.tvBusinessLicenseNo = null;
    target.tvRiskLevel = null;
    target.tvSuperviseHeadName = null;
    target.tvDescribe = null;

    // Dropping target releases the fragment and marks the binding as cleared.
    this.target = null;
  }
}
