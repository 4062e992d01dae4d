/*
 * Connects a DocumentMenuItemAdapter.ViewHolder to its row views: the constructor looks up iv_ioc
 * and tv_title in the row and stores them in the holder's fields, and unbind clears them again.
 */
package com.pelranix.ui.documentMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

@SuppressWarnings("unchecked")
public class DocumentMenuItemAdapter$ViewHolder_ViewBinding<T extends DocumentMenuItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DocumentMenuItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivIoc = Utils.findRequiredViewAsType(source, R.id.iv_ioc, "field 'ivIoc'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIoc = null;
    target.mTitle = null;

    this.target = null;
  }
}
