/*
 * Binds the activity's empty-state layout, count text and count row from the inflated view into
 * the target's fields, and clears them again on unbind. The lookup throws if any of the ids is
 * missing, so the fields are set before the activity uses them, and unbind may run only once.
 */
package com.pelranix.ui.supervise.queryList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.empty.EmptyLayout;

public class SuperviseQueryListActivity_ViewBinding<T extends SuperviseQueryListActivity> implements Unbinder {

    protected T target;

    public SuperviseQueryListActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mEmptyLayout = null;
        target.tvCount = null;
        target.ll_count = null;
        // Nulling target here is what makes a second unbind hit the guard above and throw.
        this.target = null;
    }
}
