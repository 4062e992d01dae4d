/*
 * Exercises the drug enterprise list, detail and edit screens against the logged-in test server.
 * The first test seeds one enterprise and reads it back in the list and the detail. The second
 * fires save on an empty new-enterprise form and expects the empty-name toast. The third adds an
 * enterprise through the list menu with 南宁市 and 青秀区 picked as its region, finds it again by its
 * unique name, and checks that city and county survive both the detail view and an unchanged edit.
 * Save is the edit fragment's public_menu_edit item, fired directly with a RoboMenuItem.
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
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.clickRow;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.next;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rowWith;
import static com.pelranix.ui.start.StartScreens.region;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.ui.drug.drugEnterprise.edit.DrugEnterpriseEditActivity;
import com.pelranix.ui.drug.drugEnterprise.list.DrugEnterpriseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;


import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DrugEnterpriseTest {

    /** The place menu's drug enterprise list shows the stored enterprises; a tap shows one. */
    @Test
    public void listShowsEnterprisesAndOpensDetail() {
        ApiServer server = login();
        // city, county and zoningCode all hold 450103 here. The assertions below read only the
        // name, street, head name and total supervise count.
        server.put("VeterinaryMedicine", record("name", "青秀兽药店", "street", "民族大道1号", "code", "SY01",
                "city", "450103", "county", "450103", "zoningCode", "450103", "headName", "王五", "riskLevel", "2", "editGuid", "A001",
                "totalSuperviseCount", "3", "yearSuperviseCount", "1"));
        Activity list = start(DrugEnterpriseListActivity.class, null);
        waitFor(() -> rows(list) > 0);
        assertEquals("青秀兽药店", rowText(list, 0, R.id.tv_title));
        assertEquals("民族大道1号", rowText(list, 0, R.id.tv_address));

        Activity detail = open(list, 0);
        waitFor(() -> text(detail, R.id.tv_name).length() > 0);
        assertEquals("青秀兽药店", text(detail, R.id.tv_name));
        assertEquals("王五", text(detail, R.id.tv_head_name));
        // totalSuperviseCount "3" is expected with 次 appended, as "3次".
        assertEquals("3次", text(detail, R.id.tv_total_supervis_count));
    }

    /** A new enterprise without a name is refused as the presenter refuses it. */
    @Test
    public void newEnterpriseWithoutNameIsRefused() {
        login();
        // Nothing is typed into the form, so the name is still empty when save fires.
        DrugEnterpriseEditActivity edit = start(DrugEnterpriseEditActivity.class, new Bundle());
        // The save action is handled by the screen's first fragment, so its onOptionsItemSelected
        // is called with a fake public_menu_edit item.
        edit.getSupportFragmentManager().getFragments().get(0).onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_edit));
        // Waits for any toast, then checks that it is the empty-name message.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("机构名称不能为空！", ShadowToast.getTextOfLatestToast());
    }

    /** A new enterprise in a 南宁 county shows 南宁市 and the county, and a 修改 that keeps the county keeps them. */
    @Test
    public void newNanningEnterpriseKeepsItsCity() {
        login();
        TestServer.areas();
        // The remainder of nanoTime by 100000 adds up to five digits, so the name is unlikely to
        // match an enterprise left by earlier runs. That lets rowWith find this one.
        String name = "青秀新店" + System.nanoTime() % 100000;
        Activity list = start(DrugEnterpriseListActivity.class, null);
        // The add menu item is expected to start the edit screen, which next then returns.
        Shadows.shadowOf(list).clickMenuItem(R.id.menu_add);
        AppCompatActivity edit = (AppCompatActivity) next(list);
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        // The region is picked as city then county, and both are checked after the round trip
        // below.
        region(edit, "南宁市", "青秀区");
        ((EditText) edit.findViewById(R.id.et_township)).setText("南湖街道");
        ((EditText) edit.findViewById(R.id.et_head_name)).setText("韦明");
        ((EditText) edit.findViewById(R.id.et_longitude_atitude)).setText("108.38,22.81");
        edit.getSupportFragmentManager().getFragments().get(0).onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_edit));
        // The submit result is awaited as the "提交成功！" toast, not as the screen finishing.
        waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh list loads the enterprise just submitted. Its row is found by name, since its
        // position among other enterprises is not fixed.
        Activity again = start(DrugEnterpriseListActivity.class, null);
        clickRow(again, rowWith(again, R.id.tv_title, name));
        Activity detail = next(again);
        waitFor(() -> name.equals(text(detail, R.id.tv_name)));
        assertEquals("南宁市", text(detail, R.id.tv_city));
        assertEquals("青秀区", text(detail, R.id.tv_county));
        // btn_submit on the detail is expected to open the edit screen for this enterprise.
        detail.findViewById(R.id.btn_submit).performClick();
        AppCompatActivity change = (AppCompatActivity) next(detail);
        waitFor(() -> name.equals(text(change, R.id.et_name)));
        // The edit screen joins city and county with no separator: 南宁市 and 青秀区 give 南宁市青秀区.
        assertEquals("南宁市青秀区", text(change, R.id.tv_region));
        // Saved with no field changed, so the region stays as loaded.
        change.getSupportFragmentManager().getFragments().get(0).onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_edit));
        waitFor(change::isFinishing);
        // The detail is started again with its own extras, so it reloads the record after the
        // change instead of showing what it held before.
        Activity after = start(detail.getClass(), detail.getIntent().getExtras());
        waitFor(() -> name.equals(text(after, R.id.tv_name)));
        assertEquals("南宁市", text(after, R.id.tv_city));
    }
}
