package com.pelranix;

import android.app.Activity;

import com.pelranix.base.RxManager;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open activities: each BaseActivity adds itself when created and leaves when
 * destroyed.
 */
public class AppManager {

    /**
     * Static, so every caller shares one stack, in the order the screens opened.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The open activity of the given class, or null when none is open.
     */
    public static Activity getActivity(Class<?> cls) {
        // Walks from the oldest screen, so the first opened instance of cls is returned.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Closes every open screen and ends what they registered on the app-wide RxManager.
     */
    public void finishAllActivity() {
        // Loops over a copy, so removals made while finishing cannot break the iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied at once. The screens' own onDestroy removals come later and find nothing to
        // remove.
        activityStack.clear();
        // Only the default manager's subscriptions end; other RxManager instances keep theirs.
        RxManager.getDefault().clear();
    }

    /**
     * Closes every open screen; the caller decides what opens next.
     */
    public void AppExit() {
        finishAllActivity();
    }
}
