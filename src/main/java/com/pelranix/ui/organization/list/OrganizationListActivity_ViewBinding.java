/*
 * Binds the list activity's overlay, both dropdown menus, the count text and its container by ID.
 * unbind sets all five fields back to null.
 */
package com.pelranix.ui.organization.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.empty.EmptyLayout;

public class OrganizationListActivity_ViewBinding<T extends OrganizationListActivity> implements Unbinder {
  protected T target;

  public OrganizationListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the ID is missing or the view has another type, naming the field in the
    // error.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
    target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.menu1 = null;
    target.menu2 = null;
    target.tvCount = null;
    target.ll_count = null;

    this.target = null;
  }
}
