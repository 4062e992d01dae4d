/*
 * Connects SlaughterHouseSafeProductDetailFragment's widget fields and four buttons to the views
 * of a given layout. The constructor looks up every required view by id and stores it on the
 * fragment, then gives each button a debouncing click listener that calls the fragment's onClick.
 * unbind reverses this by nulling the fields and listeners, and it must be called at most once per
 * binding.
 */
package com.pelranix.ui.slaughterHouse.safeProduct.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SlaughterHouseSafeProductDetailFragment_ViewBinding<T extends SlaughterHouseSafeProductDetailFragment> implements
        Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses the null value to detect a second
     * call.
     */
    protected T target;

    /**
     * Each button view is kept so unbind can remove its listener without looking it up again.
     */
    private View view2131296340;

    private View view2131296356;

    private View view2131296338;

    private View view2131296354;

    public SlaughterHouseSafeProductDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, with the field name in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
        target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", RelativeLayout.class);
        target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);


        // The button lookup fails in the same way when the layout lacks the id.
        view2131296340 = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handled, so quick repeated taps on one button reach onClick only once.
        view2131296340.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The update button uses the same routing, and the fragment's onClick picks the action by
        // view id.
        view2131296356 = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
        view2131296356.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The delete button is routed to the same onClick.
        view2131296338 = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
        view2131296338.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm button is routed to the same onClick.
        view2131296354 = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
        view2131296354.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to the layout's views.
        target.mRecyclerView = null;
        target.mRVchecker = null;
        target.tvTitle = null;
        target.tvPerson = null;
        target.tvTel = null;
        target.tvAddress = null;
        target.tvDate = null;
        target.tvCheckCode = null;
        target.tvType = null;
        target.tvQuantity = null;
        target.tvEscort = null;
        target.tvContent = null;
        target.tvDeadline = null;
        target.ivEscort = null;
        target.layoutSign = null;
        target.ll_action = null;

        // Removing the listener stops the button from calling back into the fragment.
        view2131296340.setOnClickListener(null);
        view2131296340 = null;

        view2131296356.setOnClickListener(null);
        view2131296356 = null;

        view2131296338.setOnClickListener(null);
        view2131296338 = null;

        view2131296354.setOnClickListener(null);
        view2131296354 = null;

        // Cleared last, so a later unbind call fails at the guard above.
        this.target = null;
    }
}
