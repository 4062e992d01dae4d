/*
 * Defines the three roles of the duty-list screen. The presenter loads the list and sends follow
 * changes. The list view shows items, dialogs and messages. A separate empty view covers the
 * loading outcomes. The fragment implements View and the activity implements EmptyView, so one
 * presenter instance reports to both.
 */
package com.pelranix.ui.duty.orgList;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.DutyInfo;

import java.util.List;

public interface OrgDutyListContract {

    interface Presenter extends BasePresenterImpl {
        void getOrgDutyList();

        /**
         * 关注
         * @param code
         */
        void follow(String code);
        void removeFollow(String code);
    }

    interface View extends BaseViewImpl<Presenter> {

        void showWaitDialog(int redId);

        void hideWaitDialog();

        void showList(List<DutyInfo> data);

        void onSuccess();
        void onComplete();

        void showMessage(String message);

    }

    interface EmptyView{
        /**
         * 显示数据加载成功
         */
        void showSuccess();

        /**
         * 显示查询的时候出错
         */
        void showSearchError(String message);

        /**
         * 显示无数据
         */
        void showNotData();

        /**
         * 请求网络出错
         */
        void showError(String message);
    }
}
