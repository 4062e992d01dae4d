/*
 * Walks the app from the splash through login to the main screen inside one Robolectric test
 * method, printing what each screen shows instead of asserting anything. The walk goes splash,
 * login, the main screen's to-do and me tabs, and then an update prompt if the main screen started
 * one. Login name and password come from system properties with built-in defaults. An optional
 * release property puts an AppVersion record into TestServer before the login. logIn fills and
 * clicks the login form and returns null on refusal, which ends the walk early. show and collect
 * flatten the visible view tree into one printed line per screen.
 */
package com.pelranix.ui.start;

import static com.pelranix.ui.start.StartScreens.start;
import static com.pelranix.ui.start.StartScreens.startedOf;
import static com.pelranix.ui.start.StartScreens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranix.Api.Urls;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.ui.login.LoginActivity;
import com.pelranix.ui.main.MainActivity;
import com.pelranix.ui.main.update.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Not a test: the README's start command runs it to walk the program from AppStart against the
 * server stand-in and print what each screen shows. Seed user and password: -Duser=... -Dpassword=...;
 * a release put into the stand-in before the login, which opens the update prompt: -Drelease=...
 */
@RunWith(RobolectricTestRunner.class)
public class StartWalkthrough {

    @Test
    public void walk() {
        // Prints the base URL the Api classes send requests to, so the output shows which server
        // answered.
        System.out.println("== server stand-in: " + Urls.URL);
        AppStart splash = Robolectric.buildActivity(AppStart.class).setup().get();
        show("splash (AppStart)", splash);
        // Six seconds of virtual time on the main looper let the splash's delayed hand-off run;
        // only after that does the splash's shadow hold the intent it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = startedOf(splash, LoginActivity.class);
        System.out.println("   -> " + (next != null ? "login screen (not logged in)" : "no login screen"));

        LoginActivity login = start(LoginActivity.class, next);
        show("login (LoginActivity)", login);
        // The defaults apply only when the -Duser and -Dpassword properties are absent.
        String name = System.getProperty("user", "admin");
        String password = System.getProperty("password", "admin123");
        String release = System.getProperty("release");
        // The AppVersion record is put only when -Drelease is given, and before logIn, so it is
        // already there when the main screen loads; its download_url points at a seed file the
        // server holds.
        if (release != null) {
            Map<String, Object> version = new HashMap<>();
            version.put("description", release);
            version.put("download_url", "files/seed/sample.txt");
            TestServer.start().put("AppVersion", version);
            System.out.println("   a release put into the stand-in: " + release);
        }
        MainActivity main = logIn(login, name, password);
        // A null result means the login was refused; logIn has already printed the reason, so the
        // walk just stops here.
        if (main == null) {
            return;
        }
        MainActivity shown = main;
        // Waits for the to-do tab's tv_dealt_dot to become visible before printing, so the
        // printout shows loaded content rather than an empty tab.
        waitFor(() -> shown.findViewById(R.id.tv_dealt_dot).getVisibility() == View.VISIBLE);
        show("main screen (MainActivity), to-do tab", main);
        // Clicking tab_me switches tabs; the wait ends once a view with id tv_tel exists anywhere
        // in the activity.
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> shown.findViewById(R.id.tv_tel) != null);
        show("main screen, me tab", main);
        // Reads the intent the main screen started, if any; with no release in the server none is
        // expected, and the else branch prints that.
        Intent update = startedOf(main, UpdateActivity.class);
        if (update != null) {
            show("update prompt (UpdateActivity)", start(UpdateActivity.class, update));
        } else {
            System.out.println("   -> no update prompt (the stand-in holds no release)");
        }
    }

    /**
     * Resets the toast record first, so that a toast left by an earlier screen cannot end the
     * wait. Then fills both fields, clicks login and waits until the screen is finishing (success)
     * or a toast appears (refusal).
     */
    private static MainActivity logIn(LoginActivity login, String name, String password) {
        System.out.println("   log in as " + name + " / " + password);
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.et_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_psw)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        // Success is decided by whether MainActivity was started, not by which of the two wait
        // conditions came true.
        Intent main = startedOf(login, MainActivity.class);
        if (main == null) {
            System.out.println("   -> refused: " + ShadowToast.getTextOfLatestToast());
            return null;
        }
        // The employee name comes from the login user held by the AppContext singleton, which the
        // login filled.
        System.out.println("   -> logged in: " + AppContext.getInstance().getLoginUser().getEmployeeName());
        return start(MainActivity.class, main);
    }

    /** Prints the texts and hints of the screen's visible views, in layout order. */
    private static void show(String title, Activity screen) {
        List<String> texts = new ArrayList<>();
        // Starting at the decor view takes in the whole window, including any action bar title,
        // not only the content layout.
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + title);
        System.out.println("   " + String.join(" | ", texts));
    }

    /**
     * Depth-first and in layout order. A view that is INVISIBLE or GONE is skipped together with
     * all its children, so text on hidden tabs never prints.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A TextView (which includes EditText and Button) with text adds that text; an empty
            // one adds its hint in brackets, e.g. "[Name]"; with neither it adds nothing.
            if (text.getText().length() > 0) {
                texts.add(text.getText().toString());
            } else if (text.getHint() != null) {
                texts.add("[" + text.getHint() + "]");
            }
        }
        // Children are visited after their parent, so a group's own text comes before its
        // children's.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
