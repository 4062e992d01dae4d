/*
 * Binds the ViewHolder's icon, title and description fields to views in the row layout by id,
 * failing at bind time if any view is missing or has the wrong type. unbind nulls those fields and
 * the target. A second call to unbind throws IllegalStateException, because the target is already
 * null.
 */
package com.pelranix.ui.basisMenu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class BasisMenuItemAdapter$ViewHolder_ViewBinding<T extends BasisMenuItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BasisMenuItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivIoc = Utils.findRequiredViewAsType(source, R.id.iv_ioc, "field 'ivIoc'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIoc = null;
    target.mTitle = null;
    target.mDesc = null;

    this.target = null;
  }
}
