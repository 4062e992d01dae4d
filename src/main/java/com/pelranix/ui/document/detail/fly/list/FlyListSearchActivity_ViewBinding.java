/*
 * Connects the search screen's layout to its activity: the constructor looks up each required view
 * by id, casts it to the field's type and stores it on the target, then routes clicks on the
 * cancel view to onClickCancel. unbind undoes this by clearing every field and the click listener.
 * Only one unbind per binding is allowed, because the target reference is the only record that the
 * views are still bound.
 */
package com.pelranix.ui.document.detail.fly.list;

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

public class FlyListSearchActivity_ViewBinding<T extends FlyListSearchActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the listener it installed; the fields on the target are
     * cleared directly instead.
     */
    private View cancelView;

    /**
     * Each lookup throws if the id is missing from source or the view has another type, so a
     * layout without any of these ids fails here rather than later with a null field.
     */
    public FlyListSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
        target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
        target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
        target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
        target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
        // The description string names the method, not a field, so a lookup failure message points
        // at the click handler that needed this view.
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
        // The debouncing base class drops rapid repeat taps, so a double tap calls onClickCancel
        // only once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call lands here, because the first one set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewRoot = null;
        target.mViewSearch = null;
        target.mSearchIcon = null;
        target.mLayoutEditFrame = null;
        target.mViewSearchEditor = null;
        target.mRecyclerView = null;
        target.mEmptyLayout = null;
        target.mFlayoutContent = null;

        // Removing the listener drops the anonymous class's hold on the target activity, which the
        // final target parameter captured.
        cancelView.setOnClickListener(null);
        cancelView = null;
        this.target = null;
    }
}
