/*
 * Binds the list activity's empty layout and download button, and routes clicks on the button to
 * the activity's onClick. unbind clears both fields and the click listener, and throws if it is
 * called a second time.
 */
package com.pelranix.ui.stockYards.archives.report.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.empty.EmptyLayout;

public class ArchivesStatisticsReportListActivity_ViewBinding<T extends ArchivesStatisticsReportListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener from the same view even after the target's field is
     * cleared.
     */
    private View btnDownloadView;

    @UiThread
    public ArchivesStatisticsReportListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        View view;
        // One lookup serves both the field and the click listener, so the error message names
        // both.
        view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
        target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", Button.class);
        btnDownloadView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap starts only one report request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.btnDownload = null;

        // Removes the listener, which holds the activity, before the view reference is dropped.
        btnDownloadView.setOnClickListener(null);
        btnDownloadView = null;

        this.target = null;
    }
}
