/*
 * Binds the search form's fields by resource id and connects the four clickable views (btn_search,
 * rl_type, rl_area, ll_year) to the activity's single onClick(View), which tells them apart by
 * getId. Each tap goes through ButterKnife's DebouncingOnClickListener. ll_year gets a listener
 * but no field, so it is kept only in viewLlYear. unbind nulls the fields, removes all four
 * listeners and clears target; a second call throws IllegalStateException.
 */
package com.pelranix.ui.drug.drugSuperviseQuery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class DrugSuperviseQuerySearchActivty_ViewBinding<T extends DrugSuperviseQuerySearchActivty> implements Unbinder {
  protected T target;

  private View viewBtnSearch;

  private View viewRlType;

  private View viewLlYear;

  private View viewRlArea;

  @UiThread
  public DrugSuperviseQuerySearchActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView binds a view that is both a field and a click source;
    // either call fails if the id is missing or the view is not of the requested type.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    viewRlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // et_year is bound as a TextView to match the field's declared type.
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'Rlarea' and method 'onClick'");
    target.Rlarea = Utils.castView(view, R.id.rl_area, "field 'Rlarea'", RelativeLayout.class);
    viewRlArea = view;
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
    // Bound only for its click, since the activity has no field for the year row.
    view = Utils.findRequiredView(source, R.id.ll_year, "method 'onClick'");
    viewLlYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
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

    // Each stored view drops its listener so it no longer references the target.
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewRlType.setOnClickListener(null);
    viewRlType = null;
    viewLlYear.setOnClickListener(null);
    viewLlYear = null;
    viewRlArea.setOnClickListener(null);
    viewRlArea = null;

    this.target = null;
  }
}
