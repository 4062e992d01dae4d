package com.pelranix.ui.lawEnforcementCase;

import static com.pelranix.ui.slaughterHouse.SlaughterScreens.login;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.start;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.text;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.unique;
import static com.pelranix.ui.slaughterHouse.SlaughterScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.pelranix.R;
import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.TestServer;
import com.pelranix.bean.LawEnforcementCaseItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.ui.lawEnforcementCase.detail.LawEnforcementCaseDetailActivity;
import com.pelranix.ui.lawEnforcementCase.edit.LawEnforcementCaseEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LawCaseScreensTest {

    /** A new case is refused without its name, then saved; its detail shows it. */
    @Test
    public void aCaseIsFiledAndShown() {
        login();
        Activity edit = start(LawEnforcementCaseEditActivity.class, new Bundle());
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入案件名称！", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        String title = "case " + unique();
        ((EditText) edit.findViewById(R.id.et_name)).setText(title);
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());

        ResultBean<PageBean<LawEnforcementCaseItem>> filed = TestServer.answer(ApiManager.getInstance()
                .getLawEnforcementCaseList("1", "", "", title, "1", "10",
                        AppContext.getInstance().getLoginUser().getToken()));
        Bundle extras = new Bundle();
        extras.putString("id", String.valueOf(filed.getResult().getItems().get(0).getId()));
        Activity detail = start(LawEnforcementCaseDetailActivity.class, extras);
        waitFor(() -> title.equals(text(detail, R.id.tv_name)));
        assertEquals(title, text(detail, R.id.tv_name));
    }
}
