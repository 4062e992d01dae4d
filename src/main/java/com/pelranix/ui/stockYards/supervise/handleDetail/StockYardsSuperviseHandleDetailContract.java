/*
 * Declares the four roles of the handle-detail screen. The fragment implements View to show a
 * supervise record and its checkers and to report submit results. The activity implements
 * EmptyView for its status layout. Presenter loads and confirms a record, and Model returns the
 * raw Observables.
 */
package com.pelranix.ui.stockYards.supervise.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

public interface StockYardsSuperviseHandleDetailContract {
    interface View extends BaseViewImpl<Presenter> {

        void showData(Supervise bean);
        void showMessage(String message);
        void showVet(List<Checker> checkerList);
        void submitSuccesss();
        void submitFailed();
    }

    interface Presenter extends BasePresenterImpl {

        void getSuperviseForm(String guid, String sid);

        void handle_supervise(String guid);
    }

    interface EmptyView {

        void showSearchError(String reason);

        void showErrorLayout(int errorType);

        void showError(String reason);

        void hideEmptyLayout();
    }

    interface Model extends BaseModelImpl {

        Observable<ResultBean<Supervise>> getSuperviseForm(String platform, String apptype, String code,String sid, String userId, String token);

        /**
         * The response carries no payload, so callers judge success only by its ret code.
         */
        Observable<ResultBean<Void>> handle_supervise(String guid, String userId, String token);
    }
}
