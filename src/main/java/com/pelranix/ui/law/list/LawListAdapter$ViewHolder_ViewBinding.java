/*
 * Binds a list row holder's title and time text views from the row view by id, and fails if either
 * is missing. unbind clears both fields, and calling it a second time throws.
 */
package com.pelranix.ui.law.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class LawListAdapter$ViewHolder_ViewBinding<T extends LawListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LawListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mTime = null;

    this.target = null;
  }
}
