/*
 * Fills a list row holder's title and address TextViews from the row view, and clears them on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.pelranix.ui.animalStorageYard.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalStorageYardListAdapter$ViewHolder_ViewBinding<T extends AnimalStorageYardListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AnimalStorageYardListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in the row layout that the adapter inflates.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;

    this.target = null;
  }
}
