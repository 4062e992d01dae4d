/*
 * Binds the views of ChargeListSearchActivity into its fields, links the cancel button to
 * onClickCancel, and undoes both in unbind. The constructor looks up each view by id under the
 * given source view and assigns it directly to the activity's fields. The cancel view is kept in a
 * field only so unbind can detach its listener. unbind may run once per binding; a second call
 * throws.
 */
package com.pelranix.ui.drug.charge.list;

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

public class ChargeListSearchActivity_ViewBinding<T extends ChargeListSearchActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind, so null means the binding has already been
   * released.
   */
  protected T target;

  /**
   * The cancel button, held so unbind can remove the click listener attached to it.
   */
  private View view2131297241;

  public ChargeListSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: if a view with the id is absent or of another type, the library
    // throws, and the description string names the field in the message.
    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mViewRoot'", LinearLayout.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_searcher, "field 'mViewSearch'", SearchView.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mSearchIcon'", ImageView.class);
    target.mLayoutEditFrame = Utils.findRequiredViewAsType(source, R.id.search_edit_frame, "field 'mLayoutEditFrame'", LinearLayout.class);
    target.mViewSearchEditor = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'mViewSearchEditor'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mFlayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlayoutContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    view2131297241 = view;
    // The library's debouncing listener drops clicks that arrive while an earlier one is still
    // being handled, so a burst of taps calls onClickCancel once.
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
    // target is nulled at the end, so a second unbind fails here and does not touch a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewRoot = null;
    target.mViewSearch = null;
    target.mSearchIcon = null;
    target.mLayoutEditFrame = null;
    target.mViewSearchEditor = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mFlayoutContent = null;

    // Removing the listener first stops the button from holding the anonymous listener, which
    // refers to the activity.
    view2131297241.setOnClickListener(null);
    view2131297241 = null;

    this.target = null;
  }
}
