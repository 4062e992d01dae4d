/*
 * Fills a list row holder's title and description fields from a row view by id, failing if either
 * view is absent, and clears both on unbind; a second unbind throws because the target reference
 * is dropped after the first call.
 */
package com.pelranix.ui.culture;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class CultureListAdapter$ViewHolder_ViewBinding<T extends CultureListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CultureListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mDesc = null;

    this.target = null;
  }
}
