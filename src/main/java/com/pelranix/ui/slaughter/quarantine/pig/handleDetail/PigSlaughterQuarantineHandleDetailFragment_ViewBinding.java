/*
 * Connects the fragment's view fields and its two buttons to the inflated layout, assigning each
 * field by resource id. Submit and update both get debounced listeners that forward to the
 * fragment's onClick, which switches on the view id. unbind reverses all of it: it nulls every
 * field, detaches the button listeners and drops the target, and it may run only once.
 */
package com.pelranix.ui.slaughter.quarantine.pig.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class PigSlaughterQuarantineHandleDetailFragment_ViewBinding<T extends PigSlaughterQuarantineHandleDetailFragment> implements Unbinder {
  /**
   * Held so that unbind can clear the fields; null after unbind.
   */
  protected T target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View btnSubmit;

  private View btnUpdate;

  public PigSlaughterQuarantineHandleDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type, and the message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    // Button lookups are required too, and the message names the onClick method they call.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmit = view;
    // ButterKnife's debouncing drops clicks that follow the first until a main-thread reset runs,
    // so a double tap on submit sends one request.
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
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can be cleared before the target itself is nulled at the
    // end.
    T target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvCorporationName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tv_date = null;
    target.tvEscort = null;
    target.tv_result = null;
    target.tvCheckCode = null;
    target.tvOrganizationCode = null;
    target.layout_date = null;
    target.ll_action = null;
    target.ivEscort = null;

    // Removing the listeners stops the buttons from holding the fragment through the anonymous
    // listener classes.
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
    btnUpdate.setOnClickListener(null);
    btnUpdate = null;

    this.target = null;
  }
}
