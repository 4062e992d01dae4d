/*
 * Defines the three roles of the declaration detail screen. The model returns ResultBean
 * Observables for loading a declaration, submitting a handling decision and loading its handling
 * result. The presenter offers the same three operations without user id and token, which it adds
 * itself. The fragment-side view renders data, messages and a wait dialog, while EmptyView lets
 * the host activity show load success or failure.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ButcherQuarantineDeclare;
import com.pelranix.bean.QuarantineHandleDetail;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ButcherQuarantineDeclareDetailContract {
    interface ModelImpl extends BaseModelImpl {

        Observable<ResultBean<ButcherQuarantineDeclare>> getButcherQuarantineDeclarationDetail(String id, String uid, String token);

        Observable<ResultBean<Void>> handleButcherQuarantineDeclaration(String id, String uid, String handle, String content, String bookTime, String token);

        Observable<ResultBean<QuarantineHandleDetail>> getButcherQuarantineHandleDetail(String id, String uid, String token);
    }

    interface PresenterImpl extends BasePresenterImpl {

        void getButcherQuarantineDeclarationDetail(String id);

        void handleButcherQuarantineDeclaration(String id, String handle, String content, String bookTime);

        void getButcherQuarantineHandleDetail(String id);
    }

    interface ViewImpl extends BaseViewImpl<PresenterImpl> {

        void submitSuccess();

        void submitError(String errorMsg);

        void showMessage(String msg);

        void showWaitDialog(int resId);

        void hideWaitDialog();

        void showData(ButcherQuarantineDeclare declare);

        void showHandleData(QuarantineHandleDetail detail);

    }

    /**
     * Implemented by the hosting activity rather than the fragment, so load state lands on the
     * activity's empty layout.
     */
    interface EmptyView{

        void showSuccess();

        void showError(String errorMsg);

        void showSearchError(String errorMsg);
    }
}
