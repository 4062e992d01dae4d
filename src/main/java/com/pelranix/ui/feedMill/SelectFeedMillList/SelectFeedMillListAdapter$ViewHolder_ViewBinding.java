/*
 * Fills a list row holder's title, address and code text views from required views in the row.
 * unbind sets them back to null. Calling unbind twice throws, since the first call clears the
 * target.
 */
package com.pelranix.ui.feedMill.SelectFeedMillList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SelectFeedMillListAdapter$ViewHolder_ViewBinding<T extends SelectFeedMillListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SelectFeedMillListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names the holder field in its message, so a missing view in the row layout
    // reports which field it was for.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;
    target.mCode = null;

    this.target = null;
  }
}
