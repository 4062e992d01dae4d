/*
 * Binds the activity's empty layout, dropdown menu and tag view by id through ButterKnife's Utils,
 * failing if any required view is missing or has the wrong type.
 */
package com.pelranix.ui.email.selectDepartment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.empty.EmptyLayout;

public class SelectDepartmentListActivity_ViewBinding<T extends SelectDepartmentListActivity> implements Unbinder {
  protected T target;

  public SelectDepartmentListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagView'", TagView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws; the first call drops the target and nulls the three view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.menu1 = null;
    target.tagView = null;
  }
}
