/*
 * Binds the edit fragment's views to its fields, sends clicks on seven controls to the fragment's
 * single onClick, and undoes both in unbind. The constructor finds each view by id in the source
 * view. ButterKnife's Utils.findRequiredView and findRequiredViewAsType throw if an id is missing
 * or a view has the wrong type, so the layout must contain every one of these ids. The seven
 * clickable views are kept in fields only so that unbind can detach their listeners. unbind may
 * run once; a second call finds target null and throws.
 */
package com.pelranix.ui.quarantineStation.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class QuarantineStationSuperviseEditFragment_ViewBinding<T extends QuarantineStationSuperviseEditFragment> implements Unbinder {
  /**
   * Kept until unbind so it can null the fragment's fields; its null value also marks the bindings
   * as already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's listener; the other View fields below serve the
   * same purpose for their views.
   */
  private View btnSaveView;

  private View btnSubmitView;

  private View btnAddView;

  private View rlDateView;

  private View btnDelView;

  private View ivSignView;

  private View ivSDelView;

  public QuarantineStationSuperviseEditFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, and then stored in that view's own field.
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
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, so a quick double tap on save or submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views call the same target.onClick, so the fragment must tell them apart from
        // the view it is passed, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
    ivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
    ivSDelView = view;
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
    // The target is read into a local first, so a repeated unbind fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines the fragment's view fields are null, and its code must not use them until
    // it is bound again.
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

    // Each listener is removed before its field is dropped, because the anonymous listener holds
    // target and would otherwise keep the fragment reachable from the view.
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
