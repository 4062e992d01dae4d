/*
 * Binds the activity's empty layout and two dropdown menus by looking up required views by ID in
 * the source view. unbind clears those fields and the target reference. A second call to unbind
 * throws IllegalStateException, because the target is already null.
 */
package com.pelranix.ui.feedMill.SelectFeedMillList;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.empty.EmptyLayout;

public class SelectFeedMillListActivity_ViewBinding<T extends SelectFeedMillListActivity> implements Unbinder {
  protected T target;

  public SelectFeedMillListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required view that is missing or of the wrong type makes these lookups fail instead of
    // leaving a field null.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
    target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.menu1 = null;
    target.menu2 = null;

    this.target = null;
  }
}
