/*
 * Connects SlaughterHouseListSearchActivity to its layout. The constructor finds each required
 * view by id in source and stores it in the matching package-private field. It also gives
 * tv_cancel a debounced click listener that calls onClickCancel. unbind nulls every field, removes
 * that listener and drops the target, so calling it a second time throws IllegalStateException.
 */
package com.pelranix.ui.slaughterHouse.list;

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

public class SlaughterHouseListSearchActivity_ViewBinding<T extends SlaughterHouseListSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from this view.
   */
  private View tvCancel;

  public SlaughterHouseListSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when an id is missing or has the wrong type, and the
    // quoted text names the field in that error.
    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
    target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    tvCancel = view;
    // DebouncingOnClickListener passes clicks on to doClick while filtering out rapid repeats.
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    tvCancel.setOnClickListener(null);
    tvCancel = null;

    this.target = null;
  }
}
