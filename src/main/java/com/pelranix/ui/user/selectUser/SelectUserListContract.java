/*
 * Declares the view, presenter, model and empty-view roles of the checker-selection screen. The
 * fragment is the list View, and the activity is the EmptyView for status and chosen checkers. The
 * presenter sits between them and the Model, whose single method returns a paged SuperviseChecker
 * result as an RxJava Observable.
 */
package com.pelranix.ui.user.selectUser;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseChecker;

import io.reactivex.Observable;

import java.util.List;

public interface SelectUserListContract {
    interface View extends BaseListViewImpl<Presenter,SuperviseChecker> {

    }

    interface Presenter extends BaseListPresenterImpl {

        /**
         * Stores the filters used by the next refresh or load-more request.
         */
        void setSearch(String city, String search);

        void selectChecker(SuperviseChecker checker);

        void callBackChecker(List<SuperviseChecker> checker);
    }

    interface Model extends BaseModelImpl {

        Observable<ResultBean<PageBean<SuperviseChecker>>> getSuperviseCheckerList(String province, String city, String county, String industryCode, String page, String pageSize, String token);
    }

    interface EmptyView {
        //当前页有数据的时候
        void showSuccess();

        //当前页没有数据的时候
        void showNotData();

        //选中用户
        void showChecker(SuperviseChecker checker);

        //加载失败的时候数据
        void showError(String msg);

        //加载失败的时候数据
        void showSearchError(String number);
    }
}
