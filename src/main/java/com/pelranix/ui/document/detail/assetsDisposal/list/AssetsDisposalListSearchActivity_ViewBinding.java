/*
 * Fills the search activity's view fields from a root view and routes taps on the cancel view to
 * the activity's onClickCancel. The constructor looks up each required view by id, checks its type
 * and stores it on the target. unbind reverses this once: it clears every field and the cancel
 * listener, and a second call throws.
 */
package com.pelranix.ui.document.detail.assetsDisposal.list;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.empty.EmptyLayout;

public class AssetsDisposalListSearchActivity_ViewBinding<T extends AssetsDisposalListSearchActivity> implements Unbinder {
  protected T target;

  /**
   * The cancel view is kept here only so that unbind can detach its click listener after the
   * target is released.
   */
  private View tvCancel;

  public AssetsDisposalListSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
    target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
    View view;
    // The description string names the bound method, so a layout without this id fails with a
    // readable message rather than a null view.
    tvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    view = tvCancel;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onClickCancel only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any later unbind call sees null and throws.
    this.target = null;

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    // The listener is removed because it captures the target and would otherwise keep the activity
    // reachable from the view.
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
