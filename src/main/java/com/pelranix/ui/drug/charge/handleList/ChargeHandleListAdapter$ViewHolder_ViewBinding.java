/*
 * Binds the four views of a charge handle row to a ViewHolder's fields by id and clears them on
 * unbind. Each lookup is required and typed, so a layout that lacks an id or holds another view
 * type fails at bind time, with the field name in the message.
 */
package com.pelranix.ui.drug.charge.handleList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ChargeHandleListAdapter$ViewHolder_ViewBinding<T extends ChargeHandleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChargeHandleListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mCheckTime'", TextView.class);
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'mEditor'", TextView.class);
    target.imState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'imState'", ImageView.class);
  }

  /**
   * Can run only once, because the target reference is cleared at the end and a second call
   * throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mCheckTime = null;
    target.mEditor = null;
    target.imState = null;

    this.target = null;
  }
}
