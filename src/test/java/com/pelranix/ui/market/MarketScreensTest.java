/*
 * Tests the live poultry market list: opening a tapped market's detail, filtering by the county
 * menu, the areas a seed administrator sees, and how many requests a menu pick sends. Records go
 * onto the ApiServer that Markets.login starts. Every wait goes through Markets.await, which idles
 * the main looper while the server answers on its own threads. pick counts a pick's requests while
 * holding the server's monitor, so the calls are still running or queued in the OkHttp dispatcher
 * when counted.
 */
package com.pelranix.ui.market;

import static com.pelranix.ui.market.Markets.await;
import static com.pelranix.ui.market.Markets.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lzy.okgo.OkGo;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.market.detail.MarketDetailActivity;
import com.pelranix.ui.market.list.MarketListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Dispatcher;
import server.ApiServer;

/**
 * The live poultry markets: the list of the region opens a market's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = Markets.login();
    }

    @Test
    public void listOpensTheDetailOfTheTappedMarket() {
        server.put("Market", map("id", 9411, "name", "markets 东盟活禽市场", "address", "markets 大学路 1 号",
                "city", "南宁市", "county", "兴宁区", "tel", "0771-5559411", "headName", "markets 李四"));
        Activity list = Markets.start(MarketListActivity.class, null);
        ListView rows = list.findViewById(R.id.listView);
        await(() -> Markets.row(rows, 9411) >= 0);
        // The row position is looked up again at click time, so the click lands on the market's
        // current row.
        rows.performItemClick(null, Markets.row(rows, 9411), 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MarketDetailActivity.class.getName(), next.getComponent().getClassName());

        // Starting the detail from the recorded Intent's extras checks what the list actually
        // hands over.
        Activity detail = Markets.start(MarketDetailActivity.class, next.getExtras());
        await(() -> "markets 东盟活禽市场".equals(Markets.text(detail, R.id.tv_name)));
        assertEquals("markets 东盟活禽市场", Markets.text(detail, R.id.tv_name));
        assertEquals("markets 李四", Markets.text(detail, R.id.tv_head_name));
    }

    @Test
    public void countyMenuFiltersTheList() {
        server.put("Market", map("id", 9412, "name", "markets 兴宁市场", "address", "markets 民生路", "county", "兴宁区"));
        server.put("Market", map("id", 9413, "name", "markets 青秀市场", "address", "markets 民族大道", "county", "青秀区"));
        Activity list = Markets.start(MarketListActivity.class, null);
        ListView rows = list.findViewById(R.id.listView);
        await(() -> Markets.row(rows, 9412) >= 0 && Markets.row(rows, 9413) >= 0);

        DropdownMenu county = list.findViewById(R.id.dm_dropdown2);
        // Picks position 1 of the county menu; the test expects that pick to keep 9412 in 兴宁区 and
        // drop 9413 in 青秀区.
        county.getListView().performItemClick(null, 1, 1);
        await(() -> Markets.row(rows, 9412) >= 0 && Markets.row(rows, 9413) < 0);
        assertEquals(-1, Markets.row(rows, 9413));
        assertTrue(Markets.row(rows, 9412) >= 0);
    }

    /** With the seed alone, the seed admin opens the markets of the province, the area that the menu offers. */
    @Test
    public void seedAdminOpensTheMarketsOfTheProvince() {
        // Runs after setUp's Markets.login, then reads the seed data; record 206 is expected among
        // the province's markets.
        TestServer.login();
        TestServer.areas();
        Activity list = Markets.start(MarketListActivity.class, null);
        ListView rows = list.findViewById(R.id.listView);
        await(() -> Markets.row(rows, 206) >= 0);
        assertTrue(Markets.row(rows, 206) >= 0);
        DropdownMenu area = list.findViewById(R.id.dm_dropdown);
        // The area menu's first entry is expected to be the province name.
        assertEquals("广西壮族自治区", area.getListView().getAdapter().getItem(0));
    }

    /** The administrator picks a county, then the whole city: each pick loads the list once, with the picked area. */
    @Test
    public void cityPickedAfterACountyLoadsOnceAndShowsTheCitysMarkets() {
        // TestServer.login is not called here, so the user is the one setUp saved through
        // Markets.login.
        TestServer.areas();
        Activity list = Markets.start(MarketListActivity.class, null);
        ListView rows = list.findViewById(R.id.listView);
        await(() -> Markets.row(rows, 207) >= 0);
        // Each pick must send exactly one request. After the county pick, 207 leaves the list; the
        // city pick brings back 206 and 207, while 208 stays out.
        assertEquals(1, pick(list, R.id.dm_dropdown2, "兴宁区"));
        assertEquals(-1, Markets.row(rows, 207));
        assertEquals(1, pick(list, R.id.dm_dropdown, "南宁市"));
        assertTrue(Markets.row(rows, 206) >= 0 && Markets.row(rows, 207) >= 0);
        assertEquals(-1, Markets.row(rows, 208));
    }

    /**
     * Picks an entry of one of the list's menus and returns how many requests the pick sent, counted while the
     * stand-in (which answers under its own lock) holds them; then lets the answers in.
     */
    private int pick(Activity list, int menuId, String entry) {
        ListView menu = ((DropdownMenu) list.findViewById(menuId)).getListView();
        ListAdapter entries = menu.getAdapter();
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        int sent;
        // Holding the server's monitor keeps the pick's calls unanswered, so the dispatcher still
        // counts them as running or queued.
        synchronized (server) {
            // Every entry equal to the wanted text is clicked, so a menu with duplicate entries
            // would send one request per duplicate.
            for (int i = 0; i < entries.getCount(); i++) {
                if (entry.equals(entries.getItem(i))) {
                    menu.performItemClick(null, i, i);
                }
            }
            // Counted inside the lock, before any reply has been let through.
            sent = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        }
        // Once the lock is released, settle lets the held replies reach the list before the caller
        // checks the rows.
        TestServer.settle();
        return sent;
    }
}
