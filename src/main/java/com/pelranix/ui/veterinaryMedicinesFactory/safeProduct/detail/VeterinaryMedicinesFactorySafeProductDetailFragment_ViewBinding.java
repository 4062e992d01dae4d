/*
 * Binds the fragment's views and click handlers. The constructor looks up each required view by id
 * in the source layout and assigns it to the fragment's package-visible fields. It also wires the
 * four action buttons to the fragment's onClick through debouncing listeners. unbind reverses
 * this: it nulls those fields, detaches the button listeners and clears target, so a second unbind
 * throws.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class VeterinaryMedicinesFactorySafeProductDetailFragment_ViewBinding<T extends VeterinaryMedicinesFactorySafeProductDetailFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  protected T target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View btnDownload;
  private View btnUpdate;
  private View btnDel;
  private View btnSure;

  public VeterinaryMedicinesFactorySafeProductDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or has the wrong type.
    // The layout must therefore contain all of these views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.tvRectificationContent = Utils.findRequiredViewAsType(source, R.id.tv_rectification_content, "field 'tvRectificationContent'", TextView.class);
    target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", RelativeLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    // One local is reused for each button: find it, store it in its field, then attach the
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    btnDownload = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    btnUpdate = view;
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
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSure = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvCheckCode = null;
    target.tvRectificationContent = null;
    target.tvEscort = null;
    target.tvContent = null;
    target.ivEscort = null;
    target.layoutSign = null;
    target.ll_action = null;

    // Removing the listeners stops the button views from keeping a reference to the fragment.
    btnDownload.setOnClickListener(null);
    btnDownload = null;
    btnUpdate.setOnClickListener(null);
    btnUpdate = null;
    btnDel.setOnClickListener(null);
    btnDel = null;
    btnSure.setOnClickListener(null);
    btnSure = null;

    // target is cleared last, so the check at the top rejects any later call.
    this.target = null;
  }
}
