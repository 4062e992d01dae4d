/*
 * Groups the contracts shared by the document detail screens: the empty-state view, the model
 * calls, the screen view typed by its data, and the presenter that submits comments.
 */
package com.pelranix.ui.document.detail.base;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.DocumentDetail;
import com.pelranix.bean.HolidayDeatil;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface BaseDetailContract {

    /**
     * Empty and error state callbacks, implemented separately so that a presenter can hold them
     * apart from the main view.
     */
    interface EmptyView {

        void hideEmptyLayout();

        void showError(String msg);

        void showErrorLayout(int errorState);

        void showCommentError(String msg);
    }

    /**
     * Each call returns an Observable of ResultBean; callers read the ret field to decide what
     * happened.
     */
    interface Model extends BaseModelImpl {

        Observable<ResultBean<Void>> submitComments(String stepId, String strComment,
                                                                    String sgid, String userId, String openToken);


        Observable<ResultBean<DocumentDetail>> getDocumentDetail(String url, String keyOnly, String token);
        Observable<ResultBean<HolidayDeatil>> getHolidayDetail(String url, String keyOnly, String token);

    }

    /**
     * T is the detail type passed to showData, so each screen declares its own data type.
     */
    interface View< T> extends BaseViewImpl<Presenter> {

        void showMessage(String msg);

        void hideWaitDialog();

        void showWaitDialog(int resId);

        void showData(T t);

        void onClose();

        void onToNext();
    }

    interface Presenter extends BasePresenterImpl {

        /**
         * BaseDetailPresenter receives the second argument as sgid and forwards it unchanged to
         * the model.
         */
        void submitComments(String strComment, String strComments);
    }

    
}
