package com.pelranix.ui.quarantine;

import static com.pelranix.ui.quarantineStation.QuarantineScreens.click;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.clickRow;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.map;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.rowText;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.rowWith;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.start;
import static com.pelranix.ui.quarantineStation.QuarantineScreens.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.pelranix.R;
import com.pelranix.ui.quarantine.HandleList.QuarantineHandleListActivity;
import com.pelranix.ui.quarantine.queryList.QuarantineQueryListActivity;
import com.pelranix.ui.quarantine.queryList.QuarantineSearchActivty;
import com.pelranix.ui.quarantineStation.QuarantineScreens;
import com.pelranix.ui.slaughter.quarantine.pig.detail.PigSlaughterQuarantineDetailActivity;
import com.pelranix.ui.slaughter.quarantine.pig.handleDetail.PigSlaughterQuarantineHandleDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * Slaughter quarantine records: the to-do list and the query by area and year.
 */
@RunWith(RobolectricTestRunner.class)
public class QuarantineTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = QuarantineScreens.login();
    }

    private void putRecord(int id) {
        server.put("Quarantine", map("id", id, "guid", String.valueOf(id), "type", "1", "typeCH", "生猪屠宰",
                "organizationName", "quarantine 屠宰场 " + id, "organizationCode", "OC-" + id,
                "checkDate", "2026-12-10", "finishTime", "2026-12-11 10:00:00", "badCount", "0", "imageCount", "2", "status", "2"));
    }

    @Test
    public void toDoListOpensTheRecordToHandle() {
        putRecord(9611);
        Activity list = start(QuarantineHandleListActivity.class, null);
        int row = rowWith(list, R.id.tv_title, "quarantine 屠宰场 9611");
        assertEquals("机构编号:OC-9611", rowText(list, row, R.id.tv_code));
        clickRow(list, row);
        Intent next = started(list);
        assertEquals(PigSlaughterQuarantineHandleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9611", next.getStringExtra("guid"));
    }

    @Test
    public void searchOpensTheQueryList() {
        putRecord(9612);
        Activity search = start(QuarantineSearchActivty.class, null);
        click(search, R.id.btn_search);
        Intent next = started(search);
        assertEquals(QuarantineQueryListActivity.class.getName(), next.getComponent().getClassName());

        Activity list = start(QuarantineQueryListActivity.class, next.getExtras());
        int row = rowWith(list, R.id.tv_title, "quarantine 屠宰场 9612");
        clickRow(list, row);
        Intent detail = started(list);
        assertEquals(PigSlaughterQuarantineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9612", detail.getStringExtra("guid"));
    }
}
