/*
 * Connects NextFragment's widget fields to views in the fragment's root. Clicks on the add-handler
 * button and the submit button go to the fragment's onClick, which tells them apart by view id.
 * unbind nulls every field and detaches both listeners, and it may run only once per binder.
 */
package com.pelranix.ui.document.detail.next;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.FlowTagLayout.FlowTagLayout;
import com.pelranix.comm.widget.tagView.TagView;

public class NextFragment_ViewBinding<T extends NextFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are held here so unbind can remove their listeners.
   */
  private View ibEaddView;

  private View btnSubmitView;

  public NextFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if the id is missing or the view has another type.
    target.mStepFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.ff_step, "field 'mStepFlowTagLayout'", FlowTagLayout.class);
    target.mEmployeesFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.ft_employees, "field 'mEmployeesFlowTagLayout'", FlowTagLayout.class);
    target.rgStep = Utils.findRequiredViewAsType(source, R.id.rg_step, "field 'rgStep'", RadioGroup.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagView'", TagView.class);
    // Looked up first as a plain view, so the same view serves as both the field and the click
    // source; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ib_eadd, "field 'ib_eadd' and method 'onClick'");
    target.ib_eadd = Utils.castView(view, R.id.ib_eadd, "field 'ib_eadd'", ImageButton.class);
    ibEaddView = view;
    // Debounced, so a fast repeat tap does not open the user picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmployee = Utils.findRequiredViewAsType(source, R.id.ll_employee, "field 'llEmployee'", LinearLayout.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Debounced as well, which keeps a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStepFlowTagLayout = null;
    target.mEmployeesFlowTagLayout = null;
    target.rgStep = null;
    target.tagView = null;
    target.ib_eadd = null;
    target.llEmployee = null;
    target.llNote = null;
    target.btnSubmit = null;
    target.etNote = null;

    // Removing the listeners drops their captured reference to the fragment.
    ibEaddView.setOnClickListener(null);
    ibEaddView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
