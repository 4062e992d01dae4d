/*
 * Enumerates the three archive menu entries, each pairing a name string resource and an icon
 * resource with the activity class that a tap on the entry starts.
 */
package com.pelranix.ui.stockYards.archives.menu;

import com.pelranix.R;
import com.pelranix.ui.stockYards.archives.produce.list.ProduceListActivity;
import com.pelranix.ui.stockYards.archives.report.list.ArchivesStatisticsReportListActivity;
import com.pelranix.ui.stockYards.archives.sell.list.SellListActivity;

/**
 * 养殖档案菜单列表: each entry opens its screen for the stock yard whose guid the menu got.
 */
public enum ArchivesMenuItem {

    /**
     * All three entries share one icon, so apart from the target class only the name resource
     * tells them apart.
     */
    PRODUCE(R.string.archives_item_name_produce, R.mipmap.home32, ProduceListActivity.class),
    SELL(R.string.archives_item_name_sell, R.mipmap.home32, SellListActivity.class),
    REPORT(R.string.archives_item_name_report, R.mipmap.home32, ArchivesStatisticsReportListActivity.class);

    ArchivesMenuItem(int resName, int resIcon, Class<?> clz) {
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    private int resName;
    private int resIcon;
    /**
     * The screen a tap starts; the getters below return the stored values unchanged.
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
