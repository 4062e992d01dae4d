/*
 * Binds the supervise edit fragment's view fields and click handlers to an inflated layout, and
 * clears them again on unbind. The constructor looks up each required view by id in `source` and
 * writes it into a field of `target`. Seven clickable views get debouncing listeners that all
 * forward to the single `target.onClick(View)`, so the fragment must tell them apart by view id.
 * `unbind()` is meant to run once after construction; a second call throws because `target` is
 * already null.
 */
package com.pelranix.ui.slaughterHouseDaily.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SlaughterHouseDailySuperviseEditFragment_ViewBinding<T extends SlaughterHouseDailySuperviseEditFragment> implements Unbinder {
    /**
     * Held until `unbind()`; setting it to null is what marks the binding as cleared for the guard
     * in `unbind()`.
     */
    protected T target;

    /**
     * The clickable views are kept here, not on the target, because the fragment has no fields for
     * them and `unbind()` still needs them to detach their listeners.
     */
    private View viewBtnSave;
    private View viewBtnSubmit;
    private View viewBtnAdd;
    private View viewRlDate;
    private View viewIvSign;
    private View viewBtnDel;
    private View viewIvSDel;

    public SlaughterHouseDailySuperviseEditFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // `findRequiredViewAsType` throws if the id is missing from `source` or the view is not of
        // the given class. The quoted string only names the field in that error message, so a
        // layout change shows up at bind time rather than as a later null field.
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
        target.etOtherContent = Utils.findRequiredViewAsType(source, R.id.et_other_content, "field 'etOtherContent'", EditText.class);
        target.etHandleOpinion = Utils.findRequiredViewAsType(source, R.id.et_handle_opinion, "field 'etHandleOpinion'", EditText.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
        // From here on, views are looked up only to attach click handlers. The local `view` is
        // reused for each one before it is copied into its own field.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewBtnSave = view;
        // `DebouncingOnClickListener` suppresses rapid repeat clicks before calling `doClick`, so
        // a quick double tap on save or submit reaches `onClick` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
        viewRlDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
        viewIvSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        viewBtnDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
        viewIvSDel = view;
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
        // Guards against a second `unbind()`, which would otherwise null-dereference the already
        // cleared click views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only the fields this binding set are cleared; the fragment must not touch them after
        // unbind.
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
        target.etHandleOpinion = null;
        target.ivEscort = null;

        // The anonymous listeners capture `target`, so they are removed before the references are
        // dropped. Otherwise a view that outlives the fragment would keep the fragment reachable.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewRlDate.setOnClickListener(null);
        viewRlDate = null;
        viewIvSign.setOnClickListener(null);
        viewIvSign = null;
        viewBtnDel.setOnClickListener(null);
        viewBtnDel = null;
        viewIvSDel.setOnClickListener(null);
        viewIvSDel = null;

        // Cleared last, so the guard at the top only trips once everything above has run.
        this.target = null;
    }
}
