/*
 * Ties together the four roles of the ear-tag detail screen. Model returns Observables of
 * ResultBean-wrapped Wear and Prevention records for a search string plus user id and token.
 * Presenter takes only the search string, View receives the unwrapped records, and EmptyView
 * drives the status overlay with EmptyLayout type codes.
 */
package com.pelranix.ui.earcon;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Prevention;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Wear;

import io.reactivex.Observable;

/**
 * 耳标溯源详细
 */
public interface EarconOriginDetailContract {
    interface Model extends BaseModelImpl {
        Observable<ResultBean<Wear>> getWearDetail(String search, String user_id, String token);

        Observable<ResultBean<Prevention>> getPreventionDetail(String search, String user_id, String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showMessage(String msg);

        void showWearData(Wear wear);

        void showPreventionData(Prevention prevention);
    }

    interface EmptyView {
        void showError(String errorMsg);

        void showErrorLayout(int error);

        void showSearchError(String errorMsg);

        void hideEmptyLayout();

    }

    interface Presenter extends BasePresenterImpl {
        void getWearDetail(String search);

        void getPreventionDetail(String search);
    }
}
