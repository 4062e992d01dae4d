/*
 * Binds the edit fragment's views by id and routes taps on the region and position rows to the
 * fragment's onClick. The constructor looks up each required view, casts it to the field's type
 * and assigns it directly to the fragment's package-private fields. Unbind reverses all of it,
 * clearing every field and both click listeners and dropping the target. Binding needs the
 * fragment's layout to exist, and unbind may run only once.
 */
package com.pelranix.ui.drug.drugEnterprise.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.rich.RichEditText;

/**
 * The type parameter lets one binding serve the fragment or any subclass of it.
 */
public class DrugEnterpriseEditFragment_ViewBinding<T extends DrugEnterpriseEditFragment> implements Unbinder {
    protected T target;

    /**
     * Both row views are kept so unbind can remove their listeners; only rl_region also ends up in
     * a fragment field.
     */
    private View rlRegionView;
    private View rlPositionView;
    public DrugEnterpriseEditFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the source view; the quoted text names the
        // field in that error message.
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // et_township is bound as a TextView, matching the fragment field's declared type.
        target.etTownship = Utils.findRequiredViewAsType(source, R.id.et_township, "field 'etTownship'", TextView.class);
        target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", EditText.class);
        target.etHeadName = Utils.findRequiredViewAsType(source, R.id.et_head_name, "field 'etHeadName'", EditText.class);
        target.etHeadTel = Utils.findRequiredViewAsType(source, R.id.et_head_tel, "field 'etHeadTel'", EditText.class);
        target.etQualityHeadName = Utils.findRequiredViewAsType(source, R.id.et_quality_head_name, "field 'etQualityHeadName'", EditText.class);
        target.etWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.et_warehouse_address, "field 'etWarehouseAddress'", EditText.class);
        target.etScope = Utils.findRequiredViewAsType(source, R.id.et_scope, "field 'etScope'", EditText.class);
        target.etCorporationName = Utils.findRequiredViewAsType(source, R.id.et_corporation_name, "field 'etCorporationName'", EditText.class);
        target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_certificate_no, "field 'etCardNo'", EditText.class);
        target.etSupervisor = Utils.findRequiredViewAsType(source, R.id.et_supervisor, "field 'etSupervisor'", EditText.class);
        target.etSuperviseTel = Utils.findRequiredViewAsType(source, R.id.et_supervise_tel, "field 'etSuperviseTel'", EditText.class);
        target.etVideoUrl = Utils.findRequiredViewAsType(source, R.id.et_video_url, "field 'etVideoUrl'", EditText.class);
        target.etLongitudeAtitude = Utils.findRequiredViewAsType(source, R.id.et_longitude_atitude, "field 'etLongitudeAtitude'", EditText.class);
        target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", RichEditText.class);
        View view = Utils.findRequiredView(source, R.id.rl_region, "field 'rlRegion' and method 'onClick'");
        target.rlRegion = Utils.castView(view, R.id.rl_region, "field 'rlRegion'", RelativeLayout.class);
        rlRegionView = view;
        // The debouncing listener drops a tap that arrives right after another, so a double tap
        // opens one popup or one map screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_position has no fragment field; only its click is wired.
        view = Utils.findRequiredView(source, R.id.rl_position, "method 'onClick'");
        rlPositionView = view;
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
        // A second unbind hits this check because the target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvRegion = null;
        target.etName = null;
        target.etCode = null;
        target.etTownship = null;
        target.etStreet = null;
        target.etHeadName = null;
        target.etHeadTel = null;
        target.etQualityHeadName = null;
        target.etWarehouseAddress = null;
        target.etScope = null;
        target.etCorporationName = null;
        target.etCardNo = null;
        target.etSupervisor = null;
        target.etSuperviseTel = null;
        target.etVideoUrl = null;
        target.etLongitudeAtitude = null;
        target.etState = null;
        target.etDesc = null;
        target.rlRegion = null;

        // Listeners are cleared before the references are dropped so the views no longer point
        // back at the fragment.
        rlRegionView.setOnClickListener(null);
        rlRegionView = null;
        rlPositionView.setOnClickListener(null);
        rlPositionView = null;
        this.target = null;
    }
}
