/*
 * Checks that a national law seeded on the server appears in the type 48 law list and opens to a
 * detail screen showing its title and author. The title carries System.nanoTime, so the test can
 * find its own row among any other records the list holds.
 */
package com.pelranix.ui.law;

import static com.pelranix.ui.user.OfficeScreens.list;
import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.rowText;
import static com.pelranix.ui.user.OfficeScreens.rows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.ui.law.list.LawListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** The laws and regulations: a category's list and a law's detail. */
@RunWith(RobolectricTestRunner.class)
public class LawTest {

    /**
     * The cast to TextView means this throws if the id is missing from the layout or is not a text
     * view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A national law opens from its list with its author. */
    @Test
    public void lawOpens() {
        ApiServer server = login();
        String title = "动物防疫法" + System.nanoTime();
        server.put("News", record("title", title, "type", "48", "inputtime", "2026-12-01", "updatetime", "2026-12-01",
                "author", "全国人大常委会", "content", "<p>正文</p>"));
        // The law menu's first entry, national laws.
        Bundle extras = new Bundle();
        extras.putString("type", "48");
        Activity laws = start(LawListActivity.class, extras);
        waitFor(() -> rows(laws) > 0);
        // Scans every row instead of assuming row 0, because the list can hold other records; if
        // the title appeared twice, the last match would be kept.
        int row = -1;
        for (int i = 0; i < rows(laws); i++) {
            if (title.equals(rowText(laws, i, R.id.tv_title))) {
                row = i;
            }
        }
        assertTrue(row >= 0);

        // The click goes through the ListView so the list's own listener starts the detail, which
        // next then returns.
        list(laws).performItemClick(null, row, row);
        Activity detail = next(laws);
        // The author arrives with the detail reply, so its text is awaited before the title and
        // author are compared.
        waitFor(() -> text(detail, R.id.tv_editor).length() > 0);
        assertEquals(title, text(detail, R.id.tv_title));
        assertEquals("全国人大常委会", text(detail, R.id.tv_editor));
    }
}
