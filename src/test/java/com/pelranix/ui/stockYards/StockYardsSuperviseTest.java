/*
 * Robolectric tests of stock yard supervision, safe production and to-do list screens, run against
 * ApiServer. Each test logs in, puts records keyed by a fresh unique() code and opens screens
 * through the StockYardsScreens and SlaughterScreens helpers. It then waits for a title carrying
 * the code, which shows the record loaded, and asserts texts, toasts, rows or button visibility.
 * supervision and pending build supervision records from the seed with ids derived from the code,
 * and newForm goes from a to-do list's add menu through the yard picker to a new form. checkRow
 * binds one row of a form's check list, and rowOf reads one row of a list opened anew. The code in
 * every name lets a test find its own rows among those of the seed and of other tests.
 */
package com.pelranix.ui.stockYards;

import static com.pelranix.ui.slaughterHouse.SlaughterScreens.confirm;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.edit;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.saveWithCheckers;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.toDo;
import static com.pelranix.ui.stockYards.StockYardsScreens.click;
import static com.pelranix.ui.stockYards.StockYardsScreens.clickRow;
import static com.pelranix.ui.stockYards.StockYardsScreens.login;
import static com.pelranix.ui.stockYards.StockYardsScreens.next;
import static com.pelranix.ui.stockYards.StockYardsScreens.record;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowText;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowWith;
import static com.pelranix.ui.stockYards.StockYardsScreens.rows;
import static com.pelranix.ui.stockYards.StockYardsScreens.seed;
import static com.pelranix.ui.stockYards.StockYardsScreens.start;
import static com.pelranix.ui.stockYards.StockYardsScreens.text;
import static com.pelranix.ui.stockYards.StockYardsScreens.unique;
import static com.pelranix.ui.stockYards.StockYardsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.ui.quarantine.HandleList.QuarantineHandleListActivity;
import com.pelranix.ui.safeProduct.list.SafeProductHandleListActivity;
import com.pelranix.ui.stockYards.detail.StockYardsDetailActivity;
import com.pelranix.ui.stockYards.safeProduct.detail.StockYardsSafeProductDetailActivity;
import com.pelranix.ui.stockYards.supervise.detail.StockYardsSuperviseDetailActivity;
import com.pelranix.ui.stockYards.supervise.edit.StockYardsSuperviseEditActivity;
import com.pelranix.ui.stockYards.supervise.handleDetail.StockYardsSuperviseHandleDetailActivity;
import com.pelranix.ui.supervise.list.SuperviseHandleListActivity;
import com.pelranix.ui.supervise.queryList.SuperviseSearchActivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.time.Year;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StockYardsSuperviseTest {

    /** A stock yard supervision record whose check items carry its own id. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> supervision(String code, String status, String name) {
        // The code becomes both the string guid and the numeric id, so it must be all digits, as
        // unique() gives.
        Map<String, Object> record = seed("Supervision", "guid", code, "id", Long.parseLong(code), "type", "1",
                "status", status, "organizationName", name, "editorId", "A001");
        // Every entry of the seed record's checkList is changed, not only the first.
        for (Object item : (List<?>) record.get("checkList")) {
            ((Map<String, Object>) item).put("id", Long.parseLong(code));
        }
        return record;
    }

    /** The supervision form's save reaches the stand-in; the detail shows the record. */
    @Test
    public void formSavesAndDetailShows() {
        ApiServer server = login();
        String code = unique();
        // The record's status is "0" and its name carries the code, so the wait below can tell
        // when the form has loaded it.
        server.put("Supervision", supervision(code, "0", "督查" + code));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity form = start(StockYardsSuperviseEditActivity.class, extras);
        waitFor(() -> ("督查" + code).equals(text(form, R.id.tv_title)));
        // Saving before the title matched could send an empty form, hence the wait on the line
        // above.
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The wait returns quietly on timeout; this assertion is what fails the test.
        assertEquals("提交数据成功！", ShadowToast.getTextOfLatestToast());

        // The detail gets the same guid extras as the form, so it loads the record just saved.
        Activity detail = start(StockYardsSuperviseDetailActivity.class, extras);
        waitFor(() -> ("督查" + code).equals(text(detail, R.id.tv_title)));
        assertEquals("督查" + code, text(detail, R.id.tv_title));
    }

    /**
     * A new supervision of a yard picked from the to-do list shows the yard's head and phone; once saved, the yard's
     * detail counts it (with an older one) and its 督查记录 and the 监督查询 search by part of the name (as place and
     * 机构名称) show it with its date.
     */
    @Test
    public void newSupervisionOfAPickedYardIsCountedAndFound() {
        ApiServer server = login();
        String code = unique();
        server.put("StockYards", record("guid", code, "id", Long.parseLong(code), "name", "兴宁区新建养殖场" + code,
                "animalType", "猪", "zoningCode", "450102", "headName", "蒙负责", "headTel", "0771-5559999"));
        // The older record is tied to the yard by sid and dated three years back. It therefore
        // counts in the total but not in this year's, giving the 2次 and 1次 checked below.
        server.put("Supervision", record("sid", code, "year", String.valueOf(Year.now().getValue() - 3), "place", "旧场所"));
        Activity form = newForm(SuperviseHandleListActivity.class, "兴宁区新建养殖场" + code);
        waitFor(() -> ("兴宁区新建养殖场" + code).equals(text(form, R.id.tv_title)));
        assertEquals("蒙负责", text(form, R.id.tv_corporation_name));
        assertEquals("0771-5559999", text(form, R.id.tv_tel));
        // The date is read from the form before saving and given the row's prefix, so it can be
        // matched against the record rows later.
        String date = "检查日期:" + text(form, R.id.tv_date);
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));

        Bundle extras = new Bundle();
        extras.putString("id", code);
        Activity detail = start(StockYardsDetailActivity.class, extras);
        waitFor(() -> "2次".equals(text(detail, R.id.tv_total_supervis_count)));
        assertEquals("2次", text(detail, R.id.tv_total_supervis_count));
        assertEquals("1次", text(detail, R.id.tv_this_year_total_supervis_count));
        // click settles the server, and next starts the records screen the detail launched with
        // its extras.
        click(detail, R.id.layout_supervise);
        Activity records = next(detail);
        assertEquals(date, rowText(records, rowWith(records, R.id.tv_title, "兴宁区新建养殖场" + code), R.id.tv_check_time));

        Activity search = start(SuperviseSearchActivty.class, new Bundle());
        ((EditText) search.findViewById(R.id.et_place)).setText("新建养殖场" + code);
        ((EditText) search.findViewById(R.id.et_org)).setText("新建养殖场" + code);
        click(search, R.id.btn_search);
        Activity found = next(search);
        assertEquals(date, rowText(found, rowWith(found, R.id.tv_title, "兴宁区新建养殖场" + code), R.id.tv_check_time));
    }

    /** A to-do list's 新建 → the yard named: the form that opens. */
    static Activity newForm(Class<? extends Activity> toDo, String yard) {
        // The add menu is triggered by calling onOptionsItemSelected with a RoboMenuItem carrying
        // its id, not through a menu view.
        Activity todo = start(toDo, new Bundle());
        todo.onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_add));
        Activity picker = next(todo);
        // If the picker never shows the yard, rowWith gives -1 and the click is made with that
        // position.
        clickRow(picker, rowWith(picker, R.id.tv_title, yard));
        return next(picker);
    }

    /**
     * A new form saved with the checkers picked stays in its maker's 监督检查待办, where it offers 修改 and 确认; one
     * opened and left unsaved is in no list.
     */
    @Test
    public void newFormStaysInItsMakersToDo() {
        ApiServer server = login();
        String code = unique();
        // The second yard's code is the first with "1" appended, e.g. 856789 and 8567891, so the
        // two never clash.
        server.put("StockYards", record("guid", code, "id", Long.parseLong(code), "name", "自建养殖场" + code,
                "zoningCode", "450102"));
        server.put("StockYards", record("guid", code + "1", "id", Long.parseLong(code + "1"), "name", "留空养殖场" + code,
                "zoningCode", "450102"));
        Activity left = newForm(SuperviseHandleListActivity.class, "留空养殖场" + code);
        waitFor(() -> ("留空养殖场" + code).equals(text(left, R.id.tv_title)));
        // The form is finished without saving; the loop further down checks that this left nothing
        // behind.
        left.finish();
        saveWithCheckers(newForm(SuperviseHandleListActivity.class, "自建养殖场" + code), "黄丽华", "覃志明");
        Activity todo = start(SuperviseHandleListActivity.class, new Bundle());
        // rowWith waits for the saved form to appear; a -1 fails the assertion that follows.
        int row = rowWith(todo, R.id.tv_title, "自建养殖场" + code);
        assertTrue(row >= 0);
        for (int i = 0; i < rows(todo); i++) {
            assertNotEquals("留空养殖场" + code, rowText(todo, i, R.id.tv_title));
        }
        clickRow(todo, row);
        Activity handle = next(todo);
        waitFor(() -> ("自建养殖场" + code).equals(text(handle, R.id.tv_title)));
        // Both buttons must be visible on the handle screen opened from the maker's own to-do row.
        assertEquals(View.VISIBLE, handle.findViewById(R.id.btn_update).getVisibility());
        assertEquals(View.VISIBLE, handle.findViewById(R.id.btn_submit).getVisibility());
    }

    /**
     * 安全生产待办 → 新建 → a yard opens a safety form of the yard with its kind's items; answered and saved with a
     * checker picked, it is in her 安全生产待办 with the answer.
     */
    @Test
    public void newSafetyFormOfAPickedYardIsInItsCheckersToDo() {
        ApiServer server = login();
        String code = unique();
        server.put("StockYards", record("guid", code, "id", Long.parseLong(code), "name", "安全场" + code,
                "zoningCode", "450102", "address", "兴宁区" + code + "号"));
        Activity form = newForm(SafeProductHandleListActivity.class, "安全场" + code);
        waitFor(() -> ("安全场" + code).equals(text(form, R.id.tv_title)));
        assertEquals("兴宁区" + code + "号", text(form, R.id.tv_address));
        ((EditText) checkRow(form, 1).findViewById(R.id.et_content)).setText("已建立" + code);
        saveWithCheckers(form, "黄丽华");
        // The to-do list is opened under another account, the checker's, rather than the maker's.
        Activity todo = toDo("cityadmin", "city123", R.id.rl_safe);
        clickRow(todo, rowWith(todo, R.id.tv_title, "安全场" + code));
        Activity detail = next(todo);
        waitFor(() -> ("安全场" + code).equals(text(detail, R.id.tv_title)));
        // The detail shows the answer in tv_content of the same row 1.
        assertEquals("已建立" + code, ((TextView) checkRow(detail, 1).findViewById(R.id.tv_content)).getText().toString());
    }

    /** Each seed yard's 督查记录 lists its seed record under the yard's own name and code. */
    @Test
    public void seedYardListsItsRecordUnderItsName() {
        login();
        // Each entry pairs a seed yard id with the check-time text its record row is expected to
        // show.
        String[][] yards = {{"338", "检查日期:2026-12-09 09:30:00"}, {"339", "检查日期:2026-12-14 09:30:00"},
                {"340", "检查日期:2026-12-19 09:30:00"}};
        for (String[] yard : yards) {
            Bundle extras = new Bundle();
            extras.putString("id", yard[0]);
            Activity detail = start(StockYardsDetailActivity.class, extras);
            // Waits until the detail has loaded a name, because that name is the title the records
            // row is looked up by.
            waitFor(() -> text(detail, R.id.tv_name).length() > 0);
            click(detail, R.id.layout_supervise);
            Activity records = next(detail);
            int row = rowWith(records, R.id.tv_title, text(detail, R.id.tv_name));
            // When no row matches, null is compared with the expected text, so the test fails here
            // with both values shown.
            assertEquals(yard[1], row < 0 ? null : rowText(records, row, R.id.tv_check_time));
            assertEquals("机构编号:" + text(detail, R.id.tv_code), rowText(records, row, R.id.tv_code));
        }
    }

    /** The handle screen shows the record, its own code and its yard's apart, and its confirm reaches the stand-in. */
    @Test
    public void handleConfirms() {
        ApiServer server = login();
        String code = unique();
        // The record gets status "1" and its own code and organization code, so the test can check
        // that the two are shown apart.
        Map<String, Object> record = supervision(code, "1", "办理" + code);
        record.put("code", "DC" + code);
        record.put("organizationCode", "ORG" + code);
        server.put("Supervision", record);
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity handle = start(StockYardsSuperviseHandleDetailActivity.class, extras);
        waitFor(() -> ("办理" + code).equals(text(handle, R.id.tv_title)));
        assertEquals("DC" + code, text(handle, R.id.tv_check_code));
        assertEquals("ORG" + code, text(handle, R.id.tv_organization_code));
        handle.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "确认成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("确认成功！", ShadowToast.getTextOfLatestToast());
    }

    /** The safe production detail shows the record; its confirm reaches the stand-in. */
    @Test
    public void safeProductDetailConfirms() {
        ApiServer server = login();
        String code = unique();
        // checkGuid is set to the same code as guid, and enterpriseName supplies the title the
        // wait looks for.
        server.put("SafeProduction", seed("SafeProduction", "guid", code, "id", Long.parseLong(code), "checkGuid", code,
                "enterpriseName", "安全" + code));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity detail = start(StockYardsSafeProductDetailActivity.class, extras);
        waitFor(() -> ("安全" + code).equals(text(detail, R.id.tv_title)));
        assertEquals("安全" + code, text(detail, R.id.tv_title));
        detail.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "办理成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("办理成功", ShadowToast.getTextOfLatestToast());
    }

    /** The check list's row at the position (0: a group's title, 1: its first item). */
    static View checkRow(Activity screen, int position) {
        // The returned view comes from a newly created holder bound to the position, not from the
        // view shown on screen.
        RecyclerView list = screen.findViewById(R.id.id_recyclerview);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A safety check changed from the to-do list (修改) keeps an item's result, which its detail shows under its group. */
    @Test
    @SuppressWarnings("unchecked")
    public void safeProductItemResultIsShownBack() {
        ApiServer server = login();
        String code = unique();
        // The checkerList entry for A001 with status "0", together with status "0", is what the
        // to-do list is expected to list the record by. The second check item gets a contentGuid
        // carrying the code.
        Map<String, Object> record = seed("SafeProduction", "guid", code, "id", Long.parseLong(code), "checkGuid", code,
                "enterpriseName", "安全表" + code, "organizationName", "安全表" + code, "status", "0", "type", "13", "editorId", "A001",
                "checkerList", Collections.singletonList(record("userGuid", "A001", "status", "0")));
        ((List<Map<String, Object>>) record.get("checkList")).get(1).put("contentGuid", "c" + code);
        server.put("SafeProduction", record);
        Activity todo = start(SafeProductHandleListActivity.class, null);
        clickRow(todo, rowWith(todo, R.id.tv_title, "安全表" + code));
        Activity detail = next(todo);
        waitFor(() -> ("安全表" + code).equals(text(detail, R.id.tv_title)));
        // btn_update is 修改; it launches the form, which next starts with the detail's extras.
        click(detail, R.id.btn_update);
        Activity form = next(detail);
        waitFor(() -> ("安全表" + code).equals(text(form, R.id.tv_title)));
        ((EditText) checkRow(form, 1).findViewById(R.id.et_content)).setText("责任制已建立" + code);
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));

        // A new detail screen, built from the first detail's extras, reloads the record from the
        // server, so the shown answer has to come from the saved data.
        Activity again = start(StockYardsSafeProductDetailActivity.class, detail.getIntent().getExtras());
        waitFor(() -> ("安全表" + code).equals(text(again, R.id.tv_title)));
        assertEquals("责任制已建立" + code, ((TextView) checkRow(again, 1).findViewById(R.id.tv_content)).getText().toString());
    }

    /** A supervision in admin's 监督检查待办 whose one item (id code + 1), answered 是, has one photo (id code + 2). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> pending(String code, String name) {
        // Derived ids keep the record, its item and its photo distinct; e.g. code 856789 gives
        // item 856790 and photo 856791.
        Map<String, Object> form = supervision(code, "0", name);
        form.put("checkerList", Collections.singletonList(record("userGuid", "A001", "status", "0")));
        Map<String, Object> item = ((List<Map<String, Object>>) form.get("checkList")).get(0);
        item.put("id", Long.parseLong(code) + 1);
        // The photo list is a mutable ArrayList holding one photo record, rather than the
        // fixed-size singletonList itself.
        item.put("fileList", new ArrayList<>(Collections.singletonList(
                record("id", Long.parseLong(code) + 2, "fileName", "照片.jpg", "fileUrl", "files/seed/sample.txt"))));
        return form;
    }

    /** The text of the view in the row titled name of the list, opened anew. */
    static String rowOf(Class<? extends Activity> list, String name, int viewId) {
        // The list is started anew on each call, so the row reflects the server's current data
        // rather than a screen opened earlier.
        Activity screen = start(list, null);
        return rowText(screen, rowWith(screen, R.id.tv_title, name), viewId);
    }

    /**
     * 监督检查待办 and 检疫待办 rows count 否决项 and 照片 from the form's own items: one photo and no failed item show
     * 照片(1) and no 否决项; 修改 → 否 → 保存 shows 否决项(1).
     */
    @Test
    public void toDoRowsCountTheItemsFailedAndTheirPhotos() {
        ApiServer server = login();
        String code = unique();
        server.put("Supervision", pending(code, "计数" + code));
        // The quarantine record comes from the seed with one checker entry for A001 at status "0",
        // so it shows in the quarantine to-do list.
        server.put("Quarantine", seed("Quarantine", "guid", code, "id", Long.parseLong(code), "organizationName", "检疫" + code,
                "checkerList", Collections.singletonList(record("userGuid", "A001", "status", "0"))));
        assertEquals("照片(1)", rowOf(QuarantineHandleListActivity.class, "检疫" + code, R.id.tv_image_count));
        // An empty tv_reform_state means no failed item is counted.
        assertEquals("", rowOf(QuarantineHandleListActivity.class, "检疫" + code, R.id.tv_reform_state));
        assertEquals("照片(1)", rowOf(SuperviseHandleListActivity.class, "计数" + code, R.id.tv_image_count));
        assertEquals("", rowOf(SuperviseHandleListActivity.class, "计数" + code, R.id.tv_reform_state));
        Activity form = edit(start(SuperviseHandleListActivity.class, null), "计数" + code);
        // Answers the row-0 item with rb_no on the form that edit opened from the to-do row.
        checkRow(form, 0).findViewById(R.id.rb_no).performClick();
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The list is reopened, so the new count comes from the saved record.
        assertEquals("否决项(1)", rowOf(SuperviseHandleListActivity.class, "计数" + code, R.id.tv_reform_state));
    }

    /** 修改 → an item's photo → 删除 → 确定 deletes it: the to-do row shows 无照片. */
    @Test
    public void itemPhotoIsDeleted() {
        ApiServer server = login();
        String code = unique();
        server.put("Supervision", pending(code, "删图" + code));
        Activity form = edit(start(SuperviseHandleListActivity.class, null), "删图" + code);
        ((ViewGroup) checkRow(form, 0).findViewById(R.id.layout_ref_images)).getChildAt(0)
                .findViewById(R.id.iv_picture_del).performClick();
        // confirm answers the delete dialog; afterwards the latest toast must not be the failure
        // message.
        confirm();
        assertNotEquals("图片删除失败！", ShadowToast.getTextOfLatestToast());
        // The to-do row, read again from a fresh list, shows 无照片 once the only photo is gone.
        assertEquals("无照片", rowOf(SuperviseHandleListActivity.class, "删图" + code, R.id.tv_image_count));
    }
}
