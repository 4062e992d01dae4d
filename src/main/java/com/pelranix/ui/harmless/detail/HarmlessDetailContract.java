/*
 * Declares the pieces of the harmless-record detail screen: a fragment View that shows a record
 * and delete outcomes, an EmptyView for the hosting activity, a Presenter that loads or deletes,
 * and a Model that returns server calls as Observables carrying the user's id and token.
 */
package com.pelranix.ui.harmless.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Harmless;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface HarmlessDetailContract {

    /**
     * Its showSuccess means a load succeeded, unlike View.showSuccess, which the presenter calls
     * after a successful delete.
     */
    interface EmptyView {
        void showError(String err);

        void showSearchError(String err);

        void showSuccess();
    }

    interface View extends BaseViewImpl<Presenter> {
        /**
         * 显示成功
         */
        void showSuccess();

        /**
         * 失败
         */
        void showFailed();

        void showData(Harmless data);

        void showMessage(String message);
    }

    interface Presenter extends BasePresenterImpl {
        void getHarmlessDetail(String id);

        void deteleHarmless(String guid);
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<Harmless>> getHarmlessDetail(String id, String userId, String token);

        Observable<ResultBean<Void>> deteleHarmless(String guid, String userId, String token);
    }
}
