/*
 * Exercises the slaughter quarantine screens under Robolectric against a server that a login
 * prepares before each test. Each test puts its record on the server and starts a screen with the
 * extras its caller would pass. It waits for the loaded text to appear, then acts on the screen.
 * It checks the toasts, the screen started next, the list rows reloaded afterwards, or the record
 * that the API answers with.
 */
package com.pelranix.ui.slaughter;

import static com.pelranix.ui.market.Markets.await;
import static com.pelranix.ui.market.Markets.extras;
import static com.pelranix.ui.market.Markets.map;
import static com.pelranix.ui.market.Markets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.Api.ApiManager;
import com.pelranix.TestServer;
import com.pelranix.R;
import com.pelranix.ui.market.Markets;
import com.pelranix.ui.slaughter.quarantine.pig.detail.PigSlaughterQuarantineDetailActivity;
import com.pelranix.ui.slaughter.quarantine.pig.edit.PigSlaughterQuarantineEditActivity;
import com.pelranix.ui.slaughter.quarantine.pig.handleDetail.PigSlaughterQuarantineHandleDetailActivity;
import com.pelranix.ui.slaughter.quarantineDeclare.detail.ButcherQuarantineDeclareDetailActivity;
import com.pelranix.ui.slaughter.quarantineDeclare.list.ButcherQuarantineDeclareHandleListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * Slaughter quarantine: the declarations to handle, accepting one, and the pig quarantine records.
 */
@RunWith(RobolectricTestRunner.class)
public class SlaughterQuarantineScreensTest {

    /**
     * Set again in setUp before each test; each test puts the records it needs here.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = Markets.login();
    }

    @Test
    public void declarationIsAcceptedOnlyWithAPlace() {
        // The record starts with an empty handleState, so the [受理] checked at the end of this test
        // is what the accept below leaves on it.
        server.put("QuarantineDeclaration", map("id", 9441, "guid", "9441", "code", "SB-9441",
                "declarer", "markets 屠宰户", "declarerTel", "0771-5559441", "animal", "生猪",
                "address", "markets 定点屠宰场", "butcherTime", "2026-12-20 08:00", "state", "办理中",
                "applyTime", "2026-12-14 09:00", "editTime", "2026-12-14 09:00", "handleState", ""));
        Activity list = Markets.start(ButcherQuarantineDeclareHandleListActivity.class, null);
        ListView rows = list.findViewById(R.id.listView);
        // The list loads asynchronously, so the row for id 9441 is awaited before its position is
        // used for the click.
        await(() -> Markets.row(rows, 9441) >= 0);
        rows.performItemClick(null, Markets.row(rows, 9441), 0);
        // Under Robolectric the click only records the intent it started, so the target is checked
        // here and then started by hand with the same extras.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ButcherQuarantineDeclareDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity detail = Markets.start(ButcherQuarantineDeclareDetailActivity.class, next.getExtras());
        await(() -> "SB-9441".equals(text(detail, R.id.tv_code)));
        // With the place field still empty, the submit is refused and shows the toast asking for a
        // place.
        Markets.click(detail, R.id.btn_submit);
        assertEquals("请输入检疫地点", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.et_content)).setText("markets 一号待宰圈");
        // Once a place is typed, the submit goes through, and the opinion view later shows that
        // same text.
        Markets.click(detail, R.id.btn_submit);
        await(() -> "markets 一号待宰圈".equals(text(detail, R.id.tv_opinion)));
        assertEquals("markets 一号待宰圈", text(detail, R.id.tv_opinion));

        // A new list is started so that the row reflects a fresh load after the accept, not the
        // rows loaded before it.
        Activity again = Markets.start(ButcherQuarantineDeclareHandleListActivity.class, null);
        ListView handled = again.findViewById(R.id.listView);
        await(() -> Markets.row(handled, 9441) >= 0);
        // The row view is built straight from the adapter because the ListView has not laid out
        // its children.
        View row = handled.getAdapter().getView(Markets.row(handled, 9441), null, handled);
        assertEquals("[受理]", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void quarantineRecordIsShownAndConfirmed() {
        // The check code JC-9442 asserted below is expected to follow from the id given to this
        // record.
        server.put("Quarantine", Markets.form(9442, "markets 定点屠宰场"));
        Activity detail = Markets.start(PigSlaughterQuarantineDetailActivity.class, extras("guid", "9442", "sid", ""));
        await(() -> "markets 定点屠宰场".equals(text(detail, R.id.tv_title)));
        assertEquals("JC-9442", text(detail, R.id.tv_check_code));

        // The handle screen gets the same guid and empty sid as the detail screen, so both load
        // record 9442.
        Activity handle = Markets.start(PigSlaughterQuarantineHandleDetailActivity.class, extras("guid", "9442", "sid", ""));
        await(() -> "markets 定点屠宰场".equals(text(handle, R.id.tv_title)));
        Markets.click(handle, R.id.btn_submit);
        // The confirm closes the screen when it succeeds, so the toast is read only after the
        // screen is finishing.
        await(handle::isFinishing);
        assertTrue(handle.isFinishing());
        assertEquals("确认成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quarantineFormIsSavedToTheServer() {
        server.put("Quarantine", Markets.form(9443, "markets 定点屠宰场"));
        Activity form = Markets.start(PigSlaughterQuarantineEditActivity.class, extras("guid", "9443", "sid", ""));
        await(() -> "markets 定点屠宰场".equals(text(form, R.id.tv_title)));
        ((EditText) form.findViewById(R.id.et_escort)).setText("markets 驻场兽医");
        ((EditText) form.findViewById(R.id.et_quarantine_count)).setText("120");
        Markets.click(form, R.id.btn_save);
        // The logged-in user's token lets the test read the saved form straight from the API,
        // without going through a screen.
        String token = AppContext.getInstance().getLoginUser().getToken();
        // The save runs asynchronously, so the API is polled until the returned escort matches the
        // text typed above.
        await(() -> "markets 驻场兽医".equals(TestServer.answer(ApiManager.getInstance()
                .getQuarantineForm("1", "0", "9443", "", "9401", token)).getResult().getEscort()));
        assertEquals("markets 驻场兽医", TestServer.answer(ApiManager.getInstance()
                .getQuarantineForm("1", "0", "9443", "", "9401", token)).getResult().getEscort());
    }
}
