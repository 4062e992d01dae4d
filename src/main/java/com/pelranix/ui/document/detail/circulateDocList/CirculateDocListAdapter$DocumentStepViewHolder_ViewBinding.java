/*
 * Binds the five view fields of a DocumentStepViewHolder to their child views by id, and clears
 * them again on unbind.
 */
package com.pelranix.ui.document.detail.circulateDocList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class CirculateDocListAdapter$DocumentStepViewHolder_ViewBinding<T extends CirculateDocListAdapter.DocumentStepViewHolder> implements Unbinder {
  protected T target;

  public CirculateDocListAdapter$DocumentStepViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the cell layout must contain all five views.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.im_sp = Utils.findRequiredViewAsType(source, R.id.im_sp, "field 'im_sp'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.tv_type = null;
    target.tv_department = null;
    target.tv_time = null;
    target.im_sp = null;

    this.target = null;
  }
}
