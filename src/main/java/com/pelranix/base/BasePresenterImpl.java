package com.pelranix.base;

/**
 * A presenter; its screen calls onDetached when it goes away, so that no request answers a gone
 * view.
 */
public interface BasePresenterImpl {
    /**
     * BaseListSearchActivity calls this from onDestroy, after super.onDestroy.
     */
    void onDetached();
}
