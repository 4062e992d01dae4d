/*
 * Connects the fragment's column chart, area list, city and year labels and pie chart to views in
 * the inflated layout, and routes clicks on rl_year to the fragment's onClick. Every lookup is
 * required, so a layout missing one of these ids fails during binding. unbind clears all of it and
 * works only once.
 */
package com.pelranix.ui.efficiency.supervisionEfficiency;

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

public class SupervisionEfficiencyFragment_ViewBinding<T extends SupervisionEfficiencyFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131297075;

  @UiThread
  public SupervisionEfficiencyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", ColumnChartView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.rl_year, "method 'onClick'");
    view2131297075 = view;
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so a fast
    // double tap opens one year dialog.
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
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chart = null;
    target.listView = null;
    target.tvCity = null;
    target.tvYear = null;
    target.mChart = null;

    view2131297075.setOnClickListener(null);
    view2131297075 = null;

    this.target = null;
  }
}
