/*
 * Looks up the icon and title views of one OAItemAdapter row by id and assigns them to the
 * holder's fields, failing if either is absent. unbind nulls both fields and the target, and
 * throws IllegalStateException if called again.
 */
package com.pelranix.ui.OAMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OAItemAdapter$ViewHolder_ViewBinding<T extends OAItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OAItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of another type; the quoted field
    // name goes into that error message.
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
