/*
 * Groups the interfaces of the notice detail screen. The presenter fetches through Model, then
 * reports content to View, which the fragment implements, and loading or error states to
 * EmptyView, which the activity implements.
 */
package com.pelranix.ui.circular.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Notice;
import com.pelranix.bean.NoticeDetail;
import com.pelranix.bean.NoticeFile;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface CircularDetailContract {

    interface EmptyView {
        void showError(String msg);

        void showErrorLayout(int errorlayout);

        void hideEmptyLayout();

        void showSearchError(String msg);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showMessage(String log);

        void showData(Notice info);

        void showFile(List<NoticeFile> list);

    }

    interface Model extends BaseModelImpl {
        /**
         * Takes the login user id, the notice id and the login token, and emits the wrapped server
         * response.
         */
        Observable<ResultBean<NoticeDetail>> getNoticeDetail(String loginUserId, String id, String token);

    }

    interface Presenter extends BasePresenterImpl {
        void getNoticeDetail(String id);
    }
}
