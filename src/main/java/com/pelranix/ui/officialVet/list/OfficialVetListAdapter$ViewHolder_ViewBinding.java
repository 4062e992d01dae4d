/*
 * Binds a list row's three text views into its ViewHolder by id, and throws if any id is absent.
 * unbind nulls them again, and it can run once.
 */
package com.pelranix.ui.officialVet.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OfficialVetListAdapter$ViewHolder_ViewBinding<T extends OfficialVetListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OfficialVetListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is nulled, further unbind calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;
    target.mNumber = null;

    this.target = null;
  }
}
