package com.pelranix.ui.drug;

import static com.pelranix.ui.drug.DrugScreens.login;
import static com.pelranix.ui.drug.DrugScreens.record;
import static com.pelranix.ui.drug.DrugScreens.start;
import static com.pelranix.ui.drug.DrugScreens.text;
import static com.pelranix.ui.drug.DrugScreens.waitFor;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.addCheckers;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.clickRow;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.next;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rowText;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rowWith;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.ui.feedMill.safeProduct.detail.FeedMillSafeProductDetailActivity;
import com.pelranix.ui.safeProduct.list.SafeProductHandleListActivity;
import com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.detail.VeterinaryMedicinesFactorySafeProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;


import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SafeProductTest {

    /**
     * Builds a check record of the given enterprise type and name. Its checkGuid is SC plus the
     * nanosecond clock mod 1000000, so a clock ending in 4123456 gives SC123456. The operate field
     * holds two values split by a bar.
     */
    private static Map<String, Object> check(String type, String name) {
        String guid = "SC" + System.nanoTime() % 1000000;
        return record("checkGuid", guid, "enterpriseType", type, "enterpriseName", name, "code", "AQ" + type,
                "director", "孙八", "tel", "0771-5550888", "address", "高新区", "licenseNumber", "许可" + type,
                "operate", "配合饲料|浓缩饲料", "checkDate", "2026-12-04", "otherQuestion", "台账不全", "term", "7天",
                "rectify", "补齐台账", "status", "1", "editorId", "A001", "sign", "", "checkList", new ArrayList<>(),
                "checkerList", new ArrayList<>());
    }

    /** A feed mill's safe production check opened from the to-do list shows its record. */
    @Test
    public void feedMillCheckShowsRecord() {
        ApiServer server = login();
        // Enterprise type 14 is paired with the feed mill detail here, and 16 below with the
        // vet-medicine factory detail.
        Map<String, Object> r = server.put("SafeProduction", check("14", "南宁饲料厂"));
        Bundle extras = new Bundle();
        // The detail reads the check by the checkGuid that check built, passed as the guid extra.
        extras.putString("guid", String.valueOf(r.get("checkGuid")));
        Activity detail = start(FeedMillSafeProductDetailActivity.class, extras);
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("南宁饲料厂", text(detail, R.id.tv_title));
        // The stored operate value has its bar shown as 、, so the detail splits the field and
        // rejoins it.
        assertEquals("配合饲料、浓缩饲料", text(detail, R.id.tv_enterprise_type));
        assertEquals("7天", text(detail, R.id.tv_deadline));
    }

    /**
     * The seed's feed-mill check in the safe-production to-do list, changed (修改) by its editor: the detail shows the
     * 负责人, licence and check date written.
     */
    @Test
    public void seedFeedMillCheckShowsWhatItsChangeWrote() {
        // Only seed data is used, so nothing is put; the row is found by its enterprise name
        // rather than by position.
        login();
        Activity todo = start(SafeProductHandleListActivity.class, null);
        clickRow(todo, rowWith(todo, R.id.tv_title, "南宁市金穗饲料有限公司"));
        Activity detail = next(todo);
        assertEquals(FeedMillSafeProductDetailActivity.class, detail.getClass());
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        // btn_update opens the change form; its person field is filled from the record after
        // start, so the test waits for it before typing.
        detail.findViewById(R.id.btn_update).performClick();
        Activity form = next(detail);
        waitFor(() -> ((EditText) form.findViewById(R.id.et_person)).getText().length() > 0);
        ((EditText) form.findViewById(R.id.et_person)).setText("蒙志华");
        ((EditText) form.findViewById(R.id.et_license)).setText("桂饲证(2026)01009");
        // The date row opens a picker dialog, which is accepted unchanged with its positive
        // button; the looper is idled so the chosen date reaches tv_date before it is read.
        form.findViewById(R.id.rl_date).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The date is read back rather than fixed, because it comes from the dialog's default, and
        // the reopened detail must show the same text.
        String date = text(form, R.id.tv_date);
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));

        // A new detail with the first one's extras reloads the check from the server, so the
        // asserts see what the save stored.
        Activity again = start(FeedMillSafeProductDetailActivity.class, detail.getIntent().getExtras());
        waitFor(() -> text(again, R.id.tv_title).length() > 0);
        assertEquals("蒙志华", text(again, R.id.tv_person));
        assertEquals("桂饲证(2026)01009", text(again, R.id.tv_license));
        assertEquals(date, text(again, R.id.tv_date));
    }

    /** A vet-medicine factory's safe production check opened from the to-do list shows its record. */
    @Test
    public void vetMedicineFactoryCheckShowsRecord() {
        ApiServer server = login();
        Map<String, Object> r = server.put("SafeProduction", check("16", "华南兽药厂"));
        Bundle extras = new Bundle();
        extras.putString("guid", String.valueOf(r.get("checkGuid")));
        Activity detail = start(VeterinaryMedicinesFactorySafeProductDetailActivity.class, extras);
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("华南兽药厂", text(detail, R.id.tv_title));
        assertEquals("台账不全", text(detail, R.id.tv_content));
    }

    /** The titles of the safe-production to-do list of the seed user so logged in. */
    private static List<String> todo(String user, String password) {
        // Logs in as that user, and later screens in the calling test run as that user.
        TestServer.login(user, password);
        Activity todo = start(SafeProductHandleListActivity.class, null);
        List<String> titles = new ArrayList<>();
        // No wait comes before the loop, so the titles are those present once start returns.
        for (int i = 0; i < rows(todo); i++) {
            titles.add(rowText(todo, i, R.id.tv_title));
        }
        return titles;
    }

    /** Confirms (确认) the check of that name from the user's to-do; its detail as it then shows. */
    private static Activity confirm(String user, String password, String name) {
        todo(user, password);
        // A fresh list is started so that the row lookup sees that user's to-do.
        Activity todo = start(SafeProductHandleListActivity.class, null);
        clickRow(todo, rowWith(todo, R.id.tv_title, name));
        Activity detail = next(todo);
        // Waiting for the confirm button to show also waits for the detail to load before the
        // button is tapped.
        waitFor(() -> detail.findViewById(R.id.btn_sure).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btn_sure).performClick();
        // The 办理成功 toast marks the confirm as handled; the detail is returned so callers can check
        // btn_download on it.
        waitFor(() -> "办理成功".equals(ShadowToast.getTextOfLatestToast()));
        return detail;
    }

    /** A feed mill's check not yet done, of a name that starts so, for those checkers; its name. */
    private static String pending(ApiServer server, String name, Object... checkers) {
        // The name gets a suffix from the clock mod 100000, for example a clock ending in 4521
        // gives the name plus 4521, so each run's check is new and found by its full name.
        Map<String, Object> r = check("14", name + System.nanoTime() % 100000);
        // Status 0 marks the check as not yet done, in place of the status 1 that check sets.
        r.put("status", "0");
        // organizationName mirrors enterpriseName, and type mirrors the enterprise type, so both
        // sets of fields carry the same values.
        r.put("organizationName", r.get("enterpriseName"));
        r.put("type", "14");
        r.put("checkerList", Arrays.asList(checkers));
        Map<String, Object> stored = server.put("SafeProduction", r);
        // checkGuid is set to the guid the server assigned, on the map that put returned.
        stored.put("checkGuid", stored.get("guid"));
        return String.valueOf(stored.get("enterpriseName"));
    }

    /**
     * The to-do offers a check to its checkers until each has confirmed it, and to no one else; the check is done (下载)
     * once all of them have.
     */
    @Test
    public void aCheckIsDoneOnceEveryCheckerHasConfirmed() {
        // Two checkers, A001 and C001, both start at status 0; the logins used below confirm as
        // these two in turn.
        String name = pending(login(), "两人检查饲料厂", record("userGuid", "A001", "name", "韦国强", "status", "0"),
                record("userGuid", "C001", "name", "黄丽华", "status", "0"));
        // After the first confirm, download stays hidden because one checker is still pending.
        assertEquals(View.GONE, confirm("admin", "admin123", name).findViewById(R.id.btn_download).getVisibility());
        // The inspector login is on neither checker list, so its to-do must show neither this
        // check nor the seed's feed mill check.
        List<String> inspector = todo("inspector", "inspect123");
        assertFalse(inspector.toString(), inspector.contains(name) || inspector.contains("南宁市金穗饲料有限公司"));
        // The second confirm completes the check, so download shows and the check leaves that
        // user's to-do.
        assertEquals(View.VISIBLE, confirm("cityadmin", "city123", name).findViewById(R.id.btn_download).getVisibility());
        assertFalse(todo("cityadmin", "city123").contains(name));
    }

    /** A checker added (添加检查人员) on a check's 修改 and saved gets the check in the to-do. */
    @Test
    public void aCheckerAddedOnChangeGetsTheCheck() {
        // There is only one checker at first; the second is added through the change form.
        String name = pending(login(), "加人检查饲料厂", record("userGuid", "A001", "name", "韦国强", "status", "0"));
        Activity todo = start(SafeProductHandleListActivity.class, null);
        clickRow(todo, rowWith(todo, R.id.tv_title, name));
        // addCheckers works on the detail opened from the row: it adds the named checker on change
        // and saves.
        addCheckers(next(todo), name, "黄丽华");
        // The added checker's to-do now lists the check, which only the save could have added.
        assertTrue(todo("cityadmin", "city123").contains(name));
    }

    /** A checker's 确认 shows on the check when it was confirmed (确认时间). */
    @Test
    public void aConfirmShowsItsTime() {
        String name = pending(login(), "确认时间饲料厂", record("userGuid", "A001", "name", "韦国强", "status", "0"));
        // The confirm's detail extras start a fresh detail, so the checker list is reloaded after
        // the confirm.
        Activity detail = start(FeedMillSafeProductDetailActivity.class, confirm("admin", "admin123", name).getIntent().getExtras());
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        // Row 0 of the checker list is the only checker, the one who confirmed.
        View row = ((RecyclerView) detail.findViewById(R.id.recyclerview_checker)).getChildAt(0);
        String shown = ((TextView) row.findViewById(R.id.tv_desc)).getText().toString();
        // The text must be the label followed by a yyyy-MM-dd HH:mm:ss time; any other shape fails
        // with the shown text as the message.
        assertTrue(shown, shown.matches("确认时间:\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }
}
