/*
 * Connects a PagerFragment to its inflated layout. The constructor looks up six required views by
 * id and stores them in the fragment's fields. It also routes clicks on three more views through
 * debounced listeners to the fragment's single onClick. Those three views are kept in fields so
 * unbind can detach their listeners. After one unbind call, the binding no longer refers to the
 * fragment.
 */
package com.pelranix.ui.exma.pager;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class PagerFragment_ViewBinding<T extends PagerFragment> implements Unbinder {
  protected T target;

  private View view2131296353;

  private View view2131296859;

  private View view2131296879;

  /**
   * Each lookup throws if source lacks the id, so a layout missing any of these views fails here
   * rather than later; the quoted string names the member for that error message.
   */
  public PagerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSwitchCount = Utils.findRequiredViewAsType(source, R.id.tv_switch_count, "field 'tvSwitchCount'", TextView.class);
    target.tvNoOpsSecond = Utils.findRequiredViewAsType(source, R.id.tv_no_ops_second, "field 'tvNoOpsSecond'", TextView.class);
    target.RlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'RlRoot'", RelativeLayout.class);
    // One local variable is reused for all three click targets, so each is copied into its own
    // field before wiring; unbind relies on those fields.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353 = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onClick, so a
    // double tap on submit does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onClick'");
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
    view2131296879 = view;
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
    // A second unbind call fails here, because the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tvCountDown = null;
    target.tvTitle = null;
    target.tvSwitchCount = null;
    target.tvNoOpsSecond = null;
    target.RlRoot = null;

    // Clearing the listeners drops the anonymous classes, which capture target, so the views no
    // longer keep the fragment reachable.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;

    this.target = null;
  }
}
