/*
 * Looks up the six text views and the start button of ExamDetailFragment in source and stores them
 * in the fragment's fields. Button clicks go through a debouncing listener to the fragment's
 * onClick. unbind clears those fields and the listener, and it can run only once.
 */
package com.pelranix.ui.exma.info;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ExamDetailFragment_ViewBinding<T extends ExamDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the start button.
   */
  private View view2131296352;

  public ExamDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout mismatch shows up at binding time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvPassScore = Utils.findRequiredViewAsType(source, R.id.tv_pass_score, "field 'tvPassScore'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    view2131296352 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which forwards
    // the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDuration = null;
    target.tvTime = null;
    target.tvScore = null;
    target.tvPassScore = null;
    target.tvMsg = null;
    target.btnStart = null;

    // Removing the listener drops the button's reference to the anonymous class, which itself
    // holds target.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;

    this.target = null;
  }
}
