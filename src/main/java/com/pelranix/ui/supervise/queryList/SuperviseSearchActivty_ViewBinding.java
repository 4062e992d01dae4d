/*
 * Connects a SuperviseSearchActivty's view fields and click handling to a layout tree, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view by id and casts it
 * into the target's field. For the four clickable views it also keeps the view in a private field
 * and attaches a debounced listener that forwards to target.onClick. Call unbind at most once: it
 * nulls the target's fields, detaches those four listeners and clears target, so a second call
 * throws IllegalStateException.
 */
package com.pelranix.ui.supervise.queryList;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SuperviseSearchActivty_ViewBinding<T extends SuperviseSearchActivty> implements Unbinder {
  protected T target;

  private View view2131297037;

  private View view2131296351;

  private View view2131297071;

  /**
   * Holds the ll_year row, which has no target field, so this is its only reference and lets
   * unbind remove its listener.
   */
  private View view2131296906;

  public SuperviseSearchActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_search is absent from source, and the quoted description
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    view2131296351 = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get no listener, so findRequiredViewAsType does the lookup and the cast
    // in one call.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'Rlarea' and method 'onClick'");
    target.Rlarea = Utils.castView(view, R.id.rl_area, "field 'Rlarea'", RelativeLayout.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.etOrg = Utils.findRequiredViewAsType(source, R.id.et_org, "field 'etOrg'", EditText.class);
    target.etChecker = Utils.findRequiredViewAsType(source, R.id.et_checker, "field 'etChecker'", EditText.class);
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", EditText.class);
    // The year row only needs a click handler and no field receives it, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ll_year, "method 'onClick'");
    view2131296906 = view;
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
    // target doubles as the bound flag, and it is null after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_search = null;
    target.rlType = null;
    target.tv_type = null;
    target.etYear = null;
    target.Rlarea = null;
    target.tv_area = null;
    target.etOrg = null;
    target.etChecker = null;
    target.etPlace = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the activity.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;

    this.target = null;
  }
}
