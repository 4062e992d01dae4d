/*
 * Robolectric test that the daily efficiency chart draws server scores: one score is put for the
 * current year, and the first x-axis label must be its city.
 */
package com.pelranix.ui.efficiency;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.pelranix.R;
import com.pelranix.ui.efficiency.dailyEfficiency.DailyEfficiencyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import lecho.lib.hellocharts.view.ColumnChartView;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class EfficiencyTest {

    /** The daily efficiency chart has a column for each city that the server scores. */
    @Test
    public void chartShowsTheScores() {
        ApiServer server = login();
        // The year comes from the clock, so the record carries whatever year the test runs in.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        server.put("Efficacy", record("city", "南宁", "score", "88", "type", "jg", "year", year));
        Activity screen = start(DailyEfficiencyActivity.class, null);
        // The empty layout hides once data arrives, so its GONE state is the load signal.
        waitFor(() -> screen.findViewById(R.id.empty_layout).getVisibility() == View.GONE);

        ColumnChartView chart = screen.findViewById(R.id.chart);
        assertEquals(View.GONE, screen.findViewById(R.id.empty_layout).getVisibility());
        // Label 0 belongs to the first column; getLabelAsChars gives a char array, which
        // String.valueOf turns into text.
        assertEquals("南宁", String.valueOf(chart.getChartData().getAxisXBottom().getValues().get(0).getLabelAsChars()));
    }
}
