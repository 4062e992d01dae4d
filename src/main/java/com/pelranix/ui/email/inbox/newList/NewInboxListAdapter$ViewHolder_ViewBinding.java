/*
 * Binds a list row's title, receiver and time text views into a NewInboxListAdapter.ViewHolder,
 * and clears those fields again on unbind.
 */
package com.pelranix.ui.email.inbox.newList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class NewInboxListAdapter$ViewHolder_ViewBinding<T extends NewInboxListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NewInboxListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row view, so list_cell_inbox must contain
    // tv_title, tv_receiver and tv_time.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'receiver'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because the first call set target to null at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.receiver = null;
    target.time = null;

    this.target = null;
  }
}
