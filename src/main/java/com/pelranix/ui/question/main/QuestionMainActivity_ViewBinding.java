/*
 * Binds QuestionMainActivity's views from a source view using ButterKnife's Utils. The constructor
 * assigns seven view fields and attaches click listeners to three layouts, each forwarding to the
 * activity's onClick. It keeps those three layouts so unbind can remove their listeners. unbind
 * clears everything and throws IllegalStateException if called a second time.
 */
package com.pelranix.ui.question.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.pelranix.R;

public class QuestionMainActivity_ViewBinding<T extends QuestionMainActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener set on the matching layout.
   */
  private View viewLlDay;

  private View viewLlRanking;

  private View viewLlChallenge;

  public QuestionMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source or the view has another
    // type; the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_day_grade, "field 'tvGrade'", TextView.class);
    target.tvChallengeGrade = Utils.findRequiredViewAsType(source, R.id.tv_challenge_grade, "field 'tvChallengeGrade'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", CBRatingBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_day, "method 'onClick'");
    viewLlDay = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap does
    // not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranking, "method 'onClick'");
    viewLlRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_challenge, "method 'onClick'");
    viewLlChallenge = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvIntegral = null;
    target.tvNum = null;
    target.tvGrade = null;
    target.tvChallengeGrade = null;
    target.tvRank = null;
    target.bar = null;

    viewLlDay.setOnClickListener(null);
    viewLlDay = null;
    viewLlRanking.setOnClickListener(null);
    viewLlRanking = null;
    viewLlChallenge.setOnClickListener(null);
    viewLlChallenge = null;

    // Clearing target makes any further unbind call fail the check above.
    this.target = null;
  }
}
