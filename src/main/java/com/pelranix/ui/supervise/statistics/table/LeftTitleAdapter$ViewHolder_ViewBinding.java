/*
 * Binds the title text and the row layout of a LeftTitleAdapter row holder and clears both on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.pelranix.ui.supervise.statistics.table;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class LeftTitleAdapter$ViewHolder_ViewBinding<T extends LeftTitleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LeftTitleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required; a missing one throws at bind time naming the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_table_content_item_left, "field 'mTitle'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mLayout = null;

    this.target = null;
  }
}
