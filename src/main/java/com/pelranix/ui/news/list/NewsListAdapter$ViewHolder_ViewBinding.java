/*
 * Connects the seven view fields of a NewsListAdapter.ViewHolder to the views of one list row, and
 * releases them. ButterKnife.bind(this, view) in ViewHolder finds this class by the holder's
 * binary class name plus "_ViewBinding", which is why the name contains "$". Each lookup uses
 * findRequiredViewAsType, which throws when the id is absent or the view has another type. unbind
 * nulls each field and the target; calling it twice throws IllegalStateException.
 */
package com.pelranix.ui.news.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class NewsListAdapter$ViewHolder_ViewBinding<T extends NewsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NewsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescription'", TextView.class);
    target.mSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mSource'", TextView.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCount'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'mTip'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mTime = null;
    target.mType = null;
    target.mDescription = null;
    target.mSource = null;
    target.mCommentCount = null;
    target.mTip = null;

    this.target = null;
  }
}
