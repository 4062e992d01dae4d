/*
 * Shows the paged slaughter-house list. On a tap it opens the edit screen selected by the host
 * activity's "type" extra, passing the item's id as "sid" and an "stype" of 0 or 3. It then
 * finishes the host activity.
 */
package com.pelranix.ui.slaughterHouse.SelectSlaughterHouse;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SlaughterHouseItem;
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.slaughter.quarantine.pig.edit.PigSlaughterQuarantineEditActivity;
import com.pelranix.ui.slaughterHouse.safeProduct.edit.SlaughterHouseSafeProductSuperviseEditActivity;
import com.pelranix.ui.slaughterHouseDaily.edit.SlaughterHouseDailySuperviseEditActivity;
import com.pelranix.ui.supervisionOpinion.edit.SupervisionOpinionEditActivity;

public class SelectSlaughterHouseListFragment extends BaseListFragment<SelectSlaughterHouseListContract.Presenter, SlaughterHouseItem> implements SelectSlaughterHouseListContract.View {
    /**
     * Read from the host activity's intent rather than from fragment arguments.
     */
    private int type;
    /**
     * 定点屠宰巡查编辑
     */
    public static final int SLAUGHTERHOUSE_SUPERVISE_EDIT_SHOW = 1;
    /**
     * 定点屠宰检疫巡查编辑
     */
    public static final int SLAUGHTERHOUSE_QUARANTINE_SUPERVISE_EDIT_SHOW = 2;
    /**
     * 定点屠宰日常巡查编辑
     */
    public static final int SLAUGHTERHOUSE_SUPERVISE_DALIY_EDIT_SHOW = 3;
    /**
     * 生猪屠宰检疫编辑
     */
    public static final int SLAUGHTERHOUSE_QUARANTINE_EDIT_SHOW = 4;
    /**
     * 巡查意见编辑
     */
    public static final int SUPERVISE_OPINION_EDIT_SHOW = 9;

    public static SelectSlaughterHouseListFragment newInstance() {
        return new SelectSlaughterHouseListFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        TLog.log("initData");
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        TLog.log("initBundle");
        // A missing "type" reads as 0, which matches no branch in onItemClick.
        type = getActivity().getIntent().getExtras().getInt("type");
        TLog.log("type:"+type);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        TLog.log("init");
    }

    @Override
    public void initWidget(View root) {

        super.initWidget(root);
    }

    @Override
    protected ListBaseAdapter<SlaughterHouseItem> getListAdapter() {
        return new SelectSlaughterHouseListAdapter();
    }

    @Override
    protected boolean isShowHome() {
        return false;
    }

    @Override
    public void showNoMore() {
        // Called when a page comes back shorter than the page size, or when a load-more gets a
        // non-zero ret.
        mAdapter.setState(2);
    }
    @Override
    public void showNetworkError(int strResid) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SlaughterHouseItem item = mAdapter.getItem(position);

        Bundle bundle=new Bundle();
        // The id is sent as a string; "stype" defaults to 0 and is overwritten in two branches
        // below.
        bundle.putString("sid", String.valueOf(item.getId()));
        bundle.putInt("stype",0);
        if (type == SLAUGHTERHOUSE_SUPERVISE_EDIT_SHOW) {
            UIHelper.showSlaughterHouseSuperviseEdit(getContext(), bundle);
        } else if (type ==  SLAUGHTERHOUSE_QUARANTINE_SUPERVISE_EDIT_SHOW) {
            UIHelper.showSlaughterHouseQuarantineSuperviseEdit(getContext(), bundle);
            
        } else if (type == SLAUGHTERHOUSE_SUPERVISE_DALIY_EDIT_SHOW) {
            SlaughterHouseDailySuperviseEditActivity.show(getContext(),bundle);
        }else if (type == SLAUGHTERHOUSE_QUARANTINE_EDIT_SHOW) {
            PigSlaughterQuarantineEditActivity.show(getContext(),bundle);
        }else if (type == SUPERVISE_OPINION_EDIT_SHOW) {
            bundle.putInt("stype",3);
            SupervisionOpinionEditActivity.show(getContext(),bundle);
        }else if (type == 104) {
            bundle.putInt("stype",3);
            SlaughterHouseSafeProductSuperviseEditActivity.show(getContext(),bundle);
        }
        // Runs for every tap, so a type matching no branch just closes the screen.
        getActivity().finish();
    }


}
