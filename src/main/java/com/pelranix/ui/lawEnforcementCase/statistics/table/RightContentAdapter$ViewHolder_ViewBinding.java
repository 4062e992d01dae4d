/*
 * Binds the seven views of one statistics table row into a RightContentAdapter.ViewHolder, and
 * clears them again on unbind. The constructor looks up each view by id under the given root and
 * stores it in the holder. unbind nulls those same fields and drops the holder reference, so a
 * binding can be cleared only once.
 */
package com.pelranix.ui.lawEnforcementCase.statistics.table;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class RightContentAdapter$ViewHolder_ViewBinding<T extends RightContentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RightContentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the id is missing under source or the view is not a TextView; the
    // quoted text names the field in that error.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mFinish = Utils.findRequiredViewAsType(source, R.id.tv_fine, "field 'mFinish'", TextView.class);
    target.mOrdinary = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_order, "field 'mOrdinary'", TextView.class);
    target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mFinishTime'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is nulled below, a second unbind call ends here with an exception instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mTitle = null;
    target.mType = null;
    target.mFinish = null;
    target.mOrdinary = null;
    target.mFinishTime = null;
    target.mLayout = null;

    this.target = null;
  }
}
