/*
 * Binds the title text and the child container of a LawEnforcerAdapter.ViewHolder from a row view,
 * and clears both fields on unbind.
 */
package com.pelranix.ui.lawEnforcer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class LawEnforcerAdapter$ViewHolder_ViewBinding<T extends LawEnforcerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LawEnforcerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // The adapter appends one inflated child view per entry to this container.
    target.mChildLayout = Utils.findRequiredViewAsType(source, R.id.layout_child, "field 'mChildLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mChildLayout = null;

    this.target = null;
  }
}
