/*
 * Binds the finish screen's six text views to the activity's fields and sends clicks on the back
 * and again buttons to its onClick. unbind nulls those fields, removes both listeners and clears
 * the target, and it throws if called a second time.
 */
package com.pelranix.ui.question.everyday.finish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class EverydayFinishActivity_ViewBinding<T extends EverydayFinishActivity> implements Unbinder {
  protected T target;

  private View view2131296334;

  private View view2131296333;

  public EverydayFinishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws here, and the message names the field.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tvAccuracy'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // The buttons get listeners only and no fields. Both go to one onClick, which picks the action
    // by view id, and the debouncing listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_again, "method 'onClick'");
    view2131296333 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRight = null;
    target.tvIntegral = null;
    target.tvAccuracy = null;
    target.tvTime = null;
    target.tvWrong = null;
    target.tv_msg = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // listeners, which capture it.
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;

    this.target = null;
  }
}
