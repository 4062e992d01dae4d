/*
 * Binds the ViewHolder's view fields to their layout ids through ButterKnife and clears them again
 * in unbind. The constructor looks up each view in the row's root and casts it to the field's
 * type. unbind nulls every field and then drops the holder, so a binding can be cleared only once.
 */
package com.pelranix.ui.safeProduct.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * ListAdapter的ViewHolder的ButterKnife布局
 */
public class SafeProductHandleListAdapter$ViewHolder_ViewBinding<T extends SafeProductHandleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SafeProductHandleListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the quoted field when an id is
    // missing from the layout or belongs to another view type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mCheckTime'", TextView.class);
    target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mFinishTime'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
      target.mImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'mImageCount'", TextView.class);

      // mReformCount is bound to tv_reform_state, not to an id named after the field.
      target.mReformCount = Utils.findRequiredViewAsType(source, R.id.tv_reform_state, "field 'mReformCount'", TextView.class);

      target.imState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'imState'", ImageView.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the first one set target to null.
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
