package com.pelranix.ui.supervisionOpinion;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.record;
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
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.bean.Checker;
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
import java.util.List;
import java.util.Map;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SupervisionOpinionTest {

    /** An opinion opened from a chosen farm gets a checker and the escort's signature, and is submitted. */
    @Test
    public void opinionIsWrittenWithCheckersAndSignatureAndSubmitted() throws Exception {
        ApiServer server = login();
        String sid = String.valueOf(System.nanoTime() % 1000000);
        Map<String, Object> form = server.put("Supervision", record("type", "9", "sid", sid,
                "organizationName", "城北养殖场", "code", "YJ03", "organizationCode", "YZ03", "address", "城北路3号",
                "checkDate", "", "escort", "", "escortSign", "", "checkContent", "", "checkOpinion", "", "status", "0",
                "checkList", new ArrayList<>(),
                "checkerList", new ArrayList<>(Collections.singletonList(record("name", "Admin", "lawNo", "F000", "userGuid", "A001", "status", "1")))));
        Bundle extras = new Bundle();
        extras.putString("sid", sid);
        extras.putInt("stype", 2);
        Activity edit = start(SupervisionOpinionEditActivity.class, extras);
        TextView title = edit.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("城北养殖场", title.getText().toString());

        Checker checker = new Checker();
        checker.setName("张三");
        checker.setLawNo("F001");
        checker.setUserGuid("B002");
        checker.setStatus("0");
        RxManager.getDefault().post("select_office_vet", new ArrayList<>(Collections.singletonList(checker)));
        File sign = File.createTempFile("sign", ".png");
        try (FileOutputStream out = new FileOutputStream(sign)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RxManager.getDefault().post("sign_escort", sign.getAbsolutePath());
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.recyclerview_checker)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.layout_sign).getVisibility());

        ((EditText) edit.findViewById(R.id.et_escort)).setText("李四");
        ((EditText) edit.findViewById(R.id.et_opinion)).setText("补全消毒台账");
        edit.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "提交数据成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("2", form.get("state"));
        assertEquals("李四", form.get("escort"));
        assertEquals("补全消毒台账", form.get("checkOpinion"));
        assertEquals("A001|B002", form.get("workers"));
        assertEquals(1, ((List<?>) form.get("fileList")).size());
    }
}
