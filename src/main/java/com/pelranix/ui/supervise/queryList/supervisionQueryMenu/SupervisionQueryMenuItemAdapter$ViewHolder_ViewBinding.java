/*
 * Binds a menu row's icon and title views into a SupervisionQueryMenuItemAdapter.ViewHolder and
 * clears them on unbind. The constructor throws if iv_ioc or tv_title is missing. unbind nulls
 * target, so calling it again throws IllegalStateException.
 */
package com.pelranix.ui.supervise.queryList.supervisionQueryMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SupervisionQueryMenuItemAdapter$ViewHolder_ViewBinding<T extends SupervisionQueryMenuItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SupervisionQueryMenuItemAdapter$ViewHolder_ViewBinding(T target, View source) {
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
