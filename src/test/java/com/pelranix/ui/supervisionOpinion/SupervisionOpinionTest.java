/*
 * Robolectric test that writes a supervision opinion from start to finish. The edit screen is
 * started for a stored farm, and the checker pick and the escort's signature arrive as RxManager
 * events instead of through their own screens. The form is then filled, submitted and confirmed in
 * a dialog, and the to-do list is opened to see that its handling screen shows what was written.
 */
package com.pelranix.ui.supervisionOpinion;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.rowText;
import static com.pelranix.ui.user.OfficeScreens.rows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.bean.Checker;
import com.pelranix.ui.supervise.list.SuperviseHandleListActivity;
import com.pelranix.ui.supervisionOpinion.edit.SupervisionOpinionEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SupervisionOpinionTest {

    /**
     * An opinion opened from a chosen farm is a new one of that farm; it gets a checker and the escort's signature, and
     * once submitted it waits in the to-do list, whose handling screen shows what was written.
     */
    @Test
    public void opinionIsWrittenWithCheckersAndSignatureAndSubmitted() throws Exception {
        ApiServer server = login();
        // put returns the stored farm, whose id is passed as the sid extra together with stype 2.
        Map<String, Object> farm = server.put("StockYards", record("name", "城北养殖场", "code", "YZ03", "address", "城北路3号"));
        Bundle extras = new Bundle();
        extras.putString("sid", String.valueOf(farm.get("id")));
        extras.putInt("stype", 2);
        Activity edit = start(SupervisionOpinionEditActivity.class, extras);
        TextView title = edit.findViewById(R.id.tv_title);
        // The title fills once the farm has loaded, and it must show the farm's name.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("城北养殖场", title.getText().toString());

        Checker checker = new Checker();
        checker.setName("韦国强");
        checker.setLawNo("桂执0101");
        checker.setUserGuid("A001");
        checker.setStatus("0");
        // The select_office_vet event carries the list of picked checkers, here a single
        // unconfirmed one.
        RxManager.getDefault().post("select_office_vet", new ArrayList<>(Collections.singletonList(checker)));
        // A real 20×10 PNG is written to a temp file, and its path is posted on sign_escort as the
        // escort's signature.
        File sign = File.createTempFile("sign", ".png");
        try (FileOutputStream out = new FileOutputStream(sign)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RxManager.getDefault().post("sign_escort", sign.getAbsolutePath());
        // Idling the main looper runs pending main-thread work, after which the checker list must
        // hold one item and the signature layout must be visible.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.recyclerview_checker)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.layout_sign).getVisibility());

        ((EditText) edit.findViewById(R.id.et_escort)).setText("李四");
        ((EditText) edit.findViewById(R.id.et_opinion)).setText("补全消毒台账");
        // Submitting asks for confirmation in an AlertDialog; its positive button sends the form,
        // and the success toast reports it.
        edit.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "提交数据成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The to-do list is expected to show the new opinion at row 0. Its handling screen must
        // show the opinion, the escort and the signature block.
        Activity todo = start(SuperviseHandleListActivity.class, new Bundle());
        waitFor(() -> rows(todo) > 0);
        assertEquals("城北养殖场", rowText(todo, 0, R.id.tv_title));
        ListView rows = todo.findViewById(R.id.listView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Activity handle = next(todo);
        TextView opinion = handle.findViewById(R.id.tv_opinion);
        waitFor(() -> opinion.getText().length() > 0);
        assertEquals("补全消毒台账", opinion.getText().toString());
        assertEquals("李四", ((TextView) handle.findViewById(R.id.tv_escort)).getText().toString());
        assertEquals(View.VISIBLE, handle.findViewById(R.id.layout_sign).getVisibility());
    }
}
