/*
 * Binds the views of DownLoadActivity. The constructor looks up the icon, message, name, size,
 * progress text, speed and progress bar views, plus the start button, and stores each in the
 * activity's fields. A tap on the start button calls target.start(). unbind reverses this by
 * clearing every field and detaching the click listener, and it may only run once.
 */
package com.pelranix.ui.download;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

@SuppressWarnings("unchecked")
public class DownLoadActivity_ViewBinding<T extends DownLoadActivity> implements Unbinder {
  protected T target;

  private View downloadView;

  public DownLoadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.downloadSize = Utils.findRequiredViewAsType(source, R.id.downloadSize, "field 'downloadSize'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.netSpeed = Utils.findRequiredViewAsType(source, R.id.netSpeed, "field 'netSpeed'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
    // The start view serves both as the download field and as the click source, so it is looked up
    // once and then cast to Button.
    View view = Utils.findRequiredView(source, R.id.start, "field 'download' and method 'start'");
    target.download = Utils.castView(view, R.id.start, "field 'download'", Button.class);
    // Kept so unbind can remove the listener, which holds a reference to the activity.
    downloadView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvMsg = null;
    target.name = null;
    target.downloadSize = null;
    target.tvProgress = null;
    target.netSpeed = null;
    target.pbProgress = null;
    target.download = null;

    downloadView.setOnClickListener(null);
    downloadView = null;

    this.target = null;
  }
}
