/*
 * Connects the layout of WearIdentityDetailActivity to that activity. The constructor looks up the
 * search and scan buttons, the search box, the result frame and the empty-state layout in the
 * source view. It stores them in the target's fields and routes both button clicks to
 * target.onClick. unbind reverses this and may run only once, after the constructor.
 */
package com.pelranix.ui.earcon.wearIdentityDetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.empty.EmptyLayout;

public class WearIdentityDetailActivity_ViewBinding<T extends WearIdentityDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the search button's listener; the scan button view below is held for
   * the same reason, since the target has no field for it.
   */
  private View view2131296351;

  private View view2131296350;

  public WearIdentityDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that includes this description if the id is absent, so
    // a layout missing any of these views fails at binding time.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    view2131296351 = view;
    // Clicks go through a debouncing listener, so rapid repeated taps on the button do not each
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.flReuslt = Utils.findRequiredViewAsType(source, R.id.fl_reuslt, "field 'flReuslt'", FrameLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onClick'");
    view2131296350 = view;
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
    // A second unbind call ends here, because target is cleared as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_search = null;
    target.et_search = null;
    target.flReuslt = null;
    target.mEmptyLayout = null;

    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;

    this.target = null;
  }
}
