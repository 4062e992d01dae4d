/*
 * Binds the ivIoc and mTitle views of a PlaceMenuItemAdapter.ViewHolder by id, and clears them
 * again on unbind. The constructor fails through findRequiredViewAsType when a view is missing or
 * of another type. unbind throws if called a second time, because the first call sets target to
 * null.
 */
package com.pelranix.ui.placeMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class PlaceMenuItemAdapter$ViewHolder_ViewBinding<T extends PlaceMenuItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PlaceMenuItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivIoc = Utils.findRequiredViewAsType(source, R.id.iv_ioc, "field 'ivIoc'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIoc = null;
    target.mTitle = null;

    this.target = null;
  }
}
