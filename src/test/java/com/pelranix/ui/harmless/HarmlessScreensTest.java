/*
 * Drives the harmless-plant screens under Robolectric against the ApiServer that Markets.login
 * starts and signs into as user 9401. Each test seeds records with server.put and starts a screen
 * with string extras. It then idles the main looper through Markets.await until the asynchronous
 * reply has filled the views. Finally it acts and checks the next started Intent, a toast, or what
 * the server now returns through ApiManager and TestServer.answer. Each test uses its own record
 * ids, 9431 to 9437, so every lookup finds only the records that test seeded.
 */
package com.pelranix.ui.harmless;

import static com.pelranix.ui.market.Markets.await;
import static com.pelranix.ui.market.Markets.extras;
import static com.pelranix.ui.market.Markets.map;
import static com.pelranix.ui.market.Markets.row;
import static com.pelranix.ui.market.Markets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.widget.EditText;
import android.widget.ListView;

import com.pelranix.AppContext;
import com.pelranix.Api.ApiManager;
import com.pelranix.TestServer;
import com.pelranix.R;
import com.pelranix.bean.ApkModel;
import com.pelranix.ui.harmless.SelectHarmlessList.SelectHarmlessListSearchActivity;
import com.pelranix.ui.harmless.detail.HarmlessDetailActivity;
import com.pelranix.ui.harmless.edit.HarmlessEditActivity;
import com.pelranix.ui.harmless.supervise.detail.HarmlessSuperviseDetailActivity;
import com.pelranix.ui.harmless.supervise.edit.HarmlessSuperviseEditActivity;
import com.pelranix.ui.harmless.supervise.handleDetail.HarmlessSuperviseHandleDetailActivity;
import com.pelranix.ui.market.Markets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import server.ApiServer;

/**
 * The harmless disposal plants: search and pick, detail, delete, edit, and their supervise records.
 */
@RunWith(RobolectricTestRunner.class)
public class HarmlessScreensTest {

    /**
     * Set fresh before every test; plant and the tests put records into it.
     */
    private ApiServer server;
    private String token;

    @Before
    public void setUp() {
        server = Markets.login();
        // Read after Markets.login has saved the user, so this is the token that user was saved
        // with; the server reads below pass it together with user id 9401.
        token = AppContext.getInstance().getLoginUser().getToken();
    }

    /**
     * Seeds one plant with both id and Guid set to the id and returns what server.put returns;
     * totalSuperviseCount 3 is the value the detail test expects to see rendered as "3次".
     */
    private Map<String, Object> plant(int id, String name) {
        return server.put("Harmless", map("id", id, "Guid", String.valueOf(id), "name", name,
                "code", "WH-" + id, "address", "markets 工业园 " + id, "operationUnit", "markets 建设单位",
                "tel", "0771-5559431", "area", "450102", "city", "南宁市", "county", "兴宁区",
                "processingMethod", "焚烧法", "longitudeAndLatitude", "108.32,22.81",
                "totalSuperviseCount", "3", "yearSuperviseCount", "1", "riskLevel", "2"));
    }

    /**
     * Reads the plant back through the same API call the app uses, so the assertions check what
     * was stored rather than what the screen shows.
     */
    private String nameOnServer(int id) {
        return TestServer.answer(ApiManager.getInstance().getHarmlessDetail(String.valueOf(id), "9401", token))
                .getResult().getName();
    }

    /**
     * Same request as nameOnServer; the edit test compares this area with the cityCode it writes
     * into the form fragment.
     */
    private String areaOnServer(int id) {
        return TestServer.answer(ApiManager.getInstance().getHarmlessDetail(String.valueOf(id), "9401", token)).getResult().getArea();
    }

    @Test
    public void searchedPlantOpensANewSuperviseForm() {
        plant(9431, "markets 横县无害化处理厂");
        plant(9432, "markets 宾阳无害化处理厂");
        // Passes an empty city extra; the query is then submitted at once, because the second
        // argument of setQuery is true, so no separate submit click is needed.
        Activity search = Markets.start(SelectHarmlessListSearchActivity.class, extras("city", ""));
        ((SearchView) search.findViewById(R.id.view_searcher)).setQuery("markets 宾阳", true);
        ListView rows = search.findViewById(R.id.listView);
        // Waits until the matching plant is the first row and the other plant is absent; row
        // returns -1 for an id it cannot find.
        await(() -> row(rows, 9432) == 0 && row(rows, 9431) < 0);
        rows.performItemClick(null, row(rows, 9432), 0);
        // Robolectric only records the Intent and does not start the form, so the test checks the
        // Intent's class and that sid carries the plant id as a string.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(HarmlessSuperviseEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9432", next.getStringExtra("sid"));
    }

    @Test
    public void detailShowsThePlantAndDeletesIt() {
        plant(9433, "markets 武鸣无害化处理厂");
        Activity detail = Markets.start(HarmlessDetailActivity.class, extras("id", "9433"));
        // The name fills in only when the detail reply arrives, so the count check must come after
        // this wait.
        await(() -> "markets 武鸣无害化处理厂".equals(text(detail, R.id.tv_name)));
        assertEquals("3次", text(detail, R.id.tv_total_supervis_count));

        Markets.click(detail, R.id.btn_del);
        // The delete button opens a confirmation dialog, and only its positive button goes on to
        // the delete.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(detail::isFinishing);
        assertTrue(detail.isFinishing());
        // After the deletion, a detail lookup of 9433 is expected to fail with ret -1.
        assertEquals(-1, TestServer.answer(ApiManager.getInstance().getHarmlessDetail("9433", "9401", token)).getRet());
    }

    @Test
    public void editRefusesAnEmptyNameAndSavesTheChange() {
        plant(9434, "markets 上林无害化处理厂");
        Activity edit = Markets.start(HarmlessEditActivity.class, extras("id", "9434"));
        EditText name = edit.findViewById(R.id.et_name);
        await(() -> "markets 上林无害化处理厂".equals(name.getText().toString()));

        // An empty name must be refused on the client with this toast; the screen stays open for
        // the next attempt.
        name.setText("");
        shadowOf(edit).clickMenuItem(R.id.public_menu_edit);
        assertEquals("企业名称不能为空！", ShadowToast.getTextOfLatestToast());

        name.setText("markets 上林县无害化处理中心");
        // the region picked in the area picker
        ReflectionHelpers.setField(((FragmentActivity) edit).getSupportFragmentManager().findFragmentById(R.id.fl_content),
                "cityCode", "450125");
        // This save passes validation; waiting on isFinishing makes sure the save's reply has
        // closed the screen before the server is read back.
        shadowOf(edit).clickMenuItem(R.id.public_menu_edit);
        await(edit::isFinishing);
        assertEquals("markets 上林县无害化处理中心", nameOnServer(9434));
        assertEquals("450125", areaOnServer(9434));
    }

    @Test
    public void superviseDetailShowsTheRecordAndDownloadsItsReport() {
        // Markets.form gives the code JC-<id>, which is checked on tv_check_code; format and url
        // are added so the download button has a report to offer.
        Map<String, Object> record = Markets.form(9435, "markets 横县无害化处理厂");
        record.put("format", "pdf");
        record.put("url", "files/seed/sample.txt");
        server.put("Supervision", record);
        Activity detail = Markets.start(HarmlessSuperviseDetailActivity.class, extras("guid", "9435", "sid", ""));
        await(() -> "markets 横县无害化处理厂".equals(text(detail, R.id.tv_title)));
        assertEquals("JC-9435", text(detail, R.id.tv_check_code));

        Markets.click(detail, R.id.btn_download);
        Intent download = shadowOf(detail).getNextStartedActivity();
        // The download screen is compared by its class-name string, since this test does not
        // import that class.
        assertEquals("com.pelranix.ui.download.DownLoadActivity", download.getComponent().getClassName());
        ApkModel report = (ApkModel) download.getSerializableExtra("apk");
        // The expected file name is organizationName, a dot and format, e.g. "markets 横县无害化处理厂"
        // with "pdf" gives "markets 横县无害化处理厂.pdf".
        assertEquals("markets 横县无害化处理厂.pdf", report.fileName);
        assertEquals("files/seed/sample.txt", report.url);
    }

    @Test
    public void superviseFormIsSavedToTheServer() {
        server.put("Supervision", Markets.form(9436, "markets 宾阳无害化处理厂"));
        // guid names the seeded record and sid is left empty.
        Activity form = Markets.start(HarmlessSuperviseEditActivity.class, extras("guid", "9436", "sid", ""));
        await(() -> "markets 宾阳无害化处理厂".equals(text(form, R.id.tv_title)));
        ((EditText) form.findViewById(R.id.et_escort)).setText("markets 厂长");
        Markets.click(form, R.id.cb_burn);
        Markets.click(form, R.id.btn_save);
        // The save is asynchronous, so the form is read from the server repeatedly until escort
        // holds the typed value; the highway test passes "12" where this one passes "11".
        await(() -> "markets 厂长".equals(TestServer.answer(ApiManager.getInstance()
                .getSuperviseForm("11", "0", "9436", "", "9401", token)).getResult().getEscort()));
        assertEquals("markets 厂长", TestServer.answer(ApiManager.getInstance()
                .getSuperviseForm("11", "0", "9436", "", "9401", token)).getResult().getEscort());
    }

    @Test
    public void superviseIsConfirmedFromItsHandleScreen() {
        server.put("Supervision", Markets.form(9437, "markets 武鸣无害化处理厂"));
        Activity handle = Markets.start(HarmlessSuperviseHandleDetailActivity.class, extras("guid", "9437", "sid", ""));
        await(() -> "markets 武鸣无害化处理厂".equals(text(handle, R.id.tv_title)));
        // Submitting is expected to close the screen and leave the success toast as the latest
        // one.
        Markets.click(handle, R.id.btn_submit);
        await(handle::isFinishing);
        assertTrue(handle.isFinishing());
        assertEquals("确认成功！", ShadowToast.getTextOfLatestToast());
    }
}
