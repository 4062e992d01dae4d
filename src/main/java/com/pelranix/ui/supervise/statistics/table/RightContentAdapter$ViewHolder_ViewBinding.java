/*
 * Looks up the fourteen text cells and the row layout of a RightContentAdapter row holder inside
 * one inflated row and assigns them to its fields; unbind nulls them all and throws if the
 * bindings were already cleared. Each lookup names its field, so a row layout missing an id fails
 * at bind time with that name rather than later with a null field.
 */
package com.pelranix.ui.supervise.statistics.table;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class RightContentAdapter$ViewHolder_ViewBinding<T extends RightContentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RightContentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each holder field is paired with the view id written beside it; RightContentAdapter fills
    // the cells only through these fields, so an id changed in the row layout has to be changed
    // here too.
    target.mOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'mOrg'", TextView.class);
    target.mSh = Utils.findRequiredViewAsType(source, R.id.tv_sh, "field 'mSh'", TextView.class);
    target.mShQ = Utils.findRequiredViewAsType(source, R.id.tv_shq, "field 'mShQ'", TextView.class);
    target.mShd = Utils.findRequiredViewAsType(source, R.id.tv_shd, "field 'mShd'", TextView.class);
    target.mDrugUse = Utils.findRequiredViewAsType(source, R.id.tv_drug_enterprise, "field 'mDrugUse'", TextView.class);
    target.mDrugEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_drug_use, "field 'mDrugEnterprise'", TextView.class);
    target.mSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'mSy'", TextView.class);
    target.mHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mHospital'", TextView.class);
    target.mHarmless = Utils.findRequiredViewAsType(source, R.id.tv_harmless, "field 'mHarmless'", TextView.class);
    target.mQs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'mQs'", TextView.class);
    target.mHighWay = Utils.findRequiredViewAsType(source, R.id.tv_high_way, "field 'mHighWay'", TextView.class);
    target.mOrgS = Utils.findRequiredViewAsType(source, R.id.tv_org_s, "field 'mOrgS'", TextView.class);
    target.mOrgSm = Utils.findRequiredViewAsType(source, R.id.tv_org_sm, "field 'mOrgSm'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotal'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check makes unbind single-use; this.target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrg = null;
    target.mSh = null;
    target.mShQ = null;
    target.mShd = null;
    target.mDrugUse = null;
    target.mDrugEnterprise = null;
    target.mSy = null;
    target.mHospital = null;
    target.mHarmless = null;
    target.mQs = null;
    target.mHighWay = null;
    target.mOrgS = null;
    target.mOrgSm = null;
    target.mTotal = null;
    target.mLayout = null;

    this.target = null;
  }
}
