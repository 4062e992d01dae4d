/*
 * Declares the roles of the checkpoint detail screen. A model requests one checkpoint by id
 * together with the user id and token, a view shows its fields, and an empty-state view serves the
 * host. A presenter starts the load.
 */
package com.pelranix.ui.highWayCheckPoint.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.HighWayCheckPoint;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface HighWayCheckPointDetailContract {
	interface Model extends BaseModelImpl {
		/**
		 *获取检查站详情
		 * @return
		 */
		Observable<ResultBean<HighWayCheckPoint>> getHighWayCheckPointDetail(String id, String userId,String token);
	}

	interface EmptyView {
		void showSuccess();

		void showError(String msg);

		void showSearchError(String msg);
	}

	interface View extends BaseViewImpl<Presenter> {
		/**
		 * 显示错误信息
		 */
		void showMessage(String msg);

		/**
		 * 显示详情数据
		 * @param bean
		 */
		void showData(HighWayCheckPoint bean);
	}

	interface Presenter extends BasePresenterImpl {
		/**
		 * Loads the highway checkpoint detail for the given id, and the presenter adds the user id
		 * and token.
		 */
		void getStockYardsDetail(String id);

	}
}
