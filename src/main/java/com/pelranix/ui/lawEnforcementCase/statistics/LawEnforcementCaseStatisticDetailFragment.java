/*
 * Shows one LawEnforcementCaseStatistics record by copying nineteen of its getters into nineteen
 * TextViews that ButterKnife binds. The host activity passes this fragment to the presenter as its
 * View, and the data arrives through showData. getSystemTime answers the adapter callback with the
 * device's current time. showNetworkError and onClick have empty bodies.
 */
package com.pelranix.ui.lawEnforcementCase.statistics;

import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.LawEnforcementCaseStatistics;

import java.util.Date;

import butterknife.BindView;

public class LawEnforcementCaseStatisticDetailFragment extends BaseMvpFragment<LawEnforcementCaseStatisticDetailContract.Presenter> implements LawEnforcementCaseStatisticDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    /**
     * Stores no arguments. The filters live in the host activity, which hands this instance to the
     * presenter.
     */
    public static LawEnforcementCaseStatisticDetailFragment newInstance() {
        return new LawEnforcementCaseStatisticDetailFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain all nineteen tv_* ids bound below, or binding fails.
        return R.layout.fragment_law_enforcement_case_statistics_detail;
    }

    @Override
    public void showNetworkError(int resId) {
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    /**
     * These fields are null until ButterKnife binds the view, so showData must not run before the
     * view exists.
     */
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.tv_fine)
    TextView tvFine;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.tv_stop_days)
    TextView tvStopDays;
    @BindView(R.id.tv_easy_order)
    TextView tvEasyOrder;
    @BindView(R.id.tv_ordinary_order)
    TextView tvOrdinaryOrder;
    @BindView(R.id.tv_keep_review)
    TextView tvKeepReview;
    @BindView(R.id.tv_revoke_review)
    TextView tvRevokeReview;
    @BindView(R.id.tv_change_review)
    TextView tvChangeReview;
    @BindView(R.id.tv_illegal_state)
    TextView tvIllegalState;
    @BindView(R.id.tv_keep_litigation)
    TextView tvKeepLitigation;
    @BindView(R.id.tv_revoke_litigation)
    TextView tvRevokeLitigation;
    @BindView(R.id.tv_revoke_part_litigation)
    TextView tvRevokePartLitigation;
    @BindView(R.id.tv_change_litigation)
    TextView tvChangeLitigation;
    @BindView(R.id.tv_punish)
    TextView tvPunish;
    @BindView(R.id.tv_criminal_penalty)
    TextView tvCriminalPenalty;

    @Override
    public void onClick(View v) {
    }


    @Override
    public void showData(LawEnforcementCaseStatistics listBeans) {

        // listBeans must be non-null. Each getter's value goes straight into its TextView with no
        // formatting or null handling here.
        tvTotal.setText(listBeans.getTotal());
        tvEnd.setText(listBeans.getEndQuantity());
        tvWarn.setText(listBeans.getWarnQuantity());
        tvFine.setText(listBeans.getFine());
        tvGoods.setText(listBeans.getGoodsName());
        tvCertificate.setText(listBeans.getCertificateQuantity());
        tvStopDays.setText(listBeans.getStopDays());
        tvEasyOrder.setText(listBeans.getEasyOrderQuantity());
        tvOrdinaryOrder.setText(listBeans.getOrdinaryOrderQuantity());
        tvKeepReview.setText(listBeans.getKeepReviewQuantity());
        tvRevokeReview.setText(listBeans.getRevokeReviewQuantity());
        tvChangeReview.setText(listBeans.getChangeReviewQuantity());
        tvIllegalState.setText(listBeans.getIllegalStateQuantity());
        tvKeepLitigation.setText(listBeans.getKeepLitigationQuantity());
        tvRevokeLitigation.setText(listBeans.getRevokeLitigationQuantity());
        tvRevokePartLitigation.setText(listBeans.getRevokePartLitigationQuantity());
        tvChangeLitigation.setText(listBeans.getChangeLitigationQuantity());
        tvPunish.setText(listBeans.getPunishQuantity());
        tvCriminalPenalty.setText(listBeans.getCriminalPenaltyQuantity());
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }
}
