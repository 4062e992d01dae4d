/*
 * Wires a DocumentStepViewHolder to its row layout. The constructor looks up the title, type,
 * department, time and image views by id in the row view and stores them on the holder. unbind
 * later clears them.
 */
package com.pelranix.ui.document.detail.receive.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ReceiveListAdapter$DocumentStepViewHolder_ViewBinding<T extends ReceiveListAdapter.DocumentStepViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiveListAdapter$DocumentStepViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the row
    // layout must contain all five views.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.im_sp = Utils.findRequiredViewAsType(source, R.id.im_sp, "field 'im_sp'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.tv_type = null;
    target.tv_department = null;
    target.tv_time = null;
    target.im_sp = null;

    this.target = null;
  }
}
