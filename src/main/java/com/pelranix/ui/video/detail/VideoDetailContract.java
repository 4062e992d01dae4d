/*
 * Defines the roles of the video detail screen: the Presenter, the fragment-side View it feeds,
 * the Model returning Rx Observables of ResultBean, and the EmptyView the activity implements for
 * load state and the action bar.
 */
package com.pelranix.ui.video.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Video;

import io.reactivex.Observable;

/**
 * 视频详情
 */

public interface VideoDetailContract {

    interface Presenter extends BasePresenterImpl {

        void getVideoDetail(String guid);

        void VideoDel(String guid);

        void hideActionBar();
        void showActionBar();
    }

    interface View  extends BaseViewImpl<VideoDetailContract.Presenter> {

        void showData(Video video);

        void showMessage(String msg);
        void delSuccess();
    }

    interface Model extends BaseModelImpl {

        Observable<ResultBean<Video>> getVideoDetail(String guid,String userid,String token);

        Observable<ResultBean<Void>> delVideo(String guid, String userid, String token);
    }

    interface EmptyView {

        void hideEmptyLayout();

        void hideActionBar();
        void showActionBar();

        void showError(String msg);
        void showSearchError(String msg);

        /**
         * Type codes used by the callers: 1 for a failed or null response and 3 for a non-zero
         * result code, while the activity sets 2 during loading.
         */
        void showErrorLayout(int type);
    }
}
