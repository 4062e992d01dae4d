/*
 * Binds the title, address and phone TextViews of a QuarantineStationListAdapter row holder by id,
 * and nulls them on unbind. ViewHolder's constructor reaches this binding through
 * ButterKnife.bind.
 */
package com.pelranix.ui.quarantineStation.basis.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class QuarantineStationListAdapter$ViewHolder_ViewBinding<T extends QuarantineStationListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuarantineStationListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;
    target.mTel = null;

    this.target = null;
  }
}
