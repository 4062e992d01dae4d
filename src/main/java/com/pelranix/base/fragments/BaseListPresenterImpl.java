package com.pelranix.base.fragments;

import com.pelranix.base.BasePresenterImpl;

/**
 * Presenter of a paged list: onRefreshing loads the first page again, onLoadMore the next one.
 */
public interface BaseListPresenterImpl extends BasePresenterImpl {
    /**
     * The list stays marked as loading until onRefreshSuccess or onComplete is called back.
     */
    void onRefreshing();

    void onLoadMore();
}
