package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.ArraySet;
import android.util.Log;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.IntensityTypes;
import com.privanix.musewatch.room.entity.relations.SessionActivityJoined;
import com.privanix.musewatch.room.entity.watchActivity.InactivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.RandomActivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepEntity;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;
import com.privanix.musewatch.room.entity.watchActivity.WalkRunActivityEntity;
import com.privanix.musewatch.scores.watch.METScores;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class MuseGrandeur extends BluetoothObject {
    /**
     * Start-of-day dates touched during parsing; the set keeps one entry per day across records.
     */
    protected ArraySet<Date> activityDates;
    protected ArraySet<Date> sleepDates;
    protected boolean dataSyncLoaderStarted = false;
    protected boolean sleepDataSynced = false;

    protected void parseActivityData(byte[] data) {
        try {
            if (data[1] == 0x04) {
                parseActivityDataConclusion(data);
                return;
            }
            BleService.saveLog(context, "  macAddress "+macAddress+" Received data " + ValueConverter.bytesToHexList(data), "/logs/");
            if (data[1] != 0x03) return;
            Calendar calendar = Calendar.getInstance();
            for (int i = 6; i < data.length; ) {

                // Each timestamp byte is BCD, so 0x59 reads as 59. Month is stored 1-based and
                // year as an offset from 2000. The first byte goes into MILLISECOND.
                calendar.set(Calendar.MILLISECOND, ValueConverter.byteToIntBCD(data[i]));
                calendar.set(Calendar.SECOND, ValueConverter.byteToIntBCD(data[i + 1]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToIntBCD(data[i + 2]));
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToIntBCD(data[i + 3]));
                calendar.set(Calendar.DATE, ValueConverter.byteToIntBCD(data[i + 4]));
                calendar.set(Calendar.MONTH, ValueConverter.byteToIntBCD(data[i + 5]) - 1);
                calendar.set(Calendar.YEAR, ValueConverter.byteToIntBCD(data[i + 6]) + 2000);
                Date date = calendar.getTime();
                // A timestamp more than 5 years from now flags the clock for resync. The flag
                // check makes updateDeviceInfo run once, not once per record.
                if (Math.abs(TimeUtils.getDifferenceInYears(new Date(), date)) > 5 && !deviceInfo.isShouldSyncTime()) {
                    deviceInfo.setShouldSyncTime(true);
                    updateDeviceInfo();
                }
                // record type: 1 = activity session, 2 = sleep entry
                int SYSTEM_CHECKSUM = ValueConverter.byteToInt(data[i + 8]);
                // Skips the 9-byte record header: 7 BCD time bytes, one byte not read here, and
                // the record type at i + 8.
                i += (3 + 6);
                switch (SYSTEM_CHECKSUM) {
                    case 1:
                        // Stored as the first byte times 4, so 0x05 gives 20.
                        int noOfEntries = (ValueConverter.byteToInt(data[i]) * 4);

                        final int noOfIntensities = ValueConverter.byteToInt(data[i + 1]);
                        i += 2;
                        IntensityTypes[] intensityTypes = new IntensityTypes[noOfIntensities];

                        for (int k = 0; k < noOfIntensities; k++, i++) {
                            intensityTypes[k] = MuseUtils.getIntensityFromByteID(data[i]);
                            BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress "+macAddress+"  IntensityType " + intensityTypes[k], "/logs/");
                        }
                        // The intensity returned here sets the MET value for every RANDOM entry in
                        // this session.
                        IntensityTypes intensityType = MuseUtils.calculateIntensityMode(intensityTypes);

                        String summarySessionEntityId = UUID.randomUUID().toString();
                        SummarySessionEntity summarySessionEntity = new SummarySessionEntity(
                                summarySessionEntityId,
                                deviceSerialID,
                                intensityTypes,
                                noOfEntries,
                                date,
                                false
                        );
                        SessionActivityJoined sessionActivityJoined = new SessionActivityJoined();
                        sessionActivityJoined.setSummarySessionEntity(summarySessionEntity);

                        activityDates.add(TimeUtils.getStartOfDate(date));

                        // Entries run until a 0xff byte, which is consumed, or until the packet
                        // ends. Each entry is an id byte followed by 4 (WALK), 6 (RUN) or 2
                        // (INACTIVITY, RANDOM) data bytes.
                        while (i < data.length) {
                            if (data[i] == (byte) 0xff) {i++;break;}

                            ActivityTypes activityType = MuseUtils.getActivityTypeFromByteID(data[i]);
                            String activityDataEntityId = UUID.randomUUID().toString();
                            if (activityType == ActivityTypes.WALK) {
                                i++;
                                // Each 16-bit field is passed with its two bytes swapped: data[i +
                                // 1] first, then data[i].
                                int steps_min = ValueConverter.bytesToInt(new byte[]{data[i+1], data[i]});
                                int steps = ValueConverter.bytesToInt(new byte[]{data[i+3], data[i+2]});
                                i+=4;

                                // Walk distance is derived from stride length; RUN reads distance
                                // from the packet instead.
                                double distance = BleService.userData.strideLengthWalking * steps;
                                double met = METScores.getWalkMETValue(distance, steps_min);
                                // Dividing by 86400, the seconds in a day, scales the daily bmr to
                                // this entry. For example, bmr 1600, MET 3 and 600 give 1600 * 3 *
                                // 600 / 86400 = 33.3.
                                double calories = ((BleService.userData.bmr * met) * (steps_min / 86400.0));
                                // Drops entries with zero duration or with steps * 60 / steps_min
                                // above 300. For example, 400 steps over 60 gives 400 and is
                                // skipped. The index has already moved past such entries, and they
                                // are still logged.
                                if (steps_min > 0 && (steps * 60.0 / steps_min) <= 300) {
                                    WalkRunActivityEntity activityEntity = new WalkRunActivityEntity(
                                            activityDataEntityId,
                                            summarySessionEntityId,
                                            ActivityTypes.WALK,
                                            steps,
                                            steps_min,
                                            calories,
                                            distance
                                    );
                                    sessionActivityJoined.activityDataEntityList.add(activityEntity);
                                }
                                BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress "+macAddress+"  activityType " + activityType.name() + " duration " + steps_min + " steps " + steps + " calories " + calories + " distance " + distance, "/logs/");
                                Log.d("PARSED_DATA", "parseActivityData: " + ActivityTypes.WALK.name() + " " + steps_min + " " + steps + " " + calories + " " + distance);
                            } else if (activityType == ActivityTypes.RUN) {
                                i++;
                                int steps_min = ValueConverter.bytesToInt(new byte[]{data[i+1], data[i]});
                                int steps = ValueConverter.bytesToInt(new byte[]{data[i+3], data[i+2]});
                                double distance = ValueConverter.bytesToInt(new byte[]{data[i+5], data[i+4]});
                                // The packet holds distance in tenths, so 125 becomes 12.5.
                                distance = distance / 10.0;
                                i += 6;

                                double met = METScores.getRunMETValue(distance, steps_min);
                                double calories = BleService.userData.bmr * met * (steps_min / 86400.0);
                                if (steps_min > 0 && (steps * 60.0 / steps_min) <= 300) {
                                    WalkRunActivityEntity activityEntity = new WalkRunActivityEntity(
                                            activityDataEntityId,
                                            summarySessionEntityId,
                                            ActivityTypes.RUN,
                                            steps,
                                            steps_min,
                                            calories,
                                            distance
                                    );
                                    sessionActivityJoined.activityDataEntityList.add(activityEntity);
                                }
                                BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress "+macAddress+"  activityType " + activityType.name() + " duration " + steps_min + " steps " + steps + " calories " + calories + " distance " + distance, "/logs/");
                                Log.d("PARSED_DATA", "parseActivityData: " + ActivityTypes.RUN.name() + " " + steps_min + " " + steps + " " + calories + " " + distance);
                            } else if (activityType == ActivityTypes.INACTIVITY) {
                                i++;
                                int duration = ValueConverter.bytesToInt(new byte[]{data[i+1], data[i]});
                                i += 2;
                                InactivityEntity inactivityEntity = new InactivityEntity(
                                        activityDataEntityId,
                                        summarySessionEntityId,
                                        duration
                                );
                                sessionActivityJoined.activityDataEntityList.add(inactivityEntity);
                                BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress "+macAddress+"  activityType " + activityType.name() + " duration " + duration, "/logs/");
                                Log.d("PARSED_DATA", "parseActivityData: " + activityType.name() + " " + duration);
                            } else if (activityType == ActivityTypes.RANDOM) {
                                i++;
                                int duration = ValueConverter.bytesToInt(new byte[]{data[i+1], data[i]});
                                double calories = ((BleService.userData.bmr * METScores.getRandomMETValue(intensityType)) * (duration / 86400.0));
                                RandomActivityEntity randomEntity = new RandomActivityEntity(
                                        activityDataEntityId,
                                        summarySessionEntityId,
                                        duration,
                                        calories
                                );
                                sessionActivityJoined.activityDataEntityList.add(randomEntity);
                                BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + "  activityType " + activityType.name() + " duration " + duration + " calories " + calories, "/logs/");
                                // The index moves past the 2 duration bytes only after logging;
                                // the bytes read above are at i and i + 1.
                                i += 2;
                                Log.d("PARSED_DATA", "parseActivityData: " + activityType.name() + " " + duration);
                            } else {
                                BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " Unknown data parsed " + data[i], "/logs/");
                                // An unknown id skips just one byte, so the next byte is read as
                                // an id.
                                i++;
                            }
                        }
                        // The session is saved only after all its entries are read, so an
                        // exception before this point drops the whole session. Sleep entries, by
                        // contrast, are saved one at a time.
                        BleService.updateActivityData(sessionActivityJoined);
                        break;
                    case 2:
                        ActivityTypes activityType = MuseUtils.getActivityTypeFromByteID(data[i]);
                        if (activityType == ActivityTypes.SLEEP ||
                                activityType == ActivityTypes.END_SLEEP ||
                                activityType == ActivityTypes.RESTLESS ||
                                activityType == ActivityTypes.AWAKE ||
                                activityType == ActivityTypes.CONTINUESLEEP
                        ) {
                            SleepEntity sleepEntity = new SleepEntity(
                                    UUID.randomUUID().toString(),
                                    activityType,
                                    deviceSerialID,
                                    date
                            );
                            BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + "  activityType " + activityType.name(), "/logs/");
                            // Consumes the type byte and the byte after it.
                            i += 2;
                            BleService.upsertSleepData(sleepEntity);
                            sleepDataSynced = true;
                        }

                        // Entries at or after the boundary from getStartOfDateForSleep count
                        // toward the next calendar day. The date is recorded even when the type
                        // byte is not a sleep type.
                        if (date.compareTo(TimeUtils.getStartOfDateForSleep(date)) >= 0) {
                            sleepDates.add(TimeUtils.getStartOfDate(TimeUtils.addDaysToDateAndGetDate(date, 1)));
                        } else {
                            sleepDates.add(TimeUtils.getStartOfDate(date));
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a truncated packet, is logged with the raw bytes, and the rest
            // of this packet is dropped.
            BleService.saveLog(context, " Error " + e.getMessage() + " " + ValueConverter.bytesToHexList(data), "/logs/");
            Log.d("PARSED_DATA", "parseActivityData: " + e.getMessage() + " " + Arrays.toString(data));
        }
    }

    /**
     * Ids of the current phase's header, data and conclusion packets; 0x00 after a successful end
     * reply.
     */
    protected byte currentDataSyncHeader;
    protected byte currentDataSync;
    protected byte currentDataSyncConclusion;
    protected boolean isDeviceInNotificationMode = false;
    /**
     * Drives a three-phase pull from the watch: activity (0x02 header, 0x03 data, 0x04
     * conclusion), then off-hand (0x0f, 0x10, 0x11), then reset (0x05, 0x06, 0x07). Only packets
     * starting with 0x1a are handled. Byte 1 selects the step and byte 5 must be 0x00; any other
     * status ends the sync with 0x0e.
     */
    protected void processDataSync(byte[] data) {
        if (data[0] != 0x1a) return;
        if (isDeviceInNotificationMode) return;
        if (data.length == 6 && data[1] == 0x01) {
            if (data[5] == 0x00) {
                currentDataSyncHeader = 0x02;
                currentDataSync = 0x03;
                currentDataSyncConclusion = 0x04;
                requestDataSyncHeader((byte) 0x02);
            }
        } else if (data.length == 6 && data[1] == 0x0e) {
            // A successful end reply returns the phase ids to 0x00.
            if (data[5] == 0x00) {
                currentDataSyncHeader = 0x00;
                currentDataSync = 0x00;
                currentDataSyncConclusion = 0x00;
            }
            // Time is written only after the sync ends, so clock drift found while parsing records
            // waits until here.
            if (deviceInfo.isShouldSyncTime()) {
                periodicTimeSyncFlag = true;
                writeDateTime();
            }
        } else if (data.length <= 176 && data[1] == currentDataSyncHeader) {
            // A 7-byte activity header whose last byte is above 3 shows the sync loader; smaller
            // counts proceed without it.
            if (data.length == 7 && data[1] == 0x02 && ValueConverter.byteToInt(data[6]) > 3) {
                informOtherProcesses("START_DATA_SYNC_LOADER");
                dataSyncLoaderStarted = true;
            }
            if (data[5] == 0x00) {
                requestSyncData(currentDataSync);
            } else {
                startOrEndActivitySync((byte) 0x0e);
            }
        } else if ((data.length == 7 && data[1] == currentDataSync) ||
                (data.length >= 6 && data[1] == currentDataSync)) {

            // Data is acknowledged only after it is parsed. An id with no parser is still
            // acknowledged.
            if (data[5] == 0x00) {
                if (currentDataSync == 0x03) {
                    parseActivityData(data);
                } else if (currentDataSync == (byte) 0x10) {
                    parseOffHandData(data);
                } else if (currentDataSync == 0x06) {
                    parseResetData(data);
                }
                acknowledgeSyncData(currentDataSync);
            } else {
                startOrEndActivitySync((byte) 0x0e);
            }
        } else if (data[1] == currentDataSyncConclusion) {
            // Each conclusion hands over to the next phase, so the order activity, off-hand, reset
            // is fixed here. The 0x04 packet is also parsed, because parseActivityData routes it
            // to parseActivityDataConclusion.
            if (currentDataSyncConclusion == 0x04) {
                parseActivityData(data);
                currentDataSyncHeader = 0x0f;
                currentDataSync = ((byte) 0x10);
                currentDataSyncConclusion = 0x11;
                requestDataSyncHeader((byte) 0x0f);
            } else if (currentDataSyncConclusion == 0x11) {
                currentDataSyncHeader = 0x05;
                currentDataSync = 0x06;
                currentDataSyncConclusion = 0x07;
                requestDataSyncHeader((byte) 0x05);
            } else {
                startOrEndActivitySync((byte) 0x0e);
                // Only finishing the reset phase marks the device ready. An early end after an
                // error status leaves that to the timer in startDataSync.
                if (currentDataSyncConclusion == 0x07) {
                    deviceReadyForSync = true;
                }
            }
        }
    }


    public void startDataSync() {
        if (isDeviceInNotificationMode) return;
        // Ready stays false while the sync runs. processDataSync sets it back after the reset
        // phase.
        deviceReadyForSync = false;
        dataSyncHandler.removeCallbacks(null);
        startOrEndActivitySync((byte) 0x01);
        // Fallback: the device is marked ready after 120000 ms (2 minutes), even if the reset
        // phase never concludes.
        dataSyncHandler.postDelayed(() -> deviceReadyForSync = true, 2 * 60000);
    }


    @Override
    public void writeDeviceRegistration(boolean warranty, boolean analytics, String serverRegistrationToken, String serverRegistrationSignature) {
        super.writeDeviceRegistration(warranty, analytics, serverRegistrationToken, serverRegistrationSignature);
        // Set before building the packet because it is written into byte 42.
        ssubProcess=0x01;
        byte[] data = new byte[45];
        data[0] = 0x11;
        data[1] = 0x02;
        if (warranty) {
            data[2] = 0x01;
        } else {
            data[2] = 0x00;
        }

        if (analytics) {
            data[3] = 0x01;
        } else {
            data[3] = 0x00;
        }
        int index = 4;
        // Hex strings are read from the end, two characters per byte, so their byte order is
        // reversed: "0a1b" gives 0x1b, then 0x0a. Each string needs an even length, since an odd
        // one reaches charAt(-1). Together they fill bytes 4 to 39. Anything past 39 is
        // overwritten by the trailer below, and anything past 44 throws.
        for (int i = serverRegistrationToken.length() - 1; i >= 0; i = i - 2) {
            String inputInHex = "" + serverRegistrationToken.charAt(i - 1);
            inputInHex += serverRegistrationToken.charAt(i);
            data[index] = (byte) ValueConverter.hexToInt(inputInHex);
            ++index;
        }
        for (int i = serverRegistrationSignature.length() - 1; i >= 0; i = i - 2) {
            String inputInHex = "" + serverRegistrationSignature.charAt(i - 1);
            inputInHex += serverRegistrationSignature.charAt(i);
            data[index] = (byte) ValueConverter.hexToInt(inputInHex);
            ++index;
        }
        // Same 5-byte trailer as the other commands: the three process ids and both access token
        // bytes.
        data[40] = mainProcess;
        data[41] = subProcess;
        data[42] = ssubProcess;
        data[43] = accessToken[0];
        data[44] = accessToken[1];

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true));
        nextCommand("writeDeviceRegistration");
    }

    @Override
    public void handleMTUSetCallBackTimeOut(int milliSeconds) {
        super.handleMTUSetCallBackTimeOut(milliSeconds);
        timeoutHandler.removeCallbacks(timeoutRunnable);
        // Replaces any pending timeout. When it fires, it acts only while the MTU exchange is
        // still pending, so a run after another state change does nothing.
        timeoutRunnable = () -> {
            if (!currentState.equals("MTU_SET_NOTIFICATION_RECEIVED") && !currentState.equals("REQUESTED_MTU"))
                return;
            if (!isMtuSet) {
                handleMtuChangedFailed();
                return;
            }
            completedCommand("SET_MTU");
            currentState = "MTU_SET_SUCCESSFULLY";
            successfulMTUSet();
        };
        timeoutHandler.postDelayed(timeoutRunnable, milliSeconds);
    }

    @Override
    public void handleMtuChangedFailed() {
        super.handleMtuChangedFailed();
        // mtuRetry counts failures. Past 3, the state is set and a summary is requested, and the
        // MTU request below is still sent.
        if (mtuRetry > 3) {
            currentState = "MTU_FAIL_RETRY";
            requestBluetoothSummary(false);
        }
        mtuRetry++;
        requestMTU(200);
    }

    // Date and time fields are sent as their decimal digits read as hex (BCD).
    public void writeDateTime() {
        Log.d(TAG, "writeDateTime: datetime wrote");
        currentState = "REQUEST_TIME_UPDATE";
        Calendar calendar = Calendar.getInstance();
        // For example, minute 45 becomes "45", parsed as hex to give 0x45. Byte.parseByte caps at
        // 0x7f, which all these fields stay under. The time fields follow a fixed 0x00 in the
        // order seconds, minutes, hours.
        byte[] data = {
                (byte) 0x10, (byte) 0x01,
                Byte.parseByte(String.valueOf(calendar.get(Calendar.DATE)), 16),//DATE
                Byte.parseByte(String.valueOf(calendar.get(Calendar.MONTH) + 1), 16),//MM
                Byte.parseByte(String.valueOf(calendar.get(Calendar.YEAR) % 100), 16),//YY
                Byte.parseByte(String.valueOf(TimeUtils.getDayOfWeek()), 16),//DAY
                0x00,
                Byte.parseByte(String.valueOf(calendar.get(Calendar.SECOND)), 16),//SS
                Byte.parseByte(String.valueOf(calendar.get(Calendar.MINUTE)), 16),//MM
                Byte.parseByte(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16),//HH
                mainProcess, subProcess, ssubProcess,
                accessToken[0], accessToken[1]
        };
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a95-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true));
        BleService.saveLog(context, "App to Watch Notification  macAddress "+macAddress+ " Write Date Time command " + ValueConverter.bytesToHexList(data), "/protocol_test/");
        nextCommand("DateTimeUpdate");
    }

    public void writeCalibrationClockReset() {
        currentState = "REQUEST_CALIBRATION_CLOCK_00";
        // These process ids are fields, so they stay set for commands sent after this one.
        subProcess = 0x10;
        ssubProcess = 0x11;
        byte[] dataBytes = new byte[]{
                (byte) 0x15, (byte) 0x01,
                mainProcess, subProcess, ssubProcess,accessToken[0], accessToken[1]
        };
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", dataBytes, true));
        BleService.saveLog(context, "App to Watch Notification  macAddress "+macAddress+ " Clock reset " + ValueConverter.bytesToHexList(dataBytes), "/protocol_test/");
        nextCommand("CalibrationClockReset");
    }

}
