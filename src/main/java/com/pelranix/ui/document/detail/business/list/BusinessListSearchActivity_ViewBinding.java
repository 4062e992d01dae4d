/*
 * Wires a search screen's views to fields of a BusinessListSearchActivity and connects its cancel
 * control. The constructor looks up each view by id inside the given root, checks its type and
 * assigns it to the target. It then attaches a debounced click listener to the cancel view, and
 * unbind reverses every one of these steps.
 */
package com.pelranix.ui.document.detail.business.list;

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

public class BusinessListSearchActivity_ViewBinding<T extends BusinessListSearchActivity> implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View viewCancel;

  public BusinessListSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing from the layout or the view has another
    // type, so the target never receives a null or wrongly typed field.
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
    viewCancel = view;
    // The debouncing listener drops clicks that follow right after one it already handled, so
    // rapid taps on cancel reach onClickCancel once.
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
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    // Removing the listener drops the anonymous class's captured reference to target, so the view
    // no longer holds the activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
