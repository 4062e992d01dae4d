/*
 * Groups the interfaces that connect the enterprise selection screen. The model fetches one page
 * of enterprises as an Observable, the presenter adds setSearch to the base list presenter, the
 * list view is the base list view for these items, and EmptyView carries load outcomes back to the
 * host screen.
 */
package com.pelranix.ui.drug.drugEnterprise.selectDrugEnterpriseList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;

import io.reactivex.Observable;

public interface SelectDrugEnterpriseListContract {
    interface Model extends BaseModelImpl {
        /**
         * Every argument is a string: the presenter passes the user id as name, the search text as
         * key, and the page number and size as decimal strings.
         */
        Observable<ResultBean<PageBean<VeterinaryDrugEnterpriseItem>>> getVeterinaryDrugEnterpriseList(String city, String name, String key, String startPage, String pageSize, String token);

    }

    interface EmptyView {
        void showSearchError(String error);

        void showError(String error);

        void showSuccess();

        void showNotData();

        void NetError();

    }

    interface View extends BaseListViewImpl<Presenter, VeterinaryDrugEnterpriseItem> {
    }


    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String city, String search);

    }
}
