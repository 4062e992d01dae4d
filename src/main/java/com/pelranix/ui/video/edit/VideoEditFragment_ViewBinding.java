/*
 * Binds VideoEditFragment's annotated fields and click handler to views found under the source
 * view, and undoes the binding in unbind. Each of the three clickable views gets a
 * DebouncingOnClickListener that forwards to the fragment's onClick. Each is kept in a field so
 * unbind can remove its listener.
 */
package com.pelranix.ui.video.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.tagView.TagView;

public class VideoEditFragment_ViewBinding<T extends VideoEditFragment> implements Unbinder {
  protected T target;

  private View view2131297073;

  private View view2131296353;

  private View view2131296694;

  public VideoEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvVideoUrl = Utils.findRequiredViewAsType(source, R.id.tv_video_url, "field 'tvVideoUrl'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagView'", TagView.class);
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'onClick'");
    view2131297073 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_eadd, "method 'onClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.etContent = null;
    target.tvVideoUrl = null;
    target.rgType = null;
    target.tagView = null;

    // Clearing the listeners removes the views' references to the fragment.
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;

    this.target = null;
  }
}
