/*
 * Search screen for slaughterhouse quarantine supervision records. It builds the list fragment and
 * its presenter, then sends each search text to that presenter and reloads the list.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.list;

import android.content.Context;
import android.content.Intent;

import com.pelranix.R;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.activities.BaseListSearchActivity;

/**
 * Searches the slaughterhouse quarantine supervision records: an empty query shows the search
 * history, a submitted one the matching records.
 */
public class SlaughterHouseQuarantineSuperviseListSearchActivity extends BaseListSearchActivity implements SlaughterHouseQuarantineSuperviseListContract.EmptyView {

    private SlaughterHouseQuarantineSuperviseListContract.Presenter mPresenter;

    /**
     * No extras are needed: the search takes only the text.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, SlaughterHouseQuarantineSuperviseListSearchActivity.class));
    }

    @Override
    protected BasePresenterImpl initList() {
        SlaughterHouseQuarantineSuperviseListFragment fragment = SlaughterHouseQuarantineSuperviseListFragment.newInstance();
        // The presenter gets both the fragment and this activity as its views. Returning it hands
        // it to the base class.
        mPresenter = new SlaughterHouseQuarantineSuperviseListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        return mPresenter;
    }

    @Override
    protected void search(String text) {
        // The text is set before the refresh so that the reload from the first page uses it.
        mPresenter.setSearch(text);
        mPresenter.onRefreshing();
    }
}
