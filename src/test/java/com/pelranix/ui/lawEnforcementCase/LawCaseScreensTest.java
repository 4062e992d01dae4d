/*
 * Drives the law-enforcement case screens (edit, detail, archive search, statistic detail,
 * statistics search and table) with the helpers of SlaughterScreens and OfficeScreens.record. Each
 * test logs in and, where needed, puts LawEnforcementCase records into the returned ApiServer. It
 * then starts a screen with extras and reads back through views, the latest toast, the intents
 * that were started, or a direct ApiManager call resolved by TestServer.answer. Titles carry
 * unique(), so that searches and counts match only the records the test made.
 */
package com.pelranix.ui.lawEnforcementCase;

import static com.pelranix.ui.slaughterHouse.SlaughterScreens.choose;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.clickRow;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.login;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.next;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rowWith;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.seed;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.start;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.text;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.unique;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.waitFor;
import static com.pelranix.ui.user.OfficeScreens.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.TestServer;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.LawEnforcementCaseItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.ui.lawEnforcementCase.detail.LawEnforcementCaseDetailActivity;
import com.pelranix.ui.lawEnforcementCase.edit.LawEnforcementCaseEditActivity;
import com.pelranix.ui.lawEnforcementCase.lawEnforcementCaseArchive.LawEnforcementCaseArchiveListSearchActivity;
import com.pelranix.ui.lawEnforcementCase.statistics.LawEnforcementCaseStatisticDetailActivity;
import com.pelranix.ui.lawEnforcementCase.statistics.LawEnforcementCaseStatisticsSearchActivty;
import com.pelranix.ui.lawEnforcementCase.statistics.table.LawEnforcementCaseTableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LawCaseScreensTest {

    /** A new case is refused without its name, then saved with its empty fields; a second one is another case; the detail shows it whole. */
    @Test
    public void aCaseIsFiledAndShown() {
        login();
        Activity edit = start(LawEnforcementCaseEditActivity.class, new Bundle());
        // The name is empty here, so the submit must be refused before any request, and the toast
        // is read at once without waiting.
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入案件名称！", ShadowToast.getTextOfLatestToast());
        // Runs what the refused submit posted to the main looper before the form is filled in.
        ShadowLooper.idleMainLooper();

        // The shared prefix lets one title query return both cases, which the a and b suffixes
        // then tell apart.
        String title = "case " + unique();
        ((EditText) edit.findViewById(R.id.et_name)).setText(title + " a");
        ((EditText) edit.findViewById(R.id.et_remark)).setText("已立案");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // A fresh edit screen with no id extra files a separate case, so the list must hold two
        // cases rather than one that was overwritten.
        Activity second = start(LawEnforcementCaseEditActivity.class, new Bundle());
        ((EditText) second.findViewById(R.id.et_name)).setText(title + " b");
        second.findViewById(R.id.btn_submit).performClick();
        waitFor(second::isFinishing);

        // The title argument filters by the shared prefix, page 1 of 10, and TestServer.answer
        // returns the response to the request.
        ResultBean<PageBean<LawEnforcementCaseItem>> filed = TestServer.answer(ApiManager.getInstance()
                .getLawEnforcementCaseList("1", "", "", title, "1", "10",
                        AppContext.getInstance().getLoginUser().getToken()));
        assertEquals(2, filed.getResult().getItems().size());
        Bundle extras = new Bundle();
        // The assertions below require index 1 to be the a case, so the list must put the later
        // filing first; the id is passed as a string extra.
        extras.putString("id", String.valueOf(filed.getResult().getItems().get(1).getId()));
        Activity detail = start(LawEnforcementCaseDetailActivity.class, extras);
        // Only the a case has this remark, so the wait ends once the right record has loaded.
        waitFor(() -> "已立案".equals(text(detail, R.id.tv_remark)));
        assertEquals(title + " a", text(detail, R.id.tv_name));
        assertEquals("已立案", text(detail, R.id.tv_remark));
    }

    /** A case saved as 诉讼变更 opens with that box ticked; ticking 诉讼维持 then keeps it alone ticked of its group. */
    @Test
    public void aLitigationOutcomeIsShownAndChangedAlone() {
        ApiServer server = login();
        String id = unique();
        String title = "litigation " + id;
        // id and guid share the unique value, so the edit screen's id extra finds this record;
        // changeLitigation 是 must show as the ticked change box.
        server.put("LawEnforcementCase", seed("LawEnforcementCase", "id", id, "guid", id, "title", title, "changeLitigation", "是"));
        Bundle extras = new Bundle();
        extras.putString("id", id);
        Activity edit = start(LawEnforcementCaseEditActivity.class, extras);
        // The name field fills only after the record loads, so the boxes are read from the loaded
        // data and not from the layout defaults.
        waitFor(() -> title.equals(text(edit, R.id.et_name)));
        CheckBox change = edit.findViewById(R.id.cb_change_litigation);
        CheckBox keep = edit.findViewById(R.id.cb_keep_litigation);
        assertTrue(change.isChecked());
        // Ticking keep must clear change, because the two boxes exclude each other within their
        // group.
        keep.performClick();
        assertTrue(keep.isChecked());
        assertFalse(change.isChecked());
    }

    /** An archive found by the search opens the download of the stand-in's file at its full address. */
    @Test
    public void anArchiveIsDownloadedFromItsFullAddress() {
        ApiServer server = login();
        String title = "archive " + unique();
        // archiveUrl is stored as a relative path, and the download intent must carry it prefixed
        // with server.getUrl().
        server.put("LawEnforcementCase", record("title", title, "archiveName", "卷宗.pdf", "archiveUrl", "files/seed/sample.txt"));
        Activity search = start(LawEnforcementCaseArchiveListSearchActivity.class, null);
        ((SearchView) search.findViewById(R.id.view_searcher)).setQuery(title, true);
        clickRow(search, rowWith(search, R.id.tv_title, title));
        // The row click starts a download screen and does not download in place; Robolectric
        // records the intent, and its apk extra is an ApkModel whose url is checked.
        Intent download = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(server.getUrl() + "files/seed/sample.txt", ((ApkModel) download.getSerializableExtra("apk")).url);
    }

    /** The statistic of the chosen area and time counts its cases: all, ended, warned, and the fines. */
    @Test
    public void theStatisticCountsTheCasesOfTheFilters() {
        ApiServer server = login();
        // Worked case: a and b are filed inside the start and end extras, and c falls before the
        // start. Over a and b the total is 2, ended is 1 (only a has state 是), warned is 1, and
        // the fines are 200 + 50 = 250, so c's 70 must be left out.
        server.put("LawEnforcementCase", record("title", "a", "filingTime", "2026-03-01", "state", "是", "warn", "是", "fine", "200"));
        server.put("LawEnforcementCase", record("title", "b", "filingTime", "2026-04-01", "state", "", "warn", "", "fine", "50"));
        server.put("LawEnforcementCase", record("title", "c", "filingTime", "2025-04-01", "state", "是", "warn", "是", "fine", "70"));
        Bundle extras = new Bundle();
        extras.putString("start", "2026-01-01");
        extras.putString("end", "2026-06-30");
        // State "0" asks for every case in the range.
        extras.putString("state", "0");
        Activity all = start(LawEnforcementCaseStatisticDetailActivity.class, extras);
        waitFor(() -> text(all, R.id.tv_total).length() > 0);
        assertEquals("2", text(all, R.id.tv_total));
        assertEquals("1", text(all, R.id.tv_end));
        assertEquals("1", text(all, R.id.tv_warn));
        assertEquals("250", text(all, R.id.tv_fine));
        // The same bundle with state "1" keeps only ended cases, which leaves a alone: total 1,
        // fine 200.
        extras.putString("state", "1");
        Activity ended = start(LawEnforcementCaseStatisticDetailActivity.class, extras);
        waitFor(() -> text(ended, R.id.tv_total).length() > 0);
        assertEquals("1", text(ended, R.id.tv_total));
        assertEquals("200", text(ended, R.id.tv_fine));
    }

    /** The statistics search opens for a province user and hands the table its area and the type picked. */
    @Test
    public void statisticsSearchHandsOnItsFilters() {
        login();
        Activity search = start(LawEnforcementCaseStatisticsSearchActivty.class, null);
        // The user that login() signs in is a province-level user, for whom the area row must
        // show.
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_area).getVisibility());
        search.findViewById(R.id.rl_type).performClick();
        // choose(2) taps the third entry of the type dialog that rl_type opened, and the type
        // extra below must carry that entry's text.
        choose(2);
        search.findViewById(R.id.btn_search).performClick();
        Intent table = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(LawEnforcementCaseTableActivity.class.getName(), table.getComponent().getClassName());
        // No area was picked, so the city extra holds the value the screen started with.
        assertEquals("450000", table.getStringExtra("city"));
        assertEquals("兽药案件", table.getStringExtra("type"));
    }

    /** The statistics table that the search opens shows the units' rows from the server. */
    @Test
    public void statisticsTableShowsTheRows() {
        ApiServer server = login();
        String unit = "unit " + unique();
        // The department is the value the table's left column must show for this record.
        server.put("LawEnforcementCase", seed("LawEnforcementCase", "department", unit, "id", unique()));
        Activity search = start(LawEnforcementCaseStatisticsSearchActivty.class, null);
        // A search with untouched filters still opens the table, and next returns the activity the
        // click started.
        search.findViewById(R.id.btn_search).performClick();
        Activity table = next(search);
        ListView left = table.findViewById(R.id.left_container_listview);
        // The left list fills asynchronously; once it has rows, the hidden empty layout confirms
        // they were treated as data.
        waitFor(() -> left.getAdapter().getCount() > 0);
        assertEquals(View.GONE, table.findViewById(R.id.empty_layout).getVisibility());
        // getView with no convertView builds row 0 straight from the adapter, so it can be read
        // whether or not it was laid out.
        View row = left.getAdapter().getView(0, null, left);
        assertEquals(unit, ((TextView) row.findViewById(R.id.tv_table_content_item_left)).getText().toString());
    }
}
