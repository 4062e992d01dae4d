/*
 * Connects HolidayInfoFragment's annotated fields to views in its inflated layout and later
 * releases them. The constructor looks up each id in source with Utils.findRequiredViewAsType and
 * writes the view straight into the fragment's package-visible field. The description string names
 * the field in the failure message if the view is missing or of the wrong class. unbind nulls
 * every field and the stored target, so a second call fails. Adding a bound field to the fragment
 * needs a matching lookup here and a matching null in unbind.
 */
package com.pelranix.ui.document.detail.holiday.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class HolidayInfoFragment_ViewBinding<T extends HolidayInfoFragment> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and its check then detects a repeated call.
     */
    protected T target;

    @UiThread
    public HolidayInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_office_name = Utils.findRequiredViewAsType(source, R.id.tv_office_name, "field 'tv_office_name'", TextView.class);
        target.tv_edit_time = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tv_edit_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
        target.tv_join_time = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'tv_join_time'", TextView.class);
        target.tv_holiday_time = Utils.findRequiredViewAsType(source, R.id
                .tv_holiday_time, "field 'tv_holiday_time'", TextView.class);

        target.tv_totaldays = Utils.findRequiredViewAsType(source, R.id
                .tv_totaldays, "field 'tv_totaldays'", TextView.class);
        target.tv_useddays = Utils.findRequiredViewAsType(source, R.id
                .tv_useddays, "field 'tv_useddays'", TextView.class);
        target.tv_usddays = Utils.findRequiredViewAsType(source, R.id
                .tv_usddays, "field 'tv_usddays'", TextView.class);
        target.tv_givedays = Utils.findRequiredViewAsType(source, R.id
                .tv_givedays, "field 'tv_givedays'", TextView.class);


        target.tv_where = Utils.findRequiredViewAsType(source, R.id
                .tv_where, "field 'tv_where'", TextView.class);

        target.tv_remark = Utils.findRequiredViewAsType(source, R.id
                .tv_remark, "field 'tv_remark'", TextView.class);

        target.tv_desc = Utils.findRequiredViewAsType(source, R.id
                .tv_desc, "field 'tv_desc'", TextView.class);

        // The class argument must match the field's declared type; iv_update is the only
        // ImageView, and rv_content is a RecyclerView.
        target.iv_update = Utils.findRequiredViewAsType(source, R.id
                .iv_update, "field 'iv_update'", ImageView.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id
                .rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field set in the constructor is cleared here, so the fragment keeps no reference to
        // the views.
        target.tv_office_name = null;
        target.tv_edit_time = null;// 编制时间
        target.tv_name = null;// 申请人
        target.tv_job = null;// 职  务
        target.tv_join_time = null;// 到单位时间
        target.tv_holiday_time = null;// 休假时间

        target.tv_totaldays = null;


        target.tv_useddays = null;
        target.tv_usddays = null;
        target.tv_givedays = null;

        target.tv_where = null;
        target.tv_remark = null;
        target.tv_desc = null;
        target.iv_update = null;

        target.rv_content = null;
        // The target is cleared last, which is what makes the check above fire on any later call.
        this.target = null;
    }
}
