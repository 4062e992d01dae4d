/*
 * Looks up the activity's three bound views inside the given root and assigns them to its fields.
 * Any missing id, or a view of the wrong class, throws at once. unbind clears those fields and
 * this binding's reference to the activity.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.empty.EmptyLayout;

public class OrganizationSingleSuperviseListActivity_ViewBinding<T extends OrganizationSingleSuperviseListActivity> implements Unbinder {
  protected T target;

  public OrganizationSingleSuperviseListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.tvCount = null;
    target.ll_count = null;

    this.target = null;
  }
}
