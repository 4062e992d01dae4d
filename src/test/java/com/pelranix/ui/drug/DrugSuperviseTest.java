/*
 * Robolectric tests of the drug supervision screens. Each test logs in, puts a record on the
 * ApiServer that login returns, and starts a screen with the extras its caller would pass. It then
 * checks what the views show. The enterprise test saves a form and reopens it through the
 * supervision list. The picker test checks the hand-off from the enterprise picker to the form,
 * and the drug use test reads a stored supervision by its guid. Before asserting, each test waits
 * for a view to fill, because the screens fill their views after start returns.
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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.pelranix.R;
import com.pelranix.ui.drug.drugEnterprise.selectDrugEnterpriseList.SelectDrugEnterpriseListActivity;
import com.pelranix.ui.drug.drugEnterprise.supervise.edit.DrugEnterpriseSuperviseEditActivity;
import com.pelranix.ui.drug.drugEnterprise.supervise.list.DrugEnterpriseSuperviseListActivity;
import com.pelranix.ui.drug.drugUse.supervise.detail.DrugUseSuperviseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DrugSuperviseTest {

    /**
     * The supervision form of a picked drug enterprise is a new one of that enterprise; its save puts it in the
     * enterprise supervision list as a draft, which opens the form again with the escort.
     */
    @Test
    public void enterpriseSupervisionIsSaved() {
        // The server that login returns is the one the screens read from, so records put on it are
        // what they load.
        ApiServer server = login();
        // put returns the stored record, whose id is read next; the form looks the enterprise up
        // by that id, not by name.
        Map<String, Object> shop = server.put("VeterinaryMedicine", record("name", "西乡塘兽药店", "code", "SY06",
                "headName", "黄五"));
        Bundle extras = new Bundle();
        // The form is keyed by sid, the enterprise id as text; String.valueOf gives that text
        // whatever type the server gave the id.
        extras.putString("sid", String.valueOf(shop.get("id")));
        extras.putInt("stype", 0);
        Activity edit = start(DrugEnterpriseSuperviseEditActivity.class, extras);
        // The header fills only after the enterprise loads, so the test waits for a non-empty
        // title before asserting.
        waitFor(() -> text(edit, R.id.tv_title).length() > 0);
        // Title, organization code and head name all come from the record put above, which shows
        // the form was filled from the server by sid.
        assertEquals("西乡塘兽药店", text(edit, R.id.tv_title));
        assertEquals("SY06", text(edit, R.id.tv_organization_code));
        assertEquals("黄五", text(edit, R.id.tv_corporation_name));

        ((EditText) edit.findViewById(R.id.et_escort)).setText("赵六");
        // Saving sends the form with the escort typed above; the success toast is the signal that
        // the save went through.
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交数据成功！", ShadowToast.getTextOfLatestToast());

        // A fresh list with no extras shows the saved supervisions; waiting for rows keeps the
        // assert off an empty list.
        Activity list = start(DrugEnterpriseSuperviseListActivity.class, null);
        waitFor(() -> rows(list) > 0);
        assertEquals("西乡塘兽药店", rowText(list, 0, R.id.tv_title));
        // Opening row 0 must lead back to the edit screen, and the escort loaded into it shows the
        // saved form was reloaded rather than a blank one.
        Activity again = open(list, 0);
        assertEquals(DrugEnterpriseSuperviseEditActivity.class, again.getClass());
        waitFor(() -> text(again, R.id.et_escort).length() > 0);
        assertEquals("赵六", text(again, R.id.et_escort));
    }

    /** The supervision list's add menu picks an enterprise and opens its supervision form. */
    @Test
    public void pickedEnterpriseOpensSupervisionForm() {
        ApiServer server = login();
        // Besides the name, the record has street, code and city; only the name is checked on the
        // picker row.
        Map<String, Object> shop = server.put("VeterinaryMedicine", record("name", "江南兽药批发部", "street", "星光大道8号",
                "code", "SY08", "city", "450105"));
        Bundle extras = new Bundle();
        extras.putInt("type", 0);
        Activity picker = start(SelectDrugEnterpriseListActivity.class, extras);
        waitFor(() -> rows(picker) > 0);
        assertEquals("江南兽药批发部", rowText(picker, 0, R.id.tv_title));

        // Opening the picked row starts the edit form and hands it the enterprise id as sid; the
        // picker must finish itself once it has handed off.
        Activity edit = open(picker, 0);
        assertEquals(DrugEnterpriseSuperviseEditActivity.class, edit.getClass());
        // sid must equal the stored id as text, the same form the enterprise test builds by hand.
        assertEquals(String.valueOf(shop.get("id")), edit.getIntent().getStringExtra("sid"));
        assertTrue(picker.isFinishing());
    }

    /** A drug use supervision opened from the query list shows its record. */
    @Test
    public void drugUseSupervisionDetailShowsRecord() {
        ApiServer server = login();
        // The record has no guid of its own; the detail is opened below by the guid the server
        // assigns on put, and the check and checker lists are empty.
        Map<String, Object> form = server.put("Supervision", record("type", "7", "organizationName", "邕宁养殖场",
                "code", "JC07", "organizationCode", "YZ07", "address", "蒲庙镇", "checkDate", "2026-12-03",
                "escort", "钱七", "escortSign", "", "checkOpinion", "用药记录齐全", "status", "2", "editorId", "A001",
                "checkList", new ArrayList<>(), "checkerList", new ArrayList<>()));
        Bundle extras = new Bundle();
        extras.putString("guid", String.valueOf(form.get("guid")));
        Activity detail = start(DrugUseSuperviseDetailActivity.class, extras);
        // Title, opinion and escort are each read from a different field of the stored record.
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("邕宁养殖场", text(detail, R.id.tv_title));
        assertEquals("用药记录齐全", text(detail, R.id.et_content));
        assertEquals("钱七", text(detail, R.id.tv_escort));
    }
}
