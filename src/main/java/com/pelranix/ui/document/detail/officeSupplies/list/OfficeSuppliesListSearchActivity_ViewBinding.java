/*
 * Binds the views of the office-supplies search screen from its inflated layout into fields of the
 * activity, and routes clicks on the cancel view to onClickCancel. The constructor must run once
 * against the root view before the activity reads any of these fields. Every lookup is required,
 * so a layout missing any of these ids fails during binding rather than later. unbind reverses all
 * of it: it nulls each field, detaches the click listener and drops the target, so a second unbind
 * throws.
 */
package com.pelranix.ui.document.detail.officeSupplies.list;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.empty.EmptyLayout;

public class OfficeSuppliesListSearchActivity_ViewBinding<T extends OfficeSuppliesListSearchActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener that the constructor set on this view.
     */
    private View tvCancel;

    public OfficeSuppliesListSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root,
                "field 'mViewRoot'", LinearLayout.class);

        target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher,
                "field 'mViewSearch'", SearchView.class);

        target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon,
                "field 'mSearchIcon'", ImageView.class);

        target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame,
                "field 'mLayoutEditFrame'", LinearLayout.class);

        target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text,
                "field 'mViewSearchEditor'", EditText.class);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'mRecyclerView'", RecyclerView.class);

        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout,
                "field 'mEmptyLayout'", EmptyLayout.class);

        target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
        tvCancel = view;
        // The debouncing listener filters rapid repeated clicks, so a double tap calls
        // onClickCancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is null only after an earlier unbind, so binding cannot be cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewRoot = null;

        target.mViewSearch = null;

        target.mSearchIcon = null;

        target.mLayoutEditFrame = null;

        target.mViewSearchEditor = null;

        target.mRecyclerView = null;

        target.mEmptyLayout = null;

        target.mFlayoutContent = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures the activity.
        tvCancel.setOnClickListener(null);
        tvCancel = null;


        this.target = null;
    }
}
