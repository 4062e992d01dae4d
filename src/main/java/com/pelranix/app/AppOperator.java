/*
 * Runs tasks on one shared pool of four threads, which is created on first use.
 */
package com.pelranix.app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public final class AppOperator {

    private static ExecutorService executor;

    public static void runOnThread(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    /**
     * synchronized so that two callers racing on first use cannot each build a pool; tasks beyond
     * four wait in the pool's queue.
     */
    private static synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(4);
        }
        return executor;
    }
}
