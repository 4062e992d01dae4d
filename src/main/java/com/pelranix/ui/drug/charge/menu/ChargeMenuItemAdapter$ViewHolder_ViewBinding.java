/*
 * Looks up the icon and title views of a charge menu row, assigns them to
 * ChargeMenuItemAdapter.ViewHolder, and clears them again in unbind.
 */
package com.pelranix.ui.drug.charge.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ChargeMenuItemAdapter$ViewHolder_ViewBinding<T extends ChargeMenuItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChargeMenuItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required: a missing view throws when binding, and the description supplies
    // the field name for the message.
    target.ivIoc = Utils.findRequiredViewAsType(source, R.id.iv_ioc, "field 'ivIoc'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled after the fields, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIoc = null;
    target.mTitle = null;

    this.target = null;
  }
}
