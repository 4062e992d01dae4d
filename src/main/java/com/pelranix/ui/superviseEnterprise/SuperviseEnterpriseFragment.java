/*
 * Presents the enterprise list by plugging SuperviseEnterpriseAdapter into BaseListFragment, typed
 * on the list presenter and enterprise entries. The presenter is not built here; it is handed in
 * through setPresenter from the presenter's constructor.
 */
package com.pelranix.ui.superviseEnterprise;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Enterprise;

public class SuperviseEnterpriseFragment extends BaseListFragment<SuperviseEnterpriseContract.PresenterImpl,Enterprise>
        implements SuperviseEnterpriseContract.ViewImpl{

    /**
     * Takes no arguments, because the search key lives on the presenter rather than in fragment
     * arguments.
     */
    public static SuperviseEnterpriseFragment newInstance(){return new SuperviseEnterpriseFragment();}

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected ListBaseAdapter<Enterprise> getListAdapter() {
        // Returns a new adapter on every call.
        return new SuperviseEnterpriseAdapter();
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
