/*
 * Binds the edit fragment's widgets and click handlers to a supervise-edit layout, then releases
 * them. The constructor looks up each required view in the given source view and stores it into
 * the target fragment's fields. It attaches one debounced listener to each of seven clickable
 * views, and every listener forwards to the fragment's single onClick method. Those seven views
 * are also kept in this object's own fields so that unbind can detach their listeners. The
 * constructor must run before the fragment touches any bound field, and unbind may be called only
 * once afterwards.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * Holds the fragment only between construction and unbind; the target field doubles as the "still
 * bound" marker that unbind checks.
 */
public class HighWaySuperviseEditFragment_ViewBinding<T extends HighWaySuperviseEditFragment> implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call sees null and throws.
     */
    protected T target;
    /**
     * Each of these fields keeps one clicked view, so unbind can remove the listener that still
     * references the target fragment.
     */
    private View view2131296349;
    private View view2131296353;
    private View view2131296332;
    private View view2131296787;
    private View view2131297046;
    private View view2131296338;
    private View view2131296781;

    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong type,
     * so a layout change surfaces here rather than as a later null field.
     */
    public HighWaySuperviseEditFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The string argument only names the field in the exception message when the lookup fails;
        // it has no effect on the binding itself.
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
        target.etRectifyOpinion = Utils.findRequiredViewAsType(source, R.id.et_rectify_opinion, "field 'etRectifyOpinion'", EditText.class);
        target.etWorkerCount = Utils.findRequiredViewAsType(source, R.id.et_worker_count, "field 'etWorkerCount'", EditText.class);
        target.etYearCarCount = Utils.findRequiredViewAsType(source, R.id.et_year_car_count, "field 'etYearCarCount'", EditText.class);
        target.etAnimalCarCount = Utils.findRequiredViewAsType(source, R.id.et_animal_car_count, "field 'etAnimalCarCount'", EditText.class);
        target.etCattleCount = Utils.findRequiredViewAsType(source, R.id.et_cattle_count, "field 'etCattleCount'", EditText.class);
        target.etPoultryCount = Utils.findRequiredViewAsType(source, R.id.et_poultry_count, "field 'etPoultryCount'", EditText.class);
        target.etAnimalProductNum = Utils.findRequiredViewAsType(source, R.id.et_animal_product_num, "field 'etAnimalProductNum'", EditText.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
        // The same local variable is reused for each clickable view; it is stored into its own
        // field before being reassigned, or unbind could not reach it.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view2131296349 = view;
        // The debouncing listener suppresses rapid repeated clicks before calling doClick, which
        // matters for the save and submit buttons that start network requests.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0)
            {
                // Every button goes to the same onClick, so the fragment must tell them apart by
                // the view it receives.
                target.onClick(p0);            }
        });
        // The submit button shares the save button's handler; which request runs is decided inside
        // the fragment's onClick.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view2131296353 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);            }
        });
        // The add button and the views below are wired exactly like save, each through a fresh
        // anonymous listener.
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
        view2131296332 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);            }
        });
        // This view is kept in a field whose name differs from the one assigned to the sign image
        // below; unbind clears both fields, so the pairing is consistent.
        view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
        view2131297046 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
        view2131296787 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        view2131296338 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);            }
        });
        // Last of the seven listeners; unbind must clear this field as well, or the listener keeps
        // the fragment reachable.
        view = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
        view2131296781 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);            }
        });
    }

    /**
     * Releases the bindings so the fragment no longer holds views after its view hierarchy goes
     * away.
     */
    @Override
    public void unbind()
    {
        T t = target;
        // A second call, or a call after target was cleared, fails loudly instead of silently
        // doing nothing.
        if(t == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            // Only the target's view fields are nulled; the views themselves are left untouched.
            t.mRecyclerView = null;
            t.mRVchecker = null;
            t.tvTitle = null;
            t.tvCorporationName = null;
            t.tvTel = null;
            t.tvAddress = null;
            t.tvDate = null;
            t.tvCheckCode = null;
            t.tvOrganizationCode = null;
            t.etEscort = null;
            t.etOtherContent = null;
            t.etRectifyOpinion = null;
            t.etWorkerCount = null;
            t.etYearCarCount = null;
            t.etAnimalCarCount = null;
            t.etCattleCount = null;
            t.etPoultryCount = null;
            t.etAnimalProductNum = null;
            t.ivEscort = null;
            // Removing the listener first matters because each anonymous listener captures target;
            // nulling only the field would leave the fragment reachable from the view.
            view2131296349.setOnClickListener(null);
            view2131296349 = null;
            view2131296353.setOnClickListener(null);
            view2131296353 = null;
            view2131296332.setOnClickListener(null);
            view2131296332 = null;
            view2131297046.setOnClickListener(null);
            view2131297046 = null;
            view2131296787.setOnClickListener(null);
            view2131296787 = null;
            view2131296338.setOnClickListener(null);
            view2131296338 = null;
            view2131296781.setOnClickListener(null);
            view2131296781 = null;
            // Clearing target last is what makes the guard above reject any later call.
            target = null;
            return;
        }
    }
}
