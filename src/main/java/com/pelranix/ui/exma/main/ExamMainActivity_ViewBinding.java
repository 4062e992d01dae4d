/*
 * Connects ExamMainActivity to its layout through ButterKnife. Six text views are looked up and
 * stored in the activity's fields, and the ll_day, ll_ranking and ll_challenge areas each get a
 * debouncing listener that calls the activity's onClick. unbind nulls the text fields, removes the
 * three listeners and clears target, and it throws if called again.
 */
package com.pelranix.ui.exma.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ExamMainActivity_ViewBinding<T extends ExamMainActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable areas only so unbind can remove their listeners, since
   * the activity has no fields for them.
   */
  private View view2131296866;

  private View view2131296891;

  private View view2131296861;

  public ExamMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable area in turn, and its value is copied into a field before
    // the next lookup replaces it.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCountPass = Utils.findRequiredViewAsType(source, R.id.tv_pass_count, "field 'tvCountPass'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_day_grade, "field 'tvGrade'", TextView.class);
    target.tvChallengeGrade = Utils.findRequiredViewAsType(source, R.id.tv_challenge_grade, "field 'tvChallengeGrade'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // The clickable areas use findRequiredView without a cast because they only receive a listener
    // and are not assigned to typed fields.
    view = Utils.findRequiredView(source, R.id.ll_day, "method 'onClick'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranking, "method 'onClick'");
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_challenge, "method 'onClick'");
    view2131296861 = view;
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
    // A first unbind leaves target null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvCount = null;
    target.tvCountPass = null;
    target.tvGrade = null;
    target.tvChallengeGrade = null;
    target.tvRank = null;

    // Each area's listener references target, so removing it stops the area's view from keeping
    // the activity reachable.
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;

    this.target = null;
  }
}
