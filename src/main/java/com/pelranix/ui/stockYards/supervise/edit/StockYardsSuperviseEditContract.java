/*
 * Gathers the interfaces this screen's parts use to talk to each other. View covers content shown
 * to the user: messages, wait dialogs, the form, checkers and a sign bitmap. Model exposes network
 * operations, most returning an Observable of ResultBean, with Void where there is no payload;
 * delPic instead reports through a JsonCallback. Presenter is what the UI calls. EmptyView holds
 * only the load-state callbacks the activity implements.
 */
package com.pelranix.ui.stockYards.supervise.edit;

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

public interface StockYardsSuperviseEditContract {

    /**
     * Inside this contract, View names this interface, not android.view.View.
     */
    interface View extends BaseViewImpl<Presenter> {

        void showMessage(String msg);

        void showWaitDialog(int resId);

        void hideWaitDialog();

        void showSuccess();

        void showData(Supervise data);

        void showVet(List<Checker> data);

        void onComplete();

        void removeVet(Checker checker);

        void showEscortSign(Bitmap bm);
    }

    /**
     * Each Observable wraps a ResultBean, so callers read success or failure from the bean as well
     * as from the stream.
     */
    interface Model extends BaseModelImpl {
        /**
         * 获取执法详情
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(final String guid, final String sid,
                                                                final String userGuid, final String vetPidPhto, final String userPidPhto);


        Observable<ResultBean<Void>> del(final String guid, final String cid, final String userguid);

        /**
         * Sends a list of local files together with the vetsign string in one call.
         */
        Observable<ResultBean<Void>> subCheck(String guid, String cid, String userguid, List<File> files,String vetsign);

        /**
         * The only Model method that uses a callback instead of returning an Observable.
         */
        void delPic(String guid, String cid, String picId, JsonCallback<ResultBean<Void>> callback);
        Observable<ResultBean<Void>> submit(final String guid, final String cid, final String userguid, final String vetPhotoPath,
                                            final String userName, final String vetName,final String stockAddress,String status);
    }

    interface Presenter extends BasePresenterImpl {

        void refresh();

        void del();

        /**
         * save and submit take the same arguments and differ only by which operation they name.
         */
        void save(String guid, String sid, String userguid, String name, String lawno,String status,
                  String plinfo,List<SuperviseContent> pics);
        void submit(String guid, String sid, String userguid, String name, String lawno,String status,
                    String plinfo,List<SuperviseContent> pics);

        void removeChecker(Checker checker);

        boolean isExistImg(List<SuperviseContent> pics);

        void delPic(String pic, JsonCallback<ResultBean<Void>> callback);

        /**
         * The Model variant also takes userGuid and two photo arguments, which callers of this
         * method do not pass.
         */
        void getSuperviseForm(String guid, String sid);

        void delEscortSignPic();
    }

    /**
     * Kept apart from View so the hosting activity can handle load state while the fragment shows
     * content. showSuccess is declared in both.
     */
    interface EmptyView {
        void showSuccess();

        void showNotData();

        void NetError();
        void showError(String msg);

        void showSearchError(String msg);
    }
}
