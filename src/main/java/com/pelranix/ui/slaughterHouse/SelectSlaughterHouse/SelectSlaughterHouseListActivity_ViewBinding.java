/*
 * Wires the activity's empty layout and two dropdown menus from the inflated view by id, using
 * Butter Knife's required-view lookup, which fails if a view is missing or of another type. unbind
 * clears those fields and forgets the target.
 */
package com.pelranix.ui.slaughterHouse.SelectSlaughterHouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.empty.EmptyLayout;

public class SelectSlaughterHouseListActivity_ViewBinding<T extends SelectSlaughterHouseListActivity> implements Unbinder {
  protected T target;

  public SelectSlaughterHouseListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
    target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already dropped and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.menu1 = null;
    target.menu2 = null;

    this.target = null;
  }
}
