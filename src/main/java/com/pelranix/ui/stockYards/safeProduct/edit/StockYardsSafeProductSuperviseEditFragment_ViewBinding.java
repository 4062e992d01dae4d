/*
 * Connects the fragment's layout to its view fields and to its click handler. The constructor
 * looks up each view by id under the given root, stores it on the target, and wires seven
 * clickable views to the target's single onClick, keeping each of them so unbind can detach it.
 * unbind undoes all of this and may run only once after construction, since a second call throws.
 */
package com.pelranix.ui.stockYards.safeProduct.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class StockYardsSafeProductSuperviseEditFragment_ViewBinding<T extends StockYardsSafeProductSuperviseEditFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Each of these fields keeps a clickable view only so unbind can remove its listener; the
   * fragment never sees them.
   */
  private View viewSave;

  private View viewSubmit;

  private View viewAdd;

  private View viewDate;

  private View viewDel;

  private View viewSign;

  private View viewSignDel;

  public StockYardsSafeProductSuperviseEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: if the layout lacks the id or the view has another type, Utils
    // throws at once with the quoted text naming the field, so a layout change fails here rather
    // than as a later null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
    target.tvEnterpriseType = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_type, "field 'tvEnterpriseType'", TextView.class);
    target.tvLicenseKey = Utils.findRequiredViewAsType(source, R.id.tv_license_key, "field 'tvLicenseKey'", TextView.class);
    target.etEscort = Utils.findRequiredViewAsType(source, R.id.et_escort, "field 'etEscort'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etDeadline = Utils.findRequiredViewAsType(source, R.id.et_deadline, "field 'etDeadline'", EditText.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", RelativeLayout.class);
    // All seven click targets route to the same target.onClick, so the fragment must tell them
    // apart by the id of the passed view; DebouncingOnClickListener ignores repeated taps fired in
    // quick succession, which guards against double saves or submits.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    viewDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
    viewSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
    viewSignDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the check and the field resets act on one reference.
    T target = this.target;
    // A second unbind fails loudly here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the views be collected while the fragment instance lives on;
    // any later use of the fields in the fragment sees null.
    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvCorporationName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvCheckCode = null;
    target.tvOrganizationCode = null;
    target.tvEnterpriseType = null;
    target.tvLicenseKey = null;
    target.etEscort = null;
    target.etContent = null;
    target.etDeadline = null;
    target.ivEscort = null;
    target.layoutSign = null;

    // Removing each listener breaks the link from the view back to the target held by the
    // anonymous listener.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewSignDel.setOnClickListener(null);
    viewSignDel = null;

    // Cleared last, so any later unbind hits the check at the top.
    this.target = null;
  }
}
