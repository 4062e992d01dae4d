/*
 * Connects PenaltyDecisionDetailFragment's view fields to the views of its inflated layout and
 * routes clicks on the delete button to the fragment's onClick. The constructor looks up every
 * view by id and fails at once if one is missing or of the wrong type. unbind reverses this by
 * nulling the fields and removing the click listener, and may be called only once.
 */
package com.pelranix.ui.drug.penaltyDecision.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class PenaltyDecisionDetailFragment_ViewBinding<T extends PenaltyDecisionDetailFragment> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener set here.
   */
  private View btnDelView;

  public PenaltyDecisionDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type; the
    // text names the field in that error.
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTransferState = Utils.findRequiredViewAsType(source, R.id.tv_transfer_state, "field 'tvTransferState'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCompanyNature = Utils.findRequiredViewAsType(source, R.id.tv_company_nature, "field 'tvCompanyNature'", TextView.class);
    target.tvLicenseState = Utils.findRequiredViewAsType(source, R.id.tv_license_state, "field 'tvLicenseState'", TextView.class);
    target.tvCaseSource = Utils.findRequiredViewAsType(source, R.id.tv_case_source, "field 'tvCaseSource'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvBatchNum = Utils.findRequiredViewAsType(source, R.id.tv_batch_num, "field 'tvBatchNum'", TextView.class);
    target.tvManufactor = Utils.findRequiredViewAsType(source, R.id.tv_manufactor, "field 'tvManufactor'", TextView.class);
    target.tvInvolvedQuantity = Utils.findRequiredViewAsType(source, R.id.tv_involved_quantity, "field 'tvInvolvedQuantity'", TextView.class);
    target.tvInvolvedSum = Utils.findRequiredViewAsType(source, R.id.tv_involved_sum, "field 'tvInvolvedSum'", TextView.class);
    target.tvConfiscateQuantity = Utils.findRequiredViewAsType(source, R.id.tv_confiscate_quantity, "field 'tvConfiscateQuantity'", TextView.class);
    target.tvConfiscateSum = Utils.findRequiredViewAsType(source, R.id.tv_confiscate_sum, "field 'tvConfiscateSum'", TextView.class);
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The description names the onClick method for the error raised when the button is missing.
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    btnDelView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap on
    // delete leads to one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvTransferState = null;
    target.tvEndTime = null;
    target.tvContent = null;
    target.tvCompanyNature = null;
    target.tvLicenseState = null;
    target.tvCaseSource = null;
    target.tvCommodityName = null;
    target.tvBatchNum = null;
    target.tvManufactor = null;
    target.tvInvolvedQuantity = null;
    target.tvInvolvedSum = null;
    target.tvConfiscateQuantity = null;
    target.tvConfiscateSum = null;
    target.tvCaseNo = null;
    target.tvRemark = null;

    // Removing the listener means the button no longer holds a reference back to the fragment.
    btnDelView.setOnClickListener(null);
    btnDelView = null;

    this.target = null;
  }
}
