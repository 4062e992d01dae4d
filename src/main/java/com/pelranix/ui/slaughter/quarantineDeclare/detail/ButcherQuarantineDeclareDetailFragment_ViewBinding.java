/*
 * Binds the fragment's widget fields to views found under the given root, and wires the date row
 * and submit button to the fragment's onClick. The constructor looks up each view by id and fails
 * when a required view is missing or has the wrong type. The two clickable views are kept in
 * fields so that unbind can remove their listeners. unbind clears every field and listener and
 * nulls target, so it works once and a second call throws IllegalStateException.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ButcherQuarantineDeclareDetailFragment_ViewBinding<T extends ButcherQuarantineDeclareDetailFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * The date row, kept so unbind can clear its click listener.
   */
  private View view2131296865;

  /**
   * The submit button, kept for the same reason; the fragment has no field for it.
   */
  private View view2131296353;

  public ButcherQuarantineDeclareDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is absent or of another class, and the quoted
    // text names the field in that error.
    target.rg_handle_state = Utils.findRequiredViewAsType(source, R.id.rg_handle_state, "field 'rg_handle_state'", RadioGroup.class);
    target.rb_true = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rb_true'", RadioButton.class);
    target.rb_flase = Utils.findRequiredViewAsType(source, R.id.rb_flase, "field 'rb_flase'", RadioButton.class);
    target.tv_handler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tv_handler'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_apply_date = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tv_apply_date'", TextView.class);
    target.tv_opinion = Utils.findRequiredViewAsType(source, R.id.tv_opinion, "field 'tv_opinion'", TextView.class);
    target.tv_worker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tv_worker'", TextView.class);
    target.tv_worker_tel = Utils.findRequiredViewAsType(source, R.id.tv_worker_tel, "field 'tv_worker_tel'", TextView.class);
    target.tvHandleTime = Utils.findRequiredViewAsType(source, R.id.tv_handle_time, "field 'tvHandleTime'", TextView.class);
    // ll_date is both a field and a click source, so it is found once as a plain View, then cast
    // for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'll_date' and method 'onClick'");
    target.ll_date = Utils.castView(view, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    view2131296865 = view;
    // DebouncingOnClickListener drops a second click arriving in the same burst, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound only for its click, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg_handle_state = null;
    target.rb_true = null;
    target.rb_flase = null;
    target.tv_handler = null;
    target.tv_date = null;
    target.et_content = null;
    target.tv_code = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.tv_type = null;
    target.tv_address = null;
    target.tv_apply_date = null;
    target.tv_opinion = null;
    target.tv_worker = null;
    target.tv_worker_tel = null;
    target.tvHandleTime = null;
    target.ll_date = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
