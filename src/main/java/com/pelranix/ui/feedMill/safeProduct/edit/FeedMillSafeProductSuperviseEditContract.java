/*
 * Groups the pieces of the supervision-form edit screen. A View shows the form, a signature
 * bitmap, the checker list, wait dialogs and messages. A Presenter loads, saves, submits and
 * deletes the form, its pictures and its checkers. A Model returns RxJava Observables of
 * ResultBean, except delPic, which reports through a JsonCallback. A separate EmptyView holds the
 * load-state callbacks that the host activity uses to drive its overlay.
 */
package com.pelranix.ui.feedMill.safeProduct.edit;

import android.graphics.Bitmap;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SafeProduction;
import com.pelranix.bean.SafeProductionItem;
import com.pelranix.callback.JsonCallback;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface FeedMillSafeProductSuperviseEditContract {
    interface View extends BaseViewImpl<Presenter> {

        void showEscortSign(Bitmap bitmap);

        void showMessage(String msg);

        void onComplete();
        void hideWaitDialog();

        void showData(SafeProduction safeProduction);

        void showWaitDialog(int resId);

        void showVet(List<Checker> checkers);

        void removeVet(Checker checker);

        /**
         * This has the same name as EmptyView.showSuccess but belongs to the fragment-side view;
         * the activity shown implements only the EmptyView version.
         */
        void showSuccess();
    }

    interface Presenter extends BasePresenterImpl {

        /**
         * save and submit take the same thirteen arguments, with checker guids and names each
         * packed into a single string beside the item list.
         */
        void save(String guid, String productGuid, String productCode, String productName,
                  String productBacth, String supplier, String quantity, String unit,
                  String result, String remark, String checkerGuids, String checkerNames, List<SafeProductionItem> items);
        void submit(String guid, String productGuid, String productCode, String productName,
                    String productBacth, String supplier, String quantity, String unit,
                    String result, String remark, String checkerGuids, String checkerNames, List<SafeProductionItem> items);

        /**
         * Order here is guid then sid, while Model.getSuperviseForm takes sid first, so
         * implementations must reorder when forwarding.
         */
        void getSuperviseForm(String guid, String sid);
        void removeChecker(Checker checker);
        void del();

        void delEscortSignPic();

        void refresh();

        /**
         * Returns nothing; the outcome arrives only through the supplied JsonCallback.
         */
        void delPic(String sid,  JsonCallback<ResultBean<Void>> callback);

        boolean isExistImg(List<SafeProductionItem> items);
    }

    interface Model extends BaseModelImpl {

        Observable<ResultBean<SafeProduction>> getSuperviseForm(String sid, String guid, String fillGuid,
                                                                   String productGuid, String type);

        Observable<ResultBean<Void>> submit(String dataType, String guid, String productProergyGuid, String productCode,
                                                     String productName, String productPrivatePassword, String guiGeShiWuCode,
                                                     String rukuhao);
        /**
         * This is the only Model method that takes File objects, passed in check1 along with the
         * string fields.
         */
        Observable<ResultBean<Void>> subCheck(String guid, String gonghuoshang, String sFlowImg1,
                                                     List<File> check1,
                                                     String gongHuoLiuXiang);
        Observable<ResultBean<Void>> del(String type, String guid, String key);
        /**
         * Takes the same three arguments as del but returns void and delivers its result through
         * the callback.
         */
        void delPic(String type, String guid, String key, JsonCallback<ResultBean<Void>> callback);
    }

    /**
     * In the activity shown, NetError, showNotData and showSuccess switch the EmptyLayout, while
     * showError and showSearchError do nothing.
     */
    interface EmptyView{
        void NetError();
        void showNotData();
        void showError(String error);
        void showSuccess();
        void showSearchError(String errorInfo);
    }
}
