package com.privanix.musewatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.privanix.musewatch.enums.ColorTags;
import com.privanix.musewatch.receiver.ScoreCheckReceiver;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.room.helper.GoalStreakTuple;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.RingDataSyncService;
import com.privanix.musewatch.ui.activity.app.SplashScreenActivity;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.Readings;
import com.privanix.musewatch.stub.ble.WatchStandIn;
import com.privanix.musewatch.ui.activity.watch.mywatch.AlarmsActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.AppCenterActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.RemindersActivity;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.TimeUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowBroadcastReceiver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The watch's jobs as a user runs them on the phone of the start command (StartApp) with its saved
 * watch state (-Dstate=watch): a signed-up user whose MuseHybrid stand-in is paired and walked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = WatchJobsTest.WatchPhone.class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = {StartApp.PhoneReceiver.class, StartApp.FusedLocation.class, StartApp.EndlessAnimator.class})
public class WatchJobsTest {

    /**
     * The start command's phone with -Dstate=watch, each time with a backend stand-in of its own
     * (the watch can be registered to one account only); its clock shows noon (-Dclock=12:00), so
     * that the hours that the watch measured fall on today whenever the tests run.
     */
    public static class WatchPhone extends StartApp.Phone {
        @Override
        public void onCreate() {
            ownBackend();
            System.setProperty("state", "watch");
            System.setProperty("clock", "12:00");
            try {
                super.onCreate();
            } finally {
                System.clearProperty("state");
                System.clearProperty("clock");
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
        // Back goes to the permission sheet shown at start (it can't be cancelled): My Watch stays.
        tap("navigation_my_watch");
        phone.back();
        assertEquals(R.id.navigation_my_watch, ((com.google.android.material.navigation.NavigationBarView) phone.find("nav_view", 0)).getSelectedItemId());
        StartApp.tap(phone.find("navigation_activity", 0));
        StartApp.tap(phone.find("Give permission", 0));
        phone.settle(500);
    }

    private void tap(String name) throws Exception {
        StartApp.tap(phone.find(name, 0));
        phone.settle(1000);
    }

    private String text(String name) throws Exception {
        return ((TextView) phone.find(name, 0)).getText().toString();
    }

    private static WatchStandIn watch() {
        return (WatchStandIn) BleStandIns.find(StartApp.WATCH);
    }

    /** What the backend keeps for the signed-in user: the data of a fetch call. */
    static JsonObject backend(String path, String... pairs) throws Exception {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("UserAuthCode", null);
        return StartApp.call("api/v0/" + path, StartApp.json(pairs), token);
    }

    /** The phone rings with a call from the number (the start command's call step). */
    private void incomingCall(String number) throws Exception {
        StartApp.call(number);
        phone.settle(2000);
    }

    /** Back to the screen below, as the phone's back does once a job's screen is done. */
    private void close() throws Exception {
        phone.current.finish();
        phone.settle(1000);
    }

    /**
     * One run with the watch (BleService, the stand-ins and the app's singletons are the
     * process's, so the jobs share it): the home syncs the walk (J14) and scores it (J15); My
     * Watch adds an alarm (J17), assigns an app whose notifications go to the watch (J20), sets a sleep schedule (J16), a
     * reminder (J18), a button preset (J22) and an SOS contact (J23); a call alerts the watch
     * (J19) until a watch mode that allows no people is on (J21), in its hours across midnight.
     */
    @Test
    public void watchJobsFromTheHomeAndMyWatch() throws Exception {
        // J16: the watch slept last night from 00:30 to 07:30 (after midnight by the phone's clock).
        Date today = TimeUtils.getCurrentStartOfDate();
        watch().getReadings().sleepEvents.add(new Readings.SleepEvent(new Date(today.getTime() + 30 * 60_000L), "SLEEP"));
        watch().getReadings().sleepEvents.add(new Readings.SleepEvent(new Date(today.getTime() + 450 * 60_000L), "END_SLEEP"));
        // A week ago, the same weekday: a shorter night (01:30 to 06:00) and a walk of 4500 steps.
        Date weekAgo = TimeUtils.addDaysToDateAndGetDate(today, -7);
        watch().getReadings().sleepEvents.add(new Readings.SleepEvent(new Date(weekAgo.getTime() + 90 * 60_000L), "SLEEP"));
        watch().getReadings().sleepEvents.add(new Readings.SleepEvent(new Date(weekAgo.getTime() + 360 * 60_000L), "END_SLEEP"));
        watch().getReadings().activities.add(new Readings.ActivitySession(new Date(weekAgo.getTime() + 9 * 3600_000L),
                new Readings.ActivityEntry("WALK", 2400, 4500, 3200)));
        home();
        HomeActivity homeScreen = (HomeActivity) phone.current;
        // J14: the watch stand-in's walk comes over BLE, is stored in Room and counted once.
        phone.settle(8000);
        phone.show("j14");
        assertEquals("2840", text("steps_progress"));
        // J16: the synced night is scored under the day it ends (7 of 8 hours), with no row for the day after.
        LiveData<List<GoalStreakTuple>> streak = RoomRepository.getInstance().getSleepGoalStreak(homeScreen.deviceSerialID,
                today, TimeUtils.getEndOfDate(TimeUtils.addDaysToDateAndGetDate(today, 1)));
        streak.observeForever(rows -> { });
        phone.settle(500);
        assertEquals(1, streak.getValue().size());
        assertEquals(today, streak.getValue().get(0).timeStamp);
        assertEquals(87, streak.getValue().get(0).percentage);

        // J15: the score the user asks for shows on the step score screen (28 of the goal of
        // 10000 steps, the efficiency at its floor of 10).
        tap("Calculate score");
        phone.settle(12000);
        // the reveal (Glide's GIF, the count, the background's fades) ends with Got it, later on a busy machine
        for (int waited = 0; waited < 20000 && !phone.windows().stream().anyMatch(window -> window.findViewById(R.id.tv_got_it) != null
                && window.findViewById(R.id.tv_got_it).isShown()); waited += 1000) phone.settle(1000);
        tap("Got it");
        tap("Step score");
        assertEquals("28", text("goal_reaching_score"));
        assertEquals("10", text("inactive_time_score"));
        // each Expand is the sleep score screen's image, not a bare disc
        assertTrue(((android.widget.ImageView) phone.find("iv_expand_1", 0)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // Previous lands on the same weekday a week ago: its walk's score shows, and Next brings today's back.
        tap("iv_prev_week");
        assertEquals("45", text("goal_reaching_score"));
        tap("iv_next_week");
        assertEquals("28", text("goal_reaching_score"));
        close();

        // J17: Save sends the alarm to the watch, stores it, and goes back; the hour picker turned
        // to 12 and am is stored (and set on the watch) as hour 0.
        tap("navigation_my_watch");
        tap("Add alarm");
        AlarmsActivity alarms = (AlarmsActivity) phone.current;
        for (String[] turn : new String[][]{{"np_reminder_hour", "up"}, {"np_reminder_hour", "down"}, {"np_reminder_am", "down"}}) {
            phone.swipe(phone.find(turn[0], 0), turn[1]);
            phone.settle(1000);
        }
        assertTrue(text("tv_reminder_new_time"), text("tv_reminder_new_time").matches("12:\\d\\d am"));
        tap("bt_save");
        phone.settle(2000);
        assertTrue(alarms.isFinishing());
        assertEquals(1, alarms.alarms.getValue().size());
        assertEquals(0, alarms.alarms.getValue().get(0).getAlarmTime().getHours());
        assertEquals(1, watch().getAlarms().size());
        assertEquals(0, watch().getAlarms().get(0)[4]);
        assertEquals(homeScreen, phone.current);

        // J20: the app center opens with its three app types.
        tap("App notifications");
        assertEquals(AppCenterActivity.class, phone.current.getClass());
        TabLayout tabs = (TabLayout) phone.find("tl_app_type", 0);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Messages", tabs.getTabAt(0).getText().toString());
        // Access declined (back on the phone's page): the app center again, access off, so it asks again.
        tap("tv_give_permission");
        phone.back();
        phone.settle(500);
        assertEquals(AppCenterActivity.class, phone.current.getClass());
        tap("Assign apps");
        // With notification access, an app of the phone assigned to Messages is kept at the
        // backend, and its notification reaches the watch as a message.
        tap("tv_give_permission");
        phone.allow();
        for (String step : new String[]{"Assign apps", "Add more apps", "WhatsApp", "bt_save", "Done"}) tap(step);
        String assigned = backend("device/fetch/app/center", "deviceSerialID", watch().getSerialID()).toString();
        assertTrue(assigned, assigned.contains("\"com.whatsapp\"") && assigned.contains("MESSAGES"));
        phone.post("com.whatsapp", "Dinner at 8?");
        phone.settle(2000);
        assertEquals(1, watch().getAppAlerts().size());
        assertEquals(0x17, watch().getAppAlerts().get(0)[0]);
        // Calendar's tab, chosen by its name (shown), takes Gmail as a calendar app, kept at the backend;
        assertTrue(phone.find("Calendar", 0).getWidth() > 0);
        for (String step : new String[]{"Calendar", "Add more apps", "Gmail", "bt_save"}) tap(step);
        boolean calendarApp = false;
        for (com.google.gson.JsonElement app : backend("device/fetch/app/center", "deviceSerialID", watch().getSerialID()).getAsJsonArray("appCenter")) {
            calendarApp |= app.toString().contains("\"com.google.android.gm\"") && app.toString().contains("CALENDER");
        }
        assertTrue(calendarApp);
        // its notification reaches the watch as a calendar alert
        phone.post("com.google.android.gm", "Standup at 10");
        phone.settle(2000);
        assertEquals(0x18, watch().getAppAlerts().get(watch().getAppAlerts().size() - 1)[0]);
        close();

        // J16: a sleep schedule goes to the watch, Room and the backend, and the sleep screen lists it.
        for (String step : new String[]{"ll_sleep", "setup_sleep2", "button_submit", "tv_mon", "tv_done"}) tap(step);
        phone.settle(3000);
        assertTrue(watch().getSleepSchedule() != null);
        assertEquals(1, ((SleepStatsActivity) phone.current).viewModel.sleepSchedules.getValue().size());
        assertEquals("M", text("tv_active_monday"));
        assertEquals(1, backend("user/fetch/sleep/schedules").getAsJsonArray("sleepSchedules").size());
        close();
        // J16: with a schedule, the sleep score screen's Previous shows the shorter night of the same weekday a week ago.
        tap("navigation_activity");
        tap("Sleep score");
        assertEquals("87", text("goal_reaching_score"));
        tap("iv_prev_week");
        assertEquals("56", text("goal_reaching_score"));
        close();
        tap("navigation_my_watch");

        // J18: a reminder is set on the watch, kept at the backend and counted on My Watch.
        tap("ll_add_reminder");
        assertEquals(RemindersActivity.class, phone.current.getClass());
        phone.type((android.widget.EditText) phone.find("et_reminder_title", 0), "Take pills");
        // The colours are one choice: Red, pressed after Green, is the only one checked.
        tap("rb_green");
        tap("rb_red");
        assertEquals(List.of(false, false, true), List.of(((android.widget.RadioButton) phone.find("rb_blue", 0)).isChecked(),
                ((android.widget.RadioButton) phone.find("rb_green", 0)).isChecked(), ((android.widget.RadioButton) phone.find("rb_red", 0)).isChecked()));
        // A day tapped in the repeat sheet, then Once: the no-repeat preset keeps no day.
        for (String step : new String[]{"tv_reminder_repeat", "tv_monday_button", "ll_once_repeat"}) {
            StartApp.tap(phone.find(step, 0));
            phone.settle(100);
        }
        tap("bt_save");
        phone.settle(3000);
        assertArrayEquals(new int[7], com.privanix.musewatch.utils.RepeatModes.NOREPEAT);
        assertEquals(1, watch().getReminders().size());
        assertEquals("1", text("tv_reminders_count"));
        assertEquals(1, backend("queue/notifications/fetch/user/reminders").getAsJsonArray("reminders").size());
        // With exact alarms allowed, set again behind a once-only reminder whose time has gone, a daily
        // one stored a day ago for an hour from now goes off today at that hour.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        java.util.Calendar slot = java.util.Calendar.getInstance();
        slot.setTimeInMillis((PhoneClock.currentTimeMillis() / 60_000 + 60) * 60_000);
        long due = slot.getTimeInMillis();
        slot.add(java.util.Calendar.DATE, -1);
        ReminderTimeSlots past = new ReminderTimeSlots(new Date(due - 2 * 86_400_000L), "", 0), daily = new ReminderTimeSlots(slot.getTime(), "", 0);
        past.pendingIntentId = 1001;
        daily.pendingIntentId = 1002;
        ReminderUtils.setReminders(List.of(new ReminderJoined(new ReminderEntity(watch().getSerialID(), "Past", ColorTags.RED, new int[7], "ONCE"), List.of(past)),
                new ReminderJoined(new ReminderEntity(watch().getSerialID(), "Daily", ColorTags.RED, new int[]{1, 1, 1, 1, 1, 1, 1}, "DAILY"), List.of(daily))), false);
        phone.settle(1000);
        assertTrue(shadowOf(ReminderUtils.alarmManager).getScheduledAlarms().stream()
                .anyMatch(alarm -> alarm.triggerAtTime == due && shadowOf(alarm.operation).getRequestCode() == 1002));
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(false);

        // J22: a new button preset goes to the watch and the backend.
        tap("ll_button_controls");
        tap("tv_new_preset");
        phone.type((android.widget.EditText) phone.find("preset_name", 0), "Music");
        String[][] picks = {{"ll_top_button_single_press", "Play/Pause"}, {"ll_top_button_double_press", "Next song"},
                {"ll_top_button_long_press", "Previous song"}, {"ll_bottom_button_single_press", "Volume up"},
                {"ll_bottom_button_double_press", "Volume down"}, {"ll_bottom_button_long_press", "Find phone"}};
        for (String[] pick : picks) {
            tap(pick[0]);
            tap(pick[1]);
        }
        tap("bt_create");
        phone.settle(3000);
        assertTrue(watch().getButtonPresets() != null);
        String presets = backend("device/fetch/button/preset").getAsJsonArray("presets").toString();
        assertTrue(presets, presets.contains("Music"));
        // The new preset's row shows on screen next to the default one.
        assertEquals("Music", ((android.widget.TextView) phone.find("tv_preset_name", 1)).getText().toString());
        // A third preset applied, removing Music before it tells the watch it is now the second, and
        // the default one can then be picked and applied.
        tap("tv_new_preset");
        phone.type((android.widget.EditText) phone.find("preset_name", 0), "Sport");
        for (String[] pick : picks) {
            tap(pick[0]);
            tap(pick[1]);
        }
        tap("bt_create");
        phone.settle(3000);
        StartApp.tap(phone.find("tv_preset_name", 2));
        phone.settle(1000);
        tap("sw_apply_preset");
        phone.settle(2000);
        assertEquals(2, watch().getButtonPresets()[7]);
        StartApp.tap(phone.find("tv_preset_name", 1));
        phone.settle(1000);
        for (String step : new String[]{"tv_edit_preset", "bt_remove", "tv_yes"}) tap(step);
        phone.settle(2000);
        assertEquals(1, watch().getButtonPresets()[7]);
        StartApp.tap(phone.find("tv_preset_name", 0));
        phone.settle(3000);
        tap("sw_apply_preset");
        phone.settle(2000);
        assertEquals(0, watch().getButtonPresets()[7]);
        // With no watch connected, saving an edited preset says so and keeps its sheet open.
        StartApp.tap(phone.find("tv_preset_name", 1));
        phone.settle(1000);
        tap("tv_edit_preset");
        com.privanix.musewatch.ui.activity.watch.mywatch.ButtonControlsActivity controls = (com.privanix.musewatch.ui.activity.watch.mywatch.ButtonControlsActivity) phone.current;
        com.privanix.musewatch.models.BluetoothObject link = controls.bluetoothObject;
        controls.bluetoothObject = null;
        tap("bt_create");
        assertTrue(phone.find("Device not connected", 0).isShown() && phone.find("bt_create", 0).isShown());
        controls.bluetoothObject = link;
        phone.back();
        close();
        // The list is told of the preset that it gains as an inserted row after the default one.
        com.privanix.musewatch.adapter.watch.mywatch.ButtonActionPresetTitlesAdapter adapter =
                new com.privanix.musewatch.adapter.watch.mywatch.ButtonActionPresetTitlesAdapter();
        adapter.setButtonPresetList(new java.util.ArrayList<>(List.of(com.privanix.musewatch.room.entity.ButtonActionPresetEntity.DEFAULT_PRESET)));
        int[] inserted = {-1, 0};
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });
        com.privanix.musewatch.room.entity.ButtonActionPresetEntity music = new com.privanix.musewatch.room.entity.ButtonActionPresetEntity();
        music.presetTitle = "Music";
        adapter.presetAdded(music);
        assertEquals(2, adapter.getItemCount());
        assertArrayEquals(new int[]{1, 1}, inserted);

        // J23: an SOS contact is asked by the backend to accept, and shows as pending.
        tap("ll_sos_emergency");
        tap("bt_setup_sos");
        tap("Give permission");
        phone.allow();
        phone.settle(1000);
        phone.type((android.widget.EditText) phone.find("et_contact_name", 0), "Ana Ruiz");
        phone.type((android.widget.EditText) phone.find("et_contact_number", 0), "9876501234");
        phone.type((android.widget.EditText) phone.find("et_contact_email", 0), "ana@example.com");
        tap("bt_save");
        phone.settle(3000);
        assertEquals("Pending", text("tv_primary_contact_approval_status"));
        assertTrue(StartApp.Phone.backend.getLog().stream().anyMatch(line -> line.startsWith("SOS request from Sam Lee to Ana Ruiz")));
        // Once Ana accepts, the watch's SOS button alerts her through the backend with the phone's
        // location (the fix of its GPS, -Dlocation's default); with the GPS off, without one.
        Context context = RuntimeEnvironment.getApplication();
        String serial = watch().getSerialID(), museID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserMuseId", null);
        String contactID = backend("device/fetch/SOS", "deviceSerialID", serial).getAsJsonArray("primaryContact").get(0).getAsJsonObject().get("id").getAsString();
        assertTrue(StartApp.Phone.backend.answerSosRequest(museID, serial, contactID, true));
        watch().pressSos();
        phone.settle(3000);
        assertTrue(StartApp.Phone.backend.getLog().contains("SOS ALERT to Ana Ruiz 9876501234: Sam Lee at 12.9716,77.5946"));
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        watch().pressSos();
        phone.settle(3000);
        assertTrue(StartApp.Phone.backend.getLog().contains("SOS ALERT to Ana Ruiz 9876501234: Sam Lee at null,null"));
        close();

        // J19: with the phone and contacts permissions given on the caller ID screen, a contact
        // of the phone is set as caller ID 12: a call from that contact alerts the watch with 12,
        // a call from a number not on the list with 0 (the default mode lets every call through).
        tap("ll_caller_id");
        tap("Set caller ID");
        tap("Give permission");
        phone.allow();
        phone.settle(1000);
        tap("Give permission");
        phone.allow();
        phone.settle(1000);
        assertEquals("Add caller ID", text("tv_title"));
        tap("add_contact_image");
        tap("Ana Ruiz");
        assertEquals("Ana Ruiz", text("selected_single_contact_name"));
        incomingCall("+919876501234");
        incomingCall("+919845011223");
        assertEquals(2, watch().getCallAlerts().size());
        assertEquals(12, watch().getCallAlerts().get(0)[7]);
        assertEquals(0, watch().getCallAlerts().get(1)[7]);
        close();
        // A chip removed from the group's selected strip has the chips after it bound again with their new positions.
        List<com.privanix.musewatch.models.ContactsListItemModel> chosen = new ArrayList<>();
        for (String name : new String[]{"Ana Ruiz", "Ravi Kumar", "Meera Nair"}) chosen.add(new com.privanix.musewatch.models.ContactsListItemModel(name, name, name, null, null));
        com.privanix.musewatch.adapter.watch.SelectedContactsListAdapter chips = new com.privanix.musewatch.adapter.watch.SelectedContactsListAdapter((contact, position) -> { });
        chips.setList(chosen);
        int[] rebound = {-1, 0};
        chips.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                rebound[0] = positionStart;
                rebound[1] = itemCount;
            }
        });
        chosen.remove(0);
        chips.itemRemoved(0);
        assertArrayEquals(new int[]{0, 2}, rebound);

        // J21: a reading mode made to allow no people, on from 10:00 am to 06:00 am (across
        // midnight), holds the call back at noon and lets it through at 07:00.
        tap("ll_watch_mode_holder");
        for (String step : new String[]{"add_custom_mode", "Focus reading", "bt_next", "tv_allow_none", "tv_allow_none", "bt_done",
                "Reading", "tv_add_schedule", "bt_done", "tv_auto_to_time"}) {
            tap(step);
        }
        phone.swipe(phone.find("np_reminder_am_to", 0), "down");
        for (String step : new String[]{"tv_sun", "tv_mon", "tv_tue", "tv_wed", "tv_thu", "tv_fri", "tv_sat", "bt_add",
                "ll_automation_time", "sw_auto_time", "bt_add", "sw_watch_mode_status"}) {
            tap(step);
        }
        assertEquals("10:00 am - 06:00 am", text("tv_auto_time"));
        phone.settle(2000);
        incomingCall("+919876501234");
        assertEquals(2, watch().getCallAlerts().size());
        // The list shows the mode that is on at its top, and keeps it there when its rows are bound again.
        phone.back();
        phone.settle(1000);
        androidx.recyclerview.widget.RecyclerView modes = (androidx.recyclerview.widget.RecyclerView) phone.find("rv_watch_modes", 0);
        modes.getAdapter().notifyItemChanged(0);
        phone.settle(500);
        assertEquals("Reading", ((TextView) modes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mode_name)).getText().toString());
        phone.later(19);
        incomingCall("+919876501234");
        assertEquals(3, watch().getCallAlerts().size());
        // A location picked for the mode's automation, and the automation then turned off, is stored (no
        // screen opens the location automation with a mode, so the run goes there as one would).
        LiveData<List<com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity>> modeRows = RoomRepository.getInstance().getAllWatchModes(homeScreen.deviceSerialID);
        modeRows.observeForever(rows -> { });
        phone.settle(500);
        android.os.Bundle reading = new android.os.Bundle();
        for (com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity mode : modeRows.getValue()) if ("Reading".equals(mode.title)) reading.putParcelable("watch_mode", mode);
        androidx.navigation.Navigation.findNavController(phone.current, R.id.nav_host_watch_modes).navigate(R.id.watchModeAutomationLocationFragment, reading);
        phone.settle(1000);
        tap("et_search_box");
        phone.type((android.widget.EditText) phone.find("et_location_search", 0), "Ba");
        phone.settle(1000);
        for (String step : new String[]{"Basil Bistro", "sw_auto_location"}) tap(step);
        phone.settle(1000);
        modeRows = RoomRepository.getInstance().getAllWatchModes(homeScreen.deviceSerialID);
        modeRows.observeForever(rows -> { });
        phone.settle(500);
        for (com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity mode : modeRows.getValue()) if ("Reading".equals(mode.title)) assertEquals(List.of("Basil Bistro", false), List.of(String.valueOf(mode.auto_location_name), mode.isAutoLocation));

        // J14's score reminder: an alarm's score check runs on after onReceive returns, so the
        // receiver keeps its broadcast until the check has set the next check, five hours on.
        String current = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceID", null);
        Intent check = new Intent(context, ScoreCheckReceiver.class).putExtra("type", "SCORE_CHECK")
                .putStringArrayListExtra("serial_ids", new ArrayList<>(List.of(current)));
        // The activity score was last updated a day ago at this hour (the sleep score now): a prompt to analyse the activity.
        java.text.SimpleDateFormat stamp = new java.text.SimpleDateFormat("MMM dd, yyyy h:mm:ss aa", java.util.Locale.ENGLISH);
        long now = PhoneClock.currentTimeMillis();
        com.privanix.musewatch.room.SqlLiteDbHelper.getInstance(context).getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE MuseHybridPreferences SET activityScoreForDisplay = ?, sleepScoreForDisplay = ? WHERE deviceSerialID = ?",
                new Object[]{"{\"lastUpdatedTimeStamp\":\"" + stamp.format(new Date(now - 24 * 3600_000L)) + "\"}",
                        "{\"lastUpdatedTimeStamp\":\"" + stamp.format(new Date(now)) + "\"}", current});
        android.app.NotificationManager notifications = context.getSystemService(android.app.NotificationManager.class);
        notifications.cancelAll();
        ScoreCheckReceiver receiver = null;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof ScoreCheckReceiver) receiver = (ScoreCheckReceiver) wrapper.broadcastReceiver;
        }
        context.sendBroadcast(check);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBroadcastReceiver received = Shadow.extract(receiver);
        assertTrue(received.wentAsync());
        ((ShadowBroadcastPendingResult) Shadow.extract(received.getOriginalPendingResult())).getFuture().get(10, TimeUnit.SECONDS);
        long next = PhoneClock.currentTimeMillis() + 5 * 3600_000L;
        assertTrue(shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms().stream().anyMatch(alarm -> alarm.operation != null
                && check.getComponent().equals(shadowOf(alarm.operation).getSavedIntent().getComponent()) && Math.abs(alarm.triggerAtTime - next) < 60_000));
        assertTrue(shadowOf(notifications).getNotification(5001) != null);
    }
}
