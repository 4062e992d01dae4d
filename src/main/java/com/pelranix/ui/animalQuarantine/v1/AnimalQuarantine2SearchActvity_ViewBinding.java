/*
 * Binds the search activity's views and click handlers. The constructor looks up the four widgets
 * by id and stores them in the activity's package-visible fields, then sends clicks on btn_search
 * and ll_card_type to the activity's onClick, which tells them apart by view id. unbind() undoes
 * all of this and may run only once for each binding.
 */
package com.pelranix.ui.animalQuarantine.v1;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalQuarantine2SearchActvity_ViewBinding<T extends AnimalQuarantine2SearchActvity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the search button's listener.
   */
  private View view2131296351;

  /**
   * Kept so unbind() can detach the card-type row's listener.
   */
  private View view2131296860;

  public AnimalQuarantine2SearchActvity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has another type; the quoted text
    // names the field in that failure.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchType'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131296351 = view;
    // A debouncing listener ignores clicks that come too close together, so a quick double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_type, "method 'onClick'");
    view2131296860 = view;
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
    // After the first unbind target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgType = null;
    target.tvCardType = null;
    target.tvSearchType = null;
    target.et_search = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through them.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;

    this.target = null;
  }
}
