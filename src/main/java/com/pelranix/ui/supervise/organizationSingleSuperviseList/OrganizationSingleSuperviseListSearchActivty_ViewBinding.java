/*
 * Wires the search activity's views to its fields and routes clicks on the search button, the type
 * row, the area row and the year row to the activity's single onClick(View) handler. The
 * constructor looks up each view inside the given source view, failing if a required id is absent,
 * and keeps every clicked view so unbind can detach its listener later. unbind may run only once;
 * it clears the activity's fields, removes the four listeners and drops the target.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OrganizationSingleSuperviseListSearchActivty_ViewBinding<T extends OrganizationSingleSuperviseListSearchActivty> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Each of these four fields holds one view that received a click listener, kept only so unbind
   * can remove that listener.
   */
  private View view2131296351;

  private View view2131297071;

  private View view2131297037;

  private View view2131296906;

  public OrganizationSingleSuperviseListSearchActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.btn_search = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'"), R.id.btn_search, "field 'btn_search'", Button.class);
    view2131296351 = view;
    // The debouncing listener hands clicks to doClick, which forwards the clicked view so onClick
    // can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlType = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'"), R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", TextView.class);
    target.Rlarea = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_area, "field 'Rlarea' and method 'onClick'"), R.id.rl_area, "field 'Rlarea'", RelativeLayout.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    // The year row gets a click listener but is not stored in any field on the activity.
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
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_search = null;
    target.rlType = null;
    target.tv_type = null;
    target.etYear = null;
    target.Rlarea = null;
    target.tv_area = null;

    // Removing each listener before dropping the view reference stops later clicks from reaching
    // the released activity.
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
