/*
 * Robolectric test of the enterprise search. It stores one enterprise whose name is made unique by
 * the nanosecond clock and checks that searching with an empty name is refused by a toast. It then
 * searches by the full name and expects the result list to show that enterprise alone, with its
 * card number.
 */
package com.pelranix.ui.superviseEnterprise;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.rowText;
import static com.pelranix.ui.user.OfficeScreens.rows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.pelranix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SuperviseEnterpriseTest {

    /** The enterprise search refuses an empty name and lists the enterprises of a name. */
    @Test
    public void enterpriseIsSearchedByName() {
        ApiServer server = login();
        // The nanoTime suffix keeps other enterprises from matching the search, which the
        // single-row assertion relies on.
        String name = "邕宁兽药店" + System.nanoTime();
        server.put("Enterprise", record("name", name, "address", "邕宁路9号", "tel", "0771-5550909", "type", "兽药经营",
                "city", "邕宁区", "cardNo", "SY09"));
        Activity search = start(SuperviseEnterpriseSearchActivity.class, null);
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());

        // Pending main-thread work left by the refused search is run before the name is typed in.
        ShadowLooper.idleMainLooper();
        ((EditText) search.findViewById(R.id.et_search)).setText(name);
        search.findViewById(R.id.btn_search).performClick();
        Activity list = next(search);
        waitFor(() -> rows(list) > 0);
        assertEquals(1, rows(list));
        assertEquals(name, rowText(list, 0, R.id.tv_title));
        assertEquals("SY09", rowText(list, 0, R.id.tv_card_no));
    }
}
