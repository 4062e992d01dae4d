/*
 * Binds the search activity's two date labels and its three clickable views from a root view, and
 * clears them again. The constructor fills the activity's package-visible TextView fields and
 * sends clicks on the search button and the two date rows to the activity's single onClick. unbind
 * reverses this and may run only once per binding.
 */
package com.pelranix.ui.stockYards.archives.report.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * Keeps the target and each clicked view so that unbind can detach the same listeners it attached.
 */
public class ArchivesStatisticsReportSearchActivty_ViewBinding<T extends ArchivesStatisticsReportSearchActivty> implements Unbinder {
    protected T target;

    private View btnSearchView;
    private View llStartTimeView;
    private View llEndTimeView;

    public ArchivesStatisticsReportSearchActivty_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // has the wrong type, so a layout change shows up at bind time.
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);

        // Each listener is a DebouncingOnClickListener, which drops a second click that arrives
        // while an earlier one is still pending. All three call the same onClick, which branches
        // on the view id.
        btnSearchView = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        btnSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        llStartTimeView = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
        llStartTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        llEndTimeView = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
        llEndTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of failing
        // silently.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // The fields and listeners are cleared so the views and the listener objects no longer
        // refer to the activity after unbinding.
        target.tvStartTime = null;
        target.tvEndTime = null;

        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        llStartTimeView.setOnClickListener(null);
        llStartTimeView = null;
        llEndTimeView.setOnClickListener(null);
        llEndTimeView = null;

        this.target = null;
    }
}
