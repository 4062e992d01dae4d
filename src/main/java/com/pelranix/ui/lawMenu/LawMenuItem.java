/*
 * Lists the seven law categories for the menu; every constant opens LawListActivity with the same
 * icon, so only its name resource and its position set it apart.
 */
package com.pelranix.ui.lawMenu;

import com.pelranix.R;
import com.pelranix.ui.law.list.LawListActivity;

/**
 * 法规分类菜单列表，位置 0 到 6 对应法规类型 48 到 54
 */
public enum LawMenuItem {

    NATIONAL_LAW(R.string.law_item_name_national_law, R.mipmap.law, LawListActivity.class),
    ADMINISTRATIVE_REGULATION(R.string.law_item_name_administrative_regulation, R.mipmap.law, LawListActivity.class),
    DEPARTMENT_RULE(R.string.law_item_name_department_rule, R.mipmap.law, LawListActivity.class),
    LOCAL_REGULATION(R.string.law_item_name_local_regulation, R.mipmap.law, LawListActivity.class),
    LOCAL_NORMATIVE(R.string.law_item_name_local_normative, R.mipmap.law, LawListActivity.class),
    EMERGENCY_PLAN(R.string.law_item_name_emergency_plan, R.mipmap.law, LawListActivity.class),
    TECHNICAL_SPECIFICATION(R.string.law_item_name_technical_specification, R.mipmap.law, LawListActivity.class);

    /**
     * Fields are set here for each constant; declaration order gives ordinal(), so inserting or
     * moving a constant shifts the position of every one after it.
     */
    LawMenuItem(int resName, int resIcon, Class<?> clz) {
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
