package com.pelranix.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.TestServer;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.ui.OAMenu.OAMenuActivity;
import com.pelranix.adapter.BaseRecyclerAdapter;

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
 * What the office screens' tests share: the stand-in with the seed user logged in, starting a
 * screen as its caller does, and waiting for the main looper to answer.
 */
public final class OfficeScreens {

    private OfficeScreens() {
    }

    /** Starts the stand-in and logs the seed user in, as the login screen does. */
    public static ApiServer login() {
        return TestServer.login();
    }

    /**
     * Idles the main looper until the condition holds, for at most ten seconds, then until the
     * requests sent meanwhile have come back.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The ten-second deadline ends the wait without failing. The assertion that follows
        // reports the timeout.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                // The short sleep leaves time for the threads answering requests between rounds of
                // idling.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // This runs whether the condition held or the deadline passed.
        TestServer.settle();
    }

    /** Starts the screen with the extras its caller puts, and lets it load. */
    public static <A extends Activity> A start(Class<A> screen, Bundle extras) {
        // ButterKnife's clicks wait for a post that turns them on again; an earlier test's post went
        // with its looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the screen through create, start and resume, so its first requests are
        // already sent.
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The screen's first loads come back before the caller looks at it.
        TestServer.settle();
        return activity;
    }

    /** Starts the screen that the activity started last. */
    public static Activity next(Activity from) {
        // Robolectric removes the intent it returns here, so a second call for the same start
        // finds none and fails on the null intent.
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return start(screen, intent.getExtras());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list of the screen's content (the fragment in fl_content). */
    public static ListView list(Activity activity) {
        return activity.findViewById(com.pelranix.R.id.fl_content).findViewById(com.pelranix.R.id.listView);
    }

    /** The text of a view in one row of the screen's list. */
    public static String rowText(Activity activity, int position, int viewId) {
        ListView list = list(activity);
        // With no view to reuse, the row is built from the adapter's current data, even though the
        // list was never laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    /** The number of rows the screen's list shows. */
    public static int rows(Activity activity) {
        ListView list = list(activity);
        // This counts the adapter's data rather than the views shown, and gives 0 until an adapter
        // is set.
        return list == null || list.getAdapter() == null ? 0 : ((com.pelranix.adapter.ListBaseAdapter<?>) list.getAdapter()).getDataSize();
    }

    /** 办公 → that entry: the screen it opens. */
    public static Activity office(OAItem item) {
        Activity menu = start(OAMenuActivity.class, null);
        // Menu rows must follow OAItem's declaration order, because the ordinal is used as the row
        // position.
        recyclerRow(menu, item.ordinal()).performClick();
        return next(menu);
    }

    /** The number of rows the screen's recycler list shows. */
    public static int recyclerRows(Activity activity) {
        RecyclerView list = activity.findViewById(com.pelranix.R.id.recyclerView);
        return list == null || list.getAdapter() == null ? 0 : ((BaseRecyclerAdapter<?>) list.getAdapter()).getCount();
    }

    /** One row of the screen's recycler list, laid out as it shows. */
    public static View recyclerRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(com.pelranix.R.id.recyclerView);
        // Robolectric does not lay the list out by itself. Measuring and laying it out at 480 by
        // 1600 px binds the view holders. A row past what fits gives no holder, and the next line
        // fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view in one row of the screen's recycler list. */
    public static String recyclerRowText(Activity activity, int position, int viewId) {
        return ((TextView) recyclerRow(activity, position).findViewById(viewId)).getText().toString();
    }

    /** A record of the given fields, to put in the stand-in. */
    public static Map<String, Object> record(Object... fields) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            // Fields alternate name and value. An odd count throws out of bounds, a non-string
            // name throws a cast error, and a repeated name keeps its last value.
            map.put((String) fields[i], fields[i + 1]);
        }
        return map;
    }
}
