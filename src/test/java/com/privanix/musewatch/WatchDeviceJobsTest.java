package com.privanix.musewatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.WatchStandIn;
import com.privanix.musewatch.ui.activity.app.DeviceSetupActivity;
import com.privanix.musewatch.ui.activity.watch.tutorial.WarrantyStatusActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The watch's device jobs as a user runs them with the start command's steps on its phone with the
 * saved watch state (-Dstate=watch): find my phone (J24), time zones (J25), firmware update (J26),
 * Discover and refer-a-friend (J28), the watch removed and reset (J27).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = WatchJobsTest.WatchPhone.class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = {StartApp.PhoneReceiver.class, StartApp.EndlessAnimator.class})
public class WatchDeviceJobsTest {

    private final StartApp phone = new StartApp();

    /** Runs the start command with these steps. */
    private void run(String steps) throws Exception {
        System.setProperty("steps", "tap:Give permission;idle:3000;" + steps);
        phone.start();
    }

    @After
    public void clearSteps() {
        System.clearProperty("steps");
    }

    @AfterClass
    public static void stopBackend() {
        WatchJobsTest.stopBackend();
    }

    private static WatchStandIn watch() {
        return (WatchStandIn) BleStandIns.find(StartApp.WATCH);
    }

    /** The user's watch as the backend gives it back at the next sign-in. */
    private static JsonObject watchAtBackend() throws Exception {
        String museID = RuntimeEnvironment.getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserMuseId", null);
        return StartApp.call("api/v0/user/login", StartApp.json("museID", museID, "password", "secret1"), null)
                .getAsJsonArray("museDevices").get(0).getAsJsonObject();
    }

    private static boolean findPhoneShown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            if ("Find Phone Triggered".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))) return true;
        }
        return false;
    }

    /** Kolkata's time by the phone's clock, as the time zone screen works it out (raw offsets): hh:mm. */
    private static String kolkataNow() {
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(PhoneClock.currentTimeMillis() - java.util.TimeZone.getDefault().getRawOffset()
                + java.util.TimeZone.getTimeZone("Asia/Kolkata").getRawOffset());
        int hour = at.get(java.util.Calendar.HOUR);
        return String.format(java.util.Locale.ENGLISH, "%02d:%02d", hour == 0 ? 12 : hour, at.get(java.util.Calendar.MINUTE));
    }

    private static int launcher(String alias) {
        return RuntimeEnvironment.getApplication().getPackageManager().getComponentEnabledSetting(
                new ComponentName(RuntimeEnvironment.getApplication(), "com.privanix.musewatch." + alias));
    }

    private void tap(String name, long millis) throws Exception {
        StartApp.tap(phone.find(name, 0));
        phone.settle(millis);
    }

    /** Back from the shown screen to the one below it. */
    private void leave() throws Exception {
        phone.current.finish();
        phone.settle(1000);
    }

    /**
     * One run with the watch (BleService and the stand-ins are the process's): the watch's
     * find-my-phone button rings the phone until pressed again (J24), a chosen secondary time zone
     * goes to the watch and the backend and its toggle shows the time there (J25), the update banner installs the backend's firmware
     * (J26), Discover opens a tutorial screen, refer-a-friend switches the app icon and the watch is renamed (J28); the
     * watch removed from the phone is reset from the watch set-up (J27).
     */
    @Test
    public void j24FindPhoneJ25TimeZoneJ26FirmwareUpdateJ28DiscoverAndReferAFriendJ27Reset() throws Exception {
        run("idle:1000");
        StartApp.runUntil("the watch's connection", () -> watch().isConnected());
        phone.settle(3000);
        // J24: the watch's button rings the phone; the notification's Stop stops it, a second
        // press of the button too.
        android.os.Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(android.os.Vibrator.class);
        watch().findPhone();
        StartApp.runUntil("the find-phone notification", WatchDeviceJobsTest::findPhoneShown);
        assertTrue(shadowOf(vibrator).isVibrating());
        phone.openNotification("Find Phone Triggered", "Stop");
        phone.settle(1000);
        assertFalse(findPhoneShown());
        assertFalse(shadowOf(vibrator).isVibrating());
        watch().findPhone();
        StartApp.runUntil("the find-phone notification", WatchDeviceJobsTest::findPhoneShown);
        watch().findPhone();
        phone.settle(2000);
        assertFalse(findPhoneShown());
        assertFalse(shadowOf(vibrator).isVibrating());

        tap("navigation_my_watch", 1000);
        tap("ll_secondary_time_zone", 1000);
        tap("add_secondary_time_zone", 3000);
        phone.type((android.widget.EditText) phone.find("Search", 0), "Kolkata");
        phone.settle(500);
        tap("Asia/Kolkata", 3000);
        int secondsAhead = Math.abs(java.util.TimeZone.getTimeZone("Asia/Kolkata").getRawOffset()
                - java.util.TimeZone.getDefault().getRawOffset()) / 1000;
        assertEquals(secondsAhead / 3600, watch().getSecondaryTimeZone()[9]);
        assertEquals("Asia/Kolkata", watchAtBackend().getAsJsonObject("devicePreference")
                .getAsJsonObject("secondaryTimezone").get("id").getAsString());
        // The toggle shows the time there at once: its minutes follow when the hour hand's turn ends (on a frame).
        String before = kolkataNow();
        tap("iv_time_zone_toggle", 2000);
        String shown = ((TextView) phone.find("tv_time_hour", 0)).getText() + ":" + ((TextView) phone.find("tv_time_minute", 0)).getText();
        assertTrue(shown, shown.equals(before) || shown.equals(kolkataNow()));
        leave();

        tap("Update available", 4000);
        tap("tv_button_update", 25000);
        assertEquals("1.0.1", watch().getFirmwareVersion());

        tap("navigation_discover", 3000);
        tap("Warranty status", 2000);
        assertEquals(WarrantyStatusActivity.class, phone.current.getClass());
        // registered in this run, as the backend stand-in gave the time: a year's warranty ahead
        tap("tv_button_submit", 1000);
        assertEquals("Active", ((TextView) phone.find("warranty_status", 0)).getText().toString());
        tap("tv_close", 0);
        leave();
        tap("navigation_my_watch", 1000);
        tap("cl_refer_a_friend", 1000);
        // The app icon goes from the splash entry to the green one, then to the red one.
        tap("textView71", 0);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, launcher("SplashActivityAliasGreen"));
        tap("textView71", 0);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, launcher("SplashActivityAliasRed"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, launcher("SplashActivityAliasGreen"));

        // J27: removed from the phone, the watch keeps its registration, so the watch set-up offers
        // its reset; the watch refuses the session of a phone that doesn't know it and is wiped,
        // the backend frees it, and the device set-up shows again.
        leave();
        tap("iv_profile", 1000);
        tap("linked_device_info", 1000);
        // J28: the watch's name emptied is refused (the field shows the stored one again); a new one is stored
        android.widget.EditText name = (android.widget.EditText) phone.find("watch_name", 0);
        String stored = name.getText().toString();
        tap("watch_name_edit", 0);
        phone.clear(name);
        tap("watch_name_edit", 1000);
        assertEquals(stored, name.getText().toString());
        tap("watch_name_edit", 0);
        phone.clear(name);
        phone.type(name, "Sam's watch");
        tap("watch_name_edit", 2000);
        assertEquals("Sam's watch", watchAtBackend().get("deviceUserName").getAsString());
        for (String step : new String[]{"Remove device", "Remove"}) tap(step, 1000);
        tap("Set up Minimalistic or Modern watch", 2000);
        tap("Reset watch", 5000);
        tap("tv_watch_name", 0);
        StartApp.runUntil("the watch's factory reset", () -> !watch().isUserRegistered());
        phone.settle(1000);
        assertEquals("Reset successful", ((TextView) phone.find("tv_status", 0)).getText().toString());
        phone.settle(3000);
        assertEquals(DeviceSetupActivity.class, phone.current.getClass());
        assertFalse(watch().isDeviceRegistered());
        assertEquals("not_registered", WatchJobsTest.backend("device/registration/check", "deviceSerialID", watch().getSerialID())
                .get("registrationStatus").getAsString());
        assertTrue(AppJobsTest.onWorker(() -> RoomRepository.getInstance().getAllDevicesAsPojo()).isEmpty());
    }
}
