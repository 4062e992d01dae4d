/*
 * Hosts the search screen for quarantine station supervision records: initList builds the list
 * fragment and its presenter, and each search text is handed to that presenter before the list
 * refreshes.
 */
package com.pelranix.ui.quarantineStation.supervise.list;

import android.content.Context;
import android.content.Intent;

import com.pelranix.R;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.activities.BaseListSearchActivity;

/**
 * Searches the quarantine stations' supervision records; a tapped row opens the record.
 */
public class QuarantineStationSuperviseListSearchActivity extends BaseListSearchActivity implements QuarantineStationSuperviseListContract.EmptyView {

    /**
     * Set in initList, so search can only use it after the list has been built.
     */
    private QuarantineStationSuperviseListContract.Presenter mPresenter;

    public static void show(Context context) {
        context.startActivity(new Intent(context, QuarantineStationSuperviseListSearchActivity.class));
    }

    @Override
    protected BasePresenterImpl initList() {
        QuarantineStationSuperviseListFragment fragment = QuarantineStationSuperviseListFragment.newInstance();
        // The presenter drives the fragment as its list view and this activity as its EmptyView.
        mPresenter = new QuarantineStationSuperviseListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        return mPresenter;
    }

    @Override
    protected void search(String text) {
        // The text is set before the refresh so the reloaded list already uses it.
        mPresenter.setSearch(text);
        mPresenter.onRefreshing();
    }
}
