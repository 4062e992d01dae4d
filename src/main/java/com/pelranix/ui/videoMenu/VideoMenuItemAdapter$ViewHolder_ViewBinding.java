/*
 * Fills a menu row's icon, title and description views from the row view into its ViewHolder, and
 * sets them to null on unbind. Each id is required, so the row layout must contain all three. A
 * second unbind throws IllegalStateException because the target has already been cleared.
 */
package com.pelranix.ui.videoMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class VideoMenuItemAdapter$ViewHolder_ViewBinding<T extends VideoMenuItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public VideoMenuItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivIoc = Utils.findRequiredViewAsType(source, R.id.iv_ioc, "field 'ivIoc'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIoc = null;
    target.mTitle = null;
    target.mDesc = null;

    // Dropping the target releases the holder.
    this.target = null;
  }
}
