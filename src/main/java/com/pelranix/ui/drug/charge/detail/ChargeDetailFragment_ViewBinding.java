/*
 * Binds the fragment's four view fields and four action buttons from the inflated root view.
 * findRequiredView and findRequiredViewAsType throw if an id is missing from the layout, so a
 * layout change that drops one fails at bind time instead of later. Each button gets a
 * DebouncingOnClickListener that forwards to the fragment's onClick, whose switch on view id picks
 * the action, and a quick second click is dropped. The button views are kept in fields so unbind
 * can detach their listeners.
 */
package com.pelranix.ui.drug.charge.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.OWebView;

public class ChargeDetailFragment_ViewBinding<T extends ChargeDetailFragment> implements Unbinder {
  protected T target;

  private View view2131296337;

  private View view2131296356;

  private View view2131296340;

  private View view2131296338;

  public ChargeDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown if the id is absent or the
    // view has another type.
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'mWebView'", OWebView.class);
    // All four buttons share the fragment's single onClick, so adding a button here also requires
    // a matching case in its switch.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    view2131296340 = view;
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
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvCheckTime = null;
    target.mWebView = null;

    // Removing the listeners drops the views' references to the fragment, whose onClick they call.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;

    this.target = null;
  }
}
