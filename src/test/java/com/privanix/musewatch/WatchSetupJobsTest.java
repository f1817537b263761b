package com.privanix.musewatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.WatchStandIn;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.ui.activity.watch.WatchSetupActivity;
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
@Config(application = WatchJobsTest.WatchPhone.class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = {StartApp.PhoneReceiver.class, StartApp.EndlessAnimator.class})
public class WatchSetupJobsTest {

    private static final String MY_WATCH = "tap:Give permission;idle:8000;tap:navigation_my_watch;";

    private final StartApp phone = new StartApp();

    /** The start command with -Dsteps. */
    private void run(String steps) throws Exception {
        System.setProperty("steps", steps);
        try {
            phone.start();
        } finally {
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

    private void tap(String name, long millis) throws Exception {
        StartApp.tap(phone.find(name, 0));
        phone.settle(millis);
    }

    /**
     * One run with the watch (BleService and the stand-ins are the process's): from My Watch the
     * step goal (J12), the time (J11) and the call notifications (J13), then the quick setup (J10).
     */
    @Test
    public void j12StepGoalJ11TimeJ13DemoCallReachTheWatchAndBackendJ10QuickSetupKeepsTheMetrics() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences prefs = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        run(MY_WATCH + "tap:ll_activity;idle:1000");
        // before any goal is stored, the goal page shows the default
        assertEquals("10000", ((TextView) phone.find("tv_step_goal", 0)).getText().toString());
        tap("tv_edit_goal", 1500);
        phone.type((EditText) phone.find("edit_step", 0), "8000");
        tap("textView46", 3500);
        assertEquals(8000, watch().getStepGoal());
        // The watch's preferences in Room keep it, and the goal screen shows it again.
        String serial = prefs.getString("CurrentDeviceID", null);
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        MuseHybridPreferences stored = worker.submit(() -> RoomRepository.getInstanceWithApplication(RuntimeEnvironment.getApplication())
                .getDeviceInfoJoinedWithPreferenceAsPojo(serial).devicePreferences).get();
        worker.shutdown();
        assertEquals(8000, stored.getActivityGoal().get("stepGoal").getAsInt());
        assertEquals(ActivityGoalChangeActivity.class, phone.current.getClass());
        assertEquals("8000", ((TextView) phone.find("tv_step_goal", 0)).getText().toString());
        // labelled, and Edit goal a button
        assertTrue(phone.find("Daily step goal", 0).isShown() && phone.find("tv_edit_goal", 0).getBackground() != null);

        // J11: the watch has run three hours slow; the hands set by hand, and the set-up time, give
        // it the phone's. By hand the hands start at 12 (the clock reset), and each time the dial's
        // turn passes 15° (about three frames of 5°) the hand set moves a step: 80° on moves the
        // hour hand about 4 steps on, 60° back the minute hand about 3 steps back.
        android.app.Activity home = StartApp.ACTIVITIES.stream().filter(a -> a instanceof HomeActivity).findFirst().get();
        phone.current = home;
        watch().setClock(new Date(PhoneClock.currentTimeMillis() - 3 * 3600_000L));
        tap("ll_calibration_date_and_time", 3000);
        tap("calibrate_manually", 3000);
        tap("btn_calibrate", 500);
        phone.rotate(phone.find("iv_calibrate", 0), 80);
        phone.settle(1000);
        tap("iv_forward", 500);
        phone.rotate(phone.find("iv_calibrate", 0), -60);
        phone.settle(1000);
        int[] hands = watch().getHands();
        assertTrue(hands[0] >= 3 && hands[0] <= 5);
        assertTrue(hands[1] <= -2 && hands[1] >= -4);
        assertEquals(0, hands[2]);
        // Turned on across six o'clock, the minute hand still steps on (40° about 2 steps).
        phone.rotate(phone.find("iv_calibrate", 0), 40, 160);
        phone.settle(1000);
        assertTrue(watch().getHands()[1] - hands[1] >= 1);
        tap("iv_forward", 500);
        tap("iv_forward", 2000);
        assertTrue(Math.abs(watch().getClock().getTime() - PhoneClock.currentTimeMillis()) < 60_000);
        // Left halfway (Back, then Back out of the time screen), the calibration ends on the watch
        // once: the app's log of what it wrote to the watch gains one end command (12 02).
        phone.current = home;
        tap("ll_calibration_date_and_time", 3000);
        tap("calibrate_manually", 3000);
        assertTrue(phone.find("btn_calibrate", 0).isShown());
        android.app.Activity calibration = phone.current;
        long ended = calibrationEnds();
        phone.back();
        phone.settle(1000);
        phone.back();
        phone.settle(2000);
        assertTrue(calibration.isDestroyed());
        assertEquals(ended + 1, calibrationEnds());
        phone.current = home;
        watch().setClock(new Date(PhoneClock.currentTimeMillis() - 3 * 3600_000L));
        tap("ll_calibration_date_and_time", 3000);
        tap("go_ahead", 3000);
        assertTrue(Math.abs(watch().getClock().getTime() - PhoneClock.currentTimeMillis()) < 60_000);

        // J13: notification access given on the phone's settings page, then the call permissions,
        // the demo call; then the app notification check forwards the backend's test push to the watch.
        phone.current = home;
        tap("ll_call_notifications", 1000);
        tap("tv_lets_do_it", 500);
        tap("tv_give_permission", 500);
        phone.allow();
        tap("tv_lets_do_it", 500);
        tap("tv_give_permission", 500);
        phone.allow();
        phone.settle(500);
        tap("tv_call_me", 2000);
        String phoneNumber = prefs.getString("UserPhoneNumber", null);
        assertTrue(StartApp.Phone.backend.getLog().stream().anyMatch(line -> line.startsWith("CALL to +91 " + phoneNumber)));
        tap("tv_button_submit", 1000);
        phone.push("testNotification", "Test notification");
        phone.settle(2500);
        assertEquals(1, watch().getAppAlerts().size());
        assertTrue(phone.find("tv_button_submit", 0).isShown());
        assertTrue(phone.find("tv_button_submit", 0).getBackground() != null);

        // J10: the quick setup keeps the user's metrics and goes on to the scan.
        phone.open(new android.content.Intent(context, WatchSetupActivity.class));
        phone.settle(1000);
        tap("User info", 500);
        phone.type((android.widget.EditText) phone.find("et_weight", 0), "70");
        phone.type((android.widget.EditText) phone.find("et_height", 0), "175");
        // A height selected and deleted is no height: the dialog stays and asks for it.
        EditText height = (EditText) phone.find("et_height", 0);
        height.selectAll();
        height.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        tap("bt_continue", 1000);
        assertTrue(phone.find("et_height", 0).isShown());
        phone.type(height, "175");
        tap("bt_continue", 1000);
        tap("tv_lets_go", 500);
        tap("ib_proceed", 500);
        tap("tv_lets_go", 1000);
        assertEquals(ScanDeviceActivity.class, phone.current.getClass());
        assertEquals(175f, prefs.getFloat("userHeight", 0), 0.01);
        assertEquals(70f, prefs.getFloat("userWeight", 0), 0.01);
        // The backend stand-in keeps them (the login reply carries the metrics it stores).
        com.google.gson.JsonObject metrics = StartApp.call("api/v0/user/login",
                StartApp.json("museID", prefs.getString("UserMuseId", null), "password", "secret1"), null).getAsJsonObject("bodyMetrics");
        assertEquals(175f, metrics.get("height").getAsFloat(), 0.01);
        assertEquals(70f, metrics.get("weight").getAsFloat(), 0.01);
    }

    /** The calibration end commands (12 02) in the app's log of what it wrote to the watch. */
    private static long calibrationEnds() throws Exception {
        java.io.File[] logs = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "protocol_test").listFiles();
        long count = 0;
        for (java.io.File log : logs == null ? new java.io.File[0] : logs) {
            count += java.nio.file.Files.readAllLines(log.toPath()).stream().filter(line -> line.contains("write calibration [12, 02,")).count();
        }
        return count;
    }
}
