/*
 * Groups the interfaces of the department picker. Model returns one page of departments as an
 * Observable, and View is the paged list view of Department items. Presenter adds search,
 * selection and confirmation. EmptyView covers the empty, error and selection feedback that the
 * activity implements.
 */
package com.pelranix.ui.email.selectDepartment;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Department;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface SelectDepartmentListContract {

    interface Model extends BaseModelImpl {
        /**
         * All arguments, including page number and page size, are passed as strings.
         */
        Observable<ResultBean<PageBean<Department>>> getSelectOrganizationList(String city, String user, String searchKey,
                                                                               String page, String pageSize, String token);
    }

    interface View extends BaseListViewImpl<Presenter, Department> {
    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String city, String search);

        void selectDepartment(String item);

        void sureDepartment(List<String> selects);
    }

    interface EmptyView {
        void showError(String msg);

        void showSuccess();

        void showNotData();

        void showSearchError(String msg);

        void showDepartment(String item);

    }
}
