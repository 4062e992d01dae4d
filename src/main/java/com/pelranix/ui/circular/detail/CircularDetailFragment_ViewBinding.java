/*
 * Fills the fragment's view fields from its inflated layout, in the form ButterKnife generates.
 * The constructor looks up each field by id and casts it, and unbind sets every field back to
 * null. Create one binding per inflated view and call unbind once.
 */
package com.pelranix.ui.circular.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.MyListView;
import com.pelranix.comm.widget.OWebView;

public class CircularDetailFragment_ViewBinding<T extends CircularDetailFragment> implements Unbinder {
  protected T target;

  public CircularDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view has another
    // type, and it names the field in the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'mWebView'", OWebView.class);
    target.file_listview = Utils.findRequiredViewAsType(source, R.id.file_listview, "field 'file_listview'", MyListView.class);
    target.layout_file = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layout_file'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.file_listview = null;
    target.layout_file = null;
    target.tvTitle = null;
    target.tvEditor = null;
    target.tvTime = null;

    this.target = null;
  }
}
