/*
 * Binds NewsDetailFragment's four view fields to views in its layout and clears them again. The
 * constructor looks up each id in source with ButterKnife's findRequiredViewAsType, which throws
 * if a view is missing or has another type; the quoted field name goes into that error. unbind
 * nulls every field and the target, so a second call throws IllegalStateException.
 */
package com.pelranix.ui.news.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.OWebView;

public class NewsDetailFragment_ViewBinding<T extends NewsDetailFragment> implements Unbinder {
  protected T target;

  public NewsDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'mWebView'", OWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.tvTitle = null;
    target.tvEditor = null;
    target.tvEditTime = null;

    this.target = null;
  }
}
