/*
 * Binds the search screen's views into the activity's fields and sends taps on the cancel view to
 * onClickCancel. The constructor finds each view by id in the given source view. ButterKnife's
 * required lookups throw if a view is missing or has the wrong type, and the quoted description
 * names the field in that error. unbind reverses every assignment and detaches the click listener.
 */
package com.pelranix.ui.document.detail.assetAcquisition.list;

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

public class AssetAcquisitionListSearchActivity_ViewBinding<T extends AssetAcquisitionListSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener it set on this view.
   */
  private View cancelView;

  public AssetAcquisitionListSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
    target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
    // The cancel view is only looked up as a plain View, because the activity gets a callback for
    // it rather than a field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    cancelView = view;
    // The debouncing listener collapses taps that arrive in quick succession into one
    // onClickCancel call, until the listener re-enables itself.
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
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    // Removing the listener drops the anonymous class's hold on target, so the view no longer
    // keeps the activity reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
