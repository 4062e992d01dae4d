/*
 * Binds the two TextViews of UserListAdapter.ViewHolder from an inflated item row and clears them
 * again on unbind.
 */
package com.pelranix.ui.user.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class UserListAdapter$ViewHolder_ViewBinding<T extends UserListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public UserListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_title or tv_address is missing from the row, naming the
    // field in its message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;

    this.target = null;
  }
}
