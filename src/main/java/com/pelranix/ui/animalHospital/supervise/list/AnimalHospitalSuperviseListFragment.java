/*
 * Shows supervision items in the base list fragment using the row adapter, and routes a tapped
 * item by its status. Status "0" opens the edit screen, and any other status opens the detail
 * screen, each with the item's guid in the bundle.
 */
package com.pelranix.ui.animalHospital.supervise.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.comm.utils.UIHelper;

public class AnimalHospitalSuperviseListFragment extends BaseListFragment<AnimalHospitalSuperviseListContract.Presenter, SuperviseItem> implements AnimalHospitalSuperviseListContract.View {


    public static AnimalHospitalSuperviseListFragment newInstance() {
        return new AnimalHospitalSuperviseListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected ListBaseAdapter<SuperviseItem> getListAdapter() {
        return new AnimalHospitalSuperviseListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter at the tapped position, so it is the one the row was
        // rendered from.
        SuperviseItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", String.valueOf(item.getGuid()));
        if (item.getStatus().equals("0")) {
            UIHelper.showAnimalHospitalSuperviseEdit(getContext(), bundle);
        } else {
            UIHelper.showAnimalHospitalSuperviseDetail(getContext(), bundle);
        }
    }


    /**
     * Both overrides are empty, so the presenter's load-more network error and end-of-list calls
     * cause no visible change from this fragment.
     */
    @Override
    public void showNetworkError(int msgRes) {

    }

    @Override
    public void showNoMore() {

    }


}
