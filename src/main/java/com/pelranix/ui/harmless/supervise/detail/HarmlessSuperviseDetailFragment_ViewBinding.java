/*
 * Connects HarmlessSuperviseDetailFragment to its layout. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it. It also attaches debounced click
 * listeners to the download and delete buttons, and both listeners forward to the fragment's
 * onClick. unbind reverses all of this by nulling the fields, removing the listeners and dropping
 * the target, so it may run only once per binding.
 */
package com.pelranix.ui.harmless.supervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class HarmlessSuperviseDetailFragment_ViewBinding<T extends HarmlessSuperviseDetailFragment> implements Unbinder {
    protected T target;

    /**
     * The button views are kept so unbind can detach the listeners set in the constructor.
     */
    private View viewBtnDownload;
    private View viewBtnDel;

    public HarmlessSuperviseDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the exception Butter Knife throws when the id is
        // absent or the view has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
        target.tvOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_other_content, "field 'tvOtherContent'", TextView.class);
        target.tvHandleOpinion = Utils.findRequiredViewAsType(source, R.id.tv_handle_opinion, "field 'tvHandleOpinion'", TextView.class);
        target.tvHarmlessInformation = Utils.findRequiredViewAsType(source, R.id.tv_harmless_information, "field 'tvHarmlessInformation'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
        target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
        target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
        target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
        viewBtnDownload = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        viewBtnDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mRVchecker = null;
        target.tvTitle = null;
        target.tvCorporationName = null;
        target.tvTel = null;
        target.tvAddress = null;
        target.tv_date = null;
        target.tvEscort = null;
        target.tvOtherContent = null;
        target.tvHandleOpinion = null;
        target.tvHarmlessInformation = null;
        target.tvCheckCode = null;
        target.tvOrganizationCode = null;
        target.layout_date = null;
        target.ll_action = null;
        target.ivEscort = null;

        // Removing the listeners lets the buttons drop their reference to the fragment.
        viewBtnDownload.setOnClickListener(null);
        viewBtnDownload = null;
        viewBtnDel.setOnClickListener(null);
        viewBtnDel = null;

        this.target = null;
    }
}
