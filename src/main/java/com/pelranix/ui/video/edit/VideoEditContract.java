/*
 * Declares the MVP contract for the video upload screen. The Model sends the upload as an RxJava
 * Observable. The Presenter validates the form and keeps the receiver list. The View (the
 * fragment) shows messages, the wait dialog and receiver tags. EmptyView (the activity) controls
 * the error overlay.
 */
package com.pelranix.ui.video.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Video;

import io.reactivex.Observable;

import java.util.List;

public interface VideoEditContract {

    interface Model extends BaseModelImpl {
        /**
         * The video file is passed as url together with the user's id and login_token; the
         * presenter reads the result's ret code to decide success.
         */
        Observable<ResultBean<Void>> editVideo(String id, String title, String shareType, String content, String type, String acceptor, String url, String user_id, String login_token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(Video video);

        void showMessage(String msg);

        void showFileName(String url);

        void showSuccess();

        void showVet(List<Checker> checkers);

        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    interface Presenter extends BasePresenterImpl {
        void editVideo(String title, String shareType, String content, String type, String id);

        /**
         * Takes the file path chosen in the picker, which the presenter checks before storing.
         */
        void setPath(String url);

        //移除某个收件人
        void removeReceiver(int position);
        //移除所有收件人
        void removeAllReceiver();
    }

    interface EmptyView {
        //隐藏错误提示
        void hideEmptyLayout();

        void showError(String msg);

        void showErrorLayout(int errorType);

        void showSearchError(String info);
    }
}
