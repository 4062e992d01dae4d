/*
 * Groups the interfaces of the law enforcer screen. The presenter takes a search key. The list
 * view shows LawEnforcer rows, the model fetches them by search key and token, and a separate
 * empty view reports success or errors to the host activity.
 */
package com.pelranix.ui.lawEnforcer;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.LawEnforcer;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface LawEnforcerContract {

    interface PresenterImpl extends BaseListPresenterImpl{
        void setSearch(String search);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl,LawEnforcer>{
    }

    interface ModelImpl extends BaseModelImpl{
        /**
         * A single call yields the whole result for one search key; no page or size is passed.
         */
        Observable<ResultBean<ListBean<LawEnforcer>>> getLawEnforcer(String search, String token);
    }

    /**
     * The activity implements this, so the list state and the empty-state overlay are handled
     * apart.
     */
    interface EmptyView {
        void showSuccess();

        void showError(String error);

        void showSearchError(String error);
    }
}
