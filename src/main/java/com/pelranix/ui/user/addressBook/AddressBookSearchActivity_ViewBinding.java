/*
 * Wires the search activity's views and button click. The constructor finds the required views in
 * source, assigns them to the target's fields and sends button clicks to target.onClick. unbind
 * clears those fields, removes the listener and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.pelranix.ui.user.addressBook;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AddressBookSearchActivity_ViewBinding<T extends AddressBookSearchActivity> implements Unbinder {
    protected T target;

    private View btnSearchView;

    @UiThread
    public AddressBookSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing required view makes ButterKnife throw, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
        // A reference is kept so unbind can remove the click listener.
        btnSearchView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                });
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }


    @Override
    public void unbind() {
        T target = this.target;
        // A target cleared by an earlier unbind means the bindings are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn_search = null;
        target.et_search = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;

        // Clearing target is what makes a repeated unbind hit the guard above.
        this.target = null;
    }
}
