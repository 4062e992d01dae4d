/*
 * Fills the three TextViews of one inbox row into an InboxListAdapter.ViewHolder and clears them
 * again. Each lookup throws if its id is missing from the row layout, and unbind nulls the fields
 * and refuses a second call once target has been cleared.
 */
package com.pelranix.ui.email.inbox.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class InboxListAdapter$ViewHolder_ViewBinding<T extends InboxListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public InboxListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'receiver'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.receiver = null;
    target.time = null;

    this.target = null;
  }
}
