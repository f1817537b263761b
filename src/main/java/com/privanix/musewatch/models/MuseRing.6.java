package com.privanix.musewatch.models;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RingState;
import com.privanix.musewatch.models.ring.health.AllRingListData;
import com.privanix.musewatch.notifications.ring.RingContinuosNotificationFactory;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.scores.ring.CardioVascularFitnessScore;
import com.privanix.musewatch.scores.watch.METScores;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.ThirdpartySyncHelper;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.widget.homewidget.ring.RingWidgetSupplier;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class MuseRing extends BluetoothObject {
    protected ArrayList<Byte> vitalsForPeriodicSync;
    protected int currentSyncingVitalIndex;
    int HEALTH_SYNC_DELAY;
    public RingState ringState;
    protected AllRingListData allRingListData;
    Handler healthSyncHandler;

    protected void parsePeriodicActivityData(byte[] data) {
        // data[5] is zero only on the last chunk of a periodic activity transfer. That last chunk
        // is what triggers the per-day score updates and clears the collected dates further down.
        int checkAgain = data[5] == 0 ? 0 : 1;
        BleService.saveExternalLog("######################### Periodic Activity Data Chunk Start #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " parsePeriodicActivityData: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        Gson gson = new Gson();
        // Bytes 0 to 6 are a header, with data[5] as the continuation flag and data[6] as the 0xA6
        // record type. A payload of 10 bytes or fewer cannot hold a full 7-byte timestamp block
        // after it.
        if (data.length <= 10) {
            return; // Not enough data to process
        }
        int index = 7;

        try {
            // 1. Base timestamp (6 bytes)
            Calendar calendar = Calendar.getInstance();
            // The calendar is reused for every entry and all other fields are overwritten, so
            // zeroing the milliseconds once keeps the current clock's milliseconds out of the
            // session timestamps.
            calendar.set(Calendar.MILLISECOND, 0);
            while (index < data.length) {
                // The timestamp arrives as year, month, day, second, minute, hour, so seconds come
                // before hours. Bytes 24,3,15,30,45,10 give 2024-03-15 10:45:30. Month is reduced
                // by one because Calendar months start at 0.
                calendar.set(Calendar.YEAR, ValueConverter.byteToInt(data[index]) + 2000);
                calendar.set(Calendar.MONTH, ValueConverter.byteToInt(data[index + 1]) - 1);
                calendar.set(Calendar.DAY_OF_MONTH, ValueConverter.byteToInt(data[index + 2]));
                calendar.set(Calendar.SECOND, ValueConverter.byteToInt(data[index + 3]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToInt(data[index + 4]));
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(data[index + 5]));
                Date date = calendar.getTime();
                Date pureDate = TimeUtils.getStartOfDate(date);
                // Days are deduplicated by start of day and kept across chunks until the final
                // chunk, so each day's scores are recomputed once per transfer.
                if (!allRingListData.periodicActivityDates.contains(pureDate)) {
                    allRingListData.periodicActivityDates.add(pureDate);
                }
                int type = ValueConverter.byteToInt(data[index + 6]);
                index += 7; // now index is at next field (type or nextSync)
                if (type == 1) {
                    // Base activity entry
                    int numEntries = ValueConverter.byteToInt(data[index]);
                    index += 1;
                    // For example, 15 entries give a sessionDuration of 60.
                    int sessionDuration = numEntries * 4;

                    RingSummarySessionEntity sessionData = new RingSummarySessionEntity(
                            UUID.randomUUID().toString(), deviceSerialID, sessionDuration,
                            calendar.getTime(), false);

                    ArrayList<RingSummarySessionMetricsEntity> listEntity = new ArrayList<>();
                    while (index < data.length) {
                        // Each sub-entry
                        byte activityTypeByte = data[index];
                        // 0xFF ends this session's sub-entries. Stepping past it lets the outer
                        // loop read the next 7-byte timestamp block.
                        if (activityTypeByte == (byte) 0xFF) {
                            index += 1;
                            break; // End of session entries
                        }
                        ActivityTypes activityType = MuseUtils.getActivityTypeFromByteIDForRing(data[index]);
                        RingSummarySessionMetricsEntity ringActivityEntity = new RingSummarySessionMetricsEntity(UUID.randomUUID().toString()
                                , sessionData.id, activityType);

                        if (activityType == ActivityTypes.WALK) {
                            // Multi-byte fields are passed to bytesToInt in swapped order,
                            // data[index + 2] before data[index + 1].
                            ringActivityEntity.duration = ValueConverter.bytesToInt(new byte[]{data[index + 2], data[index + 1]});
                            int stepsInActivity = ValueConverter.bytesToInt(new byte[]{data[index + 4], data[index + 3]});
                            int swingCount = ValueConverter.bytesToInt(new byte[]{data[index + 5]});
                            // Each activity type has a fixed record length: walk 6, run 8,
                            // inactivity 3, swim 7, random kinds 4. A wrong step misaligns every
                            // record after it.
                            index += 6;
                            int distanceInActivity = (int) (stepsInActivity * BleService.userData.strideLengthWalking);
                            // Dividing by 86400 treats duration as seconds and takes the fraction
                            // of a day, since bmr is a per-day figure. With bmr 1600, MET 3.5 and
                            // 1800 s, this gives 1600 × 3.5 × 0.0208 ≈ 116.7.
                            ringActivityEntity.calories = BleService.userData.bmr * (METScores.getWalkMETValue(distanceInActivity, ringActivityEntity.duration)) * (ringActivityEntity.duration / 86400.0);
                            ringActivityEntity.metrics = gson.toJsonTree(new ActivitySpecificData.Walking(stepsInActivity, distanceInActivity, swingCount)).getAsJsonObject();
                            listEntity.add(ringActivityEntity);
                        } else if (activityType == ActivityTypes.RUN) {
                            ringActivityEntity.duration = ValueConverter.bytesToInt(new byte[]{data[index + 2], data[index + 1]});
                            int stepsInActivity = ValueConverter.bytesToInt(new byte[]{data[index + 4], data[index + 3]});
                            // The raw distance is divided by 10 and truncated, so a raw value of
                            // 1234 becomes 123.
                            int distanceInActivity = (int) (ValueConverter.bytesToInt(new byte[]{data[index + 6], data[index + 5]}) / 10.0);
                            int swingCountInActivity = ValueConverter.bytesToInt(new byte[]{data[index + 7]});
                            index += 8;
                            ringActivityEntity.calories = BleService.userData.bmr * (METScores.getRunMETValue(distanceInActivity, ringActivityEntity.duration)) * (ringActivityEntity.duration / 86400.0);
                            ringActivityEntity.metrics = gson.toJsonTree(new ActivitySpecificData.Running(stepsInActivity, distanceInActivity, swingCountInActivity)).getAsJsonObject();
                            listEntity.add(ringActivityEntity);
                        } else if (activityType == ActivityTypes.INACTIVITY) {
                            ringActivityEntity.duration = ValueConverter.bytesToInt(new byte[]{data[index + 2], data[index + 1]});
                            ringActivityEntity.calories = 0.0;
                            index += 3;
                            listEntity.add(ringActivityEntity);
                        } else if (activityType == ActivityTypes.SWIM) {
                            ringActivityEntity.duration = ValueConverter.bytesToInt(new byte[]{data[index + 2], data[index + 1]});
                            ringActivityEntity.calories = 0.0;
                            index += 7;
                            listEntity.add(ringActivityEntity);
                        } else if (activityType == ActivityTypes.HIGH_INT_RANDOM || activityType == ActivityTypes.VERY_HIGH_INT_RANDOM ||
                                activityType == ActivityTypes.MEDIUM_INT_RANDOM || activityType == ActivityTypes.LOW_INT_RANDOM ||
                                activityType == ActivityTypes.RANDOM) {
                            ringActivityEntity.duration = ValueConverter.bytesToInt(new byte[]{data[index + 2], data[index + 1]});
                            int countInActivity = ValueConverter.bytesToInt(new byte[]{data[index + 3]});
                            ringActivityEntity.metrics = gson.toJsonTree(new ActivitySpecificData.HighIntensityRandom(countInActivity)).getAsJsonObject();
                            index += 4;
                            listEntity.add(ringActivityEntity);
                        } else {
                            // An unrecognised byte is skipped one at a time until a known type or
                            // the 0xFF terminator is found.
                            BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " Unknown data parsed " + data[index], "/logs/");
                            index++;
                            continue;

                        }
                    }

                    Log.d("ACTIVITY_PARSE", "RingActivityEntity: activity session data -  session ID " +
                            sessionData.id + "  timestamp - " + sessionData.sessionTimeStamp + "  session duration - " + sessionData.sessionDuration);
                    BleService.saveExternalLog("App to Watch Notification  macAddress " + macAddress + " RingActivityEntity: activity session data -  session ID " +
                            sessionData.id + "  timestamp - " + sessionData.sessionTimeStamp + "  session duration - " + sessionData.sessionDuration, "/data_test/");
                    for (RingSummarySessionMetricsEntity entity : listEntity) {
                        Log.d("ACTIVITY_PARSE", macAddress + " RingActivityEntity: activity Type - " + entity.activityType.name() + " Session ID " + entity.sessionID + "  metrics - " + entity.metrics + " duration " + entity.duration);
                        BleService.saveExternalLog("App to Watch Notification  macAddress " + macAddress + " RingActivityEntity: activity Type - " + entity.activityType.name() + " Session ID " + entity.sessionID + "  metrics - " + entity.metrics + " duration " + entity.duration, "/data_test/");
                    }
                    // The database write is deferred to the runnable queue, so this session is
                    // stored in order with other queued commands.
                    Runnable runnable = () -> {
                        EventsRoomRepository.getInstance(context).upsertSummarySessionMetricsJoinedInSync(new RingSummarySessionMetricsJoined(sessionData, listEntity));
                    };
                    addToRunnableQueue(new RunnableQueueObject(runnable));
                    // Score updates run only after the final chunk, once every date in the
                    // transfer has been collected.
                    if (checkAgain == 0) {
                        if (!allRingListData.periodicActivityDates.isEmpty()) {
                            for (Date dateForScores : allRingListData.periodicActivityDates) {
                                Runnable runnable2 = () -> {
                                    CardioVascularFitnessScore.updateActivityMetricsForPeriodicData(context, deviceSerialID, dateForScores);
                                };
                                addToRunnableQueue(new RunnableQueueObject(runnable2));

                            }
                        }
                        allRingListData.periodicActivityDates.clear();

                    }
                    // This starts the queue so that the runnables added above actually execute.
                    nextRunnableCommand();
                    // loop again for further entries
                } else if (type == 2) {
                    // Type 2 entries are only logged. They consume two bytes and nothing is
                    // stored.
                    ActivityTypes activityType = MuseUtils.getActivityTypeFromByteIDForRing(data[index]);
                    BleService.saveExternalLog("App to Watch Notification  macAddress " + macAddress + " RingActivityEntity: activity Type - " + activityType + " sessionTimestamp " + calendar.getTime(), "/data_test/");
                    index += 2;
                    // loop again for further entries
                }
            }
        } catch (Exception e) {
            // Any out-of-range read from a truncated record ends parsing of this chunk. Sessions
            // already queued above are still written.
            Toast.makeText(context, "Parsing failed after index " + index, Toast.LENGTH_SHORT).show();
            BleService.saveExternalLog("App to Watch Notification  macAddress " + macAddress + " RingActivityEntity: parsing failed after index - " + index, "/data_test/");
            Log.d("ACTIVITY_PARSE", "parseActivityData: " + e.getMessage());
        } finally {
            BleService.saveExternalLog("######################### Periodic Activity Data Chunk Data Chunk End #######################\n\n", "/data_test/");
        }
    }

    void updateLastSynced() {
        DeviceRoomRepository.getInstance(context).updateUILogicForLastSync(deviceSerialID, new Date());
        RingWidgetSupplier.informAllWidgets();
        RingContinuosNotificationFactory.init(context).processBatteryNotificationLogics();
        RingContinuosNotificationFactory.init(context).processNonSyncNotification();
        RingContinuosNotificationFactory.init(context).processNonSyncWakeupNotification();
        // The handler is created lazily on the main looper.
        if (healthSyncHandler == null) {
            healthSyncHandler = new Handler(Looper.getMainLooper());
        }
        // Clearing pending callbacks debounces the background sync. Repeated syncs within
        // HEALTH_SYNC_DELAY trigger it only once, after the last one.
        healthSyncHandler.removeCallbacksAndMessages(null);
        healthSyncHandler.postDelayed(() -> {
            ThirdpartySyncHelper.checkAndSyncHealthConnectBackground(context);
        }, HEALTH_SYNC_DELAY);

    }

    protected void processPeriodicDataSync(byte[] data) {
        // A currentSyncingVitalIndex of -1 means no periodic sync is in progress, so stray packets
        // are ignored.
        if (data.length <= 6 || currentSyncingVitalIndex <= -1) {
            return;
        }

        // The index is already past the last vital, so the periodic sync is done. The device is
        // marked ready and control moves on to the sleep HRV sync.
        if (currentSyncingVitalIndex >= vitalsForPeriodicSync.size()) {
            deviceReadyForSync = true;
            BleService.saveExternalLog("#########################  processPeriodicDataSync  #######################\n\n", "/data_test/");
            BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync, "/data_test/");
            BleService.saveExternalLog("#########################  processPeriodicDataSync  #######################\n\n", "/data_test/");
            dataSyncHandler.removeCallbacksAndMessages(null);
            currentSyncingVitalIndex = -1;
            syncSleepHRV();
            return;
        }
        // 0xFF in the type position marks the end of the current vital's data. The next vital in
        // vitalsForPeriodicSync is then requested, or the sleep HRV sync starts after the last
        // one.
        if (data[6] == (byte) 0xFF) { //finish
            currentSyncingVitalIndex++;
            if (currentSyncingVitalIndex >= vitalsForPeriodicSync.size()) {
                currentSyncingVitalIndex = -1;
                dataSyncHandler.removeCallbacksAndMessages(null);
                syncSleepHRV();
                return;
            }
            togglePeriodicDataSync(vitalsForPeriodicSync.get(currentSyncingVitalIndex), 0);
        } else {
            ringState = RingState.PERIODIC_SYNC;
            if (data[6] == (byte) 0xA0) {
                parsePeriodicSpo2WithHeartRate(data);
            } else if (data[6] == (byte) 0xA2) {
                parsePeriodicTemperature(data);
            } else if (data[6] == (byte) 0xA3) {
                parsePeriodicHRV(data);
            } else if (data[6] == (byte) 0xA4) {
                parsePeriodicPPG(data);
            } else if (data[6] == (byte) 0xA5) {
                parsePeriodicSleep(data);
            } else if (data[6] == (byte) 0xA6) {
                parsePeriodicActivityData(data);
            }
            // The second argument follows the same data[5] continuation flag that the parsers
            // read: 2 when data[5] is zero, otherwise 1.
            togglePeriodicDataSync(data[6], data[5] == (byte) 0x00 ? 2 : 1);

        }
    }


}
