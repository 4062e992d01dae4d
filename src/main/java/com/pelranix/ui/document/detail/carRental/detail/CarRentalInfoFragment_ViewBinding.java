/*
 * Butter Knife binding for CarRentalInfoFragment. The constructor looks up each bound view id in
 * the inflated source view and stores it in the matching field. unbind clears those fields and
 * drops the target, and it can run only once.
 */
package com.pelranix.ui.document.detail.carRental.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class CarRentalInfoFragment_ViewBinding<T extends CarRentalInfoFragment> implements Unbinder {
  protected T target;

  /**
   * source must be the inflated view of the fragment's layout, since it holds every id looked up
   * here.
   */
  public CarRentalInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type. The quoted text
    // names the field in that error.
    target.tv_office_name = Utils.findRequiredViewAsType(source, R.id.tv_office_name, "field 'tv_office_name'", TextView.class);
    target.tv_edit_time = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tv_edit_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tv_passenger, "field 'tvPassenger'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvTypeNumber = Utils.findRequiredViewAsType(source, R.id.tv_type_number, "field 'tvTypeNumber'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_rental_department, "field 'tvDepartment'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field keeps the fragment from holding views after they are released.
    target.tv_office_name = null;
    target.tv_edit_time = null;
    target.tv_name = null;
    target.tvContent = null;
    target.tvPassenger = null;
    target.tvUse = null;
    target.tvAddress = null;
    target.tvUseTime = null;
    target.tvTypeNumber = null;
    target.tvCost = null;
    target.tvDepartment = null;
    target.rv_content = null;

    this.target = null;
  }
}
