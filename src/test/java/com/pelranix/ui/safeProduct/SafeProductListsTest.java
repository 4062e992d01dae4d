/*
 * Robolectric tests of the safe-production to-do list and query form. They seed SafeProduction
 * records through the OfficeScreens and SlaughterScreens helpers and then read the rows shown.
 * Forms meant for the to-do list carry a checker entry with userGuid "A001" and status "0". Tests
 * that change data use unique() names so their rows differ from the seed's and from each other's.
 * Some tests instead edit seed forms found by name, so their checks depend on those forms' items.
 */
package com.pelranix.ui.safeProduct;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.rowText;
import static com.pelranix.ui.user.OfficeScreens.rows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.clickRow;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.edit;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.rowWith;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.seed;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.text;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.ui.safeProduct.list.SafeProductHandleListActivity;
import com.pelranix.ui.safeProduct.queryList.SafeProductSearchActivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SafeProductListsTest {

    /** The safe-production to-do list shows the checks that the user is to confirm. */
    @Test
    public void handleListShowsTheChecks() {
        ApiServer server = login();
        // badCount "2" should show as "否决项(2)", and imageCount "0" as "无照片".
        server.put("SafeProduction", record("type", "13", "typeCH", "畜禽养殖企业（场）安全生产检查",
                "organizationName", "武鸣养殖场", "organizationCode", "YZ10", "checkDate", "2026-12-04", "badCount", "2",
                "imageCount", "0", "checkerList", Collections.singletonList(record("userGuid", "A001", "status", "0"))));
        Activity list = start(SafeProductHandleListActivity.class, null);
        // The list loads after its request answers, so rows are read only once one exists.
        waitFor(() -> rows(list) > 0);
        assertEquals("武鸣养殖场", rowText(list, 0, R.id.tv_title));
        assertEquals("否决项(2)", rowText(list, 0, R.id.tv_reform_state));
        assertEquals("无照片", rowText(list, 0, R.id.tv_image_count));
    }

    /** The safe-production query form filters by the chosen check type and shows the count found. */
    @Test
    public void queryFormFiltersByType() {
        ApiServer server = login();
        server.put("SafeProduction", record("type", "14", "typeCH", "饲料生产企业安全生产检查",
                "city", "450109", "organizationName", "横县饲料厂", "organizationCode", "SL11", "checkDate", "2026-12-05",
                "status", "1", "badCount", "0", "imageCount", "1", "eidtor", "韦国强", "eidtorLawNo", ""));
        Activity search = start(SafeProductSearchActivty.class, null);
        // The type row opens a list dialog, and position 2 (id 2) is the feed producer check type
        // that the seeded record has.
        search.findViewById(R.id.rl_type).performClick();
        ListView types = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        types.performItemClick(null, 2, 2);
        assertEquals("饲料生产企业安全生产检查", ((TextView) search.findViewById(R.id.tv_type)).getText().toString());
        // Runs the work the selection posted before the search starts.
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.btn_search).performClick();

        Activity list = next(search);
        waitFor(() -> rows(list) > 0);
        assertEquals("横县饲料厂", rowText(list, 0, R.id.tv_title));
        // The count label must equal the number of rows the list shows.
        assertEquals("记录数" + rows(list) + "条", ((TextView) list.findViewById(R.id.tv_count)).getText().toString());
    }

    /**
     * 否决项 and 照片 follow a form's check items: the seed's forms, none failing and one photo each, show 照片(1) and no
     * 否决项; an item set 不合格 on 修改 → 保存 shows as 否决项(1) in 安全生产查询.
     */
    @Test
    public void countsFollowTheFormsItemsAlsoAfterAChange() {
        login();
        // edit opens the 修改 form of the to-do row with that name.
        Activity form = edit(start(SafeProductHandleListActivity.class, null), "南宁市金穗饲料有限公司");
        // The check items load after the form opens, so rb_no is waited for before it is clicked.
        waitFor(() -> form.findViewById(R.id.rb_no) != null);
        // Marks a check item 不合格, which the query list shows below as 否决项(1).
        form.findViewById(R.id.rb_no).performClick();
        form.findViewById(R.id.btn_save).performClick();
        waitFor(form::isFinishing);
        Activity search = start(SafeProductSearchActivty.class, null);
        search.findViewById(R.id.btn_search).performClick();
        Activity list = next(search);
        int changed = rowWith(list, R.id.tv_title, "南宁市金穗饲料有限公司");
        int seed = rowWith(list, R.id.tv_title, "兴宁区顺达养殖场");
        // Joined into one string, so a single assert checks the changed form's 否决项 and 照片 and the
        // unchanged seed form's 照片.
        assertEquals("否决项(1) 照片(1) 照片(1)", rowText(list, changed, R.id.tv_reform_state) + " "
                + rowText(list, changed, R.id.tv_image_count) + " " + rowText(list, seed, R.id.tv_image_count));
    }

    /** 确认 by its checker on a safety detail takes the form off the 安全生产待办 beneath. */
    @Test
    public void confirmedFormLeavesTheToDoList() {
        // A unique name keeps this record apart from seed rows and from other tests' rows.
        String name = "确认" + unique();
        login().put("SafeProduction", record("type", "13", "organizationName", name, "enterpriseName", name,
                "checkerList", Collections.singletonList(record("userGuid", "A001", "status", "0"))));
        Activity todo = start(SafeProductHandleListActivity.class, null);
        clickRow(todo, rowWith(todo, R.id.tv_title, name));
        Activity detail = next(todo);
        waitFor(() -> name.equals(text(detail, R.id.tv_title)));
        // Confirming as checker A001 should end in the toast "办理成功".
        detail.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "办理成功".equals(ShadowToast.getTextOfLatestToast()));
        // The to-do list beneath the detail must no longer hold any row with this name.
        assertFalse(IntStream.range(0, rows(todo)).anyMatch(i -> name.equals(rowText(todo, i, R.id.tv_title))));
    }

    /** 修改 → 保存 of a safety check shows its new 否决项 on the 安全生产待办 beneath. */
    @Test
    @SuppressWarnings("unchecked")
    public void savedFormShowsOnTheToDoList() {
        // One unique code sets this form's guid, id, checkGuid and both names, so the row can be
        // found by "保存" plus the code.
        String code = unique();
        Map<String, Object> form = seed("SafeProduction", "guid", code, "id", Long.parseLong(code), "checkGuid", code,
                "organizationName", "保存" + code, "enterpriseName", "保存" + code, "status", "0",
                "checkerList", Collections.singletonList(record("userGuid", "A001", "status", "0")));
        ((List<Map<String, Object>>) form.get("checkList")).get(1).put("contentGuid", "c" + code);
        // The form goes in only after its second check item has been given a contentGuid built
        // from the code.
        login().put("SafeProduction", form);
        Activity todo = start(SafeProductHandleListActivity.class, null);
        Activity edit = edit(todo, "保存" + code);
        waitFor(() -> edit.findViewById(R.id.rb_no) != null);
        edit.findViewById(R.id.rb_no).performClick();
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);
        // Looks up the saved form's row again and expects its 否决项 count to follow the item set
        // 不合格.
        assertEquals("否决项(1)", rowText(todo, rowWith(todo, R.id.tv_title, "保存" + code), R.id.tv_reform_state));
    }
}
