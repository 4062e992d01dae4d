/*
 * Binds an OrganizationSuperviseEditFragment to its layout through Butter Knife. The constructor
 * looks up ten views in source by id and stores them in the fragment's fields. It then gives seven
 * more views a debouncing click listener, and each listener forwards the click to the fragment's
 * single onClick(View). unbind reverses both steps and may run only once. Until then the binding
 * holds target and the clickable views.
 */
package com.pelranix.ui.organization.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * Typed on T so the constructor can write the fragment's package-visible view fields directly.
 */
public class OrganizationSuperviseEditFragment_ViewBinding<T extends OrganizationSuperviseEditFragment> implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each click view is kept in a field only so unbind can remove its listener. The fragment gets
   * no field for it.
   */
  private View btnSaveView;

  private View btnSubmitView;

  private View btnAddView;

  private View rlDateView;

  private View btnDelView;

  private View ivSignView;

  private View ivSDelView;

  public OrganizationSuperviseEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
    target.etEscort = Utils.findRequiredViewAsType(source, R.id.et_escort, "field 'etEscort'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    // All seven click views share target.onClick, so the fragment must tell them apart by the
    // clicked view's id.
    btnSaveView = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending. A quick double tap on save or submit therefore does not reach onClick twice.
    btnSaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    btnSubmitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    btnAddView = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    rlDateView = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    rlDateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    btnDelView = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    btnDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    ivSignView = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
    ivSignView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    ivSDelView = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
    ivSDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields removes the fragment's references to views of a layout it no longer
    // binds.
    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvCheckCode = null;
    target.tvOrganizationCode = null;
    target.etEscort = null;
    target.etContent = null;
    target.ivEscort = null;

    // Each listener holds target, so it is detached before the field that reaches it is cleared.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    ivSDelView.setOnClickListener(null);
    ivSDelView = null;

    this.target = null;
  }
}
