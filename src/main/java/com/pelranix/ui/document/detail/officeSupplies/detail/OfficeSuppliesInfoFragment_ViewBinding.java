/*
 * Binds the views of an office-supplies info fragment. The constructor looks up nine views by
 * resource id in the source view and assigns them to the target's fields. unbind clears those
 * fields and the target reference, so the constructor runs first and unbind runs once.
 */
package com.pelranix.ui.document.detail.officeSupplies.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OfficeSuppliesInfoFragment_ViewBinding<T extends OfficeSuppliesInfoFragment> implements Unbinder {
  protected T target;

  public OfficeSuppliesInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the quoted field name is used in that error message.
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvDepartment = null;
    target.tvEditTime = null;
    target.tvName = null;
    target.tvGoods = null;
    target.tvSpecifications = null;
    target.tvQuantity = null;
    target.tvUse = null;
    target.tvAmount = null;
    target.rv_content = null;

    // Dropping the target marks the binding as used up and releases the fragment.
    this.target = null;
  }
}
