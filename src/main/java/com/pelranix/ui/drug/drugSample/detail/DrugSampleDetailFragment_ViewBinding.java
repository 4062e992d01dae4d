/*
 * Wires the detail fragment's fields and buttons to its layout through Butter Knife. The
 * constructor looks up 37 views by id, casting each to its field's type. It gives the four buttons
 * debounced listeners that all call the fragment's onClick. unbind reverses this by nulling the
 * fields and removing the listeners. The constructor must run before the fragment uses any of
 * these fields, and unbind may run only once per binding object.
 */
package com.pelranix.ui.drug.drugSample.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * Keeps the target and the four button views, so that unbind can reach them after construction.
 */
public class DrugSampleDetailFragment_ViewBinding<T extends DrugSampleDetailFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind.
   */
  protected T target;

  /**
   * The four button fields exist only so their listeners can be removed in unbind.
   */
  private View confirmView;

  private View updateView;

  private View downloadView;

  private View delView;

  /**
   * Runs on the UI thread.
   */
  @UiThread
  public DrugSampleDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted name appears in that error. The layout must therefore contain every id bound here.
    target.tvRegNo = Utils.findRequiredViewAsType(source, R.id.tv_reg_no, "field 'tvRegNo'", TextView.class);
    target.tvSampleNum = Utils.findRequiredViewAsType(source, R.id.tv_sample_num, "field 'tvSampleNum'", TextView.class);
    target.tvSampleName = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tvSampleName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSampleBasis = Utils.findRequiredViewAsType(source, R.id.tv_sample_basis, "field 'tvSampleBasis'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvBatchNum = Utils.findRequiredViewAsType(source, R.id.tv_batch_num, "field 'tvBatchNum'", TextView.class);
    target.tvApNum = Utils.findRequiredViewAsType(source, R.id.tv_ap_num, "field 'tvApNum'", TextView.class);
    target.tvManufactor = Utils.findRequiredViewAsType(source, R.id.tv_manufactor, "field 'tvManufactor'", TextView.class);
    target.tvProduceQuantity = Utils.findRequiredViewAsType(source, R.id.tv_produce_quantity, "field 'tvProduceQuantity'", TextView.class);
    target.tvUseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_use_quantity, "field 'tvUseQuantity'", TextView.class);
    target.tvSupplyCompany = Utils.findRequiredViewAsType(source, R.id.tv_supply_company, "field 'tvSupplyCompany'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvSupplyCompanyTel = Utils.findRequiredViewAsType(source, R.id.tv_supply_company_tel, "field 'tvSupplyCompanyTel'", TextView.class);
    target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'tvBuyType'", TextView.class);
    target.tvSampleCardinality = Utils.findRequiredViewAsType(source, R.id.tv_sample_cardinality, "field 'tvSampleCardinality'", TextView.class);
    target.tvSampleQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sample_quantity, "field 'tvSampleQuantity'", TextView.class);
    target.tvSendQuantity = Utils.findRequiredViewAsType(source, R.id.tv_send_quantity, "field 'tvSendQuantity'", TextView.class);
    target.tvRemainQuantity = Utils.findRequiredViewAsType(source, R.id.tv_remain_quantity, "field 'tvRemainQuantity'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    target.tvSealMan = Utils.findRequiredViewAsType(source, R.id.tv_seal_man, "field 'tvSealMan'", TextView.class);
    target.tvCompetentDept = Utils.findRequiredViewAsType(source, R.id.tv_competent_dept, "field 'tvCompetentDept'", TextView.class);
    target.tvSampleAddress = Utils.findRequiredViewAsType(source, R.id.tv_sample_address, "field 'tvSampleAddress'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvCompanyPostCode = Utils.findRequiredViewAsType(source, R.id.tv_company_post_code, "field 'tvCompanyPostCode'", TextView.class);
    target.tvCompanyTel = Utils.findRequiredViewAsType(source, R.id.tv_company_tel, "field 'tvCompanyTel'", TextView.class);
    target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvSealType = Utils.findRequiredViewAsType(source, R.id.tv_seal_type, "field 'tvSealType'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
    // The signature image views come from the iv_guy_sign and iv_collector_sign ids, whose names
    // differ from the field names.
    target.ivGuy = Utils.findRequiredViewAsType(source, R.id.iv_guy_sign, "field 'ivGuy'", ImageView.class);
    target.ivCollector = Utils.findRequiredViewAsType(source, R.id.iv_collector_sign, "field 'ivCollector'", ImageView.class);
    // The checker list field gets the recyclerview_checker view. initWidget later gives it a
    // layout manager and an adapter.
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    // One local is reused for each button lookup, and each result is also saved to its own field.
    View view;
    // The buttons are required even though the fragment hides some of them at runtime. A view set
    // to gone is still part of the layout, so the lookup finds it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    // Butter Knife's debouncing listener ignores any click that arrives before the main thread
    // runs the reset it posts after a click. So a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons reach the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the fragment no longer holds the views, then detaches the button
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRegNo = null;
    target.tvSampleNum = null;
    target.tvSampleName = null;
    target.tvName = null;
    target.tvSampleBasis = null;
    target.tvSpecifications = null;
    target.tvBatchNum = null;
    target.tvApNum = null;
    target.tvManufactor = null;
    target.tvProduceQuantity = null;
    target.tvUseQuantity = null;
    target.tvSupplyCompany = null;
    target.tvSupplier = null;
    target.tvSupplyCompanyTel = null;
    target.tvBuyType = null;
    target.tvSampleCardinality = null;
    target.tvSampleQuantity = null;
    target.tvSendQuantity = null;
    target.tvRemainQuantity = null;
    target.tvSender = null;
    target.tvSealMan = null;
    target.tvCompetentDept = null;
    target.tvSampleAddress = null;
    target.tvCompanyAddress = null;
    target.tvCompanyPostCode = null;
    target.tvCompanyTel = null;
    target.tvPack = null;
    target.tvEnvironment = null;
    target.tvSendType = null;
    target.tvSealType = null;
    target.tvExpiryDate = null;
    target.tvBuyTime = null;
    target.tvCompanyName = null;
    target.tvCollectTime = null;
    target.ivGuy = null;
    target.ivCollector = null;
    target.mRVchecker = null;

    // Removing each listener drops the anonymous listener, which holds a reference to target.
    confirmView.setOnClickListener(null);
    confirmView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    delView.setOnClickListener(null);
    delView = null;

    // Dropping the target releases the fragment from this binding object.
    this.target = null;
  }
}
