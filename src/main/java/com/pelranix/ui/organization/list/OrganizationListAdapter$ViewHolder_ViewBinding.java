/*
 * Binds a list row's title and description text views by ID and clears both on unbind; a second
 * unbind throws because target is already null.
 */
package com.pelranix.ui.organization.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OrganizationListAdapter$ViewHolder_ViewBinding<T extends OrganizationListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrganizationListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names only label the error raised when a view is missing or is not a
    // TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mDesc = null;

    this.target = null;
  }
}
