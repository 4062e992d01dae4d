/*
 * Runs the address book under Robolectric against the ApiServer that login() starts. It puts one
 * contact with a unique name on the server and opens the list screen, then opens search through
 * its menu item. An empty search must only show a prompt toast, and a search by the name must open
 * a results screen that lists that contact alone, with its phone number.
 */
package com.pelranix.ui.user;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.recyclerRowText;
import static com.pelranix.ui.user.OfficeScreens.recyclerRows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.pelranix.R;
import com.pelranix.ui.user.addressBook.AddressBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    /** The address book lists the contacts; its search refuses no text and finds one by name. */
    @Test
    public void searchFindsTheContact() {
        ApiServer server = login();
        // The nanoTime suffix keeps this name from matching any seed contact or one left by an
        // earlier run, so the search can expect exactly one hit.
        String name = "王五" + System.nanoTime();
        server.put("User", record("name", name, "tel", "13800000001", "department", "办公室", "remark", "值班"));
        Activity list = start(AddressBookListActivity.class, new Bundle());
        waitFor(() -> recyclerRows(list) > 1);

        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_search));
        Activity search = next(list);
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        // Runs the main looper's pending post that ButterKnife needs to turn clicks on again after
        // the first click; without it the second click on btn_search would be dropped.
        ShadowLooper.idleMainLooper();
        ((EditText) search.findViewById(R.id.et_search)).setText(name);
        search.findViewById(R.id.btn_search).performClick();

        // Takes the results screen from the search screen's last started intent and starts it with
        // the extras that intent carries.
        Activity found = next(search);
        waitFor(() -> recyclerRows(found) > 0);
        // Exactly one row is expected because only the contact put above carries this suffixed
        // name.
        assertEquals(1, recyclerRows(found));
        assertEquals(name, recyclerRowText(found, 0, R.id.tv_title));
        assertEquals("13800000001", recyclerRowText(found, 0, R.id.tv_tel));
    }
}
