/*
 * Connects AnimalDoctorSearchActivity to its layout: the constructor finds btn_search and
 * et_search, stores them in the activity's fields and routes button clicks to the activity's
 * onClick; unbind undoes all of this.
 */
package com.pelranix.ui.animalDoctor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalDoctorSearchActivity_ViewBinding<T extends AnimalDoctorSearchActivity> implements Unbinder {
  protected T target;

  private View view2131296351;

  public AnimalDoctorSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    // The button is also kept here so unbind can remove its listener after the activity's field
    // has been cleared.
    view2131296351 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_search = null;
    target.et_search = null;

    view2131296351.setOnClickListener(null);
    view2131296351 = null;

    this.target = null;
  }
}
