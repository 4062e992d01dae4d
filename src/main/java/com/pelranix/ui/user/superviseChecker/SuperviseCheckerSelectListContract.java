/*
 * Defines the parts of the checker selection screen and the calls between them. Presenter adds
 * filter, selection and hand-back calls to the base list presenter, and View is the list fragment.
 * Model fetches one page of checkers as an Observable. EmptyView is implemented by the activity,
 * to show load status and to receive a tapped checker.
 */
package com.pelranix.ui.user.superviseChecker;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseChecker;

import io.reactivex.Observable;

import java.util.List;

public interface SuperviseCheckerSelectListContract {
    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String city,String search);

        void selectChecker(SuperviseChecker checker);

        void callBackChecker(List<SuperviseChecker> checkers);
    }

    interface View extends BaseListViewImpl<Presenter, SuperviseChecker> {
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<PageBean<SuperviseChecker>>> getSuperviseCheckerList(String deptId, String userType, String officeId, String unitName, String pageIndex, String pageSize, String token);

    }

    interface EmptyView {
        void showError(String error);
        void showSearchError(String error);
        void showSuccess();
        void showNotData();
        void showChecker(SuperviseChecker checker);
    }
}
