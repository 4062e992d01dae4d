/*
 * Connects the four text views of one list row to a ViewHolder by resource id, and clears them
 * again on unbind.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ButcherQuarantineDeclareHandleListAdapter$ViewHolder_ViewBinding<T extends ButcherQuarantineDeclareHandleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ButcherQuarantineDeclareHandleListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view found is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mState'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mEditDate = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'mEditDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mState = null;
    target.mDate = null;
    target.mEditDate = null;
  }
}
