/*
 * Binds NewsPagerFragment's status-bar and search views by id. Clicks on the search icon go to the
 * fragment's onClick through a DebouncingOnClickListener, which drops repeated clicks that arrive
 * close together. The search view is kept in a field so that unbind can remove its click listener.
 * unbind then clears the fields and the target, and throws IllegalStateException if it is called a
 * second time.
 */
package com.pelranix.ui.circular;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class NewsPagerFragment_ViewBinding<T extends NewsPagerFragment> implements Unbinder {
  protected T target;

  private View mSearchView;

  @UiThread
  public NewsPagerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'mStatusBar'");
    View view;
    mSearchView = view = Utils.findRequiredView(source, R.id.iv_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.iv_search, "field 'mSearch'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusBar = null;
    target.mSearch = null;

    mSearchView.setOnClickListener(null);
    mSearchView = null;

    this.target = null;
  }
}
