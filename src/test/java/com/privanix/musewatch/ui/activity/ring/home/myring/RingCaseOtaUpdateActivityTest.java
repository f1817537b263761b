package com.privanix.musewatch.ui.activity.ring.home.myring;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * J44: the ring home of the ring state (README's start command) finds newer ring firmware at the
 * backend stand-in; settings' "Update available" opens the update, which downloads the image, checks
 * its checksum and installs it on the ring stand-in over AMOTA.
 */
public class RingCaseOtaUpdateActivityTest extends StartApp {

    @BeforeClass
    public static void steps() {
        System.setProperty("state", "ring");
        System.setProperty("steps", "idle:10000;tap:iv_settings;idle:3000;tap:ll_update_available;idle:3000;"
                + "tap:tv_button_update;idle:30000");
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("state");
        System.clearProperty("steps");
    }

    @Override
    @Test
    public void start() throws Exception {
        AtomicReference<Activity> shown = new AtomicReference<>();
        ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                shown.set(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        super.start();
        assertEquals(RingCaseOtaUpdateActivity.class, shown.get().getClass());
        assertEquals("Installation complete. Setting up the device.",
                ((TextView) shown.get().findViewById(R.id.tv_heading2)).getText().toString());
    }
}
