/*
 * Binds the search screen's views into its fields and hooks up the cancel button: the constructor
 * looks up each required view by id in the source view and stores it on the target, and unbind
 * reverses this by nulling the fields, removing the cancel listener and forgetting the target.
 */
package com.pelranix.ui.stockYards.list;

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

public class StockYardsListSearchActivity_ViewBinding<T extends StockYardsListSearchActivity> implements Unbinder {
    protected T target;

    private View cancelView;

    public StockYardsListSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
        target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
        // These three ids belong to the support SearchView's own internal layout, so they resolve
        // to the icon, edit frame and text field inside mViewSearch.
        target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
        target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
        target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);

        // The cancel view is kept in a field only so unbind can remove its listener later.
        View cancel_view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
        cancelView = cancel_view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onClickCancel once.
        cancel_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time fails here instead of touching fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewRoot = null;
        target.mViewSearch = null;
        target.mSearchIcon = null;
        target.mLayoutEditFrame = null;
        target.mViewSearchEditor = null;
        target.mRecyclerView = null;
        target.mEmptyLayout = null;
        target.mFlayoutContent = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        this.target = null;
    }
}
