/*
 * Keeps one shared single-thread executor, created by init or on first request through
 * getBackGroundExecutor.
 */
package com.privanix.musewatch.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    public static ExecutorService backGroundExecutor;

    public static void init() {
        // With a single thread, tasks submitted here run one at a time in submission order.
        backGroundExecutor = Executors.newFixedThreadPool(1);
    }

    public static ExecutorService getBackGroundExecutor() {
        if (backGroundExecutor == null)
            init();
        return backGroundExecutor;
    }
}
