/*
 * Declares the parts of the list screen: a model that fetches one page of records for an area code
 * and search text, with the page values passed as strings; an empty view for the count bar and
 * empty states; a list view; and a presenter that also takes the current filters.
 */
package com.pelranix.ui.proofOfficer.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ProofOfficer;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ProofOfficerListContract {

    interface Model extends BaseModelImpl{

        /**
         * @param city 区县标识
         */
        Observable<ResultBean<PageBean<ProofOfficer>>> getProofOfficerList(String city, String search, String pageIndex, String pageSize, String userId, String token);

    }

    /**
     * The activity implements this, so the count and empty states are handled outside the list
     * fragment.
     */
    interface EmptyView {

        void showCountView();

        void hideCountView();

        void showCount(int count);

        void showError(String msg);

        void showSearchError(String msg);

        void showNotData();

        void showSuccess();
    }
    interface View extends BaseListViewImpl<Presenter, ProofOfficer> {


    }

    interface Presenter extends BaseListPresenterImpl{

        /**
         * The activity calls this before every refresh, passing the area code and search text it
         * holds.
         */
        void setSearch(String city, String search);
    }
}
