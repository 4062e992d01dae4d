package com.pelranix.ui.animalHospital.basis.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.pelranix.R;
import com.pelranix.adapter.SearchHistoryAdapter;
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.comm.cache.CacheManager;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Searches the animal hospitals within the city it was given; a tapped row opens the hospital.
 */
public class AnimalHospitalListSearchActivity extends BaseActivity
        implements AnimalHospitalBasisContract.EmptyView {

    private static final String CACHE_NAME = "search_history";

    @BindView(R.id.view_searcher)
    SearchView mViewSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.fl_content)
    FrameLayout mFlayoutContent;

    private SearchHistoryAdapter mAdapter;
    private AnimalHospitalBasisContract.PresenterImpl mPresenter;
    private String mSearchText;

    private String city = "";

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AnimalHospitalListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        city = getIntent().getExtras().getString("city", "");
        AnimalHospitalBasisFragment fragment = AnimalHospitalBasisFragment.newInstance();
        mPresenter = new AnimalHospitalBasisPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addAll(CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class));
        mAdapter.setOnItemClickListener((position, itemId) -> {
            SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
            if (item != null) {
                mViewSearch.setQuery(item.getSearchText(), true);
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });
        mViewSearch.setIconified(false);
        mEmptyLayout.setOnLayoutClickListener(v -> requestData());
    }

    private boolean doSearch(String text) {
        mSearchText = text.trim();
        boolean empty = TextUtils.isEmpty(mSearchText);
        mFlayoutContent.setVisibility(empty ? View.GONE : View.VISIBLE);
        mEmptyLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        mRecyclerView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return false;
        }
        requestData();
        SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
        if (mAdapter.getItems().contains(item)) {
            mAdapter.removeItem(item);
        }
        mAdapter.addItem(0, item);
        return true;
    }

    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(city, mSearchText);
        mPresenter.onRefreshing();
    }

    @OnClick(R.id.tv_cancel)
    void onClickCancel() {
        finish();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showCountView() {
    }

    @Override
    public void hideCountView() {
    }

    @Override
    public void showError(String errormsg) {

    }

    @Override
    public void showSearchError(String errormsg) {

    }

    @Override
    protected void onDestroy() {
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
