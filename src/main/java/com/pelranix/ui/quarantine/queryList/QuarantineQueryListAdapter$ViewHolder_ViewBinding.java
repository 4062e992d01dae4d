/*
 * Fills a list row holder's nine view fields from a row view by id, and nulls them all on unbind.
 * The adapter's holder constructor triggers this binding once per inflated row, and the bound
 * holder is then reused through the view's tag. Every lookup is required, so a row layout lacking
 * any of these ids, or holding another view type under one, fails when the row is first inflated.
 */
package com.pelranix.ui.quarantine.queryList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class QuarantineQueryListAdapter$ViewHolder_ViewBinding<T extends QuarantineQueryListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public QuarantineQueryListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mState'", TextView.class);
    target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mCheckTime'", TextView.class);
    target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mFinishTime'", TextView.class);
    target.imState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'imState'", ImageView.class);
    target.mImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'mImageCount'", TextView.class);
    // The reform count field is bound to the tv_reform_state view, which the adapter uses as the
    // veto count badge.
    target.mReformCount = Utils.findRequiredViewAsType(source, R.id.tv_reform_state, "field 'mReformCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mType = null;
    target.mCode = null;
    target.mState = null;
    target.mCheckTime = null;
    target.mFinishTime = null;
    target.imState = null;
    target.mImageCount = null;
    target.mReformCount = null;

    this.target = null;
  }
}
