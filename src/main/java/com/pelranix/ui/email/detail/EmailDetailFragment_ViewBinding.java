/*
 * Binds the email detail fragment's widgets and reply button from an inflated view, then releases
 * them. The constructor looks up each required view by resource id, stores it in the fragment's
 * fields, and wires the reply button to the fragment's onClick through a debouncing listener.
 * unbind is meant to run once afterwards to null those fields and detach the listener.
 */
package com.pelranix.ui.email.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.MyListView;

public class EmailDetailFragment_ViewBinding<T extends EmailDetailFragment> implements Unbinder {
  protected T target;

  private View btnReply;

  /**
   * Each lookup is a required one, so the layout in source must contain all nine field ids and the
   * reply button with the expected widget types.
   */
  public EmailDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tv_sender'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_email_receiver = Utils.findRequiredViewAsType(source, R.id.tv_email_receiver, "field 'tv_email_receiver'", TextView.class);
    target.file_listview = Utils.findRequiredViewAsType(source, R.id.file_listview, "field 'file_listview'", MyListView.class);
    target.layout_file = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layout_file'", LinearLayout.class);
    target.layout_sent = Utils.findRequiredViewAsType(source, R.id.layout_sent, "field 'layout_sent'", LinearLayout.class);
    target.layout_receiver = Utils.findRequiredViewAsType(source, R.id.layout_receiver, "field 'layout_receiver'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reply, "method 'onClick'");
    // Kept here because the fragment has no field for the button, and unbind still needs it to
    // remove the listener.
    btnReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web_content = null;
    target.tv_title = null;
    target.tv_sender = null;
    target.tv_time = null;
    target.tv_email_receiver = null;
    target.file_listview = null;
    target.layout_file = null;
    target.layout_sent = null;
    target.layout_receiver = null;

    // Removing the listener drops the anonymous listener's reference to target, so the button no
    // longer holds the fragment.
    btnReply.setOnClickListener(null);
    btnReply = null;

    this.target = null;
  }
}
