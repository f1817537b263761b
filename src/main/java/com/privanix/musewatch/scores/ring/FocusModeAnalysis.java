/*
 * Turns the raw RR-interval chunks recorded for a finished guided-breathing or mindfulness session
 * into stored heart-rate samples, a coherence index and a relaxation index. Each analyse method
 * loads the session's chunks, flattens them into one RR list with a timestamp per beat, derives
 * heart-rate points through RingUtils, and saves each point together with a link row to the
 * session. It then fills both indices, upserts the session and starts the stress calculation for
 * the device. calculateCoherenceIndex works only on the RR list, while calculateRelaxationIndex
 * also writes a short-HRV record and reads a stored baseline.
 */
package com.privanix.musewatch.scores.ring;

import android.content.Context;
import android.util.Log;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.models.ring.health.VitalModel;
import com.privanix.musewatch.room.entity.ring.health.FocusSessionRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateGuidedBreathingLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateMindfulnessLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVGuidedBreathingLinkEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.algorithms.MathUtils;
import com.privanix.musewatch.utils.ring.algorithms.ShortHRVAnalysis;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FocusModeAnalysis {
    private static final Logger log = LoggerFactory.getLogger(FocusModeAnalysis.class);
    static String TAG = "FocusModeAnalysis";
    /**
     * Runs only for a session with a positive end time. A session with no raw RR chunks returns
     * early, so nothing is written and the stress calculation is not started.
     */
    public static void analyseGuidedBreathing(Context context, GuidedBreathingSessionEntity guidedBreathingSessionEntity){
        EventsRoomRepository eventsRoomRepository = EventsRoomRepository.getInstance(context);
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);

        if(guidedBreathingSessionEntity != null && guidedBreathingSessionEntity.endTime != null && guidedBreathingSessionEntity.endTime.getTime() > 0){
            List<FocusSessionRawRRInterval> focusSessionRawRRIntervalList = vitalsRoomRepository.fetchFocusSessionRawRRIntervalListAsPojo(guidedBreathingSessionEntity.id);
            if(focusSessionRawRRIntervalList.isEmpty()) {
                return;
            }

            ArrayList<Double> rrIntervalList = new ArrayList<>();
            ArrayList<Date> rrDateList = new ArrayList<>();

            // The list is non-empty past the early return, so the base time always becomes the
            // first chunk's loggedAt rather than the session start.
            Date currentLoggedDate = guidedBreathingSessionEntity.startTime;
            if(!focusSessionRawRRIntervalList.isEmpty()) {
                currentLoggedDate = focusSessionRawRRIntervalList.get(0).loggedAt;
            }

            for(FocusSessionRawRRInterval sessionRawRRInterval : focusSessionRawRRIntervalList){
                double[] rrIntervals = sessionRawRRInterval.rrIntervals;
                // RR timestamps of each chunk start at the chunk's start; chunks follow each other by their duration
                Date rrDate = currentLoggedDate;
                for(double rrInterval : rrIntervals){
                    rrIntervalList.add(rrInterval);
                    rrDateList.add(rrDate);
                    // The int cast drops fractional milliseconds, so beat timestamps can drift
                    // slightly behind the summed intervals over a long chunk.
                    rrDate = TimeUtils.addFieldToDate(rrDate, Calendar.MILLISECOND, (int)rrInterval);
                }
                // Only the first chunk's loggedAt is used; later chunks are placed by adding
                // durations. Example: a first chunk logged at 10:00:00 with duration 30 makes the
                // next chunk's beats start at 10:00:30, with RR values 800 and 850 stamped
                // 10:00:30.000 and 10:00:30.800.
                currentLoggedDate = TimeUtils.addFieldToDate(currentLoggedDate, Calendar.SECOND, sessionRawRRInterval.duration);
            }

            // Each heart-rate point becomes a FOCUS_MODE entity with a fresh random id and its
            // value truncated to int. The link row written next ties that sample to this session.
            List<VitalModel> hrList = RingUtils.calculateHRArrayFromRR(rrIntervalList, rrDateList);
            for(VitalModel vitalModel : hrList){
                HeartRateEntity heartRateEntity = new HeartRateEntity(UUID.randomUUID().toString(), guidedBreathingSessionEntity.deviceSerialID, ActivityTypes.INACTIVITY, (int)vitalModel.value, vitalModel.confidence, RingMeasurementType.FOCUS_MODE, RingDataSource.MUSE_RING, vitalModel.loggedAt, false);

                vitalsRoomRepository.upsertHeartRateEntityInSync(heartRateEntity);
                vitalsRoomRepository.upsertHeartRateGuidedBreathingLinkEntityInSync(new HeartRateGuidedBreathingLinkEntity(UUID.randomUUID().toString(), guidedBreathingSessionEntity.id, heartRateEntity.id));
            }
            // Each index is computed in its own try block, so a failure leaves only that field
            // unchanged, and the other index and the session upsert still go ahead.
            try {
                guidedBreathingSessionEntity.coherenceIndex = calculateCoherenceIndex(rrIntervalList);
            }catch(Exception e){
                Log.d(TAG, "analyseMindfulnessSession: " + e.getMessage());
            }
            try{
                guidedBreathingSessionEntity.relaxationIndex = calculateRelaxationIndex(context, rrIntervalList, guidedBreathingSessionEntity.deviceSerialID, guidedBreathingSessionEntity.startTime, guidedBreathingSessionEntity.id);
            }catch(Exception e){
                Log.d(TAG, "analyseMindfulnessSession: " + e.getMessage());
            }
            // The session is marked ready for sync before it is saved, and the stress calculation
            // runs only after the save.
            guidedBreathingSessionEntity.isSyncedToServer = SyncedToServerStatus.READY_FOR_SYNC;
            eventsRoomRepository.upsertGuidedBreathingSessionEntityInSync(guidedBreathingSessionEntity);
            StressScore.startStressCalculation(context, guidedBreathingSessionEntity.deviceSerialID);
        }
    }
    /**
     * Follows the same flow as analyseGuidedBreathing, but times each chunk from its own loggedAt
     * and links samples with HeartRateMindfulnessLinkEntity.
     */
    public static void analyseMindfulnessSession(Context context, MindfulnessSessionEntity mindfulnessSessionEntity) {
        if(mindfulnessSessionEntity != null && mindfulnessSessionEntity.endTime != null && mindfulnessSessionEntity.endTime.getTime() > 0){
            EventsRoomRepository eventsRoomRepository = EventsRoomRepository.getInstance(context);
            VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
            List<FocusSessionRawRRInterval> focusSessionRawRRIntervalList = vitalsRoomRepository.fetchFocusSessionRawRRIntervalListAsPojo(mindfulnessSessionEntity.id);
            if(focusSessionRawRRIntervalList.isEmpty()) {
                return;
            }

            ArrayList<Double> rrIntervalList = new ArrayList<>();
            ArrayList<Date> rrDateList = new ArrayList<>();
            for(FocusSessionRawRRInterval sessionRawRRInterval : focusSessionRawRRIntervalList){
                // Each chunk restarts timing at its own loggedAt, so gaps between chunks are kept
                // as recorded instead of being closed up.
                Date currentLoggedDate = sessionRawRRInterval.loggedAt;
                double[] rrIntervals = sessionRawRRInterval.rrIntervals;
                for(double rrInterval : rrIntervals){
                    rrIntervalList.add(rrInterval);
                    rrDateList.add(currentLoggedDate);
                    currentLoggedDate = TimeUtils.addFieldToDate(currentLoggedDate, Calendar.MILLISECOND, (int)rrInterval);
                }
            }
            List<VitalModel> hrList = RingUtils.calculateHRArrayFromRR(rrIntervalList, rrDateList);
            for(VitalModel vitalModel : hrList){
                HeartRateEntity heartRateEntity;
                heartRateEntity = new HeartRateEntity(UUID.randomUUID().toString(), mindfulnessSessionEntity.deviceSerialID, ActivityTypes.INACTIVITY, (int)vitalModel.value, vitalModel.confidence, RingMeasurementType.FOCUS_MODE, RingDataSource.MUSE_RING, vitalModel.loggedAt, false);
                vitalsRoomRepository.upsertHeartRateEntityInSync(heartRateEntity);
                vitalsRoomRepository.upsertHeartRateMindfulnessLinkEntityInSync(new HeartRateMindfulnessLinkEntity(UUID.randomUUID().toString(), mindfulnessSessionEntity.id, heartRateEntity.id));
            }
            try {
                mindfulnessSessionEntity.coherenceIndex = calculateCoherenceIndex(rrIntervalList);
            }catch(Exception e){
                Log.d(TAG, "analyseMindfulnessSession: " + e.getMessage());
            }
            try {
                mindfulnessSessionEntity.relaxationIndex = calculateRelaxationIndex(context, rrIntervalList, mindfulnessSessionEntity.deviceSerialID, mindfulnessSessionEntity.startTime, mindfulnessSessionEntity.id);
            }catch(Exception e){
                Log.d(TAG, "analyseMindfulnessSession: " + e.getMessage());
            }

            eventsRoomRepository.upsertMindfulnessSessionEntityInSync(mindfulnessSessionEntity);
            StressScore.startStressCalculation(context, mindfulnessSessionEntity.deviceSerialID);
        }
    }
    /**
     * Returns 0 when there are fewer than 8 intervals or less than 60 seconds of resampled data.
     * Otherwise it measures how much of the 0.04–0.15 Hz heart-rate power sits in a single bin and
     * maps that onto a roughly 1–10 scale, rounded to one decimal.
     */
    public static double calculateCoherenceIndex(ArrayList<Double> rrList) {
        if(rrList.size() < 8){
            return 0;
        }
        ArrayList<Double> hrArray = new ArrayList<>();
        ArrayList<Double> timeArray = new ArrayList<>();
        double timeForInterval = 0;
        // Non-positive intervals are skipped. Each kept interval adds to a running time in ms and
        // yields a rate of 60000/rr, e.g. 750 ms gives 80 bpm.
        for (int i = 0; i < rrList.size(); i++) {
            if(rrList.get(i) <= 0){
                continue;
            }
            timeForInterval += rrList.get(i);
            hrArray.add(60000.0 / rrList.get(i));
            timeArray.add(timeForInterval);
        }

        double[] x1 = new double[timeArray.size()];
        double[] y1 = new double[hrArray.size()];
        for (int i = 0; i < hrArray.size(); i++) {
            x1[i] = timeArray.get(i) - timeArray.get(0);
            y1[i] = hrArray.get(i);
        }

       int seconds, milliSeconds;

        // The span is truncated to whole seconds to build a 1 Hz grid, matching the 1.0 sampling
        // rate passed to calculatePSD. Example: a 61,500 ms span gives 61 points at 0..60000 ms,
        // which just clears the 60-point minimum.
        milliSeconds = (int)x1[x1.length -1];
        seconds = milliSeconds / 1000;
        double[] x2 = new double[seconds];
        for(int i = 0; i < x2.length; i++){
            x2[i] = i * 1000;
        }

        double[] newHRArray = MathUtils.interpolate(x2,x1,y1);
        if(newHRArray.length < 60){
            return 0;
        }

        // These fixed coefficient arrays are passed to MathUtils.filtFilt. Changing any value
        // changes every coherence index computed afterwards.
        double[] b = {0.06290094, 0.0, -0.25160378, 0.0, 0.37740567, 0.0, -0.25160378, 0.0, 0.06290094};
        double a[] = {1.0, -2.13505788, 2.28627131, -1.92481184, 1.56593243, -0.89291224, 0.32932539, -0.09091349, 0.02199202};
        double[] newHR = MathUtils.filtFilt(b,a,newHRArray);

        if (newHR.length == 0) {
            return 0;
        }

        // The Hann taper is applied in place before the power spectrum, which uses a segment
        // length of 256 at 1.0 Hz.
        double[] hannArray = MathUtils.hanning(newHR.length);

        for (int i = 0; i < newHR.length; i++) {
           newHR[i] = newHR[i] * hannArray[i];
        }
        MathUtils.PowerSpectrum powerSpectrum = MathUtils.calculatePSD(newHR, 256, 1.0);
        double max_power = -1;
        double total_power = 0;
        // Only bins from 0.04 to 0.15 Hz inclusive count. The ratio is the largest such bin over
        // their sum, so it lies in 0..1 and reaches 1 only when all band power is in one bin.
        for (int i = 0; i < powerSpectrum.psd.length; i++) {
            if ((powerSpectrum.frequencies[i] < 0.04) || (powerSpectrum.frequencies[i] > 0.15)) {
                continue;
            }
            max_power = Math.max(powerSpectrum.psd[i], max_power);
            total_power = total_power + powerSpectrum.psd[i];
        }
        double coherence_ratio = 0;
        if (total_power > 0 && max_power > 0) {
            coherence_ratio = max_power / total_power;
        }
        double bpm = 0.0;
        Log.d(TAG, "calculateCoherenceIndex: "+coherence_ratio);
        // Piecewise map: a ratio of 0.7–1.0 gives 8–10, 0.5–0.7 gives 5–8, and below 0.5 gives
        // 1–5. Examples: 0.8 gives 8 + 0.1·2/0.3 = 8.67, which rounds to 8.7; 0.6 gives 6.5; a
        // ratio of 0 gives 1, unlike the early returns, which give 0.
        if (coherence_ratio >= 0.7 && coherence_ratio <= 1.0) {
            bpm = 8 + (coherence_ratio - 0.7) * 2 / 0.3;
        } else if (coherence_ratio >= 0.5 && coherence_ratio < 0.7) {
            bpm = 5 + (coherence_ratio - 0.5) * 3 / 0.2;
        } else {
            bpm = 1 + (coherence_ratio) * 4 / 0.5;
        }
        Log.d(TAG, "calculateCoherenceIndex: "+Math.round(bpm*10.0)/10.0);
        return Math.round(bpm*10.0)/10.0;
    }
    /**
     * Computes a short-HRV value from the whole RR list and stores it as a FOCUS_MODE record at
     * the session start, linked to referenceEventID. The record is written before any threshold
     * check, so it is kept even when the index falls back to 1.
     */
    static double calculateRelaxationIndex(Context context, ArrayList<Double> rrIntervalList, String deviceSerialID, Date startTime, String referenceEventID){
        if(rrIntervalList.isEmpty()){
            return 0.0;
        }
        double rmssd = ShortHRVAnalysis.findMetrics(rrIntervalList);
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        ShortHRVEntity shortHRVEntity = new ShortHRVEntity(UUID.randomUUID().toString(), deviceSerialID, rmssd, RingMeasurementType.FOCUS_MODE, startTime);
        vitalsRoomRepository.upsertShortHRVEntityInSync(shortHRVEntity);
        vitalsRoomRepository.upsertShortHRVGuidedBreathingLinkEntityInSync(new ShortHRVGuidedBreathingLinkEntity(UUID.randomUUID().toString(), referenceEventID, shortHRVEntity.id));

        // A value of 30 or less always scores 1, whatever the baseline. A missing baseline or a
        // non-positive baseline average also gives 1, which also avoids dividing by zero below.
        if(rmssd <= 30.0){
            return 1.0;
        }
        BaselineData baselineData = vitalsRoomRepository.fetchShortHRVBaselineAsPojo(deviceSerialID, startTime, -1);
        if(baselineData == null || baselineData.average <= 0){
            return 1.0;
        }

        // The index is the percentage above baseline, scaled linearly from 0–40 % onto 1–10.
        // Example: rmssd 50 against a baseline of 40 gives 25 %, then 25/40·9 + 1 = 6.625, which
        // rounds to 6.6; 56 against 40 gives 40 % and returns 10.
        double percentMismatch = (rmssd - baselineData.average) * 100.0 / baselineData.average;

        if(percentMismatch <= 0){
            return 1.0;
        }else if(percentMismatch >= 40){
            return 10.0;
        }else{
            return Math.round(((percentMismatch/40) * 9 + 1) * 10.0) / 10.0;
        }
    }
}
