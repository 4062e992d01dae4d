/*
 * Hosts the note list: it reads an optional search term from the intent, adds a NoteListFragment
 * and builds a NoteListPresenter. The presenter feeds the fragment with pages and reports success,
 * no-data and error states back here through EmptyView, which maps them onto the EmptyLayout
 * overlay. Tapping the overlay refreshes from page one, and onDestroy detaches the presenter.
 */
package com.pelranix.ui.note.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class NoteListActivity extends BaseBackActivity implements View.OnClickListener , NoteListContract.EmptyView {
    private NoteListContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    /**
     * type is never reassigned in this class, so every request sends an empty type.
     */
    private String type="";
    private String search;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // When the screen is opened through show(), which adds no extras, getExtras() returns
            // null and search stays null.
            search=bundle.getString("search","");
        }

        NoteListFragment fragment = NoteListFragment.newInstance();
        mPresenter = new NoteListPresenter(fragment, this);
        // This only stores the filter and issues no request itself.
        mPresenter.setSearch(type, search);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestData();
            }
        });

    }

    private void requestData() {
        // 2 = loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The filter is applied again before onRefreshing, so the retried request uses the same
        // type and search.
        mPresenter.setSearch(type, search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showSuccess() {
        // Success hides the overlay through its visibility instead of an EmptyLayout state.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    public static void show(Context context){
        Intent intent=new Intent(context,NoteListActivity.class);
        context.startActivity(intent);
    }
}
