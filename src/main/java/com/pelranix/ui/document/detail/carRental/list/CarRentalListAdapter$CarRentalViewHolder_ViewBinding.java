/*
 * Fills the four TextView fields of a CarRentalViewHolder from a row view by id, and nulls them
 * again on unbind.
 */
package com.pelranix.ui.document.detail.carRental.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class CarRentalListAdapter$CarRentalViewHolder_ViewBinding<T extends CarRentalListAdapter.CarRentalViewHolder>
        implements Unbinder {
  protected T target;

  public CarRentalListAdapter$CarRentalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'department'", TextView.class);
    target.employeeName = Utils.findRequiredViewAsType(source, R.id.tv_employeeName, "field 'employeeName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.department = null;
    target.employeeName = null;
    target.time = null;

    this.target = null;
  }
}
