/*
 * Lists the entries of the place menu: each constant pairs a string resource for its label, an
 * icon resource and the activity class the entry opens. All six entries share the same icon.
 */
package com.pelranix.ui.placeMenu;

import com.pelranix.R;
import com.pelranix.ui.animalStorageYard.list.AnimalStorageYardListActivity;
import com.pelranix.ui.drug.drugEnterprise.list.DrugEnterpriseListActivity;
import com.pelranix.ui.highWayCheckPoint.list.HighWayCheckPointListActivity;
import com.pelranix.ui.market.list.MarketListActivity;
import com.pelranix.ui.slaughterHouse.list.SlaughterHouseListActivity;
import com.pelranix.ui.stockYards.list.StockYardsListSearchActivity;

/**
 * 场所菜单列表
 */
public enum PlaceMenuItem {

    /**
     * Unlike the others this entry opens a search screen rather than a plain list.
     */
    STOCK_YARDS(R.string.place_item_name_stock_yards, R.mipmap.home32, StockYardsListSearchActivity.class),
    SLAUGHTER_HOUSE(R.string.place_item_name_slaughter_house, R.mipmap.home32, SlaughterHouseListActivity.class),
    MARKET(R.string.place_item_name_market, R.mipmap.home32, MarketListActivity.class),
    STORAGE_YARD(R.string.place_item_name_storage_yard, R.mipmap.home32, AnimalStorageYardListActivity.class),
    HIGH_WAY_CHECK_POINT(R.string.place_item_name_check_point, R.mipmap.home32, HighWayCheckPointListActivity.class),
    DRUG_ENTERPRISE(R.string.place_item_name_drug_enterprise, R.mipmap.home32, DrugEnterpriseListActivity.class);

    /**
     * Arguments in order: label string resource, icon resource, activity class to start.
     */
    PlaceMenuItem(int resName, int resIcon, Class<?> clz) {
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    private int resName;
    private int resIcon;
    private Class<?> clz;

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    /**
     * The activity class this entry starts when picked.
     */
    public Class<?> getClz() {
        return clz;
    }
}
