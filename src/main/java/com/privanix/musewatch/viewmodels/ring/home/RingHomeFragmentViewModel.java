/*
 * Supplies the ring home screen with the live state of each card: sleep, readiness, vitals,
 * strain, stress, and the day's event log. Two query holders drive most reads. dateRangeQuery
 * holds the start and end of the selected day, and dateQuery holds the day itself.
 * setDateRangeQuery sets both, and each fetch method switchMaps on one of them, so picking a day
 * re-runs the repository queries. Card states live in MutableLiveData fields; most mapping
 * callbacks take the stored object, change some fields in place and return it, so values set
 * elsewhere (calibration status, sleep schedule flag, last sleep event) carry over. deviceSerialID
 * must be set before the fetch methods are called or observed, and a single-thread executor runs
 * the background work in submission order.
 */
package com.privanix.musewatch.viewmodels.ring.home;

import android.app.Application;
import android.util.ArraySet;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.health.EventType;
import com.privanix.musewatch.models.DateRangeTuple;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.ring.DataCalibrationModel;
import com.privanix.musewatch.models.ring.RingSleepScheduleModel;
import com.privanix.musewatch.models.ring.home.EventLogsState;
import com.privanix.musewatch.models.ring.home.ReadinessCardDescriptionState;
import com.privanix.musewatch.models.ring.home.ReadinessCardState;
import com.privanix.musewatch.models.ring.home.RingHomeYourDayModel;
import com.privanix.musewatch.models.ring.home.SingleVitalState;
import com.privanix.musewatch.models.ring.home.SleepCardDescriptionState;
import com.privanix.musewatch.models.ring.home.SleepCardDurationsState;
import com.privanix.musewatch.models.ring.home.SleepCardState;
import com.privanix.musewatch.models.ring.home.StrainCardHRSyncState;
import com.privanix.musewatch.models.ring.home.StrainCardState;
import com.privanix.musewatch.models.ring.home.StressCardState;
import com.privanix.musewatch.models.ring.home.StressProgressCardState;
import com.privanix.musewatch.models.ring.home.VitalCardState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.room.entity.ring.mediatordata.RingAllEventEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.room.ring.stress.StressRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Each getter builds a fresh LiveData chain on every call, so a screen should call each one once
 * and keep observing the result rather than calling it again.
 */
public class RingHomeFragmentViewModel extends AndroidViewModel {
    /**
     * Read by the query lambdas each time they run, and by getCalibrationData and
     * fetchLastSyncedTime at call time, so it has to be assigned before those calls and before the
     * first observation.
     */
    public String deviceSerialID;
    /**
     * Set through setRingSettings; getVitalCardData reads its measurementMode to choose between
     * the live vitals and the sleep-summary vitals.
     */
    public RingSettingEntity ringSettingEntity;

    public String deviceAddress;
    public MuseRingCase primaryCase;
    public List<MuseRingCase> linkedCases;
    /**
     * Rewritten on every event-log emission: cleared first, then left holding the last sleep event
     * in the list's order. fetchSleepScoreData copies whatever it holds at the moment it maps.
     */
    public RingSleepEventEntity lastSleepEvent;

    public Date lastSyncedAt;
    /**
     * 5 * 60 = 300; nothing in this class reads it.
     */
    public int syncTimeThreshold = 5 * 60;
    /**
     * prevStress and prevStressSyncedAt are filled on the executor thread by initialize, and only
     * when a UI logic row exists for the device.
     */
    public double prevStress;
    public Date prevStressSyncedAt;
    /**
     * Recomputed by setDateRangeQuery; it stays true until a day is picked, matching the default
     * range of today.
     */
    public boolean isToday=true;

    /**
     * Every card state starts with a non-null default object, so the null checks in the methods
     * below are only fallbacks for a value someone later set to null.
     */
    public MutableLiveData<SleepCardState> sleepCardState = new MutableLiveData<>(new SleepCardState());
    public MutableLiveData<SleepCardDurationsState> sleepSummaryForCard = new MutableLiveData<>(new SleepCardDurationsState());
    public MutableLiveData<BaselineData> hrvBaseline = new MutableLiveData<>(RingUtils.getDefaultBaselineDataHRV());
    public MutableLiveData<BaselineData> hrBaseline = new MutableLiveData<>(RingUtils.getDefaultBaselineDataRHR());
    public MutableLiveData<SleepCardDescriptionState> sleepCardDescriptionState = new MutableLiveData<>(new SleepCardDescriptionState());
    public MutableLiveData<ReadinessCardState> readinessCardState = new MutableLiveData<>(new ReadinessCardState());
    public MutableLiveData<ReadinessCardDescriptionState> readinessCardDescriptionState = new MutableLiveData<>(new ReadinessCardDescriptionState());
    public MutableLiveData<VitalCardState> vitalCardState = new MutableLiveData<>(new VitalCardState());
    public MutableLiveData<StrainCardState> strainCardState = new MutableLiveData<>(new StrainCardState());
    /**
     * The strain sync state starts as the one-argument form with true; getLastSyncTime builds its
     * own states and does not write this field.
     */
    public MutableLiveData<StrainCardHRSyncState> StrainCardHRSyncState= new MutableLiveData<>(new StrainCardHRSyncState(true));
    public MutableLiveData<StressCardState> stressCardState = new MutableLiveData<>(new StressCardState());
    public MutableLiveData<StressProgressCardState> stressProgressCardState = new MutableLiveData<>(new StressProgressCardState(0));
    /**
     * Starts with a zero activity count and an empty list, the same shape getEventLogs returns for
     * a day without events.
     */
    public MutableLiveData<EventLogsState> eventLogsState = new MutableLiveData<>(new EventLogsState(0, new ArrayList<>()));

    /**
     * One thread, so tasks run strictly in the order they were queued. The vital-card methods rely
     * on this so that a post for an older range cannot arrive after one for a newer range.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Starts at today's start and end, so the range-based sources query today even before
     * setDateRangeQuery is called.
     */
    public MutableLiveData<DateRangeTuple> dateRangeQuery = new MutableLiveData<>(
            new DateRangeTuple(TimeUtils.getCurrentStartOfDate(),TimeUtils.getCurrentEndOfDate())
    );
    /**
     * Created with no value, so the switchMaps over it (sleep vitals, strain, readiness, sleep
     * score, sleep durations) produce nothing until setDateRangeQuery sets a date.
     */
    public MutableLiveData<Date> dateQuery = new MutableLiveData<>();

    RoomRepository roomRepository;
    StrainRoomRepository strainRoomRepository;
    StressRoomRepository stressRoomRepository;
    VitalsRoomRepository vitalsRoomRepository;
    DeviceRoomRepository deviceRoomRepository;
    SleepRoomRepository sleepRoomRepository;
    ScoresRoomRepository scoresRoomRepository;
    EventsRoomRepository eventsRoomRepository;

    /**
     * Each repository comes from its singleton accessor; all but the shared RoomRepository receive
     * the application context rather than an activity context.
     */
    public RingHomeFragmentViewModel(Application application) {
        super(application);
        roomRepository = RoomRepository.getInstance();
        strainRoomRepository = StrainRoomRepository.getInstance(application.getApplicationContext());
        stressRoomRepository = StressRoomRepository.getInstance(application.getApplicationContext());
        vitalsRoomRepository = VitalsRoomRepository.getInstance(application.getApplicationContext());
        deviceRoomRepository = DeviceRoomRepository.getInstance(application.getApplicationContext());
        sleepRoomRepository = SleepRoomRepository.getInstance(application.getApplicationContext());
        scoresRoomRepository = ScoresRoomRepository.getInstance(application.getApplicationContext());
        eventsRoomRepository = EventsRoomRepository.getInstance(application.getApplicationContext());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets already queued tasks finish but rejects new ones, so a source that fires
        // after clearing would fail in its execute call.
        executor.shutdown();
    }

    /**
     * Changes the stored SleepCardState in place and sets it again, so all other sleep card fields
     * survive. It uses setValue and therefore must run on the main thread.
     */
    void toggleSleepSchedule(boolean isSleepScheduleAdded){
        SleepCardState sleepCardState = this.sleepCardState.getValue();

        if(sleepCardState == null)
            sleepCardState = new SleepCardState();

        sleepCardState.isSleepScheduleAdded = isSleepScheduleAdded;

        this.sleepCardState.setValue(sleepCardState);
    }

    /**
     * Falls back to a freshly constructed SleepCardState's flag when no value is stored.
     */
    boolean isSleepScheduleAdded(){
        SleepCardState sleepCardState = this.sleepCardState.getValue();
        if(sleepCardState == null)
            sleepCardState = new SleepCardState();

        return sleepCardState.isSleepScheduleAdded;
    }

    /**
     * The lookup runs on the executor because it returns a plain object rather than LiveData. If
     * no row exists for deviceSerialID, the previous stress fields stay as they were.
     */
    public void initialize() {
        executor.execute(() -> {
            UILogicEntity uiLogicEntity = deviceRoomRepository.fetchUILogicEntityAsPojo(deviceSerialID);
            if(uiLogicEntity != null){
                prevStress = uiLogicEntity.prevStressValue;
                prevStressSyncedAt = uiLogicEntity.prevStressDate;
            }
        });
    }

    /**
     * Copies one calibration status from the model into each of the five card states and sets each
     * one again, keeping their other fields. This uses setValue, so it runs on the main thread. A
     * call made after fetchReadinessData or fetchSleepScoreData has upgraded a status overwrites
     * that upgrade.
     */
    public void setCalibrationStatus(DataCalibrationModel dataCalibrationModel) {
        SleepCardState sleepCardState = this.sleepCardState.getValue();
        if (sleepCardState == null)
            sleepCardState = new SleepCardState();
        sleepCardState.calibrationStatus = (dataCalibrationModel.sleepScore);
        this.sleepCardState.setValue(sleepCardState);

        ReadinessCardState readinessCardState = this.readinessCardState.getValue();
        if (readinessCardState == null)
            readinessCardState = new ReadinessCardState();
        readinessCardState.calibrationStatus = (dataCalibrationModel.readinessScore);
        this.readinessCardState.setValue(readinessCardState);

        VitalCardState vitalCardState = this.vitalCardState.getValue();
        if (vitalCardState == null)
            vitalCardState = new VitalCardState();
        vitalCardState.calibrationStatus = (dataCalibrationModel.vitalScore);
        this.vitalCardState.setValue(vitalCardState);

        StressCardState stressCardState = this.stressCardState.getValue();
        if (stressCardState == null)
            stressCardState = new StressCardState();
        stressCardState.calibrationStatus = (dataCalibrationModel.stressScore);
        this.stressCardState.setValue(stressCardState);

        StrainCardState strainCardState = this.strainCardState.getValue();
        if (strainCardState == null)
            strainCardState = new StrainCardState();
        strainCardState.calibrationStatus = (dataCalibrationModel.stressScore);
        this.strainCardState.setValue(strainCardState);
    }


    /**
     * Builds a new description state rather than changing the stored one, so any other field of
     * the previous state returns to its default.
     */
    public void setSleepCardSelectedIndex(int i) {
        SleepCardDescriptionState sleepCardDescriptionState = new SleepCardDescriptionState();
        sleepCardDescriptionState.selectedIndex = i;
        this.sleepCardDescriptionState.setValue(sleepCardDescriptionState);
    }

    /**
     * Same replace-not-merge behaviour as the sleep card index setter.
     */
    public void setReadinessCardSelectedIndex(int i) {
        ReadinessCardDescriptionState readinessCardDescriptionState = new ReadinessCardDescriptionState();
        readinessCardDescriptionState.selectedIndex = i;
        this.readinessCardDescriptionState.setValue(readinessCardDescriptionState);
    }



    /**
     * A null entity, null schedules or an empty list return before any toggle, so the previous
     * flag is kept. Otherwise the first day value equal to 1 in any schedule sets the flag to
     * true, and finding none sets it to false. For example, schedules [[0,0,0],[0,1,0]] give true
     * after checking the second schedule, while [[0,0,0]] give false.
     */
    public void setRingSettings(RingSettingEntity ringSettingEntity) {
        this.ringSettingEntity = ringSettingEntity;
        if (this.ringSettingEntity == null || this.ringSettingEntity.sleepSchedules == null || this.ringSettingEntity.sleepSchedules.isEmpty())
            return;

        // A schedule counts as added once any of its days is enabled
        for (RingSleepScheduleModel model:this.ringSettingEntity.sleepSchedules){
            for (int i:model.daysEnabled){
                if(i==1){
                    // Skips the toggle when the flag is already true, so observers do not get a
                    // repeat emission with the same value.
                    if(!isSleepScheduleAdded())
                        toggleSleepSchedule(true);
                    return;
                }
            }
        }

        toggleSleepSchedule(false);
    }

    /**
     * Turns any instant of the chosen day into that day's bounds through TimeUtils. Both setValue
     * calls require the main thread.
     */
    public void setDateRangeQuery(Date date) {
        Date start = TimeUtils.getStartOfDate(date);
        Date end = TimeUtils.getEndOfDate(date);
        Date now = new Date();
        // Both comparisons are strict: now must lie after start and before end. Picking any time
        // today gives true, and any earlier day gives false because now is after its end.
        isToday = now.after(start) && now.before(end);
        // The range is set before the date, so range-driven sources (latest vitals, stress,
        // events) are re-queried before the day-driven score and summary sources.
        dateRangeQuery.setValue(new DateRangeTuple(start, end));
        dateQuery.setValue(date);
    }

    /**
     * Uses the serial passed in, not the field, and re-queries whenever the selected range
     * changes.
     */
    public LiveData<StrainCardHRSyncState> getLastSyncTime(String deviceSerialID){
        // distinctUntilChanged compares successive states with equals, so an emission equal to the
        // previous one does not reach observers.
        return Transformations.distinctUntilChanged(
                Transformations.switchMap(dateRangeQuery, dateRangeTuple -> {
                    return Transformations.map(
                            vitalsRoomRepository.fetchLastSyncedTime(deviceSerialID, dateRangeTuple.startDate, dateRangeTuple.endDate),
                            lastsync -> {
                                // A missing row, or a row with all three timestamps null, yields
                                // the one-argument false state and skips the date combination.
                                if (lastsync == null || (
                                        lastsync.activitySyncedAt == null &&
                                                lastsync.periodicHeartRateSyncedAt == null &&
                                                lastsync.exerciseLoggedAt == null
                                )) {
                                    return new StrainCardHRSyncState(false);
                                }
                                // Combines the three timestamps pairwise: activity with periodic
                                // heart rate first, then that result with the exercise log time.
                                Date maxDate = TimeUtils.getMaximumDateWithNullCheck(
                                        TimeUtils.getMaximumDateWithNullCheck(lastsync.activitySyncedAt, lastsync.periodicHeartRateSyncedAt),
                                        lastsync.exerciseLoggedAt
                                );
                                return new StrainCardHRSyncState(maxDate, true);
                            }
                    );
                })
        );
    }

    /**
     * The switchMap lambda reads deviceSerialID each time the range changes, and
     * distinctUntilChanged drops a repeated entity that equals the last one. The resulting state
     * is posted from the executor thread.
     */
    public LiveData<SingleVitalState> getLatestHeartRateForVitalCard() {
        MediatorLiveData<SingleVitalState> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(Transformations.distinctUntilChanged(Transformations.switchMap(dateRangeQuery, dateRangeTuple -> {
            return vitalsRoomRepository.fetchLatestHeartRateEntity(deviceSerialID, dateRangeTuple.startDate, dateRangeTuple.endDate);
        })), heartRateEntity -> {
            if (heartRateEntity == null) {
                // An empty state is posted when the selected range has no reading. It goes
                // through the executor so it lands after any task queued for an earlier range.
                executor.execute(() -> mediatorLiveData.postValue(new SingleVitalState()));
            } else {
                executor.execute(() -> {
                    // The baseline lookup runs on the executor before the post. The posted state
                    // carries the reading and its loggedAt with the two fixed zeros and two true
                    // flags shown.
                    vitalsRoomRepository.fetchHeartRateBaselineAsPojo(deviceSerialID, heartRateEntity.loggedAt, -1);
                    // postValue hands the state to the main thread; if several posts happen before
                    // it runs, observers see only the last one.
                    mediatorLiveData.postValue(new SingleVitalState(heartRateEntity.heartRate, heartRateEntity.loggedAt, 0, 0, true, true));
                });
            }
        });
        return mediatorLiveData;
    }

    /**
     * Mirrors the heart-rate source: a null entity posts an empty state, and otherwise the SpO2
     * baseline lookup runs and then spo2 with its loggedAt is posted.
     */
    public LiveData<SingleVitalState> getLatestSpo2ForVitalCard() {
        MediatorLiveData<SingleVitalState> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(Transformations.distinctUntilChanged(Transformations.switchMap(dateRangeQuery, dateRangeTuple -> {
            return vitalsRoomRepository.fetchLatestSPO2Entity(deviceSerialID, dateRangeTuple.startDate, dateRangeTuple.endDate);
        })), spO2Entity -> {
            if (spO2Entity == null) {
                executor.execute(() -> mediatorLiveData.postValue(new SingleVitalState()));
            } else {
                executor.execute(() -> {
                    vitalsRoomRepository.fetchSpo2BaselineAsPojo(deviceSerialID, spO2Entity.loggedAt, -1);
                    mediatorLiveData.postValue(new SingleVitalState(spO2Entity.spo2, spO2Entity.loggedAt, 0, 0, true, true));
                });
            }
        });
        return mediatorLiveData;
    }

    /**
     * Mirrors the heart-rate source with HRV (sdnn). Its baseline lookup takes only the serial and
     * the reading time, and the null case returns early instead of using else.
     */
    public LiveData<SingleVitalState> getLatestHRVForVitalCard() {
        MediatorLiveData<SingleVitalState> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(Transformations.distinctUntilChanged(Transformations.switchMap(dateRangeQuery, dateRangeTuple -> {
            return vitalsRoomRepository.fetchLatestHRVEntity(deviceSerialID, dateRangeTuple.startDate, dateRangeTuple.endDate);
        })), hrvEntity -> {
            if (hrvEntity == null) {
                executor.execute(() -> mediatorLiveData.postValue(new SingleVitalState()));
                return;
            }
            executor.execute(() -> {
                vitalsRoomRepository.fetchHRVBaselineAsPojo(deviceSerialID, hrvEntity.loggedAt);
                mediatorLiveData.postValue(new SingleVitalState(hrvEntity.sdnn, hrvEntity.loggedAt, 0, 0, true, true));
            });
        });
        return mediatorLiveData;
    }

    /**
     * The mediator starts with the object held in vitalCardState, so the three callbacks change
     * that same object. Each callback replaces only its own field (heart rate, SpO2 or HRV) and
     * sets the object again, so the latest of each metric accumulates in one state. Respiratory
     * and temperature are never written by this path.
     */
    public LiveData<VitalCardState> getLatestVitals() {
        MediatorLiveData<VitalCardState> mediatorLiveData = new MediatorLiveData<>(vitalCardState.getValue());
        mediatorLiveData.addSource(getLatestHeartRateForVitalCard(), heartRateSingleVitalState -> {
            VitalCardState vitalCardState = mediatorLiveData.getValue();
            if (vitalCardState == null)
                vitalCardState = new VitalCardState();
            vitalCardState.heartRate = heartRateSingleVitalState;
            // setValue is correct here because MediatorLiveData calls its source callbacks on the
            // main thread.
            mediatorLiveData.setValue(vitalCardState);
        });
        mediatorLiveData.addSource(getLatestSpo2ForVitalCard(), spo2SingleState -> {
            VitalCardState vitalCardState = mediatorLiveData.getValue();
            if (vitalCardState == null)
                vitalCardState = new VitalCardState();
            vitalCardState.spo2 = spo2SingleState;
            mediatorLiveData.setValue(vitalCardState);
        });
        mediatorLiveData.addSource(getLatestHRVForVitalCard(), hrvSingleState -> {
            VitalCardState vitalCardState = mediatorLiveData.getValue();
            if (vitalCardState == null)
                vitalCardState = new VitalCardState();
            vitalCardState.hrv = hrvSingleState;
            mediatorLiveData.setValue(vitalCardState);
        });
        return mediatorLiveData;
    }

    /**
     * Re-queries the sleep summary whenever dateQuery changes, using the UTC score date for the
     * chosen day. Like getLatestVitals, it starts from and changes the object held in
     * vitalCardState.
     */
    public LiveData<VitalCardState> getLatestSleepVitals() {
        MediatorLiveData<VitalCardState> mediatorLiveData = new MediatorLiveData<>(vitalCardState.getValue());
        mediatorLiveData.addSource(
                Transformations.distinctUntilChanged(Transformations.switchMap(dateQuery, date -> {
                    Date utcDate = TimeUtils.getUTCDateForScore(date);
                    return sleepRoomRepository.fetchRingSleepSummaryEntity(deviceSerialID, utcDate);
                }
        )), ringSleepSummaryEntity -> {
            VitalCardState vitalCardState = mediatorLiveData.getValue();
            if (vitalCardState == null)
                vitalCardState = new VitalCardState();

            // All five metrics get new empty states on every emission, so a metric absent from
            // this summary cannot keep the previous day's values.
            vitalCardState.heartRate = new SingleVitalState();
            vitalCardState.hrv = new SingleVitalState();
            vitalCardState.spo2 = new SingleVitalState();
            vitalCardState.respiratory = new SingleVitalState();
            vitalCardState.temperature = new SingleVitalState();

            // Uses the current dateQuery value, which is not null here because the switchMap only
            // fires after a date is set. Each lastSyncedTime is this midnight plus wakeTime
            // seconds; for example, wakeTime 25200 gives 07:00 on the chosen day.
            Date startOfSleep = TimeUtils.getStartOfDate(dateQuery.getValue());
            // Averages are duration-weighted when durations exist, otherwise per sample
            if (ringSleepSummaryEntity == null || ringSleepSummaryEntity.shortHRV == null || ringSleepSummaryEntity.shortHRV.countOffRange + ringSleepSummaryEntity.shortHRV.countInRange <=0) {
                vitalCardState.hrv.isDataAvailable = false;
            } else {
                vitalCardState.hrv.isDataAvailable = true;
                // With durations: in 3000 + off 600 = 3600 and a weighted total of 180000 give
                // 180000 / 3600 = 50. With both durations 0, counts 8 + 2 = 10 and a plain total
                // of 450 give 45. The divisor > 0 guard yields 0 instead of dividing by zero.
                double divisor = ringSleepSummaryEntity.shortHRV.durationInRange + ringSleepSummaryEntity.shortHRV.durationOffRange > 0 ? ringSleepSummaryEntity.shortHRV.durationInRange + ringSleepSummaryEntity.shortHRV.durationOffRange : ringSleepSummaryEntity.shortHRV.countInRange + ringSleepSummaryEntity.shortHRV.countOffRange;
                double total = ringSleepSummaryEntity.shortHRV.durationInRange + ringSleepSummaryEntity.shortHRV.durationOffRange > 0 ? ringSleepSummaryEntity.shortHRV.durationWeightedTotal : ringSleepSummaryEntity.shortHRV.total;
                vitalCardState.hrv.value = divisor > 0 ? total / divisor : 0;
                vitalCardState.hrv.lastSyncedTime = TimeUtils.addFieldToDate(startOfSleep, Calendar.SECOND, ringSleepSummaryEntity.wakeTime);
                vitalCardState.hrv.inRangeCount = ringSleepSummaryEntity.shortHRV.countInRange;
                vitalCardState.hrv.outOfRangeCount = ringSleepSummaryEntity.shortHRV.countOffRange;
                vitalCardState.hrv.isOkay = ringSleepSummaryEntity.shortHRV.avgInRange;
            }

            // Availability comes from the heart-rate sample counts, but the value shown is the
            // summary's resting heart rate and its in-range flag, not an average of the samples.
            if (ringSleepSummaryEntity == null || ringSleepSummaryEntity.heartRate == null || ringSleepSummaryEntity.heartRate.countOffRange + ringSleepSummaryEntity.heartRate.countInRange <=0) {
                vitalCardState.heartRate.isDataAvailable = false;
            } else {
                vitalCardState.heartRate.isDataAvailable = true;
                vitalCardState.heartRate.value = ringSleepSummaryEntity.rhr;
                vitalCardState.heartRate.lastSyncedTime = TimeUtils.addFieldToDate(startOfSleep, Calendar.SECOND, ringSleepSummaryEntity.wakeTime);
                vitalCardState.heartRate.inRangeCount = ringSleepSummaryEntity.heartRate.countInRange;
                vitalCardState.heartRate.outOfRangeCount = ringSleepSummaryEntity.heartRate.countOffRange;
                vitalCardState.heartRate.isOkay = ringSleepSummaryEntity.rhrInRange;
            }

            // Same duration-or-count average as HRV, applied to the SpO2 block.
            if (ringSleepSummaryEntity == null || ringSleepSummaryEntity.spo2 == null || ringSleepSummaryEntity.spo2.countOffRange + ringSleepSummaryEntity.spo2.countInRange <=0) {
                vitalCardState.spo2.isDataAvailable = false;
            } else {
                vitalCardState.spo2.isDataAvailable = true;
                double d = ringSleepSummaryEntity.spo2.durationInRange + ringSleepSummaryEntity.spo2.durationOffRange > 0 ? ringSleepSummaryEntity.spo2.durationInRange + ringSleepSummaryEntity.spo2.durationOffRange : ringSleepSummaryEntity.spo2.countInRange + ringSleepSummaryEntity.spo2.countOffRange;
                double total = ringSleepSummaryEntity.spo2.durationInRange + ringSleepSummaryEntity.spo2.durationOffRange > 0 ? ringSleepSummaryEntity.spo2.durationWeightedTotal : ringSleepSummaryEntity.spo2.total;
                vitalCardState.spo2.value = d > 0 ? total / d : 0;
                vitalCardState.spo2.lastSyncedTime = TimeUtils.addFieldToDate(startOfSleep, Calendar.SECOND, ringSleepSummaryEntity.wakeTime);
                vitalCardState.spo2.inRangeCount = ringSleepSummaryEntity.spo2.countInRange;
                vitalCardState.spo2.outOfRangeCount = ringSleepSummaryEntity.spo2.countOffRange;
                vitalCardState.spo2.isOkay = ringSleepSummaryEntity.spo2.avgInRange;
            }

            // Same averaging, applied to the respiratory-rate block.
            if (ringSleepSummaryEntity == null || ringSleepSummaryEntity.respiratoryRate == null || ringSleepSummaryEntity.respiratoryRate.countOffRange + ringSleepSummaryEntity.respiratoryRate.countInRange <=0) {
                vitalCardState.respiratory.isDataAvailable = false;
            } else {
                vitalCardState.respiratory.isDataAvailable = true;
                double d = ringSleepSummaryEntity.respiratoryRate.durationInRange + ringSleepSummaryEntity.respiratoryRate.durationOffRange > 0 ? ringSleepSummaryEntity.respiratoryRate.durationInRange + ringSleepSummaryEntity.respiratoryRate.durationOffRange : ringSleepSummaryEntity.respiratoryRate.countInRange + ringSleepSummaryEntity.respiratoryRate.countOffRange;
                double total = ringSleepSummaryEntity.respiratoryRate.durationInRange + ringSleepSummaryEntity.respiratoryRate.durationOffRange > 0 ? ringSleepSummaryEntity.respiratoryRate.durationWeightedTotal : ringSleepSummaryEntity.respiratoryRate.total;
                vitalCardState.respiratory.value = d > 0 ? total / d : 0;
                vitalCardState.respiratory.lastSyncedTime = TimeUtils.addFieldToDate(startOfSleep, Calendar.SECOND, ringSleepSummaryEntity.wakeTime);
                vitalCardState.respiratory.inRangeCount = ringSleepSummaryEntity.respiratoryRate.countInRange;
                vitalCardState.respiratory.outOfRangeCount = ringSleepSummaryEntity.respiratoryRate.countOffRange;
                vitalCardState.respiratory.isOkay = ringSleepSummaryEntity.respiratoryRate.avgInRange;
            }

            // Same averaging, applied to the skin temperature block.
            if (ringSleepSummaryEntity == null || ringSleepSummaryEntity.skinTemperature == null || ringSleepSummaryEntity.skinTemperature.countOffRange + ringSleepSummaryEntity.skinTemperature.countInRange <=0) {
                vitalCardState.temperature.isDataAvailable = false;
            } else {
                vitalCardState.temperature.isDataAvailable = true;
                double d = ringSleepSummaryEntity.skinTemperature.durationInRange + ringSleepSummaryEntity.skinTemperature.durationOffRange > 0 ? ringSleepSummaryEntity.skinTemperature.durationInRange + ringSleepSummaryEntity.skinTemperature.durationOffRange : ringSleepSummaryEntity.skinTemperature.countInRange + ringSleepSummaryEntity.skinTemperature.countOffRange;
                double total = ringSleepSummaryEntity.skinTemperature.durationInRange + ringSleepSummaryEntity.skinTemperature.durationOffRange > 0 ? ringSleepSummaryEntity.skinTemperature.durationWeightedTotal : ringSleepSummaryEntity.skinTemperature.total;
                vitalCardState.temperature.value = d > 0 ? total / d : 0;
                vitalCardState.temperature.lastSyncedTime = TimeUtils.addFieldToDate(startOfSleep, Calendar.SECOND, ringSleepSummaryEntity.wakeTime);
                vitalCardState.temperature.inRangeCount = ringSleepSummaryEntity.skinTemperature.countInRange;
                vitalCardState.temperature.outOfRangeCount = ringSleepSummaryEntity.skinTemperature.countOffRange;
                vitalCardState.temperature.isOkay = ringSleepSummaryEntity.skinTemperature.avgInRange;
            }

            // The same object comes back after being changed in place, so the value held in
            // vitalCardState changes along with it.
            mediatorLiveData.setValue(vitalCardState);
        });
        return mediatorLiveData;
    }

    /**
     * The mode is checked once, when this method is called. A null settings entity or CONTINUOUS
     * mode uses the live latest-reading vitals; any other mode uses the sleep summary. Later
     * changes to the settings do not switch a LiveData already returned.
     */
    public LiveData<VitalCardState> getVitalCardData() {
        if (ringSettingEntity != null && ringSettingEntity.measurementMode != RingMeasurementType.CONTINUOUS)
            return getLatestSleepVitals();
        return getLatestVitals();
    }

    public LiveData<EventLogsState> getEventLogs() {

        // The four types requested here match the four lists read from the combined entity below.
        ArraySet<EventType> eventTypes = new ArraySet<>();
        eventTypes.add(EventType.ACTIVITY);
        eventTypes.add(EventType.GUIDED_BREATHING);
        eventTypes.add(EventType.MINDFULNESS);
        eventTypes.add(EventType.SLEEP);

        // dateRangeQuery itself is passed to the repository, which builds the combined source that
        // reacts to range changes.
        LiveData<RingAllEventEntity> roomAllEventEntityLiveData = eventsRoomRepository.fetchRingEventEntityWithMediator(deviceSerialID, eventTypes, dateRangeQuery, false);
        return Transformations.map(roomAllEventEntityLiveData, input -> {

            List<RingHomeYourDayModel> logs = new ArrayList<>();

            // Cleared on every emission, so a range without sleep events leaves it null instead of
            // keeping the previous range's event.
            lastSleepEvent=null;

            // Only activities that pass isValidExerciseEvent are listed and counted. The four
            // lists are iterated directly, so each must be non-null.
            List<RingActivityEntity> activityEntities = input.ringActivityEntities.stream().filter(RingActivityEntity::isValidExerciseEvent).collect(Collectors.toList());
            List<MindfulnessSessionEntity> mindfulnessSessionEntities = input.mindfulnessSessionEntities;
            List<GuidedBreathingSessionEntity> guidedBreathingSessionEntities = input.guidedBreathingSessionEntities;
            List<RingSleepEventEntity> ringSleepEventEntities = input.ringSleepEventEntities;

            for (RingActivityEntity ringActivityEntity : activityEntities)
                logs.add(new RingHomeYourDayModel(ringActivityEntity));

            for (MindfulnessSessionEntity mindfulnessSessionEntity : mindfulnessSessionEntities)
                logs.add(new RingHomeYourDayModel(mindfulnessSessionEntity));

            for (GuidedBreathingSessionEntity guidedBreathingSessionEntity : guidedBreathingSessionEntities)
                logs.add(new RingHomeYourDayModel(guidedBreathingSessionEntity));

            // Each sleep event both overwrites lastSleepEvent and posts itself to the sleep card,
            // so with several events the last one in the list is what remains.
            for (RingSleepEventEntity ringSleepEventEntity : ringSleepEventEntities){
                logs.add(new RingHomeYourDayModel(ringSleepEventEntity));
                lastSleepEvent = ringSleepEventEntity;
                setSleepCardEvent(ringSleepEventEntity);
            }

            // Compares o2 to o1, so the newest entry comes first; for example, a 21:00 sleep event
            // sorts before an 08:00 activity.
            logs.sort((o1, o2) -> o2.logTime.compareTo(o1.logTime));

            // The count is the number of valid activities only; sessions and sleep events appear
            // in the list but are not counted.
            return new EventLogsState(activityEntities.size(), logs);
        });
    }

    /**
     * Always replaces the state with a new object; setValue requires the main thread.
     */
    public void setStressProgressCardState(int progress) {
        stressProgressCardState.setValue(new StressProgressCardState(progress));
    }

    /**
     * Queried with the serial held when this is called; equal consecutive models are dropped.
     */
    public LiveData<DataCalibrationModel> getCalibrationData() {
        return Transformations.distinctUntilChanged(deviceRoomRepository.fetchDataCalibrationModel(deviceSerialID));
    }

    public LiveData<Date> fetchLastSyncedTime(){
        return Transformations.distinctUntilChanged(deviceRoomRepository.fetchLastSyncedTime(deviceSerialID));
    }

    /**
     * The inner distinctUntilChanged drops repeated equal stress entities within one range. Each
     * emission changes and returns the object held in stressCardState. With no entity, hasData is
     * false, stress is 0 and lastSyncedTime is null.
     */
    public LiveData<StressCardState> fetchLatestStressEntity() {
        return Transformations.switchMap(dateRangeQuery, input -> {
            return Transformations.map(
                    Transformations.distinctUntilChanged(stressRoomRepository.fetchLatestStressEntityInRange(deviceSerialID, input.startDate, input.endDate)),
                    stressEntity -> {
                        StressCardState stressCardState = this.stressCardState.getValue();
                        if (stressCardState == null) stressCardState = new StressCardState();
                        stressCardState.hasData = stressEntity != null;
                        stressCardState.stress = stressEntity != null ? stressEntity.stress : 0;
                        stressCardState.lastSyncedTime = stressEntity != null ? stressEntity.loggedAt : null;
                        return stressCardState;
                    }
            );
        });
    }

    /**
     * Keyed by dateQuery and the UTC score date rather than the range. With no summary, every
     * figure is 0, the goal flag is false and the goal falls back to
     * RingUtils.getDefaultStrainGoal.
     */
    public LiveData<StrainCardState> fetchLatestStrainEntity() {
        return Transformations.switchMap(dateQuery, input -> {
            Date date = TimeUtils.getUTCDateForScore(input);
            return Transformations.map(
                    strainRoomRepository.fetchStrainSummaryEntity(deviceSerialID, date),
                    strainSummaryEntity -> {
                        StrainCardState strainCardState = this.strainCardState.getValue();
                        if (strainCardState == null) strainCardState = new StrainCardState();
                        strainCardState.hasData = strainSummaryEntity != null;
                        strainCardState.totalStrain = strainSummaryEntity != null ? strainSummaryEntity.totalStrain : 0;
                        strainCardState.calories = strainSummaryEntity != null ? strainSummaryEntity.totalCalories : 0;
                        strainCardState.steps = strainSummaryEntity != null ? strainSummaryEntity.totalSteps : 0;
                        strainCardState.isGoalEnabled = strainSummaryEntity != null && strainSummaryEntity.goalEnabled;
                        strainCardState.strainGoal = strainSummaryEntity != null ? strainSummaryEntity.strainGoal : RingUtils.getDefaultStrainGoal();
                        strainCardState.avgHr = strainSummaryEntity != null ? strainSummaryEntity.averageHeartRate : 0;
                        return strainCardState;
                    }
            );
        });
    }

    /**
     * Changes and returns the object held in readinessCardState. If a score exists while the card
     * is NOT_CALIBRATED, the status becomes CALIBRATED; other statuses are left alone. All scores
     * become 0 when no entity exists.
     */
    public LiveData<ReadinessCardState> fetchReadinessData() {
        return Transformations.switchMap(dateQuery, input -> {
            Date utcDate = TimeUtils.getUTCDateForScore(input);
            return Transformations.map(
                    scoresRoomRepository.fetchRingReadinessScoreEntity(deviceSerialID, utcDate),
                    entity -> {
                        ReadinessCardState readinessCardState = this.readinessCardState.getValue();
                        if (readinessCardState == null) {
                            readinessCardState = new ReadinessCardState();
                        }
                        readinessCardState.hasData = entity != null;
                        if (readinessCardState.calibrationStatus == DataCalibrationStatus.NOT_CALIBRATED && readinessCardState.hasData)
                            readinessCardState.calibrationStatus = DataCalibrationStatus.CALIBRATED;
                        readinessCardState.readinessScore = entity != null ? entity.readinessScore : 0;
                        readinessCardState.sleepPerformanceScore = entity != null ? entity.sleepPerformanceScore : 0;
                        readinessCardState.recoveryScore = entity != null ? entity.getRecoveryScore() : 0;
                        readinessCardState.vitalScore = entity != null ? entity.vitalScore : 0;
                        return readinessCardState;
                    }
            );
        });
    }

    /**
     * Changes and returns the object held in sleepCardState. Data arriving while the card is
     * NOT_CALIBRATED moves it to CALIBRATING; missing data zeroes the four scores.
     */
    public LiveData<SleepCardState> fetchSleepScoreData() {
        return Transformations.switchMap(dateQuery, input -> {
            Date utcDate = TimeUtils.getUTCDateForScore(input);
            return Transformations.map(
                    scoresRoomRepository.fetchRingSleepScoreEntity(deviceSerialID, utcDate),
                    entity -> {
                        SleepCardState sleepCardState = this.sleepCardState.getValue();
                        if (sleepCardState == null) sleepCardState = new SleepCardState();
                        sleepCardState.hasData = (entity != null);
                        if (sleepCardState.calibrationStatus == DataCalibrationStatus.NOT_CALIBRATED && sleepCardState.hasData)
                            sleepCardState.calibrationStatus = DataCalibrationStatus.CALIBRATING;
                        sleepCardState.sleepScore = entity != null ? entity.sleepScore : 0;
                        sleepCardState.consistencyScore = entity != null ? entity.consistencyScore : 0;
                        sleepCardState.efficiencyScore = entity != null ? entity.efficiencyScore : 0;
                        sleepCardState.sufficiencyScore = entity != null ? entity.sufficiencyScore : 0;
                        // Records the UTC date the scores belong to, so the card can tell which
                        // day it shows.
                        sleepCardState.dataDate = utcDate;
                        // Copies whatever lastSleepEvent holds right now. If the event log has not
                        // emitted yet, this may be null or a previous range's event until
                        // setSleepCardEvent posts the newer one.
                        sleepCardState.lastSleepEvent  = lastSleepEvent;
                        Log.d("SetCardSleep","set card stet wih sleep");
                        return sleepCardState;
                    }
            );
        });
    }

    /**
     * Stores the raw summary for the chosen day, or null when none exists, in the object held in
     * sleepSummaryForCard, and leaves all interpretation to the observer.
     */
    public LiveData<SleepCardDurationsState> fetchSleepDurationData() {
        return Transformations.switchMap(dateQuery, input -> {
            Date utcDate = TimeUtils.getUTCDateForScore(input);
            return Transformations.map(
                    sleepRoomRepository.fetchRingSleepSummaryEntity(deviceSerialID, utcDate),
                    entity -> {
                        SleepCardDurationsState durationsState = this.sleepSummaryForCard.getValue();
                        if (durationsState == null) durationsState = new SleepCardDurationsState();
                        durationsState.summary = entity;
                        return durationsState;
                    }
            );
        });
    }

    /**
     * The baseline is anchored to the time of this call and is not tied to dateQuery, so picking
     * another day does not change it.
     */
    public LiveData<BaselineData> fetchHrvBaseline() {
        return vitalsRoomRepository.fetchShortHRVBaselineAsMediator(deviceSerialID, new Date(), -1);
    }

    /**
     * Same anchoring as the HRV baseline: the current time at the call, with the same -1 argument.
     */
    public LiveData<BaselineData> fetchHeartRateBaseline() {
        return vitalsRoomRepository.fetchHeartRateBaselineAsMediator(deviceSerialID, new Date(), -1);
    }

    /**
     * Writes the event into the stored sleep card state in place, so the object already carries it
     * before the post is dispatched. postValue lets it be called from any thread. With no stored
     * state nothing is posted, but the log line still runs.
     */
    void setSleepCardEvent(RingSleepEventEntity ringSleepEventEntity){
        SleepCardState sleepCardState = this.sleepCardState.getValue();
        if(sleepCardState != null) {
            sleepCardState.lastSleepEvent = ringSleepEventEntity;
            this.sleepCardState.postValue(sleepCardState);
        }
        Log.d("SetCardSleep","set last sleep");
    }
}
