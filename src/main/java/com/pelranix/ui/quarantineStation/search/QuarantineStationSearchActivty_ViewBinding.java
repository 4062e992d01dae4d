/*
 * Binds the search screen's button, area row, area label and keyword field to the activity's
 * fields, and routes clicks on the button and the area row to the activity's onClick. Unbinding
 * clears those fields and listeners so the views no longer refer to the activity.
 */
package com.pelranix.ui.quarantineStation.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class QuarantineStationSearchActivty_ViewBinding<T extends QuarantineStationSearchActivty> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewBtnSearch;

  private View viewRlArea;

  public QuarantineStationSearchActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    viewBtnSearch = view;
    // DebouncingOnClickListener drops clicks that arrive while another click is being handled, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'Rlarea' and method 'onClick'");
    target.Rlarea = Utils.castView(view, R.id.rl_area, "field 'Rlarea'", RelativeLayout.class);
    viewRlArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_search = null;
    target.Rlarea = null;
    target.tv_area = null;
    target.et_search = null;

    // Listeners are cleared before the references are dropped, since each listener holds the
    // target.
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewRlArea.setOnClickListener(null);
    viewRlArea = null;

    this.target = null;
  }
}
