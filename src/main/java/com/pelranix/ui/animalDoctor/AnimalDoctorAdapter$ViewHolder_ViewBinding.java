/*
 * Binds an AnimalDoctorAdapter.ViewHolder to its row: the constructor looks up tv_title and
 * layout_child in the row view and stores them in the holder's fields, and unbind clears those
 * fields and then the target.
 */
package com.pelranix.ui.animalDoctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalDoctorAdapter$ViewHolder_ViewBinding<T extends AnimalDoctorAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AnimalDoctorAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mChildLayout = Utils.findRequiredViewAsType(source, R.id.layout_child, "field 'mChildLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mChildLayout = null;

    this.target = null;
  }
}
