/*
 * Checks that a saved login survives a simulated restart and that a cleaned login stays cleaned
 * across one. restart builds a new AppContext over the running app's base context, so both apps
 * read the same storage, and calls its onCreate.
 */
package com.pelranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.pelranix.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AppContextLoginTest {

    /** The app as it starts again on the same device: a new Application over the same storage. */
    private static AppContext restart(AppContext running) {
        AppContext app = new AppContext();
        // attachBaseContext is protected, so it is reached by reflection; this ties the new app to
        // the old app's storage.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ClassParameter.from(Context.class, running.getBaseContext()));
        app.onCreate();
        return app;
    }

    /** A login outlives a restart of the app; logging out ends it for the next start too. */
    @Test
    public void loginIsKeptAcrossRestartUntilCleaned() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        assertFalse(app.isLogin());

        User user = new User();
        user.setEmployeeName("张三");
        user.setToken("token-1");
        app.saveUserInfo(user);

        AppContext restarted = restart(app);
        assertTrue(restarted.isLogin());
        assertEquals("张三", restarted.getLoginUser().getEmployeeName());
        // Read through getInstance rather than through restarted, so the static access path sees
        // the kept token too.
        assertEquals("token-1", AppContext.getInstance().getLoginUser().getToken());

        restarted.cleanLoginInfo();
        assertFalse(restarted.isLogin());
        AppContext again = restart(restarted);
        assertFalse(again.isLogin());
        // After cleaning, the next start finds no user at all rather than an empty one.
        assertNull(again.getLoginUser());
    }
}
