/*
 * Connects the activity's three view fields to the views with matching ids under the given root
 * view, and clears them again on unbind. Each lookup is required, so a layout missing one of these
 * ids fails at binding time instead of later.
 */
package com.pelranix.ui.safeProduct.queryList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.empty.EmptyLayout;

public class SafeProductQueryListActivity_ViewBinding<T extends SafeProductQueryListActivity>
        implements Unbinder {
    protected T target;

    public SafeProductQueryListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind can succeed only once; a second call throws because target was set to null by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.tvCount = null;
        target.ll_count = null;

        this.target = null;
    }
}
