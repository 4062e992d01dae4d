/*
 * Assigns the info fragment's sixteen view fields from its layout and clears them all again on
 * unbind. Each view is found by id in the source view, and ButterKnife throws, naming the field,
 * if a view is missing or has the wrong type. No click listeners are set, so unbind only nulls
 * fields.
 */
package com.pelranix.ui.document.detail.assetsDisposal.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AssetsDisposalInfoFragment_ViewBinding<T extends AssetsDisposalInfoFragment> implements Unbinder {
  protected T target;

  /**
   * source is the fragment's inflated root. These assignments must happen before initWidget and
   * initData, which use the fields right away.
   */
  public AssetsDisposalInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOfficeName = Utils.findRequiredViewAsType(source, R.id.tv_office_name, "field 'tvOfficeName'", TextView.class);
    target.tv_edit_time = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tv_edit_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAssetsClass = Utils.findRequiredViewAsType(source, R.id.tv_assets_class, "field 'tvAssetsClass'", TextView.class);
    target.tvAssetsFrom = Utils.findRequiredViewAsType(source, R.id.tv_assets_from, "field 'tvAssetsFrom'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvBuydate = Utils.findRequiredViewAsType(source, R.id.tv_buydate, "field 'tvBuydate'", TextView.class);
    target.tvDisposalWay = Utils.findRequiredViewAsType(source, R.id.tv_disposal_way, "field 'tvDisposalWay'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvOriginalValue = Utils.findRequiredViewAsType(source, R.id.tv_original_value, "field 'tvOriginalValue'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvNetValue = Utils.findRequiredViewAsType(source, R.id.tv_net_value, "field 'tvNetValue'", TextView.class);
    // The list view has to be bound before initWidget gives it a layout manager and an adapter.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any setText on these fields throws a NullPointerException, so the fragment must
    // not touch them once its view is unbound.
    target.tvOfficeName = null;
    target.tv_edit_time = null;
    target.tv_name = null;
    target.tvContent = null;
    target.tvAssetsClass = null;
    target.tvAssetsFrom = null;
    target.tvSpecifications = null;
    target.tvQuantity = null;
    target.tvUnit = null;
    target.tvBuydate = null;
    target.tvDisposalWay = null;
    target.tvReason = null;
    target.tvOriginalValue = null;
    target.tvAmount = null;
    target.tvNetValue = null;
    target.rv_content = null;

    // Clearing target marks the bindings as released.
    this.target = null;
  }
}
