/*
 * Finds the title, check time, editor and state views of a charge query row and assigns them to
 * ChargeQueryListAdapter.ViewHolder; unbind clears them.
 */
package com.pelranix.ui.drug.charge.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ChargeQueryListAdapter$ViewHolder_ViewBinding<T extends ChargeQueryListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChargeQueryListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // All four lookups are required: if a view is absent or of the wrong type, binding throws, and
    // the description gives the field name.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mCheckTime'", TextView.class);
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'mEditor'", TextView.class);
    target.imState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'imState'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mCheckTime = null;
    target.mEditor = null;
    target.imState = null;

    this.target = null;
  }
}
