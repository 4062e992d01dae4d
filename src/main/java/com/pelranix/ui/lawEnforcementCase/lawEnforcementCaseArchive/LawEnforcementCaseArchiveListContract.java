/*
 * Declares the archive list's model call, list view, presenter search setter and load-state
 * callbacks.
 */
package com.pelranix.ui.lawEnforcementCase.lawEnforcementCaseArchive;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.LawEnforcementCaseArchiveItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Contract of the case archive search: the fragment lists the archives, the search screen shows
 * the load state.
 */
public interface LawEnforcementCaseArchiveListContract {

    interface Model extends BaseModelImpl {
        /**
         * Seven string arguments in the order userId, Content, year, keyword, pageNum, pageSize,
         * token; numbers such as the page travel as text.
         */
        Observable<ResultBean<PageBean<LawEnforcementCaseArchiveItem>>> getLawEnforcementCaseArchiveList(String userId,
                String Content, String year, String keyword, String pageNum, String pageSize, String token);
    }

    interface View extends BaseListViewImpl<Presenter, LawEnforcementCaseArchiveItem> {
    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * Takes key, value and year together, so changing one means passing the other two again.
         */
        void setSearch(String search_key, String search_value, String search_year);
    }

    interface EmptyView {
        void showError(String error);

        void showSearchError(String error);

        void showSuccess();

        void showNotData();

        void NetError();

        /**
         * Besides the load states, the screen can be handed an organization name as text.
         */
        void showOrganization(String organization);
    }
}
