/*
 * Connects the activity's five view fields to views in its layout and clears them again. The
 * constructor looks up each view by id and casts it to the field's type, failing with an exception
 * that names the field if the view is missing. unbind sets the fields and the stored target to
 * null.
 */
package com.pelranix.ui.user.superviseChecker;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.empty.EmptyLayout;

public class SuperviseCheckerSelectListActivity_ViewBinding<T extends SuperviseCheckerSelectListActivity> implements Unbinder {
  protected T target;

  public SuperviseCheckerSelectListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
    target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
    target.etEmployee = Utils.findRequiredViewAsType(source, R.id.et_employee, "field 'etEmployee'", EditText.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagView'", TagView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.menu1 = null;
    target.menu2 = null;
    target.etEmployee = null;
    target.tagView = null;

    this.target = null;
  }
}
