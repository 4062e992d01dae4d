/*
 * Defines the fixed, ordered rows of the basic-data menu. Each constant holds a number, a name
 * string resource, an optional description resource, an icon resource and the activity class to
 * open. The adapter binds rows, and the fragment dispatches clicks, by ordinal position in
 * values(), not by idx. The setters change the single shared constant, so any later use of that
 * constant sees the change.
 */
package com.pelranix.ui.basisMenu;

import com.pelranix.R;
import com.pelranix.ui.area.AreaDetailActivity;
import com.pelranix.ui.culture.CultureListActivity;
import com.pelranix.ui.employeeMenu.EmployeeMenuActivity;
import com.pelranix.ui.organizationMenu.OrganizationMenuActivity;
import com.pelranix.ui.placeMenu.PlaceMenuActivity;
import com.pelranix.ui.population.PopulationListActivity;

/**
 * 基础菜单列表
 */
public enum BasisMenuItem {

    STORAGE_YARD(1, R.string.basics_item_name_organization, R.string.basics_item_name_organization_desc,
            R.mipmap.dollar68, OrganizationMenuActivity.class),

    STOCK_YARDS(2, R.string.basics_item_name_place, R.string.basics_item_name_place_desc,
            R.mipmap.home32, PlaceMenuActivity.class),

    MARKET(3, R.string.basics_item_name_employee, R.string.basics_item_name_employee_desc,
            R.mipmap.supervisor, EmployeeMenuActivity.class),

    /**
     * clz is null here, so the fragment intercepts this row's position (3) before any class
     * lookup.
     */
    MAP(4, R.string.basics_item_name_transport, R.string.basics_item_name_transport_desc,
            R.mipmap.transport, null),

    /**
     * A description id of 0 means there is no description, and the adapter skips setting
     * description text for these rows.
     */
    POPULATION(5, R.string.information_item_name_population, 0,
            R.mipmap.population, PopulationListActivity.class),
    CULTURE(6, R.string.information_item_name_culture, 0,
            R.mipmap.culture, CultureListActivity.class),

    SLAUGHTER_HOUSE(7, R.string.basics_item_name_area, 0,
            R.mipmap.area, AreaDetailActivity.class);


    /**
     * idx runs from 1 to 7 while the ordinals run from 0 to 6, so idx is one more than each row's
     * list position.
     */
    BasisMenuItem(int idx, int resId, int resDesc, int resIcon, Class<?> clz) {
        this.idx = idx;
        this.resName = resId;
        this.resDesc = resDesc;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    /**
     * The fields are not final, so the setters can change them at run time on each constant's only
     * instance.
     */
    private int idx;
    private int resName;
    private int resDesc;
    private int resIcon;
    private Class<?> clz;

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getResName() {
        return resName;
    }

    public void setResName(int resName) {
        this.resName = resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }

    public void setClz(Class<?> clz) {
        this.clz = clz;
    }

    public int getResDesc() {
        return resDesc;
    }

    public void setResDesc(int resDesc) {
        this.resDesc = resDesc;
    }
}
