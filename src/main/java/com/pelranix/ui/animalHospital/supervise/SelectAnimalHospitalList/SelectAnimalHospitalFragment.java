/*
 * Shows the hospital list and handles picking a hospital. The presenter attaches itself through
 * setPresenter, SelectAnimalHospitalAdapter renders rows, and a tap opens an editor chosen by type
 * before the host activity is finished.
 */
package com.pelranix.ui.animalHospital.supervise.SelectAnimalHospitalList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.AnmialHospitalItem;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.supervisionOpinion.edit.SupervisionOpinionEditActivity;

public class SelectAnimalHospitalFragment extends BaseListFragment<SelectAnimalHospitalContract.PresenterImpl,AnmialHospitalItem> implements SelectAnimalHospitalContract.ViewImpl  {

    /**
     * Read from the host activity's intent; 0 and 9 open an editor on tap.
     */
    private int type;

    public static SelectAnimalHospitalFragment newInstance() {
        SelectAnimalHospitalFragment fragment = new SelectAnimalHospitalFragment();
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // type is read from the host activity's intent rather than fragment arguments, since
        // newInstance sets none. This call needs that intent to carry extras.
        type = getActivity().getIntent().getExtras().getInt("type", 0);
    }

    @Override
    protected void init(Bundle bundle) {

    }
    @Override
    protected ListBaseAdapter<AnmialHospitalItem> getListAdapter() {
        return new SelectAnimalHospitalAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AnmialHospitalItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();;
        // The chosen hospital's id travels as a string under "sid".
        bundle.putString("sid", String.valueOf(item.getId()));
        // type 0 opens UIHelper.showAnimalHospitalSuperviseEdit with stype 0, and type 9 opens
        // SupervisionOpinionEditActivity with stype 6. Any other type opens nothing.
        if(type == 0){
            bundle.putInt("stype", 0);
            UIHelper.showAnimalHospitalSuperviseEdit(getContext(), bundle);
        }else if(type == 9){
            bundle.putInt("stype", 6);
            SupervisionOpinionEditActivity.show(getContext(), bundle);
        }

        // The selection screen closes after every tap, including when no editor was opened.
        getActivity().finish();
    }

    @Override
    public void showNetworkError(int resId) {

    }


    @Override
    public void showNoMore() {

    }

}
