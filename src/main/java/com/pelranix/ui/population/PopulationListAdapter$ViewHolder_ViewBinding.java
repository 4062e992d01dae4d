/*
 * Binds mTitle and mDesc of a PopulationListAdapter.ViewHolder from tv_title and tv_desc, and
 * clears them on unbind. A second unbind throws because the first sets target to null.
 */
package com.pelranix.ui.population;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class PopulationListAdapter$ViewHolder_ViewBinding<T extends PopulationListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PopulationListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mDesc = null;

    this.target = null;
  }
}
