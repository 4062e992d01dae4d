/*
 * Shows the enterprise list and turns a tap into a launch of the edit screen chosen by type, then
 * closes the host activity. type comes from the activity intent's "type" extra in initBundle.
 * SelectDrugEnterpriseListAdapter renders the rows, and the presenter attaches itself through
 * setPresenter in its own constructor.
 */
package com.pelranix.ui.drug.drugEnterprise.selectDrugEnterpriseList;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.drug.charge.edit.ChargeEditActivity;
import com.pelranix.ui.drug.drugSample.edit.DrugSampleEditActivity;
import com.pelranix.ui.drug.penaltyDecision.edit.PenaltyDecisionEditActivity;
import com.pelranix.ui.supervisionOpinion.edit.SupervisionOpinionEditActivity;

/**
 * Description: 选择兽药企业列表Fragment，点击后按类型跳转到对应编辑页
 */

public class SelectDrugEnterpriseListFragment extends BaseListFragment<SelectDrugEnterpriseListContract.Presenter, VeterinaryDrugEnterpriseItem>
        implements SelectDrugEnterpriseListContract.View {
    /**
     * These WAY_ values are what the "type" extra is compared against in onItemClick; a value that
     * matches none still finishes the activity without opening anything.
     */
    public static final int WAY_DRUG_ENTERPRISE_SUPERVISE = 0;
    public static final int WAY_DRUG_USE_SUPERVISE = 1;
    public static final int WAY_SUPERVISE_OPINION = 9;

    public static final int WAY_CHARGE = 99;

    public static final int WAY_DRUG_SAMPLE = 101;
    public static final int WAY_PENALTY_DECISION = 102;


    private int type;//跳转类型

    public static SelectDrugEnterpriseListFragment newInstance() {
        SelectDrugEnterpriseListFragment fragment = new SelectDrugEnterpriseListFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The type is read from the intent in initBundle.
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // type is read from the host activity's intent, not from fragment arguments; getInt
        // defaults to 0, which selects WAY_DRUG_ENTERPRISE_SUPERVISE.
        type = getActivity().getIntent().getExtras().getInt("type");
    }

    @Override
    protected ListBaseAdapter<VeterinaryDrugEnterpriseItem> getListAdapter() {
        return new SelectDrugEnterpriseListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VeterinaryDrugEnterpriseItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // Every branch starts from this bundle, with "sid" holding the item id as a string.
        bundle.putString("sid", String.valueOf(item.getId()));
        // The supervision branches add an integer "stype": 0 for both supervise screens and 5 for
        // the opinion screen.
        if (type == WAY_DRUG_ENTERPRISE_SUPERVISE) {
            bundle.putInt("stype", 0);
            UIHelper.showVeterinaryDrugEnterpriseSuperviseEdit(getContext(), bundle);
        } else if (type == WAY_DRUG_USE_SUPERVISE) {
            bundle.putInt("stype", 0);
            UIHelper.showDrugUseSuperviseEdit(getContext(), bundle);
        } else if (type == WAY_SUPERVISE_OPINION) {

            bundle.putInt("stype", 5);//建议
            SupervisionOpinionEditActivity.show(getContext(), bundle);
        } else if (type == WAY_CHARGE) {
            // The charge, sample and penalty branches also pass the enterprise name as "title" and
            // "companyType" "2".
            bundle.putString("title", item.getName());
            bundle.putString("companyType", "2");//企业还是养殖场
            ChargeEditActivity.show(getContext(), bundle);
        } else if (type == WAY_DRUG_SAMPLE) {
            bundle.putString("title", item.getName());
            bundle.putString("companyType", "2");//企业还是养殖场
            DrugSampleEditActivity.show(getContext(), bundle);
        } else if (type == WAY_PENALTY_DECISION) {
            bundle.putString("title", item.getName());
            bundle.putString("companyType", "2");//企业还是养殖场
            PenaltyDecisionEditActivity.show(getContext(), bundle);
        }
        // Because the selection screen finishes right after the launch, going back from the edit
        // screen skips this list.
        getActivity().finish();
    }

    /**
     * This override is empty, so the presenter's showNetworkError and showNoMore calls have no
     * visible effect in this fragment.
     */
    @Override
    public void showNetworkError(int state_not_more) {

    }


    @Override
    public void showNoMore() {

    }
}
