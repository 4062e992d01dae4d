/*
 * Binds the holder's title and address TextViews by id from a row view, and clears them on unbind.
 */
package com.pelranix.ui.highWayCheckPoint.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class HighWayCheckPointListAdapter$ViewHolder_ViewBinding<T extends HighWayCheckPointListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HighWayCheckPointListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAddress = null;
  }
}
