package com.pelranix.ui.slaughterHouse.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SlaughterHouseListAdapter$ViewHolder_ViewBinding<T extends SlaughterHouseListAdapter.ViewHolder>
    implements
    Unbinder {
  protected T target;

  /**
   * Looks up the title, address and code text views in a row and stores them in the holder's
   * fields.
   */
  public SlaughterHouseListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress =
        Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mCode =
        Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
  }

  /**
   * Calling this twice throws, because the target is cleared on the first call.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;
    target.mCode = null;

    this.target = null;
  }
}
