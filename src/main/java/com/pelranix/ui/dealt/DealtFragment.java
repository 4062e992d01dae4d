/*
 * Shows the to-do tab: a set of entry rows that each open a handling list, with badge counts kept
 * current through NoticeManager. The fragment registers for notices in initData and unregisters in
 * onDestroy, and each arriving NoticeBean updates all seven badges. The document section stays
 * visible only for users whose area code matches one specific value.
 */
package com.pelranix.ui.dealt;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseTabFragment;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.drug.charge.handleList.ChargeHandleListActivity;
import com.pelranix.ui.drug.drugSample.handleList.DrugSampleHandleListActivity;
import com.pelranix.ui.email.inbox.newList.NewInboxListActivity;
import com.pelranix.ui.notice.NoticeBean;
import com.pelranix.ui.notice.NoticeManager;
import com.pelranix.ui.quarantine.HandleList.QuarantineHandleListActivity;
import com.pelranix.ui.safeProduct.list.SafeProductHandleListActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class DealtFragment extends BaseTabFragment implements View.OnClickListener, NoticeManager.NoticeNotify {


    @BindView(R.id.tv_ap_dot) TextView tvAp;
    @BindView(R.id.tv_supervision_dot) TextView tvSupervision;
    @BindView(R.id.tv_email_dot) TextView tvEmail;
    @BindView(R.id.tv_quarantine_dot) TextView tvQuarantine;
    @BindView(R.id.ll_document) LinearLayout ll_document;
    @BindView(R.id.tv_drug_sample_dot) TextView tvDrugSample;
    @BindView(R.id.tv_charge_dot) TextView tvCharge;
    @BindView(R.id.tv_safe_dot) TextView tvSafeDot;


    /**
     * Clicks reach this through the view binding, which forwards debounced clicks from these seven
     * rows; the IDs here must match the switch cases below.
     */
    @OnClick({R.id.rl_ap, R.id.rl_supervision, R.id.rl_email, R.id.rl_quarantine, R.id.rl_charge, R.id.rl_drug_sample, R.id.rl_safe})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The document and supervision lists open via UIHelper with an empty Bundle; the other
            // rows use each activity's own show.
            case R.id.rl_ap:
                UIHelper.showNewDocumentList(getContext(), new Bundle());
                break;
            case R.id.rl_supervision:
                UIHelper.showSuperviseHandleList(getContext(), new Bundle());
                break;
            case R.id.rl_email:
                NewInboxListActivity.show(getContext());
                break;
            case R.id.rl_quarantine:
                QuarantineHandleListActivity.show(getContext());
                break;
            case R.id.rl_charge:
                ChargeHandleListActivity.show(getContext());
                break;
            case R.id.rl_drug_sample:
                DrugSampleHandleListActivity.show(getContext());
                break;
            case R.id.rl_safe:
                SafeProductHandleListActivity.show(getContext());
                break;
            default:
                break;
        }
    }

    @Override protected int getContentLayoutId() {
        return R.layout.fragment_dealt;
    }

    @Override protected int getTitleRes() {
        return R.string.main_tab_name_ap;
    }

    @Override protected void initData() {
        super.initData();
        // Pairs with unbindNotify in onDestroy, so notices stop reaching this fragment once it is
        // destroyed.
        NoticeManager.bindNotify(this);
        // Compares the login user's area code after trimming, so surrounding spaces do not matter;
        // any other code hides the document section, and a missing login user or area code throws
        // here.
        if (!AppContext.getInstance().getLoginUser().getAreaCode().trim().equals("450000")) {
            ll_document.setVisibility(View.GONE);
        }
    }

    @Override public void onDestroy() {
        // Unbinds before super.onDestroy so no notice updates arrive during teardown.
        NoticeManager.unbindNotify(this);
        super.onDestroy();
    }

    @Override public void onNoticeArrived(final NoticeBean noticeBean) {
        // A null notice leaves every badge as it was.
        if (noticeBean != null) {
            // Each badge is visible only for a positive count, but its text is always set: a
            // document count of 3 shows "3", while 0 hides the badge with text "0".
            tvAp.setVisibility(noticeBean.getDocument() > 0 ? View.VISIBLE : View.GONE);
            tvAp.setText(String.valueOf(noticeBean.getDocument()));

            tvSupervision.setVisibility(noticeBean.getSupervision() > 0 ? View.VISIBLE : View.GONE);
            tvSupervision.setText(String.valueOf(noticeBean.getSupervision()));

            tvEmail.setVisibility(noticeBean.getEmail() > 0 ? View.VISIBLE : View.GONE);
            tvEmail.setText(String.valueOf(noticeBean.getEmail()));

            tvQuarantine.setVisibility(noticeBean.getQuarantine() > 0 ? View.VISIBLE : View.GONE);
            tvQuarantine.setText(String.valueOf(noticeBean.getQuarantine()));

            tvDrugSample.setVisibility(noticeBean.getDrugSample() > 0 ? View.VISIBLE : View.GONE);
            tvDrugSample.setText(String.valueOf(noticeBean.getDrugSample()));

            tvCharge.setVisibility(noticeBean.getCharge() > 0 ? View.VISIBLE : View.GONE);
            tvCharge.setText(String.valueOf(noticeBean.getCharge()));

            tvSafeDot.setVisibility(noticeBean.getSafeProduce() > 0 ? View.VISIBLE : View.GONE);
            tvSafeDot.setText(String.valueOf(noticeBean.getSafeProduce()));
        }
    }
}
