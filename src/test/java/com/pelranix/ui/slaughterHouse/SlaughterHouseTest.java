/*
 * Tests the slaughterhouse list, detail, edit and search screens against records seeded into the
 * ApiServer that login() returns. A seeded house uses one unique code as its guid, numeric id and
 * name suffix, so list rows, detail lookups and search queries can all find it. The edit form
 * saves through its content fragment's options menu and not through a button. The area menus are
 * driven with PopulationCultureTest's entries and pick.
 */
package com.pelranix.ui.slaughterHouse;

import static com.pelranix.ui.population.PopulationCultureTest.entries;
import static com.pelranix.ui.population.PopulationCultureTest.pick;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.choose;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.clickRow;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.confirm;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.login;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.next;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rowText;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rowWith;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rows;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.seed;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.start;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.text;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.unique;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.waitFor;
import static com.pelranix.ui.start.StartScreens.region;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.ui.slaughterHouse.detail.SlaughterHouseDetailActivity;
import com.pelranix.ui.slaughterHouse.edit.SlaughterHouseEditActivity;
import com.pelranix.ui.slaughterHouse.list.SlaughterHouseListActivity;
import com.pelranix.ui.slaughterHouse.list.SlaughterHouseListSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SlaughterHouseTest {

    /**
     * The list shows what the stand-in holds; a row opens its detail, which counts the place's supervisions, and
     * whose delete removes it.
     */
    @Test
    public void listOpensDetailThatDeletes() {
        ApiServer server = login();
        String code = unique();
        // id is the code parsed as a long while guid keeps it as a string; the supervision's sid
        // points to the same code, which makes the detail count 1.
        server.put("SlaughterHouse", seed("SlaughterHouse", "guid", code, "id", Long.parseLong(code), "name", "屠宰场" + code));
        server.put("Supervision", seed("Supervision", "guid", code + "1", "sid", code));
        Activity list = start(SlaughterHouseListActivity.class, null);
        int row = rowWith(list, R.id.tv_title, "屠宰场" + code);
        // A non-negative index means the seeded name is among the rows.
        assertTrue(row >= 0);

        clickRow(list, row);
        Activity detail = next(list);
        waitFor(() -> ("屠宰场" + code).equals(text(detail, R.id.tv_name)));
        assertEquals("屠宰场" + code, text(detail, R.id.tv_name));
        // The count text is the number of matching supervisions followed by 次.
        assertEquals("1次", text(detail, R.id.tv_total_supervis_count));
        detail.findViewById(R.id.btn_del).performClick();
        // confirm answers the delete dialog; the toast is polled because the delete runs
        // asynchronously, and only then must the detail have finished.
        confirm();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
    }

    /**
     * A new slaughterhouse in a county picked from the area wheels: its detail shows that county's city and county, and
     * its edit the area.
     */
    @Test
    public void newHouseShowsItsPickedArea() {
        login();
        // The area table is loaded so the region wheels have cities and counties to offer.
        TestServer.areas();
        String code = unique();
        Activity list = start(SlaughterHouseListActivity.class, null);
        // The add menu item opens the edit screen, which next returns.
        Shadows.shadowOf(list).clickMenuItem(R.id.menu_add);
        AppCompatActivity edit = (AppCompatActivity) next(list);
        edit.findViewById(R.id.rl_type).performClick();
        // choose(0) picks the first place type from the dialog that rl_type opened.
        choose(0);
        ((EditText) edit.findViewById(R.id.et_name)).setText("新建" + code);
        // region turns the area wheels to the city and county, and settle runs what the pick
        // posted before the address is typed.
        region(edit, "柳州市", "城中区");
        TestServer.settle();
        ((TextView) edit.findViewById(R.id.et_address)).setText("柳州市城中区文昌路8号");
        edit.findViewById(R.id.rl_animal_type).performClick();
        choose(0);
        ((EditText) edit.findViewById(R.id.et_head_name)).setText("韦国庆");
        ((EditText) edit.findViewById(R.id.et_longitude_atitude)).setText("109.41,24.33");
        // Saving goes through the content fragment's options handler with a fake menu item, the
        // way a toolbar tap would.
        edit.getSupportFragmentManager().findFragmentById(R.id.fl_content)
                .onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_edit));
        waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));

        Activity again = start(SlaughterHouseListActivity.class, null);
        clickRow(again, rowWith(again, R.id.tv_title, "新建" + code));
        Activity detail = next(again);
        waitFor(() -> ("新建" + code).equals(text(detail, R.id.tv_name)));
        assertEquals("柳州市", text(detail, R.id.tv_city));
        assertEquals("城中区", text(detail, R.id.tv_county));
        // On the detail, btn_submit opens the edit screen for the same record.
        detail.findViewById(R.id.btn_submit).performClick();
        Activity change = next(detail);
        waitFor(() -> ("新建" + code).equals(((EditText) change.findViewById(R.id.et_name)).getText().toString()));
        // The region line shows the city and county joined together.
        assertEquals("柳州市城中区", text(change, R.id.tv_region));
    }

    /** The search screen shows the records whose text holds the query. */
    @Test
    public void searchFindsByName() {
        ApiServer server = login();
        String code = unique();
        server.put("SlaughterHouse", seed("SlaughterHouse", "guid", code, "id", Long.parseLong(code), "name", "搜索" + code));
        Bundle extras = new Bundle();
        extras.putString("city", "");
        Activity search = start(SlaughterHouseListSearchActivity.class, extras);
        ((SearchView) search.findViewById(R.id.view_searcher)).setQuery(code, true);
        assertTrue(rowWith(search, R.id.tv_title, "搜索" + code) >= 0);
    }

    /**
     * An empty type or name is refused; the type menu holds the types alone, not the stored slaughterhouses; a full
     * form is saved and the detail shows the change, the pig count and supervisor too.
     */
    @Test
    public void editRefusesEmptyFieldsThenSaves() {
        ApiServer server = login();
        String code = unique();
        // zoningCode and animalType are set but the place type is not, so the first save fails on
        // the type before it reaches the name.
        server.put("SlaughterHouse", seed("SlaughterHouse", "guid", code, "id", Long.parseLong(code), "name", "编辑" + code,
                "zoningCode", "450103", "animalType", "猪"));
        Bundle extras = new Bundle();
        extras.putString("id", code);
        AppCompatActivity edit = start(SlaughterHouseEditActivity.class, extras);
        EditText name = edit.findViewById(R.id.et_name);
        waitFor(() -> ("编辑" + code).equals(name.getText().toString()));
        Fragment form = edit.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        form.onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_edit));
        // Read without waiting, because the check fails before any request is made.
        assertEquals("请选择场所类型！", ShadowToast.getTextOfLatestToast());

        edit.findViewById(R.id.rl_type).performClick();
        // Four entries: the type dialog must list only the place types and none of the stored
        // slaughterhouses.
        assertEquals(4, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
        choose(0);
        // Once a type is chosen, emptying the name leaves the name check as the only one that can
        // fail.
        name.setText("");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_edit));
        assertEquals("单位名称不能为空！", ShadowToast.getTextOfLatestToast());

        name.setText("改名" + code);
        ((EditText) edit.findViewById(R.id.et_pig)).setText("320");
        ((EditText) edit.findViewById(R.id.et_supervisor)).setText("监管员" + code);
        form.onOptionsItemSelected(new RoboMenuItem(R.id.public_menu_edit));
        waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The same id extra opens the saved record's detail.
        Activity detail = start(SlaughterHouseDetailActivity.class, extras);
        waitFor(() -> ("改名" + code).equals(text(detail, R.id.tv_name)));
        assertEquals("改名" + code, text(detail, R.id.tv_name));
        assertEquals("320", text(detail, R.id.tv_days_quantity_2_pig));
        assertEquals("监管员" + code, text(detail, R.id.tv_supervise_head_name));
    }

    /** A record of the "其他" animal type opens in the form with its own animal name, not an empty one. */
    @Test
    public void editShowsTheStoredOtherAnimal() {
        ApiServer server = login();
        String code = unique();
        // animalType 其他 comes with its own animal value, which the form must show in et_animal
        // instead of clearing it.
        server.put("SlaughterHouse", seed("SlaughterHouse", "guid", code, "id", Long.parseLong(code), "name", "其他" + code,
                "animalType", "其他", "animal", "驴" + code));
        Bundle extras = new Bundle();
        extras.putString("id", code);
        AppCompatActivity edit = start(SlaughterHouseEditActivity.class, extras);
        waitFor(() -> ("其他" + code).equals(((EditText) edit.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("驴" + code, ((EditText) edit.findViewById(R.id.et_animal)).getText().toString());
    }

    /**
     * The area menus offer each county once, under 全部 beside the cities and under a picked city beside its own level;
     * a picked city, then one of its counties, shows the slaughterhouses within it.
     */
    @Test
    public void areaMenusOfferEachCountyOnceAndFilter() {
        login();
        TestServer.areas();
        Activity list = start(SlaughterHouseListActivity.class, null);
        pick(list, R.id.dm_dropdown, "全部");
        // Under 全部 the second menu lists 全部, the cities and every county with the levels, each
        // exactly once, in String order.
        assertEquals(Arrays.asList("全部", "兴宁区", "南宁市", "南宁市本级", "城中区", "柳州市", "桂林市", "江南区", "秀峰区",
                "自治区本级", "青秀区", "鱼峰区"), entries(list, R.id.dm_dropdown2));
        pick(list, R.id.dm_dropdown, "南宁市");
        assertEquals(Arrays.asList("全部", "兴宁区", "南宁市本级", "江南区", "青秀区"), entries(list, R.id.dm_dropdown2));
        // The two rows for 南宁市 come from houses already in the store, and narrowing to 青秀区 leaves
        // one of them.
        assertEquals(2, rows(list));
        pick(list, R.id.dm_dropdown2, "青秀区");
        assertEquals(1, rows(list));
        assertEquals("青秀区肉联厂", rowText(list, 0, R.id.tv_title));
    }
}
