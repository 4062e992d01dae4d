/*
 * Assigns the info fragment's code, title and description TextViews and its RecyclerView by view
 * id, and clears them on unbind. The fields must be bound before the fragment's initWidget and
 * initData use them.
 */
package com.pelranix.ui.document.detail.circulateDocument;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class CirculateDocumentInfoFragment_ViewBinding<T extends CirculateDocumentInfoFragment> implements Unbinder {
    protected T target;

    public CirculateDocumentInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view is not of the given
        // type, so the layout must contain all four.
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCode = null;
        target.tvTitle = null;
        target.tvDescribe = null;
        target.rv_content = null;

        // Dropping target ends the binding, and any later unbind fails the check above.
        this.target = null;
    }
}
