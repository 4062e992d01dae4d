package com.pelranix.ui.stockYards;

import static com.pelranix.ui.stockYards.StockYardsScreens.login;
import static com.pelranix.ui.stockYards.StockYardsScreens.seed;
import static com.pelranix.ui.stockYards.StockYardsScreens.start;
import static com.pelranix.ui.stockYards.StockYardsScreens.text;
import static com.pelranix.ui.stockYards.StockYardsScreens.unique;
import static com.pelranix.ui.stockYards.StockYardsScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.ui.stockYards.safeProduct.detail.StockYardsSafeProductDetailActivity;
import com.pelranix.ui.stockYards.safeProduct.edit.StockYardsSafeProductSuperviseEditActivity;
import com.pelranix.ui.stockYards.supervise.detail.StockYardsSuperviseDetailActivity;
import com.pelranix.ui.stockYards.supervise.edit.StockYardsSuperviseEditActivity;
import com.pelranix.ui.stockYards.supervise.handleDetail.StockYardsSuperviseHandleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StockYardsSuperviseTest {

    /** A stock yard supervision record whose check items carry its own id. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> supervision(String code, String status, String name) {
        Map<String, Object> record = seed("Supervision", "guid", code, "id", Long.parseLong(code), "type", "1",
                "status", status, "organizationName", name, "editorId", "A001");
        for (Object item : (List<?>) record.get("checkList")) {
            ((Map<String, Object>) item).put("id", Long.parseLong(code));
        }
        return record;
    }

    /** The supervision form's save reaches the stand-in; the detail shows the record. */
    @Test
    public void formSavesAndDetailShows() {
        ApiServer server = login();
        String code = unique();
        server.put("Supervision", supervision(code, "0", "督查" + code));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity form = start(StockYardsSuperviseEditActivity.class, extras);
        waitFor(() -> ("督查" + code).equals(text(form, R.id.tv_title)));
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交数据成功！", ShadowToast.getTextOfLatestToast());

        Activity detail = start(StockYardsSuperviseDetailActivity.class, extras);
        waitFor(() -> ("督查" + code).equals(text(detail, R.id.tv_title)));
        assertEquals("督查" + code, text(detail, R.id.tv_title));
    }

    /** The handle screen shows the record and its confirm reaches the stand-in. */
    @Test
    public void handleConfirms() {
        ApiServer server = login();
        String code = unique();
        server.put("Supervision", supervision(code, "1", "办理" + code));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity handle = start(StockYardsSuperviseHandleDetailActivity.class, extras);
        waitFor(() -> ("办理" + code).equals(text(handle, R.id.tv_title)));
        handle.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "确认成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("确认成功！", ShadowToast.getTextOfLatestToast());
    }

    /** The safe production detail shows the record; its confirm reaches the stand-in. */
    @Test
    public void safeProductDetailConfirms() {
        ApiServer server = login();
        String code = unique();
        server.put("SafeProduction", seed("SafeProduction", "guid", code, "id", Long.parseLong(code), "checkGuid", code,
                "enterpriseName", "安全" + code));
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity detail = start(StockYardsSafeProductDetailActivity.class, extras);
        waitFor(() -> ("安全" + code).equals(text(detail, R.id.tv_title)));
        assertEquals("安全" + code, text(detail, R.id.tv_title));
        detail.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "办理成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("办理成功", ShadowToast.getTextOfLatestToast());
    }

    /** The safe production form's save reaches the stand-in. */
    @Test
    @SuppressWarnings("unchecked")
    public void safeProductFormSaves() {
        ApiServer server = login();
        String code = unique();
        Map<String, Object> record = seed("SafeProduction", "guid", code, "id", Long.parseLong(code), "checkGuid", code,
                "enterpriseName", "安全表" + code, "status", "0");
        for (Object item : (List<?>) record.get("checkList")) {
            // Each check item's answer is stored on its own record.
            ((Map<String, Object>) item).put("contentGuid", code);
        }
        server.put("SafeProduction", record);
        Bundle extras = new Bundle();
        extras.putString("guid", code);
        Activity form = start(StockYardsSafeProductSuperviseEditActivity.class, extras);
        waitFor(() -> ("安全表" + code).equals(text(form, R.id.tv_title)));
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "提交数据成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交数据成功！", ShadowToast.getTextOfLatestToast());
    }
}
