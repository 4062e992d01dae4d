/*
 * Binds a row's seven views by id onto a ViewHolder's fields when it is constructed, and clears
 * them all on unbind. Each lookup requires the view to exist in the inflated row with the given
 * type, otherwise binding fails.
 */
package com.pelranix.ui.exma.resultList;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ExamResultListAdapter$ViewHolder_ViewBinding<T extends ExamResultListAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null while bound; it is set to null by unbind.
   */
  protected T target;

  public ExamResultListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mDuration'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mState'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScore'", TextView.class);
    target.mIscore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'mIscore'", ImageView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mTime = null;
    target.mDuration = null;
    target.mState = null;
    target.mScore = null;
    target.mIscore = null;
    target.btnDownload = null;

    // Dropping the reference marks the binding as cleared and releases the holder.
    this.target = null;
  }
}
