/*
 * List fragment that shows quarantine handling records through QuarantineHandleListAdapter. Its
 * presenter is set from outside by the presenter's constructor. A tap on a row opens the matching
 * detail screen, passing the record's guid in a bundle.
 */
package com.pelranix.ui.quarantine.HandleList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.QuarantineHandleItem;
import com.pelranix.ui.slaughter.quarantine.pig.handleDetail.PigSlaughterQuarantineHandleDetailActivity;

public class QuarantineHandleListFragment extends BaseListFragment<QuarantineHandleListContract.Presenter, QuarantineHandleItem>
        implements QuarantineHandleListContract.View {

    /**
     * Takes no arguments; the search term reaches the presenter from the activity.
     */
    public static QuarantineHandleListFragment newInstance() {
        QuarantineHandleListFragment fragment = new QuarantineHandleListFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }


    @Override
    public void showNetworkError(int selAllTv) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    protected ListBaseAdapter<QuarantineHandleItem> getListAdapter() {
        // Each call returns a new, empty adapter.
        return new QuarantineHandleListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        // The guid is turned into a string for the bundle, and the type picks the detail screen.
        QuarantineHandleItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", String.valueOf(item.getGuid()));
        String type = item.getType();
        switch (type) {
            // Only type "1" opens a detail screen; a tap on any other type does nothing.
            case "1": //生猪屠宰
                PigSlaughterQuarantineHandleDetailActivity.show(getContext(), bundle);
                break;
        }
    }
}
