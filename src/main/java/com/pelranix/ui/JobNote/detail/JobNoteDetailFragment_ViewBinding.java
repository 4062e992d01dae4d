/*
 * Finds the web view and the two text views in the source view by resource id and assigns them to
 * the fragment's fields. It fails if any of them is missing or has the wrong type. unbind nulls
 * those fields again.
 */
package com.pelranix.ui.JobNote.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.OWebView;

public class JobNoteDetailFragment_ViewBinding<T extends JobNoteDetailFragment> implements Unbinder {
  protected T target;

  public JobNoteDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'mWebView'", OWebView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: it clears target, so a second call throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.tv_time = null;
    target.tv_title = null;

    this.target = null;
  }
}
