/*
 * Connects the fragment's view fields to the views found in a root view, and routes clicks on
 * seven views to the fragment's single onClick. The constructor performs all lookups and listener
 * setup at once, and unbind undoes them in reverse. The binding holds the fragment until unbind,
 * which may be called only once.
 */
package com.pelranix.ui.supervisionOpinion.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.rich.RichEditText;

public class SupervisionOpinionEditFragment_ViewBinding<T extends SupervisionOpinionEditFragment> implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and a second unbind call detects that and
     * fails.
     */
    protected T target;

    /**
     * Each of these seven fields keeps one clickable view, so that unbind can detach its listener
     * later.
     */
    private View view2131296349;
    private View view2131296353;
    private View view2131296332;
    private View view2131297046;
    private View view2131296338;
    private View view2131296787;
    private View view2131296781;

    /**
     * findRequiredViewAsType looks up an id in source and casts the view to the field's type; the
     * text argument names the field or method in the error that ButterKnife raises when the view
     * is missing.
     */
    public SupervisionOpinionEditFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused as a temporary for each clickable view before it is stored in its own field.
        View view;
        target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
        target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
        target.etEscort = Utils.findRequiredViewAsType(source, R.id.et_escort, "field 'etEscort'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", RichEditText.class);
        target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", RichEditText.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
        target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view2131296349 = view;
        // DebouncingOnClickListener drops a click that follows another before its reset runs on
        // the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same onClick, which chooses the action by the
                // view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view2131296353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
        view2131296332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
        view2131297046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        view2131296338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
        view2131296787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
        view2131296781 = view;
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
        // A second call throws IllegalStateException instead of running into null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Clearing the fields stops the fragment from holding views after unbinding.
        target.mRVchecker = null;
        target.tvTitle = null;
        target.tvAddress = null;
        target.tvDate = null;
        target.tvCheckCode = null;
        target.tvOrganizationCode = null;
        target.etEscort = null;
        target.etContent = null;
        target.etOpinion = null;
        target.ivEscort = null;
        target.layoutSign = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into the fragment.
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

        // Cleared last, so the check at the start of unbind catches any later call.
        this.target = null;
    }
}
