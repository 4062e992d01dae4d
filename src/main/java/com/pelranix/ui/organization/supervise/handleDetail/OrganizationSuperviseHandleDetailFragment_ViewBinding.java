/*
 * Wires the fragment's bound fields and button clicks to the inflated layout. The constructor
 * looks up each required view by id, casts it, and attaches DebouncingOnClickListeners to
 * btn_submit and btn_update that forward to the fragment's onClick. unbind reverses this by
 * nulling every field and both listeners, and may be called only once per binding.
 */
package com.pelranix.ui.organization.supervise.handleDetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OrganizationSuperviseHandleDetailFragment_ViewBinding<T extends OrganizationSuperviseHandleDetailFragment>
        implements Unbinder {
    protected T target;

    /**
     * The two button views are kept only so unbind can remove their listeners: view2131296353
     * holds btn_submit and view2131296356 holds btn_update.
     */
    private View view2131296353;
    private View view2131296356;

    @UiThread
    public OrganizationSuperviseHandleDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, when an id is missing
        // from the layout or has another view type. A layout change that drops any of these ids
        // therefore fails at this point.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'tvContent'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
        target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
        target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
        target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view2131296353 = view;
        // The debouncing listener ignores a click that arrives before it re-enables on the next
        // main-thread pass, so a quick double tap on submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
        view2131296356 = view;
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
        // A second unbind finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRecyclerView = null;
        target.mRVchecker = null;
        target.tvTitle = null;
        target.tvAddress = null;
        target.tv_date = null;
        target.tvEscort = null;
        target.tvContent = null;
        target.tvCheckCode = null;
        target.tvOrganizationCode = null;
        target.layout_date = null;
        target.ll_action = null;
        target.ivEscort = null;

        // Removing the listeners drops the anonymous classes' reference to target, so the detached
        // buttons no longer hold the fragment.
        view2131296353.setOnClickListener(null);
        view2131296353 = null;
        view2131296356.setOnClickListener(null);
        view2131296356 = null;

        // Nulling target last is what makes the guard at the top of unbind trip on a repeated
        // call.
        this.target = null;
    }
}
