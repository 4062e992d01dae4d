/*
 * Binds the search-form activity's views for Butter Knife. For btn_search, rl_type and rl_area,
 * one lookup both fills the field, through castView's type check, and gets a debouncing listener.
 * ll_year gets only the listener, and the text views are found with a typed lookup. All four
 * listeners forward the tapped view to the activity's onClick, which tells them apart by id.
 * unbind clears the fields, detaches the four listeners and then target, so calling it twice
 * throws IllegalStateException.
 */
package com.pelranix.ui.safeProduct.queryList;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SafeProductSearchActivty_ViewBinding<T extends SafeProductSearchActivty> implements Unbinder {
    protected T target;

    private View viewBtnSearch;
    private View viewRlType;
    private View viewRlArea;
    private View viewLlYear;

    public SafeProductSearchActivty_ViewBinding(final T target, View source) {
        this.target = target;


        View view;
        // The description string appears in the exception thrown when the view is missing;
        // castView adds a type check on the same view.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
        viewBtnSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
        target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        viewRlType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_area, "field 'Rlarea' and method 'onClick'");
        target.Rlarea = Utils.castView(view, R.id.rl_area, "field 'Rlarea'", RelativeLayout.class);
        viewRlArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.etOrg = Utils.findRequiredViewAsType(source, R.id.et_org, "field 'etOrg'", EditText.class);
        target.etChecker = Utils.findRequiredViewAsType(source, R.id.et_checker, "field 'etChecker'", EditText.class);
        target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", EditText.class);
        // ll_year has no field on the activity, so only the view is kept here, for unbind.
        view = Utils.findRequiredView(source, R.id.ll_year, "method 'onClick'");
        viewLlYear = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.btn_search = null;
        target.rlType = null;
        target.tv_type = null;
        target.etYear = null;
        target.Rlarea = null;
        target.tv_area = null;
        target.etOrg = null;
        target.etChecker = null;
        target.etPlace = null;

        // Each stored view loses its listener, so it no longer calls back into the activity.
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
        viewRlType.setOnClickListener(null);
        viewRlType = null;
        viewRlArea.setOnClickListener(null);
        viewRlArea = null;
        viewLlYear.setOnClickListener(null);
        viewLlYear = null;

        this.target = null;
    }
}
