/*
 * Connects DrugEnterpriseDetailFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to its type and stores it in the fragment's matching field. It
 * then attaches click listeners to four views, each forwarding to the fragment's onClick. The four
 * clickable views are also kept here so unbind can detach them later. unbind reverses all of this
 * and may run only once, because a second call throws.
 */
package com.pelranix.ui.drug.drugEnterprise.detail;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class DrugEnterpriseDetailFragment_ViewBinding<T extends DrugEnterpriseDetailFragment> implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * This field and the next three keep the four clickable views so unbind can remove their
     * listeners without looking them up again.
     */
    private View view2131296833;

    private View view2131296353;

    private View view2131296338;

    private View view2131297415;

    /**
     * Must run against a view tree that contains every id below; a missing view or wrong type
     * makes the Utils lookup throw, and the quoted field or method name appears in that error.
     */
    public DrugEnterpriseDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
        target.tvTownship = Utils.findRequiredViewAsType(source, R.id.tv_township, "field 'tvTownship'", TextView.class);
        target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.tvHeadTel = Utils.findRequiredViewAsType(source, R.id.tv_head_tel, "field 'tvHeadTel'", TextView.class);
        target.tvWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_address, "field 'tvWarehouseAddress'", TextView.class);
        target.tvQualityHeadName = Utils.findRequiredViewAsType(source, R.id.tv_quality_head_name, "field 'tvQualityHeadName'", TextView.class);
        target.tvSuperviseHeadName = Utils.findRequiredViewAsType(source, R.id.tv_supervise_head_name, "field 'tvSuperviseHeadName'", TextView.class);
        target.tvBusinessCertificateNo = Utils.findRequiredViewAsType(source, R.id.tv_business_certificate_no, "field 'tvBusinessCertificateNo'", TextView.class);
        target.tvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tvScope'", TextView.class);
        target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.tvTotalSupervise = Utils.findRequiredViewAsType(source, R.id.tv_total_supervis_count, "field 'tvTotalSupervise'", TextView.class);
        target.tvYearTotalSupervise = Utils.findRequiredViewAsType(source, R.id.tv_this_year_total_supervis_count, "field 'tvYearTotalSupervise'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        // The rating bar is typed as RatingBar rather than TextView, so the layout's ratingbar id
        // must hold that widget.
        target.rbarScore = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'rbarScore'", RatingBar.class);
        // The returned view is stored in a field before its listener is set, so unbind can reach
        // it later.
        view = Utils.findRequiredView(source, R.id.layout_supervise, "method 'onClick'");
        view2131296833 = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so double taps on delete or edit reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Same wiring for the edit button; all four views share the fragment's single onClick,
        // which switches on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view2131296353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        view2131296338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_grade, "method 'onClick'");
        view2131297415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the fragment's view fields drops its references to the destroyed view tree;
        // showData after this point would hit null fields.
        target.tvName = null;
        target.tvCity = null;
        target.tvCounty = null;
        target.tvTownship = null;
        target.tvStreet = null;
        target.tvHeadName = null;
        target.tvHeadTel = null;
        target.tvWarehouseAddress = null;
        target.tvQualityHeadName = null;
        target.tvSuperviseHeadName = null;
        target.tvBusinessCertificateNo = null;
        target.tvScope = null;
        target.tvCorporationName = null;
        target.tvDescribe = null;
        target.tvTotalSupervise = null;
        target.tvYearTotalSupervise = null;
        target.tvCode = null;
        target.tvUpdateTime = null;
        target.rbarScore = null;

        // Listeners are removed before the stored references are dropped, since afterwards there
        // is no reference left to detach them with.
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
        view2131296353.setOnClickListener(null);
        view2131296353 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
        view2131297415.setOnClickListener(null);
        view2131297415 = null;

        // Cleared last, after the fields and listeners, so the guard above rejects any further
        // unbind.
        this.target = null;
    }
}
