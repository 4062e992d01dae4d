/*
 * Connects the search activity's views and its cancel button. The constructor finds each view by
 * id inside the source view and stores it in the activity's package-visible fields, and unbind
 * clears exactly those fields again. Build it only after the layout is inflated, because every
 * lookup needs its view to exist.
 */
package com.pelranix.ui.lawEnforcementCase.lawEnforcementCaseArchive;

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

public class LawEnforcementCaseArchiveListSearchActivity_ViewBinding<T extends LawEnforcementCaseArchiveListSearchActivity>
        implements Unbinder {
    protected T target;

    /**
     * Keeps the cancel view so that unbind can remove its click listener.
     */
    private View view2131297241;

    public LawEnforcementCaseArchiveListSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type; the string names
        // the field in that error message.
        target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
        target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
        target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
        target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
        target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);

        view2131297241 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap calls onClickCancel only once.
        view2131297241.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewRoot = null;
        target.mViewSearch = null;
        target.mSearchIcon = null;
        target.mLayoutEditFrame = null;
        target.mViewSearchEditor = null;
        target.mRecyclerView = null;
        target.mEmptyLayout = null;
        target.mFlayoutContent = null;

        // The listener is removed too, because it captures target and would otherwise keep the
        // activity reachable from the view.
        view2131297241.setOnClickListener(null);
        view2131297241 = null;

        this.target = null;
    }
}
