/*
 * Groups the interfaces that tie the job log list together: a model that returns one page of logs
 * as an Observable, a presenter that adds a search key to the base list presenter, a list view
 * typed to job logs, and an EmptyView for the host's placeholder states. The presenter talks to
 * both views; the activity implements EmptyView and the fragment implements ViewImpl.
 */
package com.pelranix.ui.JobNote.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.JobLog;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 工作日志列表的契约类
 * 所有的P，V，M的接口都写在这里
 */
public interface JobNoteListContract {

    /**
     * Every request argument is passed as a String, including the page index and page size.
     */
    interface ModelImpl extends BaseModelImpl {

        /**
         * 获取列表数据
         * */
        Observable<ResultBean<PageBean<JobLog>>> getJobLogList(String SearchKey, String CurrentPageIndex, String PageSize, String UserId, String token);

    }

    /**
     * 作用于实现类，面向于Presenter。
     * <p>
     * 封装Presenter业务处理逻辑，
     * 由Fragment/Activity出发执行
     */
    interface PresenterImpl extends BaseListPresenterImpl {

        void setSearch(String search);

    }

    /**
     * 作用于需要P的Fragment，在运行时绑定P和V。
     * <p>
     * 面向于Fragment、Activity。
     * 提供Fragment上需要UI更新的方法，由Presenter出发执行
     */
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, JobLog> {

    }

    /**
     * Implemented by the hosting activity to switch its placeholder layout; the presenter calls it
     * next to ViewImpl during refresh.
     */
    interface EmptyView {

        /**
         * 显示错误
         */
        void showError(String s);


        /**
         * 显示网络错误
         */
        void showNetworkError();

        /**
         * 如果是搜索错误页需要显示的错误信息
         *
         * @param s ErrorMsg
         */
        void showSearchError(String s);

        /**
         * 显示空数据
         */
        void showNoData();

        /**
         * 显示成功
         */
        void showSuccess();
    }

}
