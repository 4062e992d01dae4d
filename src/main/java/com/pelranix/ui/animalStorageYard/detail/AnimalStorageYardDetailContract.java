/*
 * Defines the MVP roles for the storage-yard detail screen: a model that returns the detail inside
 * a result wrapper, a view that renders the data or a message, a presenter that takes only the id,
 * and a separate empty-state view that reports load success or failure.
 */
package com.pelranix.ui.animalStorageYard.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.AnimalStorageYard;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AnimalStorageYardDetailContract {

    interface Model extends BaseModelImpl {
        /**
         * The presenter supplies curUserId and token from the logged-in user.
         */
        Observable<ResultBean<AnimalStorageYard>> getAnimalStorageYardDetail(String id, String curUserId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(AnimalStorageYard data);
        void showMessage(String error);
    }

    interface Presenter extends BasePresenterImpl {

        void getAnimalStorageYardDetail(String id);
    }

    public interface EmptyView {

        void showError(String error);

        void showSearchError(String error);

        void showSuccess();
    }
}
