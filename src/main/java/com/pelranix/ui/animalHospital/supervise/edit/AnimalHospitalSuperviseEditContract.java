package com.pelranix.ui.animalHospital.supervise.edit;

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
 * Contract tying the supervision edit screen, its presenter and its model together; guid
 * identifies the supervised business and sid the form throughout.
 */
public interface AnimalHospitalSuperviseEditContract {
    /**
     * Load-state callbacks implemented by the hosting activity, kept separate from View so the
     * fragment only handles form content.
     */
    interface EmptyView {

        void showSuccess();

        void showError(String errorMessage);

        void showSearchError(String message);

        void showNotData();

        void NetError();
    }

    interface Model extends BaseModelImpl {


        /**
         * 监督检查表单保存发送
         *
         * @param guid        被监督检查业务ID
         * @param sid         表单ID
         * @param name
         * @param phone
         * @param address
         * @param date
         * @param remark
         * @return
         */
        Observable<ResultBean<Void>> submit(String guid, String sid, String name, String phone, String address, String date, String remark);

        /**
         * 重置检查人员
         *
         * @param guid             被监督检查业务ID
         * @param sid              表单ID
         * @param checkerId        检查人员ID
         * @return
         */
        Observable<ResultBean<Void>> resetChecker(String guid, String sid, String checkerId);

        /**
         * 监督检查表单结果暂存
         * @param guid
         * @param sid
         * @param itemId
         * @param files
         * @param status
         * @return
         */
        Observable<ResultBean<Void>> subCheck(String guid, String sid, String itemId, List<File> files, String status);

        /**
         * 检查人员审核
         *
         * @param guid             被监督检查业务ID
         * @param sid              表单ID
         * @param checkerPersonIds 检查人员ID
         * @param checkerResult    检查结果
         * @return
         */
        Observable<ResultBean<Void>> submitChecker(String guid, String sid, String checkerPersonIds, String checkerResult);

        /**
         * 监督检查表单数据查询
         *
         * @param guid
         * @param sid
         * @param superviseName
         * @param checkerResult
         * @param belongAdminId
         * @return
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String guid, String sid, String superviseName, String checkerResult, String belongAdminId);

        /**
         * 删除项目图片
         * @param guid
         * @param sid
         * @param picId
         * @param mCallback
         */
        void delPic(String guid, String sid, String picId, JsonCallback<ResultBean<Void>> mCallback);
    }

    /**
     * Form-facing callbacks implemented by the fragment.
     */
    interface View extends BaseViewImpl<Presenter> {


        /**
         * 提示信息
         *
         * @param text 信息文本
         */
        void showMessage(String text);

        void showWaitDialog(int resId);

        void hideWaitDialog();

        void showData(Supervise supervise);

        void showSuccess();

        /**
         * Called once a save or submit request has finished, distinct from showSuccess which
         * reports the outcome.
         */
        void onComplete();

        void showVet(List<Checker> vet);

        /**
         * Delivers the escort signature image for display; delEscortSignPic is the matching
         * removal on the presenter.
         */
        void showEscortSign(Bitmap bitmap);

        void removeVet(Checker vet);
    }

    /**
     * Presenter methods take guid and sid explicitly for loading and saving, while delPic, refresh
     * and del take no IDs and rely on the presenter to supply them.
     */
    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid, String sid);

        /**
         * save and submit take identical arguments; the model only exposes submit and subCheck, so
         * the presenter decides how each maps onto them.
         */
        void save(String guid, String sid, String owner, String phone, String address, String routeStart, String routeEnd, List<SuperviseContent> superviseContents);

        void submit(String guid, String sid, String owner, String phone, String address, String routeStart, String routeEnd, List<SuperviseContent> superviseContents);

        void refresh();

        void delPic(String itemId, JsonCallback<ResultBean<java.lang.Void>> mCallback);

        void delEscortSignPic();

        void del();

        void removeChecker(Checker item);

        /**
         * Reports whether any of the given supervision items carries an image.
         */
        boolean isExistImg(List<SuperviseContent> superviseContents);
    }

}
