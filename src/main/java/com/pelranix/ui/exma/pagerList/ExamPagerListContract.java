/*
 * Groups the interfaces of the exam list screen. The presenter adds a search key to the base list
 * presenter, the view is a list view of ExamItem, the model fetches one page, and EmptyView
 * receives the empty-state changes.
 */
package com.pelranix.ui.exma.pagerList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.ExamItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ExamPagerListContract {
    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String key);
    }
    
    interface View extends BaseListViewImpl<Presenter,ExamItem> {
    
    }
    
    interface Model extends BaseModelImpl {
        /**
         * The page number and page size travel as strings.
         */
        Observable<ResultBean<PageBean<ExamItem>>> getExamList(String searchKey,String page,String pagesize,String userid, String token);
    }
    
    interface EmptyView{
        void showSuccess();
        void showNotData();
        void showError(String msg);
        void showSearchError(String msg);
        
        void NetError();
    }
}
