/*
 * Binds PenaltyDecisionListSearchActivity's view fields to views found by id in the given source
 * view and wires the tv_cancel button to onClickCancel. The constructor does all lookups at once;
 * unbind reverses them, nulling each field and detaching the click listener. The instance keeps
 * target and the cancel view only so that unbind can clear them, and unbind may run only once.
 */
package com.pelranix.ui.drug.penaltyDecision.list;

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

public class PenaltyDecisionListSearchActivity_ViewBinding<T extends PenaltyDecisionListSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_cancel view so that unbind can remove its click listener.
   */
  private View view2131297241;

  @UiThread
  public PenaltyDecisionListSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or has another type; the quoted field name goes
    // into that error message.
    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
    target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    view2131297241 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onClickCancel only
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
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    // Detaches the listener so the view no longer refers to the activity.
    view2131297241.setOnClickListener(null);
    view2131297241 = null;

    this.target = null;
  }
}
