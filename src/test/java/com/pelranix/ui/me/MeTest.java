package com.pelranix.ui.me;

import static com.pelranix.ui.start.StartScreens.loggedIn;
import static com.pelranix.ui.start.StartScreens.start;
import static com.pelranix.ui.start.StartScreens.startedOf;
import static com.pelranix.ui.start.StartScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.ui.login.LoginActivity;
import com.pelranix.ui.main.MainActivity;
import com.pelranix.ui.me.passWord.PassWordActivity;

import org.apaches.commons.codec.digest.DigestUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /** A new password reaches the server; the user is logged out and sent to the login screen. */
    @Test
    public void changePasswordReturnsToLogin() {
        Map<String, Object> user = loggedIn("old123");
        PassWordActivity screen = start(PassWordActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_old)).setText("old123");
        ((EditText) screen.findViewById(R.id.et_new)).setText("new456");
        ((EditText) screen.findViewById(R.id.et_again)).setText("new456");
        screen.findViewById(R.id.btn_login).performClick();
        waitFor(() -> !AppContext.getInstance().isLogin());
        assertEquals(DigestUtils.shaHex("NEW456").toUpperCase(), user.get("passWord"));
        assertNotNull(startedOf(screen, LoginActivity.class));
    }

    /** Logging out from the me tab ends the server's token and returns to the login screen. */
    @Test
    public void logoutReturnsToLogin() {
        Map<String, Object> user = loggedIn("out123");
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> main.findViewById(R.id.btn_login_out) != null);
        main.findViewById(R.id.btn_login_out).performClick();
        waitFor(() -> "".equals(user.get("token")));
        assertEquals("", user.get("token"));
        assertFalse(AppContext.getInstance().isLogin());
        assertNotNull(startedOf(main, LoginActivity.class));
    }
}
