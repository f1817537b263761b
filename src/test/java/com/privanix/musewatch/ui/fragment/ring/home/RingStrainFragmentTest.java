package com.privanix.musewatch.ui.fragment.ring.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privanix.charts.data.BarEntry;
import com.privanix.musewatch.R;
import com.privanix.musewatch.PhoneClock;
import com.privanix.musewatch.RingState;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.models.ring.home.RingStrainScoreState;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.entity.ring.health.ExerciseHeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.scores.ring.CardioVascularFitnessScore;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.Readings;
import com.privanix.musewatch.stub.ble.RingStandIn;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.ring.algorithms.CircadianRhythmAnalysis;
import com.privanix.musewatch.viewmodels.ring.home.RingStrainViewModel;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J35: the ring home of the ring state (README's start command) syncs the ring stand-in; a walk
 * logged on the home runs a minute, with the ring measuring, and is saved with the ring's heart rate;
 * the strain card opens the strain screen, which shows the day's average heart rate from the ring's readings
 * (StartApp.measured: 64 + (m / 10) % 12 bpm m minutes ago, every 10 minutes of the six hours to
 * the phone's noon, the mean cut to whole bpm) and the steps of the day's walks (the state's, and the
 * logged one's, which the ring counts at its live cadence); a finger on the walk's row opens its event details
 * with its steps (J40). A run's record of the ring (its exercise data for the
 * workout byte the app reads as RUN: distance, then steps) is saved by the app's ring with its steps and distance.
 */
public class RingStrainFragmentTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("steps", "idle:10000;tap:iv_add_log;tap:card_log_workout;idle:1000;tap:Walking;tap:Next;"
                + "idle:66000;tap:Stop;tap:bt_confirm;idle:8000;tap:card_strain_whole;idle:2000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        int sum = 0, count = 0;
        for (int minutes = 6 * 60; minutes > 0; minutes -= 10, count++) sum += 64 + (minutes / 10) % 12;
        assertEquals(String.valueOf(sum / count), ((TextView) current.findViewById(R.id.tv_avg_hr)).getText().toString());
        String serial = ((RingHomeActivity) current).deviceSerialID;
        ExecutorService io = Executors.newSingleThreadExecutor();
        List<ExerciseHeartRateActivityJoined> workouts = io.submit(() -> EventsRoomRepository
                .getInstance(current).fetchExerciseHeartRateActivityJoinedListAsPojo(serial, new Date(0), new Date(PhoneClock.currentTimeMillis()))).get(10, TimeUnit.SECONDS);
        assertEquals(1, workouts.size());
        assertEquals(RingWorkoutType.Walking, workouts.get(0).ringActivityEntity.workoutType);
        assertFalse(workouts.get(0).heartRateEntities.isEmpty());
        Readings.Live live = ((RingStandIn) BleStandIns.find(RING)).getReadings().live;
        for (ExerciseHeartRateEntity heartRates : workouts.get(0).heartRateEntities) {
            for (int heartRate : heartRates.heartRateArray) assertEquals(live.heartRate, heartRate);
        }
        // and with the ring's steps: its live cadence (steps a minute) over each record's seconds
        int steps = 0, walked = 0;
        for (RingActivityMetricsEntity metrics : workouts.get(0).ringActivityMetricsEntities) {
            steps += metrics.activitySpecificData.get("totalSteps").getAsInt();
            walked += live.cadence * metrics.duration / 60;
        }
        assertTrue(walked > 0);
        assertEquals(walked, steps);
        // the day's steps: the state's walk and the logged one
        assertEquals(String.valueOf(2840 + walked), ((TextView) current.findViewById(R.id.tv_steps)).getText().toString());
        // J40: a finger on the walk's row (its title) opens the walk's event details, with its steps
        RecyclerView rows = current.findViewById(R.id.rv_activity_list);
        TextView title = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.tv_title_glucose);
            if ("Walking".contentEquals(row.getText())) title = row;
        }
        title.requestRectangleOnScreen(new Rect(0, 0, title.getWidth(), title.getHeight()), true);
        touch(title);
        String walkSteps = String.valueOf(walked);
        NavController navigation = ((NavHostFragment) ((RingHomeActivity) current).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        runUntil("the walk's event details", () -> navigation.getCurrentDestination().getId() == R.id.ring_event_info
                && current.findViewById(R.id.tv_walk_section_4_value) != null
                && walkSteps.equals(((TextView) current.findViewById(R.id.tv_walk_section_4_value)).getText().toString()));
        // a run: the ring's exercise record as it sends it (RingStandIn.exerciseChunks) for the workout byte 2, which the
        // app reads as RUN, a minute at the ring's live cadence and stride: distance, then steps; through the app's ring
        int runSteps = live.cadence, runDistance = (int) (runSteps * live.stride);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(PhoneClock.currentTimeMillis() / 1000 * 1000);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        for (int value : new int[]{0x30, 0x01, 0, 0, 0, 0, 1, 0, 0, 3, 0, 0, 3, at.get(Calendar.DAY_OF_MONTH), at.get(Calendar.MONTH) + 1,
                at.get(Calendar.YEAR) - 2000, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND), 0, 2, 60, 0,
                runDistance, runDistance >> 8, runSteps, runSteps >> 8, 2, 30, 0}) record.write(value);
        for (int i = 0; i < 30; i++) record.write(live.heartRate);
        record.write(0);
        ((RingHomeActivity) current).museRing.parseExerciseModeData(record.toByteArray());
        JsonObject[] running = new JsonObject[1];
        runUntil("the run's record in the app's database", () -> {
            try {
                for (ExerciseHeartRateActivityJoined workout : io.submit(() -> EventsRoomRepository.getInstance(current)
                        .fetchExerciseHeartRateActivityJoinedListAsPojo(serial, new Date(0), new Date(PhoneClock.currentTimeMillis() + 60000))).get(10, TimeUnit.SECONDS)) {
                    for (RingActivityMetricsEntity metrics : workout.ringActivityMetricsEntities) {
                        if (metrics.startTime.equals(at.getTime())) running[0] = metrics.activitySpecificData;
                    }
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return running[0] != null;
        });
        assertEquals(runSteps, running[0].get("totalSteps").getAsInt());
        assertEquals(runDistance, running[0].get("totalDistance").getAsInt());
        // the month insight names the weekday with the most strain, here Saturday, when each weekday has two days or more
        RingStrainFragment strain = new RingStrainFragment();
        strain.viewModel = new RingStrainViewModel(current.getApplication());
        strain.viewModel.selectedHead = GraphViewMode.Month;
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 1, 0, 0, 0);
        Date first = day.getTime();
        List<BarEntry> month = new ArrayList<>();
        boolean[] hasData = new boolean[31];
        for (int i = 0; i < 31; i++, day.add(Calendar.DATE, 1)) {
            month.add(new BarEntry(i, day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ? 9 : 5));
            hasData[i] = true;
        }
        String insight = strain.insightConditions(month, new RingStrainScoreState(first, day.getTime()), "strain", hasData).toString();
        assertTrue(insight, insight.contains("Saturdays"));
        // the strain zone of a day's strain against a goal of 14: under it, and two over it
        assertEquals(0, CardioVascularFitnessScore.strainZones(10, 14));
        assertEquals(2, CardioVascularFitnessScore.strainZones(16, 14));
        // #95 find 54: a strain just above 13 goes on from where the band below 13 ends
        assertEquals(RingUtils.getPenalisedNonActivityStrain(13), RingUtils.getPenalisedNonActivityStrain(13.01), 0.01);
        // #95 find 67: the circadian rhythm of the last hour comes back to its caller, a row a minute
        Date now = new Date(PhoneClock.currentTimeMillis());
        assertEquals(61, CircadianRhythmAnalysis.calculate(current, serial, new Date(now.getTime() - 3600000), now).get(60, TimeUnit.SECONDS).y.length);
    }
}
