/*
 * Declares the OA user picker's MVP roles. The model fetches areas with their organizations, and
 * the presenter handles picks and returns the final selection. The fragment-side View shows users
 * and results, and EmptyView lets the presenter drive the hosting activity's dropdowns and tags.
 */
package com.pelranix.ui.user.selectOAUser;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AreaAndOrganizations;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.OAUser;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 用户选择输入
 */
public interface SelectOAUserContract {

    interface Model extends BaseModelImpl {
        /**
         * Returns the whole area and organization tree in one call; the activity reads the users
         * from each organization.
         */
        Observable<ResultBean<ListBean<AreaAndOrganizations>>> getEmailUserList(String userId, String search);
    }

    interface Presenter extends BaseListPresenterImpl {
        void selectChecker(String name);

        void showUsers(List<OAUser> users);

        void callBackUser(List<String> selects);


    }

    interface View extends BaseListViewImpl<Presenter, OAUser> {

        void showUsers(List<OAUser> users);

        void showMessage(String mseeage);

        void onSuccess();

        void onFaild();
    }

    interface EmptyView {
        void showSuccess();

        void showError(String error);

        void showNotData();

        void showSearchError(String searchError);

        void showChecker(String name);

        void showDate(List<AreaAndOrganizations> list);
    }
}
