/*
 * Binds each field of a flow-step row's ViewHolder to its view in the inflated cell by id and
 * checks its type. unbind then sets those fields to null and drops the target. Binding happens
 * once, in the constructor, and unbind may run only once.
 */
package com.pelranix.ui.document.detail.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class FlowStepDetailAdapter$ViewHolder_ViewBinding<T extends FlowStepDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FlowStepDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the cell lacks this id or the view is not a
    // TextView; the quoted field name appears in that error.
    target.employee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'employee'", TextView.class);
    target.stepname = Utils.findRequiredViewAsType(source, R.id.tv_stepname, "field 'stepname'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'comment'", TextView.class);
    target.usetime = Utils.findRequiredViewAsType(source, R.id.tv_usetime, "field 'usetime'", TextView.class);
    target.stime = Utils.findRequiredViewAsType(source, R.id.tv_stime, "field 'stime'", TextView.class);
    target.etime = Utils.findRequiredViewAsType(source, R.id.tv_etime, "field 'etime'", TextView.class);
    target.pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'pos'", TextView.class);
    target.foot = Utils.findRequiredViewAsType(source, R.id.ib_foot, "field 'foot'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.employee = null;
    target.stepname = null;
    target.comment = null;
    target.usetime = null;
    target.stime = null;
    target.etime = null;
    target.pos = null;
    target.foot = null;

    this.target = null;
  }
}
