/*
 * Connects PassWordFragment to its layout: the submit button is both assigned to a field and wired
 * to the fragment's onClick, and the three password inputs are found by id. unbind clears the
 * fields and the button listener and may run only once.
 */
package com.pelranix.ui.me.passWord;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * 修改密码
 */

public class PassWordFragment_ViewBinding<T extends PassWordFragment> implements Unbinder {
  protected T target;

  private View btnLoginView;

  public PassWordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    // castView reuses the view found above, so the button is looked up once for both the field and
    // the listener.
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_old = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'et_old'", EditText.class);
    target.et_again = Utils.findRequiredViewAsType(source, R.id.et_again, "field 'et_again'", EditText.class);
    target.et_new = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'et_new'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_login = null;
    target.et_old = null;
    target.et_again = null;
    target.et_new = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    this.target = null;
  }
}
