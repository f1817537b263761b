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

public class MuseHybrid extends BluetoothObject {

    public static String ATT_UUID_AMOTA_SERVICE = "00002760-08c2-11e1-9073-0e8ac72e1001";
    private boolean deviceInLocalDB;
    public int  totalSteps ;
    protected boolean  sleepDataSynced, dataSyncLoaderStarted;
    protected boolean manualConnectionIntervalUpdate;
    protected ArraySet<Date> activityDates, sleepDates;

    public void processBluetoothSummary(byte[] message) {
        bluetoothSummaryRecieved = true;
        Log.d(TAG, "processBluetoothSummary: currentState " + currentState);
        // MTU step: only step 6 with 0xC8 in byte 7 moves on to step 7.
        if(currentState.equals("REQUESTED_MTU")){
            if(ssubProcess == 6 && message[7] == (byte) 0xC8){
                ssubProcess = 7;
                successfulMTUSet();
            }
        }
        byte[] byteConnectionInterval = {message[2], message[3]};
        connectionInterval = ValueConverter.bytesToInt(byteConnectionInterval);
        connectionLatency = ValueConverter.bytesToInt(new byte[]{message[4]});
        byte[] batteryByte = {message[20], message[19]};
        batteryPercentage = ValueConverter.bytesToInt(batteryByte);
        Log.d(TAG, "processBluetoothSummary: batteryPercentage "+batteryPercentage);
        deviceInfo.setBatteryPercentage(batteryPercentage);

        BatteryLog batteryLog = new BatteryLog(batteryPercentage, new Date());
        try{
            deviceInfo.latestBatteryVoltage = new Gson().toJsonTree(batteryLog).getAsJsonObject();
        }catch (Exception ex){}

        // Storage is updated only for a device already saved locally. Otherwise the change stays
        // in memory.
        if(deviceInLocalDB)
         BleService.roomRepository.updateDeviceData(deviceInfo);

        // Interval, latency and battery are refreshed on every summary, but the connection flow
        // advances only from these two states.
        if(!currentState.equals("REQUEST_BLUETOOTH_SUMMARY") && !currentState.equals("CONNECTION_PARAMETERS_UPDATE")) return;
        currentState = "BLUETOOTH_SUMMARY_RECEIVED";

        // manualConnectionIntervalUpdate is one-shot. It is cleared below once a summary passes
        // the state check.
        if(!manualConnectionIntervalUpdate) sendUserData();
        else {
            ConnectionTypes connectionType = MuseUtils.getConnectionType(connectionInterval);
            BleService.informService(new Intent("BLUETOOTH_SUMMARY_RECEIVED")
                    .putExtra("deviceMacAddress", macAddress)
                    .putExtra("connectionType", connectionType)
            );
        }
        manualConnectionIntervalUpdate = false;
    }

    public void processBluetoothSummaryNew(byte[] message) {
        // Cancel the pending timeout first so it cannot fire while this summary is handled.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        bluetoothSummaryRecieved = true;
        isNewConnectionFlow = true;
        connectionInterval = ValueConverter.bytesToInt(new byte[]{message[2], message[3]});
        connectionLatency = ValueConverter.bytesToInt(new byte[]{message[4]});
        // The newer summary layout carries the battery in bytes 13 and 14, passed with byte 14
        // first.
        batteryPercentage = ValueConverter.bytesToInt(new byte[]{message[14], message[13]});
        Log.d(TAG, "processBluetoothSummaryNew: batteryPercentage "+batteryPercentage);
        deviceInfo.setBatteryPercentage(batteryPercentage);

        BatteryLog batteryLog = new BatteryLog(batteryPercentage, new Date());
        try{
            deviceInfo.latestBatteryVoltage = new Gson().toJsonTree(batteryLog).getAsJsonObject();
        }catch (Exception ex){}

        if(deviceInLocalDB)
            BleService.roomRepository.updateDeviceData(deviceInfo);

        Log.d(TAG, "processBluetoothSummaryNew: currentState "+ currentState);
        if(!currentState.equals("ACCESS_TOKEN_REQUESTED")
                && !currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED")
                && !currentState.equals("REQUEST_BLUETOOTH_SUMMARY")
                && !currentState.equals("CONNECTION_PARAMETERS_UPDATE")
        ) return;
        // Read the state before it is overwritten two lines below, since that overwrite would hide
        // a parameters update.
        boolean isParametersUpdate = currentState.equals("CONNECTION_PARAMETERS_UPDATE");
        // copyOfRange excludes the end index, so the access token is exactly the two bytes 11 and
        // 12.
        setAccessToken(Arrays.copyOfRange(message, 11, 13));
        currentState = "BLUETOOTH_SUMMARY_RECEIVED";
        if(isParametersUpdate) processConnectionIntervalUpdate();
        else {
            if(!manualConnectionIntervalUpdate) {
                currentState = "BLUETOOTH_SUMMARY_RECEIVED";
                readFirmware();
            }
            else {
                ConnectionTypes connectionType = MuseUtils.getConnectionType(connectionInterval);
                BleService.informService(new Intent("BLUETOOTH_SUMMARY_RECEIVED")
                        .putExtra("deviceMacAddress", macAddress)
                        .putExtra("connectionType", connectionType)
                );
            }
        }

        manualConnectionIntervalUpdate = false;
    }

    protected void informOtherProcesses(String broadcastValue){
        Intent informInterface = new Intent(broadcastValue);
        informInterface.putExtra("deviceMacAddress", macAddress);
        BleService.informService(informInterface);
    }

    @Override
    public void startOTA(List<byte[]> byteArrayFiles, int otaChunkSize) {
        super.startOTA(byteArrayFiles, otaChunkSize);
        isInOTAState = true;
        this.otaChunkSize = otaChunkSize;
        isInOTAHeaderProcessed = false;
        Log.d("Queueing3", "Byte List size " + byteArrayFiles.size());
        // OTA runs only at an interval of 55 or less with zero latency. The flags above are
        // already set when this returns.
        if(connectionInterval > 55 || connectionLatency > 0) {
            toastMessages("Connection interval and latency is wrong");return;
        }
        // Clear pending work first so the queue holds only the OTA chunk writes, in list order.
        completedCommandWithClear();
        completedNotificationWithClear();
        subscribeOTA();
        BluetoothGattCharacteristic amotaRX = getCharacteristic(ATT_UUID_AMOTA_SERVICE, BleConfig.ATT_UUID_AMOTA_RX);
        for (int i = 0; i < byteArrayFiles.size(); i++) {
            if(!addToCommandQueue(new QueueObject(amotaRX, "WRITE_WITH_CHARACTERISTIC", byteArrayFiles.get(i), true)))
                Log.d(TAG, "Queue failed");
        }
        nextCommand("startOTA");
    }

    public void processOTA(byte[] message) {
        BleService.saveLog(context, "  macAddress " + macAddress + " Received data size "+ commandQueue.size()+  " " + ValueConverter.bytesToHexList(message), "/ota/");
        // Failure is the default, so any message that matches neither shape below is reported as
        // OTA_FAILED and clears both queues.
        currentState = "OTA_FAILED";
        byte command = 0;
        if(message.length == 8 & message[0] == (byte)0x05) {
            if(message[3] == 0)
            {
                currentState = "OTA_SUCCESS";
                command = message[2];
            }
            if(!isInOTAHeaderProcessed) {
                int queueSize = commandQueue.size();
                int chunkSize = ValueConverter.bytesToInt(new byte[]{message[7], message[6], message[5], message[4]});
                // The device reports in bytes 4 to 7 how much it already holds, and this turns
                // that into whole chunks. A zero or negative chunk size falls back to 172. For
                // example, 3440 bytes at 172 per chunk gives 20 chunks dropped from the head of
                // the queue.
                int chunkCount = chunkSize / ((otaChunkSize > 0) ? otaChunkSize : 172);
                // If the device claims more chunks than are queued, nothing is skipped and the
                // header stays unprocessed, so the next header message is evaluated again.
                if(chunkCount > queueSize) {
                    isInOTAHeaderProcessed = false;
                    return;
                }
                // skip the chunks the device already has
                for (int i = 1; i <= chunkCount; i++) commandQueue.poll();
                isInOTAHeaderProcessed = true;
                Intent new1 = new Intent("OTA_DATA_SKIPPED");
                new1.putExtra("deviceMacAddress", macAddress);
                // This is a fraction from 0 to 1 of the queue size taken before polling. For
                // example, 20 skipped of 100 queued gives 0.2.
                new1.putExtra("startPercentage", ((double) chunkCount)/queueSize);
                BleService.informService(new1);
            }
        }
        // Reset acknowledgement: 4 bytes, type 0x01, command 3 or 4, with status 0.
        if(message.length == 4 & message[0] == (byte)0x01) {
            if(message[2] == 3 && message[3] == 0) {
                currentState = "OTA_SUCCESS_RESET";
                command = message[2];
            }
            else if(message[2] == 4 && message[3] == 0) {
                currentState = "OTA_SUCCESS_RESET";
                command = message[2];
            }
        }
        if(currentState.equals("OTA_FAILED")) {
            completedCommandWithClear();
            completedNotificationWithClear();
            isInOTAState = false;
        }
        // The broadcast action is the state string itself. The command is 0 unless a success
        // branch set it.
        Intent intent = new Intent(currentState);
        intent.setPackage(context.getPackageName());
        intent.putExtra("deviceMacAddress", macAddress);
        intent.putExtra("command", command);
        BleService.informService(intent);
    }


    public void processUserDataAcknowledgement(byte[] message) {
        // Success needs exactly 12 bytes with status byte 6 equal to 0.
        if(message.length == 12 && message[6] == 0){
            setConnectionStatusInBluetoothData(ConnectionStatus.CONNECTED);
            if(!deviceInfo.getUserRegistered()){
                deviceInfo.setUserRegistered(true);
                if(deviceInLocalDB) BleService.roomRepository.updateDeviceData(deviceInfo);
            }

            // The old timeout is cancelled and dropped before one may be set again below.
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            currentState = "CONNECTED";
            // Values 1 and 16 mean waiting up to 5 seconds for the hand-rotation stop
            // acknowledgement.
            if (message[7] == 1 || message[7] == 16) {
                currentState = "WAITING_FOR_SETUP_HAND_ROTATION_STOP_ACKNOWLEDGEMENT";
                timeoutRunnable = ()->{
                    // This is a no-op once the real stop acknowledgement has changed the state, so
                    // the timeout and the acknowledgement never both report.
                    if(!"WAITING_FOR_SETUP_HAND_ROTATION_STOP_ACKNOWLEDGEMENT".equals(currentState)) return;
                    currentState = "SETUP_HAND_ROTATION_STOPPED";
                    if("DEVICE_SETUP".equals(otaReconnectionDuring)) mainProcess = 1;
                    informOtherProcesses("USER_DATA_UPDATE");
                };
                timeoutHandler.postDelayed(timeoutRunnable, 5000);
                Log.d(TAG, "processUserDataAcknowledgement: "+deviceInfo.getUserRegistered());
            }
            else informOtherProcesses("USER_DATA_UPDATE");
            // The timeout above can set mainProcess to 1 later, but this check has already run by
            // then.
            if(mainProcess != 1) {
                Date lastTimeSyncedAt = deviceInfo.getLastTimeSyncedAt();
                // Sync when flagged, when never synced, or when the last sync was on another day.
                if(deviceInfo.isShouldSyncTime()
                        || lastTimeSyncedAt == null
                        || !TimeUtils.areDatesEqual(new Date(), lastTimeSyncedAt)
                ){ // If the time is not synced for today
                    periodicTimeSyncFlag = true;
                    writeDateTime();

                }
            }

            deviceReadyForSync = true;
        } else {
            informOtherProcesses("USER_DATA_UPDATE_FAILED");
        }
    }

    public void processHandRotationStoppedAcknowledgement(byte[] message) {
        Log.d(TAG, "processHandRotationStoppedAcknowledgement: "+currentState);
        // The acknowledgement counts only while waiting. One that arrives after the 5 second
        // timeout already fired finds a changed state and ends in the toast.
        if(message.length == 8 && message[2] == 0 && currentState.equals("WAITING_FOR_SETUP_HAND_ROTATION_STOP_ACKNOWLEDGEMENT")) {
            Log.d(TAG, "processHandRotationStoppedAcknowledgement : Success");
            currentState = "SETUP_HAND_ROTATION_STOPPED";
            BleService.saveLog(context, "Connection Expected values hand stop acknowledgement  macAddress " + macAddress + " deviceRegistered " + deviceRegistered + ", deviceRegistrationAttemptsLeft " + deviceRegistrationAttemptsLeft, "/protocol_test/");
            if("DEVICE_SETUP".equals(otaReconnectionDuring)) mainProcess = 1;
            informOtherProcesses("USER_DATA_UPDATE");
        }
        else toastMessages("Hand rotation stop failed");
    }

    public void processRequestDeviceRegistration(byte[] message) {
        // attemptsLeft is a signed byte, so raw values above 127 read as negative.
        if (message.length == 9) {
            deviceRegistered = message[2] == 1;
            deviceRegistrationAttemptsLeft = message[3];
            BleService.saveLog(context, "Connection Expected values Device Registration response   macAddress " + macAddress + " deviceRegistered " + deviceRegistered + ", deviceRegistrationAttemptsLeft " + deviceRegistrationAttemptsLeft, "/protocol_test/");
            if(deviceRegistered) {
                if(!deviceInfo.getDeviceRegistered())
                    deviceInfo.setDeviceRegistered(true);
                if(deviceInfo.getRegisteredAt() == null)
                    BleService.getDeviceRegistrationDetailsFromServer(deviceSerialID, "museHybrid", "hybrid");
                if(!deviceInLocalDB) {
                    saveDeviceInfoToDB(true);
                }
                else BleService.roomRepository.updateDeviceData(deviceInfo);
            }
            // Attempts left is checked first, so zero attempts reports
            // DEVICE_REGISTRATION_EXHAUSTED even when registered. Nothing is sent unless
            // mainProcess is 1.
            if(mainProcess == 1 && deviceRegistrationAttemptsLeft > 0) informOtherProcesses(deviceRegistered ? "DEVICE_REGISTRATION_COMPLETED" : "DEVICE_REGISTRATION_PENDING");
            else if(mainProcess == 1) informOtherProcesses("DEVICE_REGISTRATION_EXHAUSTED");
        } else toastMessages("Unauthorized user");
    }

    public void processDeviceRegistrationRequest(byte[] message) {
        if (message.length == 43) {
            deviceRegistered = true;
            if (!deviceInfo.getDeviceRegistered()) {
                deviceInfo.setDeviceRegistered(true);
            }
            if (deviceInfo.getRegisteredAt() == null) {
                deviceInfo.setRegisteredAt(new Date());
            }
            if(!deviceInLocalDB) {
                saveDeviceInfoToDB(true);
            }
            else BleService.roomRepository.updateDeviceData(deviceInfo);
            // The token is bytes 2 to 33 of the 43-byte message.
            byte[] deviceToken = new byte[32];
            byte[] deviceSignature = new byte[4];
            System.arraycopy(message, 2, deviceToken, 0, 32);
            System.arraycopy(message, 2, deviceSignature, 0, 4);
            String deviceAccessToken = ValueConverter.bytesToHex(deviceToken);
            String deviceAccessSignature = ValueConverter.bytesToHex(deviceSignature);
            Intent new1 = new Intent("DEVICE_REGISTRATION_SUCCESS");
            new1.putExtra("deviceToken", deviceAccessToken);
            new1.putExtra("deviceSignature", deviceAccessSignature);
            new1.putExtra("deviceMacAddress", macAddress);
            BleService.informService(new1);
        } else toastMessages("Unauthorized user");
    }

    public void processActivityGoalTutorialStartEnd(byte[] message) {
        currentState =  "ACTIVITY_TUTORIAL_FAILED";
        if(message[2] == 0) {
            if(message[1] == 1)
                currentState =  "ACTIVITY_TUTORIAL_STARTED";
            else
                currentState =  "ACTIVITY_TUTORIAL_STOPPED";
        }
        Intent new1 = new Intent(currentState);
        new1.putExtra("deviceAddress", macAddress);
        BleService.informService(new1);
    }

    public void processActivityTutorialStepAcknowledgement(byte[] message) {
        currentState =  "ACTIVITY_TUTORIAL_FAILED";
        if(message[2] == 0) {
            currentState =  "ACTIVITY_TUTORIAL_STEP_ACKNOWLEDGEMENT_SUCCESS";
        }
        // This adds 5 per acknowledgement whatever the status, and it is never reset here.
        totalSteps += 5;
        byte goalReached = message[5];
        Intent new1 = new Intent(currentState);
        new1.putExtra("totalSteps", totalSteps);
        new1.putExtra("goalReached", goalReached);
        new1.putExtra("deviceAddress", macAddress);
        BleService.informService(new1);
    }

    protected void parseActivityDataConclusion(byte[] message) {
        try {
            BleService.saveLog(context, "  macAddress " + macAddress + " Received data "+ ValueConverter.bytesToHexList(message), "/logs/");
            if(message[1] != 0x04) return;
            if(message[5] != 0) return;
            Calendar calendar = Calendar.getInstance();
            // The step exceeds the message length, so the body runs once, for the record at offset
            // 6.
            for(int i = 6;i <  message.length;i += (message.length + 14)) {
                // Fields are BCD, for example 0x24 gives 24. The month is shifted to Calendar's
                // zero base, so 0x03 becomes 2, and the year gets 2000 added.
                calendar.set(Calendar.DAY_OF_MONTH, ValueConverter.byteToIntBCD(message[i + 4]));
                calendar.set(Calendar.MONTH, ValueConverter.byteToIntBCD(message[i + 5]) - 1);
                calendar.set(Calendar.YEAR, ValueConverter.byteToIntBCD(message[i + 6]) + 2000);
                calendar.set(Calendar.MILLISECOND, ValueConverter.byteToIntBCD(message[i]));
                calendar.set(Calendar.SECOND, ValueConverter.byteToIntBCD(message[i + 1]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToIntBCD(message[i + 2]));
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToIntBCD(message[i + 3]));
                Date parsedDate = calendar.getTime();
                // A date more than 5 years away from now flags a time sync. The flag check keeps
                // this to one device update.
                if(Math.abs(TimeUtils.getDifferenceInYears(new Date(), parsedDate)) > 5 && !deviceInfo.isShouldSyncTime()){
                    deviceInfo.setShouldSyncTime(true);
                    updateDeviceInfo();
                }
                // This local value shadows the field and is only logged.
                int totalSteps = ValueConverter.bytesToInt(new byte[]{message[i + 9], message[i + 8]});
                BleService.saveLog(context, "macAddress " + macAddress + " total steps: "+ totalSteps + " " + TimeUtils.getCustomTimeFormat(parsedDate,"dd-MM-YYYY hh:mm:ss aa") , "/logs/");
            }

            BleService.createAndUpsertSleepSummary(deviceSerialID);
            BleService.insertResetLogs(deviceSerialID);
            // Copy before the clears below so the score calculations get their own sets.
            if(!activityDates.isEmpty()) BleService.calculateActivityScores(deviceSerialID, new ArraySet<>(activityDates));
            if(!sleepDates.isEmpty()) BleService.calculateSleepScores(deviceSerialID, new ArraySet<>(sleepDates));
            activityDates.clear();
            sleepDates.clear();
            sleepDataSynced = false;
            informOtherProcesses("DATA_SYNCED");
            // The loader stop is sent 5 seconds later, and only if the loader was started.
            if(dataSyncLoaderStarted)
                dataSyncHandler.postDelayed(() -> informOtherProcesses("STOP_DATA_SYNC_LOADER"), 5000);
            dataSyncLoaderStarted = false;
        }catch (Exception ex){
            BleService.saveLog(context, "macAddress " + macAddress + " Error "+ ex.getMessage() +  " " + ValueConverter.bytesToHexList(message), "/logs/");
            Log.d("PARSED_DATA", "parseActivityData: "+ex.getMessage());
        }
    }

    protected void parseOffHandData(byte[] message) {
        BleService.saveLog(context, "  macAddress " + macAddress + " Received off hand data "+ ValueConverter.bytesToHexList(message), "/logs/");
        try {
            if (message[5] != 0) return;
            Calendar calendar = Calendar.getInstance();
            // Records are 9 bytes each from offset 6. The bound keeps i + 8 inside the array, so a
            // 24-byte message gives records at 6 and 15. Byte i + 7 is not read.
            for (int i = 6; i < message.length - 8; i += 9) {
                calendar.set(Calendar.MILLISECOND, ValueConverter.byteToIntBCD(message[i]));
                calendar.set(Calendar.SECOND, ValueConverter.byteToIntBCD(message[i + 1]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToIntBCD(message[i + 2]));
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToIntBCD(message[i + 3]));
                calendar.set(Calendar.DAY_OF_MONTH, ValueConverter.byteToIntBCD(message[i + 4]));
                calendar.set(Calendar.MONTH, ValueConverter.byteToIntBCD(message[i + 5]) - 1);
                calendar.set(Calendar.YEAR, ValueConverter.byteToIntBCD(message[i + 6]) + 2000);
                // Only exactly 1 counts as off hand.
                boolean isOffHand = message[i + 8] == 1;
                Date parsedDate = calendar.getTime();
                BleService.upsertOffHandLogs(new OffHandLogs(deviceSerialID, parsedDate, isOffHand));
                BleService.saveLog(context, "  macAddress " + macAddress + " Off hand data " + TimeUtils.getCustomTimeFormat(parsedDate, "dd-MM-YYYY hh:mm:ss aa") + " IS  OFF HAND " + (isOffHand ? "offHand" : "not offHand"), "/logs/");
            }
        }catch (Exception ex) {
            BleService.saveLog(context, "  macAddress " + macAddress + " Off hand data error parsing", "/logs/");
        }
    }

    protected void parseResetData(byte[] message) {
        BleService.saveLog(context, "  macAddress " + macAddress + " Reset Log data "+ ValueConverter.bytesToHexList(message), "/logs/");
        Log.d("RESET_LOG", "parseResetData: "+ ValueConverter.bytesToHexList(message));
        try {
            if (message[5] != 0) return;
            // A 6-byte message carries a status but no record.
            if(message.length == 6) return;
            Calendar calendar = Calendar.getInstance();
            // Date sits in bytes 6 to 8 and time in bytes 10 to 13. Byte 9 is not read.
            calendar.set(Calendar.DAY_OF_MONTH, ValueConverter.byteToIntBCD(message[6]));
            calendar.set(Calendar.MONTH, ValueConverter.byteToIntBCD(message[7]) - 1);
            calendar.set(Calendar.YEAR, ValueConverter.byteToIntBCD(message[8]) + 2000);
            calendar.set(Calendar.MILLISECOND, ValueConverter.byteToIntBCD(message[10]));
            calendar.set(Calendar.SECOND, ValueConverter.byteToIntBCD(message[11]));
            calendar.set(Calendar.MINUTE, ValueConverter.byteToIntBCD(message[12]));
            calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToIntBCD(message[13]));
            Date parsedDate = calendar.getTime();
            WatchFaults error = MuseUtils.getWatchFaultFromIndex(message[14]);

            // the remaining bytes after the fault index are stored as raw hex
            byte[] hexArray = new byte[message.length-15];
            System.arraycopy(message, 15, hexArray, 0, hexArray.length);
            String  hexString = ValueConverter.byteArrayToHexCommaSeparated(hexArray);
            BleService.upsertResetLogs(new ResetLogs(deviceSerialID, parsedDate, error, hexString, false));

        }catch (Exception ex) {
            BleService.saveLog(context, "  macAddress " + macAddress + " Off hand data error parsing", "/logs/");
        }
    }

}
