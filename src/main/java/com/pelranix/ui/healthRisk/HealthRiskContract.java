/*
 * Declares the three roles of the health-risk rating screen. The model turns a rating into an
 * observable server request, and the view shows messages, a wait dialog and success. The presenter
 * takes the screen's fields and adds the user id and token itself.
 */
package com.pelranix.ui.healthRisk;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface HealthRiskContract {
	interface Model extends BaseModelImpl {
		 /**
		  *提交附近畜禽死亡评分
		  * @param name
		  * @param guid
		  * @param feedback
		  * @param score
		  * @param id
		  * @param token
		  * @return
		  */
		 Observable<ResultBean<Void>> healthRiskGrade(String name,String guid,String feedback,String score,String id,String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        /**
         * 显示提示信息
         */
        void showMessage(String msg);

        /**
         * Called only after the server accepts the rating. The fragment then posts a refresh event
         * and closes the screen.
         */
        void onSuccess();

		void onComplete();

		void showWaitDialog(int resId);
        void hideWaitDialog();
    }

    interface Presenter extends BasePresenterImpl {
        void healthRiskGrade(String name,String guid,String feedback,String score);
    }
}
