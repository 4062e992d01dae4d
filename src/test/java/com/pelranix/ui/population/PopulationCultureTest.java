/*
 * Tests the population and culture list screens: their area dropdowns, the figures per county,
 * paging, and filtering by area. entries and pick work directly on a DropdownMenu's own ListView
 * adapter, so no popup has to be opened, and they are public static so SlaughterHouseTest can
 * reuse them. Tests seed Form records for counties and StockYards records for farms under a
 * unique() code. They find each row by its title, which is the city name followed by the county.
 */
package com.pelranix.ui.population;

import static com.pelranix.ui.stockYards.StockYardsScreens.login;
import static com.pelranix.ui.stockYards.StockYardsScreens.record;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowText;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowWith;
import static com.pelranix.ui.stockYards.StockYardsScreens.rows;
import static com.pelranix.ui.stockYards.StockYardsScreens.start;
import static com.pelranix.ui.stockYards.StockYardsScreens.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.culture.CultureListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PopulationCultureTest {

    /**
     * The expected first-menu entries are the province level 全部 plus its cities, held as a set so
     * menu order does not matter.
     */
    private static final Set<Object> CITIES = new HashSet<>(Arrays.asList("全部", "南宁市", "柳州市", "桂林市"));

    /** The areas of the list's first menu. */
    private static Set<Object> offered(Activity list) {
        // Put into a set so the comparison with CITIES ignores order.
        return new HashSet<>(entries(list, R.id.dm_dropdown));
    }

    /** The entries of one of the list's menus, sorted. */
    public static List<String> entries(Activity list, int menuId) {
        ListAdapter menu = ((DropdownMenu) list.findViewById(menuId)).getListView().getAdapter();
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) {
            // String.valueOf turns each item into text whatever its type, and sorting uses String
            // order, which is why the expected lists put 兴宁区 before 南宁市.
            entries.add(String.valueOf(menu.getItem(i)));
        }
        Collections.sort(entries);
        return entries;
    }

    /** Picks an entry of one of the list's menus and lets the list load. */
    public static void pick(Activity list, int menuId, String entry) {
        ListAdapter menu = ((DropdownMenu) list.findViewById(menuId)).getListView().getAdapter();
        for (int i = 0; i < menu.getCount(); i++) {
            // The entry is compared with the raw item, so it matches only items equal to that
            // String; every matching index is clicked, and null is passed as the view.
            if (entry.equals(menu.getItem(i))) {
                ((DropdownMenu) list.findViewById(menuId)).getListView().performItemClick(null, i, i);
            }
        }
        // settle lets the load the click started finish before the caller reads rows.
        TestServer.settle();
    }

    /**
     * The population and the culture lists offer the cities of the user's province beside its own level (全部); each
     * county shows the stock and the number of its farms.
     */
    @Test
    public void listsOfferTheCitiesAndShowTheirCounts() {
        ApiServer server = login();
        String code = unique();
        // Two counties under one new city, so their titles are 市 plus the code, then the code plus
        // 1 or 2.
        server.put("Form", record("cityName", "市" + code, "county", code + "1"));
        server.put("Form", record("cityName", "市" + code, "county", code + "2"));
        // County code+1 gets farms of 120 and 30, so its stock sums to 150 and its culture count
        // is 2; county code+2 has one farm of 7.
        server.put("StockYards", record("name", "甲场", "zoningCode", code + "1", "livestockStocks", "120"));
        server.put("StockYards", record("name", "乙场", "zoningCode", code + "1", "livestockStocks", "30"));
        server.put("StockYards", record("name", "丙场", "zoningCode", code + "2", "livestockStocks", "7"));
        Activity population = start(PopulationListActivity.class, null);
        assertEquals("150", rowText(population, rowWith(population, R.id.tv_title, "市" + code + code + "1"), R.id.tv_desc));
        assertEquals("7", rowText(population, rowWith(population, R.id.tv_title, "市" + code + code + "2"), R.id.tv_desc));
        assertEquals(CITIES, offered(population));
        Activity culture = start(CultureListActivity.class, null);
        // In the culture list the desc column counts farms, where the population list summed their
        // stock.
        assertEquals("2", rowText(culture, rowWith(culture, R.id.tv_title, "市" + code + code + "1"), R.id.tv_desc));
        assertEquals(CITIES, offered(culture));
    }

    /** Both lists open and show their rows while the area table is still empty, as before the main screen loads it. */
    @Test
    public void listsOpenBeforeTheAreasAreLoaded() {
        // Logging in without TestServer.areas() leaves the area table empty, which is the case
        // under test.
        TestServer.login();
        assertTrue(rows(start(PopulationListActivity.class, null)) > 0);
        assertTrue(rows(start(CultureListActivity.class, null)) > 0);
    }

    /** Scrolling the culture list to its end adds the next page's rows, not the first page's again. */
    @Test
    public void cultureListLoadsTheNextPage() {
        ApiServer server = login();
        String code = unique();
        // i runs from 10 to 34, giving 25 counties whose suffixes all have two digits.
        for (int i = 10; i < 35; i++) {
            server.put("Form", record("cityName", "市" + code, "county", code + i));
        }
        Bundle search = new Bundle();
        search.putString("search", "市" + code);
        Activity culture = start(CultureListActivity.class, search);
        // The first page holds 20 rows, which leaves five for the next page.
        assertEquals(20, rows(culture));
        ListView list = culture.findViewById(R.id.fl_content).findViewById(R.id.listView);
        // The list is given an exact size by hand so that its last row counts as reached, which is
        // what asks for the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        TestServer.settle();
        // 25 and not 40 shows that page two added the five remaining rows and did not repeat page
        // one.
        assertEquals(25, rows(culture));
    }

    /** The area menus offer a picked city's counties, and a city user its city's own level and counties, each once. */
    @Test
    public void areaMenusOfferTheCounties() {
        login();
        Activity population = start(PopulationListActivity.class, null);
        pick(population, R.id.dm_dropdown, "柳州市");
        // Picking a city fills the second menu with its counties, sorted as entries sorts them.
        assertEquals(Arrays.asList("城中区", "无", "鱼峰区"), entries(population, R.id.dm_dropdown2));
        // Switching to a city-level user, areas() reloads the area table before a fresh list
        // opens.
        TestServer.login("cityadmin", "city123");
        TestServer.areas();
        assertEquals(Arrays.asList("兴宁区", "南宁市本级", "江南区", "青秀区"),
                entries(start(PopulationListActivity.class, null), R.id.dm_dropdown));
    }

    /**
     * A picked city, then one of its counties, shows its counties' farms, a farm that the user adds among them; each
     * of the city's counties has its row.
     */
    @Test
    public void pickedAreaShowsItsFarms() {
        ApiServer server = login();
        // The added farm must be counted in the culture rows below along with the existing ones.
        server.put("StockYards", record("name", "新场", "zoningCode", "450202"));
        Activity population = start(PopulationListActivity.class, null);
        pick(population, R.id.dm_dropdown, "南宁市");
        assertEquals("300", rowText(population, rowWith(population, R.id.tv_title, "南宁市青秀区"), R.id.tv_desc));
        Activity culture = start(CultureListActivity.class, null);
        pick(culture, R.id.dm_dropdown, "柳州市");
        // 柳州市 shows one row per county, two in all, and picking 城中区 in the second menu narrows
        // them to one with the same count.
        assertEquals(2, rows(culture));
        assertEquals("2", rowText(culture, rowWith(culture, R.id.tv_title, "柳州市城中区"), R.id.tv_desc));
        pick(culture, R.id.dm_dropdown2, "城中区");
        assertEquals(1, rows(culture));
        assertEquals("2", rowText(culture, rowWith(culture, R.id.tv_title, "柳州市城中区"), R.id.tv_desc));
    }
}
