/*
 * Shows the station list on the selection screen and turns a tap into navigation. The tapped
 * station's id goes into a bundle, and one of two edit screens may open depending on the type
 * extra of the hosting activity's launch intent. The selection screen then closes. Loading is
 * driven by the presenter the activity creates and registers through setPresenter.
 */
package com.pelranix.ui.quarantineStation.supervise.selectQuarantineStationList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.QuarantineStationItem;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.supervisionOpinion.edit.SupervisionOpinionEditActivity;

public class SelectQuarantineStationListFragment
        extends BaseListFragment<SelectQuarantineStationListContract.PresenterImpl, QuarantineStationItem>
        implements SelectQuarantineStationListContract.ViewImpl {
    /**
     * Chooses the tap destination: 0 opens the supervise edit screen and 9 opens the opinion edit
     * screen.
     */
    private int type;

    public static SelectQuarantineStationListFragment newInstance() {
        SelectQuarantineStationListFragment fragment = new SelectQuarantineStationListFragment();
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        // Reads type from the hosting activity's intent extras rather than from the fragment's own
        // bundle.
        type = getActivity().getIntent().getExtras().getInt("type", 0);
    }


    @Override
    protected ListBaseAdapter<QuarantineStationItem> getListAdapter() {
        return new SelectQuarantineStationListAdapter();
    }

    @Override
    protected boolean isShowHome() {
        return true;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int
            position, final long id) {
        QuarantineStationItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // The edit screen receives the id as a string under "sid", with "stype" 0 by default.
        bundle.putString("sid", String.valueOf(item.getId()));
        bundle.putInt("stype", 0);
        if (type == 0) {
            UIHelper.showQuarantineStationSuperviseEdit(getContext(), bundle);
        } else if (type == 9) {
            // The opinion screen is opened with stype 4 in place of 0.
            bundle.putInt("stype", 4);
            SupervisionOpinionEditActivity.show(getContext(), bundle);
        }
        // Runs for every type, so a tap with any other type closes the screen without opening
        // anything.
        getActivity().finish();
    }

    @Override
    public void showNoMore() {
        // Marks the adapter as having no more pages (state 2).
        mAdapter.setState(2);// no more
    }

    @Override
    public void showNetworkError(int resetId) {
    }
}
