/*
 * Fills a ViewHolder's icon and title fields from its row view by resource id, and clears them on
 * unbind. Because unbind also nulls the stored target, a second call throws IllegalStateException.
 */
package com.pelranix.ui.lawMenu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class LawMenuItemAdapter$ViewHolder_ViewBinding<T extends LawMenuItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LawMenuItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or the view is not of the given
    // type, so the row layout must carry both ids.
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
