/*
 * Connects a HarmlessSuperviseEditFragment to its inflated layout. The constructor looks up each
 * widget by id, casts it to the expected type and stores it in the fragment's fields. It then
 * wires seven clickable views to the fragment's single onClick(View), which must tell them apart
 * by id. unbind reverses this, clearing the fragment's fields and the click listeners so the views
 * can be released. It may be called only once per binding, so the fragment's fields are usable
 * only between construction and unbind.
 */
package com.pelranix.ui.harmless.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class HarmlessSuperviseEditFragment_ViewBinding<T extends HarmlessSuperviseEditFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind detects a second call by finding it null.
     */
    protected T target;

    /**
     * The click views are held here, not on the fragment, so unbind can still detach their
     * listeners after it has cleared the fragment's fields.
     */
    private View btnSave;
    private View btnSubmit;
    private View btnAdd;
    private View rlDate;
    private View ivSign;
    private View btnDel;
    private View ivSDel;


    public HarmlessSuperviseEditFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // field name only labels that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
        target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);

        // These seven text inputs line up by name with the seven string arguments of the
        // presenter's save and submit.
        target.etEscort = Utils.findRequiredViewAsType(source, R.id.et_escort, "field 'etEscort'", EditText.class);
        target.etOtherContent = Utils.findRequiredViewAsType(source, R.id.et_other_content, "field 'etOtherContent'", EditText.class);
        target.etRectifyOpinion = Utils.findRequiredViewAsType(source,R.id.et_rectify_opinion,  "field 'etRectifyOpinion'", EditText.class);
        target.etWorkerCount = Utils.findRequiredViewAsType(source,R.id.et_worker_count, "field 'etWorkerCount'", EditText.class);
        target.etDeviceCount = Utils.findRequiredViewAsType(source, R.id.et_device_count,"field 'etDeviceCount'", EditText.class);
        target.etDeviceHandleNum = Utils.findRequiredViewAsType(source, R.id.et_device_handle_num,"field 'etDeviceHandleNum'", EditText.class);
        target.etDayNum = Utils.findRequiredViewAsType(source, R.id.et_day_num, "field 'etDayNum'", EditText.class);

        // Bound as an ImageView, unlike ivSign below, which is kept only as a plain View click
        // target.
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);

        // Six check boxes, each looked up and cast in the same way as the fields above.
        target.cbBurn = Utils.findRequiredViewAsType(source, R.id.cb_burn, "field 'cbBurn'", CheckBox.class);
        target.cbHydrolysis = Utils.findRequiredViewAsType(source, R.id.cb_hydrolysis, "field 'cbHydrolysis'", CheckBox.class);
        target.cbTemperature = Utils.findRequiredViewAsType(source, R.id.cb_high_temperature, "field 'cbTemperature'", CheckBox.class);
        target.cbBurial = Utils.findRequiredViewAsType(source, R.id.cb_burial, "field 'cbBurial'", CheckBox.class);
        target.cbVitriol = Utils.findRequiredViewAsType(source, R.id.cb_vitriol, "field 'cbVitriol'", CheckBox.class);
        target.cbOther = Utils.findRequiredViewAsType(source, R.id.cb_other, "field 'cbOther'", CheckBox.class);

        // The chained assignment keeps the view in a local for wiring and in a field for unbind;
        // the quoted method name only labels the error thrown when the id is missing.
        View view = btnSave = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        // The debouncing listener drops a second click that arrives before it re-enables itself on
        // the next main-thread pass, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click view forwards to this same method, so the fragment branches on p0's
                // id.
                target.onClick(p0);
            }
        });

        view = btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = btnAdd = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = rlDate = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = ivSign = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = btnDel = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Last of the seven click views; each one wired here has a matching listener removal in
        // unbind.
        view = ivSDel = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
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
        // A second call fails here, because the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fragment's fields drops its references to a layout that may already be
        // gone, so any later use fails with a NullPointerException instead of touching stale
        // views.
        target.mRecyclerView = null;
        target.mRVchecker = null;

        target.tvTitle = null;
        target.tvCorporationName = null;
        target.tvTel = null;
        target.tvAddress = null;
        target.tvDate = null;
        target.tvCheckCode = null;
        target.tvOrganizationCode = null;

        target.etEscort = null;
        target.etOtherContent = null;
        target.etRectifyOpinion = null;
        target.etWorkerCount = null;
        target.etDeviceCount = null;
        target.etDeviceHandleNum = null;
        target.etDayNum = null;

        target.ivEscort = null;

        target.cbBurn = null;
        target.cbHydrolysis = null;
        target.cbTemperature = null;
        target.cbBurial = null;
        target.cbVitriol = null;
        target.cbOther = null;

        // Each listener is removed before its field is cleared, because that field is the only
        // reference this object keeps to the click view.
        btnSave.setOnClickListener(null);
        btnSave = null;
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
        btnAdd.setOnClickListener(null);
        btnAdd = null;
        rlDate.setOnClickListener(null);
        rlDate = null;
        ivSign.setOnClickListener(null);
        ivSign = null;
        btnDel.setOnClickListener(null);
        btnDel = null;
        ivSDel.setOnClickListener(null);
        ivSDel = null;

        // Cleared last; from here on, any further unbind call throws.
        this.target = null;
    }
}
