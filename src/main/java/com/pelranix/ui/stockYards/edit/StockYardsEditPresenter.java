/*
 * Loads the organization types and one stock yard record for the edit form, then sends the edited
 * fields back. Each request carries the logged-in user's id and token from AppContext and is kept
 * in mRxManager. Answers meant for the form go to mView, and the state of the load goes to
 * mEmptyView. A save updates an existing record only after getStockYardsDetail has succeeded,
 * because that is the only place guid is set.
 */
package com.pelranix.ui.stockYards.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;

/**
 * Presenter of the stock yard edit screen; an empty guid adds a new record, otherwise the loaded
 * one is updated.
 */
public class StockYardsEditPresenter extends BasePresenter implements StockYardsEditContract.Presenter {

    private final StockYardsEditContract.View mView;
    private final StockYardsEditContract.EmptyView mEmptyView;
    /**
     * Set from the loaded record, so the save targets the record that was shown.
     */
    private String guid = "";

    public StockYardsEditPresenter(StockYardsEditContract.View view, StockYardsEditContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        // Hands this presenter to the view so the form can call back into it.
        mView.setPresenter(this);
    }

    @Override
    public void getStockYardsTypeList() {
        mRxManager.add(ApiManager.getInstance().getStockYardsTypeList(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            // Only a ret of 0 fills the types. Any other answer leaves the view untouched, and an
            // error is only printed.
            if (bean != null && bean.getRet() == 0) {
                mView.showType(bean.getResult().getItems());
            }
        }, throwable -> throwable.printStackTrace()));
    }

    @Override
    public void getStockYardsDetail(String id) {
        mRxManager.add(ApiManager.getInstance().getStockYardsDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            // A null answer reaches neither view, so the empty view keeps whatever state it had.
            if (bean != null) {
                if (bean.getRet() == 0) {
                    // Stored before the record is shown, so a save made from this form targets
                    // this guid.
                    guid = bean.getResult().getGuid();
                    mView.showData(bean.getResult());
                    mEmptyView.showSuccess();
                } else {
                    mEmptyView.showError(bean.getMsg());
                }
            }
        }, throwable -> mEmptyView.showError("网络错误")));
    }

    @Override
    public void editStockYards(String type, String name, String zoningCode, String address, String animalType,
            String animal, String stock, String headName, String headTel, String headAddress,
            String headPostCode, String licenseNo, String declarerName, String regMark, String vaCeNo,
            String cultureType, String areaCovered, String lapArea, String supervisor, String superviseTel,
            String location, String longitudeAndLatitude, String mapLevel, String baiduLongitudeAndLatitude,
            String videoUrl, String describe, String state) {
        // A blank name stops the save before any request: the view gets a message and no wait
        // dialog opens.
        if (StringUtils.isEmpty(name)) {
            mView.showMessage("养殖场名称不能为空！");
            return;
        }
        // Each outcome below hides this dialog again, whether an answer of any kind arrives or an
        // error is thrown.
        mView.showWaitDialog(R.string.progress_submit);
        mRxManager.add(ApiManager.getInstance().editStockYards(guid, type, name, zoningCode, address, animalType, animal,
                stock, headName, headTel, headAddress, headPostCode, licenseNo, declarerName, regMark, vaCeNo,
                cultureType, areaCovered, lapArea, supervisor, superviseTel, location, longitudeAndLatitude, mapLevel,
                baiduLongitudeAndLatitude, videoUrl, describe, state,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            mView.hideWaitDialog();
            // A ret of 0 counts as saved. A non-zero ret shows the server's msg, and a null answer
            // or a thrown error shows the generic failure.
            if (bean != null && bean.getRet() == 0) {
                // The open detail screen reloads on an update, the list on a new record.
                mRxManager.post(StringUtils.isEmpty(guid) ? "refresh_stock_yards_list" : "refresh_stock_yards_update", "1");
                mView.showSuccess();
            } else if (bean != null) {
                mView.showMessage(bean.getMsg());
            } else {
                mView.showFailed();
            }
        }, throwable -> {
            mView.hideWaitDialog();
            mView.showFailed();
        }));
    }
}
