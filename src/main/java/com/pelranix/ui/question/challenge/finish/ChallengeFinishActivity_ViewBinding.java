/*
 * Binds the finish activity's six score and rank text views by resource id. It also sends clicks
 * on the daily, ranking and challenge layouts to the activity's onClick, which tells them apart by
 * view id. unbind clears the fields, detaches the three listeners and nulls target, so it may run
 * only once after construction.
 */
package com.pelranix.ui.question.challenge.finish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ChallengeFinishActivity_ViewBinding<T extends ChallengeFinishActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable layouts only so unbind can remove their listeners, since
   * the activity keeps no fields for them.
   */
  private View view2131296866;

  private View view2131296891;

  private View view2131296861;

  public ChallengeFinishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_day_grade, "field 'tvGrade'", TextView.class);
    target.tvChallengeGrade = Utils.findRequiredViewAsType(source, R.id.tv_challenge_grade, "field 'tvChallengeGrade'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // A missing id throws at bind time with this description in the message; each layout gets a
    // debouncing listener, so rapid taps reach onClick once.
    view = Utils.findRequiredView(source, R.id.ll_day, "method 'onClick'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranking, "method 'onClick'");
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_challenge, "method 'onClick'");
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvIntegral = null;
    target.tvNum = null;
    target.tvGrade = null;
    target.tvChallengeGrade = null;
    target.tvRank = null;

    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;

    this.target = null;
  }
}
