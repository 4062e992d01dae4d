/*
 * Fills a BusinessViewHolder's five view fields from its item view by resource ID, and unbind
 * clears them again.
 */
package com.pelranix.ui.document.detail.business.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class BusinessListAdapter$BusinessViewHolder_ViewBinding<T extends BusinessListAdapter.BusinessViewHolder> implements Unbinder {
  protected T target;

  public BusinessListAdapter$BusinessViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the row layout or the view has another type, so
    // the layout must hold all five views.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'department'", TextView.class);
    target.employeeName = Utils.findRequiredViewAsType(source, R.id.tv_employeeName, "field 'employeeName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.btn_report, "field 'btnReport'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.department = null;
    target.employeeName = null;
    target.time = null;
    target.btnReport = null;

    this.target = null;
  }
}
