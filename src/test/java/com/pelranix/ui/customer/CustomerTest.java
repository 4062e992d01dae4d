/*
 * Exercises the customer and organization review screens with the OfficeScreens helpers. setUp
 * logs in and keeps the ApiServer. Each test seeds a Customer record with a unique name, opens a
 * list, follows the tapped row to its handling screen, and submits, expecting that screen to
 * finish. The last test first destroys one review list and routes RxJava errors that have no
 * subscriber into a list, which must stay empty after the later pass.
 */
package com.pelranix.ui.customer;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.recyclerRow;
import static com.pelranix.ui.user.OfficeScreens.recyclerRowText;
import static com.pelranix.ui.user.OfficeScreens.recyclerRows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.ui.customer.list.CustomerActivity;
import com.pelranix.ui.customer.orgList.ReviewOrganizationListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    /**
     * Set by setUp before every test; each test puts its own Customer record into it.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = login();
    }

    /** A customer opens from the list; a refusal needs an opinion; the handled customer closes. */
    @Test
    public void customerIsRefusedWithAnOpinion() {
        // The nanoTime suffix makes each run's name differ, so the row read below can be matched
        // by name.
        String name = "养殖户" + System.nanoTime();
        server.put("Customer", record("name", name, "card", "450100199001011234", "tel", "13800000002",
                "editTime", "2026/12/01", "content", "", "state", "0"));
        Activity list = start(CustomerActivity.class, null);
        waitFor(() -> recyclerRows(list) > 0);
        assertEquals(name, recyclerRowText(list, 0, R.id.tv_title));

        recyclerRow(list, 0).performClick();
        Activity handle = next(list);
        TextView card = handle.findViewById(R.id.tv_card);
        // The card field is filled only once the handling screen's request returns, so it marks
        // the point where the record has loaded.
        waitFor(() -> card.getText().length() > 0);
        assertEquals(name, ((TextView) handle.findViewById(R.id.tv_name)).getText().toString());
        ((RadioButton) handle.findViewById(R.id.rb_flase)).setChecked(true);
        handle.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入认证意见", ShadowToast.getTextOfLatestToast());

        // Drains the work left by the refused submit before entering the opinion.
        ShadowLooper.idleMainLooper();
        ((EditText) handle.findViewById(R.id.et_content)).setText("资料不全");
        handle.findViewById(R.id.btn_submit).performClick();
        // A successful submit is shown by the screen finishing, so the test polls isFinishing
        // rather than checking a toast.
        waitFor(handle::isFinishing);
        assertTrue(handle.isFinishing());
    }

    /** A bound organization opens from the review list and is passed. */
    @Test
    public void organizationIsPassed() {
        String org = "牧业公司" + System.nanoTime();
        server.put("Customer", record("orgName", org, "orgAddress", "南宁", "userName", "赵六", "userCode", "U01",
                "tel", "13800000003", "bindTime", "2026-12-01", "remark", "", "reviewState", "待处理", "recordState", "已备"));
        Activity list = start(ReviewOrganizationListActivity.class, null);
        waitFor(() -> recyclerRows(list) > 0);
        assertEquals(org, recyclerRowText(list, 0, R.id.tv_title));
        assertEquals("待处理", recyclerRowText(list, 0, R.id.tv_review_state));

        recyclerRow(list, 0).performClick();
        Activity detail = next(list);
        TextView orgName = detail.findViewById(R.id.tv_org_name);
        waitFor(() -> orgName.getText().length() > 0);
        assertEquals(org, orgName.getText().toString());
        ((RadioButton) detail.findViewById(R.id.rb_true)).setChecked(true);
        detail.findViewById(R.id.btn_submit).performClick();
        waitFor(detail::isFinishing);
        assertTrue(detail.isFinishing());
    }

    /** A review list closed again is not reloaded when a later pass sends "refresh". */
    @Test
    public void closedReviewListIgnoresLaterPasses() {
        String org = "牧业公司" + System.nanoTime();
        server.put("Customer", record("orgName", org, "orgAddress", "南宁", "userName", "赵六", "userCode", "U01",
                "tel", "13800000003", "bindTime", "2026-12-01", "remark", "", "reviewState", "待处理", "recordState", "已备"));
        List<Throwable> uncaught = new ArrayList<>();
        // RxJava hands errors it cannot deliver to this handler, so instead of being lost they are
        // collected and checked for emptiness at the end.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        try {
            ActivityController<ReviewOrganizationListActivity> closed =
                    Robolectric.buildActivity(ReviewOrganizationListActivity.class).setup();
            waitFor(() -> recyclerRows(closed.get()) > 0);
            // Takes the first list through its whole lifecycle so it has been destroyed before the
            // pass is sent.
            closed.pause().stop().destroy();

            Activity list = start(ReviewOrganizationListActivity.class, null);
            waitFor(() -> recyclerRows(list) > 0);
            recyclerRow(list, 0).performClick();
            Activity detail = next(list);
            TextView orgName = detail.findViewById(R.id.tv_org_name);
            waitFor(() -> orgName.getText().length() > 0);
            ((RadioButton) detail.findViewById(R.id.rb_true)).setChecked(true);
            detail.findViewById(R.id.btn_submit).performClick();
            waitFor(detail::isFinishing);
            assertTrue(detail.isFinishing());
            // Any error collected from the destroyed list reacting to the pass would make this
            // list non-empty.
            assertEquals(Collections.emptyList(), uncaught);
        } finally {
            // Restores RxJava's default handling in all cases so that later tests do not keep the
            // collector.
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
