/*
 * Declares the parts of the list screen and how they connect. The Model fetches one page of items,
 * the View is the fragment's list, EmptyView holds the activity's status and count callbacks, and
 * the Presenter joins them.
 */
package com.pelranix.ui.drug.drugEnterprise.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;

import io.reactivex.Observable;

public interface DrugEnterpriseListContract {
    interface Model extends BaseModelImpl {

        /**
         * Every argument is a string, so page number and size travel as decimal text, e.g. page 2
         * of 20 as "2" and "20".
         */
        Observable<ResultBean<PageBean<VeterinaryDrugEnterpriseItem>>> getVeterinaryDrugEnterpriseList(String code,
                                                                                                       String userId,
                                                                                                       String search,
                                                                                                       String pageindex,
                                                                                                       String pagesize,
                                                                                                       String token
        );
    }

    interface View extends BaseListViewImpl<Presenter, VeterinaryDrugEnterpriseItem> {

    }

    /**
     * The presenter calls these after each refresh, with count and success on a good result and
     * hideCountView plus NetError or showNotData otherwise.
     */
    interface EmptyView {
        void showSuccess();

        void showError(String errorMessage);

        void showNotData();

        void showSearchError(String errorMessage);

        void NetError();

        void showCount(int count);

        void showCountView();

        void hideCountView();
    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * Stores the filter for later requests only; it triggers no load itself.
         */
        void setSearch(String city, String search);
    }
}
