/*
 * Binds UseCarViewHolder's four TextView fields to views looked up by id inside a row view, and
 * clears them on unbind. ButterKnife's findRequiredViewAsType throws if a required view is missing
 * or has the wrong type. unbind nulls both the fields and target, so it works once per binding.
 */
package com.pelranix.ui.document.detail.useCar.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class UseCarListAdapter$UseCarViewHolder_ViewBinding<T extends UseCarListAdapter.UseCarViewHolder> implements Unbinder {
  protected T target;

  public UseCarListAdapter$UseCarViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'department'", TextView.class);
    target.employeeName = Utils.findRequiredViewAsType(source, R.id.tv_employeeName, "field 'employeeName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.department = null;
    target.employeeName = null;
    target.time = null;

    this.target = null;
  }
}
