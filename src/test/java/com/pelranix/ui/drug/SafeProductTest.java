package com.pelranix.ui.drug;

import static com.pelranix.ui.drug.DrugScreens.login;
import static com.pelranix.ui.drug.DrugScreens.record;
import static com.pelranix.ui.drug.DrugScreens.start;
import static com.pelranix.ui.drug.DrugScreens.text;
import static com.pelranix.ui.drug.DrugScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.ui.feedMill.safeProduct.detail.FeedMillSafeProductDetailActivity;
import com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.detail.VeterinaryMedicinesFactorySafeProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SafeProductTest {

    private static Map<String, Object> check(String type, String name) {
        String guid = "SC" + System.nanoTime() % 1000000;
        return record("checkGuid", guid, "enterpriseType", type, "enterpriseName", name, "code", "AQ" + type,
                "director", "孙八", "tel", "0771-5550888", "address", "高新区", "licenseNumber", "许可" + type,
                "operate", "配合饲料|浓缩饲料", "checkDate", "2026-12-04", "otherQuestion", "台账不全", "term", "7天",
                "rectify", "补齐台账", "status", "1", "editorId", "A001", "sign", "", "checkList", new ArrayList<>(),
                "checkerList", new ArrayList<>());
    }

    /** A feed mill's safe production check opened from the to-do list shows its record. */
    @Test
    public void feedMillCheckShowsRecord() {
        ApiServer server = login();
        Map<String, Object> r = server.put("SafeProduction", check("14", "南宁饲料厂"));
        Bundle extras = new Bundle();
        extras.putString("guid", String.valueOf(r.get("checkGuid")));
        Activity detail = start(FeedMillSafeProductDetailActivity.class, extras);
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("南宁饲料厂", text(detail, R.id.tv_title));
        assertEquals("配合饲料、浓缩饲料", text(detail, R.id.tv_enterprise_type));
        assertEquals("7天", text(detail, R.id.tv_deadline));
    }

    /** A vet-medicine factory's safe production check opened from the to-do list shows its record. */
    @Test
    public void vetMedicineFactoryCheckShowsRecord() {
        ApiServer server = login();
        Map<String, Object> r = server.put("SafeProduction", check("16", "华南兽药厂"));
        Bundle extras = new Bundle();
        extras.putString("guid", String.valueOf(r.get("checkGuid")));
        Activity detail = start(VeterinaryMedicinesFactorySafeProductDetailActivity.class, extras);
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("华南兽药厂", text(detail, R.id.tv_title));
        assertEquals("台账不全", text(detail, R.id.tv_content));
    }
}
