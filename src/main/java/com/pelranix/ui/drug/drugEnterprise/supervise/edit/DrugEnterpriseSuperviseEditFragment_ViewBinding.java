/*
 * Connects a DrugEnterpriseSuperviseEditFragment to its inflated layout. The constructor looks up
 * each required child view by resource id and stores twelve widgets into the fragment's fields. It
 * also gives seven clickable views a listener that forwards every click to the fragment's single
 * onClick(View). Each clickable view is kept in a field of this class so unbind can later detach
 * its listener. The constructor must run after the layout exists, and unbind may run only once,
 * after which the fragment's view fields are null again.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.edit;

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
 * T is bounded to the fragment type so the binder can write that fragment's view fields directly.
 */
public class DrugEnterpriseSuperviseEditFragment_ViewBinding<T extends DrugEnterpriseSuperviseEditFragment> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the save button's click listener; the other view fields below
   * do the same for their own clickable views.
   */
  private View view2131296349;

  private View view2131296353;

  private View view2131296332;

  private View view2131297046;

  private View view2131296338;

  private View view2131296787;

  private View view2131296781;

  /**
   * source is the root that is searched. Each lookup fails with an exception naming the field or
   * method when the id is missing or the view has the wrong type, so a layout change that drops
   * one of these ids breaks binding at once rather than leaving a null field.
   */
  public DrugEnterpriseSuperviseEditFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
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
    // The one view local is reused for each clickable; the description string only shows up in the
    // error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131296349 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // on save or submit reaches onClick once; the fragment tells the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and checking it first makes a second unbind fail loudly instead
    // of working on fields that are already null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields lets the fragment outlive its view hierarchy without keeping the old
    // widgets reachable.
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

    // Each listener is removed before its reference is dropped, since the anonymous listener holds
    // the fragment and would otherwise keep it reachable through the view.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;

    // Nulling target last arms the already-cleared check above.
    this.target = null;
  }
}
