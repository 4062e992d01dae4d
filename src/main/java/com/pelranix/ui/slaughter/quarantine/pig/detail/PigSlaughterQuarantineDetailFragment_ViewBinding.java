/*
 * Connects PigSlaughterQuarantineDetailFragment's annotated fields and its click handler to the
 * views under a source root, using ButterKnife's Unbinder. The constructor looks up each required
 * view by id and stores it on the target, then gives the download and delete buttons debouncing
 * listeners that forward to target.onClick. unbind undoes all of this; the two button views are
 * kept in fields so their listeners can be removed there.
 */
package com.pelranix.ui.slaughter.quarantine.pig.detail;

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

public class PigSlaughterQuarantineDetailFragment_ViewBinding<T extends PigSlaughterQuarantineDetailFragment> implements Unbinder {
  protected T target;

  private View view2131492955;

  private View view2131493032;

  @UiThread
  public PigSlaughterQuarantineDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted field name appears in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    view2131492955 = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    view2131493032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only one call is allowed: target is cleared at the end, so a second call throws. Nulling the
   * fields and removing the listeners drops the views' and listeners' references to and from the
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvCorporationName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tv_date = null;
    target.tvEscort = null;
    target.tvCheckCode = null;
    target.tvOrganizationCode = null;
    target.tv_result = null;
    target.layout_date = null;
    target.ll_action = null;
    target.ivEscort = null;

    view2131492955.setOnClickListener(null);
    view2131492955 = null;
    view2131493032.setOnClickListener(null);
    view2131493032 = null;

    this.target = null;
  }
}
