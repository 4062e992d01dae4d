/*
 * Connects the four view fields of SelectOAUserActivity to views found in its layout, and nulls
 * them again on unbind.
 */
package com.pelranix.ui.user.selectOAUser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.empty.EmptyLayout;

public class SelectOAUserActivity_ViewBinding<T extends SelectOAUserActivity> implements Unbinder {
  protected T target;

  public SelectOAUserActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so all four fields are
    // set once construction succeeds.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
    target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagView'", TagView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.menu1 = null;
    target.menu2 = null;
    target.tagView = null;

    this.target = null;
  }
}
