/*
 * Each constant ties a menu entry's string resource and icon resource to the activity class it
 * opens, read back through the three getters. All eleven share the oa_document icon. HOLIDAY, ASK
 * and FLY point at search activities, and the rest point at list activities. values() returns the
 * constants in declaration order, so any menu built by iterating the enum follows this order.
 */
package com.pelranix.ui.documentMenu;

import com.pelranix.R;
import com.pelranix.ui.document.detail.ask.list.AskListSearchActivity;
import com.pelranix.ui.document.detail.assetAcquisition.list.AssetAcquisitionListActivity;
import com.pelranix.ui.document.detail.assetsDisposal.list.AssetsDisposalListActivity;
import com.pelranix.ui.document.detail.business.list.BusinessListActivity;
import com.pelranix.ui.document.detail.carRental.list.CarRentalListActivity;
import com.pelranix.ui.document.detail.fly.list.FlyListSearchActivity;
import com.pelranix.ui.document.detail.funds.list.FundsListActivity;
import com.pelranix.ui.document.detail.holiday.list.HolidayListSearchActivity;
import com.pelranix.ui.document.detail.officeSupplies.list.OfficeSuppliesListActivity;
import com.pelranix.ui.document.detail.repairReport.list.RepairReportListActivity;
import com.pelranix.ui.document.detail.useCar.list.UseCarListActivity;

/**
 * 审批菜单列表
 */
public enum DocumentMenuItem {

    /**
     * Adding an entry only needs a new constant here; a new icon or target needs no other change
     * in this enum.
     */
    HOLIDAY(R.string.document_item_name_holiday, R.mipmap.oa_document, HolidayListSearchActivity.class),
    ASK(R.string.document_item_name_ask, R.mipmap.oa_document, AskListSearchActivity.class),
    BUSINESS(R.string.document_item_name_business, R.mipmap.oa_document, BusinessListActivity.class),
    FLY(R.string.document_item_name_fly, R.mipmap.oa_document, FlyListSearchActivity.class),
    FUNDS(R.string.document_item_name_funds, R.mipmap.oa_document, FundsListActivity.class),
    USE_CAR(R.string.document_item_name_use_car, R.mipmap.oa_document, UseCarListActivity.class),
    CAR_RENTAL(R.string.document_item_name_car_rental, R.mipmap.oa_document, CarRentalListActivity.class),
    OFFICE_SUPPLIES(R.string.document_item_name_office_supplies, R.mipmap.oa_document, OfficeSuppliesListActivity.class),
    REPAIR_REPORT(R.string.document_item_name_repair_report, R.mipmap.oa_document, RepairReportListActivity.class),
    ASSET_ACQUISITION(R.string.document_item_name_asset_acquisition, R.mipmap.oa_document, AssetAcquisitionListActivity.class),
    ASSETS_DISPOSAL(R.string.document_item_name_assets_disposal, R.mipmap.oa_document, AssetsDisposalListActivity.class);

    /**
     * Both ints are resource ids from R, not text or drawables, so callers must resolve them
     * through a Context.
     */
    DocumentMenuItem(int resName, int resIcon, Class<?> clz) {
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    /**
     * Set once by the constructor; no method here changes them.
     */
    private int resName;
    private int resIcon;
    /**
     * Class<?> accepts any class, so only these declarations keep every target an activity.
     */
    private Class<?> clz;

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
