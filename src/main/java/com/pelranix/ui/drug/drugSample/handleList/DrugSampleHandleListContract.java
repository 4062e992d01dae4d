/*
 * The presenter and view add nothing to the base list contracts. EmptyView carries the states the
 * presenter reports after a refresh: loaded, no data, or network error.
 */
package com.pelranix.ui.drug.drugSample.handleList;

import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.DrugSampleItem;

/**
 * Contract of the to-do list of drug samples.
 */
public interface DrugSampleHandleListContract {

    interface Presenter extends BaseListPresenterImpl {
    }

    interface View extends BaseListViewImpl<Presenter, DrugSampleItem> {
    }

    interface EmptyView {
        void showNotData();

        void NetError();

        void showSuccess();
    }
}
