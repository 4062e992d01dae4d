/*
 * Binds FundsListSearchActivity's eight view fields from its layout and routes taps on the cancel
 * view to onClickCancel; unbind reverses both. Each findRequired call throws, quoting the field or
 * method description, when the id is absent. findRequiredViewAsType also throws when the view has
 * another type.
 */
package com.pelranix.ui.document.detail.funds.list;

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

public class FundsListSearchActivity_ViewBinding<T extends FundsListSearchActivity>  implements Unbinder {
  protected T target;

  private View viewCancel;

  public FundsListSearchActivity_ViewBinding(final T target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    // Kept so unbind can remove the click listener from this view.
    viewCancel = view;
    // DebouncingOnClickListener ignores further clicks until the main loop's next pass after a
    // handled one, so a quick double tap calls onClickCancel once.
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
    // Calling unbind twice throws, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    // Removing the listener drops its reference to the activity, so the cancel view no longer
    // holds it.
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
