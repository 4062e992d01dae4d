/*
 * Binds and releases the five TextViews of an adapter ViewHolder: the constructor looks each one
 * up by id inside the row view and stores it in the holder, and unbind clears them again.
 */
package com.pelranix.ui.animalQuarantine.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalQuarantineHandleListAdapter$ViewHolder_ViewBinding<T extends AnimalQuarantineHandleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AnimalQuarantineHandleListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // row layout.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mState'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mApplyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mState = null;
    target.mTime = null;
    target.mAddress = null;
    target.mApplyTime = null;

    this.target = null;
  }
}
