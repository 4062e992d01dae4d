/*
 * Connects SelectHarmlessListSearchActivity's view fields to views in a source hierarchy and sends
 * clicks on R.id.tv_cancel to onClickCancel. The constructor looks up each required view by id and
 * type, and unbind later nulls those fields and removes the click listener. The bound fields stay
 * null until the constructor runs, and unbind can run only once.
 */
package com.pelranix.ui.harmless.SelectHarmlessList;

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

public class SelectHarmlessListSearchActivity_ViewBinding<T extends SelectHarmlessListSearchActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards.
     */
    protected T target;

    /**
     * Kept so unbind can remove the listener from the cancel view.
     */
    private View view2131297241;

    @UiThread
    public SelectHarmlessListSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the field name when an id is missing or its view has
        // another type, so every view here must be in the source layout.
        target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
        target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
        target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
        target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
        target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
        view2131297241 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
        // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps calls
        // onClickCancel once.
        view2131297241.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks the binding as already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewRoot = null;
        target.mViewSearch = null;
        target.mSearchIcon = null;
        target.mLayoutEditFrame = null;
        target.mViewSearchEditor = null;
        target.mRecyclerView = null;
        target.mEmptyLayout = null;
        target.mFlayoutContent = null;

        // Removing the listener drops the cancel view's reference to target.
        view2131297241.setOnClickListener(null);
        view2131297241 = null;

        this.target = null;
    }
}
