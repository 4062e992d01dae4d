package com.pelranix.ui.main;

import static com.pelranix.ui.start.StartScreens.loggedIn;
import static com.pelranix.ui.start.StartScreens.start;
import static com.pelranix.ui.start.StartScreens.startedOf;
import static com.pelranix.ui.start.StartScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.AppManager;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.ui.main.update.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The main screen: its tabs, the to-do counts from the server, and a menu entry opening its screen. */
    @Test
    public void tabsBadgesAndMenuEntry() {
        loggedIn("main1");
        AppManager.getAppManager().finishAllActivity();
        MainActivity main = start(MainActivity.class, null);
        assertEquals(main, AppManager.getActivity(MainActivity.class));
        assertEquals("待办", ((TextView) main.findViewById(R.id.tv_nav_title)).getText().toString());
        TextView badge = main.findViewById(R.id.tv_dealt_dot);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertTrue(Integer.parseInt(badge.getText().toString()) > 0);

        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> main.findViewById(R.id.tv_tel) != null);
        assertEquals("0771-5550100", ((TextView) main.findViewById(R.id.tv_tel)).getText().toString());

        main.findViewById(R.id.entry_oa).performClick();
        Intent oa = startedOf(main, OAMenuActivity.class);
        assertNotNull(oa);
        OAMenuActivity menu = start(OAMenuActivity.class, oa);
        RecyclerView grid = menu.findViewById(R.id.recyclerView);
        assertEquals(OAItem.values().length, grid.getAdapter().getItemCount());
    }

    /**
     * The seed admin opens every item of the office menu; the exam link, a page of the stand-in, asks
     * before the browser.
     */
    @Test
    public void seedAdminOpensEveryOfficeItem() {
        TestServer.login();
        MainActivity main = start(MainActivity.class, null);
        assertTrue(AppContext.get("exam", "").endsWith("files/third/exam.html"));
        main.findViewById(R.id.entry_oa).performClick();
        OAMenuActivity menu = start(OAMenuActivity.class, startedOf(main, OAMenuActivity.class));
        RecyclerView grid = menu.findViewById(R.id.recyclerView);
        // The grid relies on its parent to scroll: lay all of its rows out at once.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 5000);
        for (OAItem item : OAItem.values()) {
            ShadowToast.reset();
            grid.findViewHolderForAdapterPosition(item.ordinal()).itemView.performClick();
            assertNull(item.name(), ShadowToast.getTextOfLatestToast());
            if (item.getClz() == null) {
                Dialog ask = ShadowDialog.getLatestDialog();
                assertEquals("此链接将跳转至浏览器,是否打开?",
                        ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
                continue;
            }
            Intent opened = startedOf(menu, item.getClz());
            assertNotNull(item.name(), opened);
            assertFalse(item.name(), start(item.getClz().asSubclass(Activity.class), opened).isFinishing());
        }
    }

    /** The update check opens the prompt only once a release is put into the stand-in, and shows the release. */
    @Test
    public void updatePromptOnlyForAPutRelease() {
        loggedIn("main2");
        MainActivity seedOnly = start(MainActivity.class, null);
        assertNull(startedOf(seedOnly, UpdateActivity.class));

        Map<String, Object> version = new HashMap<>();
        version.put("description", "新版本说明");
        version.put("download_url", "files/seed/sample.txt");
        TestServer.start().put("AppVersion", version);
        MainActivity main = start(MainActivity.class, null);
        Intent[] update = new Intent[1];
        waitFor(() -> (update[0] = startedOf(main, UpdateActivity.class)) != null && update[0].hasExtra("version"));
        UpdateActivity prompt = start(UpdateActivity.class, update[0]);
        assertEquals("新版本说明", ((TextView) prompt.findViewById(R.id.tv_update_info)).getText().toString());
    }
}
