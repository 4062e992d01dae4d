/*
 * Groups the three roles of the use-car edit screen. The View (the fragment) forwards user input
 * to the Presenter, which validates it and calls the Model. Results come back to the View through
 * callbacks such as showData, onSuccess and onDeleteSuccess. The Presenter also owns the
 * attachment list and pushes it to the View with showFiles after each change.
 */
package com.pelranix.ui.document.detail.useCar.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.FileModel;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.UseCar;
import com.pelranix.bean.UseCarDeatil;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface EditUseCarContract {

    interface Presenter extends BasePresenterImpl {
        void applyUseCar(String dataId,String content, String startTime, String endTime);//申请用车
        void addFiles(ArrayList<FileModel> files);//添加附件
        void removeFiles(FileModel files);//删除附件
        void getUseCarDetail(final String guid);//获取详情
        void del();//删除
    }

    interface View extends BaseViewImpl<Presenter> {
        void onSuccess(String guid);
        void showWaitDialog(int messageId);// 显示等待框
        void hideWaitDialog();//隐藏等待框
        void showMessage(String msg);
        void showFiles(ArrayList<FileModel> files);//显示附件
        void showData(UseCarDeatil data);//显示详情
        void onComplete();
        void onDeleteSuccess();//删除成功
    }

    interface Model extends BaseModelImpl {
        /**
         * The presenter supplies code, userId, token and attachments from its own state. Only
         * dataId, content and the two times come from the arguments of its applyUseCar.
         */
        Observable<ResultBean<UseCar>> applyUseCar(String dataId,
                                                             String code,
                                                             String userId,
                                                             String content,
                                                             String startTime,
                                                             String endTime,
                                                             String token,
                                                             ArrayList<String> attachments);
        Observable<ResultBean<UseCarDeatil>> getUseCarDetail(final String guid,String userId,String token);
        Observable<ResultBean<Void>> delUseCar(final String dataId,String userId,String token);
    }
}
