package com.pelranix.ui.slaughterHouse;

import static com.pelranix.ui.population.PopulationCultureTest.entries;
import static com.pelranix.ui.population.PopulationCultureTest.pick;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.map;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.confirm;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.confirmedByHer;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.edit;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.clickRow;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.login;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.next;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rowWith;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.seed;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.start;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.text;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.toDo;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.unique;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.ui.safeProduct.list.SafeProductHandleListActivity;
import com.pelranix.ui.slaughterHouse.SelectSlaughterHouse.SelectSlaughterHouseListActivity;
import com.pelranix.ui.slaughterHouse.quarantineSupervise.detail.SlaughterHouseQuarantineSuperviseDetailActivity;
import com.pelranix.ui.slaughterHouse.quarantineSupervise.edit.SlaughterHouseQuarantineSuperviseEditActivity;
import com.pelranix.ui.slaughterHouse.quarantineSupervise.list.SlaughterHouseQuarantineSuperviseListSearchActivity;
import com.pelranix.ui.slaughterHouse.safeProduct.edit.SlaughterHouseSafeProductSuperviseEditActivity;
import com.pelranix.ui.slaughterHouse.supervise.edit.SlaughterHouseSuperviseEditActivity;
import com.pelranix.ui.slaughterHouse.supervise.handleDetail.SlaughterHouseSuperviseHandleDetailActivity;
import com.pelranix.ui.slaughterHouse.supervise.list.SlaughterHouseSuperviseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SlaughterHouseSuperviseTest {

    /** A supervision record of the given type whose check items have ids of their own. */
    static Map<String, Object> supervision(String code, String type, String status, String name) {
        // code must be all digits, since it is parsed as the id.
        Map<String, Object> record = seed("Supervision", "guid", code, "id", Long.parseLong(code), "type", type,
                "status", status, "organizationName", name, "editorId", "A001");
        // Every check item gets the same id, code × 10; for code "1234" that is 12340. A code
        // above a tenth of Long.MAX_VALUE would overflow.
        for (Object item : (List<?>) record.get("checkList")) {
            ((Map<String, Object>) item).put("id", Long.parseLong(code) * 10);
        }
        return record;
    }

    /** The supervision list shows its records; a done one opens the detail, whose delete removes it. */
    @Test
    public void listOpensDetailThatDeletes() {
        ApiServer server = login();
        String code = unique();
        // Status "1" marks a done record, which opens the detail rather than the form.
        server.put("Supervision", supervision(code, "2", "1", "巡查" + code));
        Activity list = start(SlaughterHouseSuperviseListActivity.class, null);
        int row = rowWith(list, R.id.tv_title, "巡查" + code);
        assertTrue(row >= 0);

        clickRow(list, row);
        Activity detail = next(list);
        waitFor(() -> ("巡查" + code).equals(text(detail, R.id.tv_title)));
        assertEquals("巡查" + code, text(detail, R.id.tv_title));
        detail.findViewById(R.id.btn_del).performClick();
        // A delete that succeeds closes the detail.
        waitFor(detail::isFinishing);
        assertTrue(detail.isFinishing());
    }

    /** The handle screen shows the record and its confirm reaches the stand-in. */
    @Test
    public void handleConfirms() {
        ApiServer server = login();
        String code = unique();
        server.put("Supervision", supervision(code, "2", "1", "办理" + code));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        // Opened by hand with only the guid, as the handle list would pass it.
        Activity handle = start(SlaughterHouseSuperviseHandleDetailActivity.class, extras);
        waitFor(() -> ("办理" + code).equals(text(handle, R.id.tv_title)));
        handle.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "确认成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("确认成功！", ShadowToast.getTextOfLatestToast());
    }

    /** The quarantine supervision search shows the records that hold the query. */
    @Test
    public void quarantineSearchFindsRecord() {
        ApiServer server = login();
        String code = unique();
        server.put("Supervision", supervision(code, "3", "1", "检疫" + code));
        Activity search = start(SlaughterHouseQuarantineSuperviseListSearchActivity.class, null);
        ((SearchView) search.findViewById(R.id.view_searcher)).setQuery(code, true);
        assertTrue(rowWith(search, R.id.tv_title, "检疫" + code) >= 0);
    }

    /** The quarantine supervision form's save reaches the stand-in; the detail shows the record. */
    @Test
    public void quarantineFormSavesAndDetailShows() {
        ApiServer server = login();
        String code = unique();
        server.put("Supervision", supervision(code, "3", "0", "检疫表" + code));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity form = start(SlaughterHouseQuarantineSuperviseEditActivity.class, extras);
        waitFor(() -> ("检疫表" + code).equals(text(form, R.id.tv_title)));
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交数据成功！", ShadowToast.getTextOfLatestToast());

        Activity detail = start(SlaughterHouseQuarantineSuperviseDetailActivity.class, extras);
        waitFor(() -> ("检疫表" + code).equals(text(detail, R.id.tv_title)));
        assertEquals("检疫表" + code, text(detail, R.id.tv_title));
    }

    /**
     * The picker opens a new form of the tapped slaughterhouse with its own 负责人 and the questions of its type; the
     * answer to a check item is saved, and the list shows the house's record as a draft that opens the form again with
     * the answer.
     */
    @Test
    public void pickerOpensFormThatSaves() {
        ApiServer server = login();
        String code = unique();
        server.put("SlaughterHouse", seed("SlaughterHouse", "guid", code, "id", Long.parseLong(code), "name", "选择" + code));
        // A second record under another name, with id code + 1 (for "500", "501"), so the list
        // holds more than the new draft and the row must be found by name.
        server.put("Supervision", supervision(String.valueOf(Long.parseLong(code) + 1), "2", "1", "别处" + code));
        Bundle extras = new Bundle();
        // The picker opens with type 1; the form it leads to is expected to ask that type's
        // questions.
        extras.putInt("type", 1);
        Activity picker = start(SelectSlaughterHouseListActivity.class, extras);
        clickRow(picker, rowWith(picker, R.id.tv_title, "选择" + code));
        Activity form = next(picker);
        waitFor(() -> ("选择" + code).equals(text(form, R.id.tv_title)));
        assertEquals("选择" + code, text(form, R.id.tv_title));
        // The 负责人 comes from the seed's house data, not from anything typed here.
        assertEquals("赵敏", text(form, R.id.tv_corporation_name));
        View item = item(form);
        assertEquals("免疫档案是否完整", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        ((RadioButton) item.findViewById(R.id.rb_no)).setChecked(true);
        ((EditText) item.findViewById(R.id.et_content)).setText("缺消毒记录");
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交数据成功！", ShadowToast.getTextOfLatestToast());

        Activity list = start(SlaughterHouseSuperviseListActivity.class, null);
        int row = rowWith(list, R.id.tv_title, "选择" + code);
        // An empty finish time marks the saved record as a draft.
        assertEquals("", SlaughterScreens.rowText(list, row, R.id.tv_finish_time));
        clickRow(list, row);
        Activity again = next(list);
        // A draft reopens the edit form, not the detail.
        assertEquals(SlaughterHouseSuperviseEditActivity.class, again.getClass());
        waitFor(() -> ("选择" + code).equals(text(again, R.id.tv_title)));
        assertTrue(((RadioButton) item(again).findViewById(R.id.rb_no)).isChecked());
        assertEquals("缺消毒记录", ((TextView) item(again).findViewById(R.id.et_content)).getText().toString());
    }

    /** The form's checker picker offers a picked city's own level and counties. */
    @Test
    public void checkerPickerOffersCounties() {
        ApiServer server = login();
        // Called before the checker picker opens, whose dropdowns are checked below.
        TestServer.areas();
        String code = unique();
        server.put("Supervision", supervision(code, "2", "0", "检查人" + code));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity form = start(SlaughterHouseSuperviseEditActivity.class, extras);
        form.findViewById(R.id.btn_add).performClick();
        Activity picker = next(form);
        pick(picker, R.id.dm_dropdown, "南宁市");
        // The order, including 南宁市本级 and 无, is the order the picker must offer.
        assertEquals(Arrays.asList("兴宁区", "南宁市本级", "无", "江南区", "青秀区"), entries(picker, R.id.dm_dropdown2));
    }

    /**
     * 监督检查待办 → a form of each kind on the same layout (养殖场, 屠宰场, 屠宰检疫, 检疫站, 兽药企业, 兽药使用, 诊疗) → 修改 →
     * an item's 拍照: the camera is asked to write to a URI; the photo written there and handed back is kept on the item
     * and shown (a phone with its storage mounted). On the 养殖场 form, its delete mark → 确定 drops it, and 保存
     * uploads nothing.
     */
    @Test
    public void aPhotoTakenIsKeptOnItsItem() throws Exception {
        // The photo path is exercised with external storage mounted, as the test's description
        // states.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ApiServer server = login();
        // Each kind of supervision form, all on the same item layout.
        for (String type : new String[]{"1", "2", "3", "4", "6", "7", "8"}) {
            String name = "拍照" + type;
            Map<String, Object> record = supervision(unique(), type, "0", name);
            ((Map<String, Object>) ((List<?>) record.get("checkerList")).get(0)).put("status", "0");
            // The first checker is set to status "0" before the put, so the form is still in the
            // to-do list.
            server.put("Supervision", record);
            Activity form = edit(toDo("admin", "admin123", R.id.rl_supervision), name);
            // The count is taken first, since seed items may already carry photos; the checks
            // below go by this offset.
            int shown = ((ViewGroup) item(form).findViewById(R.id.layout_ref_images)).getChildCount();
            takePhoto(form, R.id.id_recyclerview, 0);
            ViewGroup photos = item(form).findViewById(R.id.layout_ref_images);
            assertEquals(View.VISIBLE, photos.getVisibility());
            assertEquals(shown + 1, photos.getChildCount());
            // The delete and save are checked on the 养殖场 form only.
            if (type.equals("1")) {
                photos.getChildAt(shown).findViewById(R.id.iv_picture_del).performClick();
                confirm();
                // Only the failure toast is ruled out, as a delete that succeeds may show no toast
                // at all.
                assertNotEquals("图片删除失败！", ShadowToast.getTextOfLatestToast());
                assertEquals(shown, ((ViewGroup) item(form).findViewById(R.id.layout_ref_images)).getChildCount());
                form.findViewById(R.id.btn_save).performClick();
                waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));
                // Opening the form again shows the deleted photo was not saved with it.
                Activity again = edit(toDo("admin", "admin123", R.id.rl_supervision), name);
                assertEquals(shown, ((ViewGroup) item(again).findViewById(R.id.layout_ref_images)).getChildCount());
            }
        }
    }

    /** The first check item of a supervision form, laid out as it shows. */
    private static View item(Activity form) {
        return item(form, R.id.id_recyclerview, 0);
    }

    /** The check item at that position of the form's list, laid out as it shows. */
    private static View item(Activity form, int list, int position) {
        // Robolectric does not lay the list out, so it is measured and laid out at a fixed 480 ×
        // 1600; without this findViewHolderForAdapterPosition returns null.
        RecyclerView items = form.findViewById(list);
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 480, 1600);
        // The position must fall within those 1600 pixels, or there is no holder and this throws.
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The 拍照 of the form's item at that position: the camera writes a photo to the URI it is asked for and hands it
     * back; the list shows it a second later.
     */
    private static void takePhoto(Activity form, int list, int position) throws Exception {
        // FileProvider keeps the storage folders it found first for the JVM; each test has folders of its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        item(form, list, position).findViewById(R.id.btn_upload).performClick();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(form).getNextStartedActivityForResult();
        // The upload must ask for image capture, with an output URI.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 64 × 48 JPEG at quality 90 to the URI the app gave, as a camera would.
        try (OutputStream photo = form.getContentResolver().openOutputStream(out)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        // The result carries no data, so the app must take the photo from the URI it asked for.
        Shadows.shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Lays the list out again so the item rebinds with the new photo.
        item(form, list, position);
        // Advances the main looper by one second, since the photo shows a second after the result.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * 监督检查待办 → a 兽药使用, 屠宰检疫, 检疫站, 无害化 or 公路 form, or 检疫待办 → a 生猪屠宰检疫 form → 修改 → 拍照 on
     * items 1 and 2 → a 备注 on item 2 → 保存: the next 修改 shows it on item 2 only.
     */
    @Test
    public void aRemarkStaysOnItsItemAfterPhotos() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ApiServer server = login();
        // types and lists run in step: the first five are supervision types with their list ids,
        // and the last, 生猪, is a quarantine form with rv_list.
        String[] types = {"7", "3", "4", "11", "12", "生猪"};
        int[] lists = {R.id.id_recyclerview, R.id.id_recyclerview, R.id.id_recyclerview, R.id.recycler_view,
                R.id.recycler_view, R.id.rv_list};
        for (int t = 0; t < types.length; t++) {
            String code = unique();
            String name = "备注" + types[t];
            String kind = t < 5 ? "Supervision" : "Quarantine";
            int entry = t < 5 ? R.id.rl_supervision : R.id.rl_quarantine;
            // The two items get ids of their own, code then "1" or "2" (for "123", 1231 and 1232),
            // so a remark can stay on one item only.
            Map<String, Object> record = seed(kind, "guid", code, "id", Long.parseLong(code), "type", t < 5 ? types[t] : "1",
                    "status", "0", "organizationName", name, "editorId", "A001", "checkList", Arrays.asList(
                            map("content", "防疫条件是否合格", "fileList", new ArrayList<>(), "inputType", "1", "remark", "",
                                    "status", "是", "type", "1", "id", Long.parseLong(code + "1")),
                            map("content", "消毒设施是否完好", "fileList", new ArrayList<>(), "inputType", "1", "remark", "",
                                    "status", "是", "type", "1", "id", Long.parseLong(code + "2"))));
            ((Map<String, Object>) ((List<?>) record.get("checkerList")).get(0)).put("status", "0");
            server.put(kind, record);
            // entry picks the supervision or the quarantine to-do to match the kind.
            Activity form = edit(toDo("admin", "admin123", entry), name);
            takePhoto(form, lists[t], 0);
            takePhoto(form, lists[t], 1);
            ((EditText) item(form, lists[t], 1).findViewById(R.id.et_content)).setText("只写在第二项");
            form.findViewById(R.id.btn_save).performClick();
            waitFor(form::isFinishing);
            assertEquals("提交数据成功！", ShadowToast.getTextOfLatestToast());
            Activity again = edit(toDo("admin", "admin123", entry), name);
            // The form's name is the assertion message, so a failure names the kind that failed.
            assertEquals(name, "", ((TextView) item(again, lists[t], 0).findViewById(R.id.et_content)).getText().toString());
            assertEquals(name, "只写在第二项",
                    ((TextView) item(again, lists[t], 1).findViewById(R.id.et_content)).getText().toString());
        }
    }

    /**
     * A slaughterhouse's safe production check in the to-do list offers its unconfirmed checker the confirm; once
     * confirmed, the reloaded check no longer does.
     */
    @Test
    public void safeProductCheckerConfirms() {
        ApiServer server = login();
        String code = unique();
        Map<String, Object> record = seed("SafeProduction", "guid", code, "id", Long.parseLong(code), "checkGuid", code,
                "type", "15", "status", "0", "organizationName", "安全" + code, "enterpriseName", "安全" + code);
        // The checker is this record's first, set unconfirmed, which is what shows the confirm
        // button.
        Map<String, Object> checker = (Map<String, Object>) ((List<?>) record.get("checkerList")).get(0);
        checker.put("userGuid", "A001");
        checker.put("status", "0");
        server.put("SafeProduction", record);
        Activity todo = start(SafeProductHandleListActivity.class, null);
        clickRow(todo, rowWith(todo, R.id.tv_title, "安全" + code));
        Activity detail = next(todo);
        waitFor(() -> ("安全" + code).equals(text(detail, R.id.tv_title)));
        View sure = detail.findViewById(R.id.btn_sure);
        assertEquals(View.VISIBLE, sure.getVisibility());
        sure.performClick();
        // Waits for both the toast and the hidden button, since the button goes only once the
        // check has reloaded.
        waitFor(() -> "办理成功".equals(ShadowToast.getTextOfLatestToast()) && sure.getVisibility() == View.GONE);
        assertEquals("办理成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, sure.getVisibility());
    }

    /** The safe production form shows the record; its save reaches the stand-in. */
    @Test
    public void safeProductFormSaves() {
        ApiServer server = login();
        String code = unique();
        Map<String, Object> record = seed("SafeProduction", "guid", code, "id", Long.parseLong(code), "checkGuid", code,
                "enterpriseName", "表格" + code);
        // Every item gets code as its contentGuid before the record is put.
        for (Object item : (List<?>) record.get("checkList")) {
            ((Map<String, Object>) item).put("contentGuid", code);
        }
        server.put("SafeProduction", record);
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity form = start(SlaughterHouseSafeProductSuperviseEditActivity.class, extras);
        waitFor(() -> ("表格" + code).equals(text(form, R.id.tv_title)));
        assertEquals("表格" + code, text(form, R.id.tv_title));
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交数据成功！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checkers picked on a form's 修改 and saved: 黄丽华's 确认 from her 监督检查待办 shows on her own row (确认时间), and
     * the form stays in 覃志明's to-do.
     */
    @Test
    public void aConfirmIsTheConfirmingCheckersOwn() {
        ApiServer server = login();
        String code = unique();
        String name = "确认人" + code;
        server.put("Supervision", supervision(code, "2", "0", name));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        // The returned text is expected to be a 确认时间 line with a full yyyy-MM-dd HH:mm:ss
        // timestamp.
        String shown = confirmedByHer(SlaughterHouseSuperviseHandleDetailActivity.class, extras, name, R.id.rl_supervision);
        assertTrue(shown, shown.matches("确认时间:\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // Another checker's to-do still lists the form, so one checker's confirm does not clear it
        // for the others.
        Activity other = toDo("inspector", "inspect123", R.id.rl_supervision);
        assertTrue(rowWith(other, R.id.tv_title, name) >= 0);
    }
}
