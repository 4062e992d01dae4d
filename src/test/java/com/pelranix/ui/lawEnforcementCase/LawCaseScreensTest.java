package com.pelranix.ui.lawEnforcementCase;

import static com.pelranix.ui.slaughterHouse.SlaughterScreens.choose;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.login;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.next;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.seed;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.start;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.text;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.unique;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.TestServer;
import com.pelranix.bean.LawEnforcementCaseItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.ui.lawEnforcementCase.detail.LawEnforcementCaseDetailActivity;
import com.pelranix.ui.lawEnforcementCase.edit.LawEnforcementCaseEditActivity;
import com.pelranix.ui.lawEnforcementCase.statistics.LawEnforcementCaseStatisticsSearchActivty;
import com.pelranix.ui.lawEnforcementCase.statistics.table.LawEnforcementCaseTableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LawCaseScreensTest {

    /** A new case is refused without its name, then saved; its detail shows it. */
    @Test
    public void aCaseIsFiledAndShown() {
        login();
        Activity edit = start(LawEnforcementCaseEditActivity.class, new Bundle());
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入案件名称！", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        String title = "case " + unique();
        ((EditText) edit.findViewById(R.id.et_name)).setText(title);
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());

        ResultBean<PageBean<LawEnforcementCaseItem>> filed = TestServer.answer(ApiManager.getInstance()
                .getLawEnforcementCaseList("1", "", "", title, "1", "10",
                        AppContext.getInstance().getLoginUser().getToken()));
        Bundle extras = new Bundle();
        extras.putString("id", String.valueOf(filed.getResult().getItems().get(0).getId()));
        Activity detail = start(LawEnforcementCaseDetailActivity.class, extras);
        waitFor(() -> title.equals(text(detail, R.id.tv_name)));
        assertEquals(title, text(detail, R.id.tv_name));
    }

    /** The statistics search opens for a province user and hands the table its area and the type picked. */
    @Test
    public void statisticsSearchHandsOnItsFilters() {
        login();
        Activity search = start(LawEnforcementCaseStatisticsSearchActivty.class, null);
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_area).getVisibility());
        search.findViewById(R.id.rl_type).performClick();
        choose(2);
        search.findViewById(R.id.btn_search).performClick();
        Intent table = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(LawEnforcementCaseTableActivity.class.getName(), table.getComponent().getClassName());
        assertEquals("450000", table.getStringExtra("city"));
        assertEquals("兽药案件", table.getStringExtra("type"));
    }

    /** The statistics table that the search opens shows the units' rows from the server. */
    @Test
    public void statisticsTableShowsTheRows() {
        ApiServer server = login();
        String unit = "unit " + unique();
        server.put("LawEnforcementCase", seed("LawEnforcementCase", "department", unit, "id", unique()));
        Activity search = start(LawEnforcementCaseStatisticsSearchActivty.class, null);
        search.findViewById(R.id.btn_search).performClick();
        Activity table = next(search);
        ListView left = table.findViewById(R.id.left_container_listview);
        waitFor(() -> left.getAdapter().getCount() > 0);
        assertEquals(View.GONE, table.findViewById(R.id.empty_layout).getVisibility());
        View row = left.getAdapter().getView(0, null, left);
        assertEquals(unit, ((TextView) row.findViewById(R.id.tv_table_content_item_left)).getText().toString());
    }
}
