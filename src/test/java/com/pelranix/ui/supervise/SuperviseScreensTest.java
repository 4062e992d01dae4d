/*
 * Robolectric tests that drive the supervision screens from start to finish against an in-process
 * ApiServer. Each test logs in, stores records under a controller name with server.put, starts a
 * screen, waits for the asynchronous load with waitFor, and then clicks through to the next
 * started activity to check the text it shows. Private helpers build the stored records (hospital,
 * form), find a row by its title (row), read the checker picker's names (staff) and lay a screen
 * out so its checker RecyclerView has child rows to inspect (checkers, onlyConfirmedShowTimes).
 * pickCheckers runs one shared click path over thirteen form kinds and hands each resulting
 * checker list to a check that two tests supply.
 */
package com.pelranix.ui.supervise;

import static com.pelranix.ui.population.PopulationCultureTest.pick;
import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.recyclerRowText;
import static com.pelranix.ui.user.OfficeScreens.recyclerRows;
import static com.pelranix.ui.user.OfficeScreens.rowText;
import static com.pelranix.ui.user.OfficeScreens.rows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.bean.Checker;
import com.pelranix.ui.animalHospital.supervise.edit.AnimalHospitalSuperviseEditActivity;
import com.pelranix.ui.animalHospital.supervise.handleDetail.AnimalHospitalSuperviseHandleDetailActivity;
import com.pelranix.ui.animalHospital.supervise.list.AnimalHospitalSuperviseListActivity;
import com.pelranix.ui.drug.charge.handleList.ChargeHandleListActivity;
import com.pelranix.ui.drug.drugSample.handleList.DrugSampleHandleListActivity;
import com.pelranix.ui.drug.penaltyDecision.handleList.PenaltyDecisionHandleListActivity;
import com.pelranix.TestServer;
import com.pelranix.ui.main.MainActivity;
import com.pelranix.ui.quarantine.queryList.QuarantineQueryListActivity;
import com.pelranix.ui.safeProduct.list.SafeProductHandleListActivity;
import com.pelranix.ui.stockYards.StockYardsScreens;
import com.pelranix.ui.supervise.list.SuperviseHandleListActivity;
import com.pelranix.ui.supervise.organizationSingleSuperviseList.OrganizationSingleSuperviseListActivity;
import com.pelranix.ui.supervise.queryList.SuperviseQueryListActivity;
import com.pelranix.ui.supervise.queryList.supervisionQueryMenu.SupervisionQueryMenuActivity;
import com.pelranix.ui.supervise.statistics.SuperviseStatisticDetailActivity;
import com.pelranix.ui.supervise.statistics.SuperviseStatisticsSearchActivty;
import com.pelranix.ui.supervise.statistics.list.SuperviseStatisticsListSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import io.reactivex.plugins.RxJavaPlugins;

import lecho.lib.hellocharts.view.PieChartView;
import server.ApiServer;

/**
 * RobolectricTestRunner runs these tests on the JVM with shadowed Android classes, so toasts,
 * started intents and menu clicks are read through ShadowToast and Shadows.shadowOf.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseScreensTest {

    /**
     * Builds a fresh row view from the ListView's adapter for the position and fires the item
     * click with it, passing the position as the item id as well; this reaches the list's item
     * click listener without the row having been laid out.
     */
    static void clickRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listView);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The to-do list shows an opinion to handle; its handling screen confirms it, and it leaves the to-do list. */
    @Test
    public void opinionIsHandledFromTheToDoList() {
        // Two opinions wait at status 2 with checker A001 unconfirmed (status 0). The second
        // carries the fields the row and the handling screen show, plus one check item with two
        // files, which the row is expected to count as 照片(2).
        ApiServer server = login();
        server.put("Supervision", record("type", "9", "typeCH", "监督管理督导意见书", "organizationName", "城东监督所",
                "status", "2", "checkList", new ArrayList<>(),
                "checkerList", Collections.singletonList(record("userGuid", "A001", "status", "0"))));
        server.put("Supervision", record("type", "9", "typeCH", "监督管理督导意见书",
                "organizationName", "城南监督所", "organizationCode", "JG01", "code", "YJ01", "address", "城南路1号",
                "checkDate", "2026-12-01", "finishTime", "2026-12-01 10:00:00", "status", "2", "escort", "李四",
                "escortSign", "", "checkContent", "查台账", "checkOpinion", "补全消毒台账", "checkList", Collections.singletonList(
                        record("status", "是", "fileList", Arrays.asList(record("id", 1), record("id", 2)))),
                "checkerList", Collections.singletonList(record("name", "韦国强", "lawNo", "桂执0101", "userGuid", "A001", "status", "0")),
                "editorId", "A001"));
        // The list loads asynchronously, so rows are read only after waitFor sees at least one;
        // the test expects the second stored record at row 0.
        Activity list = start(SuperviseHandleListActivity.class, new Bundle());
        waitFor(() -> rows(list) > 0);
        assertEquals("城南监督所", rowText(list, 0, R.id.tv_title));
        assertEquals("照片(2)", rowText(list, 0, R.id.tv_image_count));

        clickRow(list, 0);
        Activity detail = next(list);
        TextView opinion = detail.findViewById(R.id.tv_opinion);
        waitFor(() -> opinion.getText().length() > 0);
        assertEquals("补全消毒台账", opinion.getText().toString());
        // Confirming is checked three ways: the success toast, the handling screen finishing, and
        // the to-do list loaded again in a new activity.
        detail.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "确认成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(detail.isFinishing());

        // A new activity fetches the list again; only one row, the first stored record, may remain
        // once the other is handled.
        Activity again = start(SuperviseHandleListActivity.class, new Bundle());
        waitFor(() -> rows(again) > 0);
        assertEquals(1, rows(again));
        assertEquals("城东监督所", rowText(again, 0, R.id.tv_title));
    }

    /** The query menu's organization entry lists that type alone in the user's area; a record opens and is deleted. */
    @Test
    public void queryMenuListsOneTypeAndOpensItsDetail() {
        // A type 5 record whose single check item has status 否, so the list row is expected to
        // count it as 否决项(1).
        ApiServer server = login();
        server.put("Supervision", record("type", "5", "typeCH", "监督机构建设督导记录",
                "city", "450102", "organizationName", "江南动监所", "organizationCode", "JG02", "code", "DD02",
                "address", "江南路2号", "checkDate", "2026-12-02", "status", "2",
                "eidtor", "王五", "eidtorLawNo", "", "escort", "赵六", "escortSign", "", "checkOpinion", "机构建设达标",
                "checkList", Collections.singletonList(record("status", "否", "fileList", new ArrayList<>())),
                "checkerList", new ArrayList<>(), "editorId", "A001"));
        Activity menu = start(SupervisionQueryMenuActivity.class, null);
        RecyclerView items = menu.findViewById(R.id.recycler_view);
        // The menu's RecyclerView is measured and laid out at 480×1600 by hand, because
        // findViewHolderForAdapterPosition finds only bound holders and returns null before
        // layout. Position 4 is the entry whose list the test expects to hold this type 5 record.
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 480, 1600);
        items.findViewHolderForAdapterPosition(4).itemView.performClick();

        Activity list = next(menu);
        waitFor(() -> rows(list) > 0);
        assertEquals(1, rows(list));
        assertEquals("江南动监所", rowText(list, 0, R.id.tv_title));
        assertEquals("否决项(1)", rowText(list, 0, R.id.tv_reform_state));
        clickRow(list, 0);
        Activity detail = next(list);
        TextView content = detail.findViewById(R.id.et_content);
        waitFor(() -> content.getText().length() > 0);
        assertEquals("机构建设达标", content.getText().toString());
        // Deleting must finish the detail screen; waitFor polls until it does, and the assertion
        // then states it.
        detail.findViewById(R.id.btn_del).performClick();
        waitFor(detail::isFinishing);
        assertTrue(detail.isFinishing());
    }

    /** A place's own records (not another place's) open from its detail screen, under the title it passes. */
    @Test
    public void onePlaceListsItsRecords() {
        ApiServer server = login();
        // Two type 1 records differ only in sid, place name and dates; only the one whose sid
        // matches the guid extra, YZ05, should be listed.
        server.put("Supervision", record("type", "1", "typeCH", "动物饲养场督查记录", "sid", "YZ05",
                "organizationName", "城西养殖场", "organizationCode", "YZ05", "checkDate", "2026-12-03", "finishTime", "2026-12-03 10:00:00", "status", "1",
                "badCount", "0", "imageCount", "1", "eidtor", "韦国强", "eidtorLawNo", "F000"));
        server.put("Supervision", record("type", "1", "typeCH", "动物饲养场督查记录", "sid", "YZ06",
                "organizationName", "城北养殖场", "organizationCode", "YZ06", "checkDate", "2026-12-04", "finishTime", "2026-12-04 10:00:00", "status", "1",
                "badCount", "0", "imageCount", "1", "eidtor", "韦国强", "eidtorLawNo", "F000"));
        Bundle extras = new Bundle();
        extras.putString("guid", "YZ05");
        // An empty type extra goes along with the guid and with the title that the screen must
        // take as its activity title.
        extras.putString("type", "");
        extras.putString("title", "督查记录");
        Activity list = start(OrganizationSingleSuperviseListActivity.class, extras);
        waitFor(() -> rows(list) > 0);
        assertEquals("督查记录", list.getTitle().toString());
        assertEquals(1, rows(list));
        assertEquals("城西养殖场", rowText(list, 0, R.id.tv_title));
        // The count line is checked only by its prefix, so the test doesn't fix the number that
        // follows it.
        assertTrue(((TextView) list.findViewById(R.id.tv_count)).getText().toString().startsWith("今年检查记录数"));
    }

    /** The statistics search lists the places of the chosen type with their counts. */
    @Test
    public void statisticsSearchListsPlacesWithTheirCounts() {
        ApiServer server = login();
        // One stored type 1 summary carries the counts the rows show: count 7 becomes the app-side
        // figure, and organizationCount 12 the places header, which is awaited on its own.
        server.put("Supervision", record("type", "1", "city", "450105", "name", "良庆区养殖场", "address", "良庆路5号",
                "count", "7", "webCount", "3", "organizationCount", "12", "checkCount", "30"));
        Activity search = start(SuperviseStatisticsListSearchActivity.class, null);
        // The search is pressed with its fields left as they are, and it opens the result list.
        search.findViewById(R.id.btn_search).performClick();
        Activity list = next(search);
        waitFor(() -> recyclerRows(list) > 0);
        assertEquals("良庆区养殖场", recyclerRowText(list, 0, R.id.tv_title));
        assertEquals("app端督查：7次", recyclerRowText(list, 0, R.id.tv_count));
        TextView places = list.findViewById(R.id.tv_web_count);
        waitFor(() -> places.getText().length() > 0);
        assertEquals("监管场所:12个", places.getText().toString());
    }

    /** The statistic search refuses a missing area; the statistic of an area counts its records of each place type in the time. */
    @Test
    public void statisticOfAnAreaIsDrawn() {
        ApiServer server = login();
        // Searching with no area chosen must be refused with a toast.
        Activity search = start(SuperviseStatisticsSearchActivty.class, null);
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());

        // Of the five records only the first, second and fifth lie in area 450107 and inside
        // 2026-01-01 to 2026-12-31; the 2025 record and the 450108 record fall out. Of the eight
        // slices, slice 0 is expected to get the two type 1 records, slice 1 none and slice 7 the
        // single type 8 record, so type t lands in slice t − 1.
        Object[][] records = {{"1", "450107", "2026-03-01"}, {"1", "450107", "2026-11-30"}, {"1", "450107", "2025-12-31"},
                {"1", "450108", "2026-03-01"}, {"8", "450107", "2026-05-05"}};
        for (Object[] r : records) {
            // checkDate is stored with a time of day appended, as in 2026-03-01 09:00:00.
            server.put("Supervision", record("type", r[0], "city", r[1], "checkDate", r[2] + " 09:00:00"));
        }
        Bundle extras = new Bundle();
        extras.putString("city", "450107");
        extras.putString("startTime", "2026-01-01");
        extras.putString("endTime", "2026-12-31");
        // The detail screen is started directly, with the area and the time range as extras,
        // rather than through the search form.
        Activity detail = start(SuperviseStatisticDetailActivity.class, extras);
        PieChartView pie = detail.findViewById(R.id.pie_chart);
        // Waiting for all eight values ensures the chart was built from the loaded data before any
        // slice is read.
        waitFor(() -> pie.getPieChartData().getValues().size() == 8);
        assertEquals(8, pie.getPieChartData().getValues().size());
        assertEquals(2f, pie.getPieChartData().getValues().get(0).getValue(), 0f);
        assertEquals(0f, pie.getPieChartData().getValues().get(1).getValue(), 0f);
        assertEquals(1f, pie.getPieChartData().getValues().get(7).getValue(), 0f);
    }

    /** A hospital's supervision form: at status 2 waiting in the seed admin's to-do list, at 0 still to be edited. */
    private static Map<String, Object> hospital(String name, String status) {
        // Type 8 forms. Only a status "2" form gets a checkerList entry, A001 at status 0; any
        // other status gets an empty checker list.
        return record("type", "8", "typeCH", "动物诊疗机构监督检查", "organizationName", name, "status", status,
                "checkDate", "2026-12-05", "escort", "", "escortSign", "", "checkOpinion", "", "editorId", "A001",
                "checkList", new ArrayList<>(), "checkerList", "2".equals(status)
                        ? Collections.singletonList(record("userGuid", "A001", "status", "0")) : new ArrayList<>());
    }

    /** The list's row that shows the title. */
    private static int row(Activity list, String title) {
        // Waits for the first load, then walks the rows up from 0 until one shows the title. The
        // title must be present, because the loop has no bound of its own.
        waitFor(() -> rows(list) > 0);
        int row = 0;
        while (!title.equals(rowText(list, row, R.id.tv_title))) {
            row++;
        }
        return row;
    }

    /** A hospital form opened from the to-do list and closed again is not reloaded by a later save's "refresh". */
    @Test
    public void closedHospitalFormIgnoresLaterSaves() {
        ApiServer server = login();
        // One form at status 2 goes to the to-do list, and one at status 0 to the hospital list's
        // edit screen.
        server.put("Supervision", hospital("城西动物医院", "2"));
        server.put("Supervision", hospital("城北动物医院", "0"));
        List<Throwable> uncaught = new ArrayList<>();
        // RxJavaPlugins' error handler is global, so here it is swapped for one that collects
        // errors that reach it. The finally block sets it back to null so that later tests get the
        // default handling again.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        try {
            Activity list = start(SuperviseHandleListActivity.class, new Bundle());
            clickRow(list, row(list, "城西动物医院"));
            // The handling screen is built from the intent the list started, through an
            // ActivityController, so that the test can take it through pause, stop and destroy
            // itself once its title has loaded.
            ActivityController<AnimalHospitalSuperviseHandleDetailActivity> form = Robolectric.buildActivity(
                    AnimalHospitalSuperviseHandleDetailActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup();
            TextView title = form.get().findViewById(R.id.tv_title);
            waitFor(() -> title.getText().length() > 0);
            form.pause().stop().destroy();

            // Saving the other hospital's edit form afterwards must finish that screen and leave
            // uncaught empty; an error from the destroyed form reacting to the save would land
            // there.
            Activity hospitals = start(AnimalHospitalSuperviseListActivity.class, null);
            clickRow(hospitals, row(hospitals, "城北动物医院"));
            Activity edit = next(hospitals);
            waitFor(() -> "城北动物医院".equals(((TextView) edit.findViewById(R.id.tv_title)).getText().toString()));
            edit.findViewById(R.id.btn_save).performClick();
            waitFor(edit::isFinishing);
            assertTrue(edit.isFinishing());
            assertEquals(Collections.emptyList(), uncaught);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** A hospital form's edit screen, closed again, takes none of the checkers picked in the next one. */
    @Test
    public void closedHospitalEditTakesNoLaterPick() {
        ApiServer server = login();
        server.put("Supervision", hospital("城南动物医院", "0"));
        Activity list = start(AnimalHospitalSuperviseListActivity.class, null);
        clickRow(list, row(list, "城南动物医院"));
        // The first edit screen is built through a controller, loaded and then destroyed. Its
        // checker RecyclerView is kept so that it can be inspected after the later event.
        ActivityController<?> closed = Robolectric.buildActivity(
                AnimalHospitalSuperviseEditActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup();
        RecyclerView closedCheckers = closed.get().findViewById(R.id.recyclerview_checker);
        waitFor(() -> ((TextView) closed.get().findViewById(R.id.tv_title)).getText().length() > 0);
        closed.pause().stop().destroy();

        // The same row is clicked again, and this second edit screen, started through next, stays
        // open.
        clickRow(list, row(list, "城南动物医院"));
        Activity edit = next(list);
        waitFor(() -> ((TextView) edit.findViewById(R.id.tv_title)).getText().length() > 0);
        // A checker built by hand with status 0, in the form the picker's event carries it.
        Checker vet = new Checker();
        vet.setName("张三");
        vet.setLawNo("F001");
        vet.setUserGuid("B002");
        vet.setStatus("0");
        // The checker picker's answer, posted as SupervisionOpinionTest posts it.
        RxManager.getDefault().post("select_office_vet", new ArrayList<>(Collections.singletonList(vet)));
        // The picked checker must reach only the open screen: its adapter gets one item, while the
        // destroyed screen's adapter stays at 0.
        RecyclerView checkers = edit.findViewById(R.id.recyclerview_checker);
        waitFor(() -> checkers.getAdapter().getItemCount() > 0);
        assertEquals(1, checkers.getAdapter().getItemCount());
        assertEquals(0, closedCheckers.getAdapter().getItemCount());
    }

    /** The names the checker picker shows: none while it shows no data. */
    private static List<String> staff(Activity picker) {
        List<String> names = new ArrayList<>();
        // The empty layout is checked before each row, so a picker showing no data yields an empty
        // list whatever rows() reports.
        for (int i = 0; picker.findViewById(R.id.emptyLayout).getVisibility() != View.VISIBLE && i < rows(picker); i++) {
            names.add(rowText(picker, i, R.id.tv_title));
        }
        return names;
    }

    /** 新建's 添加检查人员 lists the staff of the picked city: 柳州市 not Nanning's, 南宁市 Nanning's. */
    @Test
    public void checkerPickerListsThePickedCitysStaff() {
        ApiServer server = login();
        TestServer.areas();
        // A code taken from the nanosecond clock keeps the yard's name apart from other yards. For
        // example, with System.nanoTime() at 123456789, 123456789 % 100000 is 56789, so the code
        // is 756789 and the name 检查人场756789.
        long code = 700000 + System.nanoTime() % 100000;
        String name = "检查人场" + code;
        // The yard lies in zoning code 450102; its guid is the code as a string and its id the
        // code as a number.
        server.put("StockYards", record("guid", String.valueOf(code), "id", code, "name", name, "zoningCode", "450102"));
        Activity todo = start(SuperviseHandleListActivity.class, new Bundle());
        // The to-do list's add menu item leads to the yard chooser. Picking the new yard opens the
        // new-form screen, whose add button opens the checker picker.
        Shadows.shadowOf(todo).clickMenuItem(R.id.public_menu_add);
        Activity yards = next(todo);
        StockYardsScreens.clickRow(yards, StockYardsScreens.rowWith(yards, R.id.tv_title, name));
        Activity form = next(yards);
        form.findViewById(R.id.btn_add).performClick();
        Activity picker = next(form);
        // The picker's dropdown is switched from one city to the other, and the shown names are
        // read after each pick.
        pick(picker, R.id.dm_dropdown, "柳州市");
        List<String> liuzhou = staff(picker);
        pick(picker, R.id.dm_dropdown, "南宁市");
        List<String> nanning = staff(picker);
        assertFalse(liuzhou.contains("黄丽华") || liuzhou.contains("覃志明"));
        assertTrue(nanning.contains("黄丽华") && nanning.contains("覃志明") && !nanning.contains("韦国强"));
    }

    /** A form of every kind (the fields that the lists and screens of each read) of that name, with those checkers. */
    private static Map<String, Object> form(String name, Object type, String status, List<?> checkers) {
        // One map filled under every key the different list and detail screens read. It puts the
        // same name under all three name keys and the same type, as a string, under type and
        // enterpriseType, so a single builder serves every controller.
        return record("type", String.valueOf(type), "enterpriseType", String.valueOf(type), "organizationName", name,
                "enterpriseName", name, "companyName", name, "status", status, "checkDate", "2026-12-05", "escort", "",
                "escortSign", "", "sign", "", "operate", "", "environment", "", "sendType", "", "sealType", "", "pack", "",
                "guySign", "", "collectorSign", "", "transferState", "1", "checkContent", "", "checkOpinion", "",
                "checkResult", "", "remarks", "", "remark", "", "editorId", "A001", "editorGuid", "A001", "editGuid", "A001",
                "eidtor", "韦国强", "eidtorLawNo", "F000", "checkList", new ArrayList<>(), "checkerList", checkers);
    }

    /** The screen's checkers, the screen laid out on a 480×1600 window. */
    private static RecyclerView checkers(Activity screen) {
        // RecyclerView creates child views only during layout, so the whole decor view is measured
        // and laid out at 480×1600 before the checker rows are counted. Screens use one of two ids
        // for the checker list, and recyclerview_checker is tried first.
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 1600);
        RecyclerView checkers = screen.findViewById(R.id.recyclerview_checker);
        return checkers != null ? checkers : screen.findViewById(R.id.rv_checker);
    }

    /** Each checker row drawn shows a 确认时间 if and only if its checker is one of those confirmed. */
    private static void onlyConfirmedShowTimes(String name, RecyclerView checkers, List<String> confirmed) {
        // An empty list fails at once; otherwise the loop below would pass with nothing checked.
        assertTrue(name, checkers.getChildCount() > 0);
        // Only the rows laid out are compared. Whether a row's name is in confirmed decides
        // whether its tv_desc time must be non-empty.
        for (int i = 0; i < checkers.getChildCount(); i++) {
            String checker = ((TextView) checkers.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            String time = ((TextView) checkers.getChildAt(i).findViewById(R.id.tv_desc)).getText().toString();
            // The message joins the form name, the checker and the time, so a failure shows which
            // row disagreed.
            assertEquals(name + " " + checker + " " + time, confirmed.contains(checker), !time.isEmpty());
        }
    }

    /**
     * On every kind of form in the to-do lists (12 supervision kinds, then pig quarantine), whose checker 黄丽华 has
     * confirmed and 韦国强 (admin) not yet, 修改 → 添加检查人员 → a pick → 确定, then 返回 or 保存: the check sees the handle screen's checkers
     * beneath, laid out again, with the form's name.
     */
    private static void pickCheckers(BiConsumer<String, RecyclerView> check) {
        // A single login and a single main screen serve all thirteen kinds: kinds 1 to 12 go to
        // Supervision with that type, and kind 13 goes to Quarantine with type 1.
        ApiServer server = login();
        Activity main = start(MainActivity.class, null);
        for (int kind = 1; kind <= 13; kind++) {
            String name = "待办表" + kind;
            // Each form is at status 0 and has two checkers: one confirmed (status 1, with a
            // signTime) and A001 unconfirmed.
            server.put(kind < 13 ? "Supervision" : "Quarantine", form(name, kind < 13 ? kind : 1, "0", Arrays.asList(
                    record("name", "黄丽华", "userGuid", "C001", "status", "1", "signTime", "2026-12-05 09:30:00"),
                    record("name", "韦国强", "userGuid", "A001", "status", "0"))));
            // The main screen's supervision or quarantine tile opens the to-do list, in which row
            // finds the new form by its name.
            main.findViewById(kind < 13 ? R.id.rl_supervision : R.id.rl_quarantine).performClick();
            Activity list = next(main);
            clickRow(list, row(list, name));
            Activity handle = next(list);
            // The edit round runs twice on the same handle screen, leaving by back first and by
            // saving second, and the check runs after each round.
            for (boolean save : new boolean[]{false, true}) {
                handle.findViewById(R.id.btn_update).performClick();
                Activity edit = next(handle);
                edit.findViewById(R.id.btn_add).performClick();
                Activity picker = next(edit);
                waitFor(() -> rows(picker) > 0);
                // The picker's first row is chosen and confirmed through the public_menu_sure menu
                // item.
                clickRow(picker, 0);
                Shadows.shadowOf(picker).clickMenuItem(R.id.public_menu_sure);
                if (save) {
                    edit.findViewById(R.id.btn_save).performClick();
                } else {
                    edit.onBackPressed();
                }
                // Once the edit screen has finished, checkers lays the handle screen out afresh
                // before the check sees it.
                waitFor(edit::isFinishing);
                check.accept(name, checkers(handle));
            }
        }
    }

    /** On every kind, a pick leaves the handle screen beneath whole: it shows its checkers without a crash. */
    @Test
    public void pickedCheckersLeaveTheHandleScreenWhole() {
        // Asks only that the checker list still draws rows after each round.
        pickCheckers((name, checkers) -> assertTrue(name, checkers.getChildCount() > 0));
    }

    /** On every kind, only 黄丽华, who confirmed, shows a 确认时间: the unconfirmed checker picked into her row shows none. */
    @Test
    public void unconfirmedCheckersShowNoConfirmTime() {
        // Only the single checker stored as confirmed may show a time after each round.
        pickCheckers((name, checkers) -> onlyConfirmedShowTimes(name, checkers, Collections.singletonList("黄丽华")));
    }

    /**
     * The detail screens of every kind (安全生产待办's four, 收费, 抽样 and 处罚 to-do, 监督查询's twelve, pig quarantine) on a
     * form of 10 checkers, 5 confirmed: no unconfirmed checker's row shows a time, also once 确认 (where offered) reloads it.
     */
    @Test
    public void detailScreensShowOnlyConfirmedCheckersTimes() {
        ApiServer server = login();
        String[] names = {"黄丽华", "莫兴宁", "覃志明", "黄青秀", "陆安平", "蓝柳城", "梁晓东", "潘鱼峰", "罗文杰", "韦国强"};
        // Twenty kinds: 1 to 12 go to Supervision and 13 to 16 to SafeProduction, each with its
        // own number as type; 17 to 20 go to Charge, DrugSample, PenaltyDecision and Quarantine
        // with type 1. Every form is at status 2.
        for (int kind = 1; kind <= 20; kind++) {
            List<Object> ten = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                // The even indexes below 9 are confirmed: 0, 2, 4, 6 and 8, five checkers with
                // signTimes from 09:00 to 09:08. Index 9 gets userGuid A001 and stays unconfirmed,
                // as do 1, 3, 5 and 7.
                boolean confirmed = i % 2 == 0 && i < 9;
                ten.add(record("name", names[i], "userGuid", i < 9 ? "D00" + i : "A001", "status", confirmed ? "1" : "0",
                        "signTime", confirmed ? "2026-12-05 09:0" + i + ":00" : ""));
            }
            String controller = kind < 13 ? "Supervision" : kind < 17 ? "SafeProduction"
                    : new String[]{"Charge", "DrugSample", "PenaltyDecision", "Quarantine"}[kind - 17];
            Map<String, Object> form = server.put(controller, form("详情表" + kind, kind < 17 ? kind : 1, "2", ten));
            // checkGuid is set to the guid read from the map that put returned, since form() sets
            // no guid.
            form.put("checkGuid", form.get("guid"));
        }
        // The first five names are the confirmed checkers. The sixth, index 9 with guid A001, is
        // expected to show a time only after 确认.
        List<String> confirmed = Arrays.asList(names[0], names[2], names[4], names[6], names[8], names[9]);
        for (Class<? extends Activity> screen : Arrays.asList(SafeProductHandleListActivity.class, ChargeHandleListActivity.class,
                DrugSampleHandleListActivity.class, PenaltyDecisionHandleListActivity.class, SuperviseQueryListActivity.class,
                QuarantineQueryListActivity.class)) {
            Activity list = start(screen, new Bundle());
            waitFor(() -> rows(list) > 0);
            List<String> forms = new ArrayList<>();
            for (int row = 0; row < rows(list); row++) {
                forms.add(rowText(list, row, R.id.tv_title));
            }
            // Only the forms this test stored, named with the 详情表 prefix, are opened.
            forms.removeIf(name -> !name.startsWith("详情表"));
            for (String name : forms) {
                clickRow(list, row(list, name));
                Activity detail = next(list);
                onlyConfirmedShowTimes(name, checkers(detail), confirmed.subList(0, 5));
                // A detail screen without a 确认 button, or with it hidden, is checked once. Where
                // the button shows, it is pressed and the test waits for it to turn GONE, after
                // which A001's row must show a time too.
                View sure = detail.findViewById(R.id.btn_sure);
                if (sure != null && sure.getVisibility() == View.VISIBLE) {
                    sure.performClick();
                    waitFor(() -> sure.getVisibility() == View.GONE);
                    onlyConfirmedShowTimes(name + " 确认", checkers(detail), confirmed);
                }
            }
        }
    }
}
