/*
 * Binds the fragment's view fields by resource id and routes clicks on the time row and the submit
 * button to the fragment's onClick. The lookups use findRequiredView, which throws if an id is
 * missing, so the layout must contain every bound view. unbind nulls the fields and detaches both
 * listeners, and it may run only once.
 */
package com.pelranix.ui.JobNote.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.rich.RichEditText;

public class JobNoteEditFragment_ViewBinding<T extends JobNoteEditFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can clear this view's click listener after the target reference is gone.
   */
  private View rlTimeView;

  private View btnSubmitView;

  public JobNoteEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    // The same view is stored in the rl_time field and also given a click listener, hence a plain
    // lookup followed by a cast.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rl_time' and method 'onClick'");
    target.rl_time = Utils.castView(view, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    rlTimeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // forwards only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_time = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", EditText.class);
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.radio_personal = Utils.findRequiredViewAsType(source, R.id.radio_personal, "field 'radio_personal'", RadioButton.class);
    target.radio_department = Utils.findRequiredViewAsType(source, R.id.radio_department, "field 'radio_department'", RadioButton.class);
    target.radio_all = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'radio_all'", RadioButton.class);
    // The richEditText field binds to the view whose id is et_comment.
    target.richEditText = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'richEditText'", RichEditText.class);
    // The submit button has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.rl_time = null;
    target.et_time = null;
    target.rg_type = null;
    target.radio_personal = null;
    target.radio_department = null;
    target.radio_all = null;
    target.richEditText = null;

    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
