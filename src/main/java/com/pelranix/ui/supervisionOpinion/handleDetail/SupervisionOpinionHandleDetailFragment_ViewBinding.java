/*
 * Connects the fragment's view fields and clicks to a root view. The constructor looks up each
 * required view by id, stores it in the fragment's package-private fields, and wires btn_submit
 * and btn_update to the fragment's onClick through debouncing listeners. unbind reverses this,
 * nulling every field and removing both listeners so neither side keeps holding the other. It must
 * run once per binding: a second call throws because target has already been cleared.
 */
package com.pelranix.ui.supervisionOpinion.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SupervisionOpinionHandleDetailFragment_ViewBinding<T extends SupervisionOpinionHandleDetailFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listeners set on these views.
     */
    private View btnSubmitView;
    private View btnUpdateView;

    public SupervisionOpinionHandleDetailFragment_ViewBinding(final T target, final View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvOpinion = Utils.findRequiredViewAsType(source, R.id.tv_opinion, "field 'tvOpinion'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
        target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
        target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
        target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
        View view;
        // findRequiredView throws if the button is missing, so the layout must contain both
        // btn_submit and btn_update.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        btnSubmitView = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly after one it just
        // handled, so a double tap sends one submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
        btnUpdateView = view;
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
        // A repeated unbind ends here with an exception instead of dereferencing cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRVchecker = null;
        target.tvTitle = null;
        target.tvAddress = null;
        target.tv_date = null;
        target.tvEscort = null;
        target.tvContent = null;
        target.tvOpinion = null;
        target.tvCheckCode = null;
        target.tvOrganizationCode = null;
        target.layout_date = null;
        target.ll_action = null;
        target.ivEscort = null;

        // Removing the listeners drops their references to the fragment, captured as the final
        // target parameter.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnUpdateView.setOnClickListener(null);
        btnUpdateView = null;

        this.target = null;
    }
}
