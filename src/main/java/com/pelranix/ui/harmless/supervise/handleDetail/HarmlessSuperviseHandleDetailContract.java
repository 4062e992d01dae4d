/*
 * Declares the four roles of the detail screen. The fragment implements View, the activity
 * implements EmptyView, HarmlessSuperviseHandleDetailModel implements Model, and the presenter
 * sits between them to load and confirm a record.
 */
package com.pelranix.ui.harmless.supervise.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

public interface HarmlessSuperviseHandleDetailContract {
    interface View extends BaseViewImpl<Presenter> {
        // 显示提示信息
        void showMessage(String message);

        void showVet(List<Checker> checkers);

        void showData(Supervise supervise);

        void submitSuccesss();

        void submitFailed();
    }

    interface Model extends BaseModelImpl {
        /**
         * Returns the record wrapped in ResultBean, and the presenter treats ret 0 as success.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String level, String secId, String guid, String sId, String userId, String token);

        /**
         * Confirms the record named by guid. The result type carries no payload, so callers check
         * only getRet.
         */
        Observable<ResultBean<Void>> handle_supervise(String guid, String userId, String token);
    }

    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid, String sid);

        void handle_supervise(String guid);
    }

    /**
     * The host activity implements this to switch the empty layout. Codes given to showErrorLayout
     * go straight to EmptyLayout.setErrorType.
     */
    interface EmptyView {
        void showSearchError(String error);

        void showErrorLayout(int errorCode);

        void showError(String error);

        void hideEmptyLayout();
    }
}
