/*
 * Shows one Wear record and one Prevention record in two groups of six text fields, and shows
 * messages as a toast. It fetches nothing itself: the activity starts the requests through the
 * presenter, which calls showWearData or showPreventionData only when the matching response has
 * ret 0. The presenter reaches this fragment through setPresenter, which the presenter's
 * constructor calls.
 */
package com.pelranix.ui.earcon;

import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Prevention;
import com.pelranix.bean.Wear;

import java.util.Date;

import butterknife.BindView;

/**
 * ================================================
 * Description: 耳标详细信息
 * 佩戴详细信息 防疫详细信息
 * ================================================
 */
public class EarconOriginDetailFragment extends BaseMvpFragment<EarconOriginDetailContract.Presenter> implements
        EarconOriginDetailContract.View,
        View.OnClickListener,
        BaseGeneralRecyclerAdapter.Callback {

    /**
     * EarconOriginDetailFragment_ViewBinding assigns these fields directly, so they cannot be
     * private; they are null again after unbinding.
     */
    @BindView(R.id.tv_earmarkcode)
    TextView tvEarmarkcode;
    @BindView(R.id.tv_animalkind)
    TextView tvAnimalkind;
    @BindView(R.id.tv_animalowner)
    TextView tvAnimalowner;
    @BindView(R.id.tv_wear_name)
    TextView tvWearName;
    @BindView(R.id.tv_wear_ouname)
    TextView tvWearOuname;
    @BindView(R.id.tv_wear_operatedatetime)
    TextView tvWearOperatedatetime;
    @BindView(R.id.tv_prevention_earmarkcode)
    TextView tvPreventionEarmarkcode;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_bacterinname)
    TextView tvBacterinname;
    @BindView(R.id.tv_animalcount)
    TextView tvAnimalcount;
    @BindView(R.id.tv_prevention_ouname)
    TextView tvPreventionOuname;
    @BindView(R.id.tv_prevention_operatedatetime)
    TextView tvPreventionOperatedatetime;

    public static EarconOriginDetailFragment newInstance() {
        return new EarconOriginDetailFragment();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);

    }

    @Override
    public void showWearData(Wear result) {
        // Each getter is copied straight into its view with no check, so result must be non-null
        // and the views must already be bound when the response arrives.
        tvEarmarkcode.setText(result.getEarmarkcode());
        tvAnimalkind.setText(result.getAnimalkind());
        tvAnimalowner.setText(result.getAnimalowner());
        tvWearName.setText(result.getName());
        tvWearOuname.setText(result.getOuname());
        tvWearOperatedatetime.setText(result.getOperatedatetime());
    }

    @Override
    public void showPreventionData(Prevention result) {
        // The earmark code, ouname and operate time appear again here, in this section's own
        // views, separate from the wear section.
        tvPreventionEarmarkcode.setText(result.getEarmarkcode());
        tvDays.setText(result.getDays());
        tvBacterinname.setText(result.getBacterinname());
        tvAnimalcount.setText(result.getAnimalcount());
        tvPreventionOuname.setText(result.getOuname());
        tvPreventionOperatedatetime.setText(result.getOperatedatetime());
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    public void showNetworkError(int error) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_earcon_origin_detail;
    }

    @Override
    public void onClick(View v) {

    }
}
