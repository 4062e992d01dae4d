/*
 * Butter Knife binder that sets the fragment's view fields from the inflated layout and sends
 * clicks on btn_download and btn_del to the fragment's onClick. findRequiredViewAsType throws if
 * an id is missing or has another view type, so the layout must contain every id looked up here.
 * unbind undoes all of it: it nulls each field, removes both click listeners and clears target, so
 * a second unbind throws. The listeners extend DebouncingOnClickListener, which ignores rapid
 * repeat clicks.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class HighWaySuperviseDetailFragment_ViewBinding<T extends HighWaySuperviseDetailFragment> implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listeners set on these two buttons.
     */
    private View btnDownloadView;
    private View btnDelView;

    public HighWaySuperviseDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The quoted description in each lookup is used only in the exception message when the
        // view is absent.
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
        target.tvHighwayInformation = Utils.findRequiredViewAsType(source, R.id.tv_highway_information, "field 'tvHighwayInformation'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
        target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
        target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
        target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
        View view;
        // The two buttons have no fields on the fragment, yet they get listeners; both call the
        // same onClick, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
        btnDownloadView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        btnDelView= view;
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
        // A null target means unbind has already run, and the exception reports that instead of
        // touching cleared state.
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
        target.tvHighwayInformation = null;
        target.tvCheckCode = null;
        target.tvOrganizationCode = null;
        target.layout_date = null;
        target.ll_action = null;
        target.ivEscort = null;

        // Removing the listeners drops their captured reference to target, so the buttons no
        // longer hold on to the fragment.
        btnDownloadView.setOnClickListener(null);
        btnDownloadView= null;
        btnDelView.setOnClickListener(null);
        btnDelView= null;

        this.target = null;
    }
}
