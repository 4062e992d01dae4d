/*
 * Binds the activity's three view fields to views found by id in the given source, and clears them
 * again on unbind. findRequiredViewAsType looks up each id and casts the view to the given class;
 * the quoted field name describes the field if the lookup fails.
 */
package com.pelranix.ui.supervise.statistics.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.empty.EmptyLayout;

public class SuperviseStatisticsListActivity_ViewBinding<T extends SuperviseStatisticsListActivity> implements Unbinder {
  protected T target;

  public SuperviseStatisticsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.tv_web_count = Utils.findRequiredViewAsType(source, R.id.tv_web_count, "field 'tv_web_count'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.tv_web_count = null;
    target.tv_count = null;

    this.target = null;
  }
}
