/*
 * Connects DocumentUploadFragment's view fields and its formUpload click handler to a given root
 * view, then releases them again in unbind. The constructor looks up each view by id and assigns
 * it to the target, and each lookup fails if the id is missing or the view has another type.
 * unbind reverses every assignment and detaches the listener. A second unbind call throws.
 */
package com.pelranix.ui.document.upload;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.NumberProgressBar;

public class DocumentUploadFragment_ViewBinding<T extends DocumentUploadFragment> implements Unbinder {
    protected T target;
    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View formUploadView;

    public DocumentUploadFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // One lookup serves both the button field and the click handler, so the cast below reuses
        // the same view.
        view = Utils.findRequiredView(source, R.id.formUpload, "field 'btnFormUpload' and method 'onClick'");
        target.btnFormUpload = Utils.castView(view, R.id.formUpload, "field 'btnFormUpload'", Button.class);
        formUploadView = view;
        // Butterknife's debouncing listener drops a second click posted before the first is
        // handled, which keeps a double tap from starting two uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvDownloadSize = Utils.findRequiredViewAsType(source, R.id.downloadSize, "field 'tvDownloadSize'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        target.tvNetSpeed = Utils.findRequiredViewAsType(source, R.id.netSpeed, "field 'tvNetSpeed'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", NumberProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Bindings are cleared once, and the nulled target marks that state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvTitle = null;
        target.btnFormUpload = null;
        target.tvDownloadSize = null;
        target.tvProgress = null;
        target.tvNetSpeed = null;
        target.pbProgress = null;

        formUploadView.setOnClickListener(null);
        formUploadView = null;

        this.target = null;
    }
}
