/*
 * Connects MeFragment to its layout: the constructor finds the four text views and two clickable
 * views by id, assigns the text views to the fragment's fields, and routes both clicks to onClick.
 * unbind reverses this and may be called once.
 */
package com.pelranix.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * 我的
 */

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listeners it set.
   */
  private View btnLoginOutView;
  private View rlUpdateView;

  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups: a missing id or wrong view type makes binding fail with an exception
    // naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onClick'");
    btnLoginOutView = view;
    // The debouncing wrapper suppresses rapid repeat clicks before calling onClick, which tells
    // the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onClick'");
    rlUpdateView = view;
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
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvRole = null;
    target.tvDepartment = null;
    target.tvTel = null;

    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;

    this.target = null;
  }
}
