/*
 * Connects the search activity's fields to its layout views and wires the cancel button, then
 * undoes both on unbind. The constructor looks up each view by id and assigns it to the matching
 * activity field. unbind nulls those fields and removes the click listener, and may be called only
 * once.
 */
package com.pelranix.ui.stockYards.SelectStockYardsList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SelectStockYardsListSearchActivity_ViewBinding<T extends SelectStockYardsListSearchActivity> implements Unbinder {
  /**
   * findRequiredViewAsType throws an exception naming the field if a view id is missing or has
   * another type, so the layout must contain all eight views.
   */
  @UiThread
  public SelectStockYardsListSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
    target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
    // The cancel view is kept so that unbind can remove its listener; the debouncing listener
    // drops clicks that arrive in quick succession, so a double tap calls onClickCancel once.
    view2131297241 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    view2131297241.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    view2131297241.setOnClickListener(null);
    view2131297241 = null;

    this.target = null;
  }

  /**
   * Set to null by unbind; a null target is what marks the bindings as cleared.
   */
  protected T target;

  private View view2131297241;
}
