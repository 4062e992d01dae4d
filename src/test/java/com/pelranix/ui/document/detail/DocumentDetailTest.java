package com.pelranix.ui.document.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.bean.User;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.ui.document.behavior.CommentBar;
import com.pelranix.ui.document.detail.base.Doc1Screens;
import com.pelranix.ui.document.detail.base.SegmentFragmentPagerAdapter;
import com.pelranix.ui.document.detail.circulate.CirculateDocumentActivity;
import com.pelranix.ui.document.detail.circulateDocument.CirculateDocumentDetailActivity;
import com.pelranix.ui.document.detail.dispatch.detail.DispatchDetailActivity;
import com.pelranix.ui.document.detail.next.NextActivity;
import com.pelranix.ui.document.detail.receive.detail.ReceiveDetailActivity;
import com.pelranix.ui.document.detail.urgent.UrgentDetailActivity;
import com.pelranix.ui.document.newList.NewDocumentListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The detail screens of received, urgent, circulated and dispatched documents: they show the
 * document, take a comment (refusing an empty one where it is required) and circulate it.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentDetailTest {

    /**
     * Static, so ids keep rising across every test in one run and no two document records put by
     * this class share an id.
     */
    private static int nextId = 9310;
    private ApiServer server;

    @Before
    public void setUp() {
        // Each test starts the server again. The account put there and the user saved in
        // AppContext carry the same id, name and token, so the screens' requests match that
        // account.
        server = TestServer.start();
        Map<String, Object> account = new HashMap<>();
        account.put("id", 9202);
        account.put("name", "doc2-detail");
        account.put("employeeName", "Doc Detail");
        account.put("token", "doc2-detail-token");
        server.put("User", account);
        User user = new User();
        user.setId(9202);
        user.setEmployeeName("Doc Detail");
        user.setToken("doc2-detail-token");
        AppContext.getInstance().saveUserInfo(user);
    }

    /** A document in flow at a step that requires a comment. */
    private Map<String, Object> document(String guid, String title) {
        Map<String, Object> info = new HashMap<>();
        info.put("officialTitle", title);
        info.put("documentID", guid);
        // The detail screens show only the day of this value, in the form asserted in
        // eachDetailScreenShowsItsDocument.
        info.put("editTime", "2026/12/01 09:00:00");
        Map<String, Object> step = new HashMap<>();
        // This step id is what the next-step screen receives as its "id" extra, as a string.
        step.put("id", 9301);
        step.put("recipient", "Doc Detail");
        step.put("executeState", "流转中");
        step.put("curSetpName", "拟办");
        // isMustEdit "1" makes a comment required at this step; the refusal of a blank comment
        // depends on it.
        step.put("isMustEdit", "1");
        step.put("isShowEdit", "0");
        Map<String, Object> r = new HashMap<>();
        r.put("id", nextId++);
        r.put("guid", guid);
        r.put("info", info);
        r.put("stepInfo", step);
        r.put("comments", new ArrayList<>());
        r.put("steps", new ArrayList<>());
        r.put("attachments", new ArrayList<>());
        // The circulating test reads "receiver" back from this map after the send, so it relies on
        // the returned map seeing what the server writes later.
        return server.put("Document", r);
    }

    /**
     * Polls for up to ten seconds, idling the main looper each turn so posted callbacks run. It
     * never fails on timeout; the caller's assertion does.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the screen as the lists open it: the document's "guid" in the extras. */
    private static Activity open(Class<? extends Activity> screen, String guid) throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        Activity activity = Robolectric.buildActivity(screen,
                new Intent(AppContext.getInstance(), screen).putExtras(bundle)).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        await(() -> title.getText().length() > 0);
        return activity;
    }

    @Test
    public void eachDetailScreenShowsItsDocument() throws Exception {
        Class<?>[] screens = {ReceiveDetailActivity.class, UrgentDetailActivity.class,
                CirculateDocumentDetailActivity.class, DispatchDetailActivity.class};
        for (Class<?> screen : screens) {
            String title = "doc2 detail of " + screen.getSimpleName();
            document("doc2-" + screen.getSimpleName(), title);
            @SuppressWarnings("unchecked")
            Activity activity = open((Class<? extends Activity>) screen, "doc2-" + screen.getSimpleName());
            assertEquals(title, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("2026年12月01日", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        }
    }

    /** Commits the comment bar's text through its confirm dialog. */
    private static void commit(CommentBar bar, String text) {
        bar.getBottomSheet().getEditText().setText(text);
        bar.getBottomSheet().getBtnCommit().performClick();
        // The commit button only opens a confirm dialog, taken here as the latest dialog. The send
        // happens on its positive button.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEmptyRequiredCommentIsRefusedAndAGivenOneGoesToTheNextStep() throws Exception {
        document("doc2-comment", "doc2 comment document");
        Activity activity = open(ReceiveDetailActivity.class, "doc2-comment");
        CommentBar bar = ReflectionHelpers.getField(activity, "mDelegation");

        // Spaces alone are refused like an empty comment, and no screen is started.
        commit(bar, "   ");
        assertEquals("请填写意见", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());

        commit(bar, "同意");
        Intent next = null;
        long end = System.currentTimeMillis() + 10000;
        // Polls with getNextStartedActivity, which consumes the intent, so the loop itself holds
        // the result.
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(NextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9301", next.getStringExtra("id"));
    }

    @Test
    public void circulatingSendsThePickedReaders() throws Exception {
        Map<String, Object> record = document("doc2-circulate", "doc2 circulate document");
        Activity detail = open(UrgentDetailActivity.class, "doc2-circulate");
        shadowOf(detail).clickMenuItem(R.id.menu_circulate);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CirculateDocumentActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric starts no activity itself, so the circulate screen is built from the intent
        // the menu produced.
        Activity circulate = Robolectric.buildActivity(CirculateDocumentActivity.class, intent).setup().get();
        ListView users = circulate.findViewById(R.id.lv_user);
        await(() -> users.getCount() > 0);

        shadowOf(circulate).clickMenuItem(R.id.menu_circulate);
        // With no reader checked the menu click only shows this toast.
        assertEquals("请选择传阅人员", ShadowToast.getTextOfLatestToast());

        users.setItemChecked(0, true);
        String reader = (String) users.getItemAtPosition(0);
        shadowOf(circulate).clickMenuItem(R.id.menu_circulate);
        await(circulate::isFinishing);
        assertTrue(circulate.isFinishing());
        // The server's record must name the one checked reader.
        assertEquals(reader, record.get("receiver"));
    }

    /** The to-do tab's 公文待办 list, opened as the tab opens it, once its rows are back. */
    private static Activity todo() throws InterruptedException {
        Activity todo = Robolectric.buildActivity(NewDocumentListActivity.class,
                new Intent(AppContext.getInstance(), NewDocumentListActivity.class).putExtras(new Bundle())).setup().get();
        await(() -> Doc1Screens.rows(todo, R.id.recyclerView) > 0);
        return todo;
    }

    /** 待办 → 公文待办 → its first document → an opinion: the detail, once it has opened the 下一步 screen. */
    private static Activity opinionOnFirstToDo(String opinion) throws Exception {
        Activity todo = todo();
        Doc1Screens.row(todo, R.id.recyclerView, 0).performClick();
        Intent opened = shadowOf(todo).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(opened.getComponent().getClassName());
        return opine(open(screen, opened.getStringExtra("guid")), opinion);
    }

    /** An opinion on the detail's comment bar: the detail, once it has opened the 下一步 screen. */
    private static Activity opine(Activity detail, String opinion) throws InterruptedException {
        commit(ReflectionHelpers.getField(detail, "mDelegation"), opinion);
        // Uses peek, not get, so handOn can still take the same intent.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return detail;
    }

    /** The 下一步 screen that the detail opened: its first handler → 提交; that handler. */
    private static String handOn(Activity detail) throws Exception {
        return handOn(detail, 1);
    }

    /** The 下一步 screen that the detail opened: its first handlers → 提交; the last of them. */
    private static String handOn(Activity detail, int handlers) throws Exception {
        // Consumes the detail's started intent, so each detail can be handed on only once.
        Activity next = Robolectric.buildActivity(NextActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewGroup employees = next.findViewById(R.id.ft_employees);
        await(() -> employees.getChildCount() > 0);
        for (int i = 0; i < handlers; i++) {
            employees.getChildAt(i).performClick();
        }
        Doc1Screens.click(next, R.id.btn_submit);
        await(next::isFinishing);
        // The tag at handlers - 1 is the last handler clicked only while the tag view keeps click
        // order.
        return ((TagView) next.findViewById(R.id.tagview)).getTags().get(handlers - 1).text;
    }

    /** 下一步 to the first handler, then the document opened again. */
    private static Activity goOn(Activity detail) throws Exception {
        handOn(detail);
        // Reopened from the same guid, so the detail reads the document from the server again.
        return open(detail.getClass(), detail.getIntent().getStringExtra("guid"));
    }

    /** The 意见 tab's row of that opinion: its group's title, its time and its holder (null: none shows it). */
    private static String[] shown(Activity detail, String opinion) {
        SegmentFragmentPagerAdapter pages = ReflectionHelpers.getField(detail, "pagerAdapter");
        RecyclerView comments = pages.getItem(0).getView().findViewById(R.id.rv_content);
        // Measuring and laying out at 480x1600 makes the list create its row views. Only rows that
        // fit are searched, so an opinion further down comes back null.
        comments.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        comments.layout(0, 0, 480, 1600);
        String group = null;
        for (int i = 0; i < comments.getChildCount(); i++) {
            TextView title = comments.getChildAt(i).findViewById(R.id.tv_title);
            TextView text = comments.getChildAt(i).findViewById(R.id.tv_conent);
            // Only group header rows carry tv_title. The last header seen stays the group of the
            // rows after it.
            group = title != null ? title.getText().toString() : group;
            if (text != null && text.getText().toString().equals(opinion)) {
                // Index 0 is the group, 1 the time and 2 the holder's name.
                return new String[]{group, ((TextView) comments.getChildAt(i).findViewById(R.id.tv_time)).getText().toString(),
                        ((TextView) comments.getChildAt(i).findViewById(R.id.tv_employeeName)).getText().toString()};
            }
        }
        return null;
    }

    /**
     * A document handled from 待办 → 公文待办 (an opinion, then 下一步) keeps the opinion, where its detail reads it
     * again, and leaves the user's to-do list with its step.
     */
    @Test
    public void handlingFromTheToDoListLandsOnTheStep() throws Exception {
        TestServer.login();
        // The user starts with two to-do rows. Handling one must leave one.
        assertEquals(2, Doc1Screens.rows(todo(), R.id.recyclerView));
        assertNotNull(shown(goOn(opinionOnFirstToDo("请各科室抓紧落实")), "请各科室抓紧落实"));
        assertEquals(1, Doc1Screens.rows(todo(), R.id.recyclerView));
    }

    /** 韦国强's opinion on his 公文待办's first document, then 下一步: its next handler finds the box empty. */
    @Test
    public void theNextHandlerStartsWithAnEmptyBox() throws Exception {
        TestServer.login();
        Activity detail = opinionOnFirstToDo("请各科室抓紧落实");
        // handOn returns the handler's name. Logging in under that name makes the reopened detail
        // act as the next holder.
        Doc1Screens.login(handOn(detail));
        Activity again = open(detail.getClass(), detail.getIntent().getStringExtra("guid"));
        CommentBar bar = ReflectionHelpers.getField(again, "mDelegation");
        assertEquals("", bar.getBottomSheet().getEditText().getText().toString());
    }

    /** A document handed on from 韦国强's 公文待办: the next handler's 公文待办 row shows when it came to him. */
    @Test
    public void theToDoRowShowsWhenItCameToItsHandler() throws Exception {
        TestServer.login();
        SimpleDateFormat clock = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String before = clock.format(new Date());
        Doc1Screens.login(handOn(opinionOnFirstToDo("请各科室抓紧落实")));
        View row = Doc1Screens.row(todo(), R.id.recyclerView, 0);
        String came = ((TextView) row.findViewById(R.id.tv_time)).getText().toString();
        // The fixed-width pattern makes string order equal time order, so the row's time must lie
        // between the two readings.
        assertTrue(came, came.compareTo(before) >= 0 && came.compareTo(clock.format(new Date())) <= 0);
    }

    /**
     * 覃志明's 公文待办 → the document whose step came on 12-03 → an opinion, a second later 下一步: its 意见 tab shows the
     * opinion at the time it was given.
     */
    @Test
    public void anOpinionShowsTheTimeItWasGiven() throws Exception {
        TestServer.login("inspector", "inspect123");
        SimpleDateFormat clock = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String before = clock.format(new Date());
        Activity detail = opinionOnFirstToDo("请按期完成抽检");
        // The stamp is taken right after the opinion. The one-second sleep makes a time stamped at
        // 下一步 fall after it and fail the check.
        String given = clock.format(new Date());
        Thread.sleep(1000);
        String shown = shown(goOn(detail), "请按期完成抽检")[1];
        assertTrue(shown, shown.compareTo(before) >= 0 && shown.compareTo(given) <= 0);
    }

    /** Taps the detail's tab, then lets the screen draw its frames while the pager moves there. */
    private static void tab(Activity detail, int index) {
        View segments = detail.findViewById(R.id.scv);
        // A lone ACTION_UP lands at the middle of segment index, out of three equal segments. For
        // example, width 480 and index 2 give x = 480 * 2.5 / 3 = 400.
        segments.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, segments.getWidth() * (index + 0.5f) / 3, 1, 0));
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Twenty 50 ms steps advance one second of looper time. Each step draws the decor view so
        // the pager's scroll moves forward.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            detail.getWindow().getDecorView().draw(frame);
        }
        // The condition holds at once, so this only waits for requests sent during the scroll to
        // come back.
        Doc1Screens.waitFor(() -> true);
    }

    /** The rows of the list of the detail's 意见 tab (tab 0). */
    private static int commentRows(Activity detail) {
        SegmentFragmentPagerAdapter pages = ReflectionHelpers.getField(detail, "pagerAdapter");
        // Counts adapter items, not laid-out rows, so the count does not depend on layout.
        return ((RecyclerView) pages.getItem(0).getView().findViewById(R.id.rv_content)).getAdapter().getItemCount();
    }

    /** 办公 → that list → its document of that title (null: its first), once its detail shows it. */
    private static Activity fromOffice(OAItem item, String title) {
        Activity menu = Doc1Screens.start(OAMenuActivity.class, null);
        // The menu row is taken by ordinal, so OAItem's order must match the menu's row order.
        Doc1Screens.row(menu, R.id.recyclerView, item.ordinal()).performClick();
        Activity list = Doc1Screens.next(menu);
        Doc1Screens.waitFor(() -> Doc1Screens.rows(list, R.id.recyclerView) > 0);
        int row = 0;
        // Stops at the first row with that title; a null title stops at row 0. The assertion below
        // fails if no row matches.
        while (title != null && row < Doc1Screens.rows(list, R.id.recyclerView) && !title.equals(((TextView)
                Doc1Screens.row(list, R.id.recyclerView, row).findViewById(R.id.tv_title)).getText().toString())) {
            row++;
        }
        assertTrue(item + " holds " + title, row < Doc1Screens.rows(list, R.id.recyclerView));
        Doc1Screens.row(list, R.id.recyclerView, row).performClick();
        Activity detail = Doc1Screens.next(list);
        Doc1Screens.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_title)).getText().length() > 0);
        return detail;
    }

    /** 覃志明 → 办公 → 督办 → the 急办件 at 韦国强's step: he sees it without a comment bar. */
    @Test
    public void onlyItsHolderActsOnAStep() throws Exception {
        TestServer.login("inspector", "inspect123");
        Activity detail = fromOffice(OAItem.URGENT, "关于督办春季防疫物资物资储备的通知");
        assertTrue(commentRows(detail) > 0);
        // A null mDelegation means the screen has no comment bar.
        assertNull(ReflectionHelpers.getField(detail, "mDelegation"));
    }

    /** 韦国强's opinion on his 公文待办's first document, then 下一步 to its first two handlers: the second acts on it. */
    @Test
    public void eachHolderOfAStepHandedToTwoActsOnIt() throws Exception {
        TestServer.login();
        Activity detail = opinionOnFirstToDo("请各科室抓紧落实");
        Doc1Screens.login(handOn(detail, 2));
        assertNotNull(ReflectionHelpers.getField(open(detail.getClass(), detail.getIntent().getStringExtra("guid")), "mDelegation"));
    }

    /**
     * 韦国强's 公文待办's first document → 下一步 to its first two handlers: the first's opinion, given without 下一步,
     * isn't in the second's box; his own, then 下一步: its 意见 tab shows both, each under its holder's name.
     */
    @Test
    public void eachHolderOfAStepHandedToTwoGivesHisOwnOpinion() throws Exception {
        TestServer.login();
        Activity detail = opinionOnFirstToDo("请各科室抓紧落实");
        String guid = detail.getIntent().getStringExtra("guid");
        assertEquals("刘洋", handOn(detail, 2));
        Doc1Screens.login("王芳");
        // The first handler's opinion is given without 下一步, so the step stays with both handlers.
        opine(open(detail.getClass(), guid), "同意，请抓紧办理");
        Doc1Screens.login("刘洋");
        Activity his = open(detail.getClass(), guid);
        // The second handler's box must not hold the first handler's opinion.
        assertEquals("", ((CommentBar) ReflectionHelpers.getField(his, "mDelegation")).getBottomSheet().getEditText().getText().toString());
        Activity after = goOn(opine(his, "已阅，按期完成"));
        assertEquals("王芳", shown(after, "同意，请抓紧办理")[2]);
        assertEquals("刘洋", shown(after, "已阅，按期完成")[2]);
    }

    /** 办公 → 收文, 发文, 督办 or 传阅 → a document: its 意见 tab shows its groups once after the 步骤 tab too. */
    @Test
    public void theCommentsTabShowsItsGroupsOnceAfterTheStepsTab() throws Exception {
        TestServer.login();
        for (OAItem item : new OAItem[]{OAItem.RECEIVE, OAItem.DISPATCH, OAItem.URGENT, OAItem.CIRCULATE}) {
            Activity detail = fromOffice(item, null);
            int rows = commentRows(detail);
            tab(detail, 2);
            // Going to tab 2 and back must not add the comment groups a second time.
            tab(detail, 0);
            assertTrue(item.name(), rows > 0);
            assertEquals(item.name(), rows, commentRows(detail));
        }
    }

    /**
     * 办公 → 督办 → a document → 传阅 → 黄丽华: her 办公 → 传阅 holds it and opens it at a 传阅 step of her own, whose
     * 阅件 is taken: opened again, it asks nothing more of her. Her opinion there, then 下一步, shows under 传阅情况 for her
     * and for the sender, while the document stays in her 传阅 and in the sender's 公文待办.
     */
    @Test
    public void aCirculatedDocumentReachesItsReader() throws Exception {
        TestServer.login();
        Activity detail = fromOffice(OAItem.URGENT, null);
        String title = Doc1Screens.text(detail, R.id.tv_title);
        shadowOf(detail).clickMenuItem(R.id.menu_circulate);
        Activity circulate = Doc1Screens.next(detail);
        ListView users = circulate.findViewById(R.id.lv_user);
        Doc1Screens.waitFor(() -> users.getCount() > 0);
        for (int i = 0; i < users.getCount(); i++) {
            // Sets every row, so any row checked before is cleared and only one reader is sent.
            users.setItemChecked(i, "黄丽华".equals(users.getItemAtPosition(i)));
        }
        shadowOf(circulate).clickMenuItem(R.id.menu_circulate);
        Doc1Screens.waitFor(circulate::isFinishing);

        TestServer.login("cityadmin", "city123");
        goOn(opine(fromOffice(OAItem.CIRCULATE, title), "已阅，请各科室落实"));
        Activity again = fromOffice(OAItem.CIRCULATE, title);
        // Once the reader has handed on, her detail has no comment bar.
        assertNull(ReflectionHelpers.getField(again, "mDelegation"));
        assertEquals("传阅情况", shown(again, "已阅，请各科室落实")[0]);

        TestServer.login();
        assertEquals(2, Doc1Screens.rows(todo(), R.id.recyclerView));
        assertEquals("传阅情况", shown(fromOffice(OAItem.URGENT, title), "已阅，请各科室落实")[0]);
    }
}
