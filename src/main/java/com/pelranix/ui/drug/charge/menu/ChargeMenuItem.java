/*
 * Two menu entries, each pairing a string resource and the home32 icon with the activity it opens,
 * read back through the three getters. values() returns them in declaration order, HANDLE first.
 */
package com.pelranix.ui.drug.charge.menu;

import com.pelranix.R;
import com.pelranix.ui.drug.charge.handleList.ChargeHandleListActivity;
import com.pelranix.ui.drug.charge.query.ChargeQueryListActivity;

/**
 * 处罚菜单列表
 */
public enum ChargeMenuItem {

    HANDLE(R.string.charge_menu_handle, R.mipmap.home32, ChargeHandleListActivity.class),
    QUERY(R.string.charge_menu_query, R.mipmap.home32, ChargeQueryListActivity.class);

    /**
     * Both ints are resource ids from R and are kept as given.
     */
    ChargeMenuItem(int resName, int resIcon, Class<?> clz) {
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

    public Class<?> getClz() {
        return clz;
    }
}
