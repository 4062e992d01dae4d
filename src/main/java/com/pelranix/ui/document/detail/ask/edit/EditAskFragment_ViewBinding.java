/*
 * Connects the fragment's annotated fields to views in an inflated layout and routes clicks on
 * five views to the fragment's onClick. The constructor looks up each required view by id, casts
 * it to the field's type and stores it on the target, keeping a reference to every view that got a
 * listener. unbind later nulls those same fields and detaches those listeners, so each
 * construction must be paired with exactly one unbind.
 */
package com.pelranix.ui.document.detail.ask.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.MyListView;

public class EditAskFragment_ViewBinding<T extends EditAskFragment> implements Unbinder {

    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    protected T target;

    /**
     * Held so unbind can remove the click listener from the same view it was set on.
     */
    private View tvAddListenerView;
    private View rlStartTimeListenerView;
    private View rlEndTimeListenerView;
    private View btnDelListenerView;
    private View btnSubmitListenerView;

    /**
     * A missing id or a view of the wrong type makes the required-view lookups fail here, and the
     * quoted field text names the failing binding.
     */
    public EditAskFragment_ViewBinding(final T target, View source) {
        this.target = target;
        this.target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
        // Views that also have a click method are looked up as plain Views first and then cast, so
        // the same reference serves both the field and the listener.
        View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
        this.target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddListenerView = view;
        // ButterKnife's debouncing wrapper drops rapid repeat clicks before they reach the
        // fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        this.target.etJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", EditText.class);
        this.target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_ask_start_time, "field 'etStartTime'", EditText.class);
        this.target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_ask_end_time, "field 'etEndTime'", EditText.class);
        this.target.etEntrust = Utils.findRequiredViewAsType(source, R.id.et_ask_entrust, "field 'etEntrust'", EditText.class);
        this.target.etContent = Utils.findRequiredViewAsType(source, R.id.et_ask_content, "field 'etContent'", EditText.class);
        // listview_net is bound but given no listener.
        this.target.listview_net = Utils.findRequiredViewAsType(source, R.id.listview_net, "field 'listview_net'", ListView.class);
        this.target.listview_local = Utils.findRequiredViewAsType(source, R.id.listview_local, "field 'listview_local'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rl_start_time' and method 'onClick'");
        this.target.rl_start_time = Utils.castView(view, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
        rlStartTimeListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rl_end_time' and method 'onClick'");
        this.target.rl_end_time = Utils.castView(view, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
        rlEndTimeListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onClick'");
        this.target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
        btnDelListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The submit button has no field, so only its listener view is kept.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        btnSubmitListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of failing silently on the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the fragment outlive its view hierarchy without holding on to
        // those views.
        target.tvname = null;
        target.tvAdd = null;
        target.etJob = null;
        target.etStartTime = null;
        target.etEndTime = null;
        target.etEntrust = null;
        target.etContent = null;
        target.listview_net = null;
        target.listview_local = null;
        target.rl_start_time = null;
        target.rl_end_time = null;
        target.btnDel = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the fragment.
        tvAddListenerView.setOnClickListener(null);
        tvAddListenerView = null;
        rlStartTimeListenerView.setOnClickListener(null);
        rlStartTimeListenerView = null;
        rlEndTimeListenerView.setOnClickListener(null);
        rlEndTimeListenerView = null;
        btnDelListenerView.setOnClickListener(null);
        btnDelListenerView = null;
        btnSubmitListenerView.setOnClickListener(null);
        btnSubmitListenerView = null;

        // Cleared last, so the null check above catches any later call.
        this.target = null;
    }
}
