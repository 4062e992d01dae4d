/*
 * Wires the row holder's title, address and code text views by id through Butter Knife's
 * required-view lookup. unbind nulls each field and then forgets the target.
 */
package com.pelranix.ui.slaughterHouse.SelectSlaughterHouse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SelectSlaughterHouseListAdapter$ViewHolder_ViewBinding<T extends SelectSlaughterHouseListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SelectSlaughterHouseListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: the target is nulled at the end, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;
    target.mCode = null;

    this.target = null;
  }
}
