/*
 * Binds the three text views of one list row holder by id and releases them in unbind. A lookup
 * throws when a required view is absent, and unbind refuses to run twice by checking whether
 * target was already cleared.
 */
package com.pelranix.ui.user.superviseChecker;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SuperviseCheckerSelectListAdapter$ViewHolder_ViewBinding<T extends SuperviseCheckerSelectListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SuperviseCheckerSelectListAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;
    target.mNumber = null;

    this.target = null;
  }
}
