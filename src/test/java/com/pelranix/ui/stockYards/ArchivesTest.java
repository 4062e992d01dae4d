/*
 * Robolectric tests for the stock-yard archives screens: the sell list, the statistics report list
 * and its download, the company list, and the produce list. Each test logs in and seeds
 * AquacultureArchives records keyed by a fresh numeric code from unique(). Where a screen needs
 * it, the code is passed as the "guid" extra, and rows are found by their text through the
 * StockYardsScreens helpers. A row click is followed by next(list) to get the activity that the
 * row started. The last test drives the produce list's lifecycle by hand and reads private fields
 * by reflection, to check that destroying the screen empties its presenter's CompositeDisposable.
 */
package com.pelranix.ui.stockYards;

import static com.pelranix.ui.stockYards.StockYardsScreens.clickRow;
import static com.pelranix.ui.stockYards.StockYardsScreens.login;
import static com.pelranix.ui.stockYards.StockYardsScreens.next;
import static com.pelranix.ui.stockYards.StockYardsScreens.record;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowText;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowWith;
import static com.pelranix.ui.stockYards.StockYardsScreens.rows;
import static com.pelranix.ui.stockYards.StockYardsScreens.start;
import static com.pelranix.ui.stockYards.StockYardsScreens.started;
import static com.pelranix.ui.stockYards.StockYardsScreens.text;
import static com.pelranix.ui.stockYards.StockYardsScreens.unique;
import static com.pelranix.ui.stockYards.StockYardsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.bean.ApkModel;
import com.pelranix.ui.stockYards.archives.company.ArchivesCompanyListActivity;
import com.pelranix.ui.stockYards.archives.produce.list.ProduceListActivity;
import com.pelranix.ui.stockYards.archives.produce.list.ProduceListPresenter;
import com.pelranix.ui.stockYards.archives.report.list.ArchivesStatisticsReportListActivity;
import com.pelranix.ui.stockYards.archives.sell.list.SellListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.disposables.CompositeDisposable;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ArchivesTest {

    /** A stock yard's sell records show; a row opens its detail. */
    @Test
    public void sellListOpensDetail() {
        ApiServer server = login();
        String code = unique();
        // The code is reused as id, guid and orgGuid, tying the record to the yard whose guid is
        // passed below; the sell time embeds the code, so rowWith matches only this test's row.
        server.put("AquacultureArchives", record("id", Long.parseLong(code), "guid", code, "orgGuid", code,
                "sellTime", "2026-12-" + code, "sellAddress", "去向" + code));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity list = start(SellListActivity.class, extras);
        int row = rowWith(list, R.id.tv_sell_time, "2026-12-" + code);
        assertTrue(row >= 0);
        // After the click, next(list) gives the detail activity, whose sell address loads
        // asynchronously and is waited for.
        clickRow(list, row);
        Activity detail = next(list);
        waitFor(() -> ("去向" + code).equals(text(detail, R.id.tv_sell_address)));
        assertEquals("去向" + code, text(detail, R.id.tv_sell_address));
    }

    /** The statistics of a stock yard (not another's) show; a row opens its detail. */
    @Test
    public void reportListOpensDetail() {
        ApiServer server = login();
        String code = unique();
        server.put("AquacultureArchives", record("orgGuid", code, "makeTime", "2026-11-" + code, "vaccineName", "疫苗" + code));
        // A second record goes to a different yard, whose orgGuid is the code plus "0" (code 123
        // gives 1230); its time text must not appear in this yard's list.
        server.put("AquacultureArchives", record("orgGuid", code + "0", "makeTime", "2026-10-" + code, "vaccineName", "别的"));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity list = start(ArchivesStatisticsReportListActivity.class, extras);
        int row = rowWith(list, R.id.tv_time, "2026-11-" + code);
        // Every row is scanned, so the other yard's time text may appear in none of them.
        for (int i = 0; i < rows(list); i++) {
            assertTrue(!("2026-10-" + code).equals(rowText(list, i, R.id.tv_time)));
        }
        clickRow(list, row);
        Activity detail = next(list);
        assertEquals("疫苗" + code, text(detail, R.id.tv_vaccine_name));
    }

    /** The download of a stock yard's statistics makes the report and hands it to the download screen. */
    @Test
    public void reportDownloads() {
        ApiServer server = login();
        String code = unique();
        // The title and format make up the expected file name: title, a dot, then format, for
        // example 报表123.xls when the code is 123.
        server.put("AquacultureArchives", record("id", Long.parseLong(code), "guid", code, "makeTime", "2026-10-" + code,
                "title", "报表" + code, "format", "xls", "url", "files/seed/sample.txt"));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity list = start(ArchivesStatisticsReportListActivity.class, extras);
        // The click is made only once the download button is visible.
        waitFor(() -> list.findViewById(R.id.btn_download).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.btn_download).performClick();
        // peekNextStartedActivity looks at the next started intent without removing it, so
        // started(list) can still read that intent afterwards.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent download = started(list);
        // The download screen receives an ApkModel as the serializable "apk" extra, and its
        // fileName must be the title joined to the format.
        assertEquals("报表" + code + ".xls", ((ApkModel) download.getSerializableExtra("apk")).fileName);
    }

    /** The archives' company list shows the companies of the user's area. */
    @Test
    public void companyListShows() {
        ApiServer server = login();
        String code = unique();
        server.put("AquacultureArchives", record("id", Long.parseLong(code), "guid", code, "name", "公司" + code));
        Activity list = start(ArchivesCompanyListActivity.class, null);
        assertTrue(rowWith(list, R.id.tv_title, "公司" + code) >= 0);
    }

    /** The archives' company list shows its total above the rows. */
    @Test
    public void companyListShowsItsCount() {
        // Nothing is seeded here; any non-empty count text is enough, and ll_count must be visible
        // once it shows.
        login();
        Activity list = start(ArchivesCompanyListActivity.class, null);
        waitFor(() -> text(list, R.id.tv_count).length() > 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_count).getVisibility());
    }

    /** A closed produce list drops its requests, so none answers into the screen that is gone. */
    @Test
    public void closedProduceListDropsItsRequests() {
        ApiServer server = login();
        String code = unique();
        server.put("AquacultureArchives", record("id", Long.parseLong(code), "guid", code, "orgGuid", code,
                "fanNo", "栏" + code, "makeTime", "2026-09-" + code));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        // The activity is built with an ActivityController so the test can step the lifecycle
        // itself; setup() runs create through resume.
        ActivityController<ProduceListActivity> list = Robolectric.buildActivity(ProduceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProduceListActivity.class).putExtras(extras)).setup();
        assertTrue(rowWith(list.get(), R.id.tv_fan_no, "栏" + code) >= 0);
        // mPresenter is a private field of the activity, so it is read by reflection before the
        // activity is destroyed.
        ProduceListPresenter presenter = ReflectionHelpers.getField(list.get(), "mPresenter");
        // Destruction goes through pause and stop first, the order Android uses.
        list.pause().stop().destroy();
        // The presenter's mRxManager keeps its subscriptions in a CompositeDisposable; a size of 0
        // after destroy means none is left in it.
        CompositeDisposable requests = ReflectionHelpers.getField(presenter.mRxManager, "mCompositeDisposable");
        assertEquals(0, requests.size());
    }
}
