/*
 * Groups the MVP interfaces for the exam-record screen. View is the list fragment: it receives
 * pages and also handles certificate download and messages. Presenter adds a search key and a
 * certificate lookup to the base refresh and load-more contract. Model exposes the two server
 * requests as Observables. EmptyView lets the presenter drive the host activity's full-screen
 * overlay separately from the list itself.
 */
package com.pelranix.ui.exma.resultList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.ExamCertificate;
import com.pelranix.bean.ExamResultItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ExamResultListContract {
    /**
     * Implemented by ExamResultListFragment; the page-success, no-more and completion callbacks
     * come from BaseListViewImpl.
     */
    interface View extends BaseListViewImpl<Presenter, ExamResultItem> {
        /**
         * 下载考试证书
         *
         * @param certificate
         */
        void download(ExamCertificate certificate);

        void showMessage(String msg);
    }

    /**
     * The stored search key is used by every later list request, not only the next one.
     */
    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String search);

        /**
         * 查询考试证书并下载
         */
        void getExamCertificate(String recordGuid);
    }

    /**
     * Page numbers, page sizes and credentials are passed as strings, so the presenter converts
     * its int paging counters before calling.
     */
    interface Model extends BaseModelImpl {
        /**
         * 查询历次考试记录
         *
         * @param search
         * @param page
         * @param pageSize
         * @param userId
         * @param token
         * @return
         */
        Observable<ResultBean<PageBean<ExamResultItem>>> getExamResultList(String search,
                                                                            String page,
                                                                            String pageSize,
                                                                            String userId,
                                                                            String token);

        /**
         * 查询考试证书
         *
         * @param recordGuid
         * @param userId
         * @param token
         * @return
         */
        Observable<ResultBean<ExamCertificate>> getExamCertificate(String recordGuid,
                                                                   String userId,
                                                                   String token);
    }

    /**
     * Implemented by the activity. The presenter calls it only from first-page refresh, while
     * load-more results go to View instead.
     */
    interface EmptyView {
        // 显示错误信息
        void showError(String msg);

        void showSearchError(String msg);

        //网络错误
        void NetError();

        // 没有数据
        void showNotData();

        /**
         * 查询成功，隐藏加载错误页面
         */
        void showSuccess();
    }

}
