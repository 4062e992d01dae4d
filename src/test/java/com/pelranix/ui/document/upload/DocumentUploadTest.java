/*
 * Checks that an edited document file goes back to the server, both from DocumentUploadActivity
 * and from UploadServer, which a save broadcast starts. setUp starts a TestServer, registers an
 * account there and saves the same id and token in AppContext as the signed-in user. Each test
 * writes a zero-filled 64 KiB file into the cache directory and points the upload at an attachment
 * record, either through AppContext properties or through a form's attachments. await polls the
 * main looper until the upload ends. A finished upload deletes the local file, and the tests use
 * that as their signal.
 */
package com.pelranix.ui.document.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.bean.User;
import com.pelranix.ui.document.detail.assetsDisposal.detail.AssetsDisposalDetailActivity;
import com.pelranix.ui.download.DownLoadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * An edited document file goes back to the server, from the upload screen and from the upload
 * service.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentUploadTest {

    /**
     * Holds the records the uploads write their file lists into.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        Map<String, Object> account = new HashMap<>();
        account.put("id", 9203);
        account.put("name", "doc2-upload");
        account.put("token", "doc2-upload-token");
        // The same id and token are kept on the server and saved locally below, so the app's user
        // is one the server knows.
        server.put("User", account);
        User user = new User();
        user.setId(9203);
        user.setToken("doc2-upload-token");
        AppContext.getInstance().saveUserInfo(user);
    }

    private static File file(String name) throws Exception {
        File file = new File(AppContext.getInstance().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A zero-filled 64 KiB body; its size is checked again after the round trip through
            // the download.
            out.write(new byte[64 * 1024]);
        }
        return file;
    }

    /** The attachment record that the upload replaces the file of. */
    private Map<String, Object> attachment(String id) {
        Map<String, Object> r = new HashMap<>();
        r.put("id", id);
        r.put("documentName", "doc2 attachment");
        // The returned map is the stored one, which the upload fills with its fileList, so the
        // tests read the result straight from it.
        return server.put("Document", r);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for at most ten seconds, idling the main looper on each pass so callbacks posted
        // by background work run. It returns either way and leaves a timeout for the asserts to
        // report.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    private static String uploadedName(Map<String, Object> record) {
        List<Map<String, Object>> files = (List<Map<String, Object>>) record.get("fileList");
        // Stays null until the upload has written a fileList; after that, the first entry's
        // fileName is the uploaded name.
        return files == null ? null : (String) files.get(0).get("fileName");
    }

    @Test
    public void theUploadScreenSendsTheFileAndShowsItsProgress() throws Exception {
        Map<String, Object> record = attachment("9401");
        File file = file("doc2-screen.doc");
        // The upload screen is aimed at its attachment and step through these properties; the
        // Intent carries only the path.
        AppContext.getInstance().setProperty("documentFileId", "9401");
        AppContext.getInstance().setProperty("stepId", "9301");
        Bundle bundle = new Bundle();
        // SavePath names the local file, and the file's name becomes the screen title.
        bundle.putString("SavePath", file.getPath());
        Activity screen = Robolectric.buildActivity(DocumentUploadActivity.class,
                new Intent(AppContext.getInstance(), DocumentUploadActivity.class).putExtras(bundle)).setup().get();
        assertEquals("doc2-screen.doc", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        ((Button) screen.findViewById(R.id.formUpload)).performClick();
        // Both the server record and the screen's finishing are awaited before anything is
        // asserted.
        await(() -> uploadedName(record) != null && screen.isFinishing());

        assertEquals("doc2-screen.doc", uploadedName(record));
        assertEquals("100.00%", ((TextView) screen.findViewById(R.id.tvProgress)).getText().toString());
        assertTrue(screen.isFinishing());
        // A successful upload deletes the local copy.
        assertFalse(file.exists());
    }

    /** The upload screen left while its file is still going up: the file still reaches the server. */
    @Test
    public void anUploadGoesOnAfterItsScreenIsLeft() throws Exception {
        Map<String, Object> record = attachment("9404");
        File file = file("doc2-left.doc");
        AppContext.getInstance().setProperty("documentFileId", "9404");
        AppContext.getInstance().setProperty("stepId", "9304");
        Bundle bundle = new Bundle();
        bundle.putString("SavePath", file.getPath());
        ActivityController<DocumentUploadActivity> screen = Robolectric.buildActivity(DocumentUploadActivity.class,
                new Intent(AppContext.getInstance(), DocumentUploadActivity.class).putExtras(bundle)).setup();

        ((Button) screen.get().findViewById(R.id.formUpload)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Destroying the screen right after the click shows the upload does not need the Activity
        // to stay alive.
        screen.pause().stop().destroy();
        // With no screen left to watch, the file's deletion marks the end of the upload.
        await(() -> !file.exists());

        assertEquals("doc2-left.doc", uploadedName(record));
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the attachment in the detail screen of the form with that guid; returns the download screen it starts. */
    private static Intent tapAttachment(String guid) throws InterruptedException {
        Activity detail = Robolectric.buildActivity(AssetsDisposalDetailActivity.class,
                new Intent(AppContext.getInstance(), AssetsDisposalDetailActivity.class).putExtra("guid", guid)).setup().get();
        await(() -> detail.findViewById(R.id.rv_content) != null);
        RecyclerView files = detail.findViewById(R.id.rv_content);
        files.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 480, 1600);
        // Position 1 is the attachment row; its click starts the download screen, and that Intent
        // is returned without being opened.
        files.findViewHolderForAdapterPosition(1).itemView.performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    /**
     * A file opened from a form's detail and saved in the editor goes back through the upload service; tapped again,
     * it downloads as saved.
     */
    @Test
    public void theUploadServiceSendsTheSavedFile() throws Exception {
        Map<String, Object> attachment = new HashMap<>();
        attachment.put("id", 9402);
        attachment.put("documentID", "9402");
        attachment.put("fileName", "doc2-service.doc");
        // The first download fetches this file, which the server already holds.
        attachment.put("fileUrl", "files/seed/sample.txt");
        attachment.put("isFile", "1");
        Map<String, Object> step = new HashMap<>();
        step.put("id", 9302);
        step.put("executeState", "流转中");
        step.put("curSetpName", "拟办");
        step.put("isMustEdit", "0");
        Map<String, Object> form = new HashMap<>();
        form.put("guid", "9403");
        form.put("info", new HashMap<>(Collections.singletonMap("content", "报废电脑")));
        form.put("stepInfo", step);
        form.put("attachments", Collections.singletonList(attachment));
        server.put("AssetsDisposal", form);
        // The first tap's result is discarded; the tap is what ties the save that follows to this
        // attachment.
        tapAttachment("9403");
        File file = file("doc2-service.doc");
        // The broadcast mimics an editor's save: ThirdPackage names this app and SavePath the
        // saved file.
        AppContext.getInstance().sendBroadcast(new Intent("cn.wps.moffice.file.save")
                .putExtra("ThirdPackage", "com.pelranix").putExtra("SavePath", file.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver starts UploadServer, which the test then creates and runs itself, since
        // Robolectric only records the start.
        Intent started = shadowOf(AppContext.getInstance()).getNextStartedService();
        assertEquals(UploadServer.class.getName(), started.getComponent().getClassName());

        // startCommand is called with no flags and start id 1.
        Robolectric.buildService(UploadServer.class, started).create().startCommand(0, 1);
        await(() -> !file.exists());
        assertFalse(file.exists());
        // A second tap downloads the file the server now holds.
        Intent download = tapAttachment("9403");
        Activity screen = Robolectric.buildActivity(DownLoadActivity.class, download).setup().get();
        ((Button) screen.findViewById(R.id.start)).performClick();
        TextView message = screen.findViewById(R.id.tv_msg);
        await(() -> message.getText().toString().startsWith("下载完成"));
        // The message ends with the saved path after 下载完成：, and a length equal to the written 64
        // KiB shows the upload replaced the server's file.
        assertEquals(64 * 1024, new File(message.getText().toString().replaceFirst("^下载完成：", "")).length());
    }
}
