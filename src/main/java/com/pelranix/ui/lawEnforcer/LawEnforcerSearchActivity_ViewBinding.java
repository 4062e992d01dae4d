/*
 * Binds the search button and input field into LawEnforcerSearchActivity and routes button clicks
 * to the activity's onClick. The button view is kept so unbind can remove its listener. unbind
 * then nulls both fields and the activity reference.
 */
package com.pelranix.ui.lawEnforcer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class LawEnforcerSearchActivity_ViewBinding<T extends LawEnforcerSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the button view so its click listener can be removed in unbind.
   */
  private View view2131296351;

  public LawEnforcerSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, as the error text names both.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    view2131296351 = view;
    // The debouncing listener drops repeated taps arriving at nearly the same moment, so a double
    // tap opens the detail screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_search = null;
    target.et_search = null;

    // Removing the listener stops the button from calling into an activity whose fields are now
    // null.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;

    this.target = null;
  }
}
