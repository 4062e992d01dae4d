/*
 * Binds the search activity's view fields and its cancel click with ButterKnife, and releases them
 * again. The constructor looks up each view by id in source and writes it straight into the
 * activity's fields, which is why those fields are not private. It also wires tv_cancel to
 * onClickCancel. unbind() nulls the same fields, removes the click listener and clears target, so
 * a second call throws.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

import android.support.annotation.UiThread;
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

public class OrganizationSingleSuperviseListSearchActivity_ViewBinding<T extends OrganizationSingleSuperviseListSearchActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind uses null as the "already cleared" marker.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View tvCancel;

    @UiThread
    public OrganizationSingleSuperviseListSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target. mViewRoot= Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
        target. mViewSearch= Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
        // These three ids are looked up inside the SearchView's own layout, so they depend on the
        // SearchView implementation the layout uses.
        target. mSearchIcon= Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
        target. mLayoutEditFrame= Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
        target. mViewSearchEditor= Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
        target. mRecyclerView= Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target. mEmptyLayout= Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target. mFlayoutContent= Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
        tvCancel=view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not call
        // onClickCancel twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickCancel();
                    }
                }
        );
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target. mViewRoot= null;
        target. mViewSearch= null;
        target. mSearchIcon= null;
        target. mLayoutEditFrame= null;
        target. mViewSearchEditor= null;
        target. mRecyclerView= null;
        target. mEmptyLayout= null;
        target. mFlayoutContent= null;

        // Removing the listener drops its reference to target along with the field.
        tvCancel.setOnClickListener(null);
        tvCancel=null;

        this.target = null;
    }
}
