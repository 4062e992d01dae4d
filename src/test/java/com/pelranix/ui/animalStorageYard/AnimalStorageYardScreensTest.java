/*
 * Tests the storage-yard screens through the Markets helpers. One test seeds a StorageYard record,
 * finds its row by id, taps it, and checks that the started intent names the detail screen. It
 * then starts that screen with the intent's extras and reads the fields. The other test uses only
 * the TestServer login and area data, and checks that the list holds a seeded yard and that the
 * area dropdown offers the province first.
 */
package com.pelranix.ui.animalStorageYard;

import static com.pelranix.ui.market.Markets.await;
import static com.pelranix.ui.market.Markets.map;
import static com.pelranix.ui.market.Markets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.animalStorageYard.detail.AnimalStorageYardDetailActivity;
import com.pelranix.ui.animalStorageYard.list.AnimalStorageYardListActivity;
import com.pelranix.ui.market.Markets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * The poultry storage yards: the list of the region opens a yard's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimalStorageYardScreensTest {

    @Test
    public void listOpensTheDetailOfTheTappedYard() {
        ApiServer server = Markets.login();
        // The detail is asked of the SlaughterHouse controller (ApiManager.getAnimalStorageYardDetail), which holds no yards.
        server.put("StorageYard", map("id", 9451, "name", "markets 邕宁暂养场", "address", "markets 蒲庙镇",
                "animalType", "鸡鸭", "storageCapacity", "5000", "headName", "markets 赵六"));
        Activity list = Markets.start(AnimalStorageYardListActivity.class, null);
        ListView rows = list.findViewById(R.id.listView);
        // Markets.row gives a row position and stays negative while no row has that id, so the
        // wait ends once the list request has returned the yard.
        await(() -> Markets.row(rows, 9451) >= 0);
        // Goes through the ListView's item-click listener with only the row's position; no clicked
        // view is passed.
        rows.performItemClick(null, Markets.row(rows, 9451), 0);
        // Under Robolectric the started intent is only recorded, so the test reads it and builds
        // the detail screen itself.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AnimalStorageYardDetailActivity.class.getName(), next.getComponent().getClassName());

        // The detail screen receives the same extras the list put on the intent, which is how it
        // knows which yard to ask for.
        Activity detail = Markets.start(AnimalStorageYardDetailActivity.class, next.getExtras());
        await(() -> "markets 邕宁暂养场".equals(text(detail, R.id.tv_name)));
        assertEquals("鸡鸭", text(detail, R.id.tv_animal_type));
        assertEquals("markets 赵六", text(detail, R.id.tv_head_name));
    }

    /** With the seed alone, the seed admin opens the storage yards of the province, the area that the menu offers. */
    @Test
    public void seedAdminOpensTheYardsOfTheProvince() {
        TestServer.login();
        // Areas are seeded as well, because the assertion below reads the first entry of the
        // dropdown's area list.
        TestServer.areas();
        Activity list = Markets.start(AnimalStorageYardListActivity.class, null);
        ListView rows = list.findViewById(R.id.listView);
        // Yard 341 comes from the seed data, not from a record put by this test.
        await(() -> Markets.row(rows, 341) >= 0);
        assertTrue(Markets.row(rows, 341) >= 0);
        DropdownMenu area = list.findViewById(R.id.dm_dropdown);
        assertEquals("广西壮族自治区", area.getListView().getAdapter().getItem(0));
    }
}
