/*
 * Looks up each view the search screen needs by id inside the source view, stores it in a field of
 * the given CircularListSearchActivity, and routes clicks on the cancel view to onClickCancel. The
 * constructor does all of the binding at once. unbind reverses it by nulling those fields and
 * removing the click listener. It may run only once, because a second call finds target already
 * cleared and throws.
 */
package com.pelranix.ui.circular.list;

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

public class CircularListSearchActivity_ViewBinding<T extends CircularListSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the cancel view so unbind can detach its click listener later.
   */
  private View view2131297241;

  public CircularListSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view is not of the stated class. The
    // quoted text names the field or method in that failure message.
    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
    target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    view2131297241 = view;
    // The debouncing listener filters repeated clicks that arrive together, so a burst of taps
    // calls onClickCancel once.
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
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    // Clearing the listener drops the anonymous class's reference to target, so the view no longer
    // reaches the activity through it.
    view2131297241.setOnClickListener(null);
    view2131297241 = null;

    // Clearing the reference last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
