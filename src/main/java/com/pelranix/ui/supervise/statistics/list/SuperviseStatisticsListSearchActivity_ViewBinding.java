/*
 * Binds the search activity's layout views into its fields and sends clicks on the search button,
 * area row, two date rows and type row to its onClick. Each listener is a
 * DebouncingOnClickListener, which drops a further click that arrives before the current one has
 * been dispatched. unbind nulls the fields and detaches the five listeners, and may be called
 * once; a second call throws.
 */
package com.pelranix.ui.supervise.statistics.list;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SuperviseStatisticsListSearchActivity_ViewBinding<T extends SuperviseStatisticsListSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View view2131296351;

  private View view2131297037;

  private View view2131296899;

  private View view2131296875;

  private View view2131297071;

  public SuperviseStatisticsListSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong class, throws at bind time with the quoted field name in
    // the message rather than leaving a null field.
    target.layoutArea = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'layoutArea'", LinearLayout.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etOrganzationName = Utils.findRequiredViewAsType(source, R.id.et_organzation_name, "field 'etOrganzationName'", EditText.class);
    // The string names the method that needs the view, for the error message.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131296351 = view;
    // Every listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onClick'");
    view2131297071 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutArea = null;
    target.tv_area = null;
    target.tvStartTime = null;
    target.tv_type = null;
    target.tvEndTime = null;
    target.etOrganzationName = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;

    this.target = null;
  }
}
