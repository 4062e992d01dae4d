/*
 * Defines the view, presenter and model contract for editing a supervision form. The View,
 * normally the form fragment, receives the loaded form, the signature image and checker list
 * updates, and shows wait dialogs and messages. The Presenter loads, saves, submits and deletes
 * the form, and removes photos, checkers and the signature. The Model exposes the server calls,
 * mostly as Observables of ResultBean. EmptyView reports only the overall load outcome, so a
 * presenter can drive the form View and a separate screen-state view at once.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.edit;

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

public interface HighWaySuperviseEditContract {
    /**
     * Implemented by HighWaySuperviseEditFragment, which HighWaySuperviseEditActivity passes to
     * the presenter.
     */
    interface View extends BaseViewImpl<Presenter> {
        void showWaitDialog(int resId);
        void hideWaitDialog();
        void showMessage(String s);
        void showData(Supervise supervise);
        void onComplete();
        void showEscortSign(Bitmap bitmap);
        void showVet(List<Checker> checkers);
        void removeVet(Checker checker);
        void showSuccess();
    }

    /**
     * save and submit take the same arguments, so a form filled once can be passed to either call.
     */
    interface Presenter extends BasePresenterImpl {
        void refresh();
        //获取督查表单
        void getSuperviseForm(String guid, String  sid);

        //保存
        void save(String guid
                , String sid
                , String checkDate
                , String address//核查地点
                , String lawNo
                , String lawName
                , String userGuid
                , List<SuperviseContent> mSuperviseContent);

        //提交
        void submit( String guid
                , String sid
                , String checkDate
                , String address//核查地点
                , String lawNo
                , String lawName
                , String userGuid
                , List<SuperviseContent> mSuperviseContent);

       //删除照片
        void delPic(String picid, JsonCallback<ResultBean<Void>> callback);

        //判断是否存在图片
        boolean isExistImg(List<SuperviseContent> mSuperviseContent);

        //移除检查人员
        void removeChecker(Checker checker);

        //删除签名图片
        void delEscortSignPic();

        //删除表单
        void del();
    }

    /**
     * getSuperviseForm here takes more arguments than the presenter method with the same name,
     * which takes only guid and sid.
     */
    interface Model extends BaseModelImpl {
        Observable<ResultBean<Supervise>> getSuperviseForm(String guid, String sid, String createDate,String lawNo, String userName);
        //删除照片
        void delPic(String guid, String s, String picId, JsonCallback<ResultBean<Void>> callback);

        /**
         * Works with resetChecker on the same guid and sid pair to change the checkers assigned to
         * a form.
         */
        Observable<ResultBean<Void>> submitChecker(String guid, String sid, String checkDate, String userId);

        //子项目查验上传图片
        Observable<ResultBean<Void>> subCheck(String strUrl, String noticeId, String fWDodeNo, List<File> files, String contentId);

        Observable<ResultBean<Void>> resetChecker(String guid, String sid, String createDate);

        Observable<ResultBean<Void>> submit(String guid, String sid, String checkDate, String address, String lawNo, String lawName, String userGuid);
    }

    /**
     * Kept apart from View so the host activity can show load outcomes while the fragment shows
     * the form itself.
     */
    interface EmptyView {

        void showSuccess();

        void showNotData();

        void showError(String errorStr);

        void showSearchError(String msg);

        /**
         * Called when the request fails at the network level; the activity then shows the
         * network-error state.
         */
        void NetError();
    }
}
