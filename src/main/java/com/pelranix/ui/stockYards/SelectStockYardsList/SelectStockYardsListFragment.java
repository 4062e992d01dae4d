/*
 * Shows a selectable list of farms and, when one is tapped, opens the matching edit screen and
 * closes itself. The list adapter and a presenter supplied through the contract fill the rows. The
 * fragment reads an integer "type" from the host activity's intent, and onItemClick uses it to
 * choose which screen to launch and which extras to pass. Each launch carries the item id as "sid"
 * and an "stype" value, and some routes also add the item name and a company type.
 */
package com.pelranix.ui.stockYards.SelectStockYardsList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.ScaleFarmItem;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.drug.charge.edit.ChargeEditActivity;
import com.pelranix.ui.drug.drugSample.edit.DrugSampleEditActivity;
import com.pelranix.ui.drug.penaltyDecision.edit.PenaltyDecisionEditActivity;
import com.pelranix.ui.stockYards.safeProduct.edit.StockYardsSafeProductSuperviseEditActivity;
import com.pelranix.ui.supervisionOpinion.edit.SupervisionOpinionEditActivity;

/**
 * 用户功能：选择场
 */
public class SelectStockYardsListFragment extends BaseListFragment<SelectStockYardsListContract.Presenter,
        ScaleFarmItem> implements SelectStockYardsListContract.View {

    /**
     * Route selector read once in initBundle; it is 0 when the extra is absent, which sends clicks
     * to the first branch of onItemClick.
     */
    private int type;

    /**
     * Route codes for the three edit screens that also receive "title" and "companyType" extras;
     * the other routes use the bare literals 0, 1, 9 and 103.
     */
    public final static int WAY_CHARGE = 99;//投诉受理
    public final static int WAY_DRUG_SAMPLE = 101;//抽检抽样单
    public final static int WAY_PENALTY_DECISION = 102;//行政处罚决定

    public static SelectStockYardsListFragment newInstance() {
        SelectStockYardsListFragment fragment = new SelectStockYardsListFragment();
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Read from the host activity's intent rather than from the fragment's own arguments
        // bundle, so the value is whatever the launching activity passed.
        type = getActivity().getIntent().getExtras().getInt("type", 0);
    }

    @Override
    protected ListBaseAdapter<ScaleFarmItem> getListAdapter() {
        return new SelectStockYardsListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ScaleFarmItem item = mAdapter.getItem(position);

        Bundle bundle = new Bundle();
        // The id is sent as a string, e.g. id 42 becomes "42"; stype defaults to 0 and only the
        // type 9 branch overrides it.
        bundle.putString("sid", String.valueOf(item.getId()));
        bundle.putInt("stype", 0);

        // A type that matches no branch opens nothing, yet the host activity is still finished
        // below.
        if (type == 0) {
            //达标养殖场监督情况录入
            UIHelper.showStockYardsEdit(getContext(), bundle);
        } else if (type == 1) {
            //兽药使用监督录入
            UIHelper.showDrugUseSuperviseEdit(getContext(), bundle);
        } else if (type == 9) {
            //传入stype修改对应页面的title
            bundle.putInt("stype", 2);
            //监督意见书
            SupervisionOpinionEditActivity.show(getContext(), bundle);
        } else if (type == WAY_CHARGE) {
            bundle.putString("title", item.getName());
            bundle.putString("companyType", "1");
            //投诉受理
            ChargeEditActivity.show(getContext(), bundle);
        } else if (type == WAY_DRUG_SAMPLE) {
            bundle.putString("title", item.getName());
            bundle.putString("companyType", "1");
            //抽检抽样单
            DrugSampleEditActivity.show(getContext(), bundle);
        } else if (type == WAY_PENALTY_DECISION) {
            bundle.putString("title", item.getName());
            bundle.putString("companyType", "1");
            //行政处罚决定
            PenaltyDecisionEditActivity.show(getContext(), bundle);
        } else if (type == 103) {
            //养殖场安全生产监督录入
            StockYardsSafeProductSuperviseEditActivity.show(getContext(), bundle);
        }
        // Finishing the host after any click closes the selection screen, so going back from the
        // opened editor skips it.
        getActivity().finish();
    }

    @Override
    public void showNoMore() {
    }

    @Override
    public void showNetworkError(int resId) {

    }

}
