/*
 * Connects the activity's annotated view fields to the views in its layout and releases them
 * again. The constructor looks up each id in source and casts the view to the field's type,
 * failing with an exception that names the field if the view is missing or of the wrong type.
 * unbind clears the fields so the activity no longer holds the views.
 */
package com.pelranix.ui.animalStorageYard.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.empty.EmptyLayout;

public class AnimalStorageYardListActivity_ViewBinding<T extends AnimalStorageYardListActivity> implements Unbinder {
  protected T target;

  public AnimalStorageYardListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
    target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.menu1 = null;
    target.menu2 = null;
    target.tvCount = null;
    target.ll_count = null;

    this.target = null;
  }
}
