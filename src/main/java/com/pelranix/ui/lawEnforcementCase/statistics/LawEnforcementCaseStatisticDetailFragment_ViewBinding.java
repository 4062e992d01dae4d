/*
 * Binds the statistic detail fragment's nineteen TextView fields to views in its layout when
 * constructed, and clears them all when unbind is called. The constructor must run before the
 * fragment reads any of these fields. After unbind, the fields are null and the binding cannot be
 * reused.
 */
package com.pelranix.ui.lawEnforcementCase.statistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class LawEnforcementCaseStatisticDetailFragment_ViewBinding<T extends LawEnforcementCaseStatisticDetailFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind, where it is set to null to mark the bindings as cleared.
   */
  protected T target;

  public LawEnforcementCaseStatisticDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // is not a TextView. The quoted field name is used only in that error message. Each of the
    // following lines repeats this lookup for one field.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    target.tvFine = Utils.findRequiredViewAsType(source, R.id.tv_fine, "field 'tvFine'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    target.tvStopDays = Utils.findRequiredViewAsType(source, R.id.tv_stop_days, "field 'tvStopDays'", TextView.class);
    target.tvEasyOrder = Utils.findRequiredViewAsType(source, R.id.tv_easy_order, "field 'tvEasyOrder'", TextView.class);
    target.tvOrdinaryOrder = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_order, "field 'tvOrdinaryOrder'", TextView.class);
    target.tvKeepReview = Utils.findRequiredViewAsType(source, R.id.tv_keep_review, "field 'tvKeepReview'", TextView.class);
    target.tvRevokeReview = Utils.findRequiredViewAsType(source, R.id.tv_revoke_review, "field 'tvRevokeReview'", TextView.class);
    target.tvChangeReview = Utils.findRequiredViewAsType(source, R.id.tv_change_review, "field 'tvChangeReview'", TextView.class);
    target.tvIllegalState = Utils.findRequiredViewAsType(source, R.id.tv_illegal_state, "field 'tvIllegalState'", TextView.class);
    target.tvKeepLitigation = Utils.findRequiredViewAsType(source, R.id.tv_keep_litigation, "field 'tvKeepLitigation'", TextView.class);
    target.tvRevokeLitigation = Utils.findRequiredViewAsType(source, R.id.tv_revoke_litigation, "field 'tvRevokeLitigation'", TextView.class);
    target.tvRevokePartLitigation = Utils.findRequiredViewAsType(source, R.id.tv_revoke_part_litigation, "field 'tvRevokePartLitigation'", TextView.class);
    target.tvChangeLitigation = Utils.findRequiredViewAsType(source, R.id.tv_change_litigation, "field 'tvChangeLitigation'", TextView.class);
    target.tvPunish = Utils.findRequiredViewAsType(source, R.id.tv_punish, "field 'tvPunish'", TextView.class);
    target.tvCriminalPenalty = Utils.findRequiredViewAsType(source, R.id.tv_criminal_penalty, "field 'tvCriminalPenalty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches this throw, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the fragment's references to the views, so the views can be
    // collected while the fragment object lives on.
    target.tvTotal = null;
    target.tvEnd = null;
    target.tvWarn = null;
    target.tvFine = null;
    target.tvGoods = null;
    target.tvCertificate = null;
    target.tvStopDays = null;
    target.tvEasyOrder = null;
    target.tvOrdinaryOrder = null;
    target.tvKeepReview = null;
    target.tvRevokeReview = null;
    target.tvChangeReview = null;
    target.tvIllegalState = null;
    target.tvKeepLitigation = null;
    target.tvRevokeLitigation = null;
    target.tvRevokePartLitigation = null;
    target.tvChangeLitigation = null;
    target.tvPunish = null;
    target.tvCriminalPenalty = null;

    // Setting target to null last makes any later unbind call fail at the null check above.
    this.target = null;
  }
}
