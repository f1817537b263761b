package com.privanix.musewatch.models;

import android.os.Handler;
import android.util.Log;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.enums.ring.health.HRVMeasurementType;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.ExerciseHeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.scores.ring.FocusModeAnalysis;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

public class MuseRing extends BluetoothObject {
    public GuidedBreathingSessionEntity guidedBreathingSessionEntity;
    public MindfulnessSessionEntity mindfulnessSessionEntity;

    ExerciseHeartRateActivityJoined exerciseHeartRateActivityJoined;
    Handler exerciseModeHandler;

    int exerciseModeNoDataCount;

    HRVMeasurementType hrvMeasurementType;

    /**
     * Acts only when data[4] is 0; data[5] then selects the mode (0, 1, 2, 3, 4 or 5), and any
     * other value does nothing. The packet must be at least 6 bytes long.
     */
    protected void parseHRVToggle(byte[] data) {
        BleService.saveExternalLog("#########################  parseHRVToggle  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " parseHRVToggle data " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("#########################  parseHRVToggle  #######################\n\n", "/data_test/");
        if (data[4] == 0) {
            if (data[5] == 0) {
                hrvMeasurementType = HRVMeasurementType.REAL_TIME;
                // The constant is scaled by 1000 to match the unit of the literal 1000 passed for
                // the other modes.
                syncHRVStreamData(RingUtils.MIN_REAL_TIME_HRV_SYNC_INTERVAL * 1000);
            } else if (data[5] == 1) {
                hrvMeasurementType = null;
                // A null token removes every pending callback and message on exerciseModeHandler,
                // not just one runnable.
                exerciseModeHandler.removeCallbacksAndMessages(null);
            } else if (data[5] == 4) {
                // Unlike modes 0 and 2, starting a mindfulness session leaves hrvMeasurementType
                // unchanged.
                mindfulnessSessionEntity = new MindfulnessSessionEntity(UUID.randomUUID().toString(), deviceSerialID, new Date());
                // copy() runs inside the lambda, so the stored snapshot is whatever the field
                // holds when the queued task runs, not when it is queued.
                addToRunnableQueue(new RunnableQueueObject(() -> EventsRoomRepository.getInstance(context).upsertMindfulnessSessionEntityInSync(mindfulnessSessionEntity.copy())));
                nextRunnableCommand();
                syncHRVStreamData(1000);
            } else if (data[5] == 5) {
                mindfulnessSessionEntity.endTime = new Date();
                // The snapshot is taken now, so both queued tasks see this endTime even if the
                // field is replaced before they run.
                final MindfulnessSessionEntity _sessionEntity = mindfulnessSessionEntity.copy();
                addToRunnableQueue(new RunnableQueueObject(() -> EventsRoomRepository.getInstance(context).upsertMindfulnessSessionEntityInSync(_sessionEntity)));
                // Queued after the upsert, so the analysis runs on the same ended session that was
                // just saved.
                addToRunnableQueue(new RunnableQueueObject(() -> FocusModeAnalysis.analyseMindfulnessSession(context, _sessionEntity)));
                nextRunnableCommand();
                exerciseModeHandler.removeCallbacksAndMessages(null);
            } else if (data[5] == 2) {
                hrvMeasurementType = HRVMeasurementType.GUIDED_BREATHING;
                guidedBreathingSessionEntity = new GuidedBreathingSessionEntity(UUID.randomUUID().toString(), deviceSerialID, new Date(), GuidedBreathingPattern.ModeOne_4_4_4_0, false, SyncedToServerStatus.NOT_READY_FOR_SYNC);
                saveGuidedBreathing();
                syncHRVStreamData(1000);
            } else if (data[5] == 3) {
                hrvMeasurementType = HRVMeasurementType.GUIDED_BREATHING;
                completeGuidedBreathingData();
            }


        }
    }

    /**
     * Returns true only when header byte 5 is set on a packet that reaches parsing. A 7-byte
     * no-data packet or anything under 14 bytes returns false.
     */
    public boolean parseExerciseModeData(byte data[]) {
        if (data.length == 7) {
            // The cast is needed because byte is signed: data[6] == 0xFF would compare -1 with 255
            // and never match.
            if (data[6] == (byte) 0xFF) {
                exerciseModeNoDataCount++;
                return false;
            }
        }
        // Packets of 14 or 15 bytes pass this check but hold no record, since records start at
        // index 16.
        if (data.length < 14) {
            return false;
        }
        Gson gson = new Gson();
        // Byte is signed, so only values 1 to 127 set the flag; 0x80 to 0xFF read as negative.
        boolean session_data_sync_flag = data[5] > 0;
        // Only zero matters. It allows a change of workout type to close the current session.
        int ping_mul_cnt = data[6];
        BleService.saveExternalLog("######################### " + "Parse Exercise Mode Data" + " Data Chunk Start #######################", "/data_test/");
        BleService.saveExternalLog("Watch to app Notification macAddress " + macAddress
                + " parseExerciseModeData: raw data - "
                + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        byte tempA[] = {data[7], data[8], data[9], data[10], data[11], data[12]};
        String tempB = ValueConverter.byteArrayToHex(tempA);

        try {
            exerciseModeNoDataCount = 0;
            // Records follow the 16-byte header. A WALK record with 30 heart rates takes
            // 3+1+1+2+2+1+2+30+1 = 43 bytes, so the next record starts at 59.
            int activityStartDataIndex = 16;

            // Each record: time (3 bytes), day start flag, activity type, activity count (2),
            // activity-specific data, heart rate hold duration, heart rate count (2), heart rates, 1 trailing byte
            while (activityStartDataIndex < data.length) {
                // Header bytes 13 to 15 are shared by every record in the packet; only the
                // record's three bytes vary.
                Date activityStartTime = TimeUtils.getDateTimeFromBytes(
                        data[13],
                        data[14],
                        data[15],
                        data[activityStartDataIndex],
                        data[activityStartDataIndex + 1],
                        data[activityStartDataIndex + 2]
                );

                activityStartDataIndex += 3;
                boolean day_start_flag = data[activityStartDataIndex++] >= 1;
                // The same type byte feeds both lookups, so the index advances only after both.
                ActivityTypes activityType = MuseUtils.getActivityTypeFromByteIDForRing(data[activityStartDataIndex]);
                RingWorkoutType workoutType = MuseUtils.getRingWorkoutTypeFromByteIDForRing(data[activityStartDataIndex]);
                activityStartDataIndex++;

                // An end-flag record carries no count or payload; parsing of the packet stops here
                // and the current session is closed at this record's time.
                if (activityType == ActivityTypes.END_FLAG) {
                    if (exerciseHeartRateActivityJoined == null) {
                        return session_data_sync_flag;
                    }
                    exerciseHeartRateActivityJoined.ringActivityEntity.setExerciseEndTime(activityStartTime);
                    saveExerciseModeActivityJoined(true, true);
                    return session_data_sync_flag;
                }
                // Two-byte fields are passed with their bytes swapped. If bytesToInt reads the
                // first element as the high byte, wire bytes 0x10, 0x02 give 0x0210 = 528.
                int activityCount = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                activityStartDataIndex += 2;

                if (exerciseHeartRateActivityJoined == null) {
                    exerciseHeartRateActivityJoined = new ExerciseHeartRateActivityJoined(deviceSerialID, workoutType, activityStartTime);
                    saveExerciseModeActivityJoined(true, false);
                } else {
                    // A different workout type closes the current session only when ping_mul_cnt
                    // is 0. Otherwise this record is appended to the existing session. The closed
                    // session ends at this record's start time.
                    if (ping_mul_cnt == 0 && exerciseHeartRateActivityJoined.ringActivityEntity.workoutType != workoutType) {
                        BleService.saveExternalLog("App to Watch Notification " + " macAddress " + macAddress + " RingActivityEntity: activity session data -  session time " + " " + exerciseHeartRateActivityJoined.ringActivityEntity.startTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.endTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.workoutType + " != workout " + workoutType, "/data_test/");
                        exerciseHeartRateActivityJoined.ringActivityEntity.endTime = activityStartTime;
                        saveExerciseModeActivityJoined(true, true);

                        // Unlike the first session, the replacement is not saved here; it is first
                        // saved after this record is parsed.
                        exerciseHeartRateActivityJoined = new ExerciseHeartRateActivityJoined(deviceSerialID, workoutType, activityStartTime);
                    }
                }
                JsonObject activitySpecificJsonData = null;
                if (activityType == ActivityTypes.WALK) {
                    int stepCount = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                    activityStartDataIndex += 2;
                    // Distance is derived, not sent. For example, 1000 steps at a stride of 0.75
                    // gives 750, and the cast truncates toward zero.
                    int distance = (int) (stepCount * BleService.userData.strideLengthWalking);
                    ActivitySpecificData.Walking walking = new ActivitySpecificData.Walking(stepCount, distance, 0);
                    activitySpecificJsonData = gson.toJsonTree(walking).getAsJsonObject();
                } else if (activityType == ActivityTypes.RUN) {
                    // RUN is the only type with a 4-byte payload (distance, then steps). Every
                    // other type carries one 2-byte count, and these sizes set where the
                    // heart-rate block starts.
                    int distance = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                    activityStartDataIndex += 2;
                    int steps = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});

                    activityStartDataIndex += 2;

                    ActivitySpecificData.Running running = new ActivitySpecificData.Running(distance, steps, 0);
                    activitySpecificJsonData = gson.toJsonTree(running).getAsJsonObject();
                } else if (activityType == ActivityTypes.SWIM || activityType == ActivityTypes.FREESTYLE || activityType == ActivityTypes.BACKSTROKE || activityType == ActivityTypes.BREASTSTROKE) {
                    int swimCount = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                    activityStartDataIndex += 2;
                    ActivitySpecificData.Swimming swimming = new ActivitySpecificData.Swimming(swimCount);
                    activitySpecificJsonData = gson.toJsonTree(swimming).getAsJsonObject();

                } else if (activityType == ActivityTypes.HIGH_INT_RANDOM) {
                    int count = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                    activityStartDataIndex += 2;
                    ActivitySpecificData.General activitySpecificData = new ActivitySpecificData.General(count);
                    activitySpecificJsonData = gson.toJsonTree(activitySpecificData).getAsJsonObject();
                } else {
                    int count = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                    activityStartDataIndex += 2;
                    ActivitySpecificData.General activitySpecificData = new ActivitySpecificData.General(count);
                    activitySpecificJsonData = gson.toJsonTree(activitySpecificData).getAsJsonObject();
                }
                exerciseHeartRateActivityJoined.ringActivityMetricsEntities.add(new RingActivityMetricsEntity(UUID.randomUUID().toString(), exerciseHeartRateActivityJoined.ringActivityEntity.id, activitySpecificJsonData, activityStartTime, activityCount));

                // The heart-rate block is a 1-byte hold duration, a swapped 2-byte count, count
                // one-byte readings, and one trailing byte.
                int heartRateHoldDuration = ValueConverter.byteToInt(data[activityStartDataIndex]);
                int heartRateCount = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 2], data[activityStartDataIndex + 1]});
                int[] heartRateArray = new int[heartRateCount];
                activityStartDataIndex += 3;
                for (int i = 0; i < heartRateCount; i++) {
                    heartRateArray[i] = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex]});
                    activityStartDataIndex++;
                }
                // Skips the trailing byte so the index lands on the next record's time bytes.
                activityStartDataIndex++;
                // Duration is count times hold. For example, 30 readings held 2 each give 60.
                exerciseHeartRateActivityJoined.heartRateEntities.add(new ExerciseHeartRateEntity(UUID.randomUUID().toString(), exerciseHeartRateActivityJoined.ringActivityEntity.id, heartRateArray, heartRateCount * heartRateHoldDuration, heartRateHoldDuration, RingMeasurementType.EXERCISE, RingDataSource.MUSE_RING, activityStartTime, new Date()));

                // The session is saved after every record, not once per packet.
                saveExerciseModeActivityJoined(false, false);

                Log.d("EXERCISE_PARSE", "processExerciseModeDataSync: " + exerciseHeartRateActivityJoined.ringActivityEntity.startTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.endTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.workoutType);
                BleService.saveExternalLog("App to Watch Notification " + " macAddress " + macAddress + " RingActivityEntity: activity session data -  session time " + " " + exerciseHeartRateActivityJoined.ringActivityEntity.startTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.endTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.workoutType, "/data_test/");
                for (ExerciseHeartRateEntity d :
                        exerciseHeartRateActivityJoined.heartRateEntities) {
                    Log.d("EXERCISE_PARSE", "processExerciseModeDataSync: " + Arrays.toString(d.heartRateArray) + " " + d.duration + " " + d.activityID + " " + d.loggedAt);
                    BleService.saveExternalLog("Watch to app Notification " + " macAddress " + macAddress + Arrays.toString(d.heartRateArray) + " " + d.duration + " " + d.activityID + " " + d.loggedAt, "/data_test/");
                }
                for (RingActivityMetricsEntity r :
                        exerciseHeartRateActivityJoined.ringActivityMetricsEntities) {
                    Log.d("EXERCISE_PARSE", "processExerciseModeDataSync: " + r.startTime + " " + r.activitySpecificData + " " + exerciseHeartRateActivityJoined.ringActivityEntity.workoutType);
                    BleService.saveExternalLog("App to Watch Notification " + " macAddress start time " + r.startTime + " " + r.activitySpecificData + " " + exerciseHeartRateActivityJoined.ringActivityEntity.workoutType, "/data_test/");
                }
            }
        } catch (Exception E) {
            Log.d("processExerciseModeDataSync", "processExerciseModeDataSync: " + E.getMessage());
            BleService.saveExternalLog("App to Watch Notification " + " macAddress start time " + "processExerciseModeDataSync: " + E.getMessage(), "/data_test/");
        }
        BleService.saveExternalLog("######################### " + "Exercise" + " Data Chunk End #######################\n\n", "/data_test/");
        return session_data_sync_flag;
    }

}
