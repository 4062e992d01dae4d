/*
 * Butter Knife binding for the adapter's row holder. The constructor looks up the eight row views
 * by id in the inflated row and stores each into its holder field, and unbind sets them all back
 * to null. findRequiredViewAsType fails when an id is absent or has another view type, naming the
 * field in its message.
 */
package com.pelranix.ui.supervise.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SuperviseHandleListAdapter$ViewHolder_ViewBinding<T extends SuperviseHandleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SuperviseHandleListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mCheckTime'", TextView.class);
    target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mFinishTime'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
    target.mImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'mImageCount'", TextView.class);
    target.mReformCount = Utils.findRequiredViewAsType(source, R.id.tv_reform_state, "field 'mReformCount'", TextView.class);
    target.imState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'imState'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Because the target is cleared below, a second unbind call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mType = null;
    target.mCheckTime = null;
    target.mFinishTime = null;
    target.mCode = null;
    target.mImageCount = null;
    target.mReformCount = null;
    target.imState = null;

    // Dropping the target makes this binding single-use.
    this.target = null;
  }
}
