/*
 * Binds the asset-acquisition info fragment's text views and attachment list to their layout ids.
 * unbind later nulls those fields so the fragment does not keep views after its view is destroyed.
 * The binding is meant to be released once; a second unbind throws.
 */
package com.pelranix.ui.document.detail.assetAcquisition.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AssetAcquisitionInfoFragment_ViewBinding<T extends AssetAcquisitionInfoFragment> implements Unbinder {
  protected T target;

  public AssetAcquisitionInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all nine views.
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tv_edit_time = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tv_edit_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDepartment = null;
    target.tv_edit_time = null;
    target.tv_name = null;
    target.tvBuyName = null;
    target.tvSpecifications = null;
    target.tvQuantity = null;
    target.tvUse = null;
    target.tvAmount = null;
    target.rv_content = null;

    // Clearing the target is what makes a later unbind fail the null check.
    this.target = null;
  }
}
