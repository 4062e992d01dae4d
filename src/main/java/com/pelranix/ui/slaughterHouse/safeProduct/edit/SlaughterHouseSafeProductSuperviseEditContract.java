/*
 * Defines the MVP contract for the slaughterhouse safety-production supervision form. The
 * Presenter loads, saves, submits and deletes the form, its checkers and its pictures, and the
 * Model exposes the matching server calls as RxJava Observables or JsonCallback calls. Results
 * reach two view roles. View lets the fragment show the form, checkers, signature bitmap and wait
 * dialogs. EmptyView lets the activity switch its status overlay between network error, no data
 * and success.
 */
package com.pelranix.ui.slaughterHouse.safeProduct.edit;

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

/**
 * @description 屠宰场-安全生产监督表单
 */
public interface SlaughterHouseSafeProductSuperviseEditContract {

    interface Presenter extends BasePresenterImpl {

        /**
         * save and submit take the same parameters: the supplier text fields, law number, item
         * status, remark and the list of inspection items.
         */
        void save(String guid, String rysbeizhu,  String yshuigongyingshang, String gongyingshangdizhi, String xiansuotongyisuoyinhao, String gongyingshangfuzeren, String fuzerendianhua, String gongyingshanglianxiren, String lianxidianhua, String lawNo, String itemStatus,String remark, List<SafeProductionItem> items);

        void submit(String guid, String rysbeizhu,  String yshuigongyingshang, String gongyingshangdizhi, String xiansuotongyisuoyinhao, String gongyingshangfuzeren, String fuzerendianhua, String gongyingshanglianxiren, String lianxidianhua, String lawNo, String itemStatus,String remark, List<SafeProductionItem> items);

        void getSuperviseForm( String guid,String sid);

        void refresh();

        void del();

        void removeChecker(Checker vet);

        /**
         * The outcome arrives through the callback, not a return value.
         */
        void delPic(String itemguid,JsonCallback<ResultBean<Void>> callback);

        void delEscortSignPic();

        /**
         * The only Presenter method that answers synchronously; all the others return nothing.
         */
        boolean isExistImg(List<SafeProductionItem> items);

    }

    interface Model extends BaseModelImpl {

        void delPic(String guid, String sid, String itemsid,JsonCallback<ResultBean<Void>> callback);

        /**
         * Takes only the supplier fields, fewer than the Presenter's submit receives.
         */
        Observable<ResultBean<Void>> submit( String guid,  String yshuigongyingshang,  String gongyingshangdizhi,  String xiansuotongyisuoyinhao,  String gongyingshangfuzeren,  String fuzerendianhua,  String gongyingshanglianxiren,  String lianxidianhua);

        /**
         * Adds process, page, count and a search key to the guid.
         */
        Observable<ResultBean<SafeProduction>> getSuperviseForm( String guid,  String process, String page, String count, String searchKey);

        /**
         * Carries both a file list and a base64 string with the checker id and law number.
         */
        Observable<ResultBean<Void>> subCheck(String guid, String chekerId, String lawNo, List<File> files, String base64);

        Observable<ResultBean<Void>> del(String guId, String checkerId, String lawNo);
    }

    interface View extends BaseViewImpl<Presenter> {

        void onComplete();

        void showMessage(String msg);

        void showData(SafeProduction entity);

        void showVet(List<Checker> list);

        void removeVet(Checker checker);

        void showEscortSign(Bitmap bitmap);

        void showWaitDialog(int res);

        void hideWaitDialog();

        /**
         * Has the same signature as EmptyView.showSuccess, so a class implementing both interfaces
         * meets both with one method.
         */
        void showSuccess();
    }

    interface EmptyView {

        void NetError();

        void showError(String msg);

        void showNotData();

        void showSearchError(String msg);

        void showSuccess();
    }
}
