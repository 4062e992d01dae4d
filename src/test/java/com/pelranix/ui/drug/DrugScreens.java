/*
 * Gives the drug tests their shared steps: logging in, starting a screen with extras, reading the
 * list inside fl_content, tapping a row to start the screen it opens, and building record maps
 * from key-value pairs. start and waitFor both end with TestServer.settle, so each step leaves the
 * server settled before the next check. The tests call login first, then start or open, then
 * waitFor on a condition read through rows, rowText or text.
 */
package com.pelranix.ui.drug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.ApiServer;

/**
 * What the drugs and feed tests share: the stand-in with the seed user logged in, starting a
 * screen with its caller's extras, and idling the main looper until the answer is shown.
 */
public final class DrugScreens {

    /**
     * Holds only static helpers, so no instance is made.
     */
    private DrugScreens() {
    }

    public static ApiServer login() {
        return TestServer.login();
    }

    public static void waitFor(BooleanSupplier condition) {
        // Waits ten seconds at most. The loop ends when the condition holds or time runs out, and
        // it never fails by itself, so callers assert afterwards.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass runs what is queued on the main looper, then sleeps 10 ms before checking
            // again.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked so waitFor needs no throws clause.
                throw new IllegalStateException(e);
            }
        }
        TestServer.settle();
    }

    public static <A extends Activity> A start(Class<A> screen, Bundle extras) {
        // Butter Knife's debouncing listener drops clicks while its static enabled flag is false.
        // Forcing it true before each screen makes the first click on that screen count.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Robolectric's setup takes the activity through create, start and resume, so its views
        // exist when it is returned.
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    /** The screen's list (the list fragment in fl_content). */
    public static ListView list(Activity activity) {
        return activity.findViewById(R.id.fl_content).findViewById(R.id.listView);
    }

    public static int rows(Activity activity) {
        ListView list = list(activity);
        // Returns 0 when the list or its adapter does not exist yet, so waitFor can poll early;
        // otherwise it returns the adapter's data size.
        return list == null || list.getAdapter() == null ? 0 : ((com.pelranix.adapter.ListBaseAdapter<?>) list.getAdapter()).getDataSize();
    }

    public static String rowText(Activity activity, int position, int viewId) {
        ListView list = list(activity);
        // Passing a null convertView builds a fresh row for the position, so a row need not be on
        // screen to be read.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    /** Taps a row of the screen's list and starts the screen that the tap opens. */
    public static Activity open(Activity from, int position) {
        ListView list = list(from);
        // performItemClick runs the list's item listener. The intent it starts is then read back
        // from the shadow and started here.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return start(screen, intent.getExtras());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    public static Map<String, Object> record(Object... fields) {
        Map<String, Object> map = new HashMap<>();
        // Reads pairs two at a time, key then value, so record("a", 1, "b", 2) gives {a=1, b=2}. A
        // repeated key keeps its last value, and an odd count throws on the last key's missing
        // value.
        for (int i = 0; i < fields.length; i += 2) {
            map.put((String) fields[i], fields[i + 1]);
        }
        return map;
    }
}
