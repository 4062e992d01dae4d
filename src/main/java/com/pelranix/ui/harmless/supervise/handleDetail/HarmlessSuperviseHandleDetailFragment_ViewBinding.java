/*
 * Connects a HarmlessSuperviseHandleDetailFragment to its inflated layout. The constructor looks
 * up each view by id and writes it into the fragment's fields, then gives the submit and update
 * buttons click listeners that forward to the fragment's onClick. unbind reverses this by nulling
 * every field and removing both listeners, and it may run only once per binding.
 */
package com.pelranix.ui.harmless.supervise.handleDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class HarmlessSuperviseHandleDetailFragment_ViewBinding<T extends HarmlessSuperviseHandleDetailFragment>
        implements Unbinder {
    /**
     * Held so the listeners and unbind can reach the fragment. Null means the binding has already
     * been cleared.
     */
    protected T target;

    /**
     * The two button views are kept so that unbind can remove their listeners.
     */
    private View submitView;
    private View updateView;

    public HarmlessSuperviseHandleDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has another type. A layout that drops one of these ids therefore
        // fails at bind time rather than later.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
        target.tvOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_other_content, "field 'tvOtherContent'", TextView.class);
        target.tvHandleOpinion = Utils.findRequiredViewAsType(source, R.id.tv_handle_opinion, "field 'tvHandleOpinion'", TextView.class);
        target.tvHarmlessInformation = Utils.findRequiredViewAsType(source, R.id.tv_harmless_information, "field 'tvHarmlessInformation'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
        target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
        target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
        target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
        View view;
        // Both buttons route into the same onClick, and the fragment tells them apart by view id.
        submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view = submitView;
        // DebouncingOnClickListener drops further clicks on any view that uses it until the main
        // thread runs the re-enable step it posts after a handled click. A quick double tap on
        // confirm therefore reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        updateView = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
        view = updateView;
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
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mRVchecker = null;
        target.tvTitle = null;
        target.tvCorporationName = null;
        target.tvTel = null;
        target.tvAddress = null;
        target.tv_date = null;
        target.tvEscort = null;
        target.tvOtherContent = null;
        target.tvHandleOpinion = null;
        target.tvHarmlessInformation = null;
        target.tvCheckCode = null;
        target.tvOrganizationCode = null;
        target.layout_date = null;
        target.ll_action = null;
        target.ivEscort = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // reach it after unbinding.
        submitView.setOnClickListener(null);
        submitView = null;
        updateView.setOnClickListener(null);
        updateView = null;


        this.target = null;
    }
}
