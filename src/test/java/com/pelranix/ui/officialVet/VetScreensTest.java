/*
 * Checks list, search and detail screens for vets, animal hospitals, doctors and law enforcers
 * under Robolectric, using helpers from SlaughterScreens. Records are put on the test server
 * through seed, and a screen is started. rowWith gives the index of the row whose view shows the
 * given text, negative when none does, and next follows the Intent to the screen that opened.
 * unique() returns a string that parses as a long, so names and ids put here do not clash with
 * seed rows.
 */
package com.pelranix.ui.officialVet;

import static com.pelranix.ui.slaughterHouse.SlaughterScreens.clickRow;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.list;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.login;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.next;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rowText;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rowWith;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rows;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.seed;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.start;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.text;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.unique;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.EditText;

import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.animalDoctor.AnimalDoctorSearchActivity;
import com.pelranix.ui.animalHospital.basis.edit.AnimalHospitalEditActivity;
import com.pelranix.ui.animalHospital.basis.list.AnimalHospitalBasisActivity;
import com.pelranix.ui.lawEnforcer.LawEnforcerSearchActivity;
import com.pelranix.ui.market.Markets;
import com.pelranix.ui.officialVet.list.OfficialVetListActivity;
import com.pelranix.ui.officialVet.selectList.OfficialVetSelectListActivity;
import com.pelranix.ui.practiceVet.list.PracticeVetListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.time.Year;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VetScreensTest {

    @Test
    public void officialVetListOpensTheVetsRecord() {
        ApiServer server = login();
        String name = "vet " + unique();
        server.put("OfficialVet", seed("OfficialVet", "name", name, "id", unique()));
        Activity list = start(OfficialVetListActivity.class, null);
        int row = rowWith(list, R.id.tv_title, name);
        assertTrue(row >= 0);
        clickRow(list, row);
        Activity detail = next(list);
        // The detail loads asynchronously; waits until it shows the vet's name.
        waitFor(() -> name.equals(text(detail, R.id.tv_name)));
        assertEquals(name, text(detail, R.id.tv_name));
    }

    /** The vets to pick from keep to the county picked in the second menu. */
    @Test
    public void officialVetSelectListKeepsToThePickedCounty() {
        ApiServer server = Markets.login();
        String here = "vet " + unique(), there = "vet " + unique();
        // unique() is a String, so + 1 and + 2 append digits, giving two distinct ids.
        server.put("OfficialVet", seed("OfficialVet", "name", here, "id", unique() + 1, "county", "兴宁区"));
        server.put("OfficialVet", seed("OfficialVet", "name", there, "id", unique() + 2, "county", "青秀区"));
        Activity list = start(OfficialVetSelectListActivity.class, null);
        assertTrue(rowWith(list, R.id.tv_title, there) >= 0);
        DropdownMenu county = list.findViewById(R.id.dm_dropdown2);
        // Item 1 of the county menu must be 兴宁区 before it is picked.
        assertEquals("兴宁区", county.getListView().getAdapter().getItem(1));
        county.getListView().performItemClick(null, 1, 1);
        BooleanSupplier thereShown = () -> IntStream.range(0, rows(list)).anyMatch(i -> there.equals(rowText(list, i, R.id.tv_title)));
        // Waits for the 青秀区 vet to drop out of the rows after 兴宁区 is picked; the 兴宁区 vet must
        // still be shown.
        waitFor(() -> !thereShown.getAsBoolean());
        assertFalse(thereShown.getAsBoolean());
        assertTrue(rowWith(list, R.id.tv_title, here) >= 0);
    }

    @Test
    public void animalHospitalEditRefusesAnEmptyName() {
        login();
        AnimalHospitalEditActivity edit = start(AnimalHospitalEditActivity.class, null);
        // A menu item with the save id, handed straight to the form's first fragment as if it had
        // been tapped.
        MenuItem save = new RoboMenuItem(R.id.public_menu_edit);
        edit.getSupportFragmentManager().getFragments().get(0).onOptionsItemSelected(save);
        // The form was left empty, so saving is refused with this toast.
        assertEquals("机构名称不能为空！", ShadowToast.getTextOfLatestToast());
    }

    /** A hospital opened from the hospital list counts its supervision records, all and this year's. */
    @Test
    public void animalHospitalDetailCountsItsRecords() {
        ApiServer server = login();
        TestServer.areas();
        String code = unique();
        // The hospital's guid is code, and both supervisions below point at it through sid.
        server.put("AnimalHospital", seed("AnimalHospital", "guid", code, "id", Long.parseLong(code), "name", "医院" + code));
        server.put("Supervision", seed("Supervision", "guid", code + "1", "id", Long.parseLong(code + "1"), "sid", code,
                "type", "8", "year", String.valueOf(Year.now().getValue())));
        server.put("Supervision", seed("Supervision", "guid", code + "2", "id", Long.parseLong(code + "2"), "sid", code,
                "type", "8", "year", String.valueOf(Year.now().getValue() - 1)));
        Activity list = start(AnimalHospitalBasisActivity.class, null);
        clickRow(list, rowWith(list, R.id.tv_title, "医院" + code));
        Activity detail = next(list);
        waitFor(() -> ("医院" + code).equals(text(detail, R.id.tv_name)));
        assertEquals("2次", text(detail, R.id.tv_total_supervis_count));
        assertEquals("1次", text(detail, R.id.tv_this_year_total_supervis_count));
    }

    /**
     * 23 doctors sharing a name show once each, scrolled to the end: the one answer holds the whole list and ends it,
     * no further page is asked for.
     */
    @Test
    public void animalDoctorSearchShowsEachDoctorOnce() {
        ApiServer server = login();
        String name = "doctor " + unique();
        for (int i = 0; i < 23; i++) {
            // unique() + i appends i as text, so the 23 ids differ while all share the searched
            // name.
            server.put("LawEnforcer", seed("LawEnforcer", "type", name, "id", unique() + i));
        }
        Activity search = start(AnimalDoctorSearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_search)).setText(name);
        search.findViewById(R.id.btn_search).performClick();
        Activity list = next(search);
        assertTrue(rowWith(list, R.id.tv_title, name) >= 0);
        ListBaseAdapter<?> adapter = (ListBaseAdapter<?>) list(list).getAdapter();
        // Scrolling to the last row is what would ask for a further page.
        list(list).setSelection(adapter.getCount() - 1);
        // Stops waiting once more than 23 rows appear, as a repeated page would add, or once the
        // adapter reports no more.
        waitFor(() -> rows(list) > 23 || adapter.getState() == ListBaseAdapter.STATE_NO_MORE);
        assertEquals(23, rows(list));
    }

    /** 21 law enforcers found by a certificate number show once each, scrolled to the end: the one answer ends the list. */
    @Test
    public void lawEnforcerSearchShowsTheEnforcerOnce() {
        ApiServer server = login();
        String number = "cert " + unique();
        for (int i = 0; i < 21; i++) {
            // Each type is the search text followed by i, so searching the bare number should
            // match all 21.
            server.put("LawEnforcer", seed("LawEnforcer", "type", number + i, "id", unique() + i));
        }
        Activity search = start(LawEnforcerSearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_search)).setText(number);
        search.findViewById(R.id.btn_search).performClick();
        Activity list = next(search);
        // The first enforcer, number + 0, must be among the rows.
        assertTrue(rowWith(list, R.id.tv_title, number + 0) >= 0);
        ListBaseAdapter<?> adapter = (ListBaseAdapter<?>) list(list).getAdapter();
        list(list).setSelection(adapter.getCount() - 1);
        // Same stop rule as the doctor search: more than 21 rows, or no more pages.
        waitFor(() -> rows(list) > 21 || adapter.getState() == ListBaseAdapter.STATE_NO_MORE);
        assertEquals(21, rows(list));
    }

    /** With the seed alone, the seed admin opens the practice vets of the province, the area that the menu offers. */
    @Test
    public void seedAdminOpensThePracticeVetsOfTheProvince() {
        TestServer.login();
        TestServer.areas();
        Activity list = start(PracticeVetListActivity.class, null);
        // 梁宇 comes from the seed data; nothing is put on the server here.
        assertTrue(rowWith(list, R.id.tv_title, "梁宇") >= 0);
        DropdownMenu area = list.findViewById(R.id.dm_dropdown);
        // Item 0 of the area menu is the province, 广西壮族自治区.
        assertEquals("广西壮族自治区", area.getListView().getAdapter().getItem(0));
    }
}
