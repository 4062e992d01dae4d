/*
 * Binds the fragment's annotated fields to views found under the given root, and routes clicks on
 * rl_year to the fragment's onClick through a debouncing listener. findRequiredViewAsType throws
 * if a view is missing or has another type. unbind clears every bound field and the click
 * listener, and it can run once before further calls throw.
 */
package com.pelranix.ui.efficiency.dailyEfficiency;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.pelranix.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class DailyEfficiencyFragment_ViewBinding<T extends DailyEfficiencyFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the rl_year view so unbind can remove its listener.
   */
  private View view2131297075;

  @UiThread
  public DailyEfficiencyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", ColumnChartView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.rl_year, "method 'onClick'");
    view2131297075 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click has
    // been handled and re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chart = null;
    target.listView = null;
    target.tvYear = null;
    target.tvCity = null;
    target.mChart = null;

    view2131297075.setOnClickListener(null);
    view2131297075 = null;

    this.target = null;
  }
}
