package com.pelranix.ui.sign;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.next;
import static com.pelranix.ui.user.OfficeScreens.recyclerRow;
import static com.pelranix.ui.user.OfficeScreens.recyclerRowText;
import static com.pelranix.ui.user.OfficeScreens.recyclerRows;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.bean.Attendance;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.ui.baiduPosition.BaiduPositionActivity;
import com.pelranix.ui.sign.historyList.HistorySignListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class SignTest {

    /**
     * The OA menu's sign entry signs the user in with an address and a confirmed position; the
     * record shows in the attendance list, and the stand-in keeps it for the sign history.
     */
    @Test
    public void signInIsListedAndKept() {
        login();
        String place = "南宁市青秀区" + System.nanoTime();
        Activity menu = start(OAMenuActivity.class, null);
        recyclerRow(menu, OAItem.SIGN.ordinal()).performClick();
        Activity sign = next(menu);
        waitFor(() -> recyclerRows(sign) > 0);

        ((EditText) sign.findViewById(R.id.et_address)).setText(place);
        sign.findViewById(R.id.btn_sign).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(sign).getNextStartedActivityForResult();
        Activity position = start(BaiduPositionActivity.class, asked.intent.getExtras());
        ((EditText) position.findViewById(R.id.et_position)).setText("108.366,22.817");
        position.findViewById(R.id.btn_position_ok).performClick();
        shadowOf(sign).receiveResult(asked.intent, shadowOf(position).getResultCode(),
                shadowOf(position).getResultIntent());
        waitFor(() -> "签到成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                && place.equals(recyclerRowText(sign, 0, R.id.tv_address)));
        assertEquals(place, recyclerRowText(sign, 0, R.id.tv_address));

        // The history stays on the menu; the stand-in keeps only what the sign posts (no "way",
        // which the history's rows need), so what it holds is read with the history's request.
        recyclerRow(menu, OAItem.SIGN_HISTORY.ordinal()).performClick();
        assertEquals(HistorySignListActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        User user = AppContext.getInstance().getLoginUser();
        TestObserver<ResultBean<PageBean<Attendance>>> kept = ApiManager.getInstance().getHistoryAttendanceList(
                "108.366,22.817", "1", "20", String.valueOf(user.getId()), user.getToken()).test();
        waitFor(() -> kept.valueCount() > 0);
        assertEquals(place, kept.values().get(0).getResult().getItems().get(0).getAddress());
    }
}
