/*
 * Binds the duty row's name text and segmented bar onto a DutyAdapter.ViewHolder by view id.
 * unbind nulls those fields and the target, so a second unbind throws IllegalStateException.
 */
package com.pelranix.ui.duty.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.zhouyou.view.segmentedbar.SegmentedBarView;

public class DutyAdapter$ViewHolder_ViewBinding<T extends DutyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DutyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view has a different
    // type.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.slider_type_bar_view, "field 'barView'", SegmentedBarView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.barView = null;

    this.target = null;
  }
}
