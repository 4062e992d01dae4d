/*
 * Binds the title, address and code text views of one list row to a ViewHolder by resource id, and
 * clears them on unbind. Each lookup is required, so a row layout without one of these ids fails
 * when the holder is built.
 */
package com.pelranix.ui.stockYards.archives.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ArchivesCompanyListAdapter$ViewHolder_ViewBinding<T extends ArchivesCompanyListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ArchivesCompanyListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind can succeed only once; after that, target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;
    target.mCode = null;

    this.target = null;
  }
}
