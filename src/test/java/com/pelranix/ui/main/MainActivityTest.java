package com.pelranix.ui.main;

import static com.pelranix.ui.start.StartScreens.loggedIn;
import static com.pelranix.ui.start.StartScreens.start;
import static com.pelranix.ui.start.StartScreens.startedOf;
import static com.pelranix.ui.start.StartScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppManager;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.ui.main.update.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** The update check asks the server and shows its answer in the update prompt. */
    @Test
    public void updateCheckShowsServerAnswer() {
        loggedIn("main2");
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
