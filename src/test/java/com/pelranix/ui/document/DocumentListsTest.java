/*
 * Checks the document lists against ApiServer records created by document. Each record carries a
 * kind and, optionally, the single list action that answers with it. rows polls the main looper
 * and re-lays the RecyclerView until some row texts appear, and open builds a screen from the
 * given intent. The tests cover which list shows which request and kind, the search screen handing
 * its key to the received list, a new office form waiting in the to-do list until handed on, and a
 * shared step shown as the viewer's own.
 */
package com.pelranix.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.bean.User;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.ui.document.detail.base.Doc1Screens;
import com.pelranix.ui.document.detail.base.OfficeFormDetailsTest;
import com.pelranix.ui.document.detail.circulateDocList.CirculateDocListActivity;
import com.pelranix.ui.document.detail.dispatch.list.DispatchListActivity;
import com.pelranix.ui.document.detail.receive.list.ReceiveListActivity;
import com.pelranix.ui.document.detail.receive.list.ReceiveListSearchActivity;
import com.pelranix.ui.document.detail.urgentList.UrgentDocListActivity;
import com.pelranix.ui.document.detail.useCar.detail.UseCarDetailActivity;
import com.pelranix.ui.document.newList.NewDocumentListActivity;
import com.pelranix.ui.documentMenu.DocumentMenuItem;
import com.pelranix.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer;

/**
 * The document lists of the document menu and the to-do tab, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentListsTest {

    /**
     * Set anew by setUp for each test; document writes its records into it.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        Map<String, Object> account = new HashMap<>();
        // The account and the saved user share id, employee name and token, so the lists' requests
        // carry a token the server holds.
        account.put("id", 9201);
        account.put("name", "doc2-lists");
        account.put("employeeName", "Doc Lists");
        account.put("token", "doc2-lists-token");
        server.put("User", account);
        User user = new User();
        user.setId(9201);
        user.setEmployeeName("Doc Lists");
        user.setToken("doc2-lists-token");
        AppContext.getInstance().saveUserInfo(user);
    }

    /** A document row of that kind that only the given list action (null: any) answers with; the stored record. */
    private Map<String, Object> document(String title, String action, String kind) {
        Map<String, Object> r = new HashMap<>();
        r.put("officialID", title);
        r.put("officialTitle", title);
        r.put("officialType", kind);
        r.put("editor", "Doc Lists");
        r.put("acceptTime", "2026/12/01 09:00:00");
        r.put("executeState", "已办结");
        r.put("recipient", "Doc Lists");
        r.put("officialState", "办理");
        r.put("ponderance", "普通");
        r.put("stepName", "拟办");
        // With no action the _in key is left out altogether.
        if (action != null) {
            r.put("_in", Collections.singletonList(action));
        }
        // Returns the stored map. The shared-step test changes fields on it after the put and
        // relies on the server answering with those changes.
        return server.put("Document", r);
    }

    /** The texts of that view of the rows that the screen's list shows once its request is back. */
    private static List<String> rows(Activity screen, int id) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        // Stops as soon as any row has the view. If no row ever appears, it keeps polling for ten
        // seconds and then returns the empty list, leaving the caller's assertion to fail.
        while (titles.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Measure and layout run on every pass, because rows from a response that arrived
            // during idle become children only after a layout.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(id);
                // Children that lack the requested view are skipped rather than failing.
                if (title != null) {
                    titles.add(title.getText().toString());
                }
            }
            Thread.sleep(10);
        }
        return titles;
    }

    /**
     * setup runs the activity through create, start and resume, so its first request has been sent
     * once this returns.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Each list screen, opened as its menu opens it, shows what its own request answers. */
    @Test
    public void eachListShowsTheDocumentsOfItsRequest() throws Exception {
        // Each list class maps to its list action and the kind stored on its row.
        Map<Class<? extends Activity>, String[]> lists = new HashMap<>();
        lists.put(ReceiveListActivity.class, new String[]{"external_list", "来文处理"});
        lists.put(DispatchListActivity.class, new String[]{"dispatch_list", "发文笺"});
        lists.put(UrgentDocListActivity.class, new String[]{"urgent_list", "急办件"});
        lists.put(CirculateDocListActivity.class, new String[]{"circulate_list", "传阅件"});
        lists.put(NewDocumentListActivity.class, new String[]{"myOfficialDocument", "来文处理"});
        for (Map.Entry<Class<? extends Activity>, String[]> list : lists.entrySet()) {
            // Including the action in the title makes each seeded row distinct, so reading the
            // wrong list fails the comparison.
            String title = "doc2 row of " + list.getValue()[0];
            document(title, list.getValue()[0], list.getValue()[1]);
            // The OA menu opens the lists with no extras; the to-do tab opens the new list with an empty bundle.
            Intent intent = new Intent(AppContext.getInstance(), list.getKey());
            if (list.getKey() == NewDocumentListActivity.class) {
                intent.putExtras(new Bundle());
            }
            // The simple class name is the assertion message, so a failure names the list
            // involved.
            assertEquals(list.getKey().getSimpleName(), title, rows(open(list.getKey(), intent), R.id.tv_title).get(0));
        }
    }

    /** The received, dispatched, urgent and circulated lists of the OA menu each show the documents of their own kind. */
    @Test
    public void eachKindsListShowsOnlyThatKind() throws Exception {
        Map<Class<? extends Activity>, String> lists = new HashMap<>();
        lists.put(ReceiveListActivity.class, "来文处理");
        lists.put(DispatchListActivity.class, "发文笺");
        lists.put(UrgentDocListActivity.class, "急办件");
        lists.put(CirculateDocListActivity.class, "传阅件");
        // The records carry no action, so every list may receive all four kinds; only the kind
        // filter keeps them apart.
        for (String kind : lists.values()) {
            document("doc2 " + kind, null, kind);
        }
        for (Map.Entry<Class<? extends Activity>, String> list : lists.entrySet()) {
            List<String> kinds = rows(open(list.getKey(), new Intent(AppContext.getInstance(), list.getKey())), R.id.tv_type);
            // Non-emptiness is checked first, because nCopies of size zero would equal an empty
            // result and pass.
            assertTrue(list.getKey().getSimpleName(), !kinds.isEmpty());
            // Every type text on the screen must equal the list's own kind; for example, three
            // rows must read the same kind three times.
            assertEquals(list.getKey().getSimpleName(), Collections.nCopies(kinds.size(), list.getValue()), kinds);
        }
    }

    /** A key submitted in the search box opens the list with only the documents that hold it. */
    @Test
    public void searchOpensTheListFilteredByTheKey() throws Exception {
        // Both records answer the same action, so only the search key can tell them apart.
        document("doc2 alpha letter", "external_list", "来文处理");
        document("doc2 beta letter", "external_list", "来文处理");
        Activity search = open(ReceiveListSearchActivity.class,
                new Intent(AppContext.getInstance(), ReceiveListSearchActivity.class).putExtras(new Bundle()));

        ((SearchView) search.findViewById(R.id.view_searcher)).setQuery("doc2 alpha", true);

        // Submitting starts the received list instead of filtering in place, and that list is then
        // opened from the started intent.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ReceiveListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Collections.singletonList("doc2 alpha letter"), rows(open(ReceiveListActivity.class, next), R.id.tv_title));
    }

    /**
     * 韦国强's new 用车 (办公 → 行政审批 → 用车 → 新建 → 提交) waits at his step in his 公文待办, newest first and one more on
     * its badge, its row showing when it was made and opening that form; handed on (下一步) to another, it leaves the list
     * and the badge.
     */
    @Test
    public void aNewOfficeFormWaitsInTheToDoListUntilHandedOn() throws Exception {
        TestServer.login();
        // Reaches the use-car forms through the OA menu, the way the user opens them.
        Activity forms = Doc1Screens.forms(Doc1Screens.start(OAMenuActivity.class, null), DocumentMenuItem.USE_CAR);
        shadowOf(forms).clickMenuItem(R.id.public_menu_add);
        Activity add = Doc1Screens.next(forms);
        ((EditText) add.findViewById(R.id.et_start_time)).setText("2026-12-15");
        ((EditText) add.findViewById(R.id.et_end_time)).setText("2026-12-16");
        ((EditText) add.findViewById(R.id.et_content)).setText("下乡检查兴宁区");
        // The timestamps taken around the submit bound the creation time shown on the row. Both
        // use the same zero-padded pattern, so string order matches time order; for example,
        // 10:00:05 lies between 10:00:04 and 10:00:06.
        DateTimeFormatter seconds = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String before = LocalDateTime.now().format(seconds);
        Doc1Screens.click(add, R.id.btn_submit);
        Doc1Screens.waitFor(add::isFinishing);
        String after = LocalDateTime.now().format(seconds);
        // The guid comes from the activity the form starts on finishing, and it is compared later
        // with what the to-do row opens.
        String car = Doc1Screens.started(add).getStringExtra("guid");

        MainActivity main = Doc1Screens.start(MainActivity.class, null);
        TextView badge = main.findViewById(R.id.tv_ap_dot);
        // A badge of 3 matches the three to-do rows listed below: the new form and two rows the
        // seed already holds for this user.
        Doc1Screens.waitFor(() -> "3".equals(badge.getText().toString()));
        assertEquals("3", badge.getText().toString());
        main.findViewById(R.id.rl_ap).performClick();
        Activity todo = Doc1Screens.next(main);
        // The new form comes first, ahead of the seeded rows.
        assertEquals(Arrays.asList("用车", "急办件", "来文处理"), rows(todo, R.id.tv_type));
        assertEquals("用车申请 韦国强", rows(todo, R.id.tv_title).get(0) + " " + rows(todo, R.id.tv_department).get(0));
        String made = rows(todo, R.id.tv_time).get(0);
        // The row's time text is the assertion message, so a failure shows the time that fell
        // outside the bounds.
        assertTrue(made, made.compareTo(before) >= 0 && made.compareTo(after) <= 0);
        Doc1Screens.row(todo, R.id.recyclerView, 0).performClick();
        Intent opened = Doc1Screens.started(todo);
        assertEquals(UseCarDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(car, opened.getStringExtra("guid"));

        // Hands the form on through its detail screen; afterwards the badge is expected to drop by
        // one.
        OfficeFormDetailsTest.handle(Doc1Screens.start(UseCarDetailActivity.class, opened.getExtras()), "请审核", "科室负责人审核");
        Doc1Screens.waitFor(() -> "2".equals(badge.getText().toString()));
        assertEquals("2", badge.getText().toString());
        main.findViewById(R.id.rl_ap).performClick();
        // The to-do list is opened again, and the form's row is gone while the seeded rows remain.
        assertEquals(Arrays.asList("急办件", "来文处理"), rows(Doc1Screens.next(main), R.id.tv_type));
    }

    /** An 急办件 at a step held by 韦国强 and 覃志明 waits in 韦国强's 公文待办 as his: the to-do icon and a red 【急】. */
    @Test
    public void aStepOfTwoHoldersWaitsAsEachHoldersOwn() throws Exception {
        TestServer.login();
        Map<String, Object> shared = document("doc2 shared step", null, "急办件");
        // Changed after the put on the returned map; the recipient names two holders separated by
        // a comma.
        shared.put("executeState", "流转中");
        shared.put("recipient", "韦国强,覃志明");

        Activity todo = open(NewDocumentListActivity.class,
                new Intent(AppContext.getInstance(), NewDocumentListActivity.class).putExtras(new Bundle()));

        // Besides the seeded row, the urgent kind is expected to put the 【急】 prefix before the
        // title.
        assertEquals("【急】doc2 shared step", rows(todo, R.id.tv_title).get(0));
        assertEquals(View.VISIBLE, Doc1Screens.row(todo, R.id.recyclerView, 0).findViewById(R.id.im_sp).getVisibility());
    }
}
