/*
 * Covers the notice screens. setUp registers one account with ApiServer and saves the same id and
 * token as the app's current user. notice stores records shaped for the list, the detail and the
 * file list, and await polls the main looper. The tests check the search filter, an attachment
 * opening the download screen with a resolved URL, and the news tab's mark-all-read menu entry
 * inside a bare host activity.
 */
package com.pelranix.ui.circular;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.User;
import com.pelranix.ui.circular.detail.CircularDetailActivity;
import com.pelranix.ui.circular.list.CircularListSearchActivity;
import com.pelranix.ui.download.DownLoadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The notices: the news tab, its search and a notice's detail, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CircularScreensTest {

    /**
     * Set anew for each test by setUp; notice writes its records into it.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // The server account and the locally saved user share id and token, so requests made by
        // the screens carry a token the server holds.
        Map<String, Object> account = new HashMap<>();
        account.put("id", 9204);
        account.put("name", "doc2-notices");
        account.put("token", "doc2-notices-token");
        server.put("User", account);
        User user = new User();
        user.setId(9204);
        user.setToken("doc2-notices-token");
        AppContext.getInstance().saveUserInfo(user);
    }

    /**
     * One stored record serves every shape. The flat fields sit at the top and again under info,
     * and a single attachment goes into fileList.
     */
    private Map<String, Object> notice(int id, String title) {
        Map<String, Object> info = new HashMap<>();
        info.put("noticeID", String.valueOf(id));
        info.put("title", title);
        info.put("content", "<p>" + title + "</p>");
        info.put("publishTime", "2026/12/01 09:00:00");
        info.put("type", "通知");
        info.put("partyBuildingWork", "0");
        info.put("readState", "0");
        Map<String, Object> file = new HashMap<>();
        file.put("fileName", "doc2.txt");
        file.put("fileTitle", "doc2 attachment of " + id);
        file.put("fileUrl", "files/seed/sample.txt");
        // A copy of info is used so the record gets the flat fields plus id, info and fileList
        // without the info map containing itself.
        Map<String, Object> r = new HashMap<>(info);
        r.put("id", id);
        r.put("info", info);
        r.put("fileList", Collections.singletonList(file));
        return server.put("Notice", r);
    }

    /**
     * Polls for up to ten seconds, idling the main looper between checks so that posted responses
     * are delivered. On timeout it returns quietly, which leaves the following assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void searchShowsTheNoticesThatHoldTheKey() throws Exception {
        notice(9501, "doc2 notice about fences");
        notice(9502, "doc2 notice about feed");
        Activity search = Robolectric.buildActivity(CircularListSearchActivity.class,
                new Intent(AppContext.getInstance(), CircularListSearchActivity.class).putExtras(new Bundle())).setup().get();
        RecyclerView list = search.findViewById(R.id.fl_content).findViewById(R.id.recyclerView);
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) list.getAdapter();
        // Waits for the unfiltered first load so it cannot arrive after the filtered one and
        // overwrite its count.
        await(() -> adapter.getCount() > 0);

        ((SearchView) search.findViewById(R.id.view_searcher)).setQuery("doc2 notice about fences", true);
        // Of the two notices, only one holds the whole key, so the adapter should shrink to
        // exactly one row.
        await(() -> adapter.getCount() == 1);

        // A RecyclerView creates child rows only after it is measured and laid out, so a 1080 by
        // 1920 pass is forced before row 0 is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("doc2 notice about fences",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void detailShowsTheNoticeFilesAndOpensOneForDownload() throws Exception {
        notice(9503, "doc2 notice with a file");
        Bundle bundle = new Bundle();
        bundle.putString("id", "9503");
        Activity detail = Robolectric.buildActivity(CircularDetailActivity.class,
                new Intent(AppContext.getInstance(), CircularDetailActivity.class).putExtras(bundle)).setup().get();
        ListView files = detail.findViewById(R.id.file_listview);
        // The file adapter is set only after the detail request returns, so both the adapter and
        // its count are awaited.
        await(() -> files.getAdapter() != null && files.getAdapter().getCount() > 0);

        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_file).getVisibility());
        // getView builds the row straight from the adapter, so the ListView needs no layout pass
        // here.
        TextView row = (TextView) files.getAdapter().getView(0, null, files).findViewById(R.id.tv_title);
        assertEquals("doc2 attachment of 9503", row.getText().toString());

        files.performItemClick(row, 0, 0);
        Intent download = shadowOf(detail).getNextStartedActivity();
        assertEquals(DownLoadActivity.class.getName(), download.getComponent().getClassName());
        // The stored relative fileUrl is expected to be prefixed with the server URL and api/; for
        // example, files/seed/sample.txt becomes the server URL followed by
        // api/files/seed/sample.txt.
        assertEquals(server.getUrl() + "api/files/seed/sample.txt", ((ApkModel) download.getSerializableExtra("apk")).url);
    }

    /** The news tabs' host: the notice lists hand their comment taps to it, as to the main screen. */
    public static class Host extends AppCompatActivity implements View.OnClickListener {
        /**
         * Left empty because these tests tap no comments; the host only has to be a listener.
         */
        @Override
        public void onClick(View v) {
        }
    }

    @Test
    public void theNewsTabMarksAllNoticesRead() throws Exception {
        // The fragment is added with commitNow so its views exist before the search icon is looked
        // up.
        AppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NewsPagerFragment.newInstance()).commitNow();

        host.findViewById(R.id.iv_search).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the dialog opened by the search icon is the entry whose toast is awaited
        // below.
        menu.getListView().performItemClick(null, 1, 1);
        await(() -> "已阅全部".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("已阅全部", ShadowToast.getTextOfLatestToast());
    }
}
