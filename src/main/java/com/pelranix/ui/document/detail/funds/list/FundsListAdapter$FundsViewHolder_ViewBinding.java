/*
 * Binds the three text views of a FundsViewHolder from its item view and clears them again on
 * unbind. Each lookup throws, quoting the field description, if the id is missing or the view has
 * another type.
 */
package com.pelranix.ui.document.detail.funds.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class FundsListAdapter$FundsViewHolder_ViewBinding<T extends FundsListAdapter.FundsViewHolder> implements Unbinder {
  protected T target;

  public FundsListAdapter$FundsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.employeeName = Utils.findRequiredViewAsType(source, R.id.tv_employeeName, "field 'employeeName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.employeeName = null;
    target.time = null;

    this.target = null;
  }
}
