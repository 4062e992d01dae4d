/*
 * Binds the detail fragment's web view and three text views from its root view by id.
 * findRequiredViewAsType fails at once if a view is missing or has the wrong type. unbind clears
 * all four fields again.
 */
package com.pelranix.ui.law.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.OWebView;

public class LawDetailFragment_ViewBinding<T extends LawDetailFragment> implements Unbinder {
  protected T target;

  public LawDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'mWebView'", OWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the target reference is dropped after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.tvTitle = null;
    target.tvEditor = null;
    target.tvEditTime = null;

    this.target = null;
  }
}
