/*
 * Shows the harmless sites in a BaseListFragment list; tapping one opens
 * HarmlessSuperviseEditActivity with that site's id and closes the picker.
 */
package com.pelranix.ui.harmless.SelectHarmlessList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.HarmlessItem;
import com.pelranix.ui.harmless.supervise.edit.HarmlessSuperviseEditActivity;

/**
 * 选择无害化处理场：点击后进入督查表单
 */
public class SelectHarmlessListFragment extends BaseListFragment<SelectHarmlessListContract.Presenter, HarmlessItem> implements SelectHarmlessListContract.View {

    public static SelectHarmlessListFragment newInstance() {
        return new SelectHarmlessListFragment();
    }

    @Override
    protected ListBaseAdapter<HarmlessItem> getListAdapter() {
        return new SelectHarmlessListAdapter();
    }

    /**
     * Left empty, like showNetworkError, so the end of data and network errors bring no message on
     * this list.
     */
    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HarmlessItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // The id is sent as a string under "sid", the key the edit screen must read.
        bundle.putString("sid", String.valueOf(item.getId()));
        HarmlessSuperviseEditActivity.show(getContext(), bundle);
        // Finishing the host activity takes the picker off the back stack, so Back from the form
        // skips it.
        getActivity().finish();
    }
}
