/*
 * Connects the fragment's view fields to views in its inflated layout, and routes clicks on the
 * archive item to the fragment's onClick. The constructor looks up each id in the given root view
 * and stores it in the matching field. unbind reverses every assignment, removes the click
 * listener and drops the fragment reference. After that, the object cannot be used again.
 */
package com.pelranix.ui.lawEnforcementCase.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class LawEnforcementCaseDetailFragment_ViewBinding<T extends LawEnforcementCaseDetailFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable view is kept here so that unbind can detach its listener.
   */
  private View view2131296826;

  public LawEnforcementCaseDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class. The quoted
    // field name identifies which binding failed.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFine = Utils.findRequiredViewAsType(source, R.id.tv_fine, "field 'tvFine'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    target.tvStopDay = Utils.findRequiredViewAsType(source, R.id.tv_stop_day, "field 'tvStopDay'", TextView.class);
    target.tvPunish = Utils.findRequiredViewAsType(source, R.id.tv_punish, "field 'tvPunish'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvCriminal = Utils.findRequiredViewAsType(source, R.id.tv_criminal, "field 'tvCriminal'", TextView.class);
    target.rbEasy = Utils.findRequiredViewAsType(source, R.id.rb_easy, "field 'rbEasy'", RadioButton.class);
    target.rbOrdinary = Utils.findRequiredViewAsType(source, R.id.rb_ordinary, "field 'rbOrdinary'", RadioButton.class);
    target.cbKeepReview = Utils.findRequiredViewAsType(source, R.id.cb_keep_review, "field 'cbKeepReview'", CheckBox.class);
    target.cbRevokeReview = Utils.findRequiredViewAsType(source, R.id.cb_revoke_review, "field 'cbRevokeReview'", CheckBox.class);
    target.cbChangReview = Utils.findRequiredViewAsType(source, R.id.cb_change_review, "field 'cbChangReview'", CheckBox.class);
    target.cbIllegalState = Utils.findRequiredViewAsType(source, R.id.cb_illegal_state, "field 'cbIllegalState'", CheckBox.class);
    target.cbKeepLitigation = Utils.findRequiredViewAsType(source, R.id.cb_keep_litigation, "field 'cbKeepLitigation'", CheckBox.class);
    target.cbRevokeLitigation = Utils.findRequiredViewAsType(source, R.id.cb_revoke_litigation, "field 'cbRevokeLitigation'", CheckBox.class);
    target.cbRevokePartLitigation = Utils.findRequiredViewAsType(source, R.id.cb_revoke_part_litigation, "field 'cbRevokePartLitigation'", CheckBox.class);
    target.cbChangeLitigation = Utils.findRequiredViewAsType(source, R.id.cb_change_litigation, "field 'cbChangeLitigation'", CheckBox.class);
    target.cbEnd = Utils.findRequiredViewAsType(source, R.id.cb_end, "field 'cbEnd'", CheckBox.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvViolatorType = Utils.findRequiredViewAsType(source, R.id.tv_violator_type, "field 'tvViolatorType'", TextView.class);
    target.tvArchive = Utils.findRequiredViewAsType(source, R.id.tv_archive, "field 'tvArchive'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvOffence = Utils.findRequiredViewAsType(source, R.id.tv_offence, "field 'tvOffence'", TextView.class);
    target.tvIllclause = Utils.findRequiredViewAsType(source, R.id.tv_illegality_clause, "field 'tvIllclause'", TextView.class);
    target.tvPunBasis = Utils.findRequiredViewAsType(source, R.id.tv_punishment_basis, "field 'tvPunBasis'", TextView.class);
    target.tvTraState = Utils.findRequiredViewAsType(source, R.id.tv_transfer_state, "field 'tvTraState'", TextView.class);
    target.tvTraContent = Utils.findRequiredViewAsType(source, R.id.tv_transfer_content, "field 'tvTraContent'", TextView.class);
    target.tvAccState = Utils.findRequiredViewAsType(source, R.id.tv_acceptance_state, "field 'tvAccState'", TextView.class);
    // This is the same layout_archive row that showData shows or hides by id.
    target.ll_archive = Utils.findRequiredViewAsType(source, R.id.layout_archive, "field 'll_archive'", LinearLayout.class);
    target.cbWarn = Utils.findRequiredViewAsType(source, R.id.cb_warn, "field 'cbWarn'", CheckBox.class);
    // The click is bound to layout_item_archive, a different id from the layout_archive row bound
    // above. The quoted method name appears only in lookup error messages.
    view2131296826 = Utils.findRequiredView(source, R.id.layout_item_archive, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps collapse into one onClick call.
    view2131296826.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the views, so the fragment does not keep them after its layout
    // is gone.
    target.tvName = null;
    target.tvFine = null;
    target.tvGoods = null;
    target.tvCertificate = null;
    target.tvStopDay = null;
    target.tvPunish = null;
    target.tvRemark = null;
    target.tvCriminal = null;
    target.rbEasy = null;
    target.rbOrdinary = null;
    target.cbKeepReview = null;
    target.cbRevokeReview = null;
    target.cbChangReview = null;
    target.cbIllegalState = null;
    target.cbKeepLitigation = null;
    target.cbRevokeLitigation = null;
    target.cbRevokePartLitigation = null;
    target.cbChangeLitigation = null;
    target.cbEnd = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvViolatorType = null;
    target.tvArchive = null;
    target.tvFinishTime = null;
    target.tvOffence = null;
    target.tvIllclause = null;
    target.tvPunBasis = null;
    target.tvTraState = null;
    target.tvTraContent = null;
    target.tvAccState = null;
    target.ll_archive = null;
    target.cbWarn = null;

    // Removing the listener drops the anonymous class's reference to target held by the view.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;

    this.target = null;
  }
}
