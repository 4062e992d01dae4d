/*
 * Binds the result layout's four views to the activity's fields by id, and clears them again on
 * unbind.
 */
package com.pelranix.ui.exma.pager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.DialProgress;

public class PagerResultActivity_ViewBinding<T extends PagerResultActivity> implements Unbinder {
  protected T target;

  public PagerResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or not of the given type, so the layout must hold
    // all four ids.
    target.mDialProgress = Utils.findRequiredViewAsType(source, R.id.dial_progress_bar, "field 'mDialProgress'", DialProgress.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.llThank = Utils.findRequiredViewAsType(source, R.id.ll_thank, "field 'llThank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDialProgress = null;
    target.tvContent = null;
    target.tvUseTime = null;
    target.llThank = null;

    this.target = null;
  }
}
