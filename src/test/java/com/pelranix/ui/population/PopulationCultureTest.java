package com.pelranix.ui.population;

import static com.pelranix.ui.stockYards.StockYardsScreens.login;
import static com.pelranix.ui.stockYards.StockYardsScreens.record;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowWith;
import static com.pelranix.ui.stockYards.StockYardsScreens.start;
import static com.pelranix.ui.stockYards.StockYardsScreens.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    /** The population and the culture lists offer the cities of the user's province and show their counts. */
    @Test
    public void listsOfferTheCitiesAndShowTheirCounts() {
        ApiServer server = login();
        String code = unique();
        server.put("Form", record("id", Long.parseLong(code), "guid", code, "cityName", "市" + code, "county", "县",
                "population", "存栏" + code, "culture", "养殖" + code, "_any", Arrays.asList("city")));
        Activity population = start(PopulationListActivity.class, null);
        assertTrue(rowWith(population, R.id.tv_desc, "存栏" + code) >= 0);
        assertEquals(CITIES, offered(population));
        Activity culture = start(CultureListActivity.class, null);
        assertTrue(rowWith(culture, R.id.tv_desc, "养殖" + code) >= 0);
        assertEquals(CITIES, offered(culture));
    }
}
