/*
 * Supplies the detail screen's data by forwarding each call, with its arguments in the same order,
 * to the ApiManager singleton and returning that observable unchanged.
 */
package com.pelranix.ui.stockYards.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class StockYardsSuperviseDetailModel implements StockYardsSuperviseDetailContract.Model {
    @Override
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String gid, String userId, String userToken) {
        return ApiManager.getInstance().getSuperviseReport(gid, userId, userToken);
    }

    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String action, String status, String gid, String sid, String employeeId, String userToken) {
        return ApiManager.getInstance().getSuperviseForm(action, status, gid, sid, employeeId, userToken);
    }
}
