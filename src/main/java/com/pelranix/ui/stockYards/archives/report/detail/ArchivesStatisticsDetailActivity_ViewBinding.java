/*
 * Looks up each required TextView by id in the source view and stores it in the matching field of
 * the detail activity, then sets those fields back to null on unbind. The constructor must run
 * before the activity uses any of its text views. unbind works once: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.pelranix.ui.stockYards.archives.report.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class ArchivesStatisticsDetailActivity_ViewBinding<T extends ArchivesStatisticsDetailActivity> implements Unbinder {
    /**
     * The activity being bound. It is set to null at the end of unbind, which marks the bindings
     * as cleared.
     */
    protected T target;

    /**
     * Every lookup is required: findRequiredViewAsType throws with a message naming the field if
     * the id is missing from the layout or the view is not a TextView.
     */
    @UiThread
    public ArchivesStatisticsDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvBirthNum = Utils.findRequiredViewAsType(source, R.id.tv_birth_num, "field 'tvBirthNum'", TextView.class);
        target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
        target.tvSubtractNum = Utils.findRequiredViewAsType(source, R.id.tv_subtract_num, "field 'tvSubtractNum'", TextView.class);
        target.tvDieNum = Utils.findRequiredViewAsType(source, R.id.tv_die_num, "field 'tvDieNum'", TextView.class);
        target.tvPopulation = Utils.findRequiredViewAsType(source, R.id.tv_population, "field 'tvPopulation'", TextView.class);
        target.tvHandleType = Utils.findRequiredViewAsType(source, R.id.tv_handle_type, "field 'tvHandleType'", TextView.class);
        target.tvVaccineName = Utils.findRequiredViewAsType(source, R.id.tv_vaccine_name, "field 'tvVaccineName'", TextView.class);
        target.tvVaccineLotNo = Utils.findRequiredViewAsType(source, R.id.tv_vaccine_lot_no, "field 'tvVaccineLotNo'", TextView.class);
        target.tvVaccineManufactor = Utils.findRequiredViewAsType(source, R.id.tv_vaccine_manufactor, "field 'tvVaccineManufactor'", TextView.class);
        target.tvVaccineNum = Utils.findRequiredViewAsType(source, R.id.tv_vaccine_num, "field 'tvVaccineNum'", TextView.class);
        target.tvPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy, "field 'tvPharmacy'", TextView.class);
        target.tvLastPopulation = Utils.findRequiredViewAsType(source, R.id.tv_last_population, "field 'tvLastPopulation'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise null the fields of an activity
        // that no longer holds bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the view references keeps the binding from holding onto the views after the
        // activity is finished with them.
        target.tvTime = null;
        target.tvBirthNum = null;
        target.tvAddNum = null;
        target.tvSubtractNum = null;
        target.tvDieNum = null;
        target.tvPopulation = null;
        target.tvHandleType = null;
        target.tvVaccineName = null;
        target.tvVaccineLotNo = null;
        target.tvVaccineManufactor = null;
        target.tvVaccineNum = null;
        target.tvPharmacy = null;
        target.tvLastPopulation = null;

        // Cleared last, so a failure while clearing fields would leave target set and unbind could
        // be retried.
        this.target = null;
    }
}
