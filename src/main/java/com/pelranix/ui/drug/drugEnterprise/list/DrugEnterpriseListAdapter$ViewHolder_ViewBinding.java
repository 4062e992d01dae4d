/*
 * Fills a DrugEnterpriseListAdapter.ViewHolder's three TextViews from a row view by id and nulls
 * them on unbind; each view is required, and unbinding twice throws IllegalStateException because
 * target is cleared after the first call.
 */
package com.pelranix.ui.drug.drugEnterprise.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class DrugEnterpriseListAdapter$ViewHolder_ViewBinding<T extends DrugEnterpriseListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Reached through ButterKnife.bind in the ViewHolder constructor, once per newly inflated row.
   */
  public DrugEnterpriseListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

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
