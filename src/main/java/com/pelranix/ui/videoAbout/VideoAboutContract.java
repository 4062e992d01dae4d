/*
 * Defines the MVP roles for the video-about screen. The Model returns an Observable of a
 * ResultBean wrapping a Note, the Presenter loads it, the View shows the Note or a message, and
 * EmptyView switches a placeholder by an int state.
 */
package com.pelranix.ui.videoAbout;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Note;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface VideoAboutContract {

    interface View extends BaseViewImpl<Presenter> {

        void showData(Note res);

        void showMessage(String msg);
    }

    interface Presenter extends BasePresenterImpl {
        void getViodeAboutDetail();
    }

    interface Model extends BaseModelImpl {
        /**
         * The presenter passes the logged-in user's token here.
         */
        Observable<ResultBean<Note>> getViodeAboutDetail(String token);
    }

    interface EmptyView {
        void showError(String errorMsg);

        void showSearchError(String errorMsg);

        void hideEmptyLayout();

        /**
         * The type values come from the callers, for example 1 and 3 from the presenter.
         */
        void showErrorLayout(int type);
    }
}
