/*
 * Drives LoginActivity through the StartScreens helpers. user seeds an account, and login starts
 * the screen and submits a name and password. The tests then check the toast, whether MainActivity
 * was started and what AppContext keeps. Two refusals and one success are covered.
 */
package com.pelranix.ui.login;

import static com.pelranix.ui.start.StartScreens.login;
import static com.pelranix.ui.start.StartScreens.startedOf;
import static com.pelranix.ui.start.StartScreens.user;
import static com.pelranix.ui.start.StartScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.pelranix.AppContext;
import com.pelranix.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** A wrong password: the server refuses, the screen says the login failed and stays. */
    @Test
    public void wrongPasswordIsRefused() {
        Map<String, Object> user = user("right1", null);
        LoginActivity screen = login((String) user.get("name"), "wrong1");
        // A failed login shows only as a toast, so the test waits for any toast and then checks
        // its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登陆失败", ShadowToast.getTextOfLatestToast());
        // A refusal must start no main screen and leave AppContext logged out.
        assertNull(startedOf(screen, MainActivity.class));
        assertFalse(AppContext.getInstance().isLogin());
    }

    /** An empty password is refused as a wrong one is. */
    @Test
    public void emptyFieldIsRefused() {
        Map<String, Object> user = user("right2", null);
        // An empty password must reach the same failure toast as a wrong one.
        LoginActivity screen = login((String) user.get("name"), "");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登陆失败", ShadowToast.getTextOfLatestToast());
        assertNull(startedOf(screen, MainActivity.class));
        assertFalse(AppContext.getInstance().isLogin());
    }

    /** The right password: the user is kept with the server's token and the main screen opens. */
    @Test
    public void loginLandsOnMain() {
        Map<String, Object> user = user("right3", null);
        LoginActivity screen = login((String) user.get("name"), "right3");
        // Success is awaited on the login screen finishing; after that the main screen must have
        // been started, and the saved user must carry the employee name and a non-empty token.
        waitFor(screen::isFinishing);
        assertNotNull(startedOf(screen, MainActivity.class));
        assertEquals("测试用户", AppContext.getInstance().getLoginUser().getEmployeeName());
        assertFalse(AppContext.getInstance().getLoginUser().getToken().isEmpty());
    }
}
