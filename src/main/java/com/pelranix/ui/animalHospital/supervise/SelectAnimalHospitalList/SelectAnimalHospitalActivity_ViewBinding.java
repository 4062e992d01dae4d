/*
 * Binds the activity's empty layout and its two dropdown menus by view id onto the matching
 * fields, and clears them on unbind. A required view that is missing or of the wrong type fails at
 * binding time through Utils.findRequiredViewAsType.
 */
package com.pelranix.ui.animalHospital.supervise.SelectAnimalHospitalList;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.empty.EmptyLayout;

public class SelectAnimalHospitalActivity_ViewBinding<T extends SelectAnimalHospitalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectAnimalHospitalActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
    target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.menu1 = null;
    target.menu2 = null;

    this.target = null;
  }
}
