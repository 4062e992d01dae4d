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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.ui.organization.list.OrganizationListActivity;
import com.pelranix.ui.organization.supervise.list.OrganizationSuperviseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class OrganizationScreensTest {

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
        long orgId = 500000 + System.nanoTime() % 100000;
        server.put("Organization", record("id", orgId, "name", "青秀区动监所", "address", "青秀路8号", "areaCode", "450103"));
        Activity list = start(OrganizationSuperviseListActivity.class, null);
        shadowOf(list).clickMenuItem(R.id.menu_add);
        Activity select = next(list);
        waitFor(() -> rows(select) > 0);
        assertEquals("青秀区动监所", rowText(select, 0, R.id.tv_title));
        clickRow(select, 0);

        Activity edit = next(select);
        TextView title = edit.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("青秀区动监所", title.getText().toString());
        assertEquals("青秀路8号", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals(edit.getString(R.string.one_photo_to_need), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        ((EditText) edit.findViewById(R.id.et_escort)).setText("周七");
        ((EditText) edit.findViewById(R.id.et_content)).setText("人员配备齐全");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        Activity saved = start(OrganizationSuperviseListActivity.class, null);
        waitFor(() -> rows(saved) > 0);
        assertEquals("青秀区动监所", rowText(saved, 0, R.id.tv_title));
        clickRow(saved, 0);
        Activity again = next(saved);
        waitFor(() -> ((TextView) again.findViewById(R.id.et_escort)).getText().length() > 0);
        assertEquals("周七", ((TextView) again.findViewById(R.id.et_escort)).getText().toString());
        assertEquals("人员配备齐全", ((TextView) again.findViewById(R.id.et_content)).getText().toString());
    }

    /** Each seed organization's detail shows an address within its own area. */
    @Test
    public void seedOrganizationsLieInTheirAreas() {
        login();
        Activity list = start(OrganizationListActivity.class, null);
        waitFor(() -> rows(list) > 0);
        for (int i = 0; i < rows(list); i++) {
            clickRow(list, i);
            Activity detail = next(list);
            TextView area = detail.findViewById(R.id.tv_area_name);
            waitFor(() -> area.getText().length() > 0);
            String address = ((TextView) detail.findViewById(R.id.tv_address)).getText().toString();
            assertTrue(address, address.contains(area.getText()));
        }
    }

    /** The organization list opens an organization's detail. */
    @Test
    public void organizationListOpensTheDetail() {
        ApiServer server = login();
        long id = 600000 + System.nanoTime() % 100000;
        server.put("Organization", record("id", id, "name", "兴宁区动监所", "code", "JG06", "address", "兴宁路6号",
                "postCode", "530000", "sort", "2", "areaCode", "450102", "areaName", "兴宁区", "headName", "陈八",
                "headTel", "0771-5550606", "fax", "0771-5550607", "email", "xn@example.org"));
        Activity list = start(OrganizationListActivity.class, null);
        waitFor(() -> rows(list) > 0);
        assertEquals("兴宁区动监所", rowText(list, 0, R.id.tv_title));
        clickRow(list, 0);
        Activity detail = next(list);
        TextView head = detail.findViewById(R.id.tv_head_name);
        waitFor(() -> head.getText().length() > 0);
        assertEquals("陈八", head.getText().toString());
        assertEquals("兴宁路6号", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
    }
}
