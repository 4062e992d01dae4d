/*
 * Robolectric tests of the stock-yard screens: search, detail and its archives menu, editing and
 * deleting, the picker used by supervision, the safe-production search, and a seeded safety check
 * opened from the main screen. Each test logs in and stores StockYards, AquacultureArchives or
 * SafeProduction records in the test server, with values carrying a unique numeric code. It starts
 * a screen and follows the chain of screens each click opens with next. Waits on text or toasts
 * cover the requests screens send in the background, and the code in each value keeps the tests'
 * records distinct.
 */
package com.pelranix.ui.stockYards;

import static com.pelranix.ui.stockYards.StockYardsScreens.click;
import static com.pelranix.ui.stockYards.StockYardsScreens.clickRow;
import static com.pelranix.ui.stockYards.StockYardsScreens.login;
import static com.pelranix.ui.stockYards.StockYardsScreens.next;
import static com.pelranix.ui.stockYards.StockYardsScreens.record;
import static com.pelranix.ui.stockYards.StockYardsScreens.rowWith;
import static com.pelranix.ui.stockYards.StockYardsScreens.seed;
import static com.pelranix.ui.stockYards.StockYardsScreens.start;
import static com.pelranix.ui.stockYards.StockYardsScreens.started;
import static com.pelranix.ui.stockYards.StockYardsScreens.text;
import static com.pelranix.ui.stockYards.StockYardsScreens.unique;
import static com.pelranix.ui.stockYards.StockYardsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.EditText;

import com.pelranix.R;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.main.MainActivity;
import com.pelranix.ui.stockYards.SelectStockYardsList.SelectStockYardsListActivity;
import com.pelranix.ui.stockYards.detail.StockYardsDetailActivity;
import com.pelranix.ui.stockYards.edit.StockYardsEditActivity;
import com.pelranix.ui.stockYards.list.StockYardsListSearchActivity;
import com.pelranix.ui.stockYards.safeProduct.list.StockYardsSafeProductListSearchActivity;
import com.pelranix.ui.stockYards.supervise.edit.StockYardsSuperviseEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StockYardsTest {

    /** The place menu's search finds a stock yard; its detail opens the archives, whose produce list shows. */
    @Test
    public void searchOpensDetailThenArchives() {
        ApiServer server = login();
        String code = unique();
        // The code is both the yard's guid and its numeric id, and the name carries it so the
        // search can find the yard.
        server.put("StockYards", record("guid", code, "id", Long.parseLong(code), "name", "养殖场" + code, "animalType", "猪"));
        // The archive's orgGuid equals the yard's guid, so the produce list reached from this yard
        // shows its pen number.
        server.put("AquacultureArchives", record("orgGuid", code, "fanNo", "栏" + code, "makeTime", "2026-12-01"));
        Activity search = start(StockYardsListSearchActivity.class, new Bundle());
        ((SearchView) search.findViewById(R.id.view_searcher)).setQuery(code, true);
        int row = rowWith(search, R.id.tv_title, "养殖场" + code);
        assertTrue(row >= 0);

        clickRow(search, row);
        // next returns the activity that the clicked row started.
        Activity detail = next(search);
        waitFor(() -> ("养殖场" + code).equals(text(detail, R.id.tv_name)));
        assertEquals("养殖场" + code, text(detail, R.id.tv_name));
        // The detail's archives menu entry is selected directly through a RoboMenuItem, without
        // inflating a menu.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_archives));
        Activity menu = next(detail);
        RecyclerView items = menu.findViewById(R.id.recycler_view);
        // The RecyclerView is measured and laid out by hand so that it creates view holders;
        // without this, findViewHolderForAdapterPosition returns null and the click below would
        // throw.
        items.measure(0, 0);
        items.layout(0, 0, 480, 800);
        // The first entry of the archives menu opens the produce list.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity produce = next(menu);
        assertTrue(rowWith(produce, R.id.tv_fan_no, "栏" + code) >= 0);
    }

    /**
     * An empty name is refused; a named form is saved, the detail shows the change, the stock, supervisor and
     * certificate numbers too, and its delete removes it.
     */
    @Test
    public void editRefusesEmptyNameThenSaves() {
        ApiServer server = login();
        String code = unique();
        server.put("StockYards", record("guid", code, "id", Long.parseLong(code), "name", "编辑" + code, "animalType", "猪"));
        Bundle extras = new Bundle();
        // The edit screen, and later the detail, both take the yard's id as the string extra id.
        extras.putString("id", code);
        AppCompatActivity edit = start(StockYardsEditActivity.class, extras);
        EditText name = edit.findViewById(R.id.et_name);
        waitFor(() -> ("编辑" + code).equals(name.getText().toString()));
        // Saving is handled by the fragment in fl_content, so the test calls its
        // onOptionsItemSelected rather than the activity's.
        Fragment form = edit.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        name.setText("");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_edit));
        // The refusal is checked right away, with no wait.
        assertEquals("养殖场名称不能为空！", ShadowToast.getTextOfLatestToast());

        // The other fields are filled with distinct values, and each is read back from its own
        // view on the detail.
        name.setText("改名" + code);
        ((EditText) edit.findViewById(R.id.et_stocks)).setText("生猪800头");
        ((EditText) edit.findViewById(R.id.et_supervisor)).setText("监管员" + code);
        ((EditText) edit.findViewById(R.id.et_businesslicenseno)).setText("执照" + code);
        ((EditText) edit.findViewById(R.id.et_registration_mark)).setText("备案" + code);
        ((EditText) edit.findViewById(R.id.et_antiepidemic)).setText("防疫" + code);
        form.onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_edit));
        // Success shows only as the toast, so the test waits for that text.
        waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh detail is started with the same extras so that it loads the saved record from
        // the server.
        Activity detail = start(StockYardsDetailActivity.class, extras);
        waitFor(() -> ("改名" + code).equals(text(detail, R.id.tv_name)));
        assertEquals("改名" + code, text(detail, R.id.tv_name));
        assertEquals("生猪800头", text(detail, R.id.tv_livestock_stocks));
        assertEquals("监管员" + code, text(detail, R.id.tv_supervise_head_name));
        assertEquals("执照" + code, text(detail, R.id.tv_business_license_no));
        assertEquals("备案" + code, text(detail, R.id.tv_registration_mark));
        assertEquals("防疫" + code, text(detail, R.id.tv_antiepidemic_certificate_no));
        // Delete asks for confirmation, and the positive button of the latest dialog gives it.
        detail.findViewById(R.id.btn_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The detail finishes itself after the delete, and waitFor watches for that.
        waitFor(detail::isFinishing);
        assertTrue(detail.isFinishing());
    }

    /** A yard of the animal type 其他 opens for editing with its animal named. */
    @Test
    public void editKeepsTheOtherAnimal() {
        ApiServer server = login();
        String code = unique();
        // The record has animalType 其他 and an animal value, which the edit form must show in
        // et_animal.
        server.put("StockYards", record("guid", code, "id", Long.parseLong(code), "name", "其他" + code,
                "animalType", "其他", "animal", "鸵鸟"));
        Bundle extras = new Bundle();
        extras.putString("id", code);
        Activity edit = start(StockYardsEditActivity.class, extras);
        // The name is waited for first, as the sign that the record has loaded, before the animal
        // field is read.
        waitFor(() -> ("其他" + code).equals(((EditText) edit.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("鸵鸟", ((EditText) edit.findViewById(R.id.et_animal)).getText().toString());
    }

    /** The picker opened as the supervision list opens it shows the stock yards; a row opens the supervision form. */
    @Test
    public void pickerOpensSuperviseEdit() {
        ApiServer server = login();
        String code = unique();
        server.put("StockYards", record("guid", code, "id", Long.parseLong(code), "name", "选择" + code, "zoningCode", "450102"));
        // A bare AppCompatActivity hosts the call, so the picker is reached only through
        // UIHelper.showSelectStockYards with an empty Bundle.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UIHelper.showSelectStockYards(host, new Bundle());
        Activity picker = next(host);
        // The started screen must be exactly the picker class.
        assertEquals(SelectStockYardsListActivity.class, picker.getClass());
        int row = rowWith(picker, R.id.tv_title, "选择" + code);
        assertTrue(row >= 0);
        clickRow(picker, row);
        // started returns the intent the picker fired; the supervision form itself isn't built.
        Intent form = started(picker);
        assertEquals(StockYardsSuperviseEditActivity.class.getName(), form.getComponent().getClassName());
        // The form receives the yard's guid as the sid extra.
        assertEquals(code, form.getStringExtra("sid"));
    }

    /** The safe-production search shows the stock yards' records whose text holds the query. */
    @Test
    public void safeProductSearchFinds() {
        ApiServer server = login();
        String code = unique();
        // The organization name carries the code so the query matches it, and the other fields
        // give the list row the values it shows.
        server.put("SafeProduction", record("guid", code, "type", "13", "organizationName", "安全" + code,
                "checkDate", "2026-12-01", "finishTime", "", "status", "0", "badCount", "0", "imageCount", "0"));
        Activity search = start(StockYardsSafeProductListSearchActivity.class, null);
        ((SearchView) search.findViewById(R.id.view_searcher)).setQuery(code, true);
        assertTrue(rowWith(search, R.id.tv_title, "安全" + code) >= 0);
    }

    /**
     * The seed's first yard safety check, put in the user's 安全生产待办 and opened from the main screen, names the yard
     * it checked (兴宁区顺达养殖场) as its 企业, with the yard's code.
     */
    @Test
    public void yardSafetyCheckNamesItsYard() {
        ApiServer server = login();
        String code = unique();
        // The record comes from seed with these fields set; the yard name and code asserted at the
        // end are not among them, so they come from the seeded data.
        server.put("SafeProduction", seed("SafeProduction", "guid", code, "id", Long.parseLong(code), "checkGuid", code,
                "checkDate", "2026-12-23 " + code, "checkerList", Collections.singletonList(record("userGuid", "A001", "status", "0"))));
        Activity main = start(MainActivity.class, null);
        // The main screen's rl_safe entry opens the to-do list used below.
        click(main, R.id.rl_safe);
        Activity todo = next(main);
        // The row is found by its full displayed text, which carries the 检查日期: prefix before the
        // check time.
        clickRow(todo, rowWith(todo, R.id.tv_check_time, "检查日期:2026-12-23 " + code));
        Activity detail = next(todo);
        // The detail's title is filled only after its data arrives, so the test waits for it to be
        // non-empty.
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("兴宁区顺达养殖场", text(detail, R.id.tv_title));
        // The organization code also comes from the seed, not from any value set in this test.
        assertEquals("YZ450102001", text(detail, R.id.tv_organization_code));
    }
}
