/*
 * Lists the seven supervision query menu entries, each with an explicit index, a name string
 * resource and one shared drawable.
 */
package com.pelranix.ui.supervise.queryList.supervisionQueryMenu;

import com.pelranix.R;

/**
 * 监督检查查询菜单列表，idx 0 到 6 对应查询类型 1 到 7
 */
public enum SupervisionQueryMenuItem {

    /**
     * In this order each idx equals the entry's ordinal. Because idx is written out, moving an
     * entry changes its ordinal but not its idx.
     */
    STOCK_YARDS(0, R.string.sv_query_stock_yards, R.drawable.sv_query_menu),
    SLAUGHTER_HOUSE(1, R.string.sv_query_slaughter_house, R.drawable.sv_query_menu),
    SLAUGHTER_HOUSE_QUARANTINE(2, R.string.sv_query_slaughter_quarantine, R.drawable.sv_query_menu),
    QUARANTINE_STATION(3, R.string.sv_query_quarantine_station, R.drawable.sv_query_menu),
    ORGANIZATION(4, R.string.sv_query_organization, R.drawable.sv_query_menu),
    DRUG_ENTERPRISE(5, R.string.sv_query_drug_enterprise, R.drawable.sv_query_menu),
    DRUG_USE(6, R.string.sv_query_drug_use, R.drawable.sv_query_menu);

    /**
     * Read through getIdx and kept apart from ordinal().
     */
    private int idx;
    private int resName;
    private int resIcon;

    SupervisionQueryMenuItem(int idx, int resName, int resIcon) {
        this.idx = idx;
        this.resName = resName;
        this.resIcon = resIcon;
    }

    public int getIdx() {
        return idx;
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }
}
