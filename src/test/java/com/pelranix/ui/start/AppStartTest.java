package com.pelranix.ui.start;

import static com.pelranix.ui.start.StartScreens.loggedIn;
import static com.pelranix.ui.start.StartScreens.startedOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.pelranix.AppContext;
import com.pelranix.ui.login.LoginActivity;
import com.pelranix.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The splash, once its fade is over. */
    private static AppStart splash() {
        AppStart splash = Robolectric.buildActivity(AppStart.class).setup().get();
        // The main looper is paused, so its clock is moved six seconds ahead to run the splash's
        // delayed hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return splash;
    }

    /** Nobody logged in: the splash hands on to the login screen and closes. */
    @Test
    public void notLoggedInReachesLogin() {
        AppStart splash = splash();
        assertNotNull(startedOf(splash, LoginActivity.class));
        assertTrue(splash.isFinishing());
    }

    /** A kept login outlives a restart of the app: the next start goes straight to the main screen. */
    @Test
    public void keptLoginGoesToMain() {
        loggedIn("secret1");
        // A new AppContext has empty fields, so the login can only come from what the first
        // instance saved.
        AppContext restarted = new AppContext();
        // attachBaseContext is protected, so reflection attaches the running app's base context,
        // as the system would on a restart.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, AppContext.getInstance().getBaseContext()));
        restarted.onCreate();

        AppStart splash = splash();
        assertNotNull(startedOf(splash, MainActivity.class));
        assertTrue(splash.isFinishing());
    }
}
