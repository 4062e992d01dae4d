/*
 * Walks the work-log flow against an ApiServer seeded with one JobLog record. The list shows the
 * record, and tapping the row opens the editor filled with its title and content. An empty title
 * is refused with a toast, and a filled-in submit is expected to change what a newly started list
 * shows. The OfficeScreens helpers start activities, pick up the activity started next, and poll
 * until a condition holds.
 */
package com.pelranix.ui.JobNote;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.recyclerRow;
import static com.pelranix.ui.user.OfficeScreens.recyclerRowText;
import static com.pelranix.ui.user.OfficeScreens.recyclerRows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.pelranix.R;
import com.pelranix.ui.JobNote.list.JobNoteListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class JobNoteTest {

    /** One's own log opens in the editor; no title is refused; the edit changes that log. */
    @Test
    public void ownLogIsEdited() {
        ApiServer server = login();
        // Derived from System.nanoTime so that runs seed differing records; for example, a
        // remainder of 12345 gives 812345. The same value is used as both guid and code.
        String code = String.valueOf(800000 + System.nanoTime() % 100000);
        server.put("JobLog", record("guid", code, "code", code, "title", "周一日志", "content", "巡查",
                "employeeName", "韦国强", "department", "办公室", "editTime", "2026-12-01", "state", "个人"));
        Activity list = start(JobNoteListActivity.class, null);
        waitFor(() -> recyclerRows(list) > 0);
        assertEquals("周一日志", recyclerRowText(list, 0, R.id.tv_title));

        recyclerRow(list, 0).performClick();
        Activity edit = next(list);
        EditText title = edit.findViewById(R.id.et_title);
        // The editor fills its fields after a request, so the test waits for the title before
        // reading them.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("周一日志", title.getText().toString());
        assertEquals("巡查", ((EditText) edit.findViewById(R.id.et_comment)).getText().toString());
        title.setText("");
        edit.findViewById(R.id.btn_submit).performClick();
        // The refusal toast is read right after the click, without any waiting.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        // Drains the main-thread work left over from the refused submit before editing again.
        ShadowLooper.idleMainLooper();
        title.setText("周一日志（改）");
        ((EditText) edit.findViewById(R.id.et_comment)).setText("巡查两处");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // A second list instance is started so its rows come from a new request and reflect the
        // stored edit.
        Activity again = start(JobNoteListActivity.class, null);
        waitFor(() -> recyclerRows(again) > 0);
        assertEquals("周一日志（改）", recyclerRowText(again, 0, R.id.tv_title));
    }
}
