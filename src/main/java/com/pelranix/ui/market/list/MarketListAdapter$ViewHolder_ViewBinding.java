/*
 * Fills the title and address text views of a MarketListAdapter.ViewHolder by id, and nulls them
 * on unbind. ButterKnife.bind in the holder's constructor looks up this class by its name.
 */
package com.pelranix.ui.market.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class MarketListAdapter$ViewHolder_ViewBinding<T extends MarketListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MarketListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;

    this.target = null;
  }
}
