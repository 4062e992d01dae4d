/*
 * Shows the selectable list of FeedMillItem rows through the base list fragment with this
 * package's adapter, and acts on a tap. The tapped item's id goes to the edit screen as "sid" when
 * the launching intent's "type" extra is 104. The host activity then finishes in every case.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.SelectFeedMillList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.FeedMillItem;
import com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.edit.VeterinaryMedicinesFactorySafeProductSuperviseEditActivity;

/**
 * 描述：兽用药品生产企业选择列表界面
 */

public class SelectVeterinaryMedicinesFactoryFragment extends BaseListFragment<SelectVeterinaryMedicinesFactoryListContract.Presenter, FeedMillItem> implements SelectVeterinaryMedicinesFactoryListContract.View {

    /**
     * This is read from the hosting activity's intent, not from the fragment's own arguments, and
     * is 0 when the extra is missing.
     */
    private int type;
    public static final int WAY_PENALTY_DECISION = 102;//行政处罚决定书
    public static final int WAY_DRUG_SAMPLE = 101;//药品抽样单
    public static final int WAY_CHARGE = 99;//案件查办收费

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    public static SelectVeterinaryMedicinesFactoryFragment newInstance() {
        return new SelectVeterinaryMedicinesFactoryFragment();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getExtras is called on the activity's intent, which the activity's show method fills
        // from the caller's bundle.
        type = getActivity().getIntent().getExtras().getInt("type", 0);
    }

    @Override
    protected ListBaseAdapter<FeedMillItem> getListAdapter() {
        return new SelectVeterinaryMedicinesFactoryListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mAdapter's items directly, in the order the presenter delivered them.
        FeedMillItem bean = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("sid", String.valueOf(bean.getId()));
        bundle.putInt("stype", 0);
        // Only the value 104 opens the edit screen with sid and stype 0; any other type just
        // closes the screen.
        if (type == 104) {
            // 兽用药品生产企业
            VeterinaryMedicinesFactorySafeProductSuperviseEditActivity.show(getContext(), bundle);
        }
        // This runs whatever type is, so a tap always ends the selection screen.
        getActivity().finish();
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showNoMore() {

    }
}
