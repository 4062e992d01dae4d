package com.pelranix.ui.slaughterHouse;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.ApiServer;

/**
 * What the slaughterhouse screens' tests share: the stand-in with the seed admin logged in, records
 * made from the seed's, starting a screen as its caller does and waiting for its answer.
 */
public final class SlaughterScreens {

    private SlaughterScreens() {
    }

    public static ApiServer login() {
        return TestServer.login();
    }

    /** A copy of the controller's first seed record with the given fields changed. */
    public static Map<String, Object> seed(String controller, Object... fields) {
        // The seed file is read again on every call, so each caller gets its own record and can
        // change it without touching the seed or other records.
        JsonObject seed = new Gson().fromJson(new InputStreamReader(
                SlaughterScreens.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        // Gson reads numbers in an untyped map as Double, so seed numbers come back as doubles,
        // while fields passed in keep their own type.
        List<Map<String, Object>> records = new Gson().fromJson(seed.getAsJsonObject("records").get(controller),
                new TypeToken<List<Map<String, Object>>>() {
                }.getType());
        Map<String, Object> record = records.get(0);
        // Drops "_in" from the copy before it is returned.
        record.remove("_in");
        // fields alternates name and value, for example ("guid", "712345", "id", 712345L). An odd
        // count throws at fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            record.put((String) fields[i], fields[i + 1]);
        }
        return record;
    }

    public static String unique() {
        // The result is always six digits, which Long.parseLong accepts as an id. For example, a
        // nanoTime ending in 12345 gives "712345". Since nanoTime may be negative, the range is
        // 600001 to 799999.
        return String.valueOf(700000 + System.nanoTime() % 100000);
    }

    /**
     * Returns quietly when the ten seconds run out, so the caller's next assertion reports the
     * failure.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the posted UI work on each pass; the 10 ms sleep lets background requests make
            // progress between passes.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Also lets requests started by the last pass return before the caller goes on.
        TestServer.settle();
    }

    public static <A extends Activity> A start(Class<A> screen, Bundle extras) {
        // Butter Knife's debouncer disables clicks after each click and re-enables them from a
        // posted task. Setting the flag here means the first click on each screen is not dropped
        // if that task has not run.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the activity through create, start and resume, so its first requests are
        // already sent when settle runs.
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    /** Starts the screen that the activity started last, with the extras it was given. */
    public static Activity next(Activity from) {
        // A screen started through the application context is recorded on the application, not on
        // the activity, so that is checked second. If neither started a screen, the intent is null
        // and getComponent throws.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return start(screen, intent.getExtras());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ListView list(Activity activity) {
        return activity.findViewById(R.id.fl_content).findViewById(R.id.listView);
    }

    public static int rows(Activity activity) {
        ListView list = list(activity);
        // Counts data items through ListBaseAdapter. Before the list or its adapter exists, the
        // count is 0.
        return list == null || list.getAdapter() == null ? 0 : ((ListBaseAdapter<?>) list.getAdapter()).getDataSize();
    }

    public static String rowText(Activity activity, int position, int viewId) {
        ListView list = list(activity);
        // Builds a new row view for the position, so rows that are not laid out on screen can be
        // read too.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(viewId)).getText().toString();
    }

    /** The row whose view shows the text, waiting for it to load; -1 when none does. */
    public static int rowWith(Activity activity, int viewId, String text) {
        // An array holds the result because the lambda cannot assign to a local variable.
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
        ListView list = list(activity);
        // The row's position is passed as its id as well.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    public static String text(Activity activity, int viewId) {
        TextView view = activity.findViewById(viewId);
        return view == null ? null : view.getText().toString();
    }

    /** Logs the seed user in and opens that row of the main screen's 待办 (R.id.rl_supervision, R.id.rl_quarantine). */
    public static Activity toDo(String user, String password, int entry) {
        TestServer.login(user, password);
        Activity main = start(MainActivity.class, null);
        main.findViewById(entry).performClick();
        return next(main);
    }

    /** The row titled name of an opened to-do list → its handle screen → 修改: the form, loaded. */
    public static Activity edit(Activity toDo, String name) {
        clickRow(toDo, rowWith(toDo, R.id.tv_title, name));
        Activity handle = next(toDo);
        waitFor(() -> name.equals(text(handle, R.id.tv_title)));
        handle.findViewById(R.id.btn_update).performClick();
        Activity form = next(handle);
        waitFor(() -> name.equals(text(form, R.id.tv_title)));
        return form;
    }

    /** What a handle screen shows under that checker's name (确认时间 once confirmed); "" when it lists no such checker. */
    public static String checkerDesc(Activity screen, String checker) {
        RecyclerView checkers = screen.findViewById(R.id.recyclerview_checker);
        // Only looks at the rows the RecyclerView has laid out as children.
        for (int i = 0; i < checkers.getChildCount(); i++) {
            View row = checkers.getChildAt(i);
            if (checker.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return ((TextView) row.findViewById(R.id.tv_desc)).getText().toString();
            }
        }
        return "";
    }

    /** On a handle screen titled name: 修改 → 添加检查人员 → the staff named → 确定 → 保存, until the form closes. */
    public static void addCheckers(Activity handle, String name, String... staff) {
        waitFor(() -> name.equals(text(handle, R.id.tv_title)));
        handle.findViewById(R.id.btn_update).performClick();
        Activity form = next(handle);
        waitFor(() -> name.equals(text(form, R.id.tv_title)));
        saveWithCheckers(form, staff);
    }

    /** On a form: 添加检查人员 → the staff named → 确定 → 保存, until the form closes. */
    public static void saveWithCheckers(Activity form, String... staff) {
        form.findViewById(R.id.btn_add).performClick();
        Activity picker = next(form);
        for (String one : staff) {
            clickRow(picker, rowWith(picker, R.id.tv_title, one));
        }
        Shadows.shadowOf(picker).clickMenuItem(R.id.public_menu_sure);
        form.findViewById(R.id.btn_save).performClick();
        waitFor(form::isFinishing);
    }

    /**
     * On a handle screen opened with extras, titled name: 修改 → 添加检查人员 → 黄丽华, 覃志明 → 确定 → 保存; then 黄丽华
     * (cityadmin) confirms it from her to-do (entry). Answers what the handle screen, opened again, shows under her name.
     */
    public static String confirmedByHer(Class<? extends Activity> screen, Bundle extras, String name, int entry) {
        addCheckers(start(screen, extras), name, "黄丽华", "覃志明");
        Activity todo = toDo("cityadmin", "city123", entry);
        clickRow(todo, rowWith(todo, R.id.tv_title, name));
        Activity mine = next(todo);
        waitFor(() -> name.equals(text(mine, R.id.tv_title)));
        mine.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "确认成功！".equals(ShadowToast.getTextOfLatestToast()));
        Activity again = start(screen, extras);
        waitFor(() -> name.equals(text(again, R.id.tv_title)));
        return checkerDesc(again, "黄丽华");
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.settle();
    }

    /** Picks an item of the list dialog shown last. */
    public static void choose(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The position is passed as the item id as well. settle lets any request sent by the pick
        // return.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        TestServer.settle();
    }
}
