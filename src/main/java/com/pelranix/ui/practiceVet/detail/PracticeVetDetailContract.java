/*
 * Groups the MVP roles for the detail screen: the presenter fetches one PracticeVet through Model
 * and pushes it to View, while EmptyView is the host activity's status layer, told of success or
 * failure.
 */
package com.pelranix.ui.practiceVet.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.PracticeVet;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface PracticeVetDetailContract {

    interface View extends BaseViewImpl<Presenter> {

        void showData(PracticeVet o);


        void showMessage(String message);
    }

    interface Presenter extends BasePresenterImpl {

        void getOfficialVetDetail(String id);

    }


    interface Model extends BaseModelImpl {

        /**
         * userId and token travel with every request; the presenter reads both from the logged-in
         * user.
         */
        Observable<ResultBean<PracticeVet>> getPracticeVetDetail(String id, String userId, String token);
    }

    interface EmptyView {


        void showError(String error);

        void showSearchError(String error);

        void showSuccess();
    }


}
