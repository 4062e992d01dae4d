/*
 * Binds the search button and search text field of EnterpriseLicenseSearchActivity through
 * ButterKnife and routes button clicks to the activity's onClick, while unbind reverses every
 * assignment.
 */
package com.pelranix.ui.enterpriseLicense;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class EnterpriseLicenseSearchActivity_ViewBinding<T extends EnterpriseLicenseSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the button view so unbind can still remove its click listener after target.btn_search
   * has been set to null.
   */
  private View view2131296351;

  public EnterpriseLicenseSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.btn_search is absent from source, so a layout without the
    // button fails during binding.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_search = null;
    target.et_search = null;

    view2131296351.setOnClickListener(null);
    view2131296351 = null;

    this.target = null;
  }
}
