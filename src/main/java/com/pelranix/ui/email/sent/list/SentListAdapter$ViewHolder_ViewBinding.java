/*
 * Binds and releases the two text views of a sent-list row holder. The constructor looks up
 * tv_title and tv_time in the row view and assigns them, and unbind clears them.
 */
package com.pelranix.ui.email.sent.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SentListAdapter$ViewHolder_ViewBinding<T extends SentListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SentListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.time = null;

    this.target = null;
  }
}
