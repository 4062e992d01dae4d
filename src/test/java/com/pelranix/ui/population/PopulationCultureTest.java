package com.pelranix.ui.population;

import static com.pelranix.ui.stockYards.StockYardsScreens.login;
import static com.pelranix.ui.stockYards.StockYardsScreens.record;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowText;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowWith;
import static com.pelranix.ui.stockYards.StockYardsScreens.start;
import static com.pelranix.ui.stockYards.StockYardsScreens.unique;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListAdapter;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.culture.CultureListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PopulationCultureTest {

    private static final Set<Object> CITIES = new HashSet<>(Arrays.asList("南宁市", "柳州市", "桂林市"));

    /** The areas of the list's first menu. */
    private static Set<Object> offered(Activity list) {
        ListAdapter menu = ((DropdownMenu) list.findViewById(R.id.dm_dropdown)).getListView().getAdapter();
        Set<Object> areas = new HashSet<>();
        for (int i = 0; i < menu.getCount(); i++) {
            areas.add(menu.getItem(i));
        }
        return areas;
    }

    /**
     * The population and the culture lists offer the cities of the user's province; each county shows the stock
     * and the number of its farms.
     */
    @Test
    public void listsOfferTheCitiesAndShowTheirCounts() {
        ApiServer server = login();
        String code = unique();
        server.put("Form", record("cityName", "市" + code, "county", code + "1"));
        server.put("Form", record("cityName", "市" + code, "county", code + "2"));
        server.put("StockYards", record("name", "甲场", "county", code + "1", "livestockStocks", "120"));
        server.put("StockYards", record("name", "乙场", "county", code + "1", "livestockStocks", "30"));
        server.put("StockYards", record("name", "丙场", "county", code + "2", "livestockStocks", "7"));
        Activity population = start(PopulationListActivity.class, null);
        assertEquals("150", rowText(population, rowWith(population, R.id.tv_title, "市" + code + code + "1"), R.id.tv_desc));
        assertEquals("7", rowText(population, rowWith(population, R.id.tv_title, "市" + code + code + "2"), R.id.tv_desc));
        assertEquals(CITIES, offered(population));
        Activity culture = start(CultureListActivity.class, null);
        assertEquals("2", rowText(culture, rowWith(culture, R.id.tv_title, "市" + code + code + "1"), R.id.tv_desc));
        assertEquals(CITIES, offered(culture));
    }
}
