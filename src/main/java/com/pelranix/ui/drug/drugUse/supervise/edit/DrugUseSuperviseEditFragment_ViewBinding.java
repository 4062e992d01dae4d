/*
 * Wires a supervise-edit fragment to its layout: the constructor looks up twelve views and stores
 * them in the fragment's fields, then gives seven clickable views a listener that forwards each
 * click to the fragment's single onClick(View). The fragment must therefore tell its buttons apart
 * by the view it receives. unbind() reverses the work in one pass, clearing the fields and
 * listeners and the stored target. A second unbind() call, or any use after it, is rejected
 * because the target is then null.
 */
package com.pelranix.ui.drug.drugUse.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class DrugUseSuperviseEditFragment_ViewBinding<T extends DrugUseSuperviseEditFragment> implements Unbinder {
    /**
     * Fragment that receives the views and clicks; nulled by unbind(), which also serves as the
     * already-cleared marker.
     */
    protected T target;

    /**
     * Each of these seven fields keeps one clickable view so unbind() can remove its listener
     * later; they hold nothing else.
     */
    private View view2131296349;
    private View view2131296353;
    private View view2131296332;
    private View view2131297046;
    private View view2131296338;
    private View view2131296787;
    private View view2131296781;

    /**
     * The source view must contain every listed id: each lookup is a required one, so a missing or
     * wrongly typed view fails here, with the quoted field or method name in the error, rather
     * than leaving a null field.
     */
    public DrugUseSuperviseEditFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The checked lookups also cast, so a layout change that swaps a view's class fails at
        // bind time instead of at first use.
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
        // The same pattern repeats for all seven clickable views; each is looked up only for its
        // click handler, so no fragment field is set.
        view2131296349 = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
        // double tap on save or submit calls onClick only once.
        view2131296349.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven views call the same method, so adding a new clickable view means
                // handling its view in the fragment's onClick as well.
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

    /**
     * Call once, after which this object holds no views and no reference to the fragment.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // Reading target first makes a repeated unbind fail loudly rather than throwing a null
        // pointer error part way through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

        // Removing the listeners matters because each anonymous listener holds the fragment; left
        // attached, a view would keep the fragment alive.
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

        // Cleared last, so the guard above sees a fully unbound object on any later call.
        this.target = null;
    }
}
