/*
 * Looks up the answer fragment's views in a root view, assigns them to the fragment's fields, and
 * sends clicks on the submit button and the back icon to the fragment's onClick. The constructor
 * does all the binding at once. unbind reverses it: it nulls every view field, removes both click
 * listeners and drops the target, and it may run only once per instance.
 */
package com.pelranix.ui.question.everyday.answer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * Holds the fragment and the two clickable views so that unbind can later detach what the
 * constructor attached. The type bound lets one binding serve subclasses of the fragment.
 */
public class EverydayAnswerFragment_ViewBinding<T extends EverydayAnswerFragment> implements Unbinder {
  protected T target;

  private View view2131296353;

  private View view2131296698;

  public EverydayAnswerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in the message. A layout missing any of these views
    // therefore fails here rather than later on a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvYou = Utils.findRequiredViewAsType(source, R.id.tv_you, "field 'tvYou'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // The submit button is found once as a plain View and then cast for the field, so the same
    // instance is kept for both the listener and unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296353 = view;
    // The debouncing listener drops rapid repeat clicks. Both listeners call the same onClick,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_choice1 = Utils.findRequiredViewAsType(source, R.id.cb_choice1, "field 'cb_choice1'", CheckBox.class);
    target.cb_choice2 = Utils.findRequiredViewAsType(source, R.id.cb_choice2, "field 'cb_choice2'", CheckBox.class);
    target.cb_choice3 = Utils.findRequiredViewAsType(source, R.id.cb_choice3, "field 'cb_choice3'", CheckBox.class);
    target.cb_choice4 = Utils.findRequiredViewAsType(source, R.id.cb_choice4, "field 'cb_choice4'", CheckBox.class);
    target.rb_a = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'rb_a'", RadioButton.class);
    target.rb_b = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'rb_b'", RadioButton.class);
    target.rb_c = Utils.findRequiredViewAsType(source, R.id.rb_c, "field 'rb_c'", RadioButton.class);
    target.rb_d = Utils.findRequiredViewAsType(source, R.id.rb_d, "field 'rb_d'", RadioButton.class);
    target.rgSingle = Utils.findRequiredViewAsType(source, R.id.rg_single, "field 'rgSingle'", RadioGroup.class);
    // The back icon gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onClick'");
    view2131296698 = view;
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
    // A second unbind, or one after the target was cleared, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvType = null;
    target.tvIndex = null;
    target.tvCount = null;
    target.tvYou = null;
    target.tvSource = null;
    target.tvAnswer = null;
    target.tvDetail = null;
    target.btnSubmit = null;
    target.cb_choice1 = null;
    target.cb_choice2 = null;
    target.cb_choice3 = null;
    target.cb_choice4 = null;
    target.rb_a = null;
    target.rb_b = null;
    target.rb_c = null;
    target.rb_d = null;
    target.rgSingle = null;

    // Removing the listeners matters because they capture the target, which the views would
    // otherwise keep reachable.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;

    this.target = null;
  }
}
