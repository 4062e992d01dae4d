/*
 * Declares the edit screen's MVP contract. The activity and fragment call Presenter for loading,
 * saving, submitting and deleting. Model returns Observables for most network calls, but delPic
 * reports through a JsonCallback. View renders forms, checkers, dialogs and messages, and
 * EmptyView switches the page between its loading, error, empty and content states.
 */
package com.pelranix.ui.supervisionOpinion.edit;

import android.graphics.Bitmap;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.callback.JsonCallback;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * 检查现场管理契约接口
 */
public interface SupervisionOpinionEditContract {

    /**
     * Each save and submit call carries the whole form, including the list of SuperviseContent
     * items, rather than relying on earlier state.
     */
    interface Presenter extends BasePresenterImpl{

        /**
         * 检查点详情
         * @param guid guid
         */
        void getSuperviseForm(String type, String guid, String sid);

        /**
         * 保存检查单
         * @param type type
         * @param title 标题
         * @param address 检查地址
         * @param content 检查内容
         */
        void save(String type, String guid, String sid, String title, String address, String date, String content, List<SuperviseContent> superviseContents);

        /**
         * 提交检查单
         * @param type type
         * @param guid guid
         * @param title 标题
         * @param address 检查地址
         * @param content 检查内容
         */
        void submit(String type, String guid, String sid, String title, String address, String date, String content, List<SuperviseContent> superviseContents);

        /**
         * 删除人员
         * @param checker
         */
        void removeChecker(Checker checker);

        /**
         * 刷新
         */
        void refresh();

        /**
         * 删除检查单
         */
        void del();

        /**
         * 删除签名文件
         */
        void delEscortSignPic();
    }

    /**
     * Takes a Presenter type argument from BaseViewImpl, so an implementation is bound to this
     * contract's Presenter.
     */
    interface View extends BaseViewImpl<Presenter>{

        /**
         * 展示检查详情页面
         * @param form
         */
        void showData(Supervise form);

        /**
         * 显示人员信息
         *
         * @param checkers
         */
        void showVet(List<Checker> checkers);

        /**
         * 移除已选人员
         *
         * @param checker
         */
        void removeVet(Checker checker);

        /**
         * 保存成功
         */
        void onComplete();

        /**
         * Separate from onComplete; the contract itself does not say which presenter outcome calls
         * each.
         */
        void showSuccess();

        void showWaitDialog(int resId);
        void hideWaitDialog();
        void showMessage(String message);
        void showEscortSign(Bitmap bitmap);

    }

    /**
     * Most methods return an Observable that runs only when subscribed, while delPic instead
     * delivers its result to the supplied callback.
     */
    interface Model extends BaseModelImpl{
        Observable<ResultBean<Supervise>> getSuperviseForm(String type, String guid, String sid, String userid, String token);

        /**
         * Sends the files in a list along with the guid, sid and title.
         */
        Observable<ResultBean<Void>> subCheck(String guid, String sid, String title, List<File> files,String token);

        void  delPic(String guid ,String sid, String userid, JsonCallback<ResultBean<Void>> callback);

        Observable<ResultBean<Void>> del(String guid,String userid,String token);

        /**
         * The users, listAll and contents values are passed as strings.
         */
        Observable<ResultBean<Void>> submit(String type, String guid, String sid, String userid, String users, String listAll, String contents, String token);
    }

    /**
     * Kept apart from View so the hosting activity can own the page state while the fragment
     * renders the content.
     */
    interface EmptyView{

        void showError(String error);

        void showSearchError(String error);

        void showSuccess();

        void NetError();

        void showNotData();

    }

}
