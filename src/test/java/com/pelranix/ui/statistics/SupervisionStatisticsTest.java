/*
 * Checks the supervision statistics list: it logs in, puts one Statistics record into ApiServer,
 * opens the list and reads the first recycler row's title and counts.
 */
package com.pelranix.ui.statistics;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.recyclerRowText;
import static com.pelranix.ui.user.OfficeScreens.recyclerRows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pelranix.R;
import com.pelranix.ui.statistics.supervisionStatistics.SupervisionStatisticsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SupervisionStatisticsTest {

    /** The supervision statistics list a city's counts per place type, and a blank count as 0. */
    @Test
    public void citiesAreListedWithTheirCounts() {
        // login returns the ApiServer so the test can put records into it before the screen asks
        // for them.
        ApiServer server = login();
        // animalHospital is an empty string, which the row is expected to show as "0".
        server.put("Statistics", record("city", "合计", "stockyards", "15", "slaughterHouse", "4", "animalHospital", "",
                "veterinaryDrugEnterprise", "9"));
        Activity list = start(SupervisionStatisticsListActivity.class, null);
        // Waits until the recycler holds at least one row, i.e. the request has been answered,
        // before reading row 0.
        waitFor(() -> recyclerRows(list) > 0);
        assertEquals("合计", recyclerRowText(list, 0, R.id.tv_title));
        assertEquals("15", recyclerRowText(list, 0, R.id.tv_stockyards));
        assertEquals("0", recyclerRowText(list, 0, R.id.tv_animal_hospital));
    }
}
