/*
 * Binds the sixteen TextViews of the detail layout by id into WearIdentityDetailFragment's fields
 * and clears them again on unbind. The constructor must run before showWearIdentity is used, and
 * unbind may run only once after it.
 */
package com.pelranix.ui.earcon.wearIdentityDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class WearIdentityDetailFragment_ViewBinding<T extends WearIdentityDetailFragment> implements Unbinder {
  /**
   * Held so unbind can null the fields of the same fragment it bound; it is itself set to null as
   * the last step of unbind.
   */
  protected T target;

  public WearIdentityDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView. The
    // error message names the field, so a layout and these field assignments must stay in step.
    target.tvApplyid = Utils.findRequiredViewAsType(source, R.id.tv_applyid, "field 'tvApplyid'", TextView.class);
    target.tvPackagenumber = Utils.findRequiredViewAsType(source, R.id.tv_packagenumber, "field 'tvPackagenumber'", TextView.class);
    target.tvBoxcode = Utils.findRequiredViewAsType(source, R.id.tv_boxcode, "field 'tvBoxcode'", TextView.class);
    target.tvHomeplacedesc = Utils.findRequiredViewAsType(source, R.id.tv_homeplacedesc, "field 'tvHomeplacedesc'", TextView.class);
    target.tvRequestnoteid = Utils.findRequiredViewAsType(source, R.id.tv_requestnoteid, "field 'tvRequestnoteid'", TextView.class);
    target.tvRequestdate = Utils.findRequiredViewAsType(source, R.id.tv_requestdate, "field 'tvRequestdate'", TextView.class);
    target.tvApprovedate = Utils.findRequiredViewAsType(source, R.id.tv_approvedate, "field 'tvApprovedate'", TextView.class);
    target.tvConsignmentdate = Utils.findRequiredViewAsType(source, R.id.tv_consignmentdate, "field 'tvConsignmentdate'", TextView.class);
    target.tvRecievedate = Utils.findRequiredViewAsType(source, R.id.tv_recievedate, "field 'tvRecievedate'", TextView.class);
    target.tvRequestorganization = Utils.findRequiredViewAsType(source, R.id.tv_requestorganization, "field 'tvRequestorganization'", TextView.class);
    target.tvApplyregionname = Utils.findRequiredViewAsType(source, R.id.tv_applyregionname, "field 'tvApplyregionname'", TextView.class);
    target.tvProducer = Utils.findRequiredViewAsType(source, R.id.tv_producer, "field 'tvProducer'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFprovidedate = Utils.findRequiredViewAsType(source, R.id.tv_fprovidedate, "field 'tvFprovidedate'", TextView.class);
    target.tvSecondprovider = Utils.findRequiredViewAsType(source, R.id.tv_secondprovider, "field 'tvSecondprovider'", TextView.class);
    target.tvSprovidedate = Utils.findRequiredViewAsType(source, R.id.tv_sprovidedate, "field 'tvSprovidedate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views. A showWearIdentity call
    // after this point would hit a null TextView on its first line.
    target.tvApplyid = null;
    target.tvPackagenumber = null;
    target.tvBoxcode = null;
    target.tvHomeplacedesc = null;
    target.tvRequestnoteid = null;
    target.tvRequestdate = null;
    target.tvApprovedate = null;
    target.tvConsignmentdate = null;
    target.tvRecievedate = null;
    target.tvRequestorganization = null;
    target.tvApplyregionname = null;
    target.tvProducer = null;
    target.tvStatus = null;
    target.tvFprovidedate = null;
    target.tvSecondprovider = null;
    target.tvSprovidedate = null;

    // Clearing target makes any further unbind throw at the check above.
    this.target = null;
  }
}
