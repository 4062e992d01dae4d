/*
 * Robolectric tests that drive the organization screens against the ApiServer returned by login().
 * Each test seeds records with server.put, starts a screen with start, polls with waitFor until
 * rows or text arrive, and follows each tap to the opened screen with next. The covered flows are
 * adding a supervision record for a chosen organization, opening an organization's detail from the
 * list, and reading the seed organizations' addresses. Two tests run in a 480dp by 800dp window
 * and check that every row of a list placed inside a scrolling form gets a laid-out child view.
 */
package com.pelranix.ui.organization;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.rowText;
import static com.pelranix.ui.user.OfficeScreens.rows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.ui.document.detail.fly.edit.EditFlyActivity;
import com.pelranix.ui.organization.list.OrganizationListActivity;
import com.pelranix.ui.organization.supervise.list.OrganizationSuperviseListActivity;
import com.pelranix.ui.supervise.list.SuperviseHandleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class OrganizationScreensTest {

    /**
     * Builds the row with adapter.getView, passing no view to reuse, then hands it to
     * performItemClick with the position as both position and id. The list's item listener
     * therefore runs as it would on a real tap. The activity must hold a ListView with id
     * listView.
     */
    static void clickRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listView);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * A record added for a chosen organization is a new one of that organization: refused without photos, saved with
     * its text, then listed as a draft that opens the form again with that text.
     */
    @Test
    public void supervisionIsAddedForAChosenOrganization() {
        ApiServer server = login();
        // The id is 500000 plus nanoTime % 100000, so repeated runs seed varying ids. It stays
        // apart from the 600000 base used by the detail test.
        long orgId = 500000 + System.nanoTime() % 100000;
        server.put("Organization", record("id", orgId, "name", "青秀区动监所", "address", "青秀路8号", "areaCode", "450103"));
        Activity list = start(OrganizationSuperviseListActivity.class, null);
        // Fires the add item through the activity's shadow as the options menu would, which opens
        // the organization chooser.
        shadowOf(list).clickMenuItem(R.id.menu_add);
        Activity select = next(list);
        waitFor(() -> rows(select) > 0);
        // The seeded organization must be the chooser's first row, since row 0 is both checked and
        // tapped.
        assertEquals("青秀区动监所", rowText(select, 0, R.id.tv_title));
        clickRow(select, 0);

        Activity edit = next(select);
        TextView title = edit.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("青秀区动监所", title.getText().toString());
        assertEquals("青秀路8号", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());
        edit.findViewById(R.id.btn_submit).performClick();
        // The refusal toast is read right after the click without waiting, so it must be shown on
        // the main thread during performClick.
        assertEquals(edit.getString(R.string.one_photo_to_need), ShadowToast.getTextOfLatestToast());

        // Runs the main-thread tasks queued by the refused submit before the fields are filled.
        ShadowLooper.idleMainLooper();
        ((EditText) edit.findViewById(R.id.et_escort)).setText("周七");
        ((EditText) edit.findViewById(R.id.et_content)).setText("人员配备齐全");
        edit.findViewById(R.id.btn_save).performClick();
        // The save answers asynchronously. String.valueOf turns an absent toast into "null", so
        // the check stays false instead of throwing.
        waitFor(() -> "提交数据成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // A fresh list screen reloads from the server, and the saved draft is expected as row 0.
        Activity saved = start(OrganizationSuperviseListActivity.class, null);
        waitFor(() -> rows(saved) > 0);
        assertEquals("青秀区动监所", rowText(saved, 0, R.id.tv_title));
        clickRow(saved, 0);
        Activity again = next(saved);
        // Reopening the draft fills its fields asynchronously, so the escort field is awaited
        // before both fields are compared.
        waitFor(() -> ((TextView) again.findViewById(R.id.et_escort)).getText().length() > 0);
        assertEquals("周七", ((TextView) again.findViewById(R.id.et_escort)).getText().toString());
        assertEquals("人员配备齐全", ((TextView) again.findViewById(R.id.et_content)).getText().toString());
    }

    /** Each seed organization's detail shows an address within its own area. */
    @Test
    public void seedOrganizationsLieInTheirAreas() {
        // Only the seed organizations are used here, so the returned server is not kept.
        login();
        Activity list = start(OrganizationListActivity.class, null);
        waitFor(() -> rows(list) > 0);
        // rows(list) is read on every pass, and each row opens its own detail screen.
        for (int i = 0; i < rows(list); i++) {
            clickRow(list, i);
            Activity detail = next(list);
            TextView area = detail.findViewById(R.id.tv_area_name);
            waitFor(() -> area.getText().length() > 0);
            String address = ((TextView) detail.findViewById(R.id.tv_address)).getText().toString();
            // The address is also the failure message, so a failing row reports the address it
            // showed.
            assertTrue(address, address.contains(area.getText()));
        }
    }

    /** The organization list opens an organization's detail. */
    @Test
    public void organizationListOpensTheDetail() {
        ApiServer server = login();
        // The 600000 base keeps this id out of the range used by the supervision test.
        long id = 600000 + System.nanoTime() % 100000;
        server.put("Organization", record("id", id, "name", "兴宁区动监所", "code", "JG06", "address", "兴宁路6号",
                "postCode", "530000", "sort", "2", "areaCode", "450102", "areaName", "兴宁区", "headName", "陈八",
                "headTel", "0771-5550606", "fax", "0771-5550607", "email", "xn@example.org"));
        Activity list = start(OrganizationListActivity.class, null);
        waitFor(() -> rows(list) > 0);
        // The record put just above must come first in the list.
        assertEquals("兴宁区动监所", rowText(list, 0, R.id.tv_title));
        clickRow(list, 0);
        Activity detail = next(list);
        TextView head = detail.findViewById(R.id.tv_head_name);
        waitFor(() -> head.getText().length() > 0);
        assertEquals("陈八", head.getText().toString());
        assertEquals("兴宁路6号", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
    }

    /** On a 480×800 window, 监督检查待办 → a 监督所 form with 2 check items and 10 checkers lays out all 10 checker rows. */
    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void allCheckerRowsAreLaidOutOnAPhoneWindow() {
        ApiServer server = login();
        List<Object> checkers = new ArrayList<>();
        // Ten checkers are made; the first gets userGuid A001 and the rest get "B00" plus the
        // index, so i = 3 gives B003.
        for (int i = 0; i < 10; i++) {
            checkers.add(record("name", "检查员" + i, "lawNo", "桂执" + i, "userGuid", i == 0 ? "A001" : "B00" + i, "status", "0"));
        }
        // The same check item is put twice, so the form has two check items above the checker
        // list.
        Object item = record("content", "人员配备", "remark", "", "status", "是", "fileList", new ArrayList<>());
        server.put("Supervision", record("type", "5", "typeCH", "监督机构建设督导记录", "organizationName", "城中监督所",
                "status", "2", "escortSign", "", "checkList", List.of(item, item), "checkerList", checkers));
        // An empty Bundle is passed rather than null.
        Activity list = start(SuperviseHandleListActivity.class, new Bundle());
        waitFor(() -> rows(list) > 0);
        clickRow(list, 0);
        Activity detail = next(list);
        RecyclerView rows = detail.findViewById(R.id.recyclerview_checker);
        // The wait ends only when the adapter holds all 10 checkers and no layout pass is pending.
        waitFor(() -> rows.getAdapter().getItemCount() == 10 && !rows.isLayoutRequested());
        // The checker list's grandparent is used as the scrolling form. Scrolling by the height of
        // its first child brings the bottom of the form into view.
        ViewGroup root = (ViewGroup) rows.getParent().getParent();
        root.scrollTo(0, root.getChildAt(0).getHeight());
        ShadowLooper.idleMainLooper();
        // Ten children mean the RecyclerView created a view for every checker, including those
        // below the window's first screen.
        assertEquals(10, rows.getChildCount());
        assertEquals("检查员9", ((TextView) rows.getChildAt(9).findViewById(R.id.tv_name)).getText().toString());
        // getGlobalVisibleRect returns true only when part of the last row lies on screen.
        assertTrue(rows.getChildAt(9).getGlobalVisibleRect(new Rect()));
    }

    /** On a 480×800 window, a trip's edit screen (a plain list in its scrolling form before) lays out all 3 stored files. */
    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void allFilesOfATripAreLaidOut() {
        ApiServer server = login();
        List<Object> files = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            files.add(record("id", i, "documentName", "行程" + i + ".txt", "fileName", "行程" + i + ".txt", "fileUrl", "/行程" + i));
        }
        // The trip is stored under guid 51001 with three attachments, and the edit screen is given
        // the same guid as its extra.
        server.put("Fly", record("guid", "51001", "info", record("content", "调研"), "attachments", files));
        Bundle extras = new Bundle();
        extras.putString("guid", "51001");
        ListView list = start(EditFlyActivity.class, extras).findViewById(R.id.listview_local);
        // The wait covers both the adapter filling with all 3 files and the layout pass finishing,
        // before the children are counted.
        waitFor(() -> list.getAdapter().getCount() == 3 && !list.isLayoutRequested());
        assertEquals(3, list.getChildCount());
    }
}
