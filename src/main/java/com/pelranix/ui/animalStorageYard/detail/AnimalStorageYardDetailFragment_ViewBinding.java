/*
 * Connects the fragment's twenty TextView fields to views in the inflated layout and later
 * releases them. The constructor finds each id under the given source view, checks its type, and
 * stores it directly in the matching package-visible field of the fragment. unbind sets those same
 * fields to null and then drops the target, so the fragment no longer holds view references.
 * Binding is one-shot: once unbind has run, calling it again throws.
 */
package com.pelranix.ui.animalStorageYard.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalStorageYardDetailFragment_ViewBinding<T extends AnimalStorageYardDetailFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Each lookup throws an IllegalStateException if the id is absent or the view is not a
     * TextView. So construction either binds every field or fails partway, leaving the earlier
     * fields assigned.
     */
    public AnimalStorageYardDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted description appears only in the exception message, where it names the field
        // that failed to bind.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPostCode = Utils.findRequiredViewAsType(source, R.id.tv_post_code, "field 'tvPostCode'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvFaxNo = Utils.findRequiredViewAsType(source, R.id.tv_fax_no, "field 'tvFaxNo'", TextView.class);
        target.tvAnimalType = Utils.findRequiredViewAsType(source, R.id.tv_animal_type, "field 'tvAnimalType'", TextView.class);
        target.tvStorageCapacity = Utils.findRequiredViewAsType(source, R.id.tv_storage_capacity, "field 'tvStorageCapacity'", TextView.class);
        target.tvYearStorageCapacity = Utils.findRequiredViewAsType(source, R.id.tv_year_storage_capacity, "field 'tvYearStorageCapacity'", TextView.class);
        target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
        target.tvCorporationTel = Utils.findRequiredViewAsType(source, R.id.tv_corporation_tel, "field 'tvCorporationTel'", TextView.class);
        target.tvCorporationAddress = Utils.findRequiredViewAsType(source, R.id.tv_corporation_address, "field 'tvCorporationAddress'", TextView.class);
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.tvHeadTel = Utils.findRequiredViewAsType(source, R.id.tv_head_tel, "field 'tvHeadTel'", TextView.class);
        target.tvHeadAddress = Utils.findRequiredViewAsType(source, R.id.tv_head_address, "field 'tvHeadAddress'", TextView.class);
        target.tvBusinessLicenseNo = Utils.findRequiredViewAsType(source, R.id.tv_business_license_no, "field 'tvBusinessLicenseNo'", TextView.class);
        target.tvRiskLevel = Utils.findRequiredViewAsType(source, R.id.tv_risk_level, "field 'tvRiskLevel'", TextView.class);
        target.tvSuperviseHeadName = Utils.findRequiredViewAsType(source, R.id.tv_supervise_head_name, "field 'tvSuperviseHeadName'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so the null check and the clearing below work on the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are cleared in the same order they were bound. A field added to the constructor
        // must also be added here, or the fragment keeps a reference to a stale view after unbind.
        target.tvName = null;
        target.tvCity = null;
        target.tvCounty = null;
        target.tvAddress = null;
        target.tvPostCode = null;
        target.tvTel = null;
        target.tvFaxNo = null;
        target.tvAnimalType = null;
        target.tvStorageCapacity = null;
        target.tvYearStorageCapacity = null;
        target.tvCorporationName = null;
        target.tvCorporationTel = null;
        target.tvCorporationAddress = null;
        target.tvHeadName = null;
        target.tvHeadTel = null;
        target.tvHeadAddress = null;
        target.tvBusinessLicenseNo = null;
        target.tvRiskLevel = null;
        target.tvSuperviseHeadName = null;
        target.tvDescribe = null;

        // Cleared last so that the null check above rejects any later call.
        this.target = null;
    }
}
