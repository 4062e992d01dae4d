/*
 * Butter Knife binder for EarconOriginDetailFragment. The constructor resolves the twelve TextView
 * ids inside the fragment's root view and writes them into its fields, and unbind clears them
 * again. It holds the fragment only between these two calls.
 */
package com.pelranix.ui.earcon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class EarconOriginDetailFragment_ViewBinding<T extends EarconOriginDetailFragment> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws IllegalStateException naming the field if an id is missing from
   * the layout or is not a TextView, so the layout must contain all twelve ids.
   */
  public EarconOriginDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEarmarkcode = Utils.findRequiredViewAsType(source, R.id.tv_earmarkcode, "field 'tvEarmarkcode'", TextView.class);
    target.tvAnimalkind = Utils.findRequiredViewAsType(source, R.id.tv_animalkind, "field 'tvAnimalkind'", TextView.class);
    target.tvAnimalowner = Utils.findRequiredViewAsType(source, R.id.tv_animalowner, "field 'tvAnimalowner'", TextView.class);
    target.tvWearName = Utils.findRequiredViewAsType(source, R.id.tv_wear_name, "field 'tvWearName'", TextView.class);
    target.tvWearOuname = Utils.findRequiredViewAsType(source, R.id.tv_wear_ouname, "field 'tvWearOuname'", TextView.class);
    target.tvWearOperatedatetime = Utils.findRequiredViewAsType(source, R.id.tv_wear_operatedatetime, "field 'tvWearOperatedatetime'", TextView.class);
    target.tvPreventionEarmarkcode = Utils.findRequiredViewAsType(source, R.id.tv_prevention_earmarkcode, "field 'tvPreventionEarmarkcode'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvBacterinname = Utils.findRequiredViewAsType(source, R.id.tv_bacterinname, "field 'tvBacterinname'", TextView.class);
    target.tvAnimalcount = Utils.findRequiredViewAsType(source, R.id.tv_animalcount, "field 'tvAnimalcount'", TextView.class);
    target.tvPreventionOuname = Utils.findRequiredViewAsType(source, R.id.tv_prevention_ouname, "field 'tvPreventionOuname'", TextView.class);
    target.tvPreventionOperatedatetime = Utils.findRequiredViewAsType(source, R.id.tv_prevention_operatedatetime, "field 'tvPreventionOperatedatetime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here, because the end of the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are nulled, the fragment no longer holds its views, and any setText on
    // one of them throws NullPointerException.
    target.tvEarmarkcode = null;
    target.tvAnimalkind = null;
    target.tvAnimalowner = null;
    target.tvWearName = null;
    target.tvWearOuname = null;
    target.tvWearOperatedatetime = null;
    target.tvPreventionEarmarkcode = null;
    target.tvDays = null;
    target.tvBacterinname = null;
    target.tvAnimalcount = null;
    target.tvPreventionOuname = null;
    target.tvPreventionOperatedatetime = null;

    this.target = null;
  }
}
