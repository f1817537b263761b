package com.privanix.musewatch.ui.fragment.ring.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.charts.charts.Chart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.scores.ring.VitalsSummary;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.RingStandIn;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.ring.vitals.VitalMeasurementActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.algorithms.HRVAnalysis;
import com.privanix.musewatch.utils.ring.algorithms.v1.spo2.Spo2Algorithm;
import com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J37: after the ring home's sync of the night, the vitals card opens the vitals screen, whose
 * "Measure" offers the heart rate and SpO2: the measurement screens read them live from the ring
 * stand-in (66 bpm on the finger; SpO2 from its red and infrared light, within 1 of the ring's).
 * J46: the ring's battery is low (battery=20 in the device spec), so its sync brings the reminder.
 */
public class RingVitalsFragmentTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("slept", "22:30-05:00");
        System.setProperty(BleStandIns.PROPERTY, "battery=20");
        System.setProperty("steps", "idle:15000;tap:card_vital_whole;idle:3000;tap:ll_measure;idle:1000;tap:tv_heart_rate;idle:20000;back;idle:1000;"
                + "tap:ll_measure;idle:1000;tap:tv_spo2;idle:40000;back;idle:1000");
    }

    @AfterClass
    public static void battery() {
        System.clearProperty(BleStandIns.PROPERTY);
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        List<Activity> measurements = new ArrayList<>();
        for (Activity activity : ACTIVITIES) {
            if (activity instanceof VitalMeasurementActivity) measurements.add(activity);
        }
        assertEquals("66", ((TextView) measurements.get(0).findViewById(R.id.tv_measured_value)).getText().toString());
        String spo2 = ((TextView) measurements.get(1).findViewById(R.id.tv_measured_value)).getText().toString();
        int live = ((RingStandIn) BleStandIns.find(RING)).getReadings().live.spo2;
        assertEquals(live, Integer.parseInt(spo2.replace("%", "")), 1);
        NotificationManager notifications = (NotificationManager) current.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Ring Battery Low".equals(n.extras.getString(Notification.EXTRA_TITLE))));

        // A short HRV measurement has a single HF bin (0.25 Hz), which is its HF peak.
        assertEquals(0.25, HRVAnalysis.findHrvMetrics(new ArrayList<>(List.of(800.0, 840.0, 800.0, 840.0, 800.0))).HF_PEAK_FREQ, 0.0);
        // SpO2 readings whose heart rates are all kept stay, the last one too.
        List<Double> spo2Readings = new ArrayList<>(List.of(95.0, 96.0, 97.0, 98.0));
        Spo2Algorithm.removeOutliers(new ArrayList<>(List.of(70.0, 71.0, 72.0, 73.0)), spo2Readings);
        assertEquals(List.of(95.0, 96.0, 97.0, 98.0), spo2Readings);

        // #95 find 72: with no baselines stored (a day in March 2024), a skin temperature of 32, a respiratory rate
        // of 10 and an HRV of 100 are checked against their own defaults (31.5 ± 1, 10 ± 1, 60 ± 10), not heart rate's
        String serial = ((RingHomeActivity) current).deviceSerialID;
        Calendar march = Calendar.getInstance();
        march.set(2024, Calendar.MARCH, 1, 3, 0, 0);
        Date night = march.getTime(), summaryDay = TimeUtils.getUTCDateForScore(night);
        VitalsRoomRepository vitals = VitalsRoomRepository.getInstance(current);
        Executors.newSingleThreadExecutor().submit(() -> {
            vitals.upsertSkinTemperatureEntityInSync(new SkinTemperatureEntity("t95", serial, 32, RingMeasurementType.SLEEP, RingDataSource.MUSE_RING, night, night));
            vitals.upsertRespiratoryRateEntityInSync(new RespiratoryRateEntity("r95", serial, 10, RingMeasurementType.SLEEP, RingDataSource.MUSE_RING, night, night));
            vitals.upsertHRVEntityInSync(new HRVEntity("h95", serial, 100, 100, RingMeasurementType.SLEEP, night));
            VitalsSummary.calculateSkinTemperatureSummaries(current, serial, night);
            VitalsSummary.calculateRespiratoryRateSummaries(current, serial, night);
            VitalsSummary.calculateHRVSummaries(current, serial, night);
            assertEquals(1, vitals.fetchSkinTemperatureSummaryEntityAsPojo(serial, summaryDay).sleepData.countInRange);
            assertEquals(1, vitals.fetchRespiratoryRateSummaryEntityAsPojo(serial, summaryDay).sleepData.countInRange);
            assertEquals(1, vitals.fetchHRVSummaryEntityAsPojo(serial, summaryDay).sleepData.countOffRange);
            return null;
        }).get(10, TimeUnit.SECONDS);

        // a vital's day stepped on from Saturday 4 October 2025 to Sunday the 5th, then its week: the one from the 5th
        HeartRateViewModel heartRate = new HeartRateViewModel(current.getApplication());
        Calendar day = Calendar.getInstance();
        day.set(2025, Calendar.OCTOBER, 4, 12, 0, 0);
        heartRate.selectedDate = day.getTime();
        heartRate.setStateDate();
        heartRate.clickNext();
        heartRate.selectGraphHead(GraphViewMode.Week);
        day.add(Calendar.DATE, 1);
        assertEquals(TimeUtils.getStartOfDate(day.getTime()), heartRate.state.getValue().startDate);

        // The temperature and respiratory rate screens: a range tapped once the ranges are listed
        // shows that range's readings, here none.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) current).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (int destination : new int[]{R.id.ring_temperature, R.id.ring_respiratory_rate}) {
            host.getNavController().navigate(destination);
            runUntil("the vital's screen", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                    && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null
                    && host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName()
                    .equals(((FragmentNavigator.Destination) host.getNavController().getCurrentDestination()).getClassName()));
            Fragment vital = host.getChildFragmentManager().getPrimaryNavigationFragment();
            Method loadRanges = vital.getClass().getDeclaredMethod("loadRanges", int.class, int.class, int.class, int.class, int.class, int.class, int.class);
            loadRanges.setAccessible(true);
            loadRanges.invoke(vital, 60, 55, 65, 0, 0, 0, 0);
            RecyclerView ranges = vital.requireView().findViewById(R.id.recy_ranges);
            runUntil("the ranges listed", () -> ranges.getChildCount() == 2 && ranges.getChildAt(1).hasOnClickListeners());
            ranges.getChildAt(1).performClick();
            assertNull(((Chart<?>) vital.requireView().findViewById(R.id.chart_candle)).getData());
        }
    }
}
