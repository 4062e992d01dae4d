/*
 * Tests the account actions of the me area: changing the password, logging out, and logging out
 * then back in as another user. loggedIn seeds a user map and signs in, and the tests later read
 * that same map to see the passWord and token values the server wrote. Each test waits on
 * AppContext's login flag or on the map, then checks through startedOf that a LoginActivity or
 * MainActivity was started.
 */
package com.pelranix.ui.me;

import static com.pelranix.ui.start.StartScreens.loggedIn;
import static com.pelranix.ui.start.StartScreens.login;
import static com.pelranix.ui.start.StartScreens.start;
import static com.pelranix.ui.start.StartScreens.startedOf;
import static com.pelranix.ui.start.StartScreens.waitFor;
import static com.pelranix.ui.user.OfficeScreens.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.base.RxManager;
import com.pelranix.ui.login.LoginActivity;
import com.pelranix.ui.main.MainActivity;
import com.pelranix.ui.me.passWord.PassWordActivity;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /** A new password reaches the server; the user is logged out and sent to the login screen. */
    @Test
    public void changePasswordReturnsToLogin() {
        // old123 is the current password, which the form must be given in et_old.
        Map<String, Object> user = loggedIn("old123");
        PassWordActivity screen = start(PassWordActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_old)).setText("old123");
        ((EditText) screen.findViewById(R.id.et_new)).setText("new456");
        ((EditText) screen.findViewById(R.id.et_again)).setText("new456");
        // On this screen the submit button carries the btn_login id.
        screen.findViewById(R.id.btn_login).performClick();
        waitFor(() -> !AppContext.getInstance().isLogin());
        // The stored password is the new one upper-cased, hashed with commons-codec SHA-1, then
        // hex upper-cased; for new456 the hash input is NEW456.
        assertEquals(DigestUtils.shaHex("NEW456").toUpperCase(), user.get("passWord"));
        // A non-null result means the screen started LoginActivity.
        assertNotNull(startedOf(screen, LoginActivity.class));
    }

    /** Logging out from the me tab ends the server's token and returns to the login screen. */
    @Test
    public void logoutReturnsToLogin() {
        Map<String, Object> user = loggedIn("out123");
        MainActivity main = start(MainActivity.class, null);
        // The me tab's views appear only once the tab is selected, so the logout button is polled
        // for and not looked up at once.
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> main.findViewById(R.id.btn_login_out) != null);
        main.findViewById(R.id.btn_login_out).performClick();
        // Logout empties the token on the server's user record, which is what this wait polls.
        waitFor(() -> "".equals(user.get("token")));
        assertEquals("", user.get("token"));
        assertFalse(AppContext.getInstance().isLogin());
        assertNotNull(startedOf(main, LoginActivity.class));
    }

    /**
     * After 退出登录 and a login as cityadmin, the closed main screen and its news tab listen no more: the badge
     * shows cityadmin's safety to-do, and a supervision 提交's "refresh" brings its new count and crashes nothing.
     */
    @Test
    public void reloginLeavesClosedScreensDeaf() {
        // A single SafeProduction to-do whose only checker, C001, is still at status 0; that makes
        // it count toward cityadmin's badge.
        Map<String, Object> todo = record("status", "0",
                "checkerList", Collections.singletonList(record("userGuid", "C001", "status", "0")));
        // TestServer.start() provides the server to seed before anyone logs in, since this test
        // logs in through the login screen.
        TestServer.start().put("SafeProduction", todo);
        LoginActivity admin = login("admin", "admin123");
        waitFor(admin::isFinishing);
        // Built through a controller, so the old main screen can later be taken through pause,
        // stop and destroy.
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class,
                startedOf(admin, MainActivity.class)).setup();
        MainActivity main = closed.get();
        // The news tab is opened first, so the closed screen has a tab whose listening could
        // outlive it.
        main.findViewById(R.id.tab_news).performClick();
        waitFor(() -> main.findViewById(R.id.emptyLayout) != null);
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> main.findViewById(R.id.btn_login_out) != null);
        main.findViewById(R.id.btn_login_out).performClick();
        // The old screen is destroyed here; any subscription it failed to drop would react to the
        // later refresh and could change the badge or throw.
        closed.pause().stop().destroy();
        List<Throwable> uncaught = new ArrayList<>();
        // RxJava errors that cannot be delivered are collected in this list instead of going to
        // the default handler, so the end can require none; finally restores the default.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        try {
            LoginActivity city = login("cityadmin", "city123");
            waitFor(city::isFinishing);
            MainActivity next = start(MainActivity.class, startedOf(city, MainActivity.class));
            TextView badge = next.findViewById(R.id.tv_dealt_dot);
            waitFor(() -> badge.getVisibility() == View.VISIBLE);
            assertEquals("1", badge.getText().toString());
            next.findViewById(R.id.tab_news).performClick();
            waitFor(() -> next.findViewById(R.id.emptyLayout) != null);
            // A second to-do makes the expected count rise from 1 to 2 once the refresh reloads
            // the counts.
            TestServer.start().put("SafeProduction", todo);
            // What a supervision form's 提交 posts on its RxManager; the news tab asks for the counts again.
            RxManager.getDefault().post("refresh", "1");
            // contentEquals is used because getText returns a CharSequence, not a String.
            waitFor(() -> "2".contentEquals(badge.getText()));
            assertEquals("2", badge.getText().toString());
            assertEquals(Collections.emptyList(), uncaught);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
