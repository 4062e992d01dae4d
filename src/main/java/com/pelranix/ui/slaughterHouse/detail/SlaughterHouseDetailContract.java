/*
 * Groups the interfaces of the detail screen. The model returns RxJava Observables for fetching
 * and deleting a record, and the presenter takes just an id or a guid. The fragment implements
 * ViewImpl to show the data and the delete result, and the activity implements EmptyView.
 */
package com.pelranix.ui.slaughterHouse.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SlaughterHouse;

import io.reactivex.Observable;

public interface SlaughterHouseDetailContract {
    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<SlaughterHouse>> getSlaughterHouseDetail(String token, String userId, String id);

        Observable<ResultBean<Void>> deteleSlaughterHouse(String token, String userId, String guid);
    }

    interface PresenterImpl extends BasePresenterImpl {
        void getSlaughterHouseDetail(String id);

        void deteleSlaughterHouse(String guid);
    }

    interface ViewImpl extends BaseViewImpl<PresenterImpl> {
        void showMessage(String message);

        void showFailed();

        /**
         * The fragment implements showSuccess and showFailed as reports of the delete outcome, not
         * of the load.
         */
        void showSuccess();

        void showData(SlaughterHouse slaughterHouse);
    }

    interface EmptyView {
        void showError(String msg);

        void showSearchError(String msg);

        void showSuccess();

    }
}
