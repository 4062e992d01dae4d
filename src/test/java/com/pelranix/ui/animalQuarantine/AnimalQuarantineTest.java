/*
 * Drives the animal quarantine screens under Robolectric against the ApiServer that
 * QuarantineScreens.login returns. Each test first seeds a record with server.put and then opens a
 * screen with QuarantineScreens.start. It reads rows and views through the same helpers. When a
 * click records a started Intent, the test reads it with started and opens the next screen itself
 * from that Intent's extras. Toasts and dialogs are read through Robolectric shadows, and
 * ShadowLooper.idleMainLooper runs the work a dialog click posts before the screen is checked.
 */
package com.pelranix.ui.animalQuarantine;

import static com.pelranix.ui.quarantineStation.QuarantineScreens.await;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.click;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.extras;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.map;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.rowText;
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
import android.widget.EditText;
import android.widget.ListView;

import com.pelranix.R;
import com.pelranix.ui.animalQuarantine.detail.AnimalQuarantineDetailActivity;
import com.pelranix.ui.animalQuarantine.list.AnimalQuarantineHandleListActivity;
import com.pelranix.ui.animalQuarantine.v1.AnimalQuarantine2SearchActvity;
import com.pelranix.ui.animalQuarantine.v1.animalA.AnimalCardAListActivity;
import com.pelranix.ui.quarantineStation.QuarantineScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * Animal quarantine: the declarations to handle, accepting one, and the certificate search.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimalQuarantineTest {

    /**
     * Replaced before every test; the records put into it are what the screens load.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        // Every test runs as a signed-in user, and each seeds its own record under a distinct id,
        // so tests do not see each other's data.
        server = QuarantineScreens.login();
    }

    @Test
    public void declarationIsAcceptedOnlyWithAPlace() {
        // The empty handleState is what the list shows as [待处理]; once a place is submitted, the
        // same row reads [受理].
        server.put("QuarantineDeclaration", map("id", 9601, "guid", "9601", "code", "AQ-9601",
                "animal", "quarantine 生猪", "quantity", "30", "declarerName", "quarantine 申报人",
                "state", "办理中", "curState", "办理中", "handleState", "", "address", "quarantine 养殖场",
                "transportTime", "2026-12-20 08:00", "applyTime", "2026-12-14 09:00"));
        Activity list = start(AnimalQuarantineHandleListActivity.class, null);
        // The row is found by the title the list builds from animal and quantity, joined by a
        // hyphen: quarantine 生猪 and 30 give quarantine 生猪-30.
        int row = rowWith(list, R.id.tv_title, "quarantine 生猪-30");
        assertEquals("[待处理]", rowText(list, row, R.id.tv_state));
        ListView rows = list.findViewById(R.id.listView);
        // Under Robolectric the click only records the started Intent, so the test checks its
        // target and then starts the detail itself.
        rows.performItemClick(null, row, row);
        Intent next = started(list);
        assertEquals(AnimalQuarantineDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity detail = start(AnimalQuarantineDetailActivity.class, next.getExtras());
        // The detail fills in after an asynchronous load, so await polls until the code field
        // shows the record's code.
        await(() -> "AQ-9601".equals(text(detail, R.id.tv_code)));
        assertEquals("quarantine 申报人", text(detail, R.id.tv_declarer));
        click(detail, R.id.btn_submit);
        // With the place field empty, submit is refused with a toast and nothing is stored.
        assertEquals("请输入检疫地点", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.et_content)).setText("quarantine 一号圈");
        click(detail, R.id.btn_submit);
        // With a place given, submit goes through and the opinion field shows the place once the
        // reply arrives.
        await(() -> "quarantine 一号圈".equals(text(detail, R.id.tv_opinion)));
        assertEquals("quarantine 一号圈", text(detail, R.id.tv_opinion));

        // A newly started list reloads from the server, which proves the acceptance was stored and
        // not only displayed.
        Activity again = start(AnimalQuarantineHandleListActivity.class, null);
        assertEquals("[受理]", rowText(again, rowWith(again, R.id.tv_title, "quarantine 生猪-30"), R.id.tv_state));
    }

    @Test
    public void handleDatePickerConfirmsToday() {
        // No transport date is seeded, so the date field keeps the detail's own default, which is
        // read before the picker opens.
        server.put("QuarantineDeclaration", map("id", 9603, "guid", "9603", "code", "AQ-9603",
                "animal", "quarantine 羊", "quantity", "8", "state", "办理中", "curState", "办理中", "handleState", ""));
        Activity detail = start(AnimalQuarantineDetailActivity.class, extras("id", "9603"));
        await(() -> "AQ-9603".equals(text(detail, R.id.tv_code)));
        String today = text(detail, R.id.tv_date);

        // The date row opens a framework android.app.AlertDialog, not the support one, hence the
        // cast on the next line.
        click(detail, R.id.ll_date);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker's confirm work is posted, so the looper is idled before the unchanged date is
        // compared.
        ShadowLooper.idleMainLooper();
        assertEquals(today, text(detail, R.id.tv_date));
    }

    @Test
    public void certificateSearchOpensTheCardList() {
        // A certificate that the A card list must show when it is searched by its certificate
        // number.
        server.put("AnimalQuarantineCertificate", map("id", 9602, "guid", "9602", "certificateNo", "QC-9602",
                "documentNo", "DN-9602", "animal", "quarantine 牛", "quantity", "12"));
        Activity search = start(AnimalQuarantine2SearchActvity.class, null);
        click(search, R.id.btn_search);
        // Searching before a card type is picked is refused with a toast.
        assertEquals("请选择证章类型", ShadowToast.getTextOfLatestToast());

        click(search, R.id.ll_card_type);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 is clicked with the row view its adapter builds, so the dialog's listener gets a
        // real row; that item is 动物A证.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("动物A证", text(search, R.id.tv_card_type));
        ((EditText) search.findViewById(R.id.et_search)).setText("QC-9602");
        click(search, R.id.btn_search);
        Intent next = started(search);
        // With a type and a certificate number, the search hands off to the A card list, passing
        // its criteria as extras.
        assertEquals(AnimalCardAListActivity.class.getName(), next.getComponent().getClassName());

        Activity cards = start(AnimalCardAListActivity.class, next.getExtras());
        int row = rowWith(cards, R.id.tv_quarantine_certificate_no, "QC-9602");
        // The row must be found before its animal text is read.
        assertTrue(row >= 0);
        assertEquals("quarantine 牛", rowText(cards, row, R.id.tv_animal));
    }
}
