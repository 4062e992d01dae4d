/*
 * Groups the farm detail roles. The Model loads a farm by id and deletes one by guid. The
 * Presenter loads the farm, opens its archives and deletes it. The fragment is the View. The host
 * activity is the EmptyView that hides its overlay on success.
 */
package com.pelranix.ui.stockYards.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarm;

import io.reactivex.Observable;

public interface StockYardsDetailContract {
    interface Model extends BaseModelImpl {
        Observable<ResultBean<ScaleFarm>> getStockYardsDetail(String id, String user_id, String toke);

        /**
         * Deletion returns no payload, only the ResultBean status.
         */
        Observable<ResultBean<Void>> deteleStockYards(String guid, String user_id, String token);
    }

    interface Presenter extends BasePresenterImpl {
        void getStockYardsDetail(String id);


        void showArchives();

        /**
         * The fragment calls this with the farm's guid.
         */
        void deteleStockYards(String id);

    }

    interface EmptyView {

        void showSuccess();

        void showError(String msg);

        void showSearchError(String msg);
    }


    interface View extends BaseViewImpl<Presenter> {
        /**
         * Also records the farm's id and guid, which later actions use.
         */
        void showData(ScaleFarm farm);

        /**
         * The fragment treats this as a successful delete and closes the host activity.
         */
        void showSuccess();

        /**
         * The fragment reports this as a failed delete.
         */
        void showFailed();

        void showMessage(String msg);

        void showArchives();
    }
}
