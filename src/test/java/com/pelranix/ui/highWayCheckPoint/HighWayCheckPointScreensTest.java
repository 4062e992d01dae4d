/*
 * Exercises the highway checkpoint screens with the shared Markets helpers. A test seeds a
 * HighWayCheckPoint or Supervision record on the ApiServer, starts the screen and awaits the
 * asynchronous load. It then checks the started Intent, the shown fields, the toast or the record
 * read back from the server. The list and picker tests follow a row click to the Intent it
 * records. The list test then starts the detail with that Intent's own extras, so the hand-off
 * between the two screens is checked end to end.
 */
package com.pelranix.ui.highWayCheckPoint;

import static com.pelranix.ui.market.Markets.await;
import static com.pelranix.ui.market.Markets.extras;
import static com.pelranix.ui.market.Markets.map;
import static com.pelranix.ui.market.Markets.row;
import static com.pelranix.ui.market.Markets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.widget.EditText;
import android.widget.ListView;

import com.pelranix.AppContext;
import com.pelranix.Api.ApiManager;
import com.pelranix.TestServer;
import com.pelranix.R;
import com.pelranix.ui.highWayCheckPoint.detail.HighWayCheckPointDetailActivity;
import com.pelranix.ui.highWayCheckPoint.list.HighWayCheckPointListActivity;
import com.pelranix.ui.highWayCheckPoint.list.HighWayCheckPointListSearchActivity;
import com.pelranix.ui.highWayCheckPoint.selectList.SelectHighWayCheckPointListActivity;
import com.pelranix.ui.highWayCheckPoint.supervise.detail.HighWaySuperviseDetailActivity;
import com.pelranix.ui.highWayCheckPoint.supervise.edit.HighWaySuperviseEditActivity;
import com.pelranix.ui.highWayCheckPoint.supervise.handleDetail.HighWaySuperviseHandleDetailActivity;
import com.pelranix.ui.market.Markets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * The highway checkpoints: list and detail, search, and the supervise record of a checkpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class HighWayCheckPointScreensTest {

    /**
     * Replaced before each test by the server that Markets.login starts.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = Markets.login();
    }

    /**
     * Seeds one checkpoint keyed only by id; wayName G72 and headName are the fields the detail
     * test reads back.
     */
    private java.util.Map<String, Object> checkpoint(int id, String name) {
        return server.put("HighWayCheckPoint", map("id", id, "name", name, "address", "markets 国道 " + id,
                "wayName", "G72", "headName", "markets 王五", "tel", "0771-5559421", "city", "南宁市",
                "county", "兴宁区", "officersQuantity", "12", "describe", "markets 检查站"));
    }


    @Test
    public void listOpensTheDetailOfTheTappedCheckpoint() {
        checkpoint(9421, "markets 那马检查站");
        Activity list = Markets.start(HighWayCheckPointListActivity.class, null);
        ListView rows = list.findViewById(R.id.listView);
        await(() -> row(rows, 9421) >= 0);
        rows.performItemClick(null, row(rows, 9421), 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HighWayCheckPointDetailActivity.class.getName(), next.getComponent().getClassName());

        // Starting the detail from next.getExtras(), instead of a hand-built bundle, checks that
        // the list passes everything the detail needs.
        Activity detail = Markets.start(HighWayCheckPointDetailActivity.class, next.getExtras());
        await(() -> "markets 那马检查站".equals(text(detail, R.id.tv_name)));
        assertEquals("G72", text(detail, R.id.tv_way_name));
        assertEquals("markets 王五", text(detail, R.id.tv_head_name));
    }

    @Test
    public void searchListsOnlyTheCheckpointsThatHoldTheKey() {
        checkpoint(9422, "markets 六景检查站");
        checkpoint(9423, "markets 伶俐检查站");
        Activity search = Markets.start(HighWayCheckPointListSearchActivity.class, extras("city", ""));
        ((SearchView) search.findViewById(R.id.view_searcher)).setQuery("markets 伶俐", true);
        ListView rows = search.findViewById(R.id.listView);
        // Both conditions are awaited together, so a list that still shows 9422 before the filter
        // applies does not end the wait early.
        await(() -> row(rows, 9423) == 0 && row(rows, 9422) < 0);
        assertEquals(0, row(rows, 9423));
        assertEquals(-1, row(rows, 9422));
    }

    @Test
    public void pickedCheckpointOpensANewSuperviseForm() {
        checkpoint(9424, "markets 吴圩检查站");
        // This picker reads an int type, so the Bundle is built by hand; Markets.extras only puts
        // strings.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        Activity pick = Markets.start(SelectHighWayCheckPointListActivity.class, bundle);
        ListView rows = pick.findViewById(R.id.listView);
        await(() -> row(rows, 9424) >= 0);
        rows.performItemClick(null, row(rows, 9424), 0);
        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(HighWaySuperviseEditActivity.class.getName(), next.getComponent().getClassName());
        // sid carries the picked checkpoint's id as a string into the new supervise form.
        assertEquals("9424", next.getStringExtra("sid"));
    }

    @Test
    public void superviseFormIsSavedToTheServer() {
        server.put("Supervision", Markets.form(9425, "markets 那马检查站"));
        Activity form = Markets.start(HighWaySuperviseEditActivity.class, extras("guid", "9425", "sid", ""));
        await(() -> "markets 那马检查站".equals(text(form, R.id.tv_title)));
        ((EditText) form.findViewById(R.id.et_escort)).setText("markets 陪同人");
        ((EditText) form.findViewById(R.id.et_worker_count)).setText("8");
        Markets.click(form, R.id.btn_save);
        // Read after Markets.login, so this is user 9401's token, which the server reads below
        // pass together with that id.
        String token = AppContext.getInstance().getLoginUser().getToken();
        // Polls until the asynchronous save reaches the server; the harmless test passes "11"
        // where this one passes "12".
        await(() -> "markets 陪同人".equals(TestServer.answer(ApiManager.getInstance()
                .getSuperviseForm("12", "0", "9425", "", "9401", token)).getResult().getEscort()));
        assertEquals("markets 陪同人", TestServer.answer(ApiManager.getInstance()
                .getSuperviseForm("12", "0", "9425", "", "9401", token)).getResult().getEscort());
    }

    @Test
    public void superviseDetailShowsTheRecord() {
        server.put("Supervision", Markets.form(9426, "markets 六景检查站"));
        Activity detail = Markets.start(HighWaySuperviseDetailActivity.class, extras("guid", "9426", "sid", ""));
        await(() -> "markets 六景检查站".equals(text(detail, R.id.tv_title)));
        assertEquals("JC-9426", text(detail, R.id.tv_check_code));
        // Only checks that ll_action exists in the layout, not whether it is visible.
        assertNotNull(detail.findViewById(R.id.ll_action));
    }

    @Test
    public void superviseIsConfirmedFromItsHandleScreen() {
        server.put("Supervision", Markets.form(9427, "markets 伶俐检查站"));
        Activity handle = Markets.start(HighWaySuperviseHandleDetailActivity.class, extras("guid", "9427", "sid", ""));
        await(() -> "markets 伶俐检查站".equals(text(handle, R.id.tv_title)));
        // Submit is expected to confirm the record, close the screen and show the success toast.
        Markets.click(handle, R.id.btn_submit);
        await(handle::isFinishing);
        assertTrue(handle.isFinishing());
        assertEquals("确认成功！", ShadowToast.getTextOfLatestToast());
    }
}
