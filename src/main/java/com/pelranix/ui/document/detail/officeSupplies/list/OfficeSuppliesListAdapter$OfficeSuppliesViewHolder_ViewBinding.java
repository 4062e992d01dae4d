/*
 * Binds the four text views of an office supplies row to the holder's fields by id, and clears
 * those fields again on unbind.
 */
package com.pelranix.ui.document.detail.officeSupplies.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OfficeSuppliesListAdapter$OfficeSuppliesViewHolder_ViewBinding<T extends OfficeSuppliesListAdapter.OfficeSuppliesViewHolder> implements Unbinder {
  protected T target;

  public OfficeSuppliesListAdapter$OfficeSuppliesViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a row layout missing one of these ids makes the constructor fail
    // with an error that names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'department'", TextView.class);
    target.employeeName = Utils.findRequiredViewAsType(source, R.id.tv_employeeName, "field 'employeeName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.department = null;
    target.employeeName = null;
    target.time = null;

    this.target = null;
  }
}
