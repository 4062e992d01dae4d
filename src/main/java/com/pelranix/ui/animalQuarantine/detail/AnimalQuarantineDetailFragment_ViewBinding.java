/*
 * Connects the fragment's widget fields to views under a given root and wires its click handling.
 * The constructor looks up each view by id, failing if one is absent or of the wrong class, and
 * stores it in the target's field. It also attaches debounced listeners to the date row and the
 * submit button, and both forward to the target's onClick. unbind reverses all of this once: it
 * nulls every field, removes both listeners and drops the target, so a second call throws.
 */
package com.pelranix.ui.animalQuarantine.detail;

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

public class AnimalQuarantineDetailFragment_ViewBinding<T extends AnimalQuarantineDetailFragment> implements Unbinder {
  /**
   * Held until unbind; a null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The two click-wired views are kept so unbind can detach their listeners: view2131296865 holds
   * the date row and view2131296353 the submit button.
   */
  private View view2131296865;

  private View view2131296353;

  public AnimalQuarantineDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a field description, which appears in the error raised when the id is
    // missing or the view does not match the requested class.
    target.rg_handle_state = Utils.findRequiredViewAsType(source, R.id.rg_handle_state, "field 'rg_handle_state'", RadioGroup.class);
    target.rb_true = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rb_true'", RadioButton.class);
    target.rb_flase = Utils.findRequiredViewAsType(source, R.id.rb_flase, "field 'rb_flase'", RadioButton.class);
    target.tv_handler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tv_handler'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_declarer = Utils.findRequiredViewAsType(source, R.id.tv_declarer, "field 'tv_declarer'", TextView.class);
    target.tv_declarer_tel = Utils.findRequiredViewAsType(source, R.id.tv_declarer_tel, "field 'tv_declarer_tel'", TextView.class);
    target.tv_declarer_card = Utils.findRequiredViewAsType(source, R.id.tv_declarer_card, "field 'tv_declarer_card'", TextView.class);
    target.tv_shipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tv_shipper'", TextView.class);
    target.tv_shipper_tel = Utils.findRequiredViewAsType(source, R.id.tv_shipper_tel, "field 'tv_shipper_tel'", TextView.class);
    target.tv_shipper_card = Utils.findRequiredViewAsType(source, R.id.tv_shipper_card, "field 'tv_shipper_card'", TextView.class);
    target.tv_animal = Utils.findRequiredViewAsType(source, R.id.tv_animal, "field 'tv_animal'", TextView.class);
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    target.tv_transport_date = Utils.findRequiredViewAsType(source, R.id.tv_transport_date, "field 'tv_transport_date'", TextView.class);
    target.tv_producer = Utils.findRequiredViewAsType(source, R.id.tv_producer, "field 'tv_producer'", TextView.class);
    target.tv_start_area = Utils.findRequiredViewAsType(source, R.id.tv_start_area, "field 'tv_start_area'", TextView.class);
    target.tv_end_area = Utils.findRequiredViewAsType(source, R.id.tv_end_area, "field 'tv_end_area'", TextView.class);
    target.tv_license = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tv_license'", TextView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_disinfect = Utils.findRequiredViewAsType(source, R.id.tv_disinfect, "field 'tv_disinfect'", TextView.class);
    target.tv_opinion = Utils.findRequiredViewAsType(source, R.id.tv_opinion, "field 'tv_opinion'", TextView.class);
    target.tv_worker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tv_worker'", TextView.class);
    target.tv_worker_tel = Utils.findRequiredViewAsType(source, R.id.tv_worker_tel, "field 'tv_worker_tel'", TextView.class);
    target.tvHandleTime = Utils.findRequiredViewAsType(source, R.id.tv_handle_time, "field 'tvHandleTime'", TextView.class);
    // The date row is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'll_date' and method 'onClick'");
    target.ll_date = Utils.castView(view, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    view2131296865 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The submit button is bound only for its listener and has no field, so its description names
    // only the method.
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
    // Guards against a second unbind, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the fragment's references to the view tree.
    target.rg_handle_state = null;
    target.rb_true = null;
    target.rb_flase = null;
    target.tv_handler = null;
    target.tv_date = null;
    target.et_content = null;
    target.tv_code = null;
    target.tv_declarer = null;
    target.tv_declarer_tel = null;
    target.tv_declarer_card = null;
    target.tv_shipper = null;
    target.tv_shipper_tel = null;
    target.tv_shipper_card = null;
    target.tv_animal = null;
    target.tv_use = null;
    target.tv_number = null;
    target.tv_source = null;
    target.tv_transport_date = null;
    target.tv_producer = null;
    target.tv_start_area = null;
    target.tv_end_area = null;
    target.tv_license = null;
    target.tv_identity = null;
    target.tv_disinfect = null;
    target.tv_opinion = null;
    target.tv_worker = null;
    target.tv_worker_tel = null;
    target.tvHandleTime = null;
    target.ll_date = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach a
    // fragment that is no longer bound.
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
