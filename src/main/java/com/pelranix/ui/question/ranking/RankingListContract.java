/*
 * Declares the ranking roles. Model.getRankingList takes type, department, year, page, size and
 * token, all as strings. View is the fragment's paged Ranking list, EmptyView is the activity's
 * load-state feedback, and Presenter adds setSearch to the shared list presenter.
 */
package com.pelranix.ui.question.ranking;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.Ranking;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface RankingListContract {


    interface Model extends BaseModelImpl {

        /**
         * 获取排名列表
         */
        Observable<ResultBean<PageBean<Ranking>>> getRankingList(String type, String deptId, String year, String page,
                                                                 String size, String token);


    }


    interface View extends BaseListViewImpl<Presenter, Ranking> {

    }

    /**
     * Separate from View so one presenter can report load state to the host activity while the
     * list itself lives in the fragment.
     */
    interface EmptyView {
        void showError(String msg);

        void showSuccess();

        void showNotData();

        void showSearchError(String msg);
    }


    interface Presenter extends BaseListPresenterImpl {

        void setSearch(String deptId, String year);
    }
}
