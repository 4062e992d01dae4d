/*
 * Connects a RepairReportListSearchActivity's view fields to the views of an inflated layout,
 * wires the cancel view to the activity's onClickCancel, and later undoes all of this. The
 * constructor looks up each view by id with Utils.findRequiredViewAsType, which fails with the
 * quoted field description if a view is missing or has the wrong type. The cancel view is kept in
 * tvCancelView so that unbind can detach its listener. unbind may be called at most once after
 * construction, because a second call finds target null and throws.
 */
package com.pelranix.ui.document.detail.repairReport.list;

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

public class RepairReportListSearchActivity_ViewBinding<T extends RepairReportListSearchActivity>
    implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the click listener set below, since the activity has no
   * field for this view.
   */
  private View tvCancelView;

  public RepairReportListSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'",
        LinearLayout.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field "
        + "'mViewSearch'", SearchView.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field "
        + "'mSearchIcon'", ImageView.class);
    target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field "
        + "'mLayoutEditFrame'", LinearLayout.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source,
            R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field "
        + "'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field "
        + "'mEmptyLayout'", EmptyLayout.class);
    target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field "
        + "'mFlayoutContent'", FrameLayout.class);
    tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    // DebouncingOnClickListener calls doClick only for clicks it lets through, so rapid repeated
    // taps on cancel do not call onClickCancel several times.
    tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCancel();
      }
    });
  }

  @Override

  public void unbind() {
    // A null target here means unbind already ran. The local copy lets the check and the clearing
    // below use one reference.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    // Removing the listener drops the anonymous class's hold on the target, so the view no longer
    // keeps the activity reachable after unbinding.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
