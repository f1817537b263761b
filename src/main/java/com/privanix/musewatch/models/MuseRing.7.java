package com.privanix.musewatch.models;
import android.util.Log;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.models.ring.health.AllRingListData;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.scores.ring.CardioVascularFitnessScore;
import com.privanix.musewatch.scores.ring.StressScore;
import com.privanix.musewatch.scores.ring.VitalsSummary;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.algorithms.HRVAnalysis;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class MuseRing extends BluetoothObject {
    protected AllRingListData allRingListData;
    public RingSettingEntity ringSettings;
    protected ArrayList<Double> periodicRRIntervals;

    void parsePeriodicSpo2WithHeartRate(byte[] value) {
        Calendar startCalendar = Calendar.getInstance();
        ArrayList<SPO2Entity> spo2EntityArrayList = new ArrayList();
        ArrayList<HeartRateEntity> heartRateEntityArrayList = new ArrayList();
        // A zero byte here marks the last chunk of a sync; only then are the per-date summaries
        // and scores queued in the finally block.
        boolean hasPendingData = value[5] != 0;
        BleService.saveExternalLog(
                "######################### Periodic Heart Rate Data Chunk Start #######################",
                "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress
                + " parsePeriodicSpo2WithHeartRate: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(value), "/data_test/");
        // Packets of 10 bytes or fewer parse nothing and skip the finally block, so
        // nextRunnableCommand is not called from here for them.
        if (value.length > 10) {
            try {
                startCalendar.set(Calendar.YEAR, 2000 + ValueConverter.byteToInt(value[7]));
                // The packet month is 1-based and Calendar months are 0-based, so 3 becomes
                // Calendar.MARCH.
                startCalendar.set(Calendar.MONTH, ValueConverter.byteToInt(value[8]) - 1);
                startCalendar.set(Calendar.DATE, ValueConverter.byteToInt(value[9]));
                // Hour, minute and second are set per record below, so only milliseconds need
                // clearing for every timestamp to land on a whole second.
                startCalendar.set(Calendar.MILLISECOND, 0);
                Date today = TimeUtils.getStartOfDate(startCalendar.getTime());
                // Synced dates live in allRingListData and build up across chunks; the contains
                // checks keep one entry per day, so each summary runs once per date.
                if (!allRingListData.heartRateSyncedDates.contains(today)) {
                    allRingListData.heartRateSyncedDates.add(today);
                }

                if (!allRingListData.spo2SyncedDates.contains(today)) {
                    allRingListData.spo2SyncedDates.add(today);
                }

                // Starts on the day byte because every read below pre-increments, so the first
                // record begins at byte 10.
                int index = 9;

                // 8-byte records: time, heart rate, confidence, activity type, SpO2
                while (index + 7 < value.length) {
                    startCalendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(value[++index]));
                    startCalendar.set(Calendar.MINUTE, ValueConverter.byteToInt(value[++index]));
                    startCalendar.set(Calendar.SECOND, ValueConverter.byteToInt(value[++index]));
                    int heartRate = ValueConverter.byteToInt(value[++index]);
                    double confidence = ValueConverter.byteToInt(value[++index]);
                    ActivityTypes activityType =
                            MuseUtils.getActivityTypeFromByteIDForRing(value[++index]);

                    // index is on the activity byte, so SpO2 is the next two bytes, reversed
                    // before bytesToInt.
                    byte[] spo2Bytes = new byte[]{value[index + 2], value[index + 1]};
                    double spo2Value = ValueConverter.bytesToInt(spo2Bytes);
                    // SpO2 is kept for every record, even when the heart rate in the same record
                    // is rejected below.
                    spo2EntityArrayList.add(
                            new SPO2Entity(UUID.randomUUID().toString(), deviceSerialID, spo2Value,
                                    ringSettings.measurementMode, RingDataSource.MUSE_RING, startCalendar.getTime(), new Date()));

                    Log.d("PARSE_HEART_RATE", "parseHR: hr value  " + heartRate);
                    if (RingUtils.isValidHeartRate(heartRate)) {
                        HeartRateEntity heartRateEntity = new HeartRateEntity(UUID.randomUUID().toString(),
                                deviceSerialID, activityType, heartRate, confidence,
                                ringSettings.measurementMode, RingDataSource.MUSE_RING, startCalendar.getTime(), false);
                        heartRateEntityArrayList.add(heartRateEntity);
                    }
                    // Moves index onto the last SpO2 byte so the next ++index lands on the next
                    // record's hour.
                    index += 2;
                }
            } catch (Exception ex) {
                Log.d("PARSE_ERROR", "parseSpo2: " + ex.getMessage());
                BleService.saveExternalLog("Exception : " + ex.getMessage(), "/data_test/");
            } finally {
                Log.d("PARSE_HEART_RATE", "parseHR: hr length " + heartRateEntityArrayList.size());
                for (SPO2Entity e : spo2EntityArrayList) {
                    // Each queued upsert gets its own copy of the entity.
                    addToRunnableQueue(new RunnableQueueObject(() -> VitalsRoomRepository.getInstance(context).upsertSPO2EntityInSync(e.copy())));
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress
                            + " parsePeriodicSpo2WithHeartRate: parsed spo2 - " + e.loggedAt + " spo2 value " + e.spo2 + " r value " + e.rValue + " measurement type " + e.measurementType, "/data_test/");
                }
                for (HeartRateEntity e : heartRateEntityArrayList) {
                    addToRunnableQueue(new RunnableQueueObject(() -> VitalsRoomRepository.getInstance(context).upsertHeartRateEntityInSync(e.copy())));
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress
                            + " parsePeriodicSpo2WithHeartRate: parsed heart rate  - " + e.loggedAt + " HR value " + e.heartRate + " HR confidence " + e.confidence + " Activity Type " + e.activityType + " measurement type " + e.measurementType, "/data_test/");
                }
                BleService.saveExternalLog(
                        "######################### Periodic Heart Rate Data Chunk End #######################\n\n",
                        "/data_test/");
                Log.d("PARSE_HEART_RATE", "parseHR: has pending data " + hasPendingData);
                // Summaries and scores wait for the final chunk so they cover every date gathered
                // across all chunks of the sync.
                if (!hasPendingData) {
                    if (!allRingListData.heartRateSyncedDates.isEmpty()) {
                        for (Date syncedDate : allRingListData.heartRateSyncedDates) {
                            addToRunnableQueue(new RunnableQueueObject(() -> VitalsSummary.calculateHeartRateSummaries(context,
                                    deviceSerialID, syncedDate)));
                        }
                    }

                    if (!allRingListData.spo2SyncedDates.isEmpty()) {
                        for (Date syncedDate : allRingListData.spo2SyncedDates) {
                            addToRunnableQueue(new RunnableQueueObject(() -> VitalsSummary.calculateSpo2Summaries(context,
                                    deviceSerialID, syncedDate)));
                        }
                    }
                    // Stress is queued once per final chunk, whatever dates were synced.
                    addToRunnableQueue(new RunnableQueueObject(() -> StressScore.startStressCalculation(context, deviceSerialID)));
                    if (!allRingListData.heartRateSyncedDates.isEmpty()) {
                        for (Date syncedDate : allRingListData.heartRateSyncedDates) {
                            addToRunnableQueue(new RunnableQueueObject(() -> CardioVascularFitnessScore.calculateTotalDailyStrain(
                                    context, deviceSerialID, syncedDate)));
                        }
                    }
                    // Cleared only after the summary tasks are queued; the lambdas hold their own
                    // date, so clearing does not affect them.
                    allRingListData.heartRateSyncedDates.clear();
                    allRingListData.spo2SyncedDates.clear();
                    // Both branches advance to the next runnable command.
                    nextRunnableCommand();
                } else {
                    nextRunnableCommand();
                }
            }
        }
    }

    void parsePeriodicTemperature(byte[] value) {
        Calendar startCalendar = Calendar.getInstance();
        ArrayList<SkinTemperatureEntity> skinTemperatureEntityArrayList = new ArrayList<>();
        try {
            startCalendar.set(Calendar.YEAR, 2000 + ValueConverter.byteToInt(value[7]));
            startCalendar.set(Calendar.MONTH, ValueConverter.byteToInt(value[8]) - 1);
            startCalendar.set(Calendar.DATE, ValueConverter.byteToInt(value[9]));
            startCalendar.set(Calendar.MILLISECOND, 0);
            int index = 9;
            // 9-byte records: time, two unused words, skin temperature in tenths of a degree
            while (index + 7 < value.length) {
                startCalendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(value[++index]));
                startCalendar.set(Calendar.MINUTE, ValueConverter.byteToInt(value[++index]));
                startCalendar.set(Calendar.SECOND, ValueConverter.byteToInt(value[++index]));
                int unknown1 = ValueConverter.bytesToInt(new byte[]{value[index + 2], value[index + 1]});
                int unknown2 = ValueConverter.bytesToInt(new byte[]{value[index + 4], value[index + 3]});
                byte[] tempBytes = new byte[]{value[index + 6], value[index + 5]};
                // Tenths of a degree: raw 365 gives 36.5.
                double skinTemperature = ((double) ValueConverter.bytesToInt(tempBytes)) / 10.0;
                SkinTemperatureEntity skinTemperatureEntity = new SkinTemperatureEntity(UUID.randomUUID().toString(), deviceSerialID, skinTemperature, ringSettings.measurementMode, RingDataSource.MUSE_RING, startCalendar.getTime(), new Date());
                skinTemperatureEntityArrayList.add(skinTemperatureEntity);
                // Six bytes after the seconds byte leaves index on the last temperature byte, so
                // the next record starts one byte later.
                index += 6;
            }
        } catch (Exception ex) {
            Log.d("PARSE_ERROR", "parsePeriodicTemperature: " + ex.getMessage());
        } finally {
            for (SkinTemperatureEntity e : skinTemperatureEntityArrayList) {
                Log.d("SkinTemperatureEntity_PARSE", "parsePeriodicTemperature: skin temperature - " + e.skinTemperature + "  loggedAt - " + e.loggedAt);
            }
            Log.d("PARSE_LENGTH", "parsePeriodicTemperature: skin temperature - " + skinTemperatureEntityArrayList.size());
        }
    }

    void parsePeriodicHRV(byte[] value) {
        Calendar startCalendar = Calendar.getInstance();
        try {
            startCalendar.set(Calendar.YEAR, 2000 + ValueConverter.byteToInt(value[7]));
            startCalendar.set(Calendar.MONTH, ValueConverter.byteToInt(value[8]) - 1);
            startCalendar.set(Calendar.DATE, ValueConverter.byteToInt(value[9]));
            startCalendar.set(Calendar.MILLISECOND, 0);
            // Starts on the day byte because the reads below pre-increment.
            int index = 9;
            // records: time, expected RR count, unused byte, RR count in this record, then the RR values
            while (index + 8 < value.length) {
                startCalendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(value[++index]));
                startCalendar.set(Calendar.MINUTE, ValueConverter.byteToInt(value[++index]));
                startCalendar.set(Calendar.SECOND, ValueConverter.byteToInt(value[++index]));
                // Number of RR intervals that make up one full HRV set; it may span several
                // records or packets.
                int rpTimes = ValueConverter.bytesToInt(new byte[]{value[index + 2], value[index + 1]});
                index += 2;
                int unknown2 = ValueConverter.byteToInt(value[++index]);
                int rrInterVals = ValueConverter.bytesToInt(new byte[]{value[index + 2], value[index + 1]});
                index += 2;
                for (int i = 0; i < rrInterVals; i++) {
                    // Raw values are scaled by 10, so 85 becomes 850.0.
                    periodicRRIntervals.add(ValueConverter.bytesToInt(new byte[]{value[index + 2], value[index + 1]}) * 10d);
                    index += 2;
                }
                // periodicRRIntervals is a field and keeps intervals between calls, so a set can
                // finish in a later packet. It is analysed with the timestamp of the record that
                // completes it.
                if (periodicRRIntervals.size() >= rpTimes) {
                    // Passes a copy because the field list is cleared right after.
                    HRVAnalysis.calculateHRVAndSave(deviceSerialID, ringSettings.measurementMode, new ArrayList<>(periodicRRIntervals), startCalendar.getTime());
                    periodicRRIntervals.clear();
                }
            }
        } catch (Exception ex) {
            Log.d("PARSE_ERROR", "parsePeriodicHRV: " + ex.getMessage());
        }
    }
}
