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

    /** The supervision form of a picked drug enterprise shows the enterprise and saves the escort. */
    @Test
    public void enterpriseSupervisionIsSaved() {
        ApiServer server = login();
        String sid = String.valueOf(System.nanoTime() % 1000000);
        Map<String, Object> form = server.put("Supervision", record("type", "6", "sid", sid,
                "organizationName", "西乡塘兽药店", "code", "JC06", "organizationCode", "SY06", "address", "大学路6号",
                "checkDate", "", "escort", "", "escortSign", "", "checkOpinion", "", "status", "0",
                "checkList", new ArrayList<>(),
                "checkerList", new ArrayList<>(Collections.singletonList(record("name", "Admin", "lawNo", "F000", "userGuid", "A001", "status", "1")))));
        Bundle extras = new Bundle();
        extras.putString("sid", sid);
        extras.putInt("stype", 0);
        Activity edit = start(DrugEnterpriseSuperviseEditActivity.class, extras);
        waitFor(() -> text(edit, R.id.tv_title).length() > 0);
        assertEquals("西乡塘兽药店", text(edit, R.id.tv_title));
        assertEquals("JC06", text(edit, R.id.tv_check_code));

        ((EditText) edit.findViewById(R.id.et_escort)).setText("赵六");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交数据成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("0", form.get("state"));
    }

    /** The supervision list's add menu picks an enterprise and opens its supervision form. */
    @Test
    public void pickedEnterpriseOpensSupervisionForm() {
        ApiServer server = login();
        Map<String, Object> shop = server.put("VeterinaryMedicine", record("name", "江南兽药批发部", "street", "星光大道8号",
                "code", "SY08", "city", "450105"));
        Bundle extras = new Bundle();
        extras.putInt("type", 0);
        Activity picker = start(SelectDrugEnterpriseListActivity.class, extras);
        waitFor(() -> rows(picker) > 0);
        assertEquals("江南兽药批发部", rowText(picker, 0, R.id.tv_title));

        Activity edit = open(picker, 0);
        assertEquals(DrugEnterpriseSuperviseEditActivity.class, edit.getClass());
        assertEquals(String.valueOf(shop.get("id")), edit.getIntent().getStringExtra("sid"));
        assertTrue(picker.isFinishing());
    }

    /** A drug use supervision opened from the query list shows its record. */
    @Test
    public void drugUseSupervisionDetailShowsRecord() {
        ApiServer server = login();
        Map<String, Object> form = server.put("Supervision", record("type", "7", "organizationName", "邕宁养殖场",
                "code", "JC07", "organizationCode", "YZ07", "address", "蒲庙镇", "checkDate", "2026-12-03",
                "escort", "钱七", "escortSign", "", "checkOpinion", "用药记录齐全", "status", "2", "editorId", "A001",
                "checkList", new ArrayList<>(), "checkerList", new ArrayList<>()));
        Bundle extras = new Bundle();
        extras.putString("guid", String.valueOf(form.get("guid")));
        Activity detail = start(DrugUseSuperviseDetailActivity.class, extras);
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("邕宁养殖场", text(detail, R.id.tv_title));
        assertEquals("用药记录齐全", text(detail, R.id.et_content));
        assertEquals("钱七", text(detail, R.id.tv_escort));
    }
}
