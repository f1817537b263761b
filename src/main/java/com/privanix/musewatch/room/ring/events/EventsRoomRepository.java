/*
 * Gives ring health events one access layer over the events DAO and the sleep DAO, both taken from
 * the database helper passed in. Plain reads hand back the DAO result as either LiveData or a
 * direct object. A few writes run on the background executor, and the "InSync" writes run on the
 * caller's thread. Most writes swallow exceptions, but the sync-status updates do not, so their
 * failures reach the caller. Two mediator builders combine several DAO LiveData streams into one
 * aggregate object that is mutated in place and re-posted. One shared instance comes from
 * getInstance.
 */
package com.privanix.musewatch.room.ring.events;

import android.content.Context;
import android.util.ArraySet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.enums.ring.health.EventType;
import com.privanix.musewatch.models.DateRangeTuple;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.RingActivityMetrics;
import com.privanix.musewatch.room.entity.ring.mediatordata.RingAllEventEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.RingPeriodicActivityMetrics;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.entity.ring.relations.GuidedBreathingJoined;
import com.privanix.musewatch.room.entity.ring.relations.MindfulnessJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined;
import com.privanix.musewatch.room.ring.sleep.SleepDao;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.ThreadUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class EventsRoomRepository {
    /**
     * Volatile so a thread that skips the lock in getInstance sees the instance only after its
     * constructor has finished.
     */
    private static volatile EventsRoomRepository instance;

    /**
     * Used by every method except the sleep source in fetchRingEventEntityWithMediator, which
     * reads through sleepDao.
     */
    EventsDao eventRoomDao;
    SleepDao sleepDao;

    /**
     * Background executor used only by the two guided-breathing updates,
     * upsertMindfulnessSessionEntity and the summing step of fetchRingActivityMetricsWithMediator.
     */
    ExecutorService executor;

    /**
     * Takes both DAOs from the same helper, so the two stay on one database.
     */
    public EventsRoomRepository(SqlLiteDbHelper sqlLiteDbHelper) {
        this.eventRoomDao = sqlLiteDbHelper.eventsDao();
        this.sleepDao = sqlLiteDbHelper.sleepDao();
        executor = ThreadUtils.getBackGroundExecutor();
    }


    /**
     * Returns at once and writes later on the executor. A failed update is discarded, so the
     * caller gets no signal either way.
     */
    public void updateGuidedBreathingFeedback(String payloadId, int feedback) {
        executor.execute(() -> {
            try {
                eventRoomDao.updateGuidedBreathingFeedback(payloadId, feedback);
            } catch (Exception ignored) {

            }
        });
    }

    /**
     * Same fire-and-forget pattern as the feedback update, keyed by payloadId.
     */
    public void updateGuidedBreathingEndTime(String payloadId, Date endTime) {
        executor.execute(() -> {
            try {
                eventRoomDao.updateGuidedBreathingEndTime(payloadId, endTime);
            } catch (Exception ignored) {

            }
        });
    }

    /**
     * Runs on the calling thread and blocks until the DAO returns. Exceptions are discarded, so a
     * failed upsert looks like a successful one.
     */
    public void upsertGuidedBreathingSessionEntityInSync(GuidedBreathingSessionEntity entity) {
        try {
            eventRoomDao.upsertGuidedBreathingSessionEntity(entity);
        } catch (Exception ignored) {

        }
    }

    /**
     * Deletes by payloadId on the caller's thread. Failures are swallowed.
     */
    public void deleteGuidedBreathingEntityInSync(String payloadId) {
        try {
            eventRoomDao.deleteGuidedBreathingEntity(payloadId);
        } catch (Exception ignore) {

        }
    }
    /**
     * Queries directly on the calling thread, unlike the LiveData fetches, which Room runs for
     * their observers.
     */
    public GuidedBreathingSessionEntity fetchGuidedBreathingSessionEntityAsPojo(String deviceSerialID, Date startTime, Date endTime) {
        return eventRoomDao.fetchGuidedBreathingSessionEntityAsPojo(deviceSerialID, startTime, endTime);
    }

    /**
     * Observable form of the joined guided-breathing row. fetchGuidedBreathingJoinedAsPojo below
     * gives the same data as a one-shot read.
     */
    public LiveData<GuidedBreathingJoined> fetchGuidedBreathingJoined(String payloadId) {
        return eventRoomDao.fetchGuidedBreathingJoined(payloadId);
    }

    public GuidedBreathingJoined fetchGuidedBreathingJoinedAsPojo(String payloadId) {
        return eventRoomDao.fetchGuidedBreathingJoinedAsPojo(payloadId);
    }

    /**
     * Asynchronous twin of upsertMindfulnessSessionEntityInSync. It returns before the row is
     * written.
     */
    public void upsertMindfulnessSessionEntity(MindfulnessSessionEntity entity) {
        executor.execute(() ->{
            try {
                eventRoomDao.upsertMindfulnessSessionEntity(entity);
            } catch (Exception ignore) {

            }
        });
    }

    public void upsertMindfulnessSessionEntityInSync(MindfulnessSessionEntity entity) {
        try {
            eventRoomDao.upsertMindfulnessSessionEntity(entity);
        } catch (Exception ignore) {

        }
    }

    public LiveData<MindfulnessSessionEntity> fetchMindfulnessSessionEntity(String deviceSerialID, Date startTime, Date endTime) {
        return eventRoomDao.fetchMindfulnessSessionEntity(deviceSerialID, startTime, endTime);
    }

    public LiveData<MindfulnessJoined> fetchMindfulnessJoined(String deviceSerialID, Date startTime, Date endTime) {
        return eventRoomDao.fetchMindfulnessJoined(deviceSerialID, startTime, endTime);
    }

    /**
     * Overload keyed by payload id instead of device and time range.
     */
    public LiveData<MindfulnessJoined> fetchMindfulnessJoined(String payloadID) {
        return eventRoomDao.fetchMindfulnessJoined(payloadID);
    }

    public LiveData<List<MindfulnessSessionEntity>> fetchMindfulnessSessionEntityList(String deviceSerialID, Date startTime, Date endTime) {
        return eventRoomDao.fetchMindfulnessSessionEntityList(deviceSerialID, startTime, endTime);
    }

    public MindfulnessSessionEntity fetchMindfulnessSessionEntityAsPojo(String deviceSerialID, Date startTime, Date endTime) {
        return eventRoomDao.fetchMindfulnessSessionEntityAsPojo(deviceSerialID, startTime, endTime);
    }

    /**
     * Builds one LiveData of RingAllEventEntity holding a list for each EventType in events. Each
     * requested type adds its own source. switchMap re-queries the DAO whenever
     * dateRangeTupleMutableLiveData emits and drops the query for the old range.
     * distinctUntilChanged then suppresses a result equal to the previous one. Each source writes
     * only its own field of one shared RingAllEventEntity and re-posts that same object, so fields
     * filled by other sources persist. Types not in events keep whatever value a new
     * RingAllEventEntity starts with.
     */
    public MediatorLiveData<RingAllEventEntity> fetchRingEventEntityWithMediator(final String deviceSerialID, final ArraySet<EventType> events, MutableLiveData<DateRangeTuple> dateRangeTupleMutableLiveData, boolean isForStressGraph) {
        // Starting with a non-null value lets each source callback mutate it straight away instead
        // of building a new aggregate.
        final MediatorLiveData<RingAllEventEntity> allEventEntityMediatorLiveData = new MediatorLiveData<>(new RingAllEventEntity());

        if(events.contains(EventType.ACTIVITY)) {
            // Activity rows are kept only if RingUtils.isValidExerciseEntity accepts them. For
            // example, if 5 rows arrive and 2 fail the check, ringActivityEntities gets 3.
            allEventEntityMediatorLiveData.addSource(Transformations.distinctUntilChanged(Transformations.switchMap(dateRangeTupleMutableLiveData, tuple -> eventRoomDao.fetchRingActivityListEntity(deviceSerialID, tuple.startDate, tuple.endDate))), ringActivityEntities -> {
                RingAllEventEntity data = allEventEntityMediatorLiveData.getValue();
                // A null value only appears if something else set one. The emission is then
                // dropped rather than creating a fresh aggregate.
                if(data == null) return;

                List<RingActivityEntity> entities = new ArrayList<>();
                for (RingActivityEntity entity : ringActivityEntities) {
                    if (RingUtils.isValidExerciseEntity(entity)) {
                        entities.add(entity);
                    }
                }

                // A new filtered list replaces the field, so the list stored earlier is not
                // changed.
                data.ringActivityEntities = entities;
                // postValue re-dispatches on the main thread. Several posts before dispatch
                // collapse into one, but since every post carries the same object, no source's
                // update is lost.
                allEventEntityMediatorLiveData.postValue(data);
            });
        }

        if(events.contains(EventType.MINDFULNESS)) {
            allEventEntityMediatorLiveData.addSource(Transformations.distinctUntilChanged(Transformations.switchMap(dateRangeTupleMutableLiveData, tuple -> eventRoomDao.fetchMindfulnessSessionEntityList(deviceSerialID, tuple.startDate, tuple.endDate))), mindfulnessSessionEntities -> {
                RingAllEventEntity data = allEventEntityMediatorLiveData.getValue();
                if(data == null) return;
                // Mindfulness sessions are stored exactly as the DAO returns them, with no
                // validity filter.
                data.mindfulnessSessionEntities = mindfulnessSessionEntities;
                allEventEntityMediatorLiveData.postValue(data);
            });
        }

        if(events.contains(EventType.GUIDED_BREATHING)) {
            allEventEntityMediatorLiveData.addSource(Transformations.distinctUntilChanged(Transformations.switchMap(dateRangeTupleMutableLiveData, tuple -> eventRoomDao.fetchGuidedBreathingSessionEntityList(deviceSerialID, tuple.startDate, tuple.endDate))), guidedBreathingSessionEntities -> {
                RingAllEventEntity data = allEventEntityMediatorLiveData.getValue();
                if(data == null) return;

                // Guided-breathing rows are filtered through
                // RingUtils.isValidGuidedBreathingEntity before being stored.
                List<GuidedBreathingSessionEntity> entities = new ArrayList<>();
                for (GuidedBreathingSessionEntity entity : guidedBreathingSessionEntities) {
                    if (RingUtils.isValidGuidedBreathingEntity(entity)) {
                        entities.add(entity);
                    }
                }

                data.guidedBreathingSessionEntities = entities;
                allEventEntityMediatorLiveData.postValue(data);
            });
        }

        if(events.contains(EventType.SLEEP)) {
            allEventEntityMediatorLiveData.addSource(Transformations.distinctUntilChanged(Transformations.switchMap(dateRangeTupleMutableLiveData, tuple -> {
                // For the stress graph the end date is used as given. Otherwise it is passed
                // through TimeUtils.getEndOfDateForSleep. The start always goes through
                // TimeUtils.getStartOfDateForSleep.
                Date requestEndDate = isForStressGraph ? tuple.endDate : TimeUtils.getEndOfDateForSleep(tuple.endDate);
                // This is the only source read from sleepDao rather than eventRoomDao.
                return sleepDao.fetchRingSleepEventEntityList(deviceSerialID, TimeUtils.getStartOfDateForSleep(tuple.startDate), requestEndDate);
            })), ringSleepEventEntities -> {
                RingAllEventEntity data = allEventEntityMediatorLiveData.getValue();
                if(data == null) return;

                List<RingSleepEventEntity> entities = new ArrayList<>();
                // Sleep rows are kept only when RingUtils.isValidSleepEntity accepts them.
                for (RingSleepEventEntity entity : ringSleepEventEntities) {
                    if (RingUtils.isValidSleepEntity(entity)) {
                        entities.add(entity);
                    }
                }

                data.ringSleepEventEntities = entities;
                allEventEntityMediatorLiveData.postValue(data);
            });
        }

        return allEventEntityMediatorLiveData;
    }

    /**
     * Totals walk, run and inactivity metrics from the summary sessions between startDate and
     * endDate into one RingActivityMetrics. Unlike the event mediator, the range is fixed per
     * call, so a new range needs a new call. Each DAO emission is summed on the executor and then
     * posted.
     */
    public MediatorLiveData<RingActivityMetrics> fetchRingActivityMetricsWithMediator(String deviceSerialID, Date startDate, Date endDate) {
        final MediatorLiveData<RingActivityMetrics> ringActivityMetricsMediatorLiveData = new MediatorLiveData<>(new RingActivityMetrics());
        // One Gson instance serves every emission of this mediator.
        Gson gson = new Gson();
        ringActivityMetricsMediatorLiveData.addSource(eventRoomDao.fetchRingSummarySessionMetricsJoined(deviceSerialID, startDate, endDate), ringSummarySessionMetricsJoined -> {
            // Summing runs off the main thread, so JSON parsing of many rows does not block the
            // UI.
            executor.execute(()->{
                // An empty result posts nothing, so observers keep the last posted totals, or the
                // initial empty object if none were posted.
                if (ringSummarySessionMetricsJoined.isEmpty()) return;

                RingActivityMetrics data = ringActivityMetricsMediatorLiveData.getValue();

                // Guards against a null value, creating a fresh holder rather than skipping the
                // emission.
                if (data == null) {
                    data = new RingActivityMetrics();
                }

                RingPeriodicActivityMetrics periodicActivityMetrics = data.periodicActivityMetrics;

                if (periodicActivityMetrics == null) {
                    periodicActivityMetrics = new RingPeriodicActivityMetrics();
                }

                // Totals are cleared before summing, so each emission reflects only the current
                // rows rather than adding to the previous result.
                periodicActivityMetrics.resetSummaryValues();

                for (RingSummarySessionMetricsJoined metricsJoined : ringSummarySessionMetricsJoined) {
                    // Sessions that are null, or have no metrics list or an empty one, add
                    // nothing.
                    if (metricsJoined == null || metricsJoined.metricsEntities == null || metricsJoined.metricsEntities.isEmpty()) continue;
                    for (RingSummarySessionMetricsEntity entity : metricsJoined.metricsEntities) {
                        // The walk and run branches both parse entity.metrics as JSON into their
                        // activity class and add four values. For example, two WALK rows with
                        // durations 600 and 300 and steps 800 and 400 give summaryActivityDuration
                        // 900 and summaryActivitySteps 1200.
                        if (entity.activityType == ActivityTypes.WALK) {
                            try {
                                // If fromJson throws, the row adds nothing. If it returns null,
                                // duration has already been added when reading totalSteps throws,
                                // so only duration counts for that row.
                                ActivitySpecificData.Walking walking = gson.fromJson(entity.metrics, ActivitySpecificData.Walking.class);

                                periodicActivityMetrics.summaryActivityDuration += entity.duration;
                                periodicActivityMetrics.summaryActivitySteps += walking.totalSteps;
                                periodicActivityMetrics.summaryActivityDistance += walking.totalDistance;
                                periodicActivityMetrics.summaryActivityCalories += entity.calories;
                            } catch (Exception ignored) {

                            }
                        } else if (entity.activityType == ActivityTypes.RUN) {
                            try {
                                // Same parse and add as the walk branch, using the Running class.
                                ActivitySpecificData.Running activitySpecificData = gson.fromJson(entity.metrics, ActivitySpecificData.Running.class);

                                periodicActivityMetrics.summaryActivityDuration += entity.duration;
                                periodicActivityMetrics.summaryActivitySteps += activitySpecificData.totalSteps;
                                periodicActivityMetrics.summaryActivityDistance += activitySpecificData.totalDistance;
                                periodicActivityMetrics.summaryActivityCalories += entity.calories;
                            } catch (Exception ignored) {

                            }
                        } else if (entity.activityType == ActivityTypes.INACTIVITY) {
                            try {
                                // Inactivity adds only duration, and to a separate total. Any
                                // other activity type is ignored entirely.
                                periodicActivityMetrics.summaryInactivityDuration += entity.duration;
                            } catch (Exception ignored) {

                            }
                        }
                    }
                }

                // Reattaches the totals in case a new RingPeriodicActivityMetrics was created
                // above.
                data.periodicActivityMetrics = periodicActivityMetrics;

                // postValue is required here because this code runs on the executor thread, not
                // the main thread.
                ringActivityMetricsMediatorLiveData.postValue(data);
            });
        });

        return ringActivityMetricsMediatorLiveData;
    }

    /**
     * Upserts on the caller's thread. Failures are discarded.
     */
    public void upsertRingActivityEntityInSync(RingActivityEntity entity) {
        try {
            eventRoomDao.upsertRingActivityEntity(entity);
        } catch (Exception ignore) {

        }
    }

    /**
     * Tries one batch insert first. If that throws, each entity is inserted on its own and
     * individual failures are skipped. For example, with rows A, B and C where only B fails, A and
     * C still end up stored and B is dropped silently.
     */
    public void bulkInsertRingActivityEntity(List<RingActivityEntity> entities) {
        try {
            eventRoomDao.bulkInsertRingActivityEntity(entities);
        } catch (Exception bulkEx) {
            // Fall back to inserting one by one
            for (RingActivityEntity entity : entities) {
                try {
                    eventRoomDao.insertRingActivityEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Same batch-then-single fallback for guided-breathing sessions.
     */
    public void bulkInsertGuidedBreathingSessionEntity(List<GuidedBreathingSessionEntity> entities) {
        try {
            eventRoomDao.bulkInsertGuidedBreathingSessionEntity(entities);
        } catch (Exception bulkEx) {
            // Fall back to inserting one by one
            for (GuidedBreathingSessionEntity entity : entities) {
                try {
                    eventRoomDao.insertGuidedBreathingSessionEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Deletes an activity by payloadId on the caller's thread, swallowing failures.
     */
    public void deleteRingActivityEntityInSync(String payloadId) {
        try {
            eventRoomDao.deleteRingActivityEntity(payloadId);
        } catch (Exception ignore) {

        }
    }

    public void upsertRingActivityMetricsEntityInSync(RingActivityMetricsEntity entity) {
        try {
            eventRoomDao.upsertRingActivityMetricsEntity(entity);
        } catch (Exception ignore) {

        }
    }

    /**
     * Batch insert of activity metrics, with the same one-by-one fallback as the other bulk
     * inserts.
     */
    public void bulkInsertRingActivityMetricsEntity(List<RingActivityMetricsEntity> entities) {
        try {
            eventRoomDao.bulkInsertRingActivityMetricsEntity(entities);
        } catch (Exception bulkEx) {
            // Fall back to inserting one by one
            for (RingActivityMetricsEntity entity : entities) {
                try {
                    eventRoomDao.insertRingActivityMetricsEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * One-shot read on the caller's thread. fetchRingActivityListEntity below is the observable
     * list form.
     */
    public RingActivityEntity fetchRingActivityEntityAsPojo(String deviceSerialID, Date startDate, Date endDate) {
        return eventRoomDao.fetchRingActivityEntityAsPojo(deviceSerialID, startDate, endDate);
    }

    public LiveData<List<RingActivityEntity>> fetchRingActivityListEntity(String deviceSerialID, Date startDate, Date endDate) {
        return eventRoomDao.fetchRingActivityListEntity(deviceSerialID, startDate, endDate);
    }

    public List<RingActivityEntity> fetchRingActivityListEntityAsPojo(String deviceSerialID, Date startDate, Date endDate) {
        return eventRoomDao.fetchRingActivityListEntityAsPojo(deviceSerialID, startDate, endDate);
    }

    /**
     * Observable join of an activity with its heart-rate data, keyed by the activity's payload id.
     */
    public LiveData<ExerciseHeartRateActivityJoined> fetchExerciseHeartRateActivityJoined(String ringActivityPayloadId) {
        return eventRoomDao.fetchExerciseHeartRateActivityJoined(ringActivityPayloadId);
    }

    public ExerciseHeartRateActivityJoined fetchExerciseHeartRateActivityJoinedAsPojo(String ringActivityPayloadId) {
        return eventRoomDao.fetchExerciseHeartRateActivityJoinedAsPojo(ringActivityPayloadId);
    }

    public LiveData<List<ExerciseHeartRateActivityJoined>> fetchExerciseHeartRateActivityJoinedList(String deviceSerialID, Date startDate, Date endDate) {
        return eventRoomDao.fetchExerciseHeartRateActivityJoinedList(deviceSerialID, startDate, endDate);
    }

    public List<ExerciseHeartRateActivityJoined> fetchExerciseHeartRateActivityJoinedListAsPojo(String deviceSerialID, Date startDate, Date endDate) {
        return eventRoomDao.fetchExerciseHeartRateActivityJoinedListAsPojo(deviceSerialID, startDate, endDate);
    }

    /**
     * Writes the parent session first and then each metrics row, all on the caller's thread. With
     * no session, nothing is written, not even the metrics. If the session upsert fails, the
     * metrics are still attempted. Each metrics row is tried independently, so one failure does
     * not stop the rest.
     */
    public void upsertSummarySessionMetricsJoinedInSync(RingSummarySessionMetricsJoined metricsJoined) {

        if (metricsJoined.summarySessionEntity == null) {
            return;
        }

        try {
            eventRoomDao.upsertRingSummarySession(metricsJoined.summarySessionEntity);
        } catch (Exception ignore) {

        }

        // A session with a null metrics list is stored alone.
        if (metricsJoined.metricsEntities == null) {
            return;
        }

        for (RingSummarySessionMetricsEntity entity : metricsJoined.metricsEntities) {
            try {
                eventRoomDao.upsertRingSummarySessionMetricsEntity(entity);
            } catch (Exception ignore) {

            }
        }
    }

    public List<RingSummarySessionMetricsJoined> fetchRingSummarySessionMetricsListAsPojo(String deviceSerialID, Date startDate, Date endDate) {
        return eventRoomDao.fetchRingSummarySessionMetricsListAsPojo(deviceSerialID, startDate, endDate);
    }

    /**
     * limit is passed to the query to cap how many unsynced activities one call returns.
     */
    public List<ExerciseHeartRateActivityJoined> fetchUnSyncedRingActivityEntityListAsPojo(String deviceSerialID, int limit) {
        return eventRoomDao.fetchUnSyncedRingActivityEntityListAsPojo(deviceSerialID, limit);
    }

    /**
     * Unsynced summary sessions with their metrics, capped by limit.
     */
    public List<RingSummarySessionMetricsJoined> fetchUnSyncedRingSummarySessionEntityListAsPojo(String deviceSerialID, int limit) {
        return eventRoomDao.fetchUnSyncedRingSummarySessionEntityListAsPojo(deviceSerialID, limit);
    }

    public List<GuidedBreathingJoined> fetchUnSyncedGuidedBreathingSessionEntityListAsPojo(String deviceSerialID, int limit) {
        return eventRoomDao.fetchUnSyncedGuidedBreathingSessionEntityListAsPojo(deviceSerialID, limit);
    }

    /**
     * No try/catch here or in the other bulk status updates, so database errors reach the caller.
     */
    public void bulkUpdateRingActivitySyncStatus(List<String> payloadIds, SyncedToServerStatus syncStatus) {
        eventRoomDao.bulkUpdateRingActivitySyncStatus(payloadIds, syncStatus);
    }

    public void bulkUpdateGuidedBreathingSyncStatus(List<String> payloadIds, SyncedToServerStatus syncStatus) {
        eventRoomDao.bulkUpdateGuidedBreathingSyncStatus(payloadIds, syncStatus);
    }

    /**
     * Summary sessions take a boolean status, whereas activity and guided-breathing rows take a
     * SyncedToServerStatus.
     */
    public void bulkUpdateRingSummarySessionSyncStatus(List<String> summarySessionIds, boolean status) {
        eventRoomDao.bulkUpdateRingSummarySessionSyncStatus(summarySessionIds, status);
    }

    /**
     * Each health-sync fetch below is paired with a bulkUpdate method that sets the matching flag
     * for the given payload ids.
     */
    public List<RingSummarySessionMetricsJoined> fetchHealthUnSyncedRingStepsPojo(String deviceSerialID) {
        return eventRoomDao.fetchHealthUnSyncedRingStepsPojo(deviceSerialID);
    }

    /**
     * Sets the steps health-sync flag for the given activity payload ids.
     */
    public void bulkUpdateRingActivityHealthSyncStepsStatus(List<String> payloadIds, boolean status) {
        eventRoomDao.bulkUpdateRingActivityHealthSyncStepsStatus(payloadIds, status);
    }

    public List<RingSummarySessionMetricsJoined> fetchHealthUnSyncedRingCaloriesPojo(String deviceSerialID) {
        return eventRoomDao.fetchHealthUnSyncedRingCaloriesPojo(deviceSerialID);
    }

    public void bulkUpdateRingActivityHealthSyncCaloriesStatus(List<String> payloadIds, boolean status) {
        eventRoomDao.bulkUpdateRingActivityHealthSyncCaloriesStatus(payloadIds, status);
    }

    /**
     * Workout reads return activities joined with heart rate rather than summary sessions.
     */
    public List<ExerciseHeartRateActivityJoined> fetchHealthUnSyncedRingWorkoutPojo(String deviceSerialID) {
        return eventRoomDao.fetchHealthUnSyncedRingWorkoutPojo(deviceSerialID);
    }

    public void bulkUpdateRingActivityHealthSyncWorkoutStatus(List<String> payloadIds, boolean status) {
        eventRoomDao.bulkUpdateRingActivityHealthSyncWorkoutStatus(payloadIds, status);
    }

    /**
     * Workout steps and workout calories each have their own fetch and flag, separate from the
     * summary steps and calories flags.
     */
    public List<ExerciseHeartRateActivityJoined> fetchHealthUnSyncedRingWorkoutStepsPojo(String deviceSerialID) {
        return eventRoomDao.fetchHealthUnSyncedRingWorkoutStepsPojo(deviceSerialID);
    }

    public void bulkUpdateRingActivityHealthSyncWorkoutStepsStatus(List<String> payloadIds, boolean status) {
        eventRoomDao.bulkUpdateRingActivityHealthSyncWorkoutStepsStatus(payloadIds, status);
    }

    public List<ExerciseHeartRateActivityJoined> fetchHealthUnSyncedRingWorkoutCaloriesPojo(String deviceSerialID) {
        return eventRoomDao.fetchHealthUnSyncedRingWorkoutCaloriesPojo(deviceSerialID);
    }

    public void bulkUpdateRingActivityHealthSyncWorkoutCaloriesStatus(List<String> payloadIds, boolean status) {
        eventRoomDao.bulkUpdateRingActivityHealthSyncWorkoutCaloriesStatus(payloadIds, status);
    }


    /**
     * Summary sessions use the same batch insert with a per-row fallback.
     */
    public void bulkInsertRingSummarySessionEntity(List<RingSummarySessionEntity> entities) {
        try {
            eventRoomDao.bulkInsertRingSummarySessionEntity(entities);
        } catch (Exception bulkEx) {
            // Fall back to inserting one by one
            for (RingSummarySessionEntity entity : entities) {
                try {
                    eventRoomDao.insertRingSummarySession(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Metrics rows use the same fallback. Failed rows are dropped silently.
     */
    public void bulkInsertRingSummarySessionMetricsEntity(List<RingSummarySessionMetricsEntity> entities) {
        try {
            eventRoomDao.bulkInsertRingSummarySessionMetricsEntity(entities);
        } catch (Exception bulkEx) {
            // Fall back to inserting one by one
            for (RingSummarySessionMetricsEntity entity : entities) {
                try {
                    eventRoomDao.insertRingSummarySessionMetricsEntity(entity);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Double-checked locking: the first null check avoids the lock once the instance exists, and
     * the second stops two racing threads from both constructing. The database helper is fetched
     * inside the lock before the second check. Once created, the instance is returned whatever
     * Context is passed later.
     */
    public static EventsRoomRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (EventsRoomRepository.class) {
                SqlLiteDbHelper db = SqlLiteDbHelper.getInstance(context);
                if (instance == null) {
                    instance = new EventsRoomRepository(db);
                }
            }
        }
        return instance;
    }
}
