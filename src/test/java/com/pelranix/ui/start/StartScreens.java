/*
 * Helpers shared by the start-screen tests: they put user records into the test server through
 * TestServer, build activities with Robolectric, pump the main looper and read back the intents a
 * screen fired. A typical test calls user or loggedIn first, then start or login, then waitFor
 * with a condition on the screen, and last started or startedOf. Both waitFor and start end in
 * TestServer.settle, so replies to requests a screen sent arrive before the test reads the screen.
 * started drains the shadow's queue of started intents, so each intent is seen by only one call.
 */
package com.pelranix.ui.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pelranix.AppContext;
import com.pelranix.TestServer;
import com.pelranix.R;
import com.pelranix.bean.User;
import com.pelranix.comm.widget.wheelview.WheelView;
import com.pelranix.ui.login.LoginActivity;
import com.google.gson.Gson;

import org.apache.commons.codec.digest.DigestUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.ApiServer;

/**
 * What the start's tests share: users in the stand-in, starting a screen, waiting for the main
 * looper, and the screens a screen started.
 */
public final class StartScreens {

    /**
     * Only static helpers are offered; the private constructor keeps the class from being
     * instantiated.
     */
    private StartScreens() {
    }

    /**
     * Puts a user in the stand-in whose password is stored as the login screen sends it (the SHA-1
     * of the upper-cased text), and returns its name; a token is handed out when one is given.
     */
    public static Map<String, Object> user(String password, String token) {
        ApiServer server = TestServer.start();
        // A random eight-character suffix taken from a UUID gives each call its own user, so tests
        // don't see one another's users; the same name doubles as employeeId.
        String name = "u" + UUID.randomUUID().toString().substring(0, 8);
        Map<String, Object> user = new HashMap<>();
        user.put("name", name);
        user.put("employeeId", name);
        user.put("employeeName", "测试用户");
        user.put("organizationName", "测试单位");
        user.put("role", "检查员");
        user.put("tel", "0771-5550100");
        user.put("areaCode", "450000");
        // Both the typed text and the hex digest are upper-cased, so the stored value doesn't
        // depend on the case the test used: "abc" and "ABC" store the same upper-case hex string.
        user.put("passWord", DigestUtils.shaHex(password.toUpperCase()).toUpperCase());
        // A null token is stored as an empty string rather than being left out of the record.
        user.put("token", token == null ? "" : token);
        // The record handed back is what server.put returns for the stored User entry, and callers
        // read the name from it.
        return server.put("User", user);
    }

    /** Puts a user with a token and keeps it as the logged-in user, as a login does. */
    public static Map<String, Object> loggedIn(String password) {
        // The token is a UUID with its dashes removed, 32 hex characters, so a logged-in user
        // always has a non-empty one.
        Map<String, Object> record = user(password, UUID.randomUUID().toString().replace("-", ""));
        // Round-tripping the map through JSON fills a User bean by key name, so keys that match a
        // User field set it and the others are dropped.
        AppContext.getInstance().saveUserInfo(new Gson().fromJson(new Gson().toJson(record), User.class));
        return record;
    }

    /**
     * Idles the main looper until the condition holds, for at most ten seconds, then until the
     * requests sent meanwhile have come back.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, and running out raises nothing here; the caller's
        // assertion afterwards is what reports a timeout.
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each idle, so a condition that is already true costs no
        // looper pass.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                // The short sleep gives background threads time to post their results to the main
                // looper before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, so the test stops instead of looping on.
                throw new IllegalStateException(e);
            }
        }
        // settle runs even when the condition never held.
        TestServer.settle();
    }

    /** Starts the screen with the given intent's extras and lets it settle. */
    public static <A extends Activity> A start(Class<A> screen, Intent from) {
        // Resetting ButterKnife's static debounce flag lets the new screen's first click go
        // through even if an earlier click in the same run left it disabled.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Only the extras of from are copied; its action, data and flags are ignored, and a null
        // from, or one with no extras, gives a bare intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (from != null && from.getExtras() != null) {
            intent.putExtras(from.getExtras());
        }
        // setup drives the activity through create, start and resume and makes it visible before
        // it is returned.
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    /** Types the name and password into the login screen and presses login. */
    public static LoginActivity login(String name, String password) {
        LoginActivity screen = start(LoginActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_psw)).setText(password);
        // The click only sends the login; callers use waitFor to wait for its result.
        screen.findViewById(R.id.btn_login).performClick();
        return screen;
    }

    /** The screens the activity started (each is handed out once). */
    public static List<Intent> started(Activity activity) {
        List<Intent> intents = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue and
        // a second call finds nothing until the activity starts something new.
        for (Intent i; (i = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            intents.add(i);
        }
        return intents;
    }

    /** The first screen of the given class that the activity started, or null. */
    public static Intent startedOf(Activity activity, Class<?> screen) {
        // Because started drains the queue, this consumes every intent, including those after a
        // match.
        for (Intent intent : started(activity)) {
            // Intents without a component are skipped, and the match is on the full class name.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Picks the city and county on the wheels that the screen's 所属区域 row opens, and confirms them. */
    public static void region(Activity screen, String city, String county) {
        screen.findViewById(R.id.rl_region).performClick();
        // The wheels are read from the most recently shown popup window, which the row click just
        // opened.
        View wheels = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView cities = wheels.findViewById(R.id.wv_city);
        // Each wheel is set to the index of the exact displayed text; a name that isn't shown
        // gives indexOf -1.
        cities.setCurrentItem(Arrays.asList(cities.getDisplayedValues()).indexOf(city));
        WheelView counties = wheels.findViewById(R.id.wv_county);
        counties.setCurrentItem(Arrays.asList(counties.getDisplayedValues()).indexOf(county));
        // tv_ensure confirms the two values the wheels now show.
        wheels.findViewById(R.id.tv_ensure).performClick();
    }
}
