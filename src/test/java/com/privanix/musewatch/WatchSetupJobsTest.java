package com.privanix.musewatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.NotificationListener;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.WatchStandIn;
import com.privanix.musewatch.ui.activity.watch.mywatch.ActivityGoalChangeActivity;
import com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanDeviceActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Date;

/**
 * The watch's set-up jobs run by the start command's steps on its watch state (-Dstate=watch, the
 * phone of WatchJobsTest): the quick setup (J10), setting the time (J11), the step goal (J12) and
 * the call notification setup (J13).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = WatchJobsTest.WatchPhone.class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = StartApp.PhoneReceiver.class)
public class WatchSetupJobsTest {

    private static final String MY_WATCH = "tap:Give permission;idle:8000;tap:navigation_my_watch;";

    private final StartApp phone = new StartApp();

    /** The start command with -Dopen (or the launcher) and -Dsteps. */
    private void run(String open, String steps) throws Exception {
        if (open != null) System.setProperty("open", open);
        System.setProperty("steps", steps);
        try {
            phone.start();
        } finally {
            System.clearProperty("open");
            System.clearProperty("steps");
        }
    }

    private WatchStandIn watch() {
        return (WatchStandIn) BleStandIns.find(StartApp.WATCH);
    }

    /** The state's watch stand-in is paired to this phone's user only. */
    @After
    public void forgetDevices() {
        System.clearProperty(BleStandIns.PROPERTY);
    }

    @AfterClass
    public static void stopBackend() {
        WatchJobsTest.stopBackend();
    }

    @Test
    public void j10QuickSetupKeepsTheUsersMetricsAndOpensTheScan() throws Exception {
        run("WatchSetupActivity", "tap:User info;type:et_weight:70;type:et_height:175;tap:bt_continue;idle:1000;"
                + "tap:tv_lets_go;tap:ib_proceed;tap:tv_lets_go;idle:1000");
        assertEquals(ScanDeviceActivity.class, phone.current.getClass());
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        assertEquals(175f, prefs.getFloat("userHeight", 0), 0.01);
        assertEquals(70f, prefs.getFloat("userWeight", 0), 0.01);
    }

    @Test
    public void j11SetTimeGivesTheWatchThePhonesTime() throws Exception {
        run(null, MY_WATCH);
        // The watch has run three hours slow.
        watch().setClock(new Date(System.currentTimeMillis() - 3 * 3600_000L));
        StartApp.tap(phone.find("ll_calibration_date_and_time", 0));
        phone.settle(3000);
        StartApp.tap(phone.find("go_ahead", 0));
        phone.settle(3000);
        assertTrue(Math.abs(watch().getClock().getTime() - System.currentTimeMillis()) < 60_000);
    }

    @Test
    public void j12StepGoalReachesTheWatchAsTheSameNumber() throws Exception {
        run(null, MY_WATCH + "tap:ll_activity;idle:1000;tap:tv_edit_goal;idle:1000;type:edit_step:8000;tap:textView46;idle:3000");
        assertEquals(8000, watch().getStepGoal());
        // The watch's preferences in Room keep it, and the goal screen shows it again.
        String serial = RuntimeEnvironment.getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("CurrentDeviceID", null);
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        MuseHybridPreferences stored = worker.submit(() -> RoomRepository.getInstanceWithApplication(RuntimeEnvironment.getApplication())
                .getDeviceInfoJoinedWithPreferenceAsPojo(serial).devicePreferences).get();
        worker.shutdown();
        assertEquals(8000, stored.getActivityGoal().get("stepGoal").getAsInt());
        assertEquals(ActivityGoalChangeActivity.class, phone.current.getClass());
        assertEquals("8000", ((TextView) phone.find("tv_step_goal", 0)).getText().toString());
    }

    @Test
    public void j13CallNotificationSetupHasTheBackendCallThePhone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The user gave the app notification access in the phone's settings.
        android.provider.Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new android.content.ComponentName(context, NotificationListener.class).flattenToString());
        run(null, MY_WATCH + "tap:ll_call_notifications;idle:1000;tap:tv_lets_do_it;tap:tv_give_permission;allow;idle:500;"
                + "tap:tv_call_me;idle:2000");
        String phoneNumber = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserPhoneNumber", null);
        assertTrue(StartApp.Phone.backend.getLog().stream().anyMatch(line -> line.startsWith("CALL to +91 " + phoneNumber)));
        // Then the screen asks whether the watch showed the call.
        assertTrue(phone.find("tv_button_submit", 0).isShown());
    }
}
