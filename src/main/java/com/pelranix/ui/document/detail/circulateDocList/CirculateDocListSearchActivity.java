/*
 * Opens with its search view already expanded and waits for a submit, since typing alone starts
 * nothing. A submitted key is trimmed and handed to the circulated document list, and this screen
 * then closes.
 */
package com.pelranix.ui.document.detail.circulateDocList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

import butterknife.BindView;

/**
 * Search box of the list: a submitted key opens CirculateDocListActivity with it as its "search" extra.
 */
public class CirculateDocListSearchActivity extends BaseBackActivity implements SearchView.OnQueryTextListener {

    @BindView(R.id.view_searcher)
    SearchView mViewSearch;

    @Override
    protected int getContentView() {
        return R.layout.activity_document_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Expanding at once shows the text field without a tap on the icon.
        mViewSearch.setIconified(false);
        mViewSearch.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Bundle bundle = new Bundle();
        bundle.putString("search", query.trim());
        // The key goes under "search", the extra the list screen reads.
        startActivity(new Intent(this, CirculateDocListActivity.class).putExtras(bundle));
        // Finishing here means Back from the list does not return to this search box.
        finish();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to the SearchView's default handling.
        return false;
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CirculateDocListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
