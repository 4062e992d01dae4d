/*
 * Exercises the office form detail screens and the next-step screen under Robolectric against the
 * ApiServer returned by login. put builds a stored record from a bean's String fields plus one
 * attachment, open starts a detail by its guid, and check waits for the edit time before counting
 * file rows. commit drives the comment bar through its confirm dialog. handle chains commit with
 * the NextActivity picker and returns the chosen handler, so a test can log in as that user for
 * the following step. texts flattens one tab of the detail's ViewPager into strings, marking group
 * titles with a leading #.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.Api.Urls;
import com.pelranix.R;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Ask;
import com.pelranix.bean.AssetAcquisition;
import com.pelranix.bean.AssetsDisposal;
import com.pelranix.bean.Business;
import com.pelranix.bean.CarRental;
import com.pelranix.bean.Fly;
import com.pelranix.bean.Funds;
import com.pelranix.bean.Holiday;
import com.pelranix.bean.OfficeSupplies;
import com.pelranix.bean.RepairReport;
import com.pelranix.bean.Seal;
import com.pelranix.bean.UseCar;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.document.behavior.CommentBar;
import com.pelranix.ui.document.detail.ask.detail.AskDetailActivity;
import com.pelranix.ui.document.detail.assetAcquisition.detail.AssetAcquisitionDetailActivity;
import com.pelranix.ui.document.detail.assetsDisposal.detail.AssetsDisposalDetailActivity;
import com.pelranix.ui.document.detail.business.detail.BusinessDetailActivity;
import com.pelranix.ui.document.detail.circulateDocument.CirculateDocumentDetailActivity;
import com.pelranix.ui.document.detail.carRental.detail.CarRentalDetailActivity;
import com.pelranix.ui.document.detail.fly.detail.FlyDetailActivity;
import com.pelranix.ui.document.detail.funds.detail.FundsDetailActivity;
import com.pelranix.ui.document.detail.holiday.detail.HolidayDetailActivity;
import com.pelranix.ui.document.detail.next.NextActivity;
import com.pelranix.ui.document.detail.officeSupplies.detail.OfficeSuppliesDetailActivity;
import com.pelranix.ui.document.detail.repairReport.detail.RepairReportDetailActivity;
import com.pelranix.ui.document.detail.seal.detail.SealDetailActivity;
import com.pelranix.ui.document.detail.urgent.UrgentDetailActivity;
import com.pelranix.ui.document.detail.useCar.detail.UseCarDetailActivity;
import com.pelranix.ui.documentMenu.DocumentMenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.ApiServer;

/** The detail screens show their record with its files, and pass a commented document on. */
@RunWith(RobolectricTestRunner.class)
public class OfficeFormDetailsTest {

    /**
     * Replaced before every test by login; put stores its records here.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = login();
    }

    /** A record in the stand-in whose info holds every text field of the bean (and the step's id), and one attachment. */
    private String put(String controller, Class<?> info, Map<String, Object> stepInfo) {
        // The nanoTime remainder gives each call its own guid, so repeated puts in one test, as in
        // the check loop, do not collide.
        String guid = String.valueOf(System.nanoTime() % 1000000000L);
        Map<String, Object> fields = record();
        // Only the bean's own declared String fields are filled, each with its name plus the guid:
        // for guid 123, a field content holds "content 123"; other fields are not set here.
        for (Field field : info.getDeclaredFields()) {
            if (field.getType() == String.class) {
                fields.put(field.getName(), field.getName() + " " + guid);
            }
        }
        // The fixed editTime is the value check expects in tv_edit_time; askTime is the date-only
        // value the holiday detail shows in that field instead.
        fields.put("editTime", "2026-12-01 09:00:00");
        fields.put("askTime", "2026-12-01");
        fields.put("yearCount", "1");
        // With a step, the info carries the step's id, and that id later reaches NextActivity as
        // its id extra.
        if (stepInfo != null) {
            fields.put("id", stepInfo.get("id"));
        }
        // This is the record's only attachment, yet check expects two adapter items, so the file
        // list holds one item besides the file; the file sits at position 1.
        Map<String, Object> file = record("documentID", "1", "documentName", "方案.doc", "fileName", "方案.doc",
                "fileUrl", "files/1/方案.doc", "isFile", "1");
        // Comments and steps start empty; stepInfo stays null for records with no active step.
        server.put(controller, record("guid", guid, "info", fields, "stepInfo", stepInfo,
                "comments", new ArrayList<>(), "steps", new ArrayList<>(), "attachments", Collections.singletonList(file)));
        return guid;
    }

    /**
     * A detail screen locates its record by the guid extra alone.
     */
    private static Activity open(Class<? extends Activity> screen, String guid) {
        Bundle extras = new Bundle();
        extras.putString("guid", guid);
        return start(screen, extras);
    }

    private void check(Class<? extends Activity> screen, String controller, Class<?> info, String editTime) {
        Activity detail = open(screen, put(controller, info, null));
        // The detail loads asynchronously, so nothing is read until tv_edit_time exists and is
        // non-empty.
        waitFor(() -> detail.findViewById(R.id.tv_edit_time) != null && text(detail, R.id.tv_edit_time).length() > 0);
        // The screen's simple name prefixes every failure, so the calling loop shows which detail
        // broke.
        assertEquals(screen.getSimpleName(), editTime, text(detail, R.id.tv_edit_time));
        RecyclerView files = detail.findViewById(R.id.rv_content);
        assertEquals(screen.getSimpleName(), 2, files.getAdapter().getItemCount());
    }

    @Test
    public void everyDetailShowsItsRecordAndItsFiles() {
        String time = "2026-12-01 09:00:00";
        check(AskDetailActivity.class, "Ask", Ask.class, time);
        check(AssetAcquisitionDetailActivity.class, "AssetAcquisition", AssetAcquisition.class, time);
        check(AssetsDisposalDetailActivity.class, "AssetsDisposal", AssetsDisposal.class, time);
        check(BusinessDetailActivity.class, "Business", Business.class, time);
        check(CarRentalDetailActivity.class, "CarRental", CarRental.class, time);
        check(FlyDetailActivity.class, "Fly", Fly.class, time);
        check(FundsDetailActivity.class, "Funds", Funds.class, time);
        // The holiday detail shows the date-only askTime in this field, so it is checked against
        // that value.
        check(HolidayDetailActivity.class, "Holiday", Holiday.class, "2026-12-01");
        check(OfficeSuppliesDetailActivity.class, "OfficeSupplies", OfficeSupplies.class, time);
        check(RepairReportDetailActivity.class, "RepairReport", RepairReport.class, time);
        check(SealDetailActivity.class, "Seal", Seal.class, time);
        // UseCar records are stored under the Car controller, whose name does not match the bean.
        check(UseCarDetailActivity.class, "Car", UseCar.class, time);
    }

    /** A form at a step that does not say whether an opinion is required still shows its record. */
    @Test
    public void aStepWithoutTheRequiredOpinionFlagShowsItsRecord() {
        // Unlike the required-comment test, this step has no isMustEdit entry, and the detail must
        // still load its record.
        Map<String, Object> step = record("id", 9172, "executeState", "流转中", "curSetpName", "科室负责人",
                "acceptOpinion", "", "recipient", "Doc One");
        Activity detail = open(AssetAcquisitionDetailActivity.class, put("AssetAcquisition", AssetAcquisition.class, step));
        waitFor(() -> detail.findViewById(R.id.tv_edit_time) != null && text(detail, R.id.tv_edit_time).length() > 0);
        assertEquals("2026-12-01 09:00:00", text(detail, R.id.tv_edit_time));
    }

    /** A seed leave shows its join date and its period as the dates they are. */
    @Test
    public void aSeedHolidayShowsItsPeriod() {
        // Nothing is put here: guid 182 is read from data the server already holds.
        Activity detail = open(HolidayDetailActivity.class, "182");
        waitFor(() -> detail.findViewById(R.id.tv_edit_time) != null && text(detail, R.id.tv_edit_time).length() > 0);
        assertEquals("2008-07-01", text(detail, R.id.tv_join_time));
        // The period reads as the start and end dates joined by 至.
        assertEquals("2026-12-15至2026-12-15", text(detail, R.id.tv_holiday_time));
    }

    @Test
    public void aFileOfTheDetailIsFetchedFromTheServer() {
        Activity detail = open(AskDetailActivity.class, put("Ask", Ask.class, null));
        RecyclerView files = detail.findViewById(R.id.rv_content);
        // The wait covers both items, because view holders are only created after layout.
        waitFor(() -> files.getAdapter().getItemCount() == 2);
        // An exact measure and layout give the RecyclerView a size so it binds rows; without them
        // findViewHolderForAdapterPosition would find no holder.
        files.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 480, 1600);
        // Position 1 is the attachment row.
        files.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent download = started(detail);
        assertEquals("com.pelranix.ui.download.DownLoadActivity", download.getComponent().getClassName());
        ApkModel file = (ApkModel) download.getSerializableExtra("apk");
        // The record's relative fileUrl is prefixed with Urls.SERVER to form the download url
        // handed over in the apk extra.
        assertEquals(Urls.SERVER + "files/1/方案.doc", file.url);
        assertEquals("方案.doc", file.fileName);
    }

    /** Commits the comment bar's text through its confirm dialog. */
    static void commit(CommentBar bar, String text) {
        // The text goes into the bottom sheet's field, and commit opens a confirm dialog whose
        // positive button does the sending. Idling the looper then runs whatever that click
        // posted.
        bar.getBottomSheet().getEditText().setText(text);
        bar.getBottomSheet().getBtnCommit().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A required comment is refused when empty; a given one is kept on the step (shown again to its giver) and the
     * document goes on to the picked step and handler.
     */
    @Test
    public void aRequiredCommentIsRefusedWhenEmptyAndAGivenOneGoesToTheNextStep() {
        Map<String, Object> step = record("id", 9171, "executeState", "流转中", "curSetpName", "科室负责人",
                "isMustEdit", "1", "isShowEdit", "0", "acceptOpinion", "", "recipient", "Doc One");
        String guid = put("Ask", Ask.class, step);
        Activity detail = open(AskDetailActivity.class, guid);
        // mDelegation is a private field that is filled once the detail has loaded, so it is
        // awaited and read by reflection.
        waitFor(() -> ReflectionHelpers.getField(detail, "mDelegation") != null);
        CommentBar bar = ReflectionHelpers.getField(detail, "mDelegation");

        // Whitespace alone counts as empty: a toast appears and no screen is started.
        commit(bar, "   ");
        assertEquals("请填写意见", ShadowToast.getTextOfLatestToast());
        assertNull(started(detail));

        commit(bar, "同意");
        // A given comment is sent, and the detail then starts NextActivity carrying the step's id.
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = started(detail);
        assertEquals(NextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9171", next.getStringExtra("id"));
        // Reopening the same guid shows the stored comment in the bar again for the same user.
        Activity again = open(AskDetailActivity.class, guid);
        waitFor(() -> ReflectionHelpers.getField(again, "mDelegation") != null);
        CommentBar shown = ReflectionHelpers.getField(again, "mDelegation");
        assertEquals("同意", shown.getBottomSheet().getEditText().getText().toString());
        Activity nextStep = start(NextActivity.class, next.getExtras());
        ViewGroup employees = nextStep.findViewById(R.id.ft_employees);
        waitFor(() -> employees.getChildCount() > 0);
        // Picking the first employee adds a tag to tagview, and its text is the handler compared
        // below.
        employees.getChildAt(0).performClick();
        String handler = ((TagView) nextStep.findViewById(R.id.tagview)).getTags().get(0).text;
        click(nextStep, R.id.btn_submit);
        waitFor(nextStep::isFinishing);
        // The server keeps the very step map passed to put, so submitting NextActivity rewrites
        // its recipient and curSetpName in place, and these asserts read them there.
        assertEquals(handler, step.get("recipient"));
        // The picked step's name is held in the nextStepName field of the fragment in fl_content.
        assertEquals(ReflectionHelpers.getField(((FragmentActivity) nextStep).getSupportFragmentManager()
                .findFragmentById(R.id.fl_content), "nextStepName"), step.get("curSetpName"));
    }

    /** The texts of the rows of a tab of the detail: a group's title as "# title", else the view's text. */
    private static List<String> texts(Activity detail, int page, int listId, int viewId) {
        ((ViewPager) ReflectionHelpers.getField(detail, "mViewPager")).setCurrentItem(page);
        waitFor(() -> true);
        // The page's fragment is fetched from the pager adapter and its root view searched, so
        // listId must exist on that page.
        View root = ((SegmentFragmentPagerAdapter) ReflectionHelpers.getField(detail, "pagerAdapter")).getItem(page).getView();
        ViewGroup list = root.findViewById(listId);
        // A fixed size makes the list create its children before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        // A child that has a tv_title is a group header and is recorded as # plus its text; any
        // other child must hold viewId, whose text is taken as is.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            texts.add(title != null ? "# " + title.getText() : ((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    /**
     * Handles the detail: its opinion, then 下一步 to that next step (picked unless it is already) and its first handler;
     * returns that handler.
     */
    public static String handle(Activity detail, String opinion, String step) {
        // The comment bar must exist before committing, hence the wait.
        waitFor(() -> ReflectionHelpers.getField(detail, "mDelegation") != null);
        commit(ReflectionHelpers.getField(detail, "mDelegation"), opinion);
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        // The step screen is taken through next once the detail's start has been seen.
        Activity nextStep = next(detail);
        ViewGroup steps = nextStep.findViewById(R.id.ff_step);
        waitFor(() -> steps.getChildCount() > 0);
        // Only an unselected tag whose tv_tag text equals step is clicked, so a step that is
        // already chosen is left as it is.
        for (int i = 0; i < steps.getChildCount(); i++) {
            View tag = steps.getChildAt(i);
            if (!tag.isSelected() && step.equals(((TextView) tag.findViewById(R.id.tv_tag)).getText().toString())) {
                tag.performClick();
            }
        }
        ViewGroup employees = nextStep.findViewById(R.id.ft_employees);
        waitFor(() -> employees.getChildCount() > 0);
        // The first employee offered for the chosen step becomes the handler.
        employees.getChildAt(0).performClick();
        click(nextStep, R.id.btn_submit);
        waitFor(nextStep::isFinishing);
        // The handler is read from tagview after submit, so the caller can log in as that user.
        return ((TagView) nextStep.findViewById(R.id.tagview)).getTags().get(0).text;
    }

    /**
     * A trip handled from 办公 → 行政审批 → 出差 (an opinion, then 下一步) by each step's holder shows each handled step
     * on its 步骤 tab, by the user with the opinion and its times, and each opinion under its step's group on its 意见 tab.
     */
    @Test
    public void handledStepsShowInTheFlow() {
        login("李娜");
        Activity menu = start(OAMenuActivity.class, null);
        Activity list = forms(menu, DocumentMenuItem.BUSINESS);
        // The business list holds three forms, and row 2 is the one waiting on this user's step.
        waitFor(() -> rows(list, R.id.recyclerView) == 3);
        // The seed trip that waits for 李娜's 科室负责人审核.
        row(list, R.id.recyclerView, 2).performClick();
        Bundle trip = started(list).getExtras();
        // The returned handler is logged in, so the second handle acts as the holder of the step
        // the first one picked.
        login(handle(start(BusinessDetailActivity.class, trip), "同意出差调研", "分管领导审批"));
        handle(start(BusinessDetailActivity.class, trip), "请按规定报销", "传阅情况");

        Activity again = start(BusinessDetailActivity.class, trip);
        ((ViewPager) ReflectionHelpers.getField(again, "mViewPager")).setCurrentItem(2);
        waitFor(() -> true);
        ListView steps = again.findViewById(R.id.lv_flow_step);
        // After two handlings there are three steps, and position 1 is the first one handled.
        assertEquals(3, steps.getAdapter().getCount());
        View handled = steps.getAdapter().getView(1, null, steps);
        assertEquals("科室负责人审核", ((TextView) handled.findViewById(R.id.tv_stepname)).getText().toString());
        assertEquals("李娜", ((TextView) handled.findViewById(R.id.tv_employee)).getText().toString());
        assertEquals("接收意见:同意出差调研", ((TextView) handled.findViewById(R.id.tv_comment)).getText().toString());
        // Only the end of the time text is checked, because the times differ from run to run.
        assertTrue(((TextView) handled.findViewById(R.id.tv_stime)).getText().toString().endsWith("至"));
        // Page 1 is the 意见 tab, and each opinion is the row right after its group's # title.
        List<String> comments = texts(again, 1, R.id.rv_content, R.id.tv_conent);
        assertEquals("同意出差调研", comments.get(comments.indexOf("# 科室负责人") + 1));
        assertEquals("请按规定报销", comments.get(comments.indexOf("# 分管领导意见") + 1));
    }

    /**
     * The seed's 经费, 乘机, 急办件 and 传阅件, each opened from its menu and handled twice by its step's holder, show the
     * opinion given at 分管领导审批 under the group that their 意见 tab reads for that step.
     */
    @Test
    public void aLaterStepsOpinionShowsUnderItsKindsGroup() {
        // Each row holds the menu entry, the sub-menu entry or null, the list row to open, the
        // detail class, the index of the 意见 tab, the expected group title, and the user to log in
        // as.
        Object[][] kinds = {{OAItem.DOCUMENT, DocumentMenuItem.FUNDS, 2, FundsDetailActivity.class, 1, "# 分管意见", "李娜"},
                {OAItem.DOCUMENT, DocumentMenuItem.FLY, 2, FlyDetailActivity.class, 1, "# 所长批示", "李娜"},
                {OAItem.URGENT, null, 0, UrgentDetailActivity.class, 0, "# 处理情况", "韦国强"},
                {OAItem.CIRCULATE, null, 0, CirculateDocumentDetailActivity.class, 0, "# 传阅情况", "黄丽华"}};
        for (Object[] kind : kinds) {
            login((String) kind[6]);
            Activity list = start(OAMenuActivity.class, null);
            // Menu rows are picked by enum ordinal, so the menu order must match the enum order.
            row(list, R.id.recyclerView, ((OAItem) kind[0]).ordinal()).performClick();
            list = next(list);
            // Only kinds with a sub-menu go through the second list of DocumentMenuItem rows.
            if (kind[1] != null) {
                row(list, R.id.recycler_view, ((DocumentMenuItem) kind[1]).ordinal()).performClick();
                list = next(list);
            }
            RecyclerView rows = list.findViewById(R.id.fl_content).findViewById(R.id.recyclerView);
            // The wait lasts until the list has more items than the index to be clicked.
            waitFor(() -> rows.getAdapter().getItemCount() > (int) kind[2]);
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 480, 1600);
            rows.findViewHolderForAdapterPosition((int) kind[2]).itemView.performClick();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) kind[3];
            Bundle form = started(list).getExtras();
            // The first handling sends the form to 分管领导审批, and its handler gives the opinion that
            // must land in the group.
            login(handle(start(screen, form), "请分管领导审批", "分管领导审批"));
            handle(start(screen, form), "分管领导同意", "传阅情况");
            Activity again = start(screen, form);
            List<String> comments = texts(again, (int) kind[4], R.id.rv_content, R.id.tv_conent);
            // The opinion must lie between the group title and the next # title, or the end of the
            // list if no title follows.
            int group = comments.indexOf(kind[5]);
            List<String> shown = comments.subList(group + 1, comments.size());
            // The message names the screen and the whole list, so a failing kind is identified.
            assertTrue(screen.getSimpleName() + " " + comments, group >= 0
                    && shown.subList(0, shown.stream().filter(t -> t.startsWith("# ")).findFirst().map(shown::indexOf)
                    .orElse(shown.size())).contains("分管领导同意"));
        }
    }
}
