/*
 * ButterKnife-style binder that looks up the search screen's views in a root view and stores them
 * in the activity's fields. It also wires the cancel view's click to the activity's onClickCancel.
 * The constructor does all the binding. A single unbind call then clears every field and detaches
 * the click listener, so the activity stops holding views after it is torn down.
 */
package com.pelranix.ui.document.detail.ask.list;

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

public class AskListSearchActivity_ViewBinding<T extends AskListSearchActivity> implements Unbinder {
  /**
   * Activity whose fields are filled here. It is set to null by unbind, which marks the binding as
   * released.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener it set on this view.
   */
  private View tvCancelView;

  public AskListSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw if the id is missing from the layout or the view
    // has another type. The description string only names the field in that error message.
    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
    target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    tvCancelView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // onClickCancel is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view no
    // longer keeps the activity reachable.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
