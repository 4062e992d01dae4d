/*
 * Builds the case news list fragment and its presenter on start, then on each search passes the
 * stored type together with the typed text and refreshes.
 */
package com.pelranix.ui.lawEnforcementCase.lawNews.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.activities.BaseListSearchActivity;

/**
 * Searches the case news of the kind ("type") that the list it was opened from shows.
 */
public class LawCaseNewsListSearchActivity extends BaseListSearchActivity implements LawCaseNewsListContract.EmptyView {

    private String type = "";

    private LawCaseNewsListContract.Presenter mPresenter;

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LawCaseNewsListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenterImpl initList() {
        // The starting intent must carry extras, as show() supplies; a missing "type" key becomes
        // an empty string.
        type = getIntent().getExtras().getString("type", "");
        LawCaseNewsListFragment fragment = LawCaseNewsListFragment.newInstance();
        mPresenter = new LawCaseNewsListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        return mPresenter;
    }

    @Override
    protected void search(String text) {
        // The search is stored before onRefreshing so the refresh asks for the new text.
        mPresenter.setSearch(type, text);
        mPresenter.onRefreshing();
    }
}
