/*
 * Binds the three text views of a hospital row onto a ViewHolder by id, and nulls them on unbind.
 * Each view is required, so a row layout without it fails when the holder is created.
 */
package com.pelranix.ui.animalHospital.supervise.SelectAnimalHospitalList;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SelectAnimalHospitalAdapter$ViewHolder_ViewBinding<T extends SelectAnimalHospitalAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectAnimalHospitalAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mDesc = null;
    target.mCode = null;

    this.target = null;
  }
}
