/*
 * Connects the fragment's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * target. It then routes clicks from the submit and update buttons to target.onClick through
 * debouncing listeners. unbind reverses all of that: it clears every field, removes both listeners
 * and drops the target, so a second unbind throws.
 */
package com.pelranix.ui.drug.drugUse.supervise.handleDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class DrugUseSuperviseHandleDetailFragment_ViewBinding<T extends DrugUseSuperviseHandleDetailFragment> implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the listener set on btn_submit.
   */
  private View view2131296353;

  /**
   * Kept so unbind can remove the listener set on btn_update.
   */
  private View view2131296356;

  @UiThread
  public DrugUseSuperviseHandleDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception quoting the given field description if the id is missing
    // from the layout or has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'tvContent'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353 = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the current click
    // has been handled and the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvCorporationName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tv_date = null;
    target.tvEscort = null;
    target.tvContent = null;
    target.tvCheckCode = null;
    target.tvOrganizationCode = null;
    target.layout_date = null;
    target.ll_action = null;
    target.ivEscort = null;

    // The listeners are removed before the references are dropped, so the buttons no longer call
    // into the old target.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;

    this.target = null;
  }
}
