/*
 * Base presenter holding one final RxManager for subclasses; onDetached calls its clear method.
 */
package com.pelranix.base.fragments;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.RxManager;

public class BasePresenter implements BasePresenterImpl {

    public final RxManager mRxManager = new RxManager();

    @Override
    public void onDetached() {
        mRxManager.clear();
    }
}
