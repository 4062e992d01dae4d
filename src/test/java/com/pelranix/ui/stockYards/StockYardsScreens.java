/*
 * Static helpers shared by Robolectric screen tests. They log in on TestServer with areas loaded,
 * and build records either from key/value pairs or from the first seed record in
 * /server/seed.json. They start an activity by class with extras, or start the activity another
 * one launched, and they read or click rows of the ListView or RecyclerView inside fl_content.
 * waitFor polls a condition by idling the main looper, and start, waitFor and click each end with
 * TestServer.settle(). Tests therefore chain them: start, waitFor the data, read or click, then
 * next.
 */
package com.pelranix.ui.stockYards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.ApiServer;

/**
 * What the stock yard, archive, poultry source and ear tag tests share: the stand-in with the seed admin
 * logged in, starting a screen as its caller does, waiting for its answer and reading its lists.
 */
public final class StockYardsScreens {

    private StockYardsScreens() {
    }

    /**
     * Areas are loaded right after the login, so screens that pick a place have them; the server
     * is returned so tests can put records.
     */
    public static ApiServer login() {
        ApiServer server = TestServer.login();
        TestServer.areas();
        return server;
    }

    /**
     * Adds nanoTime modulo 100000 to 800000; e.g. a nanoTime of 123456789 gives 856789. A negative
     * nanoTime gives a negative remainder, so the full range is 700001 to 899999. The result is
     * all digits, which lets callers use it both as a guid and through Long.parseLong as an id.
     */
    public static String unique() {
        return String.valueOf(800000 + System.nanoTime() % 100000);
    }

    /** A copy of the controller's first seed record with the given fields changed. */
    public static Map<String, Object> seed(String controller, Object... fields) {
        // The seed file is parsed anew on each call, so every call returns fresh maps that the
        // caller may change freely.
        JsonObject seed = new Gson().fromJson(new InputStreamReader(
                StockYardsScreens.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        // The controller must name a non-empty array under "records", or get(0) fails. Gson reads
        // seed numbers into such maps as Double, while fields passed in keep their own types.
        List<Map<String, Object>> records = new Gson().fromJson(seed.getAsJsonObject("records").get(controller),
                new TypeToken<List<Map<String, Object>>>() {
                }.getType());
        Map<String, Object> record = records.get(0);
        record.remove("_in");
        // The given fields are applied last, so they replace seed values with the same key.
        record.putAll(record(fields));
        return record;
    }

    /**
     * Reads the arguments as key, value pairs, e.g. record("a", 1, "b", 2) gives {a=1, b=2}. A
     * later duplicate key wins. An odd count fails on fields[i + 1], and a key that is not a
     * String fails the cast.
     */
    public static Map<String, Object> record(Object... fields) {
        Map<String, Object> record = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            record.put((String) fields[i], fields[i + 1]);
        }
        return record;
    }

    public static void waitFor(BooleanSupplier condition) {
        // The ten-second limit is wall-clock time, not looper time; on timeout the method returns
        // quietly and the caller's following assertion reports the failure.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round runs the main looper's due tasks, then sleeps 10 ms so background
            // responses can arrive.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Settles the server whether the condition came true or timed out.
        TestServer.settle();
    }

    public static <A extends Activity> A start(Class<A> screen, Bundle extras) {
        // Resets Butter Knife's static debounce flag to true before every start, so a disabled
        // state left by a click on an earlier screen cannot swallow this screen's first click.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup drives the activity through create, start and resume; settle then lets the
        // requests sent during those steps come back.
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    /** The screen that the activity (or the application) started last, with the extras it was given. */
    public static Intent started(Activity from) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each started
        // screen is reported once. The application's shadow is checked only when the activity
        // itself started nothing.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen that the activity started last. */
    public static Activity next(Activity from) {
        Intent intent = started(from);
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return start(screen, intent.getExtras());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the view in the row at the position, of a list or a recycler list under fl_content. */
    public static String rowText(Activity activity, int position, int viewId) {
        // Tries a ListView with id listView first and falls back to a RecyclerView with id
        // recyclerView.
        View content = activity.findViewById(R.id.fl_content);
        ListView list = content.findViewById(R.id.listView);
        View row;
        if (list != null) {
            // getView with a null convertView builds a new row, so rows scrolled off screen can be
            // read as well.
            row = list.getAdapter().getView(position, null, list);
        } else {
            RecyclerView recycler = content.findViewById(R.id.recyclerView);
            RecyclerView.Adapter adapter = recycler.getAdapter();
            // The holder is created for the position's own view type and bound here, so the row
            // need not be attached to the screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            row = holder.itemView;
        }
        TextView text = row.findViewById(viewId);
        // Null when the row has no view with that id.
        return text == null ? null : text.getText().toString();
    }

    public static int rows(Activity activity) {
        View content = activity.findViewById(R.id.fl_content);
        ListView list = content.findViewById(R.id.listView);
        if (list != null) {
            // For a ListView the count is the ListBaseAdapter's data size rather than getCount,
            // and it is 0 while no adapter is set.
            return list.getAdapter() == null ? 0 : ((ListBaseAdapter<?>) list.getAdapter()).getDataSize();
        }
        RecyclerView recycler = content.findViewById(R.id.recyclerView);
        return recycler == null || recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    /** The row whose view shows the text, waiting for it to load; -1 when none does. */
    public static int rowWith(Activity activity, int viewId, String text) {
        // A one-element array lets the lambda hand the index out. Each poll rescans every row and
        // keeps the first match; if the wait times out the value stays -1.
        int[] found = {-1};
        waitFor(() -> {
            for (int i = 0; i < rows(activity); i++) {
                if (text.equals(rowText(activity, i, viewId))) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static void clickRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.fl_content).findViewById(R.id.listView);
        // For recycler lists the click goes straight to the BaseRecyclerFragment in fl_content,
        // passing the position as both arguments. This needs an AppCompatActivity; no row view is
        // touched.
        if (list == null) {
            ((BaseRecyclerFragment<?, ?>) ((AppCompatActivity) activity).getSupportFragmentManager()
                    .findFragmentById(R.id.fl_content)).onItemClick(position, position);
            return;
        }
        // For a ListView the click is made on a freshly built row view for the position. Neither
        // branch settles, so callers follow with next.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Clicks the view and lets the click's debounce pass and the requests it sends come back. */
    public static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        TestServer.settle();
    }

    public static String text(Activity activity, int viewId) {
        TextView view = activity.findViewById(viewId);
        // Null when the activity has no view with that id.
        return view == null ? null : view.getText().toString();
    }
}
