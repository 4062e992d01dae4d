/*
 * Binds the search activity's views and click handlers. Six views get a DebouncingOnClickListener
 * that forwards to target.onClick. Two of them, btn_search and rl_area, are also stored as fields,
 * along with seven other views bound only as fields. unbind nulls the nine fields, removes the six
 * listeners and then clears target, so a second unbind throws.
 */
package com.pelranix.ui.lawEnforcementCase.statistics;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class LawEnforcementCaseStatisticsSearchActivty_ViewBinding<T extends LawEnforcementCaseStatisticsSearchActivty> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove listeners, including from the four clickable views that have no
   * field in the activity.
   */
  private View viewBtnSearch;
  private View viewRlArea;
  private View viewLlStart;
  private View viewLlEnd;
  private View viewRlType;
  private View viewRlPType;

  public LawEnforcementCaseStatisticsSearchActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found once and then cast. The same view is needed both as a typed field and as the holder of
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    viewBtnSearch = view;
    // Butterknife's DebouncingOnClickListener ignores rapid repeat clicks, so one tap triggers
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, which then switches on the view id.
        target.onClick(p0);
      }
    });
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
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTypePerson = Utils.findRequiredViewAsType(source, R.id.tv_type_person, "field 'tvTypePerson'", TextView.class);
    target.cbState = Utils.findRequiredViewAsType(source, R.id.cb_state, "field 'cbState'", CheckBox.class);
    target.layoutArea = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'layoutArea'", LinearLayout.class);
    // Has no field, only a listener. This applies to ll_start, ll_end, rl_type and rl_p_type.
    view = Utils.findRequiredView(source, R.id.ll_start, "method 'onClick'");
    viewLlStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end, "method 'onClick'");
    viewLlEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onClick'");
    viewRlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_p_type, "method 'onClick'");
    viewRlPType = view;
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
    // A second unbind throws here, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_search = null;
    target.Rlarea = null;
    target.tv_area = null;
    target.tvType = null;
    target.tvEndTime = null;
    target.tvStartTime = null;
    target.tvTypePerson = null;
    target.cbState = null;
    target.layoutArea = null;

    // Removing each listener stops the views from holding the activity through the anonymous
    // listener, which captures target.
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewRlArea.setOnClickListener(null);
    viewRlArea = null;
    viewLlStart.setOnClickListener(null);
    viewLlStart = null;
    viewLlEnd.setOnClickListener(null);
    viewLlEnd = null;
    viewRlType.setOnClickListener(null);
    viewRlType = null;
    viewRlPType.setOnClickListener(null);
    viewRlPType = null;

    // Cleared last, so the null check above catches any repeated unbind.
    this.target = null;
  }
}
