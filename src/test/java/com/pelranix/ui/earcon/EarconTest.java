/*
 * Robolectric tests of the ear tag searches. The origin search and the wear identity search each
 * refuse bad input with a toast, then find a tag put on the server and show its fields. unique
 * supplies a numeric code that is reused as id, guid and tag suffix, so each run's record is new.
 */
package com.pelranix.ui.earcon;

import static com.pelranix.ui.stockYards.StockYardsScreens.click;
import static com.pelranix.ui.stockYards.StockYardsScreens.login;
import static com.pelranix.ui.stockYards.StockYardsScreens.next;
import static com.pelranix.ui.stockYards.StockYardsScreens.record;
import static com.pelranix.ui.stockYards.StockYardsScreens.start;
import static com.pelranix.ui.stockYards.StockYardsScreens.text;
import static com.pelranix.ui.stockYards.StockYardsScreens.unique;
import static com.pelranix.ui.stockYards.StockYardsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.pelranix.R;
import com.pelranix.ui.earcon.wearIdentityDetail.WearIdentitySearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class EarconTest {

    /** An empty ear tag is refused; a tag opens its origin: who wore it and its immunity. */
    @Test
    public void originSearchShowsDetail() {
        ApiServer server = login();
        // The code is parsed as a long for the id, so unique must return digits only.
        String code = unique();
        server.put("Earcon", record("id", Long.parseLong(code), "guid", code, "earmarkcode", "耳标" + code,
                "animalowner", "畜主" + code));
        Activity search = start(EarconOriginSearchActivity.class, null);
        // An empty search must only toast, not open a screen.
        click(search, R.id.btn_search);
        assertEquals("请输入耳标号", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText("耳标" + code);
        click(search, R.id.btn_search);
        // A valid tag opens the origin detail, which counts as filled once the owner field shows
        // the stored value.
        Activity detail = next(search);
        waitFor(() -> ("畜主" + code).equals(text(detail, R.id.tv_animalowner)));
        assertEquals("耳标" + code, text(detail, R.id.tv_earmarkcode));
    }

    /** A tag of other than 15 digits is refused; a tag opens its wear identity; without the scanning app the scan says so. */
    @Test
    public void wearIdentityShowsAndScanNeedsApp() {
        ApiServer server = login();
        String code = unique();
        // The prefix has nine digits, so the tag meets the 15-digit rule only when code has six.
        String tag = "450100000" + code;
        server.put("Earcon", record("id", Long.parseLong(code), "guid", code, "earmarkcode", tag, "applyid", "申请" + code));
        Activity search = start(WearIdentitySearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_search)).setText(code);
        click(search, R.id.btn_search);
        // The refused search still opens a next screen, and the rest of the test runs on that
        // screen.
        Activity refused = next(search);
        assertEquals("请输入15位耳标号", ShadowToast.getTextOfLatestToast());

        ((EditText) refused.findViewById(R.id.et_search)).setText(tag);
        click(refused, R.id.btn_search);
        waitFor(() -> ("申请" + code).equals(text(refused, R.id.tv_applyid)));
        assertEquals("申请" + code, text(refused, R.id.tv_applyid));

        // Without the scanning app, the scan button shows a dialog instead of starting a scan.
        click(refused, R.id.btn_scan);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
