/*
 * Binds the fragment's fields to the views in the inflated layout and sends clicks on the
 * clickable ones to the fragment's onClick. Each clickable view is also kept in a field here, so
 * unbind can remove its listener. The constructor must run after the layout is inflated. After
 * unbind, the fragment's view fields are null, and unbinding a second time throws.
 */
package com.pelranix.ui.document.detail.holiday.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.MyListView;

public class EditHolidayFragment_ViewBinding<T extends EditHolidayFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  private View tvAddView;

  private View rlStartTimeView;

  private View rlEndTimeView;

  private View rlJobTimeView;

  private View btnDelView;

  private View btnSubmitView;

  /**
   * Each lookup throws if the id is missing from the layout. The quoted description names the
   * field or method in that exception's message.
   */
  public EditHolidayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Views without click handling are only looked up and cast to the field's type.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a
    // double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", EditText.class);
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.etJobTime = Utils.findRequiredViewAsType(source, R.id.et_job_time, "field 'etJobTime'", EditText.class);
    target.etTotalDays = Utils.findRequiredViewAsType(source, R.id.et_total_days, "field 'etTotalDays'", EditText.class);
    target.etUsedDays = Utils.findRequiredViewAsType(source, R.id.et_used_days, "field 'etUsedDays'", EditText.class);
    target.etApplyDays = Utils.findRequiredViewAsType(source, R.id.et_apply_days, "field 'etApplyDays'", EditText.class);
    target.etApproveDays = Utils.findRequiredViewAsType(source, R.id.et_approve_days, "field 'etApproveDays'", EditText.class);
    target.etUsedCount = Utils.findRequiredViewAsType(source, R.id.et_used_count, "field 'etUsedCount'", EditText.class);
    target.etRestDays = Utils.findRequiredViewAsType(source, R.id.et_rest_days, "field 'etRestDays'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.listview_local = Utils.findRequiredViewAsType(source, R.id.listview_local, "field 'listview_local'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rl_start_time' and method 'onClick'");
    target.rl_start_time = Utils.castView(view, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rl_end_time' and method 'onClick'");
    target.rl_end_time = Utils.castView(view, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_time, "field 'rl_job_time' and method 'onClick'");
    target.rl_job_time = Utils.castView(view, R.id.rl_job_time, "field 'rl_job_time'", RelativeLayout.class);
    rlJobTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onClick'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field on the fragment. Only its listener is set, and the view is
    // kept solely so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields keeps it from holding views after they are gone. Code
    // that touches them after unbind sees null.
    target.tvname = null;
    target.tvAdd = null;
    target.etJob = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etJobTime = null;
    target.etTotalDays = null;
    target.etUsedDays = null;
    target.etApplyDays = null;
    target.etApproveDays = null;
    target.etUsedCount = null;
    target.etRestDays = null;
    target.etContent = null;
    target.listview_local = null;
    target.rl_start_time = null;
    target.rl_end_time = null;
    target.rl_job_time = null;
    target.btnDel = null;

    // Listeners are removed from the views themselves, because the fragment can no longer reach
    // them once its fields are null.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    rlJobTimeView.setOnClickListener(null);
    rlJobTimeView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
