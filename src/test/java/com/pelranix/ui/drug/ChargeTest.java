/*
 * Drives the charge screens end to end under Robolectric against the logged-in test server. The
 * first test seeds two submitted charges and opens the first list row, which shows the charge put
 * second. It then confirms that charge and checks that only the other one remains on a freshly
 * started list. The second test fills a new charge form for a given enterprise, saves it, finds it
 * through the API list call by its illegal-act text, and opens its detail. Both use DrugScreens to
 * start screens, read rows and idle the main looper until asynchronous answers arrive.
 */
package com.pelranix.ui.drug;

import static com.pelranix.ui.drug.DrugScreens.login;
import static com.pelranix.ui.drug.DrugScreens.open;
import static com.pelranix.ui.drug.DrugScreens.record;
import static com.pelranix.ui.drug.DrugScreens.rowText;
import static com.pelranix.ui.drug.DrugScreens.rows;
import static com.pelranix.ui.drug.DrugScreens.start;
import static com.pelranix.ui.drug.DrugScreens.text;
import static com.pelranix.ui.drug.DrugScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ChargeItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.ui.drug.charge.detail.ChargeDetailActivity;
import com.pelranix.ui.drug.charge.edit.ChargeEditActivity;
import com.pelranix.ui.drug.charge.handleList.ChargeHandleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    /** The to-do tab's charge list shows a submitted charge; its detail confirms it, and it leaves the list. */
    @Test
    public void handleListOpensChargeAndConfirmsIt() {
        ApiServer server = login();
        // This charge carries only what the list row reads; it is the one expected to remain after
        // the other is confirmed.
        server.put("Charge", record("companyName", "良庆兽药店", "editorGuid", "A001", "status", "2"));
        // This charge carries the fields its detail shows, including an HTML remark and one
        // checker. The checker list is copied into an ArrayList so the record holds a mutable list
        // rather than the fixed singleton.
        server.put("Charge", record("companyName", "江南兽药店", "checkTime", "2026-12-01", "editor", "韦国强",
                "editorGuid", "A001", "status", "2", "remark", "<p>责令整改</p>", "reformType", "立即",
                "checkerList", new ArrayList<>(Collections.singletonList(record("name", "韦国强", "lawNo", "F000", "userGuid", "A001", "status", "1")))));
        Activity list = start(ChargeHandleListActivity.class, null);
        // rows stays 0 until the adapter has received the server's answer.
        waitFor(() -> rows(list) > 0);
        assertEquals(2, rows(list));
        // The assertion expects the charge put second at row 0, which is the row the open call
        // below taps.
        assertEquals("江南兽药店", rowText(list, 0, R.id.tv_title));

        Activity detail = open(list, 0);
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("江南兽药店", text(detail, R.id.tv_title));
        // The confirm tap is expected to end in the "确认成功" toast and the detail finishing, which
        // the next two lines wait for and check.
        detail.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());

        // A new list screen reloads from the server, so the confirmed charge's absence shows its
        // state changed there, not only on the old screen.
        Activity again = start(ChargeHandleListActivity.class, null);
        waitFor(() -> rows(again) > 0);
        assertEquals(1, rows(again));
        assertEquals("良庆兽药店", rowText(again, 0, R.id.tv_title));
    }

    /** A charge started from a picked enterprise is saved with its form values; its detail shows the penalty as its creator's. */
    @Test
    public void newChargeIsSaved() {
        // The returned server is not kept; the saved charge is read back through ApiManager
        // instead.
        login();
        Bundle extras = new Bundle();
        // sid, title and companyType describe the enterprise the edit screen is opened for; title
        // is expected in tv_title, as asserted below.
        extras.putString("sid", "368");
        extras.putString("title", "青秀兽药店");
        extras.putString("companyType", "2");
        Activity edit = start(ChargeEditActivity.class, extras);
        assertEquals("青秀兽药店", text(edit, R.id.tv_title));
        ((EditText) edit.findViewById(R.id.et_illegal)).setText("无证经营兽药");
        ((EditText) edit.findViewById(R.id.et_content)).setText("罚款五千元");
        edit.findViewById(R.id.btn_save).performClick();
        // Saving is expected to finish the edit screen, so its isFinishing is polled.
        waitFor(edit::isFinishing);

        AtomicReference<ResultBean<PageBean<ChargeItem>>> found = new AtomicReference<>();
        // The first argument is the text typed into et_illegal, and the list call runs with the
        // logged-in user's id and token. subscribe stores the answer in found for waitFor to poll.
        ApiManager.getInstance().getChargeList("无证经营兽药", "1", "20", String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(found::set);
        waitFor(() -> found.get() != null);
        assertEquals(0, found.get().getRet());
        // Exactly one item back means the new charge is the only one holding that text.
        assertEquals(1, found.get().getResult().getItems().size());

        Bundle guid = new Bundle();
        guid.putString("guid", found.get().getResult().getItems().get(0).getGuid());
        Activity detail = start(ChargeDetailActivity.class, guid);
        WebView content = detail.findViewById(R.id.web_content);
        // The detail writes its content with loadDataWithBaseURL, so the shadow's last such call
        // is polled until one has been made.
        waitFor(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("罚款五千元"));
        // The delete button is expected visible on a charge the logged-in user just saved.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_del).getVisibility());
    }
}
