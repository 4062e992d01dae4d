/*
 * Connects HealthRiskFragment to its layout. The constructor fills tvName and rbarScore and routes
 * submit-button clicks to the fragment's onClick, and unbind undoes all of it. unbind may run once
 * per binding, because a second call finds target null and throws.
 */
package com.pelranix.ui.healthRisk;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class HealthRiskFragment_ViewBinding<T extends HealthRiskFragment> implements Unbinder {
  protected T target;

  private View view2131296353;

  public HealthRiskFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rbarScore = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'rbarScore'", RatingBar.class);
    // The button is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing one on
    // to the fragment.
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

    target.tvName = null;
    target.rbarScore = null;

    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
