/*
 * Robolectric tests of the quarantine station supervision screens. Each test puts a type 4
 * supervision form, or a station for the opinion test, on the server logged in before it. The
 * tests cover the list opening the detail, the edit form saving to the server, the handle screen
 * confirming, and the station picker opening the opinion form. One test also drives a handle
 * screen through its full lifecycle. It checks through RxJava's global error handler that a save
 * made after that screen closed raises no stray error.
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
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.pelranix.Api.ApiManager;
import com.pelranix.TestServer;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.ui.quarantineStation.supervise.detail.QuarantineStationSuperviseDetailActivity;
import com.pelranix.ui.quarantineStation.supervise.edit.QuarantineStationSuperviseEditActivity;
import com.pelranix.ui.quarantineStation.supervise.handleDetail.QuarantineStationSuperviseHandleDetailActivity;
import com.pelranix.ui.quarantineStation.supervise.list.QuarantineStationSuperviseListActivity;
import com.pelranix.ui.quarantineStation.supervise.selectQuarantineStationList.SelectQuarantineStationListActivity;
import com.pelranix.ui.supervise.list.SuperviseHandleListActivity;
import com.pelranix.ui.supervisionOpinion.edit.SupervisionOpinionEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import server.ApiServer;

/**
 * Supervision of the quarantine stations: the records, filling one in, confirming one, and picking
 * the station of a supervision opinion.
 */
@RunWith(RobolectricTestRunner.class)
public class QuarantineStationSuperviseTest {

    /**
     * Reassigned before each test with a freshly logged-in server.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = QuarantineScreens.login();
    }

    private void form(int id, String status) {
        // Type "4" with the given status. The id is embedded in name, code and organization code,
        // and one checker A001 is at status "0".
        server.put("Supervision", map("id", id, "guid", String.valueOf(id), "type", "4", "status", status,
                "organizationName", "quarantine 申报点 " + id, "code", "JC-" + id, "organizationCode", "OC-" + id,
                "legalPerson", "quarantine 负责人", "editorId", "I001", "tel", "0771-5559631", "address", "quarantine 地址",
                "checkDate", "2026-12-12", "checkTime", "2026-12-12 10:00:00", "escort", "", "escortSign", "",
                "checkOpinion", "", "checkList", new ArrayList<>(),
                "checkerList", Collections.singletonList(map("userGuid", "A001", "status", "0")),
                "imageCount", "0", "badCount", "0"));
    }

    @Test
    public void recordsOpenTheSubmittedRecord() {
        // Status "2" is the submitted form that the list opens in its detail screen.
        form(9631, "2");
        Activity list = start(QuarantineStationSuperviseListActivity.class, null);
        int row = rowWith(list, R.id.tv_title, "quarantine 申报点 9631");
        clickRow(list, row);
        Intent next = started(list);
        assertEquals(QuarantineStationSuperviseDetailActivity.class.getName(), next.getComponent().getClassName());

        // The detail is started with the extras the list put on its Intent.
        Activity detail = start(QuarantineStationSuperviseDetailActivity.class, next.getExtras());
        await(() -> "quarantine 申报点 9631".equals(text(detail, R.id.tv_title)));
        assertEquals("JC-9631", text(detail, R.id.tv_check_code));
    }

    @Test
    public void formIsSavedToTheServer() {
        form(9632, "0");
        // The sid extra is passed as an empty string.
        Activity edit = start(QuarantineStationSuperviseEditActivity.class, extras("guid", "9632", "sid", ""));
        await(() -> "quarantine 申报点 9632".equals(text(edit, R.id.tv_title)));
        ((EditText) edit.findViewById(R.id.et_escort)).setText("quarantine 陪同人");
        click(edit, R.id.btn_save);
        // The logged-in user's token is used for direct API reads of the saved form.
        String token = AppContext.getInstance().getLoginUser().getToken();
        // Polls getSuperviseForm with the same type and guid until the escort reads back. The
        // repeated read below makes a timeout fail with the value actually stored.
        await(() -> "quarantine 陪同人".equals(TestServer.answer(ApiManager.getInstance()
                .getSuperviseForm("4", "0", "9632", "", "1", token)).getResult().getEscort()));
        assertEquals("quarantine 陪同人", TestServer.answer(ApiManager.getInstance()
                .getSuperviseForm("4", "0", "9632", "", "1", token)).getResult().getEscort());
    }

    @Test
    public void recordToHandleIsConfirmed() {
        // Status "1" is the form that the handle screen confirms.
        form(9633, "1");
        Activity handle = start(QuarantineStationSuperviseHandleDetailActivity.class, extras("guid", "9633", "sid", ""));
        await(() -> "quarantine 申报点 9633".equals(text(handle, R.id.tv_title)));
        click(handle, R.id.btn_submit);
        await(handle::isFinishing);
        // await does not fail on timeout, so the finish is asserted again.
        assertTrue(handle.isFinishing());
        assertEquals("确认成功！", ShadowToast.getTextOfLatestToast());
    }

    /** A station's record opened from the to-do list and closed again stays out of later saves. */
    @Test
    public void closedRecordToHandleIgnoresLaterSaves() {
        // Form 9635 is opened from the to-do and closed, and form 9636 is the one saved
        // afterwards.
        form(9635, "2");
        form(9636, "0");
        List<Throwable> uncaught = new ArrayList<>();
        // Errors RxJava cannot deliver go to its global handler and are collected here. The
        // finally block resets the handler so other tests keep the default.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        try {
            Activity list = start(SuperviseHandleListActivity.class, new Bundle());
            clickRow(list, rowWith(list, R.id.tv_title, "quarantine 申报点 9635"));
            // A controller is kept, rather than the activity alone, so the screen can be driven to
            // destroy.
            ActivityController<QuarantineStationSuperviseHandleDetailActivity> handle = Robolectric.buildActivity(
                    QuarantineStationSuperviseHandleDetailActivity.class, started(list)).setup();
            await(() -> "quarantine 申报点 9635".equals(text(handle.get(), R.id.tv_title)));
            handle.pause().stop().destroy();

            Activity edit = start(QuarantineStationSuperviseEditActivity.class, extras("guid", "9636", "sid", ""));
            await(() -> "quarantine 申报点 9636".equals(text(edit, R.id.tv_title)));
            click(edit, R.id.btn_save);
            await(edit::isFinishing);
            assertTrue(edit.isFinishing());
            // An empty list means the closed handle screen raised nothing when the later save ran.
            assertEquals(Collections.emptyList(), uncaught);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void stationPickedForAnOpinion() {
        server.put("QuarantineStation", map("id", 9634, "guid", "9634", "name", "quarantine 申报点 9634",
                "address", "quarantine 地址", "tel", "0771-5559634", "zoningCode", "450102"));
        Bundle bundle = new Bundle();
        // The picker is opened with type 9.
        bundle.putInt("type", 9);
        Activity list = start(SelectQuarantineStationListActivity.class, bundle);
        int row = rowWith(list, R.id.tv_title, "quarantine 申报点 9634");
        clickRow(list, row);
        Intent next = started(list);
        assertEquals(SupervisionOpinionEditActivity.class.getName(), next.getComponent().getClassName());
        // The picked station's guid is passed on as sid, with stype 4.
        assertEquals("9634", next.getStringExtra("sid"));
        assertEquals(4, next.getIntExtra("stype", 0));
    }
}
