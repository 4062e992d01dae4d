/*
 * Robolectric tests of the pig slaughter quarantine screens. They combine the QuarantineScreens
 * helpers with the to-do and confirm helpers from SlaughterScreens. Records are put on the server
 * before each screen starts, and rows are found by organization name through rowWith. Where the
 * next screen only needs to be identified, the test reads the Intent that started records rather
 * than starting it. The save flows instead await the form's finish and then reopen a screen, so
 * values are read back from the server.
 */
package com.pelranix.ui.quarantine;

import static com.pelranix.ui.quarantineStation.QuarantineScreens.await;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.click;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.extras;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.clickRow;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.map;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.rowText;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.rowWith;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.start;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.started;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.text;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.confirmedByHer;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.next;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.seed;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.unique;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.toDo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pelranix.R;
import com.pelranix.ui.quarantine.HandleList.QuarantineHandleListActivity;
import com.pelranix.ui.quarantine.queryList.QuarantineQueryListActivity;
import com.pelranix.ui.quarantine.queryList.QuarantineSearchActivty;
import com.pelranix.ui.quarantineStation.QuarantineScreens;
import com.pelranix.ui.slaughter.quarantine.pig.detail.PigSlaughterQuarantineDetailActivity;
import com.pelranix.ui.slaughter.quarantine.pig.handleDetail.PigSlaughterQuarantineHandleDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.ApiServer;

/**
 * Slaughter quarantine records: the to-do list and the query by area and year.
 */
@RunWith(RobolectricTestRunner.class)
public class QuarantineTest {

    /**
     * Reassigned before each test with a freshly logged-in server.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = QuarantineScreens.login();
    }

    private void putRecord(int id) {
        // Status "2" with one checker A001 at status "0". The id is embedded in name and code, so
        // a row is found by its own id.
        server.put("Quarantine", map("id", id, "guid", String.valueOf(id), "type", "1", "typeCH", "生猪屠宰",
                "organizationName", "quarantine 屠宰场 " + id, "organizationCode", "OC-" + id,
                "checkDate", "2026-12-10", "finishTime", "2026-12-11 10:00:00", "badCount", "0", "imageCount", "2", "status", "2",
                "checkerList", Collections.singletonList(map("userGuid", "A001", "status", "0"))));
    }

    /** A pig slaughter quarantine form made by 韦国强 (A001), titled name, checked 2026-12-10, with no items. */
    private void putForm(int id, String name, List<?> checkers) {
        // Status "0" and the empty text fields give an unfilled form; the given checkers are
        // stored as passed, even when the list is empty.
        server.put("Quarantine", map("id", id, "guid", String.valueOf(id), "type", "1", "organizationName", name,
                "status", "0", "checkDate", "2026-12-10", "escort", "", "escortSign", "", "checkContent", "",
                "checkOpinion", "", "checkResult", "", "remarks", "", "editorId", "A001", "checkList", new ArrayList<>(),
                "checkerList", checkers));
    }

    @Test
    public void toDoListOpensTheRecordToHandle() {
        putRecord(9611);
        Activity list = start(QuarantineHandleListActivity.class, null);
        // rowWith waits up to ten seconds and returns -1 if no row shows the name, which makes the
        // following rowText fail.
        int row = rowWith(list, R.id.tv_title, "quarantine 屠宰场 9611");
        // The list prefixes the organization code with its label, so OC-9611 is shown as
        // 机构编号:OC-9611.
        assertEquals("机构编号:OC-9611", rowText(list, row, R.id.tv_code));
        clickRow(list, row);
        // Only the Intent is checked; the handle detail screen itself is not started here.
        Intent next = started(list);
        assertEquals(PigSlaughterQuarantineHandleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9611", next.getStringExtra("guid"));
    }

    @Test
    public void searchOpensTheQueryList() {
        putRecord(9612);
        Activity search = start(QuarantineSearchActivty.class, null);
        // The search runs with its default criteria untouched.
        click(search, R.id.btn_search);
        Intent next = started(search);
        assertEquals(QuarantineQueryListActivity.class.getName(), next.getComponent().getClassName());

        // The query list is started with the extras the search placed on its Intent, as the search
        // screen would pass them.
        Activity list = start(QuarantineQueryListActivity.class, next.getExtras());
        int row = rowWith(list, R.id.tv_title, "quarantine 屠宰场 9612");
        clickRow(list, row);
        Intent detail = started(list);
        assertEquals(PigSlaughterQuarantineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9612", detail.getStringExtra("guid"));
    }

    /**
     * Checkers picked on a record's 修改 and saved: 黄丽华's 确认 from her 检疫待办 shows on her own row (确认时间), and
     * the record stays in 覃志明's to-do.
     */
    @Test
    public void aConfirmIsTheConfirmingCheckersOwn() {
        String name = "quarantine 确认人 9613";
        putForm(9613, name, new ArrayList<>());
        String shown = confirmedByHer(PigSlaughterQuarantineHandleDetailActivity.class, extras("guid", "9613"), name,
                R.id.rl_quarantine);
        // The returned text must be the confirm-time label followed by a date-time of the form
        // yyyy-MM-dd HH:mm:ss.
        assertTrue(shown, shown.matches("确认时间:\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        Activity other = toDo("inspector", "inspect123", R.id.rl_quarantine);
        assertTrue(rowWith(other, R.id.tv_title, name) >= 0);
    }

    /**
     * 检疫待办 → 新建 → a slaughterhouse opens its pig slaughter quarantine form; saved, it is in the maker's 检疫待办
     * with its 检疫日期.
     */
    @Test
    public void newFormOfAPickedSlaughterhouseIsInTheMakersToDo() {
        // One code from unique() serves as guid, numeric id, name suffix and address, so the
        // lookups match only this test's slaughterhouse.
        String code = unique();
        String name = "检疫新建" + code;
        server.put("SlaughterHouse", seed("SlaughterHouse", "guid", code, "id", Long.parseLong(code), "name", name,
                "address", "兴宁区" + code + "号"));
        Activity todo = start(QuarantineHandleListActivity.class, null);
        // Calls onOptionsItemSelected directly with a RoboMenuItem carrying the add id, as a tap
        // on the menu item would.
        todo.onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_add));
        Activity picker = next(todo);
        clickRow(picker, rowWith(picker, R.id.tv_title, name));
        Activity form = next(picker);
        await(() -> name.equals(text(form, R.id.tv_title)));
        assertEquals("兴宁区" + code + "号", text(form, R.id.tv_address));
        // The date is whatever the new form shows by default, captured before saving so the to-do
        // row can be compared with it.
        String date = text(form, R.id.tv_date);
        click(form, R.id.btn_save);
        // The form finishing marks the end of the save.
        await(form::isFinishing);
        Activity again = start(QuarantineHandleListActivity.class, null);
        // The to-do row shows the check date with its label prefix, e.g. 检疫日期: followed by the
        // captured date.
        assertEquals("检疫日期:" + date, rowText(again, rowWith(again, R.id.tv_title, name), R.id.tv_check_time));
    }

    /** 修改 → 检疫日期 turned to the 9th → 保存: the handle screen shows the new date. */
    @Test
    public void aChangedDateReadsBack() {
        String name = "quarantine 改日期 9614";
        putForm(9614, name, Collections.singletonList(map("userGuid", "A001", "status", "0")));
        Activity handle = start(PigSlaughterQuarantineHandleDetailActivity.class, extras("guid", "9614"));
        await(() -> name.equals(text(handle, R.id.tv_title)));
        click(handle, R.id.btn_update);
        Activity form = next(handle);
        await(() -> name.equals(text(form, R.id.tv_title)));
        click(form, R.id.rl_date);
        // The dialog opened by the date row is taken as the latest dialog shown.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Child 2 of the dialog's view is taken as the day column.
        View day = ((ViewGroup) Shadows.shadowOf(picker).getView()).getChildAt(2);
        // setValueInternal is not public, so it is reached by reflection. The true argument asks
        // the column to notify its listener, as a scroll by hand would.
        ReflectionHelpers.callInstanceMethod(day, "setValueInternal", ClassParameter.from(int.class, 9),
                ClassParameter.from(boolean.class, true));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the form shows day 9 of the seeded month.
        await(() -> "2026-12-09".equals(text(form, R.id.tv_date)));
        click(form, R.id.btn_save);
        await(form::isFinishing);
        // A newly started handle screen loads from the server, so the date shown is the saved one.
        Activity again = start(PigSlaughterQuarantineHandleDetailActivity.class, extras("guid", "9614"));
        await(() -> name.equals(text(again, R.id.tv_title)));
        assertEquals("2026-12-09", text(again, R.id.tv_date));
    }
}
