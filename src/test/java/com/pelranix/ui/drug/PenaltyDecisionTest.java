/*
 * Drives the drug penalty decision screens against the ApiServer that login() returns. Two tests
 * put a decision and open the handling list, filtered by company name through the "search" extra,
 * then open the first row's detail. One checks the case number and the transfer state shown as 是.
 * The other checks that the delete button is hidden when editGuid differs from the logged-in
 * employee. The third fills the edit form for an enterprise passed in extras, submits it, and then
 * calls ApiManager directly to find the saved decision and its register date.
 */
package com.pelranix.ui.drug;

import static com.pelranix.ui.drug.DrugScreens.login;
import static com.pelranix.ui.drug.DrugScreens.open;
import static com.pelranix.ui.drug.DrugScreens.record;
import static com.pelranix.ui.drug.DrugScreens.rowText;
import static com.pelranix.ui.drug.DrugScreens.rows;
import static com.pelranix.ui.drug.DrugScreens.start;
import static com.pelranix.ui.drug.DrugScreens.text;
import static com.pelranix.ui.drug.DrugScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.Api.ApiManager;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PenaltyDecisionItem;
import com.pelranix.bean.ResultBean;
import com.pelranix.ui.drug.penaltyDecision.edit.PenaltyDecisionEditActivity;
import com.pelranix.ui.drug.penaltyDecision.handleList.PenaltyDecisionHandleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PenaltyDecisionTest {

    /** The penalty decision list shows a decision and its detail. */
    @Test
    public void handleListOpensDecision() {
        ApiServer server = login();
        // transferState "1" is the value the detail shows as 是.
        server.put("PenaltyDecision", record("companyName", "良庆兽药店", "commodityName", "假劣兽药", "endTime", "2026-12-05",
                "status", "0", "transferState", "1", "caseNo", "桂农罚〔2026〕9号", "editGuid", "A001", "checkerList", new ArrayList<>()));
        Bundle search = new Bundle();
        // The list is filtered by this name, so the decision put above is the row read below.
        search.putString("search", "良庆兽药店");
        Activity list = start(PenaltyDecisionHandleListActivity.class, search);
        // Rows arrive after an asynchronous load.
        waitFor(() -> rows(list) > 0);
        assertEquals("良庆兽药店", rowText(list, 0, R.id.tv_title));

        Activity detail = open(list, 0);
        // The detail's title fills in only once its record is loaded.
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("桂农罚〔2026〕9号", text(detail, R.id.tv_case_no));
        assertEquals("是", text(detail, R.id.tv_transfer_state));
    }

    /** A decision edited by employee A0012 offers no delete to the logged-in employee A001. */
    @Test
    public void deleteIsOnlyOfferedToItsEditor() {
        ApiServer server = login();
        server.put("PenaltyDecision", record("companyName", "邕宁兽药店", "commodityName", "假劣兽药", "endTime", "2026-12-06",
                "status", "0", "transferState", "1", "caseNo", "桂农罚〔2026〕10号", "editGuid", "A0012", "checkerList", new ArrayList<>()));
        Bundle search = new Bundle();
        search.putString("search", "邕宁兽药店");
        Activity list = start(PenaltyDecisionHandleListActivity.class, search);
        waitFor(() -> rows(list) > 0);

        Activity detail = open(list, 0);
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_del).getVisibility());
    }

    /** A decision started from a picked enterprise is submitted with its form values and its picked register date. */
    @Test
    public void newDecisionIsSubmitted() {
        login();
        Bundle extras = new Bundle();
        // sid, title and companyType describe the enterprise the decision is for. The title is
        // shown unchanged.
        extras.putString("sid", "368");
        extras.putString("title", "青秀兽药店");
        extras.putString("companyType", "2");
        Activity edit = start(PenaltyDecisionEditActivity.class, extras);
        assertEquals("青秀兽药店", text(edit, R.id.tv_title));
        ((EditText) edit.findViewById(R.id.et_case_no)).setText("桂农罚〔2026〕12号");
        ((EditText) edit.findViewById(R.id.et_commodity_name)).setText("过期疫苗");
        ((TextView) edit.findViewById(R.id.tv_register_time)).setText("2026-03-15");
        // Opens the date picker. Confirming it below with the positive button writes its date back
        // into the view.
        edit.findViewById(R.id.rl_register_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm posted to the main looper before the view is read.
        ShadowLooper.idleMainLooper();
        // The picker, confirmed without a change, leaves the date set above.
        assertEquals("2026-03-15", text(edit, R.id.tv_register_time));
        edit.findViewById(R.id.btn_submit).performClick();
        // The screen finishes once the submit is answered.
        waitFor(edit::isFinishing);

        AtomicReference<ResultBean<PageBean<PenaltyDecisionItem>>> found = new AtomicReference<>();
        // Searches by the commodity name just submitted, page 1 with size 20, using the logged-in
        // user's id and token.
        ApiManager.getInstance().getPenaltyDecisionList("过期疫苗", "1", "20", String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(found::set);
        waitFor(() -> found.get() != null);
        assertEquals(0, found.get().getRet());
        // Exactly one decision carries that commodity name, so the submit saved one record.
        assertEquals(1, found.get().getResult().getItems().size());
        String guid = found.get().getResult().getItems().get(0).getGuid();
        // The stored decision, fetched by its guid, carries the register date the form sent.
        assertEquals("2026-03-15", TestServer.answer(ApiManager.getInstance().getPenaltyDecisionDetail(guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()))
                .getResult().getRegisterTime());
    }
}
