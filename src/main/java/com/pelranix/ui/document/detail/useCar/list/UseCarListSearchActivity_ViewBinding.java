/*
 * Attaches the search screen's views to the fields of a UseCarListSearchActivity and routes the
 * cancel button to its onClickCancel method. The constructor looks up each view by id under the
 * given root and assigns it to the target. unbind later nulls those fields, removes the click
 * listener and drops the target, so it belongs after construction and may run only once.
 */
package com.pelranix.ui.document.detail.useCar.list;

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

public class UseCarListSearchActivity_ViewBinding<T extends UseCarListSearchActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so that unbind can remove the click listener that the constructor set on the cancel
     * view.
     */
    private View tvCancel;

    public UseCarListSearchActivity_ViewBinding(final T target, View view) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that names the field when the id
        // is absent or the view has another type, so a layout change fails here rather than later
        // as a null field.
        target.mViewRoot = Utils.findRequiredViewAsType(view, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
        target.mViewSearch = Utils.findRequiredViewAsType(view, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
        target.mSearchIcon = Utils.findRequiredViewAsType(view, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
        target.mLayoutEditFrame = Utils.findRequiredViewAsType(view, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
        target.mViewSearchEditor = Utils.findRequiredViewAsType(view, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(view, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mFlayoutContent = Utils.findRequiredViewAsType(view, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
        // The view parameter is reused to hold the cancel view, and every lookup above runs before
        // it is overwritten, so those lookups still search the whole root.
        view = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onClickCancel'");
        tvCancel = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does
        // not call onClickCancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call lands here and throws instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewRoot = null;
        target.mViewSearch = null;
        target.mSearchIcon = null;
        target.mLayoutEditFrame = null;
        target.mViewSearchEditor = null;
        target.mRecyclerView = null;
        target.mEmptyLayout = null;
        target.mFlayoutContent = null;

        tvCancel.setOnClickListener(null);
        tvCancel = null;

        this.target = null;
    }
}
