/*
 * Binds and releases the detail fragment's eleven text views for ButterKnife. The constructor
 * looks up each view by ID in the inflated root and writes it into the fragment's field. unbind
 * clears those fields so the fragment stops holding the views.
 */
package com.pelranix.ui.organization.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OrganizationDetailFragment_ViewBinding<T extends OrganizationDetailFragment> implements Unbinder {
  protected T target;

  public OrganizationDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is absent from the layout or the view is not a
    // TextView; the quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPostCode = Utils.findRequiredViewAsType(source, R.id.tv_post_code, "field 'tvPostCode'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadTel = Utils.findRequiredViewAsType(source, R.id.tv_head_tel, "field 'tvHeadTel'", TextView.class);
    target.tvFax = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tvFax'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvCode = null;
    target.tvAddress = null;
    target.tvPostCode = null;
    target.tvSort = null;
    target.tvAreaCode = null;
    target.tvAreaName = null;
    target.tvHeadName = null;
    target.tvHeadTel = null;
    target.tvFax = null;
    target.tvEmail = null;

    // Dropping the reference marks the bindings as cleared for the check above.
    this.target = null;
  }
}
