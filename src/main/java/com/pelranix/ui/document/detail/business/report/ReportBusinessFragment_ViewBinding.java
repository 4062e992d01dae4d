/*
 * Binds the report fragment's editor and its remaining-character label, and routes taps on the
 * submit button to the fragment's onClick. The constructor performs the lookups and the listener
 * setup, while unbind clears both fields, detaches the listener and drops the fragment reference.
 */
package com.pelranix.ui.document.detail.business.report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ReportBusinessFragment_ViewBinding<T extends ReportBusinessFragment> implements Unbinder {
  protected T target;

  private View btnSubmit;

  public ReportBusinessFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvWordNumber = Utils.findRequiredViewAsType(source, R.id.tv_word_number, "field 'tvWordNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmit = view;
    // The clicked view is passed through, so onClick can switch on its id, R.id.btn_submit.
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
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.tvWordNumber = null;

    btnSubmit.setOnClickListener(null);
    btnSubmit = null;

    this.target = null;
  }
}
