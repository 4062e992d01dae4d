/*
 * Robolectric tests for the daily slaughterhouse supervision screens. Each test logs in through
 * login(), seeds a Supervision record of type "10" under a fresh code from unique(), and stores it
 * on the returned ApiServer. It then starts a screen with that code as the "guid" extra. The
 * search, detail, edit and handle screens are checked by the title they show, or by the toast text
 * after a button click. The last test drives the edit screen's RecyclerView adapter by hand to
 * check how a reused holder resets its radio buttons. Each assertion on loaded data is preceded by
 * a waitFor on the same condition.
 */
package com.pelranix.ui.slaughterHouseDaily;

import static com.pelranix.ui.slaughterHouse.SlaughterScreens.login;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rowWith;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.seed;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.start;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.text;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.unique;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.RadioButton;

import com.pelranix.R;
import com.pelranix.ui.slaughterHouseDaily.detail.SlaughterHouseDailySuperviseDetailActivity;
import com.pelranix.ui.slaughterHouseDaily.edit.SlaughterHouseDailySuperviseEditActivity;
import com.pelranix.ui.slaughterHouseDaily.handleDetail.SlaughterHouseDailySuperviseHandleDetailActivity;
import com.pelranix.ui.slaughterHouseDaily.list.SlaughterHouseDailySuperviseListSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SlaughterHouseDailyTest {

    /** A daily supervision record (type "10") whose check items carry its own id. */
    private static Bundle daily(ApiServer server, String code, String status, String name) {
        // The code also serves as the numeric id, so unique() has to return digits only; otherwise
        // Long.parseLong throws NumberFormatException.
        Map<String, Object> record = seed("Supervision", "guid", code, "id", Long.parseLong(code), "type", "10",
                "status", status, "organizationName", name, "editorId", "A001");
        // Every seeded check item gets the record's numeric id, overwriting any id it had; the
        // casts expect seed to have put a List of Maps under checkList.
        for (Object item : (List<?>) record.get("checkList")) {
            ((Map<String, Object>) item).put("id", Long.parseLong(code));
        }
        server.put("Supervision", record);
        // Callers pass these extras to start(), so the screen receives the code under "guid".
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        return extras;
    }

    /** The search shows the daily records that hold the query; the detail shows one. */
    @Test
    public void searchAndDetailShowRecord() {
        ApiServer server = login();
        String code = unique();
        Bundle extras = daily(server, code, "1", "日常" + code);
        // The list starts with no extras; passing true to setQuery submits the typed code as a
        // search.
        Activity search = start(SlaughterHouseDailySuperviseListSearchActivity.class, null);
        ((SearchView) search.findViewById(R.id.view_searcher)).setQuery(code, true);
        // A negative index from rowWith means no row held the expected title.
        assertTrue(rowWith(search, R.id.tv_title, "日常" + code) >= 0);

        Activity detail = start(SlaughterHouseDailySuperviseDetailActivity.class, extras);
        // The title fills in after the screen starts, so the test waits for the match; the
        // assertEquals after it reports the actual text if the wait ends without one.
        waitFor(() -> ("日常" + code).equals(text(detail, R.id.tv_title)));
        assertEquals("日常" + code, text(detail, R.id.tv_title));
    }

    /** The form's save reaches the stand-in; the handle screen's confirm too. */
    @Test
    public void editSavesAndHandleConfirms() {
        ApiServer server = login();
        String code = unique();
        Bundle extras = daily(server, code, "0", "日志" + code);
        Activity edit = start(SlaughterHouseDailySuperviseEditActivity.class, extras);
        waitFor(() -> ("日志" + code).equals(text(edit, R.id.tv_title)));
        // Save is clicked only after the title has loaded, so the form submits the seeded record.
        edit.findViewById(R.id.btn_save).performClick();
        // The latest toast is polled until it equals the save success text.
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交数据成功！", ShadowToast.getTextOfLatestToast());

        // The same extras open the handle screen on the record that was just saved.
        Activity handle = start(SlaughterHouseDailySuperviseHandleDetailActivity.class, extras);
        waitFor(() -> ("日志" + code).equals(text(handle, R.id.tv_title)));
        // On this screen btn_submit is the confirm action, and its result is judged by the
        // confirmation toast.
        handle.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "确认成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("确认成功！", ShadowToast.getTextOfLatestToast());
    }

    /** A holder that showed a checked item and is bound again for an item with no status shows neither radio checked. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void recycledRowShowsBlankStatus() {
        ApiServer server = login();
        String code = unique();
        // This is the same seeding as daily(), except the check items keep their own ids because
        // checkList is replaced below.
        Map<String, Object> record = seed("Supervision", "guid", code, "id", Long.parseLong(code), "type", "10",
                "status", "0", "organizationName", "空项" + code, "editorId", "A001");
        // The first seeded item is expected to carry a status that checks rb_yes, as asserted
        // below; its copy differs only by an empty status.
        Map<String, Object> checked = (Map<String, Object>) ((List<?>) record.get("checkList")).get(0);
        Map<String, Object> blank = new HashMap<>(checked);
        blank.put("status", "");
        List<Object> items = new ArrayList<>();
        items.add(checked);
        items.add(blank);
        // The new two-item list puts the checked item at position 0 and the blank one at position
        // 1.
        record.put("checkList", items);
        server.put("Supervision", record);
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity edit = start(SlaughterHouseDailySuperviseEditActivity.class, extras);
        waitFor(() -> ("空项" + code).equals(text(edit, R.id.tv_title)));

        RecyclerView list = edit.findViewById(R.id.id_recyclerview);
        RecyclerView.Adapter adapter = list.getAdapter();
        // A single holder is created by hand and bound twice, as RecyclerView does when it reuses
        // a row; view type 0 is used for both bindings.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        assertTrue(((RadioButton) holder.itemView.findViewById(R.id.rb_yes)).isChecked());
        adapter.bindViewHolder(holder, 1);
        // Both radios must be unchecked; a bind that only set the radio matching a status would
        // leave rb_yes checked from position 0.
        assertFalse(((RadioButton) holder.itemView.findViewById(R.id.rb_yes)).isChecked());
        assertFalse(((RadioButton) holder.itemView.findViewById(R.id.rb_no)).isChecked());
    }
}
