/*
 * Binds a department row's title and description text views onto the ViewHolder by id, and clears
 * them again on unbind.
 */
package com.pelranix.ui.email.selectDepartment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SelectDepartmentListAdapter$ViewHolder_ViewBinding<T extends SelectDepartmentListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SelectDepartmentListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target is cleared on the first call, before its fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDesc = null;
  }
}
