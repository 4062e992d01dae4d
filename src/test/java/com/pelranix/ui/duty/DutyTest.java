package com.pelranix.ui.duty;

import static com.pelranix.ui.user.OfficeScreens.login;
import static com.pelranix.ui.user.OfficeScreens.record;
import static com.pelranix.ui.user.OfficeScreens.start;
import static com.pelranix.ui.user.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.DutyInfo;
import com.pelranix.ui.duty.list.DutyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DutyTest {

    private static List<String> shown(Activity activity) {
        ListBaseAdapter<?> adapter = (ListBaseAdapter<?>) ((ListView) activity.findViewById(R.id.list_view_dept)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getDataSize(); i++) {
            names.add(((DutyInfo) adapter.getItem(i)).getName());
        }
        return names;
    }

    /** The duty board lists the department's states; choosing one's own state is sent. */
    @Test
    public void stateIsSent() throws InterruptedException {
        ApiServer server = login();
        String name = "值班员" + System.nanoTime();
        server.put("Duty", record("name", name, "type", "外出", "code", "d1", "follow", "0"));
        Activity duty = start(DutyActivity.class, null);
        waitFor(() -> !shown(duty).isEmpty());
        assertTrue(shown(duty).contains(name));

        duty.findViewById(R.id.fab_meet).performClick();
        // The main looper runs one task at a time until the state's answer is shown: the lists that
        // the answer reloads hold the record that the stand-in adds for the state, which has no
        // follow value.
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
