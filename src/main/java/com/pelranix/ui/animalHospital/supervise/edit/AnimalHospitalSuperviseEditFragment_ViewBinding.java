/*
 * Wires an inflated fragment layout into its fragment: the constructor looks up each required
 * view, stores twelve of them in the fragment's fields, and routes clicks on seven more views to
 * the fragment's single onClick method. The constructor must run before the fragment touches those
 * fields. unbind reverses the work by clearing the fragment's fields, detaching every click
 * listener and dropping the held view references. unbind may run only once per binding.
 */
package com.pelranix.ui.animalHospital.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalHospitalSuperviseEditFragment_ViewBinding<T extends AnimalHospitalSuperviseEditFragment>
        implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; set to null at the end of unbind, which
     * marks the binding as cleared.
     */
    protected T target;
    /**
     * The click-target views are kept only so unbind can remove their listeners; unlike the fields
     * above, they are never stored on the fragment.
     */
    private View view2131296349;
    private View view2131296353;
    private View view2131296332;
    private View view2131297046;
    private View view2131296338;
    private View view2131296787;
    private View view2131296781;

    public AnimalHospitalSuperviseEditFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, and the quoted description names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
        target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
        target.etEscort = Utils.findRequiredViewAsType(source, R.id.et_escort, "field 'etEscort'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
        // All seven click views call the same target.onClick, passing the clicked view, so that
        // one handler has to tell the buttons apart by the view it receives.
        view2131296349 = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // re-enabled clicks after the previous one, so fast double taps reach onClick once.
        view2131296349.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131296353 = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view2131296353.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131296332 = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
        view2131296332.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131297046 = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
        view2131297046.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131296338 = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        view2131296338.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131296787 = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
        view2131296787.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131296781 = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
        view2131296781.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of nulling fields on a fragment
        // that may have been bound again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.etContent = null;
        target.ivEscort = null;
        // Removing each listener ends the link from the view to its anonymous listener, which
        // holds the fragment through the final target parameter.
        view2131296349.setOnClickListener(null);
        view2131296349 = null;
        view2131296353.setOnClickListener(null);
        view2131296353 = null;
        view2131296332.setOnClickListener(null);
        view2131296332 = null;
        view2131297046.setOnClickListener(null);
        view2131297046 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
        view2131296787.setOnClickListener(null);
        view2131296787 = null;
        view2131296781.setOnClickListener(null);
        view2131296781 = null;
        this.target = null;
    }
}
