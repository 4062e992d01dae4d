/*
 * Checks each office-form list activity against the ApiServer from login(). check puts a record
 * with a unique title into the kind's controller and opens the list. It then reads the title view
 * of the first row, clicks that row and reads the intent the click started. The test calls check
 * once per kind and twice for Funds, whose list shows the editor and the use in separate views.
 */
package com.pelranix.ui.document.detail.base;

import static com.pelranix.ui.document.detail.base.Doc1Screens.login;
import static com.pelranix.ui.document.detail.base.Doc1Screens.record;
import static com.pelranix.ui.document.detail.base.Doc1Screens.row;
import static com.pelranix.ui.document.detail.base.Doc1Screens.rows;
import static com.pelranix.ui.document.detail.base.Doc1Screens.start;
import static com.pelranix.ui.document.detail.base.Doc1Screens.started;
import static com.pelranix.ui.document.detail.base.Doc1Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.ui.document.detail.assetAcquisition.detail.AssetAcquisitionDetailActivity;
import com.pelranix.ui.document.detail.assetAcquisition.list.AssetAcquisitionListActivity;
import com.pelranix.ui.document.detail.assetsDisposal.detail.AssetsDisposalDetailActivity;
import com.pelranix.ui.document.detail.assetsDisposal.list.AssetsDisposalListActivity;
import com.pelranix.ui.document.detail.business.detail.BusinessDetailActivity;
import com.pelranix.ui.document.detail.business.list.BusinessListActivity;
import com.pelranix.ui.document.detail.carRental.detail.CarRentalDetailActivity;
import com.pelranix.ui.document.detail.carRental.list.CarRentalListActivity;
import com.pelranix.ui.document.detail.funds.detail.FundsDetailActivity;
import com.pelranix.ui.document.detail.funds.list.FundsListActivity;
import com.pelranix.ui.document.detail.officeSupplies.detail.OfficeSuppliesDetailActivity;
import com.pelranix.ui.document.detail.officeSupplies.list.OfficeSuppliesListActivity;
import com.pelranix.ui.document.detail.repairReport.detail.RepairReportDetailActivity;
import com.pelranix.ui.document.detail.repairReport.list.RepairReportListActivity;
import com.pelranix.ui.document.detail.useCar.detail.UseCarDetailActivity;
import com.pelranix.ui.document.detail.useCar.list.UseCarListActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** Each kind's list shows what the stand-in holds and opens the detail of a row. */
@RunWith(RobolectricTestRunner.class)
public class OfficeFormListsTest {

    /**
     * Set anew before each test, so every check uses the server of the logged-in session.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = login();
    }

    /**
     * titleField names the record field that the list shows in titleView. detail is the activity a
     * row click should open.
     */
    private void check(Class<? extends Activity> list, String controller, String titleField, int titleView,
                       Class<? extends Activity> detail) {
        // nanoTime makes the title distinct per call, so a row left from an earlier check cannot
        // match it.
        String title = controller + " " + System.nanoTime();
        // The modulo keeps the code to at most nine digits: 12345678901234 ns gives 678901234.
        String code = String.valueOf(System.nanoTime() % 1000000000L);
        Map<String, Object> record = record("code", code, "guid", code, "editor", "Doc One",
                "editTime", "2026-12-01 09:00:00", "department", "办公室");
        // Put after the fixed fields so it wins on a clash. For the Funds editor case it replaces
        // "Doc One" with the title.
        record.put(titleField, title);
        server.put(controller, record);
        Activity screen = start(list, null);
        // Rows arrive after an asynchronous load, so the test waits for the first one.
        waitFor(() -> rows(screen, R.id.recyclerView) > 0);
        // The record just put is expected in the first row.
        assertEquals(title, ((TextView) row(screen, R.id.recyclerView, 0).findViewById(titleView)).getText().toString());

        row(screen, R.id.recyclerView, 0).performClick();
        Intent opened = started(screen);
        assertEquals(detail.getName(), opened.getComponent().getClassName());
        // The detail receives the record's guid, which equals its code here.
        assertEquals(code, opened.getStringExtra("guid"));
    }

    @Test
    public void everyListShowsItsRecordsAndOpensTheDetail() {
        check(UseCarListActivity.class, "Car", "content", R.id.tv_title, UseCarDetailActivity.class);
        check(AssetAcquisitionListActivity.class, "AssetAcquisition", "content", R.id.tv_title, AssetAcquisitionDetailActivity.class);
        check(AssetsDisposalListActivity.class, "AssetsDisposal", "content", R.id.tv_title, AssetsDisposalDetailActivity.class);
        check(BusinessListActivity.class, "Business", "content", R.id.tv_title, BusinessDetailActivity.class);
        check(CarRentalListActivity.class, "CarRental", "content", R.id.tv_title, CarRentalDetailActivity.class);
        // Funds shows the editor in a view of its own. This call puts the title into editor and
        // reads tv_employeeName.
        check(FundsListActivity.class, "Funds", "editor", R.id.tv_employeeName, FundsDetailActivity.class);
        check(FundsListActivity.class, "Funds", "use", R.id.tv_title, FundsDetailActivity.class);
        check(OfficeSuppliesListActivity.class, "OfficeSupplies", "title", R.id.tv_title, OfficeSuppliesDetailActivity.class);
        check(RepairReportListActivity.class, "RepairReport", "reportContent", R.id.tv_title, RepairReportDetailActivity.class);
    }
}
