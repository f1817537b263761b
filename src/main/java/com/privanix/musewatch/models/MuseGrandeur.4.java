package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.util.ArraySet;
import android.util.Log;

import com.privanix.musewatch.config.BleConfig;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ConnectionTypes;
import com.privanix.musewatch.enums.WatchFaults;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.room.entity.OffHandLogs;
import com.privanix.musewatch.room.entity.ResetLogs;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MuseGrandeur extends BluetoothObject {
    private boolean deviceInLocalDB;
    protected boolean manualConnectionIntervalUpdate;
    public int totalSteps;

    protected boolean sleepDataSynced;
    protected ArraySet<Date> activityDates;
    protected ArraySet<Date> sleepDates;

    protected boolean dataSyncLoaderStarted;


    /**
     * Every broadcast is tagged with this device's MAC address so listeners can tell watches
     * apart.
     */
    protected void informOtherProcesses(String action) {
        Intent i = new Intent(action);
        i.putExtra("deviceMacAddress", macAddress);
        BleService.informService(i);
    }

    //OTA
    public static String ATT_UUID_AMOTA_SERVICE = "00002760-08c2-11e1-9073-0e8ac72e1001";

    public void processBluetoothSummary(byte[] data) {
        bluetoothSummaryRecieved = true;
        Log.d(TAG, "processBluetoothSummary: currentState " + currentState);
        // MTU confirmation rides on the summary: only in step 6 of REQUESTED_MTU does byte 7 equal
        // to 200 move on to step 7.
        if (currentState.equals("REQUESTED_MTU") && ssubProcess == 6) {
            if (data[7] == (byte) 200) {//MTU_Size has correct value
                ssubProcess = 7;
                successfulMTUSet();
            }
        }

        connectionInterval = ValueConverter.bytesToInt(Arrays.copyOfRange(data, 2, 4));
        connectionLatency = ValueConverter.bytesToInt(Arrays.copyOfRange(data, 4, 5));
        // Battery is bytes 19 and 20, passed high byte first. The new format at line 94 uses bytes
        // 13 and 14.
        batteryPercentage = ValueConverter.bytesToInt(new byte[]{data[20], data[19]});
        Log.d(TAG, "processBluetoothSummary: batteryPercentage "+batteryPercentage);
        deviceInfo.setBatteryPercentage(batteryPercentage);
        BatteryLog batteryLog = new BatteryLog(batteryPercentage, new Date());
        try {
            // A serialisation failure only leaves latestBatteryVoltage unchanged; the percentage
            // is still saved.
            deviceInfo.latestBatteryVoltage = new Gson().toJsonTree(batteryLog).getAsJsonObject();
        } catch (Exception exception) {

        }
        // Device data is only written back once the device has a row in the local database.
        if (deviceInLocalDB) {
            BleService.roomRepository.updateDeviceData(deviceInfo);
        }

        if ((currentState.equals("REQUEST_BLUETOOTH_SUMMARY") || currentState.equals("CONNECTION_PARAMETERS_UPDATE"))) {
            currentState = "BLUETOOTH_SUMMARY_RECEIVED";

            if (!manualConnectionIntervalUpdate) {
                sendUserData();
            } else {
                ConnectionTypes  connectionType =  MuseUtils.getConnectionType(connectionInterval);
                          BleService.informService(new Intent("BLUETOOTH_SUMMARY_RECEIVED")
                            .putExtra("deviceMacAddress", macAddress).
                                  putExtra("connectionType",connectionType));
            }
            // Manual interval mode covers a single summary; the next one takes the normal path
            // again.
            manualConnectionIntervalUpdate = false;
        }

    }

    public void processBluetoothSummaryNew(byte[] data) {
        // The new-format summary ends the pending connection timeout and switches to the new
        // connection flow.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        bluetoothSummaryRecieved = true;
        isNewConnectionFlow = true;

        connectionInterval = ValueConverter.bytesToInt(Arrays.copyOfRange(data, 2, 4));
        connectionLatency = ValueConverter.bytesToInt(Arrays.copyOfRange(data, 4, 5));
        batteryPercentage = ValueConverter.bytesToInt(new byte[]{data[14], data[13]});
        Log.d(TAG, "processBluetoothSummaryNew: batteryPercentage "+batteryPercentage);
        deviceInfo.setBatteryPercentage(batteryPercentage);
        BatteryLog batteryLog = new BatteryLog(batteryPercentage, new Date());
        try {
            deviceInfo.latestBatteryVoltage = new Gson().toJsonTree(batteryLog).getAsJsonObject();
        } catch (Exception exception) {

        }
        if (deviceInLocalDB) {
            BleService.roomRepository.updateDeviceData(deviceInfo);
        }
        Log.d(TAG, "processBluetoothSummaryNew: currentState " + currentState);
        if (currentState.equals("ACCESS_TOKEN_REQUESTED") || currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED") || currentState.equals("REQUEST_BLUETOOTH_SUMMARY") || currentState.equals("CONNECTION_PARAMETERS_UPDATE")) {
            // Captured before currentState is overwritten two lines below, which would otherwise
            // hide that a parameter update was pending.
            boolean connectionParametersUpdated = currentState.equals("CONNECTION_PARAMETERS_UPDATE");

            // Bytes 11 and 12 of the new-format summary carry the access token.
            setAccessToken(Arrays.copyOfRange(data, 11, 13));
            currentState = "BLUETOOTH_SUMMARY_RECEIVED";

            if (connectionParametersUpdated) {
                processConnectionIntervalUpdate();
            } else {
                if (!manualConnectionIntervalUpdate) {
                    currentState = "BLUETOOTH_SUMMARY_RECEIVED";
                    readFirmware();
                } else {
                    ConnectionTypes connectionType = MuseUtils.getConnectionType(connectionInterval);
                    BleService.informService(new Intent("BLUETOOTH_SUMMARY_RECEIVED")
                            .putExtra("deviceMacAddress", macAddress).
                                  putExtra("connectionType",connectionType));
                }
            }
            // Manual interval mode covers a single summary; the next one takes the normal path
            // again.
            manualConnectionIntervalUpdate = false;
        }
    }

    @Override
    public void startOTA(List<byte[]> chunks, int otaChunkSize) {
        super.startOTA(chunks, otaChunkSize);
        isInOTAState = true;
        this.otaChunkSize = otaChunkSize;
        isInOTAHeaderProcessed = false;

        Log.d("Queueing3", "Byte List size " + chunks.size());
        // OTA is only started on an interval of 55 or less with zero latency; otherwise the chunks
        // are never queued.
        if (!(connectionInterval <= 55 &&
                connectionLatency <= 0)) {
            toastMessages("Connection interval and latency is wrong");
            return;
        }
        // Both queues are cleared before subscribing and queuing chunks, so the command queue
        // holds only firmware chunks when processOTA trims it.
        completedCommandWithClear();
        completedNotificationWithClear();
        subscribeOTA();

        BluetoothGattCharacteristic characteristic = getCharacteristic(ATT_UUID_AMOTA_SERVICE, BleConfig.ATT_UUID_AMOTA_RX);
        for (int i = 0; i < chunks.size(); i++) {
            Boolean isOk = addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", chunks.get(i), true));
            if (!isOk) {
                Log.d(TAG, "Queue failed");
            }
        }

        nextCommand("startOTA");

    }

    public void processOTA(byte[] data) {
        BleService.saveLog(context, "  macAddress " + macAddress +
                " Received data size " + commandQueue.size() + " " + ValueConverter.bytesToHexList( data), "/ota/");
        // Every frame counts as a failure unless it matches one of the success shapes below: an
        // 8-byte frame starting with 5 with status byte 3 equal to 0, or a 4-byte frame starting
        // with 1 with command 3 or 4 and status 0.
        currentState = "OTA_FAILED";
        byte command = 0;
        if (data.length == 8 & data[0] == 5){
            if (data[3] == 0) {
                currentState = "OTA_SUCCESS";
                command = data[2];
            }
            // The resume header is handled once per OTA run; startOTA resets the flag.
            if (!isInOTAHeaderProcessed) {
                int queueSize = commandQueue.size();
                        // The device reports how many bytes it already holds (bytes 4..7, passed
                        // high byte first) and this is turned into a chunk count; a chunk size of
                        // 0 or less falls back to 172. For example, 1720 bytes with 172-byte
                        // chunks means 10 chunks to drop.
                        int newQueueSize =ValueConverter.bytesToInt(new byte[]{data[7], data[6], data[5], data[4]})/(otaChunkSize <= 0? 172: otaChunkSize);

                // If the device claims more chunks than are queued, this returns before the
                // broadcast at the end, so no state intent is sent for this frame.
                if (newQueueSize > queueSize) {
                    isInOTAHeaderProcessed = false;
                    if (currentState.equals("OTA_FAILED")) {
                    }
                    return;
                }
                else {
                    // Drop the chunks the device already has from the head of the queue. This
                    // relies on startOTA having cleared the queue, so that the head is the first
                    // firmware chunk.
                    for (int j =1; j <= newQueueSize; j++) {
                        commandQueue.poll();
                    }
                    isInOTAHeaderProcessed = true;
                    Intent i = new Intent("OTA_DATA_SKIPPED");
                    i.putExtra("deviceMacAddress", macAddress);
                    // This is a fraction, not a percentage: 10 skipped out of 200 queued gives
                    // 0.05.
                    i.putExtra("startPercentage", (double) (newQueueSize / (double) queueSize));
                    BleService.informService(i);
                }
            }
        }
        if (data.length == 4 &  data[0] == 1) {
            if (data[2] == 3 && data[3] == 0) {
                currentState = "OTA_SUCCESS_RESET";
                command = data[2];
            }
            if (data[2] == 4 && data[3] == 0) {
                currentState = "OTA_SUCCESS_RESET";
                command = data[2];
            }
            }
        if (currentState.equals("OTA_FAILED")) {
            completedCommandWithClear();
            completedNotificationWithClear();
            isInOTAState = false;
        }
            // The action is the state name itself, and the intent is limited to this app's
            // package.
            Intent i = new Intent(currentState).setPackage(context.getPackageName());
            i.putExtra("deviceMacAddress", macAddress);
            i.putExtra("command", command);
            BleService.informService(i);
    }

    //OTA COMPLETED

    public void processUserDataAcknowledgement(byte[] response) {
        if (response.length == 12 && response[6] == 0) {
            setConnectionStatusInBluetoothData(ConnectionStatus.CONNECTED);
            if (!deviceInfo.getUserRegistered()) {
                deviceInfo.setUserRegistered(true);
                if (deviceInLocalDB) {
                    BleService.roomRepository.updateDeviceData(deviceInfo);
                }
            }
            // The earlier connection timeout is cancelled before a new runnable may be installed
            // in the same field.
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            currentState = "CONNECTED";

            // Byte 7 equal to 1 or 16 defers USER_DATA_UPDATE until the hand rotation stop is
            // acknowledged or 5 seconds pass. The state check inside the runnable stops it firing
            // after the acknowledgement has already moved the state on.
            if (response[7] == 1  || response[7] == 16) {  //response[7] Check for setup hand rotation stop
                currentState = "WAITING_FOR_SETUP_HAND_ROTATION_STOP_ACKNOWLEDGEMENT";
                timeoutRunnable = () -> {
                    if ("WAITING_FOR_SETUP_HAND_ROTATION_STOP_ACKNOWLEDGEMENT".equals(currentState)) {
                        currentState = "SETUP_HAND_ROTATION_STOPPED";
                        if ("DEVICE_SETUP".equals(otaReconnectionDuring)) {
                            mainProcess = 1;
                        }
                        informOtherProcesses("USER_DATA_UPDATE");
                    }
                };

                timeoutHandler.postDelayed(timeoutRunnable, 5000);
                Log.d(TAG, "processUserDataAcknowledgement: " + deviceInfo.getUserRegistered());
            } else {
                informOtherProcesses("USER_DATA_UPDATE");
            }
            // Time is not synced during main process 1. Otherwise it is written when flagged, when
            // it was never synced, or when the last sync date is not equal to now according to
            // TimeUtils.areDatesEqual.
            if (mainProcess != 1) {
                Date timeLastSynced = deviceInfo.getLastTimeSyncedAt();

                if (deviceInfo.isShouldSyncTime() || timeLastSynced == null || !TimeUtils.areDatesEqual(new Date(), timeLastSynced)) {
                    periodicTimeSyncFlag = true;
                    writeDateTime();
                }
            }

            deviceReadyForSync = true;
        } else {
            informOtherProcesses("USER_DATA_UPDATE_FAILED");

        }
    }

    public void processHandRotationStoppedAcknowledgement(byte[] response) {
        Log.d(TAG, "processHandRotationStoppedAcknowledgement: " + currentState);
        // Needs an 8-byte frame, status byte 2 equal to 0, and the waiting state. An
        // acknowledgement arriving after the 5-second fallback has run fails this check.
        if(response.length == 8 && response[2] == 0 && currentState.equals("WAITING_FOR_SETUP_HAND_ROTATION_STOP_ACKNOWLEDGEMENT")) {
            Log.d(TAG, "processHandRotationStoppedAcknowledgement : Success");
            currentState = "SETUP_HAND_ROTATION_STOPPED";
            BleService.saveLog(context,"Connection Expected values hand stop acknowledgement  macAddress " + macAddress +
                    " deviceRegistered " + deviceRegistered + ", deviceRegistrationAttemptsLeft " + deviceRegistrationAttemptsLeft, "/protocol_test/");
            if ("DEVICE_SETUP".equals(otaReconnectionDuring)) {
                mainProcess = 1;
            }
            informOtherProcesses("USER_DATA_UPDATE");
        } else {
            toastMessages("Hand rotation stop failed");
        }
    }

    public void processRequestDeviceRegistration(byte[] data) {
        if (data.length == 9) {
            // Byte 2 equal to 1 means registered; byte 3 holds the remaining registration
            // attempts.
            deviceRegistered = data[2] == 0x01;
            deviceRegistrationAttemptsLeft = data[3];
            BleService.saveLog(context,"Connection Expected values Device Registration response   macAddress " + macAddress +
                    " deviceRegistered " + deviceRegistered + ", deviceRegistrationAttemptsLeft " + deviceRegistrationAttemptsLeft, "/protocol_test/");

            if (deviceRegistered) {
                if(!deviceInfo.getDeviceRegistered()) {
                    deviceInfo.setDeviceRegistered(true);
                }
                if (deviceInfo.getRegisteredAt() == null) {
                    BleService.getDeviceRegistrationDetailsFromServer(deviceSerialID, "museGrandeur", "grandeur");
                }
                if (!deviceInLocalDB) {
                    saveDeviceInfoToDB(true);
                } else {
                    BleService.roomRepository.updateDeviceData(deviceInfo);
                }
            }

            // Outcomes are only broadcast during main process 1. With no attempts left, EXHAUSTED
            // is sent even if the device is registered.
            if (mainProcess == 1 && deviceRegistrationAttemptsLeft > 0) {
                informOtherProcesses(deviceRegistered ? "DEVICE_REGISTRATION_COMPLETED" : "DEVICE_REGISTRATION_PENDING");
            } else if (mainProcess == 1){
                informOtherProcesses("DEVICE_REGISTRATION_EXHAUSTED");
            }
        } else {
            toastMessages("Unauthorized user");
        }
    }

    public void processDeviceRegistrationRequest (byte[] data) {
        if (data.length == 43) {
            deviceRegistered = true;
            if(!deviceInfo.getDeviceRegistered()) {
                deviceInfo.setDeviceRegistered(true);
            }
            if (deviceInfo.getRegisteredAt() == null) {
                deviceInfo.setRegisteredAt(new Date());
            }
            if (!deviceInLocalDB) {
                saveDeviceInfoToDB(true);
            } else {
                BleService.roomRepository.updateDeviceData(deviceInfo);
            }
            byte[] token = new byte[32], signature = new byte[4];
            // The token is the 32 bytes at offsets 2..33 of the 43-byte frame.
            System.arraycopy(data, 2, token, 0, 32);
            System.arraycopy(data, 2, signature, 0, 4);

            String tokenHex = ValueConverter.bytesToHex(token);
            String signatureHex = ValueConverter.bytesToHex(signature);

            Intent i = new Intent("DEVICE_REGISTRATION_SUCCESS");
            i.putExtra("deviceToken", tokenHex);
            i.putExtra("deviceSignature", signatureHex);
            i.putExtra("deviceMacAddress", macAddress);
            BleService.informService(i);
        } else {
            toastMessages("Unauthorized user");
        }
    }

    public void processActivityGoalTutorialStartEnd(byte[] data) {
        currentState = "ACTIVITY_TUTORIAL_FAILED";

        // Byte 2 is the status; byte 1 equal to 1 means start, anything else means stop.
        if (data[2] == 0) {
        currentState = data[1] == 0x01 ? "ACTIVITY_TUTORIAL_STARTED" : "ACTIVITY_TUTORIAL_STOPPED";
        }
        Intent i = new Intent(currentState);
        i.putExtra("deviceAddress", macAddress);
        BleService.informService(i);
    }

    public void processActivityTutorialStepAcknowledgement(byte[] data) {
        byte goalReached;
        currentState = "ACTIVITY_TUTORIAL_FAILED";

        if (data[2] == 0) {
            currentState = "ACTIVITY_TUTORIAL_STEP_ACKNOWLEDGEMENT_SUCCESS";
        }
        // The count rises by 5 on every acknowledgement, whether or not the status byte is 0.
        totalSteps += 5;

        goalReached = data[5];
        Intent i = new Intent(currentState);
        i.putExtra("totalSteps", totalSteps);
        i.putExtra("goalReached", goalReached);
        i.putExtra("deviceAddress", macAddress);
        BleService.informService(i);
    }

    protected void parseActivityDataConclusion(byte[] data) {
        try {
            BleService.saveLog(context,"  macAddress " + macAddress +
                    " Received data " + ValueConverter.bytesToHexList(data), "/logs/");

            // Only type-4 frames with status byte 5 equal to 0 are processed.
            if (data[1] == 4) {
                if (data[5] != 0x00) {
                    return;
                }
                // One Calendar is reused; every date and time field is set for each record, so
                // nothing carries over.
                Calendar calendar = Calendar.getInstance();

                for (int i = 6; i < data.length; i += (data.length + 14)) {
                    // Fields are BCD. Offsets i..i+6 are milliseconds, seconds, minutes, hours,
                    // day, month and two-digit year, so 0x24 becomes year 2024.
                    int day = ValueConverter.byteToIntBCD(data[i + 4]);
                    int month = ValueConverter.byteToIntBCD(data[i + 5]);
                    int year = ValueConverter.byteToIntBCD(data[i + 6]);
                    int milliSeconds = ValueConverter.byteToIntBCD(data[i]);
                    int seconds = ValueConverter.byteToIntBCD(data[i + 1]);
                    int minutes = ValueConverter.byteToIntBCD(data[i + 2]);
                    int hours = ValueConverter.byteToIntBCD(data[i + 3]);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    calendar.set(Calendar.MONTH, month - 1);
                    calendar.set(Calendar.YEAR, year + 2000);
                    calendar.set(Calendar.MILLISECOND, milliSeconds);
                    calendar.set(Calendar.SECOND, seconds);
                    calendar.set(Calendar.MINUTE, minutes);
                    calendar.set(Calendar.HOUR_OF_DAY, hours);
                    Date time = calendar.getTime();
                    int differenceInYears = TimeUtils.getDifferenceInYears( new Date(), time);
                    // A timestamp more than 5 years from now marks the watch clock for resync,
                    // only once, while the flag is still clear.
                    if (Math.abs(differenceInYears) > 5 && !deviceInfo.isShouldSyncTime()) {
                        //INCORRECT TIME
                        deviceInfo.setShouldSyncTime(true);
                        updateDeviceInfo();
                    }

                    // This local hides the field totalSteps and is only logged.
                    int totalSteps = ValueConverter.bytesToInt(new byte[]{data[i + 9], data[i + 8]});
                    BleService.saveLog(context,"macAddress " + macAddress + " total steps: " + totalSteps + " " + TimeUtils.getCustomTimeFormat(time, "dd-MM-YYYY hh:mm:ss aa"), "/logs/");
                }
                BleService.createAndUpsertSleepSummary(deviceSerialID);
                BleService.insertResetLogs(deviceSerialID);

                if (!activityDates.isEmpty()) {
                    // Copies are passed because both sets are cleared right after.
                    BleService.calculateActivityScores(deviceSerialID, new ArraySet<>(activityDates));
                }
                if (!sleepDates.isEmpty()) {
                    BleService.calculateSleepScores(deviceSerialID, new ArraySet<>(sleepDates));
                }
                activityDates.clear();
                sleepDates.clear();
                sleepDataSynced = false;
                informOtherProcesses("DATA_SYNCED");
                // The loader is stopped 5 seconds later only if it was started, and the flag is
                // reset either way.
                if (dataSyncLoaderStarted) {
                    dataSyncHandler.postDelayed(() -> {
                        informOtherProcesses("STOP_DATA_SYNC_LOADER");
                    }, 5000);
                }
                dataSyncLoaderStarted = false;
            }
        } catch (Exception e) {
            BleService.saveLog(context,"macAddress " + macAddress +
                    " Error " + e.getMessage() + " " + ValueConverter.bytesToHexList(data), "/logs/");
            Log.d("PARSED_DATA", "parseActivityData: "+ e.getMessage());

        }
    }

    protected void parseOffHandData(byte[] data) {
        BleService.saveLog(context,"  macAddress " + macAddress +
                " Received off hand data " + ValueConverter.bytesToHexList(data), "/logs/");
        try {
            if (data[5] != 0x00) {
                return;
            }

            Calendar calendar = Calendar.getInstance();

            // Records are 9 bytes from offset 6, and the bound keeps i+8 inside the array. A
            // 24-byte frame gives records at 6 and 15; byte i+7 is not read.
            for (int i = 6; i < data.length - 8; i += 9) {
                int milliSeconds = ValueConverter.byteToIntBCD(data[i]);
                int seconds = ValueConverter.byteToIntBCD(data[i + 1]);
                int minutes = ValueConverter.byteToIntBCD(data[i + 2]);
                int hours = ValueConverter.byteToIntBCD(data[i + 3]);
                int day = ValueConverter.byteToIntBCD(data[i + 4]);
                int month = ValueConverter.byteToIntBCD(data[i + 5]);
                int year = ValueConverter.byteToIntBCD(data[i + 6]);

                calendar.set(Calendar.MILLISECOND, milliSeconds);
                calendar.set(Calendar.SECOND, seconds);
                calendar.set(Calendar.MINUTE, minutes);
                calendar.set(Calendar.HOUR_OF_DAY, hours);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.YEAR, year + 2000);

                boolean offHand = data[i + 8] == 0x01;

                Date date = calendar.getTime();
                BleService.upsertOffHandLogs(new OffHandLogs(deviceSerialID, date, offHand));
                BleService.saveLog(context,"  macAddress " + macAddress + " Off hand data " + TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " IS  OFF HAND "+ (offHand ? "offHand" : "not offHand"), "/logs/");

            }
        } catch (Exception e) {
            // Records upserted before a parse exception are kept.
            BleService.saveLog(context,"  macAddress " + macAddress +
                    " Off hand data error parsing" , "/logs/");
        }
    }

    protected void parseResetData(byte[] data) {
        BleService.saveLog(context,"  macAddress " + macAddress +
                " Reset Log data " + ValueConverter.bytesToHexList(data), "/logs/");
        Log.d("RESET_LOG", "parseResetData: "+ValueConverter.bytesToHexList(data));
        try {
            if (data[5] != 0x00) {
                return;
            }
            // A 6-byte frame is a header with no reset entry.
            if (data.length == 6) {
                return;
            }

            Calendar calendar = Calendar.getInstance();

            // The layout is day, month and year at 6..8 and time at 10..13 (byte 9 is unread),
            // then the fault index at 14 and register bytes from 15 on. Frames shorter than 15
            // bytes throw, and the exception is caught below.
            int day = ValueConverter.byteToIntBCD(data[6]);
            int month = ValueConverter.byteToIntBCD(data[7]);
            int year = ValueConverter.byteToIntBCD(data[8]);
            int milliSeconds = ValueConverter.byteToIntBCD(data[10]);
            int seconds = ValueConverter.byteToIntBCD(data[11]);
            int minutes = ValueConverter.byteToIntBCD(data[12]);
            int hours = ValueConverter.byteToIntBCD(data[13]);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.YEAR, year + 2000);
            calendar.set(Calendar.MILLISECOND, milliSeconds);
            calendar.set(Calendar.SECOND, seconds);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            Date date = calendar.getTime();
            WatchFaults watchFaults = MuseUtils.getWatchFaultFromIndex(data[14]);
            byte[] registerData = new byte[data.length - 15];
            System.arraycopy(data,15,registerData, 0,data.length - 15);
            String registerDataString = ValueConverter.byteArrayToHexCommaSeparated(registerData);
            BleService.upsertResetLogs( new ResetLogs(deviceSerialID, date, watchFaults, registerDataString, false));
        } catch (Exception e) {
            BleService.saveLog(context,"  macAddress " + macAddress +
                    " Off hand data error parsing" , "/logs/");
        }
    }


}
