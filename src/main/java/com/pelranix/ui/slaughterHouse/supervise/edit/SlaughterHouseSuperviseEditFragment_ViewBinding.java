/*
 * Binds the views of the supervise edit fragment's layout to the fragment's fields, and sends
 * clicks on seven views to the fragment's one onClick method. The constructor does every lookup at
 * once, so a layout missing any required id fails at bind time and not later on first use. Each
 * clickable view is also kept in a field of this object, because unbind needs it to detach the
 * listener. unbind may run only once; after it, the fragment's bound fields and this object's
 * references are all null.
 */
package com.pelranix.ui.slaughterHouse.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SlaughterHouseSuperviseEditFragment_ViewBinding<T extends SlaughterHouseSuperviseEditFragment> implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared, so a second unbind throws.
   */
  protected T target;

  /**
   * The click-bound views are kept here only so unbind can remove their listeners; the fragment
   * gets no field for them.
   */
  private View btnSave;

  private View btnSubmit;

  private View btnAdd;

  private View rlDate;

  private View ivSign;

  private View btnDel;

  private View ivSDel;

  public SlaughterHouseSuperviseEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for each click-bound lookup below.
    View view;
    // A missing id or a view of another type is reported as an error that quotes the string given
    // here, naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
    target.etEscort = Utils.findRequiredViewAsType(source, R.id.et_escort, "field 'etEscort'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    // For click-only views the string names the method in that error message instead of a field.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSave = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has re-enabled them, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views call the same onClick, so the fragment must tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    rlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
    ivSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    btnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
    ivSDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the null check and the clearing below work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these lets the old views be collected once the fragment's view is gone; the
    // fragment must not touch them after unbind.
    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvCorporationName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvCheckCode = null;
    target.tvOrganizationCode = null;
    target.etEscort = null;
    target.etContent = null;
    target.ivEscort = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener holds the target and would otherwise stay attached to a live view.
    btnSave.setOnClickListener(null);
    btnSave = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
    btnAdd.setOnClickListener(null);
    btnAdd = null;
    rlDate.setOnClickListener(null);
    rlDate = null;
    ivSign.setOnClickListener(null);
    ivSign = null;
    btnDel.setOnClickListener(null);
    btnDel = null;
    ivSDel.setOnClickListener(null);
    ivSDel = null;

    // Cleared last, so any later unbind call fails the guard above.
    this.target = null;
  }
}
