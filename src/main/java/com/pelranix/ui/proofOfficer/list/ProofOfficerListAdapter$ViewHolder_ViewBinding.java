/*
 * Fills a list row holder's title and address text views from a row view by id and clears both on
 * unbind. A second unbind throws because the target is dropped after the first.
 */
package com.pelranix.ui.proofOfficer.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ProofOfficerListAdapter$ViewHolder_ViewBinding<T extends ProofOfficerListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ProofOfficerListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The holder's constructor calls ButterKnife.bind, which leads here once for each newly
    // inflated row.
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
