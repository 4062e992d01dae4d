/*
 * The MVP contract for the duty screen. View is the fragment's output side and Presenter lists the
 * requests it can make. EmptyView is the loading and no-data overlay, which the activity hosts on
 * its own. DutyPresenter reports to both views.
 */
package com.pelranix.ui.duty.list;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.DutyInfo;

import java.util.List;

public interface DutyContract {
    interface View extends BaseViewImpl<Presenter> {
        void showMessage(String msg);
        void showWaitDialog(int resid);
        void hideWaitDialog();
        void onComplete();
        void onSuccess();
        void showData(DutyInfo accountDetail);

        void showList(List<DutyInfo> list);

        void showFollowList(List<DutyInfo> list);
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * type is a code string from "1" to "6", sent by either of DutyFragment's two status
         * inputs.
         */
        void submit(String type);
        void getDetail();
        void getDutyList();
        void getFollowList();
        void removeFollow(String code);
    }
    interface EmptyView {
        void showError(String msg);
        void showSuccess();
        void showSearchError(String msg);
        void showNotData();
    }
}
