/*
 * Declares the parts of the detail screen: a model that fetches one record by id with the user's
 * id and token, a view that shows the record or a message, an empty-state view, and a presenter
 * that starts the fetch.
 */
package com.pelranix.ui.proofOfficer.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ProofOfficer;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ProofOfficerDetailContract {

    interface Model extends BaseModelImpl{

        Observable<ResultBean<ProofOfficer>> getProofOfficerDetail(String id, String userId, String token);

    }

    /**
     * Kept apart from View so that the hosting activity, not the fragment, handles the empty
     * layout.
     */
    interface EmptyView {

        void showError(String msg);

        void showSearchError(String msg);

        void showSuccess();
    }
    interface View extends BaseViewImpl<Presenter> {

        void showData(ProofOfficer proofOfficer);

        void showMessage(String msg);
    }

    interface Presenter extends BasePresenterImpl{

        /**
         * 根据标识获取详情
         *
         * @param id 标识
         */
        void getStockYardsDetail(String id);
    }
}
