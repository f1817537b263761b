package com.privanix.musewatch.ui.activity.watch.mywatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.receiver.AlarmReceiver;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.fragment.watch.mywatch.alarms.AlarmHomeFragment;
import com.privanix.musewatch.utils.TimeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The alarms screen of a watch, opened from its intent as the watch home opens it: the alarm home
 * lists the alarm stored for the watch, and its back arrow closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmsActivityTest {

    private static final String WATCH = "a1b2c3d4e5f6";
    private static final String MAC = "A1:B2:C3:D4:E5:F6";

    @Test
    public void alarmHomeListsTheWatchAlarmAndGoesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // What the application and BleService set up when they start: the repository, the
        // service's context and the watch.
        RoomRepository.init(context);
        RoomRepository repository = RoomRepository.getInstance();
        BleService.context = context;
        BleService.roomRepository = repository;
        MuseHybrid watch = new MuseHybrid(context, WATCH, "0011223344556677");
        watch.macAddress = MAC;
        BleService.bluetoothObjectHashMap.put(MAC.toLowerCase(), watch);

        AlarmInfo alarm = new AlarmInfo("alarm-1", WATCH, "WATCH", "daily", new Date(System.currentTimeMillis() + 3_600_000L), "UTC", "ON", "Wake up");
        alarm.setDaysEnabled(new int[]{1, 1, 1, 1, 1, 1, 1});
        repository.bulkInsertAlarms(Collections.singletonList(alarm));
        // The repository writes on its own executor; Room refuses the main thread, so the stored
        // alarm is awaited from a worker.
        ExecutorService io = Executors.newSingleThreadExecutor();
        long stored = System.currentTimeMillis() + 10_000L;
        while (io.submit(() -> repository.getAllAlarmsForDeviceAsPojo(WATCH).size()).get(10, TimeUnit.SECONDS) == 0
                && System.currentTimeMillis() < stored) {
            Thread.sleep(20);
        }
        io.shutdown();

        Intent intent = new Intent(context, AlarmsActivity.class)
                .putExtra("type", "view")
                .putExtra("deviceAddress", MAC);
        ActivityController<AlarmsActivity> controller = Robolectric.buildActivity(AlarmsActivity.class, intent).setup();
        AlarmsActivity activity = controller.get();

        // The nav host of activity_alarms starts at the alarm home.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_alarms);
        assertNotNull(host);
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(home instanceof AlarmHomeFragment);
        View root = home.requireView();

        // The alarm arrives from Room on a worker thread and is posted to the main thread.
        RecyclerView otherAlarms = root.findViewById(R.id.rv_other_alarms);
        long until = System.currentTimeMillis() + 10_000L;
        while ((otherAlarms.getAdapter() == null || otherAlarms.getAdapter().getItemCount() == 0)
                && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, otherAlarms.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.tv_no_items_others).getVisibility());
        // The watch has no sleep schedule, so the head names the sleep alarm that is missing.
        assertEquals("No sleep alarm set in your sleep schedule", ((TextView) root.findViewById(R.id.tv_no_items_today)).getText().toString());
        assertEquals(1, activity.alarms.getValue().size());
        assertEquals("Wake up", activity.alarms.getValue().get(0).getAlarmLabel());

        // The row shows the alarm's repeat mode.
        otherAlarms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        otherAlarms.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = otherAlarms.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        TextView repeatMode = row.itemView.findViewById(R.id.tv_alarm_repeat_mode);
        assertEquals("Daily", repeatMode.getText().toString());

        // The first click of the screen: the back arrow leaves the alarms.
        root.findViewById(R.id.ll_go_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * A custom reminder due now whose only day is tomorrow: the receiver reschedules it and posts
     * nothing today.
     */
    @Test
    public void reminderDueOnAnUnselectedDayPostsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RoomRepository.init(context);
        int[] days = new int[7];
        days[(TimeUtils.getDayOfWeek() + 1) % 7] = 1;
        Intent intent = new Intent(context, AlarmReceiver.class)
                .putExtra("type", "reminder")
                .putExtra("title", "Take pills")
                .putExtra("id", 7)
                .putExtra("repeatType", "CUSTOM")
                .putExtra("repeatDays", days)
                .putExtra("time", new Date())
                .putExtra("timeSlotID", "slot-1");
        new AlarmReceiver().onReceive(context, intent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    /**
     * The watch map and the database are process-wide; each test starts without them.
     */
    @After
    public void clearSingletons() throws Exception {
        BleService.bluetoothObjectHashMap.clear();
        BleService.roomRepository = null;
        for (Class<?> type : new Class<?>[]{SqlLiteDbHelper.class, RoomRepository.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }
}
