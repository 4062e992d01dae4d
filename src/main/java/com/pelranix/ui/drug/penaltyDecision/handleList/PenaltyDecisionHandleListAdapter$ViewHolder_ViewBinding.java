/*
 * Connects a list row's views to the adapter's ViewHolder fields. The constructor looks up five
 * required views by id and casts each one to its type, and unbind clears those fields and the held
 * target. A second unbind throws IllegalStateException, so a binding can be released only once.
 */
package com.pelranix.ui.drug.penaltyDecision.handleList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class PenaltyDecisionHandleListAdapter$ViewHolder_ViewBinding<T extends PenaltyDecisionHandleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PenaltyDecisionHandleListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the row layout.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mCheckTime'", TextView.class);
    target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mFinishTime'", TextView.class);
    target.imState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'imState'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.tvDrugName = null;
    target.mCheckTime = null;
    target.mFinishTime = null;
    target.imState = null;

    this.target = null;
  }
}
