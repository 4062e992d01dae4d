/*
 * Binds the three TextView fields of an AnimalHospitalBasisAdapter row holder to views inside the
 * row, and nulls them on unbind.
 */
package com.pelranix.ui.animalHospital.basis.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalHospitalBasisAdapter$ViewHolder_ViewBinding<T extends AnimalHospitalBasisAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AnimalHospitalBasisAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes these required lookups throw, with the field named
    // in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after unbinding, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mDesc = null;
    target.mCode = null;

    this.target = null;
  }
}
