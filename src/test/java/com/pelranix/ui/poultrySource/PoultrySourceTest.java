/*
 * One Robolectric test of the poultry source search, using the StockYardsScreens helpers. It seeds
 * a record under the code from unique(), checks that an empty search shows a prompt toast, then
 * searches the code and looks for its source number in the opened list.
 */
package com.pelranix.ui.poultrySource;

import static com.pelranix.ui.stockYards.StockYardsScreens.click;
import static com.pelranix.ui.stockYards.StockYardsScreens.login;
import static com.pelranix.ui.stockYards.StockYardsScreens.next;
import static com.pelranix.ui.stockYards.StockYardsScreens.record;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowWith;
import static com.pelranix.ui.stockYards.StockYardsScreens.start;
import static com.pelranix.ui.stockYards.StockYardsScreens.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.pelranix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PoultrySourceTest {

    /** An empty source number is refused; a number opens the list of the records that hold it. */
    @Test
    public void searchRefusesEmptyThenLists() {
        ApiServer server = login();
        String code = unique();
        // The code is parsed as the numeric id and reused as guid and in the source number and
        // farm name, so unique() must yield digits only.
        server.put("PoultrySource", record("id", Long.parseLong(code), "guid", code, "sourceNo", "溯源" + code,
                "farm", "养殖场" + code));
        Activity search = start(PoultrySourceSearchActvity.class, null);
        click(search, R.id.btn_search);
        // The toast is read straight after the click, so the empty input must be refused without
        // any server round trip.
        assertEquals("请输入17位溯源号", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText(code);
        click(search, R.id.btn_search);
        Activity list = next(search);
        // Any index of zero or more means some row of the result list shows the seeded source
        // number.
        assertTrue(rowWith(list, R.id.tv_source_no, "溯源" + code) >= 0);
    }
}
