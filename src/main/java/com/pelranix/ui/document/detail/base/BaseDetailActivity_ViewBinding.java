/*
 * Fills the base detail activity's segment control, pager, comment container and empty layout from
 * a root view, and clears them again in unbind. Each view is required, so a layout missing one of
 * these ids fails during binding.
 */
package com.pelranix.ui.document.detail.base;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.segmentcontrolview.library.SegmentControlView;

import com.pelranix.R;
import com.pelranix.ui.empty.EmptyLayout;

public class BaseDetailActivity_ViewBinding<T extends BaseDetailActivity> implements Unbinder {
  protected T target;

  public BaseDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", SegmentControlView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.layComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'layComment'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scv = null;
    target.mViewPager = null;
    target.layComment = null;
    target.mEmptyLayout = null;
  }
}
