/*
 * Binds the supervise-detail fragment's view fields to views in the inflated layout by resource
 * id, and routes taps on the download and delete buttons to the fragment's onClick. The
 * constructor does all lookups and listener wiring at once. unbind reverses this by nulling every
 * bound field and detaching both listeners, and it may run only once per binding.
 */
package com.pelranix.ui.drug.drugUse.supervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class DrugUseSuperviseDetailFragment_ViewBinding<T extends DrugUseSuperviseDetailFragment> implements Unbinder {

    /**
     * Kept so unbind can clear the same fragment's fields; set to null once unbinding is done.
     */
    protected T target;
    /**
     * Button views are held only so unbind can remove the listeners set on them.
     */
    private View downloadButton;
    private View delButton;

    public DrugUseSuperviseDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is absent or the view has another
        // type; the quoted string names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
        // The field is filled from the et_content view and stored as a plain TextView.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'tvContent'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
        target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
        target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
        target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
        downloadButton = view;
        // The debouncing listener lets only one of several rapid taps through. Both buttons call
        // the same target.onClick, so the fragment must tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        delButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here rather than touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mRVchecker = null;
        target.tvTitle = null;
        target.tvCorporationName = null;
        target.tvTel = null;
        target.tvAddress = null;
        target.tv_date = null;
        target.tvEscort = null;
        target.tvContent = null;
        target.tvCheckCode = null;
        target.tvOrganizationCode = null;
        target.layout_date = null;
        target.ll_action = null;
        target.ivEscort = null;

        // The anonymous listeners keep a reference to target, so they are detached before the
        // button references are dropped.
        downloadButton.setOnClickListener(null);
        downloadButton = null;
        delButton.setOnClickListener(null);
        delButton = null;

        this.target = null;
    }
}
