/*
 * Robolectric test of the enterprise licence search. An empty search toasts, and a licence number
 * starts the licence list with extras. That list, started by hand with the same extras, must show
 * the enterprise put on the server.
 */
package com.pelranix.ui.enterpriseLicense;

import static com.pelranix.ui.quarantineStation.QuarantineScreens.click;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.map;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.rowText;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.rowWith;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.start;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelranix.R;
import com.pelranix.ui.quarantineStation.QuarantineScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * Enterprise licences: the search by licence number and the licences found.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseLicenseTest {

    /**
     * Set before each test from login, and used to put records on.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = QuarantineScreens.login();
    }

    @Test
    public void searchShowsTheLicenceFound() {
        // id, guid and card number all carry 9641; the row is matched below by card number.
        server.put("Enterprise", map("id", 9641, "guid", "9641", "name", "quarantine 企业 9641",
                "cardNo", "XK-9641", "address", "quarantine 地址", "tel", "0771-5559641", "type", "1"));
        Activity search = start(EnterpriseLicenseSearchActivity.class, null);
        click(search, R.id.btn_search);
        assertEquals("请输入许可证号", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText("XK-9641");
        click(search, R.id.btn_search);
        // The started intent is read rather than a live screen, and the next screen is built from
        // its extras below.
        Intent next = started(search);
        assertEquals(EnterpriseLicenseActivity.class.getName(), next.getComponent().getClassName());

        Activity found = start(EnterpriseLicenseActivity.class, next.getExtras());
        // The row is found by card number rather than position, because the list can hold other
        // enterprises.
        int row = rowWith(found, R.id.tv_card_no, "XK-9641");
        assertEquals("quarantine 企业 9641", rowText(found, row, R.id.tv_title));
    }
}
