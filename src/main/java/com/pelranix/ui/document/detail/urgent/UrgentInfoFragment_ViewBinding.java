/*
 * Binds the four views of UrgentInfoFragment. The constructor looks up the code, title and summary
 * TextViews and the content RecyclerView in the source view, and each must be present with the
 * given type. unbind sets all four back to null and drops the target.
 */
package com.pelranix.ui.document.detail.urgent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class UrgentInfoFragment_ViewBinding<T extends UrgentInfoFragment> implements Unbinder {
    protected T target;

    public UrgentInfoFragment_ViewBinding(T target, View source) {
        this.target = target;


        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCode = null;
        target.tvTitle = null;

        target.tvDescribe = null;
        target.rv_content = null;

        this.target = null;
    }
}
