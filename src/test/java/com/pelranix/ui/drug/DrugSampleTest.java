/*
 * Covers the drug sample to-do list, detail and edit screens against the logged-in test server.
 * The first test seeds one sample and reads it in the list and the detail. It then changes the
 * sample's registration number through the edit screen opened from the detail and restarts the
 * detail to read the new value back. The second test fills a new sample for a given enterprise,
 * submits it through a confirm dialog, and finds it with the API list call by its sample name.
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
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.pelranix.AppContext;
import com.pelranix.Api.ApiManager;
import com.pelranix.R;
import com.pelranix.bean.DrugSampleItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.ui.drug.drugSample.edit.DrugSampleEditActivity;
import com.pelranix.ui.drug.drugSample.handleList.DrugSampleHandleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DrugSampleTest {

    /** The to-do tab's drug sample list shows a sample and its detail; its change (修改) of the licence number is shown back. */
    @Test
    public void handleListOpensSample() {
        ApiServer server = login();
        // pack holds two values joined by "|", which the detail is expected to show differently.
        // regNum is the value the first test later changes.
        server.put("DrugSample", record("companyName", "兴宁兽药店", "sampleName", "阿莫西林可溶性粉", "drugName", "阿莫西林",
                "collectTime", "2026-12-02", "editor", "韦国强", "status", "2", "pack", "袋|瓶", "environment", "常温",
                "sendType", "自送", "sealType", "封条", "guySign", "", "collectorSign", "", "editGuid", "A001", "regNum", "桂兽药001",
                "checkerList", new ArrayList<>()));
        Activity list = start(DrugSampleHandleListActivity.class, null);
        waitFor(() -> rows(list) > 0);
        assertEquals("兴宁兽药店", rowText(list, 0, R.id.tv_title));

        Activity detail = open(list, 0);
        waitFor(() -> text(detail, R.id.tv_sample_name).length() > 0);
        assertEquals("阿莫西林可溶性粉", text(detail, R.id.tv_sample_name));
        // The detail shows the "|" separator as "、", so "袋|瓶" becomes "袋、瓶".
        assertEquals("袋、瓶", text(detail, R.id.tv_pack));

        // Robolectric records the started intent without starting it, so the edit screen is
        // started by hand with that intent's extras.
        detail.findViewById(R.id.btn_update).performClick();
        Activity edit = start(DrugSampleEditActivity.class, Shadows.shadowOf(detail).getNextStartedActivity().getExtras());
        EditText regNo = edit.findViewById(R.id.et_reg_no);
        // The edit screen fills its fields after loading, so the test waits for the stored 桂兽药001
        // before overwriting it.
        waitFor(() -> "桂兽药001".equals(regNo.getText().toString()));
        regNo.setText("桂兽药002");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);
        // The detail is restarted with its own extras so it reloads the sample after the save.
        Activity again = start(detail.getClass(), detail.getIntent().getExtras());
        waitFor(() -> "桂兽药002".equals(text(again, R.id.tv_reg_no)));
        assertEquals("桂兽药002", text(again, R.id.tv_reg_no));
    }

    /** A sample started from a picked enterprise is submitted with its form values. */
    @Test
    public void newSampleIsSubmitted() {
        // The returned server is not needed; the new sample is looked up through ApiManager.
        login();
        Bundle extras = new Bundle();
        extras.putString("sid", "368");
        extras.putString("title", "青秀兽药店");
        extras.putString("companyType", "2");
        Activity edit = start(DrugSampleEditActivity.class, extras);
        assertEquals("青秀兽药店", text(edit, R.id.tv_title));
        ((EditText) edit.findViewById(R.id.et_sample_name)).setText("恩诺沙星注射液");
        ((EditText) edit.findViewById(R.id.et_batch_num)).setText("B20261201");
        // Submit opens a confirmation dialog first; clicking its positive button continues the
        // submit.
        edit.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(edit::isFinishing);

        AtomicReference<ResultBean<PageBean<DrugSampleItem>>> found = new AtomicReference<>();
        // Looked up by the sample name typed above with the logged-in user's id and token; the
        // single expected item means only the new sample holds that name.
        ApiManager.getInstance().getDrugSampleList("恩诺沙星注射液", "1", "20", String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(found::set);
        waitFor(() -> found.get() != null);
        assertEquals(0, found.get().getRet());
        assertEquals(1, found.get().getResult().getItems().size());
    }
}
