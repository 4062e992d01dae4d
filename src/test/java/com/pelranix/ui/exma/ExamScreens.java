package com.pelranix.ui.exma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelranix.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        TestServer.settle();
    }

    /** Lets the main looper and the stand-in work for a while. */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    public static <A extends Activity> A start(Class<A> screen, Bundle extras) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    /** The intent of the screen that the activity started last. */
    public static Intent started(Activity from) {
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    public static Map<String, Object> record(Object... fields) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            map.put((String) fields[i], fields[i + 1]);
        }
        return map;
    }
}
