/*
 * Groups the roles of the supervise list. View is the list fragment's interface, and Presenter
 * adds a keyword setter to the base list presenter. Model fetches one page of records, and
 * EmptyView is the whole-screen status surface that the activity implements.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public interface DrugEnterpriseSuperviseListContract {
    interface View
            extends BaseListViewImpl<Presenter, SuperviseItem> {

    }

    interface Presenter
            extends BaseListPresenterImpl {
        void setSearch(String search);
    }

    interface Model
            extends BaseModelImpl {

        /**
         * Every argument is passed as a string, including the page number and page size.
         */
        Observable<ResultBean<PageBean<SuperviseItem>>> getStockyardsSuperviseList(String superviseType, String seachKey, String page, String pageSize, String userId, String token);
    }

    interface EmptyView {
        void showSearchError(String msg);
        void showSuccess();
        void showNotData();
        void NetError();
        void showError(String msg);
    }
}
