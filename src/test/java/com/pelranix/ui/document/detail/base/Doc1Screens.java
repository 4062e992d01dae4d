package com.pelranix.ui.document.detail.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.bean.User;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.ui.documentMenu.DocumentMenuItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * What the office-form screens' tests share: the stand-in with a user logged in, starting a screen
 * as its caller does, and waiting for the main looper to answer.
 */
public final class Doc1Screens {

    private Doc1Screens() {
    }

    /** Starts the stand-in and logs a user of its own in. */
    public static ApiServer login() {
        // The default name used when none is given.
        return login("Doc One");
    }

    /** Starts the stand-in and logs a user of its own of that name in (as a step's holder). */
    public static ApiServer login(String name) {
        ApiServer server = TestServer.start();
        // The token is derived from the name, so each name gets its own token while the id stays
        // 9101.
        String token = "doc1-token-" + name;
        server.put("User", record("id", 9101, "name", "doc1", "employeeName", name, "token", token));
        User user = new User();
        user.setId(9101);
        user.setEmployeeName(name);
        user.setToken(token);
        AppContext.getInstance().saveUserInfo(user);
        return server;
    }

    /**
     * Idles the main looper until the condition holds, for at most ten seconds, then until the
     * requests sent meanwhile have come back.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The same ten-second bound as a plain poll, with no failure on timeout. The requests
        // still settle even when the condition held at the first check.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption is turned into an unchecked exception, so callers need no throws
                // clause.
                throw new IllegalStateException(e);
            }
        }
        TestServer.settle();
    }

    /** Starts the screen with the extras its caller puts. */
    public static <A extends Activity> A start(Class<A> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Settles so the requests sent during creation have come back before the screen is
        // returned.
        TestServer.settle();
        return activity;
    }

    /** The intent of the screen that the activity started last. */
    public static Intent started(Activity from) {
        // Consumes the intent: a second call returns the one started after it, or null.
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Starts the screen that the activity started last. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = started(from);
        try {
            // Only the extras are carried over; action, data and flags are not.
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent.getExtras());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The number of rows of the recycler list with that id. */
    public static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Returns 0 while the list or its adapter is missing, so a wait on rows > 0 keeps polling.
        // The adapter must be a BaseRecyclerAdapter.
        return list == null || list.getAdapter() == null ? 0 : ((BaseRecyclerAdapter<?>) list.getAdapter()).getCount();
    }

    /** One row of the recycler list with that id, laid out as it shows. */
    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // The layout creates the view holders. A position outside the laid-out rows has no holder,
        // and itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of a kind of form, opened from the office menu's 行政审批. */
    public static Activity forms(Activity menu, DocumentMenuItem kind) {
        row(menu, R.id.recyclerView, OAItem.DOCUMENT.ordinal()).performClick();
        Activity forms = next(menu);
        // The forms list uses recycler_view, not recyclerView, and its rows follow
        // DocumentMenuItem's order.
        row(forms, R.id.recycler_view, kind.ordinal()).performClick();
        return next(forms);
    }

    /**
     * Clicks a view of the activity and lets the click's own posts run (its clicks are debounced)
     * and the requests it sends come back.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestServer.settle();
    }

    /** The text of a view of the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A record of the given fields, to put in the stand-in. */
    public static Map<String, Object> record(Object... fields) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Fields come in key/value pairs with String keys. An odd count throws, and a repeated key
        // keeps its last value.
        for (int i = 0; i < fields.length; i += 2) {
            map.put((String) fields[i], fields[i + 1]);
        }
        return map;
    }
}
