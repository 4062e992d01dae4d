package com.pelranix.ui.exma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.TestServer;
import com.pelranix.ui.OAMenu.OAItem;
import com.pelranix.ui.exma.pager.PagerActivity;
import com.pelranix.ui.user.OfficeScreens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.ApiServer;

/**
 * What the exam and question screens' tests share: the seed user logged in against the stand-in,
 * starting a screen as its caller does, and waiting for the main looper.
 */
public final class ExamScreens {

    private ExamScreens() {
    }

    public static ApiServer login() {
        return TestServer.login();
    }

    /**
     * Idles the main looper until the condition holds, for at most ten seconds, then until the
     * requests sent meanwhile have come back.
     */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds at most; a timeout throws nothing, so the caller's next assertion is what
        // reports it.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                // The sleep gives the server's threads time to answer.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The settle runs even when the condition holds at once, so waitFor(() -> true) only
        // settles.
        TestServer.settle();
    }

    /** Lets the main looper and the stand-in work for a while. */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        // pause is waitFor on the clock, so it is capped at ten seconds like any wait.
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    public static <A extends Activity> A start(Class<A> screen, Bundle extras) {
        // Butter Knife's debouncer clears a static flag on each click and sets it again from a
        // posted task; set here, the first click on a new screen is not swallowed.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Requests sent during setup are answered before the screen is returned.
        TestServer.settle();
        return activity;
    }

    /**
     * 办公 → 在线考试 → 在线考试 → the exam of that row (the seed's: 0 屠宰检疫规程考试, 1 兽药管理知识考试, 2 动物防疫法知识考试)
     * → 开始考试: the paper with its questions shown, for the test to close.
     */
    public static ActivityController<PagerActivity> paper(int row) {
        Activity exams = OfficeScreens.office(OAItem.EXAM);
        exams.findViewById(R.id.ll_day).performClick();
        Activity list = OfficeScreens.next(exams);
        ListView rows = list.findViewById(R.id.listView);
        // More than row + 1 items: for row 2, at least four.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > row + 1);
        rows.performItemClick(null, row, 0);
        Activity detail = OfficeScreens.next(list);
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_title)).getText().length() > 0);
        detail.findViewById(R.id.btn_start).performClick();
        // The paper is built from the intent the detail started, and returned as a controller so
        // the test can pause, stop and destroy it.
        ActivityController<PagerActivity> paper = Robolectric.buildActivity(PagerActivity.class, started(detail)).setup();
        ViewPager pager = paper.get().findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return paper;
    }

    /** The intent of the screen that the activity started last. */
    public static Intent started(Activity from) {
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    public static Map<String, Object> record(Object... fields) {
        Map<String, Object> map = new HashMap<>();
        // Fields come in key, value pairs: an odd count throws ArrayIndexOutOfBoundsException, a
        // non-String key throws ClassCastException, and a repeated key keeps its last value.
        for (int i = 0; i < fields.length; i += 2) {
            map.put((String) fields[i], fields[i + 1]);
        }
        return map;
    }
}
