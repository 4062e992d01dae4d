/*
 * Fills a ranking row's ViewHolder with the rank image, rank number text, name and score views
 * found under the row view. RankingListAdapter's ViewHolder constructor triggers it through
 * ButterKnife.bind. unbind nulls the four fields and throws if the bindings were already cleared.
 */
package com.pelranix.ui.question.ranking;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class RankingListAdapter$ViewHolder_ViewBinding<T extends RankingListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RankingListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", AppCompatImageView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mIntegral'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mNo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNo = null;
    target.mIntegral = null;
    target.mName = null;
    target.mNo = null;

    // Clearing target marks the binding as spent for the null check at the start of unbind.
    this.target = null;
  }
}
