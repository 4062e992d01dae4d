/*
 * Connects DealtFragment to its layout: the constructor looks up the eight badge and section views
 * into the fragment's fields and gives the seven entry rows click listeners that call the
 * fragment's onClick. unbind reverses both steps, clearing the fragment's view fields and removing
 * the listeners, and may run only once per instance. The constructor needs the inflated layout,
 * since every lookup is required.
 */
package com.pelranix.ui.dealt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class DealtFragment_ViewBinding<T extends DealtFragment>
        implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    protected T target;

    /**
     * Each clickable row is kept so unbind can remove its listener later; these views are not
     * exposed to the fragment.
     */
    private View rlAp;
    private View rlSupervision;
    private View rlEmail;
    private View rlQuarantine;
    private View rlCharge;
    private View rlDrugSample;
    private View rlSafe;

    @UiThread
    public DealtFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when a view is missing or is not of the
        // given class.
        target.tvAp = Utils.findRequiredViewAsType(source, R.id.tv_ap_dot, "field 'tvAp'", TextView.class);
        target.tvSupervision = Utils.findRequiredViewAsType(source, R.id.tv_supervision_dot, "field 'tvSupervision'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email_dot, "field 'tvEmail'", TextView.class);
        target.tvQuarantine = Utils.findRequiredViewAsType(source, R.id.tv_quarantine_dot, "field 'tvQuarantine'", TextView.class);
        target.ll_document = Utils.findRequiredViewAsType(source, R.id.ll_document, "field 'll_document'", LinearLayout.class);
        target.tvDrugSample = Utils.findRequiredViewAsType(source, R.id.tv_drug_sample_dot, "field 'tvDrugSample'", TextView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge_dot, "field 'tvCharge'", TextView.class);
        target.tvSafeDot = Utils.findRequiredViewAsType(source, R.id.tv_safe_dot, "field 'tvSafeDot'", TextView.class);

        // One local is reused for each row; its value is copied into the matching field before the
        // next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_ap, "method 'onClick'");
        rlAp = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread runs the
        // re-enable queued by the previous debounced click, so a rapid double tap opens one
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // All seven rows share the fragment's single onClick, which switches on the view
                // ID.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_supervision, "method 'onClick'");
        rlSupervision = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_email, "method 'onClick'");
        rlEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_quarantine, "method 'onClick'");
        rlQuarantine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_charge, "method 'onClick'");
        rlCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_drug_sample, "method 'onClick'");
        rlDrugSample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_safe, "method 'onClick'");
        rlSafe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Subclasses overriding unbind must call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local lets the method check the state once and then clear it.
        T target = this.target;
        // A second unbind call fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields drops its references to the old view tree.
        target.tvAp = null;
        target.tvSupervision = null;
        target.tvEmail = null;
        target.tvQuarantine = null;
        target.ll_document = null;
        target.tvDrugSample = null;
        target.tvCharge = null;
        target.tvSafeDot = null;

        // Removing listeners drops the views' references to the fragment before the stored views
        // are forgotten.
        rlAp.setOnClickListener(null);
        rlAp = null;
        rlSupervision.setOnClickListener(null);
        rlSupervision = null;
        rlEmail.setOnClickListener(null);
        rlEmail = null;
        rlQuarantine.setOnClickListener(null);
        rlQuarantine = null;
        rlCharge.setOnClickListener(null);
        rlCharge = null;
        rlDrugSample.setOnClickListener(null);
        rlDrugSample = null;
        rlSafe.setOnClickListener(null);
        rlSafe = null;

        // Cleared last, so a later unbind trips the check above.
        this.target = null;
    }
}
