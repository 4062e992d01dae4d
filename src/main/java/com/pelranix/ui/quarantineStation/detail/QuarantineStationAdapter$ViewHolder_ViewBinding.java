/*
 * Binds an adapter row holder's three text views by looking each one up by id in the row view, and
 * clears them again on unbind.
 */
package com.pelranix.ui.quarantineStation.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class QuarantineStationAdapter$ViewHolder_ViewBinding<T extends QuarantineStationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QuarantineStationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the row layout or the view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;
    target.mTel = null;

    this.target = null;
  }
}
