/*
 * Robolectric tests that drive the quarantine station screens against the ApiServer handed back by
 * QuarantineScreens.login. Each test seeds stations with station(id), starts a screen with extras
 * and waits for its asynchronous load. It then acts and checks either the views or the stored
 * record, read back through ApiManager and TestServer.answer. setUp runs before every test, so
 * server and the logged-in user behind token() are in place first.
 */
package com.pelranix.ui.quarantineStation;

import static com.pelranix.ui.quarantineStation.QuarantineScreens.await;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.click;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.clickRow;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.extras;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.map;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.rowWith;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.start;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.started;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;

import com.pelranix.Api.ApiManager;
import com.pelranix.TestServer;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.ui.quarantineStation.basis.detail.QuarantineStationDetailActivity;
import com.pelranix.ui.quarantineStation.basis.edit.QuarantineStationEditActivity;
import com.pelranix.ui.quarantineStation.basis.list.QuarantineStationListActivity;
import com.pelranix.ui.quarantineStation.detail.QuarantineStationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ApiServer;

/**
 * Quarantine stations: the list and its detail, editing, deleting, and the search by area.
 */
@RunWith(RobolectricTestRunner.class)
public class QuarantineStationTest {

    /**
     * Set anew for each test by setUp; station() writes every seeded record into it.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = QuarantineScreens.login();
    }

    /**
     * Every text field derives from id, so the tests can find a station's row by name: id 9621
     * gives guid "9621", code "QS-9621" and name "quarantine 申报点 9621".
     */
    private Map<String, Object> station(int id) {
        // zoningCode "450103" begins with the "450" that the search test passes as its city extra.
        return server.put("QuarantineStation", map("id", id, "guid", String.valueOf(id),
                "name", "quarantine 申报点 " + id, "code", "QS-" + id, "address", "quarantine 地址 " + id,
                "zoningCode", "450103", "headName", "quarantine 负责人", "inspectionTel", "0771-5559621",
                "superviseTel", "0771-5559622", "type", "产地", "longitudeAndLatitude", "108.32,22.81",
                "state", "1", "describe", "quarantine 描述", "updateTime", "2026-12-14 09:00"));
    }

    /**
     * Reads the logged-in user from AppContext, so the value is only there after setUp's login.
     */
    private String token() {
        return AppContext.getInstance().getLoginUser().getToken();
    }

    @Test
    public void listOpensTheStationDetail() {
        station(9621);
        Activity list = start(QuarantineStationListActivity.class, null);
        // rowWith gives the index of the row whose tv_title holds the text, and clickRow clicks
        // that row.
        int row = rowWith(list, R.id.tv_title, "quarantine 申报点 9621");
        clickRow(list, row);
        // started returns the intent the list launched, so the test can check its target and start
        // the detail with the same extras.
        Intent next = started(list);
        assertEquals(QuarantineStationDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity detail = start(QuarantineStationDetailActivity.class, next.getExtras());
        // The detail fills its views after its request answers, so the name is awaited before the
        // other fields are read.
        await(() -> "quarantine 申报点 9621".equals(text(detail, R.id.tv_name)));
        assertEquals("QS-9621", text(detail, R.id.tv_code));
        // The seeded supervise number (…22) differs from the inspection number (…21), so this
        // check shows which field tv_supervise_tel is bound to.
        assertEquals("0771-5559622", text(detail, R.id.tv_supervise_tel));
    }

    @Test
    public void editRefusesAnEmptyNameAndSavesTheStation() {
        station(9622);
        // The edit screen takes the id as a string extra and loads the seeded station 9622.
        Activity form = start(QuarantineStationEditActivity.class, extras("id", "9622"));
        await(() -> "quarantine 申报点 9622".equals(text(form, R.id.et_name)));
        ((EditText) form.findViewById(R.id.et_name)).setText("");
        // A save with an empty name has to be refused with this toast before the form accepts the
        // valid name below.
        saveMenu(form);
        assertEquals("申报点名称不能为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_name)).setText("quarantine 新申报点");
        saveMenu(form);
        // A successful save finishes the form, so waiting for isFinishing means the save request
        // is done.
        await(form::isFinishing);
        // Reads station 9622 back through the API, which must now hold the edited name.
        assertEquals("quarantine 新申报点", TestServer.answer(ApiManager.getInstance()
                .getQuarantineStationDetail("9622", "1", token())).getResult().getName());
    }

    /**
     * The save item is handled by the fragment in fl_content, so the menu item goes straight to
     * that fragment; idling the main looper then runs the work the click posted.
     */
    private static void saveMenu(Activity form) {
        ((AppCompatActivity) form).getSupportFragmentManager().findFragmentById(R.id.fl_content)
                .onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_edit));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void detailDeletesTheStation() {
        station(9623);
        Activity detail = start(QuarantineStationDetailActivity.class, extras("id", "9623"));
        await(() -> "quarantine 申报点 9623".equals(text(detail, R.id.tv_name)));
        // The delete button asks for confirmation in an AlertDialog, and only its positive button
        // deletes.
        click(detail, R.id.btn_del);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(detail::isFinishing);
        // Once the station is deleted, the detail lookup for 9623 answers with ret -1.
        assertEquals(-1, TestServer.answer(ApiManager.getInstance()
                .getQuarantineStationDetail("9623", "1", token())).getRet());
    }

    /** 20 stations found end the list: the one answer holds them all. */
    @Test
    public void searchShowsTheStationsFound() {
        // Seeds 9624 and 962401 to 962419, twenty stations in all, and each name starts with the
        // searched text "quarantine 申报点 9624".
        station(9624);
        for (int i = 1; i < 20; i++) {
            station(962400 + i);
        }
        Activity found = start(QuarantineStationActivity.class, extras("city", "450", "search", "quarantine 申报点 9624"));
        // A non-negative index means the searched station is among the rows shown.
        assertTrue(rowWith(found, R.id.tv_title, "quarantine 申报点 9624") >= 0);
        ListView list = found.findViewById(R.id.listView);
        assertEquals(ListBaseAdapter.STATE_NO_MORE, ((ListBaseAdapter<?>) list.getAdapter()).getState());
    }
}
