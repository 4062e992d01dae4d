/*
 * Robolectric test of the duty screens: following and un-following a colleague from the department
 * duty list, and setting one's own duty state from the duty screen. Helpers read the DutyInfo
 * items out of a ListView's ListBaseAdapter and find one by name, so the asserts work on data
 * rather than on row views. Each check starts a fresh screen after the change, so what that screen
 * shows is loaded again.
 */
package com.pelranix.ui.duty;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.DutyInfo;
import com.pelranix.ui.duty.list.DutyActivity;
import com.pelranix.ui.duty.orgList.OrgDutyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DutyTest {

    /** The duty records that the list of the screen shows. */
    private static List<DutyInfo> shown(Activity activity, int listId) {
        // The adapter is cast to ListBaseAdapter to reach its data; a null adapter gives an empty
        // list, so callers can poll before the list loads.
        ListBaseAdapter<?> adapter = (ListBaseAdapter<?>) ((ListView) activity.findViewById(listId)).getAdapter();
        List<DutyInfo> items = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getDataSize(); i++) {
            items.add((DutyInfo) adapter.getItem(i));
        }
        return items;
    }

    /**
     * Returns the first item with exactly that name, or null, which the wait conditions treat as
     * not loaded yet.
     */
    private static DutyInfo named(List<DutyInfo> items, String name) {
        return items.stream().filter(d -> name.equals(d.getName())).findFirst().orElse(null);
    }

    /** Taps the follow label of the colleague's row in the department's duty list, and waits for its answer. */
    private static void tapFollow(String name) {
        Activity org = start(OrgDutyListActivity.class, null);
        waitFor(() -> named(shown(org, R.id.list_view), name) != null);
        ListView list = org.findViewById(R.id.list_view);
        // The row index comes from the adapter data, and the row view is built by getView, so the
        // row need not be laid out on screen.
        int row = shown(org, R.id.list_view).indexOf(named(shown(org, R.id.list_view), name));
        list.getAdapter().getView(row, null, list).findViewById(R.id.tv_follow).performClick();
        // settle lets the follow request answer before the next screen starts.
        TestServer.settle();
    }

    /**
     * Following a colleague puts him in the follow list, un-following takes him out; choosing one's own state
     * changes one's own record, however often.
     */
    @Test
    public void followAndOwnState() {
        ApiServer server = login();
        // The nanosecond clock in the name keeps this colleague apart from records of other runs.
        String name = "值班员" + System.nanoTime();
        // follow 0 starts the colleague as not followed.
        server.put("Duty", record("name", name, "type", "外出", "code", "d1", "follow", "0"));
        tapFollow(name);
        Activity duty = start(DutyActivity.class, null);
        waitFor(() -> named(shown(duty, R.id.list_view_follow), name) != null);
        assertEquals("外出", named(shown(duty, R.id.list_view_follow), name).getType());

        // A second tap turns the follow off, and the department list then shows follow back at 0.
        tapFollow(name);
        Activity org = start(OrgDutyListActivity.class, null);
        waitFor(() -> named(shown(org, R.id.list_view), name) != null);
        assertEquals("0", named(shown(org, R.id.list_view), name).getFollow());

        // The login user's employee name is how one's own duty record is found in the department
        // list.
        String me = AppContext.getInstance().getLoginUser().getEmployeeName();
        duty.findViewById(R.id.fab_meet).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The toast is reset so the next wait sees the out button's own toast, not the one left by
        // meet.
        ShadowToast.reset();
        duty.findViewById(R.id.fab_out).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        Activity again = start(DutyActivity.class, null);
        waitFor(() -> named(shown(again, R.id.list_view_dept), me) != null);
        assertEquals("外出", named(shown(again, R.id.list_view_dept), me).getType());
        // Two state changes must leave one record for the user, changed rather than added.
        assertEquals(1, shown(again, R.id.list_view_dept).stream().filter(d -> me.equals(d.getName())).count());
        // The colleague keeps his own 外出 state, so the changes touched only the user's record.
        assertEquals("外出", named(shown(again, R.id.list_view_dept), name).getType());
    }
}
