/*
 * Binds the nine detail TextViews of HighWayCheckPointDetailFragment to views in the layout and
 * clears them again. Every lookup is required, so a layout missing one of these ids makes the
 * constructor throw, and the message names the field. unbind nulls every field and the target, and
 * calling it a second time throws IllegalStateException.
 */
package com.pelranix.ui.highWayCheckPoint.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class HighWayCheckPointDetailFragment_ViewBinding<T extends HighWayCheckPointDetailFragment> implements Unbinder {
  protected T target;

  public HighWayCheckPointDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWayName = Utils.findRequiredViewAsType(source, R.id.tv_way_name, "field 'tvWayName'", TextView.class);
    target.tvOfficersQuantity = Utils.findRequiredViewAsType(source, R.id.tv_officers_quantity, "field 'tvOfficersQuantity'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to views of a layout that is going away.
    target.tvName = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvAddress = null;
    target.tvWayName = null;
    target.tvOfficersQuantity = null;
    target.tvHeadName = null;
    target.tvTel = null;
    target.tvDescribe = null;

    this.target = null;
  }
}
