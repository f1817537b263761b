/*
 * Keeps a Context and a single-thread executor shared by its static methods; init stores the
 * context and reads a raw resource into a byte array, logging any exception and closing the stream
 * in every case, while predict queues a task on the executor.
 */
package com.privanix.musewatch.utils.ring.algorithms;

import android.content.Context;
import android.util.Log;

import com.privanix.musewatch.R;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BloodPressureAnalysis {

    static String TAG = "BloodPressureAnalysis";
    static Context context;
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void init(Context con) {
        context = con;
        InputStream inputStream = context.getResources().openRawResource(R.raw.sleepstaging);
        try {
            byte[] staging = new byte[inputStream.available()];
            inputStream.read(staging);
        } catch (Exception e) {
            Log.d(TAG, "init: " + e.getMessage());
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                Log.d(TAG, "init: " + e.getMessage());
            }
        }
    }

    public static void predict() {
        executor.execute(() -> {
        });
    }

}
