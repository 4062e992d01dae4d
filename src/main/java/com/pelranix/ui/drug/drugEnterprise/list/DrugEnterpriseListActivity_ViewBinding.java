/*
 * Wires DrugEnterpriseListActivity's view fields to views found by id in source, in the
 * ButterKnife Unbinder form, and unbind sets them back to null. Each lookup is required, so a
 * missing view or a wrong type fails with an error naming the field. target is held only until
 * unbind, and a second unbind throws IllegalStateException.
 */
package com.pelranix.ui.drug.drugEnterprise.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.empty.EmptyLayout;

public class DrugEnterpriseListActivity_ViewBinding<T extends DrugEnterpriseListActivity> implements Unbinder {
  protected T target;

  public DrugEnterpriseListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
    target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.menu1 = null;
    target.menu2 = null;
    target.tvCount = null;
    target.ll_count = null;

    // Clearing target is what lets a repeated unbind be detected.
    this.target = null;
  }
}
