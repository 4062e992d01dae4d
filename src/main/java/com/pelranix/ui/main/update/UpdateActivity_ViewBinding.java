/*
 * Binds UpdateActivity's views. The constructor looks up the info text and both buttons in the
 * inflated layout and sends button clicks to the activity's onClick(). unbind() reverses this and
 * fails if called a second time.
 */
package com.pelranix.ui.main.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class UpdateActivity_ViewBinding<T extends UpdateActivity> implements Unbinder {
  protected T target;

  /**
   * Update button, kept so unbind() can detach its listener.
   */
  private View view2131296356;

  private View view2131296335;

  public UpdateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'mTextUpdateInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    view2131296356 = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextUpdateInfo = null;

    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;

    this.target = null;
  }
}
