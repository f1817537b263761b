package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.privanix.musewatch.enums.gtag.CalibrationTypeUsed;
import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.enums.gtag.GtagMeasurementQuality;
import com.privanix.musewatch.enums.gtag.GtagMeasurementType;
import com.privanix.musewatch.models.gtag.ActivityLogInfoModel;
import com.privanix.musewatch.models.gtag.GlucoseDataModel;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GtagActivityScoreLog;
import com.privanix.musewatch.room.entity.gtag.relations.ActivityScoreActivityLogJoined;
import com.privanix.musewatch.scores.gtag.GtagActivityScore;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.viewmodels.gtag.log.ActivityLogInfoGtagViewModel;
import com.privanix.musewatch.viewmodels.gtag.log.WeightLogHistoryGtagViewModel;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * J54: on the GTag home the user picks yesterday in the week's day cards and, from the Log sheet,
 * chooses the activity type "Others": its name field shows, a save without a name is refused (the
 * form stays, so the name can be typed), and the named activity is stored on that day and listed
 * on the home.
 */
public class GtagActivityLogTest extends GtagJobRun {

    @Test
    public void namedOtherActivityLoggedOnYesterdayIsStoredAndListed() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        run("gtag", null, pickYesterday() + "tap:Log;tap:ll_log_activity;idle:1500;tap:tv_activity_type;tap:Others;"
                + "tap:Save;type:et_activity_name:Evening swim;tap:Save;idle:2000");

        assertTrue(shownTexts(), shownTexts().contains("tv_type: Evening swim"));
        Date day = yesterday.getTime();
        List<ActivityScoreActivityLogJoined> logs = read(() -> RoomRepository.getInstance()
                .fetchActivityLogActivityScoreJoinedAsPojo(TimeUtils.getStartOfDate(day), TimeUtils.getEndOfDate(day)));
        assertEquals(1, logs.size());
        assertEquals(GtagActivityType.OTHERS, logs.get(0).activityLog.activityType);
        assertEquals("Evening swim", logs.get(0).activityLog.activityName);
        // Event score notifications for two activities in turn each name their own activity.
        GtagActivityScore.createNotification(logs.get(0).activityLog, 95, 0, 0, 0, 0);
        logs.get(0).activityLog.activityName = "Morning run";
        assertEquals("Your glucose was on point during morning run",
                GtagActivityScore.createNotification(logs.get(0).activityLog, 95, 0, 0, 0, 0).title);

        // Its info screen counts readings across midnight: 23:50 to 00:10 is 20 minutes.
        ActivityLogInfoGtagViewModel info = new ActivityLogInfoGtagViewModel((Application) context());
        long midnight = TimeUtils.getCurrentStartOfDate().getTime();
        info.setLogModel(new ActivityLogInfoModel(GtagActivityType.OTHERS, "Evening swim", 0, 0, day, day, Arrays.asList(
                new GlucoseDataModel(100, new Date(midnight - 600_000L)), new GlucoseDataModel(120, new Date(midnight + 600_000L)))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20f, info.logGraph.getValue().TOTAL_VALUES, 0f);

        // Stored as work with no score yet, the productivity goal's graph leaves it out.
        logs.get(0).activityLog.activityType = GtagActivityType.WORK;
        RoomRepository.getInstance().upsertActivityLog(logs.get(0).activityLog, true);
        for (int i = 0; i < 50 && read(() -> RoomRepository.getInstance().fetchActivityLogAsPojo(logs.get(0).activityLog.logID)).activityType != GtagActivityType.WORK; i++) Thread.sleep(100);
        WeightLogHistoryGtagViewModel history = new WeightLogHistoryGtagViewModel((Application) context());
        history.mGtagGoal = new GtagGoal(GtagGoalType.PRODUCTIVITY_WORK, "Productivity");
        history.graphData.setValue(null);
        history.loadData((LifecycleOwner) shown(), TimeUtils.getStartOfDate(day), TimeUtils.getEndOfDate(day));
        for (int i = 0; i < 50 && history.graphData.getValue() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(0, history.graphData.getValue().size());

        // Its hour of work, 10 to 11, stays in the work range and below 110 with no drop: its
        // score counts no crash.
        ActivityLog work = logs.get(0).activityLog;
        work.startTime = new Date(TimeUtils.getStartOfDate(day).getTime() + 10 * 3_600_000L);
        work.endTime = new Date(work.startTime.getTime() + 3_600_000L);
        RoomRepository.getInstance().upsertActivityLog(work, true);
        String sensor = read(() -> RoomRepository.getInstance().fetchLastAddedGtagWithPreferencesAsPojo()).gtagDevice.deviceSerialID;
        for (int m = 5; m < 60; m += 15) {
            RoomRepository.getInstance().upsertGlucoseData(new GlucoseData(UUID.randomUUID().toString(), sensor, 0, 0, 0, 95 + m / 5,
                    GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED, GtagMeasurementQuality.GOOD,
                    new Date(work.startTime.getTime() + m * 60_000L), new Date(), false));
        }
        for (int i = 0; i < 50 && read(() -> RoomRepository.getInstance().getGlucoseDataForActivityInfoAsPojo(work, true)) == null; i++) Thread.sleep(100);
        GtagActivityScore.calculateGtagActivityScore(context(), work);
        GtagActivityScoreLog score = null;
        for (int i = 0; i < 50 && (score = read(() -> RoomRepository.getInstance().fetchGtagActivityScoreLogAsPojo(work.logID))) == null; i++) Thread.sleep(100);
        assertEquals(0, score.noOfCrashes);
    }
}
