/*
 * Binds a list row's title and address TextViews for PracticeVetListAdapter.ViewHolder and clears
 * them on unbind. A missing view fails at bind time, and a second unbind throws.
 */
package com.pelranix.ui.practiceVet.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class PracticeVetListAdapter$ViewHolder_ViewBinding<T extends PracticeVetListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public PracticeVetListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Reached through ButterKnife.bind in the ViewHolder constructor, once per newly inflated row.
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
