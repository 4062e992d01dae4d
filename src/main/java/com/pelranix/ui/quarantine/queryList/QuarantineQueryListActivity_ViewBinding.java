/*
 * Binds the activity's empty layout, count text and count bar from the content view into its
 * fields, and clears them again on unbind. Each lookup is required, so a missing or wrongly typed
 * id fails at bind time.
 */
package com.pelranix.ui.quarantine.queryList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.empty.EmptyLayout;

public class QuarantineQueryListActivity_ViewBinding<T extends QuarantineQueryListActivity> implements Unbinder {
  protected T target;

  public QuarantineQueryListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.tvCount = null;
    target.ll_count = null;

    this.target = null;
  }
}
