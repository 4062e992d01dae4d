/*
 * Robolectric tests of signing in from the OA menu and of the sign history. The first test opens
 * the sign screen from the menu and enters a unique address. It answers the position request by
 * running BaiduPositionActivity itself and feeding the result back. It then checks the attendance
 * list and the sign history, both opened from the same menu. The second test checks the history of
 * a logged-in user who has not signed in this test.
 */
package com.pelranix.ui.sign;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.office;
import static com.pelranix.ui.user.OfficeScreens.recyclerRow;
import static com.pelranix.ui.user.OfficeScreens.recyclerRowText;
import static com.pelranix.ui.user.OfficeScreens.recyclerRows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.ui.baiduPosition.BaiduPositionActivity;
import com.pelranix.ui.sign.historyList.HistorySignListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignTest {

    /**
     * The OA menu's sign entry signs the user in with an address and a confirmed position; the
     * record shows in the attendance list, which holds the user's signs alone, and, kept by the
     * stand-in, in the sign history.
     */
    @Test
    public void signInIsListedAndKept() {
        login();
        // nanoTime makes the address unique, so row 0 showing it proves it is this run's record.
        String place = "南宁市青秀区" + System.nanoTime();
        Activity menu = start(OAMenuActivity.class, null);
        recyclerRow(menu, OAItem.SIGN.ordinal()).performClick();
        Activity sign = next(menu);
        // The attendance list is loaded before signing, so its rows can be checked afterward.
        waitFor(() -> recyclerRows(sign) > 0);

        ((EditText) sign.findViewById(R.id.et_address)).setText(place);
        // Signing asks for a position with startActivityForResult, and the position screen is
        // started here with that request's extras.
        sign.findViewById(R.id.btn_sign).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(sign).getNextStartedActivityForResult();
        Activity position = start(BaiduPositionActivity.class, asked.intent.getExtras());
        ((EditText) position.findViewById(R.id.et_position)).setText("108.366,22.817");
        position.findViewById(R.id.btn_position_ok).performClick();
        // Passes the position screen's result code and intent back to the sign screen, as a
        // finished activity result would.
        shadowOf(sign).receiveResult(asked.intent, shadowOf(position).getResultCode(),
                shadowOf(position).getResultIntent());
        // Waits for both the success toast and the new record at the top of the list, since they
        // arrive after the request answers.
        waitFor(() -> "签到成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                && place.equals(recyclerRowText(sign, 0, R.id.tv_address)));
        assertEquals(place, recyclerRowText(sign, 0, R.id.tv_address));
        String me = AppContext.getInstance().getLoginUser().getEmployeeName();
        // Every attendance row's title must start with the user's name and "-", so only this
        // user's signs are listed.
        for (int i = 0; i < recyclerRows(sign); i++) {
            assertTrue(recyclerRowText(sign, i, R.id.tv_title).startsWith(me + "-"));
        }

        // The history stays on the menu and shows the new record first, as the user's sign-in.
        recyclerRow(menu, OAItem.SIGN_HISTORY.ordinal()).performClick();
        Activity history = next(menu);
        waitFor(() -> recyclerRows(history) > 0);
        assertEquals(HistorySignListActivity.class, history.getClass());
        assertEquals(place, recyclerRowText(history, 0, R.id.tv_address));
        assertEquals(AppContext.getInstance().getLoginUser().getEmployeeName() + "-签到",
                recyclerRowText(history, 0, R.id.tv_title));
    }

    /** The OA menu's sign history lists the user's own signs alone: the seed admin's one sign-in. */
    @Test
    public void historyListsTheUsersOwnSigns() {
        login();
        Activity history = office(OAItem.SIGN_HISTORY);
        waitFor(() -> recyclerRows(history) > 0);
        // Exactly one row: the logged-in user's single sign-in, with no sign from another test.
        assertEquals(1, recyclerRows(history));
        assertEquals(AppContext.getInstance().getLoginUser().getEmployeeName() + "-签到",
                recyclerRowText(history, 0, R.id.tv_title));
    }
}
