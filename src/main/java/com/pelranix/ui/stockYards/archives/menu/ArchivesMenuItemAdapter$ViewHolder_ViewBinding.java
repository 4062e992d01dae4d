/*
 * Connects a ViewHolder's icon and title fields to views in its item layout, and releases them
 * again in unbind.
 */
package com.pelranix.ui.stockYards.archives.menu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ArchivesMenuItemAdapter$ViewHolder_ViewBinding<T extends ArchivesMenuItemAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ArchivesMenuItemAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or belongs to a
        // view of another type.
        target.ivIoc = Utils.findRequiredViewAsType(source, R.id.iv_ioc, "field 'ivIoc'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A binding can be released only once: after unbind the target is null, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivIoc = null;
        target.mTitle = null;

        this.target = null;
    }
}
