/*
 * Covers the read-only office screens: news and notes open from their lists to a detail showing
 * the author or editor, a net-disk folder opens to its own files, and the sign-in history lists a
 * record. Each test seeds records through OfficeScreens.record on the server that login starts. It
 * then starts the list, waits for rows and follows a click to the screen that next returns. Titles
 * and places carry System.nanoTime so each test can tell its own record apart from others.
 */
package com.pelranix.ui.news;

import static com.pelranix.ui.user.OfficeScreens.list;
import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.recyclerRow;
import static com.pelranix.ui.user.OfficeScreens.recyclerRowText;
import static com.pelranix.ui.user.OfficeScreens.recyclerRows;
import static com.pelranix.ui.user.OfficeScreens.rowText;
import static com.pelranix.ui.user.OfficeScreens.rows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.ui.netPan.list.PanDirectoryActivity;
import com.pelranix.ui.news.list.NewsListActivity;
import com.pelranix.ui.note.list.NoteListActivity;
import com.pelranix.ui.sign.historyList.HistorySignListActivity;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** The read-only office screens: news, notes, the net disk and the sign-in history. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    private ApiServer server;

    @Before
    public void setUp() {
        // A fresh login before each test supplies the server that every test puts its records on.
        server = login();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A news item opens from the list with its author. */
    @Test
    public void newsOpens() {
        String title = "防疫要闻" + System.nanoTime();
        server.put("News", record("title", title, "catid", "6", "inputtime", "2026-12-01", "updatetime", "2026-12-01",
                "username", "宣传科", "description", "摘要", "author", "记者甲", "content", "<p>正文</p>"));
        Activity list = start(NewsListActivity.class, null);
        waitFor(() -> rows(list) > 0);
        // The test expects its item at row 0, and catid 6 to show as the type 要闻资讯.
        assertEquals(title, rowText(list, 0, R.id.tv_title));
        assertEquals("要闻资讯", rowText(list, 0, R.id.tv_type));

        list(list).performItemClick(null, 0, 0);
        Activity detail = next(list);
        waitFor(() -> text(detail, R.id.tv_editor).length() > 0);
        assertEquals(title, text(detail, R.id.tv_title));
        // The detail shows the author with an @ in front.
        assertEquals("@记者甲", text(detail, R.id.tv_editor));
    }

    /** A note opens from the list with its editor. */
    @Test
    public void noteOpens() {
        String title = "备忘" + System.nanoTime();
        server.put("Note", record("title", title, "type", "工作", "editTime", "2026-12-01", "editor", "张三",
                "content", "<p>带材料</p>"));
        Activity list = start(NoteListActivity.class, null);
        waitFor(() -> rows(list) > 0);
        assertEquals(title, rowText(list, 0, R.id.tv_title));

        list(list).performItemClick(null, 0, 0);
        Activity detail = next(list);
        waitFor(() -> text(detail, R.id.tv_editor).length() > 0);
        assertEquals(title, text(detail, R.id.tv_title));
        // Notes show their editor with the same @ prefix as news authors.
        assertEquals("@张三", text(detail, R.id.tv_editor));
    }

    /** A folder of the net disk opens to its own files, not to the folders or another folder's files. */
    @Test
    public void folderOpensToItsFiles() {
        String folder = "文件夹" + System.nanoTime();
        // Two folders are seeded, each with a file, so the files screen can be checked to show
        // mine's file and not other's.
        Map<String, Object> other = server.put("SharePan", record("name", "别的" + folder, "iskids", "False", "permission", "只读"));
        Map<String, Object> mine = server.put("SharePan", record("name", folder, "iskids", "False", "permission", "只读"));
        // A file belongs to a folder through folderId, the folder record's id converted to a
        // string.
        server.put("SharePan", record("folderId", String.valueOf(mine.get("id")), "name", "制度汇编", "editor", "张三",
                "editTime", "2026-12-01", "fileList", new ArrayList<>()));
        server.put("SharePan", record("folderId", String.valueOf(other.get("id")), "name", "别的文件", "editor", "李四",
                "editTime", "2026-12-02", "fileList", new ArrayList<>()));
        Activity list = start(PanDirectoryActivity.class, null);
        waitFor(() -> recyclerRows(list) > 0);
        // The test expects mine at row 0, with its permission shown in tv_state.
        assertEquals(folder, recyclerRowText(list, 0, R.id.tv_title));
        assertEquals("只读", recyclerRowText(list, 0, R.id.tv_state));

        recyclerRow(list, 0).performClick();
        Activity files = next(list);
        waitFor(() -> recyclerRows(files) > 0);
        // Exactly one row is expected: neither the folders themselves nor other's file may appear.
        assertEquals(1, recyclerRows(files));
        assertEquals("制度汇编", recyclerRowText(files, 0, R.id.tv_title));
    }

    /** The sign-in history lists the user's records. */
    @Test
    public void signHistoryIsListed() {
        String place = "南宁市" + System.nanoTime();
        server.put("Attendance", record("employeeMame", "韦国强", "classify", "签到", "way", "移动客户端",
                "address", place, "editTime", "2026-12-01 08:30"));
        // This screen is given an empty Bundle rather than null.
        Activity list = start(HistorySignListActivity.class, new Bundle());
        waitFor(() -> recyclerRows(list) > 0);
        // The title is expected to join the employeeMame and classify fields with a dash, e.g. 韦国强
        // and 签到 give 韦国强-签到.
        assertEquals("韦国强-签到", recyclerRowText(list, 0, R.id.tv_title));
        assertEquals(place, recyclerRowText(list, 0, R.id.tv_address));
    }
}
