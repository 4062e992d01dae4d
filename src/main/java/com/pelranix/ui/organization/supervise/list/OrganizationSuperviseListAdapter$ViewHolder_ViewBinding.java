/*
 * Binds the adapter's ViewHolder fields to the views of one list row, using ButterKnife's required
 * lookups. Those lookups fail when the row layout lacks one of the ids. unbind nulls every field
 * and then the stored target, so the holder no longer refers to the row's views. A second unbind
 * call finds the target already cleared and throws.
 */
package com.pelranix.ui.organization.supervise.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OrganizationSuperviseListAdapter$ViewHolder_ViewBinding<T extends OrganizationSuperviseListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrganizationSuperviseListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup pairs a view id with the field name used in the failure message and the expected
    // view class, so the cast is checked at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mCheckTime'", TextView.class);
    target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mFinishTime'", TextView.class);
    target.imState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'imState'", ImageView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mState'", TextView.class);
    target.mImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'mImageCount'", TextView.class);
    target.mReformCount = Utils.findRequiredViewAsType(source, R.id.tv_reform_state, "field 'mReformCount'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;
    target.mCheckTime = null;
    target.mFinishTime = null;
    target.imState = null;
    target.mState = null;
    target.mImageCount = null;
    target.mReformCount = null;

    this.target = null;
  }
}
