/*
 * Butter Knife binding that finds the required PieChartView with id pie_chart in the fragment's
 * layout and stores it in the fragment's pie_chart field. unbind clears that field and the stored
 * target. A second unbind throws IllegalStateException.
 */
package com.pelranix.ui.supervise.statistics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

import lecho.lib.hellocharts.view.PieChartView;

public class SuperviseStatisticDetailFragment_ViewBinding<T extends SuperviseStatisticDetailFragment> implements Unbinder {
    protected T target;

    public SuperviseStatisticDetailFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChartView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.pie_chart = null;
        this.target = null;
    }
}
