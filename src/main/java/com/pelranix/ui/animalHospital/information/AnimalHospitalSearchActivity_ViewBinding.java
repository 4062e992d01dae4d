/*
 * Connects AnimalHospitalSearchActivity to its layout. The constructor finds the search button and
 * the text field by id, keeps the button view in a field, and gives the button a click listener
 * that forwards to the activity's onClick. unbind clears both fields, removes that listener and
 * drops the target.
 */
package com.pelranix.ui.animalHospital.information;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalHospitalSearchActivity_ViewBinding<T extends AnimalHospitalSearchActivity>
        implements Unbinder {
  protected T target;

  private View view2131296351;

  public AnimalHospitalSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    view2131296351 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which keeps a quick double tap from calling onClick twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_search = null;
    target.et_search = null;

    // The stored button view is what lets the listener be removed here. A second unbind has
    // already thrown above, before it reaches this line.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;

    this.target = null;
  }
}
