/*
 * Generated ButterKnife binder that fills the adapter's ViewHolder fields from a row view and
 * clears them again on unbind. The constructor does all the lookups. unbind nulls each field and
 * then drops the target, so a second unbind is detected.
 */
package com.pelranix.ui.quarantine.HandleList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class QuarantineHandleListAdapter$ViewHolder_ViewBinding<T extends QuarantineHandleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
   * its message names the field.
   */
  public QuarantineHandleListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mCheckTime'", TextView.class);
    target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mFinishTime'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
    target.mImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'mImageCount'", TextView.class);
    // The tv_reform_state view is bound to mReformCount.
    target.mReformCount = Utils.findRequiredViewAsType(source, R.id.tv_reform_state, "field 'mReformCount'", TextView.class);
    target.imState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'imState'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mType = null;
    target.mCheckTime = null;
    target.mFinishTime = null;
    target.mCode = null;
    target.mImageCount = null;
    target.mReformCount = null;
    target.imState = null;

    this.target = null;
  }
}
