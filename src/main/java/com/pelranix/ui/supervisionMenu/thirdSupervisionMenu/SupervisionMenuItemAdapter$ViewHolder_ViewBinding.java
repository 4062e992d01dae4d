/*
 * Binds the adapter ViewHolder's icon and title fields to views in an item layout, and clears them
 * again. The constructor looks up iv_ioc and tv_title and requires each to exist with the given
 * type. unbind nulls both fields and drops the target.
 */
package com.pelranix.ui.supervisionMenu.thirdSupervisionMenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SupervisionMenuItemAdapter$ViewHolder_ViewBinding<T extends SupervisionMenuItemAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SupervisionMenuItemAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivIoc = Utils.findRequiredViewAsType(source, R.id.iv_ioc, "field 'ivIoc'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first unbind the target is null, so a second call throws; each binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivIoc = null;
        target.mTitle = null;

        this.target = null;
    }
}
