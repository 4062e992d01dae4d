/*
 * Fills the fragment's four view fields from views found by id under the given root, and clears
 * them again on unbind. Each lookup is required, so a layout lacking any of the ids fails while
 * binding rather than later in showData. Because unbind drops the target, a second unbind throws
 * IllegalStateException.
 */
package com.pelranix.ui.videoAbout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.OWebView;

public class VideoAboutFragment_ViewBinding<T extends VideoAboutFragment> implements Unbinder {
  protected T target;

  public VideoAboutFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'mWebView'", OWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.tvTitle = null;
    target.tvEditor = null;
    target.tvEditTime = null;

    // Releasing the target stops the binding from holding the fragment.
    this.target = null;
  }
}
