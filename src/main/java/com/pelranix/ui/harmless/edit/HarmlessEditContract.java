/*
 * Declares the edit flow: the View shows the loaded Harmless record and the save result, the
 * Presenter loads a record by guid and submits the edited fields, and the Model makes the matching
 * server calls.
 */
package com.pelranix.ui.harmless.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Harmless;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 无害化处理场编辑契约类
 */
public interface HarmlessEditContract {

    interface EmptyView {
        void showError(String msg);

        void showSuccess();

        void showSearchError(String msg);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(Harmless result);

        void showMessage(String msg);

        void showSuccess();

        void showFailed();

        /**
         * Takes a string resource id, not text.
         */
        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    interface Presenter extends BasePresenterImpl {
        void getHarmlessDetail(String guid);

        /**
         * All eighteen fields are strings in a fixed order; two swapped arguments still compile,
         * so callers must follow this order.
         */
        void editHarmless(String name, String area
                , String address, String operationUnit
                , String processingMethod, String tel
                , String eachShiftProcessingQuantity, String dayProcessingQuantity
                , String buildState, String fiscalInput
                , String raiseIndependently, String isNatioalLevel
                , String longitudeAndLatitude, String isPublic, String userName, String digitalCode
                , String describe, String state);
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<Harmless>> getHarmlessDetail(String id, String userId, String token);

        /**
         * Adds guid in front of the presenter's field list and userId and token after it; none of
         * these three is among editHarmless's own parameters.
         */
        Observable<ResultBean<Void>> editHarmless(String guid, String name, String area
                , String address, String operationUnit
                , String processingMethod, String tel
                , String eachShiftProcessingQuantity, String dayProcessingQuantity
                , String buildState, String fiscalInput
                , String raiseIndependently, String isNatioalLevel
                , String longitudeAndLatitude, String isPublic, String userName, String digitalCode
                , String describe, String state, String userId, String token);
    }
}
