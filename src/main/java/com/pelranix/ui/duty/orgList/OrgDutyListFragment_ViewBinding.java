/*
 * Assigns the fragment's list view from the list_view id and nulls it on unbind. The lookup throws
 * if the view is missing or is not a MyListView.
 */
package com.pelranix.ui.duty.orgList;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.MyListView;

public class OrgDutyListFragment_ViewBinding<T extends OrgDutyListFragment> implements Unbinder {
  protected T target;

  public OrgDutyListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.listViewDept = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listViewDept'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listViewDept = null;

    this.target = null;
  }
}
