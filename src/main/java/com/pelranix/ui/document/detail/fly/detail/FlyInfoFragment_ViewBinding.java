/*
 * Links FlyInfoFragment's view fields to the views with matching ids under a root view, and
 * releases them later. The constructor looks up each id with findRequiredViewAsType, which fails
 * when a view is missing or has another type. unbind sets the same fields to null and drops the
 * target, so it can succeed only once.
 */
package com.pelranix.ui.document.detail.fly.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class FlyInfoFragment_ViewBinding<T extends FlyInfoFragment> implements Unbinder {
  protected T target;

  public FlyInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the failure message if the lookup fails.
    target.tvTraveller = Utils.findRequiredViewAsType(source, R.id.tv_traveller, "field 'tvTraveller'", TextView.class);
    target.tv_edit_time = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tv_edit_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTraveller = null;
    target.tv_edit_time = null;
    target.tv_name = null;
    target.tvContent = null;
    target.tvAddress = null;
    target.tvWay = null;
    target.tvTime = null;
    target.tvBudget = null;
    target.rv_content = null;

    this.target = null;
  }
}
