/*
 * Binds the followed-person row's name text, follow text and segmented bar onto
 * FollowListAdapter.ViewHolder by view id. unbind nulls those three fields and the target, and a
 * second call throws IllegalStateException.
 */
package com.pelranix.ui.duty.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.zhouyou.view.segmentedbar.SegmentedBarView;

public class FollowListAdapter$ViewHolder_ViewBinding<T extends FollowListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FollowListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    // The follow text whose click, on followed rows, reports the row's code for unfollowing in
    // FollowListAdapter.
    target.mFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mFollow'", TextView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.slider_type_bar_view, "field 'barView'", SegmentedBarView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mFollow = null;
    target.barView = null;

    this.target = null;
  }
}
