package com.privanix.musewatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.RingDataSyncService;
import com.privanix.musewatch.ui.activity.app.SplashScreenActivity;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.WatchStandIn;
import com.privanix.musewatch.ui.activity.watch.mywatch.AlarmsActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.AppCenterActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The watch's jobs as a user runs them on the phone of the start command (StartApp) with its saved
 * watch state (-Dstate=watch): a signed-up user whose MuseHybrid stand-in is paired and walked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = WatchJobsTest.WatchPhone.class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = StartApp.PhoneReceiver.class)
public class WatchJobsTest {

    /**
     * The start command's phone with -Dstate=watch, each time with a backend stand-in of its own
     * (the watch can be registered to one account only).
     */
    public static class WatchPhone extends StartApp.Phone {
        @Override
        public void onCreate() {
            ownBackend();
            System.setProperty("state", "watch");
            try {
                super.onCreate();
            } finally {
                System.clearProperty("state");
            }
        }
    }

    private final StartApp phone = new StartApp();

    private static void ownBackend() {
        if (StartApp.Phone.backend != null) StartApp.Phone.backend.stop();
        StartApp.Phone.backend = null;
        System.clearProperty("musewatch.baseUrl");
        System.clearProperty("musewatch.bpBaseUrl");
    }

    @AfterClass
    public static void stopBackend() {
        ownBackend();
    }

    /** The phone binds the app's own services, as the start command does. */
    @Before
    public void bindServices() {
        Context context = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : List.of(BleService.class, RingDataSyncService.class)) {
            Service service = phone.service(type).get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(context, type), new ComponentName(context, type), service.onBind(new Intent(context, type)));
        }
    }

    private void home() throws Exception {
        phone.open(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        phone.settle(2000);
        assertEquals(HomeActivity.class, phone.current.getClass());
        StartApp.tap(phone.find("Give permission", 0));
        phone.settle(500);
    }

    private void tap(String name) throws Exception {
        StartApp.tap(phone.find(name, 0));
        phone.settle(1000);
    }

    /**
     * One run with the watch (BleService and the stand-ins are the process's): the home syncs the
     * walk (J14), My Watch adds an alarm (J17) and opens the app center (J20).
     */
    @Test
    public void j14HomeSyncsTheWalkJ17AddsAnAlarmToTheWatchJ20OpensTheAppCenter() throws Exception {
        home();
        android.app.Activity homeScreen = phone.current;
        // The watch stand-in's walk comes over BLE, is stored in Room and scored.
        phone.settle(8000);
        phone.show("j14");
        int steps = Integer.parseInt(((TextView) phone.find("steps_progress", 0)).getText().toString());
        assertTrue("steps " + steps, steps > 0);

        tap("navigation_my_watch");
        tap("Add alarm");
        AlarmsActivity alarms = (AlarmsActivity) phone.current;
        tap("bt_save");
        phone.settle(2000);
        // Save sends the alarm to the watch, stores it, and goes back.
        assertTrue(alarms.isFinishing());
        assertEquals(1, alarms.alarms.getValue().size());
        assertEquals(1, ((WatchStandIn) BleStandIns.find(StartApp.WATCH)).getAlarms().size());

        // Back on My Watch, the app center opens with its three app types.
        phone.current = homeScreen;
        tap("App notifications");
        assertEquals(AppCenterActivity.class, phone.current.getClass());
        TabLayout tabs = (TabLayout) phone.find("tl_app_type", 0);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Messages", tabs.getTabAt(0).getText().toString());
    }
}
