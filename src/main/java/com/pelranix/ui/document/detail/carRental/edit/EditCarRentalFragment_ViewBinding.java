/*
 * Connects EditCarRentalFragment's view fields to the views under a root and routes clicks back to
 * its onClick. The constructor looks up each required view and casts it to the field's type. For
 * the add row, both date rows, delete and submit, it installs a DebouncingOnClickListener that
 * forwards the clicked view to target.onClick, where the view id picks the action. unbind reverses
 * all of this: it nulls the fields, removes the five listeners and drops the target, and it may
 * run only once.
 */
package com.pelranix.ui.document.detail.carRental.edit;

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

public class EditCarRentalFragment_ViewBinding<T extends EditCarRentalFragment> implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as released.
   */
  protected T target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners; each is
   * paired with the view found just before it is assigned.
   */
  private View view2131297173;

  private View view2131297067;

  private View view2131297050;

  private View view2131296338;

  private View view2131296353;

  public EditCarRentalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has the wrong type, so the layout must contain every bound id.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    // The description names both the field and the handler so that a failure message shows which
    // binding could not be made.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297173 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread post, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etPassengers = Utils.findRequiredViewAsType(source, R.id.et_passengers, "field 'etPassengers'", EditText.class);
    target.etUsage = Utils.findRequiredViewAsType(source, R.id.et_usage, "field 'etUsage'", EditText.class);
    target.etRentalAddress = Utils.findRequiredViewAsType(source, R.id.et_rental_address, "field 'etRentalAddress'", EditText.class);
    target.et_carTypeNumber = Utils.findRequiredViewAsType(source, R.id.et_car_type_number, "field 'et_carTypeNumber'", EditText.class);
    target.etRentalCost = Utils.findRequiredViewAsType(source, R.id.et_rental_cost, "field 'etRentalCost'", EditText.class);
    target.etRentalDepartment = Utils.findRequiredViewAsType(source, R.id.et_rental_department, "field 'etRentalDepartment'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.listview_local = Utils.findRequiredViewAsType(source, R.id.listview_local, "field 'listview_local'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rl_start_time' and method 'onClick'");
    target.rl_start_time = Utils.castView(view, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rl_end_time' and method 'onClick'");
    target.rl_end_time = Utils.castView(view, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onClick'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit has no field on the fragment: only its listener is bound, and the view is kept solely
    // so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353 = view;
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
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvname = null;
    target.tvAdd = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etContent = null;
    target.etPassengers = null;
    target.etUsage = null;
    target.etRentalAddress = null;
    target.et_carTypeNumber = null;
    target.etRentalCost = null;
    target.etRentalDepartment = null;
    target.etRemark = null;
    target.listview_local = null;
    target.rl_start_time = null;
    target.rl_end_time = null;
    target.btnDel = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
