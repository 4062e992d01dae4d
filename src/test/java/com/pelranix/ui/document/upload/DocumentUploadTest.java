package com.pelranix.ui.document.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        Map<String, Object> account = new HashMap<>();
        account.put("id", 9203);
        account.put("name", "doc2-upload");
        account.put("token", "doc2-upload-token");
        server.put("User", account);
        User user = new User();
        user.setId(9203);
        user.setToken("doc2-upload-token");
        AppContext.getInstance().saveUserInfo(user);
    }

    private static File file(String name) throws Exception {
        File file = new File(AppContext.getInstance().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64 * 1024]);
        }
        return file;
    }

    /** The attachment record that the upload replaces the file of. */
    private Map<String, Object> attachment(String id) {
        Map<String, Object> r = new HashMap<>();
        r.put("id", id);
        r.put("documentName", "doc2 attachment");
        return server.put("Document", r);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    private static String uploadedName(Map<String, Object> record) {
        List<Map<String, Object>> files = (List<Map<String, Object>>) record.get("fileList");
        return files == null ? null : (String) files.get(0).get("fileName");
    }

    @Test
    public void theUploadScreenSendsTheFileAndShowsItsProgress() throws Exception {
        Map<String, Object> record = attachment("9401");
        File file = file("doc2-screen.doc");
        AppContext.getInstance().setProperty("documentFileId", "9401");
        AppContext.getInstance().setProperty("stepId", "9301");
        Bundle bundle = new Bundle();
        bundle.putString("SavePath", file.getPath());
        Activity screen = Robolectric.buildActivity(DocumentUploadActivity.class,
                new Intent(AppContext.getInstance(), DocumentUploadActivity.class).putExtras(bundle)).setup().get();
        assertEquals("doc2-screen.doc", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        ((Button) screen.findViewById(R.id.formUpload)).performClick();
        await(() -> uploadedName(record) != null && screen.isFinishing());

        assertEquals("doc2-screen.doc", uploadedName(record));
        assertEquals("100.00%", ((TextView) screen.findViewById(R.id.tvProgress)).getText().toString());
        assertTrue(screen.isFinishing());
        assertFalse(file.exists());
    }

    @Test
    public void theUploadServiceSendsTheSavedFile() throws Exception {
        Map<String, Object> record = attachment("9402");
        File file = file("doc2-service.doc");
        UploadServer.startActionPublish(AppContext.getInstance(), "9402", "9402", "9301",
                Collections.singletonList(file.getPath()));
        Intent started = shadowOf(AppContext.getInstance()).getNextStartedService();
        assertEquals(UploadServer.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(UploadServer.class, started).create().startCommand(0, 1);
        await(() -> uploadedName(record) != null && !file.exists());

        assertEquals("doc2-service.doc", uploadedName(record));
        assertFalse(file.exists());
    }
}
