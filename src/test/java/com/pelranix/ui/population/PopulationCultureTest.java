package com.pelranix.ui.population;

import static com.pelranix.ui.stockYards.StockYardsScreens.login;
import static com.pelranix.ui.stockYards.StockYardsScreens.record;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowWith;
import static com.pelranix.ui.stockYards.StockYardsScreens.start;
import static com.pelranix.ui.stockYards.StockYardsScreens.unique;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelranix.R;
import com.pelranix.ui.culture.CultureListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PopulationCultureTest {

    /** The population and the culture lists show the counts of the user's area. */
    @Test
    public void listsShowAreaCounts() {
        ApiServer server = login();
        String code = unique();
        server.put("Form", record("id", Long.parseLong(code), "guid", code, "cityName", "市" + code, "county", "县",
                "population", "存栏" + code, "culture", "养殖" + code, "_any", Arrays.asList("city")));
        Activity population = start(PopulationListActivity.class, null);
        assertTrue(rowWith(population, R.id.tv_desc, "存栏" + code) >= 0);
        Activity culture = start(CultureListActivity.class, null);
        assertTrue(rowWith(culture, R.id.tv_desc, "养殖" + code) >= 0);
    }
}
