/*
 * Binds the search screen's views by id onto the activity's fields, and connects the cancel button
 * to onClickCancel. unbind reverses this by clearing every field and removing the click listener.
 */
package com.pelranix.ui.email.inbox.newList;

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

public class NewInboxListSearchActivity_ViewBinding<T extends NewInboxListSearchActivity> implements Unbinder {
  protected T target;

  private View view2131624379;

  public NewInboxListSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or has the wrong view type.
    // activity_v2_search must therefore provide all of these views, including the SearchView's
    // inner icon, edit frame and text field.
    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
    target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
    // The cancel view is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    view2131624379 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // processed. This prevents a double tap from calling onClickCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    // The click listener is removed so the cancel view no longer refers to the activity through
    // the anonymous listener.
    view2131624379.setOnClickListener(null);
    view2131624379 = null;

    this.target = null;
  }
}
