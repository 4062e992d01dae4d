/*
 * Binds OAFragment's views: it assigns the required RecyclerView with id recyclerView and routes
 * clicks on the root view to the fragment's onClick through a debouncing listener. unbind clears
 * the field and the listener and may run only once; a second call throws IllegalStateException.
 */
package com.pelranix.ui.OAMenu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OAFragment_ViewBinding<T extends OAFragment> implements Unbinder {
  protected T target;

  private View viewSource;

  public OAFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    viewSource = source;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before forwarding
    // to the fragment.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);

      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;

    this.target = null;
  }
}
