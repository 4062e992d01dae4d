/*
 * Connects the search screen's button and text field to its fields, routes button clicks to its
 * onClick, and undoes all of this on unbind. The button view is kept in a field so that unbind can
 * remove its click listener.
 */
package com.pelranix.ui.superviseEnterprise;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SuperviseEnterpriseSearchActivity_ViewBinding<T extends SuperviseEnterpriseSearchActivity> implements Unbinder {
  protected T target;

  private View view2131296351;

  public SuperviseEnterpriseSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    view2131296351 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched.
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
    // Unbinding twice fails, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_search = null;
    target.et_search = null;

    // Removing the listener drops its reference to target before the fields are released.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;

    this.target = null;
  }
}
