/*
 * Static helpers shared by the quarantine screens' Robolectric tests. start builds an activity
 * from an Intent with optional string extras. await polls the main looper up to a ten-second
 * limit, and rows, rowText, rowWith and clickRow work on the list inside fl_content, whether it is
 * a ListView or a RecyclerView. start, await, click and clickRow all end with TestServer.settle,
 * so later reads see the server's answers. started reads back which screen a tap opened.
 */
package com.pelranix.ui.quarantineStation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.adapter.ListBaseAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.ApiServer;

/**
 * What the quarantine screens' tests share: the stand-in with the seed admin logged in, starting a
 * screen as its caller does, waiting for its answer and reading its rows.
 */
public final class QuarantineScreens {

    /**
     * Only static helpers; no instances.
     */
    private QuarantineScreens() {
    }

    public static ApiServer login() {
        return TestServer.login();
    }

    /**
     * Takes alternating keys and values into a LinkedHashMap that keeps their order, so map("id",
     * 1, "name", "x") gives {id=1, name=x}. A repeated key keeps its last value. An odd count
     * throws ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
     */
    public static Map<String, Object> map(Object... fields) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            record.put((String) fields[i], fields[i + 1]);
        }
        return record;
    }

    /**
     * Same pairing as map, but into String extras of a Bundle; an odd count throws.
     */
    public static Bundle extras(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /**
     * Returns quietly when ten seconds pass with the condition still false, so callers assert
     * afterwards.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round runs the pending main-thread tasks, then sleeps 10 ms.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted sleep is rethrown as an IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
        // Settles the server whether or not the condition came true.
        TestServer.settle();
    }

    public static <A extends Activity> A start(Class<A> screen, Bundle extras) {
        // Butter Knife's debouncing listener turns its static enabled flag off after a click and
        // back on in a posted task. Forcing it on keeps a new screen's first click from being
        // swallowed by an earlier test's click.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() runs the activity through create, start and resume before it is returned.
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    /** The screen that the activity started last; null when it started none. */
    public static Intent started(Activity from) {
        // getNextStartedActivity removes the Intent it returns. The application is checked second,
        // for starts made from the application context.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String text(Activity activity, int viewId) {
        TextView view = activity.findViewById(viewId);
        // Gives null when the activity has no view of that id.
        return view == null ? null : view.getText().toString();
    }

    public static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        TestServer.settle();
    }

    private static View content(Activity activity) {
        return activity.findViewById(R.id.fl_content);
    }

    /** Rows of the screen's list (a ListView or a RecyclerView in its content). */
    public static int rows(Activity activity) {
        // A ListView counts its adapter's data size, and a ListView with no adapter yet counts as
        // 0.
        ListView list = content(activity).findViewById(R.id.listView);
        if (list != null) {
            return list.getAdapter() == null ? 0 : ((ListBaseAdapter<?>) list.getAdapter()).getDataSize();
        }
        RecyclerView recycler = content(activity).findViewById(R.id.recyclerView);
        // Without a ListView the RecyclerView's items are counted. No list or no adapter gives 0.
        return recycler == null || recycler.getAdapter() == null ? 0
                : ((BaseRecyclerAdapter<?>) recycler.getAdapter()).getItems().size();
    }

    /** The text that a row shows in the view of that id. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String rowText(Activity activity, int position, int viewId) {
        ListView list = content(activity).findViewById(R.id.listView);
        View row;
        if (list != null) {
            // Builds a fresh row view without reusing one.
            row = list.getAdapter().getView(position, null, list);
        } else {
            RecyclerView recycler = content(activity).findViewById(R.id.recyclerView);
            RecyclerView.Adapter adapter = recycler.getAdapter();
            // Creates and binds a holder outside the RecyclerView, so rows that are not laid out
            // can be read too.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(recycler, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            row = holder.itemView;
        }
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    /** Waits for the row that shows the text in the view of that id; -1 when none does. */
    public static int rowWith(Activity activity, int viewId, String text) {
        // A one-element array lets the lambda pass the index out.
        int[] found = {-1};
        await(() -> {
            // The row count is re-read on every poll, and the first matching row wins.
            for (int i = 0; i < rows(activity); i++) {
                if (text.equals(rowText(activity, i, viewId))) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Stays -1 when no row matched within the wait.
        return found[0];
    }

    /** Taps a row as its list hands the tap on. */
    public static void clickRow(Activity activity, int position) {
        ListView list = content(activity).findViewById(R.id.listView);
        if (list != null) {
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        } else {
            // For a RecyclerView, the fragment in fl_content must implement the adapter's click
            // listener. It receives the position as both arguments.
            Fragment fragment = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_content);
            ((BaseRecyclerAdapter.OnItemClickListener) fragment).onItemClick(position, position);
        }
        TestServer.settle();
    }
}
