/*
 * Runs the same search check for eleven document kinds against one logged-in server. For each
 * kind, two records are put under the kind's controller: one whose title field holds a fresh word
 * and one that does not. The kind's search screen is then started and queried with that word. The
 * check polls the screen's RecyclerView until its first row shows the matching title, then asserts
 * the adapter holds exactly one row. Each call builds its own word, so records left by earlier
 * kinds cannot match it.
 */
package com.pelranix.ui.document.detail.base;

import static com.pelranix.ui.document.detail.base.Doc1Screens.login;
import static com.pelranix.ui.document.detail.base.Doc1Screens.record;
import static com.pelranix.ui.document.detail.base.Doc1Screens.start;
import static com.pelranix.ui.document.detail.base.Doc1Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.ui.document.detail.ask.list.AskListSearchActivity;
import com.pelranix.ui.document.detail.assetAcquisition.list.AssetAcquisitionListSearchActivity;
import com.pelranix.ui.document.detail.assetsDisposal.list.AssetsDisposalListSearchActivity;
import com.pelranix.ui.document.detail.business.list.BusinessListSearchActivity;
import com.pelranix.ui.document.detail.carRental.list.CarRentalListSearchActivity;
import com.pelranix.ui.document.detail.fly.list.FlyListSearchActivity;
import com.pelranix.ui.document.detail.funds.list.FundsListSearchActivity;
import com.pelranix.ui.document.detail.holiday.list.HolidayListSearchActivity;
import com.pelranix.ui.document.detail.officeSupplies.list.OfficeSuppliesListSearchActivity;
import com.pelranix.ui.document.detail.repairReport.list.RepairReportListSearchActivity;
import com.pelranix.ui.document.detail.useCar.list.UseCarListSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.ApiServer;

/** Each kind's search screen lists only the records that hold the searched word. */
@RunWith(RobolectricTestRunner.class)
public class OfficeFormSearchTest {

    /**
     * controller is the name the records are put under, titleField is the record key holding the
     * searched text, and titleView is the row TextView read back. Funds, for example, puts the
     * word under "editor" and reads it from tv_employeeName.
     */
    private void check(ApiServer server, Class<? extends Activity> search, String controller, String titleField, int titleView) {
        // System.nanoTime makes the word differ on every call, so no record put by an earlier
        // check also holds it.
        String word = "W" + System.nanoTime();
        // Only the first title holds the word. The second gets its own later nanoTime value, so it
        // differs from the word and must be left out of the results.
        for (String title : new String[]{"出差 " + word, "其他 " + System.nanoTime()}) {
            // Both records get the same editor and edit time, so only the title field tells them
            // apart.
            Map<String, Object> record = record("editor", "Doc One", "editTime", "2026-12-01 09:00:00");
            // The title goes in last, under the field this kind's search reads. For Funds that key
            // is "editor", so this put overwrites the "Doc One" value set just above.
            record.put(titleField, title);
            server.put(controller, record);
        }
        // The screen starts only after both records are put, so its search can see them.
        Activity screen = start(search, null);
        ((SearchView) screen.findViewById(R.id.view_searcher)).setQuery(word, true);
        RecyclerView results = screen.findViewById(R.id.fl_content).findViewById(R.id.recyclerView);
        // The search answer arrives later, so the wait polls the first row's text. firstTitle
        // gives null while the list is empty, and calling equals on the expected string turns that
        // null into false.
        waitFor(() -> "出差 " .concat(word).equals(firstTitle(results, titleView)));
        // Asserted after the wait, so a wrong or missing title fails the test here.
        assertEquals("出差 " + word, firstTitle(results, titleView));
        // A count of exactly one shows that the second record, whose title lacks the word, was
        // filtered out.
        assertEquals(1, ((BaseRecyclerAdapter<?>) results.getAdapter()).getCount());
    }

    /**
     * Returns the text of the titleView in row 0, or null when the adapter holds no rows.
     */
    private static String firstTitle(RecyclerView results, int titleView) {
        // With no rows there is no holder at position 0, so returning here avoids dereferencing a
        // null holder below.
        if (((BaseRecyclerAdapter<?>) results.getAdapter()).getCount() == 0) {
            return null;
        }
        // An explicit measure and layout at 480 by 1600 makes the RecyclerView create and bind the
        // holder for position 0 before it is looked up.
        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 1600);
        TextView title = results.findViewHolderForAdapterPosition(0).itemView.findViewById(titleView);
        return title.getText().toString();
    }

    @Test
    public void everySearchFindsTheRecordsHoldingTheWord() {
        // One login and one server serve all eleven checks, so records from earlier kinds stay on
        // the server while later kinds are searched.
        ApiServer server = login();
        check(server, UseCarListSearchActivity.class, "Car", "content", R.id.tv_title);
        check(server, AssetAcquisitionListSearchActivity.class, "AssetAcquisition", "content", R.id.tv_title);
        check(server, AssetsDisposalListSearchActivity.class, "AssetsDisposal", "content", R.id.tv_title);
        check(server, BusinessListSearchActivity.class, "Business", "content", R.id.tv_title);
        check(server, CarRentalListSearchActivity.class, "CarRental", "content", R.id.tv_title);
        // Funds is the one kind that searches the editor field and shows it in tv_employeeName
        // instead of tv_title.
        check(server, FundsListSearchActivity.class, "Funds", "editor", R.id.tv_employeeName);
        check(server, OfficeSuppliesListSearchActivity.class, "OfficeSupplies", "title", R.id.tv_title);
        check(server, RepairReportListSearchActivity.class, "RepairReport", "reportContent", R.id.tv_title);
        check(server, AskListSearchActivity.class, "Ask", "askContent", R.id.tv_title);
        check(server, FlyListSearchActivity.class, "Fly", "content", R.id.tv_title);
        check(server, HolidayListSearchActivity.class, "Holiday", "place", R.id.tv_title);
    }
}
