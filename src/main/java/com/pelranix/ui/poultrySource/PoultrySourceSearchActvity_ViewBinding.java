/*
 * Binds PoultrySourceSearchActvity's date label and search field, and routes clicks on btn_search
 * and rl_date to its onClick. unbind clears the fields, removes both listeners and drops the
 * target, so it may run only once.
 */
package com.pelranix.ui.poultrySource;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class PoultrySourceSearchActvity_ViewBinding<T extends PoultrySourceSearchActvity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View view2131296351;

  private View view2131297046;

  public PoultrySourceSearchActvity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if a required view is missing or of the wrong type, naming the field in the message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131296351 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so fast double
    // taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    view2131297046 = view;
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
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.et_search = null;

    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
