/*
 * Binds three TextViews and attaches click listeners to four views: the search button, the region
 * row, and the start and end date rows. Each listener forwards to the activity's onClick, which
 * switches on the view id. The four clickable views are kept in fields so unbind can detach their
 * listeners. unbind also nulls the text fields and the target, and throws IllegalStateException if
 * called twice.
 */
package com.pelranix.ui.supervise.statistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SuperviseStatisticsSearchActivty_ViewBinding<T extends SuperviseStatisticsSearchActivty> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can remove the listener set on the view.
     */
    private View view2131296351;
    private View view2131297037;
    private View view2131296899;
    private View view2131296875;

    public SuperviseStatisticsSearchActivty_ViewBinding(T target, View source) {
        this.target = target;
        // Butter Knife throws if the view is missing or not a TextView.
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        view2131296351 = view;
        // Butter Knife's debouncing listener ignores repeat clicks that arrive before its posted
        // reset runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
        view2131297037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
        view2131296899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
        view2131296875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.tv_area = null;
        target.tvStartTime = null;
        target.tvEndTime = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        view2131296351.setOnClickListener(null);
        view2131296351 = null;
        view2131297037.setOnClickListener(null);
        view2131297037 = null;
        view2131296899.setOnClickListener(null);
        view2131296899 = null;
        view2131296875.setOnClickListener(null);
        view2131296875 = null;

        this.target = null;
    }
}
