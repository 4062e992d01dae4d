/*
 * Connects the email menu's inbox and sent views to its onClick method, and later detaches them.
 * The constructor looks up both views in the source view, keeps them, and installs ButterKnife's
 * debouncing listeners, which drop rapid repeat clicks and forward the rest to the target. unbind
 * removes those listeners and drops every reference, which leaves the binding spent.
 */
package com.pelranix.ui.emailMenu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class EmailMenuActivity_ViewBinding<T extends EmailMenuActivity> implements Unbinder {
    protected T target;
    private View view2131296824;
    private View view2131296831;

    public EmailMenuActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the layout lacks this id. The text names the bound method
        // in that error.
        view = Utils.findRequiredView(source, R.id.layout_inbox, "method 'onClick'");
        view2131296824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sent, "method 'onClick'");
        view2131296831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null, so it throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        view2131296824.setOnClickListener(null);
        view2131296824 = null;
        view2131296831.setOnClickListener(null);
        view2131296831 = null;
        this.target = null;
    }
}
