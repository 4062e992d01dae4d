/*
 * Binds LoginFragment's login button and its name and password fields by id, and sends button taps
 * to the fragment's onClick through a debouncing listener. The button view is kept in a field so
 * unbind can detach that listener. unbind nulls the fragment's fields and the stored target, so
 * calling it twice throws IllegalStateException.
 */
package com.pelranix.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the login button only so unbind can remove its click listener.
   */
  private View view2131296342;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view2131296342 = view;
    // The debouncing listener suppresses rapid repeat taps, so one quick double tap does not start
    // two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_login = null;
    target.et_name = null;
    target.et_psw = null;

    // The listener is detached before the field is cleared, since afterwards no reference to the
    // button would remain.
    view2131296342.setOnClickListener(null);
    view2131296342 = null;

    this.target = null;
  }
}
