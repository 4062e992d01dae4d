/*
 * Wires an adapter row holder to its views. The constructor looks up four TextViews by id in the
 * row view and stores them in the holder's fields, and unbind clears those fields again.
 * findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.pelranix.ui.document.detail.assetsDisposal.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AssetsDisposalListAdapter$AssetsDisposalViewHolder_ViewBinding<T extends AssetsDisposalListAdapter.AssetsDisposalViewHolder> implements Unbinder {
  protected T target;

  public AssetsDisposalListAdapter$AssetsDisposalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'department'", TextView.class);
    target.employeeName = Utils.findRequiredViewAsType(source, R.id.tv_employeeName, "field 'employeeName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.department = null;
    target.employeeName = null;
    target.time = null;

    this.target = null;
  }
}
