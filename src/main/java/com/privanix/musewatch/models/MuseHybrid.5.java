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

public class MuseHybrid extends BluetoothObject {
    protected boolean isDeviceInNotificationMode;
    protected ArraySet<Date> sleepDates;
    protected ArraySet<Date> activityDates;
    protected byte currentDataSyncHeader;
    protected byte currentDataSync;
    protected byte currentDataSyncConclusion;
    protected boolean dataSyncLoaderStarted;
    protected boolean sleepDataSynced;

    /**
     * Drives a three-phase sync: activity (header 0x02, data 0x03, conclusion 0x04), then off-hand
     * (0x0f, 0x10, 0x11), then reset (0x05, 0x06, 0x07). The 0x0e command ends it. Byte 1 of each
     * reply is matched against the current phase's codes, and byte 5 is the status, where 0x00
     * means success.
     */
    protected void processDataSync(byte[] data) {
        // Only frames starting with 0x1a belong to data sync, and nothing is processed while the
        // device is in notification mode.
        if (data[0] != 0x1a) return;
        else if (isDeviceInNotificationMode) return;

        if (data.length == 6 && data[1] == 0x01) {  // start activity sync conclusion
            if (data[5] == 0x00) {          // activity sync started successfully
                currentDataSyncHeader = 0x02;
                currentDataSync = 0x03;
                currentDataSyncConclusion = 0x04;
                requestDataSyncHeader((byte) 0x02);
            }
        } else if (data.length == 6 && data[1] == 0x0e) {   // end activity sync conclusion
            if (data[5] == 0x00) {                          // end activity sync successfully
                currentDataSyncHeader = 0x00;
                currentDataSync = 0x00;
                currentDataSyncConclusion = 0x00;
            }
            // The time write is triggered by any end-of-sync reply, whatever its status, once
            // parsing has flagged the watch clock as drifted.
            if (deviceInfo.isShouldSyncTime()) {
                // send time sync command to hybrid
                periodicTimeSyncFlag = true;
                writeDateTime();
            }
        } else if (data.length <= 176 &&
                data[1] == currentDataSyncHeader) {   //check if request has been sent
            // Only the activity header carries byte 6. A value above 3 tells other processes to
            // start the sync loader.
            if (data.length == 7 && data[1] == 0x02) {
                int value = ValueConverter.byteToInt(data[6]);
                if (value > 3) {
                    informOtherProcesses("START_DATA_SYNC_LOADER");
                    dataSyncLoaderStarted = true;
                }
            }
            if (data[5] == 0x00) {     // datasync request has been checked
                requestSyncData(currentDataSync); // request for activity data
            } else {
                // A failed header status ends the whole sync, so later phases are skipped.
                startOrEndActivitySync((byte) 0x0e); // end activity sync
            }
        } else if (data.length >= 6 && data[1] == currentDataSync) {    // activity data sync
            if (data[5] == 0x00) {      // datasync response has been checked
                if (currentDataSync == 0x03) {
                    parseActivityData(data);
                } else if (currentDataSync == 0x10) {
                    parseOffHandData(data);
                } else if (currentDataSync == 0x06) {
                    parseResetData(data);
                }
                acknowledgeSyncData(currentDataSync);
            } else {
                startOrEndActivitySync((byte) 0x0e); // end activity sync
            }
        } else if (data[1] == currentDataSyncConclusion) {   // check if conclusion has been sent
            // The activity conclusion frame still holds data and is parsed before the off-hand
            // phase is requested.
            if (currentDataSyncConclusion == 0x04) {
                parseActivityData(data);
                currentDataSyncHeader = 0x0f;
                currentDataSync = 0x10;
                currentDataSyncConclusion = 0x11;
                requestDataSyncHeader((byte) 0x0f);
            } else if (currentDataSyncConclusion == 0x11) {
                currentDataSyncHeader = 0x05;
                currentDataSync = 0x06;
                currentDataSyncConclusion = 0x07;
                requestDataSyncHeader((byte) 0x05);
            } else {
                startOrEndActivitySync((byte) 0x0e); // end activity sync
                if (currentDataSyncConclusion == 0x07) {
                    deviceReadyForSync = true;
                }
            }
        }
    }

    /**
     * Frame layout from byte 6: repeated records, each opening with 7 BCD time bytes. Byte +7 is
     * skipped, and byte +8 gives the serial type. The conclusion frame (0x04) is handed off before
     * logging.
     */
    protected void parseActivityData(byte[] data){
        try {
            if (data[1] == 0x04) {
                parseActivityDataConclusion(data);
                return;
            }
            BleService.saveLog(context, "  macAddress " + macAddress + " Received data "+ ValueConverter.bytesToHexList(data), "/logs/");
            if (data[1] == 0x03) {
                Calendar calendar = Calendar.getInstance();
                int i = 6;
                while (i < data.length) {
                    // BCD decode, so 0x59 reads as 59. Month is reduced by 1 because Calendar
                    // months start at 0, and the year is two digits offset from 2000.
                    calendar.set(Calendar.MILLISECOND, ValueConverter.byteToIntBCD(data[i]));
                    calendar.set(Calendar.SECOND, ValueConverter.byteToIntBCD(data[i + 1]));
                    calendar.set(Calendar.MINUTE, ValueConverter.byteToIntBCD(data[i + 2]));
                    calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToIntBCD(data[i + 3]));
                    calendar.set(Calendar.DAY_OF_MONTH, ValueConverter.byteToIntBCD(data[i + 4]));
                    calendar.set(Calendar.MONTH, ValueConverter.byteToIntBCD(data[i + 5]) - 1);
                    calendar.set(Calendar.YEAR, ValueConverter.byteToIntBCD(data[i + 6]) + 2000);
                    Date date = calendar.getTime();
                    // A record more than 5 years from now marks the watch clock for a time write
                    // at end of sync. Device info is stored only the first time.
                    if(Math.abs(TimeUtils.getDifferenceInYears(new Date(), date)) > 5){
                        if(!deviceInfo.isShouldSyncTime()) {
                            deviceInfo.setShouldSyncTime(true);
                            updateDeviceInfo();
                        }
                    }
                    int serialType = ValueConverter.byteToInt(data[i + 8]);
                    if (serialType == 0x01) {
                        // The duration byte is in units of 4, so 15 gives 60.
                        int duration = ValueConverter.byteToInt(data[i + 9]) * 4;
                        int intensityCount = ValueConverter.byteToInt(data[i + 10]);
                        IntensityTypes[] intensityTypes = new IntensityTypes[intensityCount];
                        IntensityTypes intensityMode = MuseUtils.calculateIntensityMode(intensityTypes);
                        for (int j = 0; j < intensityCount; j++) {
                            intensityTypes[j] = MuseUtils.getIntensityFromByteID(data[i + 11 + j]);
                            BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress " + macAddress + "  IntensityType " + intensityTypes[j], "/logs/");
                        }
                        String activityID = UUID.randomUUID().toString();
                        SummarySessionEntity activityEntity = new SummarySessionEntity(activityID, deviceSerialID, intensityTypes,
                                duration, date, false);
                        SessionActivityJoined activityJoined = new SessionActivityJoined();
                        activityJoined.setSummarySessionEntity(activityEntity);

                        // Only the start of the session's day is kept, so several sessions on one
                        // day add a single date.
                        activityDates.add(TimeUtils.getStartOfDate(date));

                        // Activity entries follow the intensity bytes. With i = 6 and 2
                        // intensities, they start at k = 19.
                        int k = i + 11 + intensityCount;
                        while (true) {
                            // A session that runs to the end of the frame without a 0xff
                            // terminator is still saved, and i = k ends the outer loop.
                            if (k >= data.length) {
                                BleService.updateActivityData(activityJoined);
                                i = k;
                                break;
                            } else if (data[k] == (byte) 0xff) {
                                k++;
                                i = k;
                                BleService.updateActivityData(activityJoined);
                                break;
                            } else{
                                ActivityTypes activityType = MuseUtils.getActivityTypeFromByteID(data[k]);
                                String activityDataID = UUID.randomUUID().toString();
                                if (activityType == ActivityTypes.WALK) {
                                    // Both bytes are passed to bytesToInt in the reverse of their
                                    // frame order. The same applies to every 2-byte field below.
                                    int activityDuration = ValueConverter.bytesToInt(new byte[]{data[k + 2], data[k + 1]});
                                    int activitySteps = ValueConverter.bytesToInt(new byte[]{data[k + 4], data[k + 3]});
                                    // Walk entries are 5 bytes, run 7, inactivity and random 3,
                                    // and unknown 1. Getting a size wrong shifts every later
                                    // field.
                                    k += 5;  // move past this record
                                    double distance = BleService.userData.strideLengthWalking * activitySteps;
                                    double activityMet = METScores.getWalkMETValue(distance, activityDuration);
                                    // Calories are the daily BMR times MET times the fraction of a
                                    // day, with duration taken as seconds. For example, 1700 × 3.5
                                    // × 600 / 86400 ≈ 41.3.
                                    double activityCalories = BleService.userData.bmr * activityMet * (activityDuration / 86400.0);
                                    // The entry is kept only for a nonzero duration and a cadence
                                    // of at most 300 steps per minute. 2000 steps in 600 s is 200
                                    // per minute, so it is kept. The check on duration runs first,
                                    // so the division is never by zero. Dropped entries are still
                                    // logged.
                                    if (activityDuration > 0 && (activitySteps * 60.0) / (activityDuration) <= 300.0) {
                                        WalkRunActivityEntity walkRunActivityEntity = new WalkRunActivityEntity(
                                                activityDataID, activityID, activityType, activitySteps, activityDuration,
                                                activityCalories, distance);
                                        activityJoined.activityDataEntityList.add(walkRunActivityEntity);
                                    }
                                    BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress " + macAddress + "  activityType " + activityType.name() + " duration " + activityDuration + " steps " + activitySteps + " calories " + activityCalories+" distance "+distance, "/logs/");
                                    Log.d("PARSED_DATA", "parseActivityData: " + activityType.name() + " " + activityDuration + " " + activitySteps + " " + activityCalories + " " + distance);
                                } else if (activityType == ActivityTypes.RUN) {
                                    int activityDuration = ValueConverter.bytesToInt(new byte[]{data[k + 2], data[k + 1]});
                                    int activitySteps = ValueConverter.bytesToInt(new byte[]{data[k + 4], data[k + 3]});
                                    // Distance is sent in tenths, so 1234 gives 123.4.
                                    double distance = ValueConverter.bytesToInt(new byte[]{data[k + 6], data[k + 5]}) / 10.0; // sent in tenths
                                    k += 7;  // move past this record
                                    double activityMet = METScores.getRunMETValue(distance, activityDuration);
                                    double activityCalories = BleService.userData.bmr * activityMet * (activityDuration / 86400.0);
                                    if (activityDuration > 0 && (activitySteps * 60.0) / (activityDuration) <= 300.0) {
                                        WalkRunActivityEntity walkRunActivityEntity = new WalkRunActivityEntity(
                                                activityDataID, activityID, activityType, activitySteps, activityDuration,
                                                activityCalories, distance);
                                        activityJoined.activityDataEntityList.add(walkRunActivityEntity);
                                    }
                                    BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress " + macAddress + "  activityType " + activityType.name() + " duration " + activityDuration + " steps " + activitySteps + " calories " + activityCalories+" distance "+distance, "/logs/");
                                    Log.d("PARSED_DATA", "parseActivityData: " + activityType.name() + " " + activityDuration + " " + activitySteps + " " + activityCalories + " " + distance);
                                } else if (activityType == ActivityTypes.INACTIVITY) {
                                    int activityDuration = ValueConverter.bytesToInt(new byte[]{data[k + 2], data[k + 1]});
                                    k += 3;  // move past this record
                                    InactivityEntity inactivityEntity = new InactivityEntity(activityDataID, activityID, activityDuration);
                                    activityJoined.activityDataEntityList.add(inactivityEntity);
                                    BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress " + macAddress + "  activityType " + activityType.name() + " duration " + activityDuration, "/logs/");
                                    Log.d("PARSED_DATA", "parseActivityData: " + activityType.name() + " " + activityDuration);
                                } else if (activityType == ActivityTypes.RANDOM) {
                                    int activityDuration = ValueConverter.bytesToInt(new byte[]{data[k + 2], data[k + 1]});
                                    double activityMET = METScores.getRandomMETValue(intensityMode);
                                    double activityCalories = BleService.userData.bmr * activityMET * (activityDuration / 86400.0);
                                    RandomActivityEntity randomActivityEntity = new RandomActivityEntity(activityDataID, activityID, activityDuration, activityCalories);
                                    activityJoined.activityDataEntityList.add(randomActivityEntity);
                                    BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + "  activityType " + activityType.name() + " duration " + activityDuration + " calories " + activityCalories, "/logs/");
                                    k += 3;  // move past this record
                                    Log.d("PARSED_DATA", "parseActivityData: " + activityType.name() + " " + activityDuration);
                                } else {
                                    BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " Unknown data parsed " + data[k] , "/logs/");
                                    // An unknown type byte moves on by one byte only, so the bytes
                                    // after it are read as new type bytes.
                                    ++k;
                                }
                            }
                        }
                    } else if (serialType == 0x02) {
                        // Sleep records are 11 bytes when byte +9 is a known sleep type. Otherwise
                        // the next record starts at byte +9.
                        int nextIndex = i + 9;
                        int sleepData = ValueConverter.byteToInt(data[i + 9]);
                        ActivityTypes activityType = MuseUtils.getActivityTypeFromByteID((byte) sleepData);
                        if (activityType == ActivityTypes.SLEEP
                                || activityType == ActivityTypes.END_SLEEP
                                || activityType == ActivityTypes.RESTLESS
                                || activityType == ActivityTypes.AWAKE
                                || activityType == ActivityTypes.CONTINUESLEEP) {
                            SleepEntity sleepEntity = new SleepEntity(UUID.randomUUID().toString(), activityType, deviceSerialID, date);
                            BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + "  activityType " + activityType.name(), "/logs/");
                            BleService.upsertSleepData(sleepEntity);
                            sleepDataSynced = true;
                            nextIndex = i + 11;
                        }

                        // Times at or after the sleep-day boundary count toward the next day's
                        // sleep date.
                        if (date.compareTo(TimeUtils.getStartOfDateForSleep(date)) >= 0) {
                            sleepDates.add(TimeUtils.getStartOfDate(TimeUtils.addDaysToDateAndGetDate(date, 1)));
                        } else {
                            sleepDates.add(TimeUtils.getStartOfDate(date));
                        }
                        i = nextIndex;
                    } else {
                        // Other serial types are treated as a bare 9-byte header.
                        i = i + 9;
                    }
                }
            }
        }catch(Exception ex) {
            BleService.saveLog(context, " Error "+ ex.getMessage( ) + " " + ValueConverter.bytesToHexList(data), "/logs/");
            Log.d("PARSED_DATA", "parseActivityData: " + ex.getMessage() + " " + Arrays.toString(data));
        }
    }

    public void startDataSync() {
        if (isDeviceInNotificationMode) return;
        deviceReadyForSync = false;
        // Pending callbacks are cleared first, so a timer from an earlier sync cannot flag
        // readiness during this one.
        dataSyncHandler.removeCallbacksAndMessages(null);
        startOrEndActivitySync((byte) 0x01);
        // This is a fallback. If the reset conclusion never arrives, the device is marked ready
        // after 120 s.
        dataSyncHandler.postDelayed(() -> deviceReadyForSync = true, 120000L);
    }

    @Override
    public void writeDeviceRegistration(boolean serverWarrantyRegistrationAccept,
                                        boolean serverAnalyticsAccept,
                                        String serverRegistrationToken,
                                        String serverRegistrationSignature) {
        super.writeDeviceRegistration(serverWarrantyRegistrationAccept,
                serverAnalyticsAccept,
                serverRegistrationToken,
                serverRegistrationSignature);

        ssubProcess = 0x01;
        // Layout: 0x11 0x02, then the two consent flags, then token and signature bytes from index
        // 4, then process bytes and access token at 40–44. Token and signature together need 72
        // hex digits to fill indexes 4–39 exactly.
        byte[] registrationValue = new byte[45];
        registrationValue[0] = 0x11;
        registrationValue[1] = 0x02;

        if (serverWarrantyRegistrationAccept) {
            registrationValue[2] = 0x01;
        } else {
            registrationValue[2] = 0x00;
        }

        if (serverAnalyticsAccept) {
            registrationValue[3] = 0x01;
        } else {
            registrationValue[3] = 0x00;
        }
        // hex pairs are written from the end of the string backwards
        int c = 4;
        // Each string is read two hex digits at a time from its end, so "a1b2" writes 0xb2 then
        // 0xa1. An odd length reaches charAt(-1) and throws.
        for (int i = serverRegistrationToken.length() - 1; i >= 0; i -= 2) {
            String temp = "";
            temp += serverRegistrationToken.charAt(i - 1);
            temp += serverRegistrationToken.charAt(i);

            registrationValue[c++] = ((byte) ValueConverter.hexToInt(temp));
        }
        for (int i = serverRegistrationSignature.length() - 1; i >= 0; i -= 2) {
            String temp = "";
            temp += serverRegistrationSignature.charAt(i - 1);
            temp += serverRegistrationSignature.charAt(i);

            registrationValue[c++] = ((byte) ValueConverter.hexToInt(temp));
        }
        registrationValue[40] = mainProcess;
        registrationValue[41] = subProcess;
        registrationValue[42] = ssubProcess;
        registrationValue[43] = accessToken[0];
        registrationValue[44] = accessToken[1];

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", registrationValue, true));

        nextCommand("writeDeviceRegistration");
    }

    @Override
    public void handleMTUSetCallBackTimeOut(int delayTime) {
        super.handleMTUSetCallBackTimeOut(delayTime);
        // Only one MTU timeout may be pending, so the earlier one is cancelled before
        // rescheduling.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        timeoutRunnable = () -> {
            // The timeout is ignored once the connection has moved past the MTU states.
            if (!currentState.equals("MTU_SET_NOTIFICATION_RECEIVED") &&
                    !currentState.equals("REQUESTED_MTU")) return;
            if (!isMtuSet) {
                handleMtuChangedFailed();
                return;
            }
            completedCommand("SET_MTU");
            currentState = "MTU_SET_SUCCESSFULLY";
            successfulMTUSet();
        };
        timeoutHandler.postDelayed(timeoutRunnable, delayTime);
    }

    @Override
    public void handleMtuChangedFailed() {
        super.handleMtuChangedFailed();
        // From the fifth failure on, a Bluetooth summary is requested each time before MTU 200 is
        // asked for again.
        if (mtuRetry > 3) {
            currentState = "MTU_FAIL_RETRY";
            requestBluetoothSummary(false);
        }
        mtuRetry++;
        requestMTU(200);
    }

    public void writeDateTime() {
        Log.d(TAG, "writeDateTime: datetime wrote");
        currentState = "REQUEST_TIME_UPDATE";
        Calendar calendar = Calendar.getInstance();
        // decimal values are sent as BCD
        byte[] value = {
                (byte) 0x10, //command
                (byte) 0x01, // operation
                (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), 16),
                (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MONTH) + 1), 16),
                (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR) % 100), 16),
                (byte) Integer.parseInt(String.valueOf(TimeUtils.getDayOfWeek()), 16),
                (byte) 0x00,
                (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.SECOND)), 16),
                (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16),
                (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16),
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]
        };
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a95-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", value, true));
        BleService.saveLog(context, "App to Watch " + "Notification  macAddress " + macAddress + " Write Date Time command " + ValueConverter.bytesToHexList(value), "/protocol_test/");
        nextCommand("DateTimeUpdate");
    }

    public void writeCalibrationClockReset() {
        currentState = "REQUEST_CALIBRATION_CLOCK_00";
        // The process bytes are set before the frame is built, because their values are copied
        // into it.
        subProcess = 0x10;
        ssubProcess = 0x11;
        byte[] value = new byte[]{
                0x15, 0x01,
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]
        };
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", value, true));
        BleService.saveLog(context, "App to Watch " + "Notification  macAddress " + macAddress + " Clock reset " + ValueConverter.bytesToHexList(value), "/protocol_test/");
        nextCommand("CalibrationClockReset");
    }

}
