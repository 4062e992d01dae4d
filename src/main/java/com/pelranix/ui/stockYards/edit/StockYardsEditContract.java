/*
 * Defines three roles for the stock yard edit screen. The presenter loads the type list and the
 * record, then saves the form. It reports form results through View and load results through
 * EmptyView.
 */
package com.pelranix.ui.stockYards.edit;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.OrganizationType;
import com.pelranix.bean.ScaleFarm;

import java.util.List;

/**
 * Contract of the stock yard edit screen: the fragment shows the form, the activity its load state.
 */
public interface StockYardsEditContract {

    /**
     * Receives the type list and the record that fill the form. It reports the outcome of a save
     * and shows or hides a wait dialog whose text is a string resource id.
     */
    interface View extends BaseViewImpl<Presenter> {
        void showData(ScaleFarm data);

        void showType(List<OrganizationType> list);

        void showMessage(String msg);

        void showSuccess();

        void showFailed();

        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    /**
     * The presenter calls showSuccess once a record has loaded. It calls showError with the
     * server's message or with a network message when loading fails.
     */
    interface EmptyView {
        void showSuccess();

        void showError(String msg);

        void showSearchError(String msg);
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * Its answer goes only to View.showType.
         */
        void getStockYardsTypeList();

        /**
         * The guid of the loaded record becomes the target of every later editStockYards call.
         */
        void getStockYardsDetail(String id);

        /**
         * The form fields in the order ApiManager.editStockYards sends them, without guid, user
         * and token.
         */
        void editStockYards(String type, String name, String zoningCode, String address, String animalType,
                String animal, String stock, String headName, String headTel, String headAddress,
                String headPostCode, String licenseNo, String declarerName, String regMark, String vaCeNo,
                String cultureType, String areaCovered, String lapArea, String supervisor, String superviseTel,
                String location, String longitudeAndLatitude, String mapLevel, String baiduLongitudeAndLatitude,
                String videoUrl, String describe, String state);
    }
}
