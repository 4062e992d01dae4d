package com.pelranix.base;

/**
 * A view driven by a presenter, which hands itself over through setPresenter.
 */
public interface BaseViewImpl<Presenter> {
    void setPresenter(Presenter presenter);

    void showNetworkError(int strId);
}
