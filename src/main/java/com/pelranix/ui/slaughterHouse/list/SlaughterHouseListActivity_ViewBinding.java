/*
 * Binds the five views that the list activity uses (empty layout, two dropdowns, count text and
 * count bar) to its fields by id. The lookup fails at once if the layout lacks one of them or if
 * its type does not match. unbind sets every field back to null and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.pelranix.ui.slaughterHouse.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.empty.EmptyLayout;

public class SlaughterHouseListActivity_ViewBinding<T extends SlaughterHouseListActivity>
    implements
    Unbinder {
  protected T target;

  public SlaughterHouseListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout =
        Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'",
            EmptyLayout.class);
    target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'",
        DropdownMenu.class);
    target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'",
        DropdownMenu.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'",
        TextView.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'",
        LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.menu1 = null;
    target.menu2 = null;
    target.tvCount = null;
    target.ll_count = null;

    this.target = null;
  }
}
