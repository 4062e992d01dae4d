/*
 * Connects a ChargeEditFragment to its inflated views. The constructor looks up each bound field
 * by id and attaches click forwarders to six views, and unbind undoes both. Every forwarder calls
 * the fragment's single onClick, which then switches on the view id. The six view fields are kept
 * only so unbind can detach those listeners later.
 */
package com.pelranix.ui.drug.charge.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ChargeEditFragment_ViewBinding<T extends ChargeEditFragment> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null here marks the bindings as already released.
   */
  protected T target;

  private View view2131296349;

  private View view2131296353;

  private View view2131296332;

  private View view2131297042;

  private View view2131296892;

  private View view2131296338;

  /**
   * findRequiredViewAsType and findRequiredView throw if a view is absent from source or of the
   * wrong type, so the layout must contain every id listed here.
   */
  public ChargeEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rbImmediately = Utils.findRequiredViewAsType(source, R.id.radio_immediately, "field 'rbImmediately'", RadioButton.class);
    target.rbChoice = Utils.findRequiredViewAsType(source, R.id.radio_choice, "field 'rbChoice'", RadioButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRectifyTime = Utils.findRequiredViewAsType(source, R.id.tv_rectify_time, "field 'tvRectifyTime'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etLegal = Utils.findRequiredViewAsType(source, R.id.et_legal, "field 'etLegal'", EditText.class);
    target.etOrder = Utils.findRequiredViewAsType(source, R.id.et_order, "field 'etOrder'", EditText.class);
    target.etIllegal = Utils.findRequiredViewAsType(source, R.id.et_illegal, "field 'etIllegal'", EditText.class);
    target.etDeal = Utils.findRequiredViewAsType(source, R.id.et_deal, "field 'etDeal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131296349 = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession before forwarding, so a
    // double tap does not send two saves or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_time, "method 'onClick'");
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rectify_time, "method 'onClick'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its views once unbound.
    target.mRVchecker = null;
    target.rgType = null;
    target.rbImmediately = null;
    target.rbChoice = null;
    target.tvTitle = null;
    target.tvRectifyTime = null;
    target.tvCheckTime = null;
    target.etContent = null;
    target.etLegal = null;
    target.etOrder = null;
    target.etIllegal = null;
    target.etDeal = null;

    // Removing the listeners breaks the link from each view back to the fragment held inside its
    // forwarder.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;

    this.target = null;
  }
}
