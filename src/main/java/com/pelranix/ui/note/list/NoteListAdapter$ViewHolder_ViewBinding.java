/*
 * Fills a NoteListAdapter.ViewHolder's four fields from a row view by id and type. unbind clears
 * them again, so the holder drops its references to the row.
 */
package com.pelranix.ui.note.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class NoteListAdapter$ViewHolder_ViewBinding<T extends NoteListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NoteListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    // mTip must be an ImageView while the other three must be TextViews; a type mismatch throws
    // when the row is bound.
    target.mTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'mTip'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mTime = null;
    target.mType = null;
    target.mTip = null;

    this.target = null;
  }
}
