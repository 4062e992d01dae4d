/*
 * Connects QuarantineStationDetailFragment to its layout. The constructor finds each required view
 * in source, stores the text views into the fragment's fields, and routes clicks on btn_submit and
 * btn_del to the fragment's onClick. unbind undoes this by nulling the fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.pelranix.ui.quarantineStation.basis.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class QuarantineStationDetailFragment_ViewBinding<T extends QuarantineStationDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners it set.
   */
  private View viewBtnSubmit;

  private View viewBtnDel;

  public QuarantineStationDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view is not a TextView.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvInspectionTel = Utils.findRequiredViewAsType(source, R.id.tv_inspection_tel, "field 'tvInspectionTel'", TextView.class);
    target.tvSuperviseTel = Utils.findRequiredViewAsType(source, R.id.tv_supervise_tel, "field 'tvSuperviseTel'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvOriginCode = Utils.findRequiredViewAsType(source, R.id.tv_origin_code, "field 'tvOriginCode'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    viewBtnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not run onClick twice.
    viewBtnSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    viewBtnDel = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    viewBtnDel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvHeadName = null;
    target.tvInspectionTel = null;
    target.tvSuperviseTel = null;
    target.tvDescribe = null;
    target.tvOriginCode = null;
    target.tvUpdateTime = null;

    // Clearing the listeners lets the buttons drop their reference to the fragment.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
  }
}
