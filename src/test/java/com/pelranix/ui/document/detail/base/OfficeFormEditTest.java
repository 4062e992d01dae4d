/*
 * Drives the office-form edit, report and detail screens through Robolectric against the records
 * of the test server, using the Doc1Screens helpers to start each screen with its caller's extras,
 * click, and wait until the screen finishes or its requests have come back. Each test builds its
 * input either by typing into an edit screen or by putting a record straight into the server,
 * submits, then reopens the record's detail or list, or queries the API, to check what was kept.
 * File attachments are handed to the form fragment's presenter, which is read by reflection.
 */
package com.pelranix.ui.document.detail.base;

import static com.pelranix.ui.document.detail.base.Doc1Screens.click;
import static com.pelranix.ui.document.detail.base.Doc1Screens.forms;
import static com.pelranix.ui.document.detail.base.Doc1Screens.login;
import static com.pelranix.ui.document.detail.base.Doc1Screens.next;
import static com.pelranix.ui.document.detail.base.Doc1Screens.record;
import static com.pelranix.ui.document.detail.base.Doc1Screens.row;
import static com.pelranix.ui.document.detail.base.Doc1Screens.rows;
import static com.pelranix.ui.document.detail.base.Doc1Screens.start;
import static com.pelranix.ui.document.detail.base.Doc1Screens.started;
import static com.pelranix.ui.document.detail.base.Doc1Screens.text;
import static com.pelranix.ui.document.detail.base.Doc1Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.bean.Ask;
import com.pelranix.bean.FileModel;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.ui.document.detail.ask.edit.EditAskActivity;
import com.pelranix.ui.document.detail.ask.edit.EditAskContract;
import com.pelranix.ui.document.detail.business.detail.BusinessDetailActivity;
import com.pelranix.ui.document.detail.business.edit.EditBusinessActivity;
import com.pelranix.ui.document.detail.business.edit.EditBusinessContract;
import com.pelranix.ui.document.detail.business.list.BusinessListActivity;
import com.pelranix.ui.document.detail.business.report.ReportBusinessActivity;
import com.pelranix.ui.document.detail.carRental.edit.EditCarRentalActivity;
import com.pelranix.ui.document.detail.fly.edit.EditFlyActivity;
import com.pelranix.ui.document.detail.holiday.edit.EditHolidayActivity;
import com.pelranix.ui.document.detail.useCar.edit.EditUseCarActivity;
import com.pelranix.ui.documentMenu.DocumentMenuItem;
import com.pelranix.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.ApiServer;

/** The edit screens refuse an empty reason, add, change with a file and delete through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OfficeFormEditTest {

    /**
     * The server returned by login in setUp; tests put records into it directly so that edit,
     * report and detail screens can load them by guid.
     */
    private ApiServer server;

    /**
     * Runs before each test, so every test starts with the default user logged in and a handle on
     * the server.
     */
    @Before
    public void setUp() {
        server = login();
    }

    /**
     * Builds extras holding only "guid", the key these screens load an existing record by; an
     * empty Bundle instead opens a blank form for adding.
     */
    private static Bundle guid(String guid) {
        Bundle extras = new Bundle();
        extras.putString("guid", guid);
        return extras;
    }

    @Test
    public void everyFormRefusesAnEmptyReason() {
        // Each row pairs an edit screen with the toast it must show when submitted with its reason
        // left empty; the wording differs per form, so the text is checked form by form.
        Object[][] forms = {{EditAskActivity.class, "请输入请假事由"}, {EditBusinessActivity.class, "请输入出差事由"},
                {EditCarRentalActivity.class, "请输入事由"}, {EditFlyActivity.class, "请输入事由"},
                {EditHolidayActivity.class, "请输入事由"}, {EditUseCarActivity.class, "请输入事由及目的地"}};
        for (Object[] form : forms) {
            @SuppressWarnings("unchecked")
            Activity edit = start((Class<? extends Activity>) form[0], new Bundle());
            click(edit, R.id.btn_submit);
            assertEquals(form[1], ShadowToast.getTextOfLatestToast());
            // A refused submit must leave the screen open rather than finish it.
            assertTrue(!edit.isFinishing());
        }
    }

    @Test
    public void anAskIsAddedChangedWithAFileAndDeleted() throws Exception {
        // The nanoTime suffix makes the reason unique, so the list query below, filtered by this
        // text, should match exactly the one ask added here even when other asks are in the
        // server.
        String reason = "看病" + System.nanoTime();
        Activity add = start(EditAskActivity.class, new Bundle());
        ((EditText) add.findViewById(R.id.et_ask_content)).setText(reason);
        click(add, R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // getAskList answers asynchronously; its result is captured from subscribe into this
        // holder and waitFor idles until it arrives. The arguments are the user id, the search
        // text, page "1", page size "20" and the token.
        AtomicReference<ResultBean<PageBean<Ask>>> found = new AtomicReference<>();
        ApiManager.getInstance().getAskList(String.valueOf(AppContext.getInstance().getLoginUser().getId()), reason, "1", "20",
                AppContext.getInstance().getLoginUser().getToken()).subscribe(found::set);
        waitFor(() -> found.get() != null);
        assertEquals(1, found.get().getResult().getItems().size());

        // The remainder keeps the guid numeric and at most nine digits long, e.g. a nanoTime of
        // 1234567890123 gives 1234567890123 % 1000000000 = 567890123.
        String guid = String.valueOf(System.nanoTime() % 1000000000L);
        // The ask is put with the info fields the form loads and an empty attachment list, so the
        // file added below is its only attachment.
        Map<String, Object> ask = server.put("Ask", record("guid", guid, "info", record("askContent", "出差", "job", "科员",
                "startTime", "2026-12-01", "endTime", "2026-12-02", "trustPeople", "李四", "askPersons", "Doc One"),
                "attachments", new ArrayList<>()));
        Activity edit = start(EditAskActivity.class, guid(guid));
        // The form fills its fields only after its load request returns; waiting on the content
        // makes the job check below read loaded data.
        waitFor(() -> text(edit, R.id.et_ask_content).equals("出差"));
        assertEquals("科员", text(edit, R.id.et_job));
        File file = File.createTempFile("ask", ".txt");
        Files.write(file.toPath(), "请假条".getBytes("UTF-8"));
        FileModel model = new FileModel();
        model.setDocumentName(file.getName());
        model.setFileName(file.getName());
        model.setFileUrl(file.getPath());
        // The presenter lives in the fragment hosted in R.id.fl_content and is read by reflection,
        // so files can be attached without going through a picker screen.
        EditAskContract.Presenter presenter = ReflectionHelpers.getField(
                ((FragmentActivity) edit).getSupportFragmentManager().findFragmentById(R.id.fl_content), "mPresenter");
        presenter.addFiles(new ArrayList<>(Collections.singletonList(model)));
        ((EditText) edit.findViewById(R.id.et_ask_content)).setText("回家");
        click(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);

        Activity changed = start(EditAskActivity.class, guid(guid));
        waitFor(() -> text(changed, R.id.et_ask_content).length() > 0);
        assertEquals("回家", text(changed, R.id.et_ask_content));
        assertEquals("科员", text(changed, R.id.et_job));
        // After the reload the form must list exactly one attached file, matched by file name to
        // the one added.
        ListView files = changed.findViewById(R.id.listview_local);
        assertEquals(1, files.getAdapter().getCount());
        assertEquals(file.getName(), ((FileModel) files.getAdapter().getItem(0)).getFileName());
        // Deleting from the reopened form must finish it and show the delete toast.
        click(changed, R.id.btn_del);
        waitFor(changed::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A new trip with a file gets its code and opens its detail with the file; the trip list shows it as the user's, with
     * the report button.
     */
    @Test
    public void aNewTripOpensItsDetailAndIsListedAsTheUsers() throws Exception {
        // A new form with no guid; the file is attached before the fields are typed, and all go
        // out in one submit.
        Activity add = start(EditBusinessActivity.class, new Bundle());
        File file = File.createTempFile("trip", ".txt");
        FileModel model = new FileModel();
        model.setFileName(file.getName());
        model.setFileUrl(file.getPath());
        EditBusinessContract.Presenter presenter = ReflectionHelpers.getField(
                ((FragmentActivity) add).getSupportFragmentManager().findFragmentById(R.id.fl_content), "mPresenter");
        presenter.addFiles(new ArrayList<>(Collections.singletonList(model)));
        ((EditText) add.findViewById(R.id.et_content)).setText("调研屠宰场");
        ((EditText) add.findViewById(R.id.et_traveller)).setText("张三");
        ((EditText) add.findViewById(R.id.et_start_remark)).setText("早班车");
        click(add, R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // On success the add screen starts the new trip's detail; next opens that intent with its
        // extras, which carry the new record's key.
        Activity detail = next(add);
        // The detail fills tv_name only after its request returns, so the wait checks both that
        // the view exists and that it has text.
        waitFor(() -> detail.findViewById(R.id.tv_name) != null && text(detail, R.id.tv_name).length() > 0);
        assertEquals("张三", text(detail, R.id.tv_name));
        assertEquals("调研屠宰场", text(detail, R.id.tv_buiness_reason));
        assertEquals("早班车", text(detail, R.id.tv_start_remark));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_content)).getAdapter().getItemCount());

        // The list is opened with no extras, as its caller does; its first row must carry the
        // logged-in user's name and a visible report button.
        Activity list = start(BusinessListActivity.class, null);
        waitFor(() -> rows(list, R.id.recyclerView) > 0);
        View row = row(list, R.id.recyclerView, 0);
        assertEquals(AppContext.getInstance().getLoginUser().getEmployeeName(),
                ((TextView) row.findViewById(R.id.tv_employeeName)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_report).getVisibility());
    }

    /**
     * A car use made from 办公 → 行政审批 → 用车 → 新建 stands at its first step, 申请, in flow: its detail has the comment
     * bar and 编辑, so its author can send it on.
     */
    @Test
    public void aNewCarUseStandsAtItsFirstStep() {
        Activity menu = start(OAMenuActivity.class, null);
        // forms clicks rows by enum ordinal, so USE_CAR's ordinal must match its row's position in
        // the form list.
        Activity list = forms(menu, DocumentMenuItem.USE_CAR);
        Shadows.shadowOf(list).clickMenuItem(R.id.public_menu_add);
        Activity add = next(list);
        ((EditText) add.findViewById(R.id.et_start_time)).setText("2026-12-15");
        ((EditText) add.findViewById(R.id.et_end_time)).setText("2026-12-16");
        ((EditText) add.findViewById(R.id.et_content)).setText("下乡检查兴宁区");
        click(add, R.id.btn_submit);
        waitFor(add::isFinishing);
        Activity detail = next(add);
        // The comment bar field is set only after the detail has loaded the record, so the test
        // waits for it before asserting it is present.
        waitFor(() -> ReflectionHelpers.getField(detail, "mDelegation") != null);
        assertNotNull(ReflectionHelpers.getField(detail, "mDelegation"));
        // RoboMenu lets the options menu be built and prepared without a toolbar; both calls are
        // needed, since visibility of the edit item is only settled in onPrepareOptionsMenu.
        Menu options = new RoboMenu(detail);
        detail.onCreateOptionsMenu(options);
        detail.onPrepareOptionsMenu(options);
        assertTrue(options.findItem(R.id.public_menu_edit).isVisible());
    }

    /**
     * A trip made from the main screen (办公 → 行政审批 → 出差 → 新建) asks for an opinion at its steps as the seed's trips
     * do: a blank one is refused with nothing sent, at 申请 and, handed on, at 科室负责人审核 to its handler.
     */
    @Test
    public void aNewTripRefusesABlankOpinion() {
        TestServer.login();
        Activity main = start(MainActivity.class, null);
        click(main, R.id.entry_oa);
        Activity menu = next(main);
        Activity list = forms(menu, DocumentMenuItem.BUSINESS);
        Shadows.shadowOf(list).clickMenuItem(R.id.menu_add);
        Activity add = next(list);
        ((EditText) add.findViewById(R.id.et_content)).setText("调研屠宰场");
        ((EditText) add.findViewById(R.id.et_traveller)).setText("张三");
        click(add, R.id.btn_submit);
        waitFor(add::isFinishing);
        // The extras of the detail the add screen started are kept to reopen the same trip at each
        // step.
        Bundle trip = started(add).getExtras();
        // The first pass checks the first step and then hands the trip on to the named step,
        // logging in as the name handle returns; the second pass, with null, checks again at that
        // step and stops.
        for (String step : new String[]{"科室负责人审核", null}) {
            Activity detail = start(BusinessDetailActivity.class, trip);
            waitFor(() -> ReflectionHelpers.getField(detail, "mDelegation") != null);
            // Clearing toasts makes the assertion read only what this blank commit showed, not the
            // submit's or the earlier pass's toast.
            ShadowToast.reset();
            OfficeFormDetailsTest.commit(ReflectionHelpers.getField(detail, "mDelegation"), " ");
            assertEquals("请填写意见", ShadowToast.getTextOfLatestToast());
            // A refused opinion must open no next screen, so nothing was started from the detail.
            assertNull(started(detail));
            if (step != null) {
                login(OfficeFormDetailsTest.handle(detail, "请审核", step));
            }
        }
    }

    /** A new car rental keeps the dates it was given. */
    @Test
    public void aNewCarRentalKeepsItsDates() {
        Activity add = start(EditCarRentalActivity.class, new Bundle());
        ((EditText) add.findViewById(R.id.et_start_time)).setText("2026-12-05");
        ((EditText) add.findViewById(R.id.et_end_time)).setText("2026-12-06");
        ((EditText) add.findViewById(R.id.et_content)).setText("下乡检查");
        ((EditText) add.findViewById(R.id.et_passengers)).setText("张三");
        ((EditText) add.findViewById(R.id.et_usage)).setText("良好");
        ((EditText) add.findViewById(R.id.et_rental_address)).setText("兴宁区");
        click(add, R.id.btn_submit);
        waitFor(add::isFinishing);
        Activity detail = next(add);
        waitFor(() -> detail.findViewById(R.id.tv_use_time) != null && text(detail, R.id.tv_use_time).length() > 0);
        assertEquals("2026-12-05至2026-12-06", text(detail, R.id.tv_use_time));
    }

    @Test
    public void aBusinessTripReportIsSubmitted() {
        // A trip put directly with an empty statement and the logged-in user as editor, so the
        // report screen can load it by guid.
        Map<String, Object> trip = server.put("Business", record("guid", String.valueOf(System.nanoTime() % 1000000000L),
                "info", record("content", "出差", "statement", "", "editor", AppContext.getInstance().getLoginUser().getEmployeeName())));
        Activity report = start(ReportBusinessActivity.class, guid(String.valueOf(trip.get("guid"))));
        // Submitting before typing must be refused with the report prompt.
        click(report, R.id.btn_submit);
        assertEquals("请输入情况报告", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_content)).setText("已完成检查");
        click(report, R.id.btn_submit);
        waitFor(report::isFinishing);
        assertTrue(report.isFinishing());
        // Reopening the detail by the same guid shows the report was kept and the trip's reason
        // left unchanged.
        Activity detail = start(BusinessDetailActivity.class, guid(String.valueOf(trip.get("guid"))));
        waitFor(() -> detail.findViewById(R.id.tv_report) != null && text(detail, R.id.tv_report).length() > 0);
        assertEquals("已完成检查", text(detail, R.id.tv_report));
        assertEquals("出差", text(detail, R.id.tv_buiness_reason));
    }
}
