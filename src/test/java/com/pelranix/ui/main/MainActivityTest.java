/*
 * Exercises the main screen under Robolectric: a logged-in user and records put on the test
 * server, then checks of the to-do badges, the tabs, the office menu and the update prompt. Each
 * test starts activities, waits for asynchronous loads with waitFor, and follows navigation by
 * taking the Intent that one activity started (startedOf) and starting the target with it. The
 * to-do badge tv_dealt_dot is the total the tests reason about. They compare it with the per-list
 * dots and watch it fall when an item is handled or a mail is read.
 */
package com.pelranix.ui.main;

import static com.pelranix.ui.start.StartScreens.loggedIn;
import static com.pelranix.ui.start.StartScreens.start;
import static com.pelranix.ui.start.StartScreens.startedOf;
import static com.pelranix.ui.start.StartScreens.waitFor;
import static com.pelranix.ui.user.OfficeScreens.list;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.AppManager;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SuperviseHandleItem;
import com.pelranix.bean.Update;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.ui.circular.top.TopNewsTabFragment;
import com.pelranix.ui.email.inbox.newList.NewInboxListActivity;
import com.pelranix.ui.main.update.DownloadService;
import com.pelranix.ui.main.update.UpdateActivity;
import com.pelranix.ui.supervise.list.SuperviseHandleListActivity;
import com.pelranix.ui.supervisionOpinion.handleDetail.SupervisionOpinionHandleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The main screen: its tabs, the to-do counts (what each to-do list answers the user; handling a supervision
     * lowers its count), and a menu entry opening its screen.
     */
    @Test
    public void tabsBadgesAndMenuEntry() {
        // me supplies the employeeId that the checker entries below are tied to, so those items
        // count as this user's.
        Map<String, Object> me = loggedIn("main1");
        ApiServer server = TestServer.start();
        // One open safe-production check lists this user as a pending checker, so tv_safe_dot
        // should read 1.
        server.put("SafeProduction", record("organizationName", "城北饲料厂", "status", "0",
                "checkerList", Collections.singletonList(record("userGuid", me.get("employeeId"), "status", "0"))));
        // Two type-9 supervisions in status 2 list this user as checker and count. The status-1
        // one with no checkers does not, so the supervision dot reads 2.
        server.put("Supervision", record("type", "9", "organizationName", "城南监督所",
                "status", "2", "escortSign", "", "checkList", new ArrayList<>(),
                "checkerList", Collections.singletonList(record("userGuid", me.get("employeeId"), "status", "0"))));
        server.put("Supervision", record("type", "9", "organizationName", "城东监督所", "status", "2",
                "checkerList", Collections.singletonList(record("userGuid", me.get("employeeId"), "status", "0"))));
        server.put("Supervision", record("type", "9", "organizationName", "城西监督所", "status", "1"));
        // Only the mail to 测试用户 is expected to count; the one to 李四 is someone else's, so the mail
        // dot reads 1.
        server.put("Email", record("title", "通知", "receiver", "测试用户", "readTag", "0"));
        server.put("Email", record("title", "别人的", "receiver", "李四", "readTag", "0"));
        server.put("Document", record("officialTitle", "公文", "recipient", "测试用户"));
        // Clears activities left registered, so getActivity below can only return the screen
        // started next.
        AppManager.getAppManager().finishAllActivity();
        MainActivity main = start(MainActivity.class, null);
        assertEquals(main, AppManager.getActivity(MainActivity.class));
        assertEquals("待办", ((TextView) main.findViewById(R.id.tv_nav_title)).getText().toString());
        TextView badge = main.findViewById(R.id.tv_dealt_dot);
        TextView supervision = main.findViewById(R.id.tv_supervision_dot);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The three dots asserted below give 2 + 1 + 1 = 4 of the badge's 5; the fifth comes from
        // a list not checked here.
        assertEquals("5", badge.getText().toString());
        assertEquals("2", supervision.getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_email_dot)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_safe_dot)).getText().toString());

        main.findViewById(R.id.rl_supervision).performClick();
        SuperviseHandleListActivity list = start(SuperviseHandleListActivity.class, startedOf(main, SuperviseHandleListActivity.class));
        ListView rows = list.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter() != null && ((ListBaseAdapter<?>) rows.getAdapter()).getDataSize() > 1);
        // Row order is not fixed, so whichever row holds 城南监督所 is tapped.
        int row = "城南监督所".equals(((SuperviseHandleItem) rows.getAdapter().getItem(0)).getOrganizationName()) ? 0 : 1;
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        SupervisionOpinionHandleDetailActivity handle = start(SupervisionOpinionHandleDetailActivity.class,
                startedOf(list, SupervisionOpinionHandleDetailActivity.class));
        waitFor(() -> ((TextView) handle.findViewById(R.id.tv_title)).getText().length() > 0);
        assertEquals("城南监督所", ((TextView) handle.findViewById(R.id.tv_title)).getText().toString());
        // Submitting handles the supervision; on the main screen still alive behind it, the dot
        // falls from 2 to 1 and the badge from 5 to 4.
        handle.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "1".equals(supervision.getText().toString()));
        assertEquals("1", supervision.getText().toString());
        assertEquals("4", badge.getText().toString());

        main.findViewById(R.id.tab_me).performClick();
        // The me tab's views are waited for before tv_tel is read.
        waitFor(() -> main.findViewById(R.id.tv_tel) != null);
        assertEquals("0771-5550100", ((TextView) main.findViewById(R.id.tv_tel)).getText().toString());

        main.findViewById(R.id.entry_oa).performClick();
        Intent oa = startedOf(main, OAMenuActivity.class);
        assertNotNull(oa);
        OAMenuActivity menu = start(OAMenuActivity.class, oa);
        RecyclerView grid = menu.findViewById(R.id.recyclerView);
        // The OA menu grid should show one cell per OAItem constant.
        assertEquals(OAItem.values().length, grid.getAdapter().getItemCount());
    }

    /**
     * The main screen recreated (the phone turned): its badge follows a mail read from its to-do tab afterwards, and
     * its news tab shows the news alone, with no to-do tab left over from before.
     */
    @Test
    public void recreatedMainScreenShowsOneTabAndItsBadgeFollows() {
        loggedIn("main3");
        TestServer.start().put("Email", record("title", "通知", "receiver", "测试用户", "readTag", "0"));
        AppManager.getAppManager().finishAllActivity();
        // recreate replaces the activity instance, so the object that start returned is stale; the
        // live one is fetched from AppManager once the server has settled.
        start(MainActivity.class, null).recreate();
        TestServer.settle();
        MainActivity main = (MainActivity) AppManager.getActivity(MainActivity.class);
        TextView badge = main.findViewById(R.id.tv_dealt_dot);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The expected badge after reading one unread mail, worked from whatever count loaded; for
        // example, 3 becomes 2.
        String fewer = String.valueOf(Integer.parseInt(badge.getText().toString()) - 1);
        main.findViewById(R.id.rl_email).performClick();
        NewInboxListActivity inbox = start(NewInboxListActivity.class, startedOf(main, NewInboxListActivity.class));
        waitFor(() -> rows(inbox) > 0);
        // Opening the first mail is what should mark it read and lower the badge.
        list(inbox).performItemClick(null, 0, 0);
        next(inbox);
        waitFor(() -> fewer.equals(badge.getText().toString()));
        assertEquals(fewer, badge.getText().toString());
        main.findViewById(R.id.tab_news).performClick();
        TestServer.settle();
        // After the switch, exactly one visible fragment may sit in fl_main_content, and it must
        // be the news tab. A to-do fragment kept through the recreation would make this list
        // longer.
        assertEquals(Collections.singletonList(TopNewsTabFragment.class), main.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f.isVisible() && f.getId() == R.id.fl_main_content).map(Object::getClass)
                .collect(Collectors.toList()));
    }

    /** The city admin's to-do badge adds up the rows that its to-do tab shows (no documents row outside 450000). */
    @Test
    public void cityAdminBadgeEqualsTheRowsShown() {
        // Puts an unread mail on the server before cityadmin logs in, so the email dot has
        // something to count.
        TestServer.start().put("Email", record("title", "通知", "receiver", "黄丽华", "readTag", "0"));
        TestServer.login("cityadmin", "city123");
        MainActivity main = start(MainActivity.class, null);
        TextView badge = main.findViewById(R.id.tv_dealt_dot);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        int shown = 0;
        // A hidden dot adds 0 because isShown is false when it or a parent is not visible; shown
        // dots add their numbers, so dots of 1 and 2 must make the badge read 3.
        for (int id : new int[]{R.id.tv_ap_dot, R.id.tv_supervision_dot, R.id.tv_email_dot, R.id.tv_quarantine_dot,
                R.id.tv_drug_sample_dot, R.id.tv_charge_dot, R.id.tv_safe_dot}) {
            TextView dot = main.findViewById(id);
            shown += dot.isShown() ? Integer.parseInt(dot.getText().toString()) : 0;
        }
        assertEquals(String.valueOf(shown), badge.getText().toString());
    }

    /**
     * The seed admin opens every item of the office menu; the exam link, a page of the stand-in, asks
     * before the browser.
     */
    @Test
    public void seedAdminOpensEveryOfficeItem() {
        TestServer.login();
        MainActivity main = start(MainActivity.class, null);
        // The main screen stores the exam link under the key exam as the server URL followed by
        // files/third/exam.html.
        assertEquals(TestServer.start().getUrl() + "files/third/exam.html", AppContext.get("exam", ""));
        main.findViewById(R.id.entry_oa).performClick();
        OAMenuActivity menu = start(OAMenuActivity.class, startedOf(main, OAMenuActivity.class));
        RecyclerView grid = menu.findViewById(R.id.recyclerView);
        // The grid relies on its parent to scroll: lay all of its rows out at once.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 5000);
        // findViewHolderForAdapterPosition returns null for a position that has no bound view,
        // which is why every row is laid out first.
        for (OAItem item : OAItem.values()) {
            // Reset for each item, so a toast left by the previous item cannot decide this one.
            ShadowToast.reset();
            grid.findViewHolderForAdapterPosition(item.ordinal()).itemView.performClick();
            assertNull(item.name(), ShadowToast.getTextOfLatestToast());
            // An item with no activity class is a link; it must bring up the browser question
            // instead of starting a screen.
            if (item.getClz() == null) {
                Dialog ask = ShadowDialog.getLatestDialog();
                assertEquals("此链接将跳转至浏览器,是否打开?",
                        ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
                continue;
            }
            Intent opened = startedOf(menu, item.getClz());
            assertNotNull(item.name(), opened);
            // The opened screen must start, and stay open, with the Intent that the menu built.
            assertFalse(item.name(), start(item.getClz().asSubclass(Activity.class), opened).isFinishing());
        }
    }

    /** The update check opens the prompt only once a release is put into the stand-in, shows the release, and downloads it once storage is granted. */
    @Test
    public void updatePromptOnlyForAPutRelease() {
        loggedIn("main2");
        // With only the seed data, no UpdateActivity is started.
        MainActivity seedOnly = start(MainActivity.class, null);
        assertNull(startedOf(seedOnly, UpdateActivity.class));

        Map<String, Object> version = new HashMap<>();
        version.put("description", "新版本说明");
        // A relative download_url; the Update in the Intent should carry it joined to the server
        // URL.
        version.put("download_url", "files/seed/sample.txt");
        TestServer.start().put("AppVersion", version);
        MainActivity main = start(MainActivity.class, null);
        Intent[] update = new Intent[1];
        // Writes into a one-element array because a lambda can only capture an effectively final
        // local. It waits until the Intent exists and also carries version.
        waitFor(() -> (update[0] = startedOf(main, UpdateActivity.class)) != null && update[0].hasExtra("version"));
        UpdateActivity prompt = start(UpdateActivity.class, update[0]);
        assertEquals("新版本说明", ((TextView) prompt.findViewById(R.id.tv_update_info)).getText().toString());
        assertEquals(TestServer.start().getUrl() + "files/seed/sample.txt",
                ((Update) update[0].getSerializableExtra("version")).getDownload_url());

        // 升级 off Wi-Fi, confirmed, without the storage permission: the prompt waits for the grant.
        prompt.findViewById(R.id.btn_update).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Not finishing: the prompt holds off the download while the storage permission is
        // missing.
        assertFalse(prompt.isFinishing());
        // The permission is granted on the shadow application first; then the result callback is
        // called by hand, reporting the grant.
        shadowOf(AppContext.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        prompt.onRequestPermissionsResult(0x04, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant, the prompt starts DownloadService and finishes.
        assertEquals(DownloadService.class.getName(), shadowOf(prompt).getNextStartedService().getComponent().getClassName());
        assertTrue(prompt.isFinishing());
    }
}
