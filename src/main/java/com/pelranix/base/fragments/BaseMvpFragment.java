/*
 * Base fragment that gets its presenter through setPresenter and keeps it in mPresenter for
 * subclasses to call.
 */
package com.pelranix.base.fragments;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;

public abstract class BaseMvpFragment<Presenter extends BasePresenterImpl> extends BaseFragment implements BaseViewImpl<Presenter> {
    /**
     * Null until setPresenter has run.
     */
    protected Presenter mPresenter;
    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }
}
