/*
 * Binds the edit fragment's views with Butter Knife. The constructor finds each required view in
 * the inflated root by id, casts it and stores it in the fragment's package-level fields. It gives
 * five clickable views a debounced listener that forwards to the fragment's onClick. It keeps
 * those clickable views so unbind can detach them later. unbind clears every field and listener
 * and drops the target, so it must run once, after construction and before the view goes away.
 */
package com.pelranix.ui.document.detail.fly.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class EditFlyFragment_ViewBinding<T extends EditFlyFragment> implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View tvAddClickable;
  private View startTimeClickable;
  private View endTimeClickable;
  private View delClickable;
  private View submitClickable;

  public EditFlyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or has another view type, the lookup throws, and the
    // quoted description names the field in the error message.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickable = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on add does not open two
    // file dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_traveller = Utils.findRequiredViewAsType(source, R.id.et_traveller, "field 'et_traveller'", EditText.class);
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etBudget = Utils.findRequiredViewAsType(source, R.id.et_budget, "field 'etBudget'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.et_way = Utils.findRequiredViewAsType(source, R.id.et_way, "field 'et_way'", EditText.class);
    target.listview_local = Utils.findRequiredViewAsType(source, R.id.listview_local, "field 'listview_local'", ListView.class);
    // The start and end date rows each get their own forwarding listener; onClick tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rl_start_time' and method 'onClick'");
    target.rl_start_time = Utils.castView(view, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
    startTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rl_end_time' and method 'onClick'");
    target.rl_end_time = Utils.castView(view, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
    endTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete button is both stored as a field, so showData can reveal it, and wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onClick'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
    delClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button is wired only for clicks and has no field, so the fragment never reaches
    // it directly.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitClickable = view;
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
    // A second unbind fails loudly instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the fields the constructor set are cleared; fields the fragment sets itself are left as
    // they are.
    target.tvname = null;
    target.tvAdd = null;
    target.et_traveller = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etAddress = null;
    target.etBudget = null;
    target.etContent = null;
    target.et_way = null;
    target.listview_local = null;
    target.rl_start_time = null;
    target.rl_end_time = null;
    target.btnDel = null;

    // Detaching the listeners stops the views from calling back into a fragment whose bindings are
    // already gone.
    tvAddClickable.setOnClickListener(null);
    tvAddClickable = null;
    startTimeClickable.setOnClickListener(null);
    startTimeClickable = null;
    endTimeClickable.setOnClickListener(null);
    endTimeClickable = null;
    delClickable.setOnClickListener(null);
    delClickable = null;
    submitClickable.setOnClickListener(null);
    submitClickable = null;

    this.target = null;
  }
}
