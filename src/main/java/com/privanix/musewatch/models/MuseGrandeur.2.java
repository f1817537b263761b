package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.util.ArraySet;
import android.util.Log;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ConnectionTypes;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds command packets for the watch and handles its notifications. Most commands go to
 * characteristic 5a99 of service 5a90, and sync traffic goes to 5a9a. The process bytes are shared
 * fields, so every command carries whatever values they hold when it is built.
 */
public class MuseGrandeur extends BluetoothObject {

    /**
     * Held until the watch acknowledges the preset, then reported once and cleared.
     */
    protected String buttonPresetAction;
    protected DiagnosticsData diagnosticsData;
    /**
     * Must hold an "update" member when a goal-setting reply arrives, because the success path
     * reads it three times.
     */
    private JsonObject jsonUpdateObject;
    protected MuseHybridPreferences devicePreferences;
    protected int stepGoal;
    protected boolean manualConnectionIntervalUpdate;

    protected void requestAccessTokenTemp() {
        currentState = "ACCESS_TOKEN_REQUESTED";
        ssubProcess = (byte) 3;

        // A registered user sends an all-zero ID of the same length instead of the real one.
        byte[] deviceUserID = deviceInfo.getUserRegistered() ? new byte[deviceUserIDBytes.length] : deviceUserIDBytes;
        byte[] deviceSerialID = this.deviceSerialIDBytes;
        //[STX, Command_Type, D0, D1, D2, D3, D4, D5, D6, D7, D8, D9, D10, D11, D12, D13, P0, P1, P2]
        byte[] writeBytes = new byte[19];
        writeBytes[0] = 0x01;
        writeBytes[1] = 0x09;
        // The serial must fit in D0-D5 (6 bytes), or the user ID copied at index 8 overwrites its
        // tail.
        System.arraycopy(deviceSerialID, 0, writeBytes, 2, this.deviceSerialIDBytes.length);
        // The user ID must fit in D6-D13 (8 bytes), because P0 starts at index 16.
        System.arraycopy(deviceUserID, 0, writeBytes, 8, deviceUserIDBytes.length);
        writeBytes[16] = mainProcess;
        writeBytes[17] = subProcess;
        writeBytes[18] = ssubProcess;
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true);
        addToCommandQueue(queueObject);
        nextCommand("requestAccessTokenTemp");
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public void requestBluetoothSummary(boolean manualConnectionIntervalUpdate) {
        if (isNewConnectionFlow){
            requestBluetoothSummaryNew(manualConnectionIntervalUpdate);
        }
        this.manualConnectionIntervalUpdate = manualConnectionIntervalUpdate;
        currentState = "REQUEST_BLUETOOTH_SUMMARY";
        ssubProcess = (byte) 7;
        // Command type 0x07. The new-flow variant below is identical except for 0x0c.
        byte[] writeBytes = new byte[]{0x01, 0x07, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification "+" macAddress " + macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(writeBytes),"/protocol_test/");
        BleService.saveLog(context, "Expected Data for send Phone data "+" macAddress " + macAddress +
            " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess,"/protocol_test/");
        nextCommand("request ble summary");
    }


    public void requestBluetoothSummaryNew(boolean manualConnectionIntervalUpdate) {
        this.manualConnectionIntervalUpdate = manualConnectionIntervalUpdate;
        currentState = "REQUEST_BLUETOOTH_SUMMARY";
        ssubProcess = (byte) 7;
        byte[] writeBytes = new byte[]{0x01, 0x0c, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true);
        addToCommandQueue(queueObject);

        BleService.saveLog(context, "App to Watch Notification "+" macAddress " + macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(writeBytes),"/protocol_test/");
        BleService.saveLog(context, "Expected Data for send Phone data "+" macAddress " + macAddress +
                " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess,"/protocol_test/");
        nextCommand("request ble summary");

    }

    protected void sendOSInformation() {
        // These values stay in the shared fields, so later commands carry sub 2 and subsub 4 until
        // something resets them.
        subProcess = (byte) 2;
        ssubProcess = (byte) 4;
        // The third byte is the phone OS code, which the log line below reports as phoneOS.
        byte[] writeBytes = new byte[]{0x01, 0x03, 0x01, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification "+" macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(writeBytes),"/protocol_test/");
        BleService.saveLog(context, "Expected Data for send Phone data "+" macAddress " + macAddress +
                " phoneOS " + writeBytes[2] + " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess,"/protocol_test/");
        nextCommand("sendOSInformation");
    }

    /**
     * Set timer for checking if notification has been subscribed
     * On Timer timeout retry subscription 3 times, if subscription still fails disconnect and reconnect
     *
     * @param timeout (mSeconds)
     */
    @Override
    protected void setNotificationSubscriptionTimeout(final int timeout) {
        super.setNotificationSubscriptionTimeout(timeout);

        // Only one timer may be pending; re-arming without this would stack retries.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        timeoutRunnable = () -> {
            Log.d(TAG, "setNotificationSubscriptionTimeout: "+ serverServiceDiscovered +" "+ ismServiceDiscovered+" "+currentState+" "+descriptorsSubscribed);
            if (isServiceDiscoveryCompleted())
                return;

            // This case is accepted as success without the server service being discovered.
            if((!serverServiceDiscovered && ismServiceDiscovered) ||
                    (currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED"))){
                successfulNotificationSubscription();
                return;
            }

            // The counter starts at 0 after each success, so tries 1-3 resubscribe and the fourth
            // disconnects.
            characteristicsToSubscriptionTries++;
            if(characteristicsToSubscriptionTries >= 4) {
                disconnectAndReconnect();
                return;
            }
            for (BluetoothGattCharacteristic c : characteristicsToSubscribe) {
                setCharacteristicNotification(c, true, "WRITE_DESCRIPTOR", false);
            }
            // Re-arms itself, so the loop ends only by success, completed discovery or reconnect.
            setNotificationSubscriptionTimeout(timeout);
        };

        timeoutHandler.postDelayed(timeoutRunnable, timeout);
    }

    @Override
    public void requestDeviceRegistration() {
        super.requestDeviceRegistration();
        subProcess = (byte) 0x0e;
        ssubProcess = 0x00;
        byte[] writeBytes = new byte[]{0x11, 0x05, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification "+" macAddress " + macAddress + " Request device registration " + ValueConverter.bytesToHexList(writeBytes),"/protocol_test/");
        nextCommand("requestDeviceRegistration");
    }

    public void sendUserData() {
        String gender = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserGender", null);
        String intDOB = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDOB", null);
        float intWeight = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userWeight", 0.0f);
        float intHeight = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userHeight", 0.0f);

        byte[] weight = ValueConverter.floatToByteArray(intWeight);
        byte[] height = ValueConverter.floatToByteArray(intHeight);
        // A null or any non-"male" value is sent as 1.
        int genderValue = (gender != null) ? ((gender.equalsIgnoreCase("male")) ? 0 : 1) : 1;
        // The cast keeps the low 8 bits, so ages above 127 arrive negative.
        byte ageByte = (byte) TimeUtils.getDifferenceFromCurrentDayInYears(intDOB);
        subProcess = (byte) 0x08;
        ssubProcess = (byte) 0x00;
        //[STX, Command_Type, D0, D1, D2, D3, D4, D5, D6, D7, D8, D9, D10, D11, D12, D13, P0, P1, P2, AT0, AT1]
        byte[] writeBytes = new byte[21];
        writeBytes[0] = 0x11;
        writeBytes[1] = 0x01;
        // The user ID fills D0-D7. A longer ID would be overwritten by gender at index 10.
        System.arraycopy(deviceUserIDBytes, 0, writeBytes, 2, deviceUserIDBytes.length);
        writeBytes[10] = (byte) genderValue;
        writeBytes[11] = ageByte;
        // Height then weight, each as bytes 3 and 2 of the converted float. Missing preferences
        // send 0.0f.
        writeBytes[12] = height[3];
        writeBytes[13] = height[2];
        writeBytes[14] = weight[3];
        writeBytes[15] = weight[2];
        writeBytes[16] = mainProcess;
        writeBytes[17] = subProcess;
        writeBytes[18] = ssubProcess;
        writeBytes[19] = accessToken[0];
        writeBytes[20] = accessToken[1];
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification "+" macAddress " + macAddress + " Send User data " + ValueConverter.bytesToHexList(writeBytes),"/protocol_test/");
        BleService.saveLog(context, "App to Watch Notification "+" macAddress " + macAddress + " Send User data values " + "- ageByte " + (int) ageByte + " , gender " + gender
                +" ,weight " + intHeight +" "+ intWeight + ", height byte "+ ValueConverter.bytesToHexList(weight)+ ", weight byte "+
                ValueConverter.bytesToHexList(height),"/protocol_test/");
        BleService.saveLog(context, "Expected Data "+" macAddress " + macAddress + " deviceSerialID " + deviceSerialID +
                " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess,"/protocol_test/");
        nextCommand("sendUserData");
    }

    @Override
    protected void successfulNotificationSubscription() {
        super.successfulNotificationSubscription();

        // Cancels the pending retry so it cannot resubscribe after success.
        timeoutHandler.removeCallbacks(timeoutRunnable);

        characteristicsToSubscriptionTries = 0;
        characteristicsToSubscribe = new ArraySet<>();

        if (mainProcess == 1)
            informOtherProcesses("DEVICE_SETUP_HAND_ROTATION_STARTED");

        // Firmware is read only from these two states. Other successes stop here.
        if(currentState.equals("NOTIFICATION_SUBSCRIBED_BY_SERVER") ||
                currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED"))
            readFirmware();
    }

    @Override
    protected void successfulMTUSet() {
        super.successfulMTUSet();

        Log.d(TAG, "successfulMTUSet:mtu "+isMtuSet+" currentState " + currentState);

        // After MTU setup, the new flow goes straight to user data and the old flow asks for the
        // summary. Outside this state, only the new flow continues.
        if(currentState.equalsIgnoreCase("MTU_SET_SUCCESSFULLY")) {
            if (isNewConnectionFlow){
                sendUserData();
            }else {
                requestBluetoothSummary(false);
            }
        } else if (isNewConnectionFlow){
            sendUserData();
        }
    }

    protected void processAlertNotification(byte[] packet) {
        // Types 1 and 3 act. Every type, known or not, is acknowledged with status 0 and its own
        // type byte echoed.
        byte alertType = packet[1];
        if (alertType == 1) {
            BleService.triggerSos(deviceSerialID);
        } else if (alertType == 3) {
            BleService.toggleRinging();
        }
        sendAlertAcknowledgement(packet[1], (byte) 0);
    }

    protected void processButtonPresetAcknowledgement(byte[] packet) {
        Intent intent = new Intent("BUTTON_PRESET");
        intent.putExtra("deviceSerialID", deviceSerialID);
        intent.putExtra("presetAction", buttonPresetAction);
        BleService.informService(intent);
        buttonPresetAction = null;
    }

    protected void parseAccelerometerData(byte[] packet) {
        // The header with averages and deviations ends at index 19, so shorter packets are
        // dropped.
        if (packet.length < 21) {
            return;
        }
        // A non-zero status byte drops the packet.
        if (packet[5] != 0) {
            return;
        }
        // The sample count is BCD, so 0x12 means 12 samples, not 18.
        diagnosticsData.numSamples = ValueConverter.byteToIntBCD(packet[7]);
        diagnosticsData.aXAvg = ValueConverter.bytesToInt(new byte[]{packet[8], packet[9]});
        diagnosticsData.aYAvg = ValueConverter.bytesToInt(new byte[]{packet[10], packet[11]});
        diagnosticsData.aZAvg = ValueConverter.bytesToInt(new byte[]{packet[12], packet[13]});
        diagnosticsData.aXStd = ValueConverter.bytesToInt(new byte[]{packet[14], packet[15]});
        diagnosticsData.aYStd = ValueConverter.bytesToInt(new byte[]{packet[16], packet[17]});
        diagnosticsData.aZStd = ValueConverter.bytesToInt(new byte[]{packet[18], packet[19]});
        // Samples follow as X block, then Y block, then Z block, each numSamples 2-byte values
        if (diagnosticsData.numSamples <= 0) {
            return;
        }
        for (int i = 20; i + 1 < packet.length; i += 2) {
            // With 3 samples, bytes 20-25 go to X, 26-31 to Y and 32-37 to Z. Any extra pairs also
            // land in Z, and an odd trailing byte is ignored.
            int axisIndex = (i - 20) / (diagnosticsData.numSamples * 2);
            if (axisIndex == 0) {
                diagnosticsData.aX.add(Integer.valueOf(ValueConverter.bytesToInt(new byte[]{packet[i], packet[i + 1]})));
            } else if (axisIndex == 1) {
                diagnosticsData.aY.add(Integer.valueOf(ValueConverter.bytesToInt(new byte[]{packet[i], packet[i + 1]})));
            } else {
                diagnosticsData.aZ.add(Integer.valueOf(ValueConverter.bytesToInt(new byte[]{packet[i], packet[i + 1]})));
            }
        }
    }

    protected void parseVibrationData(byte[] packet) {
        if (packet.length < 21) {
            return;
        }
        if (packet[5] != 0) {
            return;
        }
        // Voltages are 2-byte pairs from index 7 to the end.
        for (int i = 7; i + 1 < packet.length; i += 2) {
            diagnosticsData.vibrationVoltage.add(Integer.valueOf(ValueConverter.bytesToInt(new byte[]{packet[i], packet[i + 1]})));
        }
    }

    protected void processDiagnosticsData(byte[] packet) {
        byte diagnosticsType = packet[1];
        // Type 1 must come first: it creates the lists that types 2, 3 and 5 fill and check. Each
        // type 1 discards earlier results.
        if (diagnosticsType == 1) {
            diagnosticsData = new DiagnosticsData(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        } else if (packet[0] == 29 && diagnosticsType == 2) {
            parseAccelerometerData(packet);
            writeDiagnosticsAcknowledgement();
        } else if (diagnosticsType == 3) {
            parseVibrationData(packet);
            // Vibration data is answered with start/end code 5, not the usual acknowledgement.
            writeDiagnosticsStartEnd((byte) 5);
        } else if (diagnosticsType == 5) {
            diagnosticsData.checkAccelerometerData();
            diagnosticsData.checkVibrationData();
        }
    }

    protected void processActivityGoalSetting(byte[] packet) {
        // Status 0 is success. On failure, the pending update is kept and nothing is stored.
        if (packet[4] == 0) {
            currentState = "SETTING_STEP_GOAL_SUCCESS";
            try {
                // A parse failure leaves the previous step goal, but the preference is still saved
                // below.
                stepGoal = new Gson().fromJson(jsonUpdateObject.get("update"), ActivityGoal.class).getStepGoal();
            } catch (Exception e) {
                e.printStackTrace();
            }
            devicePreferences.setActivityGoal(jsonUpdateObject.get("update").getAsJsonObject());
            updateDevicePreferences();
            JsonObject preferenceObject = new JsonObject();
            preferenceObject.addProperty("deviceSerialID", deviceSerialID);
            JsonObject updateData = new JsonObject();
            updateData.add("activityGoal", jsonUpdateObject.get("update").getAsJsonObject());
            preferenceObject.add("updateData", updateData);
            BleService.updateDevicePreference(preferenceObject);
            // Cleared so a later reply cannot reapply the same update.
            jsonUpdateObject = null;
        } else {
            currentState = "SETTING_STEP_GOAL_FAIL";
        }
        // Other processes are told the outcome in both cases.
        informOtherProcesses(currentState);
    }

    protected void processSmartAlarmNotification(byte[] packet) {
        sendSmartAlarmNotificationAcknowledgement();
        BleService.sendWakeUpNotification(deviceSerialID);
    }

    protected void sendSmartAlarmNotificationAcknowledgement() {
        // Smart-alarm and sync packets put the token before the process bytes, unlike setup
        // commands.
        byte[] writeBytes = new byte[]{0x1b, 0x03, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x01};
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a99-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true);
        addToCommandQueue(queueObject);
        nextCommand("sendSmartAlarmNotificationAcknowledgement");
    }

    protected void requestDataSyncHeader(byte headerType) {
        // Trailing 0x01 requests. Acknowledgements use 0x02 on the same characteristic.
        byte[] writeBytes = new byte[]{0x1a, headerType, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x01};
        currentState = "REQUEST_ACTIVITY_DATA_SYNC_HEADER";
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a9a-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true);
        addToCommandQueue(queueObject);
        nextCommand("requestDataSyncHeader");
    }

    protected void requestSyncData(byte activityType) {
        byte[] writeBytes = new byte[]{0x1a, activityType, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x01};
        currentState = "REQUEST_ACTIVITY_DATA_SYNC_START";
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a9a-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true);
        addToCommandQueue(queueObject);
        nextCommand("requestSyncDataStartEnd");
    }

    protected void acknowledgeSyncData(byte activityType) {
        byte[] writeBytes = new byte[]{0x1a, activityType, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x02};
        currentState = "ACTIVITY_DATA_SYNC_CHUNK_ACKNOWLEDGED";
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a9a-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true);
        addToCommandQueue(queueObject);
        nextCommand("acknowledgeSyncData");
    }

    protected void requestOffHandData(byte activityType) {
        // Same bytes and state as acknowledgeSyncData. Only the method name differs.
        byte[] writeBytes = new byte[]{0x1a, activityType, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x02};
        currentState = "ACTIVITY_DATA_SYNC_CHUNK_ACKNOWLEDGED";
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb", "00005a9a-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true);
        addToCommandQueue(queueObject);
        nextCommand("acknowledgeSyncData");
    }

    protected void processNewAccessTokenRequest(byte[] packet) {
        // The token is stored first, because every later command embeds its two bytes.
        byte[] accessToken = Arrays.copyOfRange(packet, 3, 5);
        setAccessToken(accessToken);

        byte accessType = packet[8];
        // Both access bytes must be non-zero to continue setup. Otherwise the device is bonded
        // first.
        if((accessType != 0) && (packet[9] != 0)) {
            if(!isMtuSet) {
                // User data follows from successfulMTUSet once the MTU is set.
                requestMTU(200);
            } else {
                sendUserData();
            }
        } else {
            bondingState = "NOT_BONDED";
            currentState = "REQUEST_BONDING";
            QueueObject queueObject = new QueueObject(mBluetoothDevice, "CREATE_BOND");
            addToCommandQueue(queueObject);
            nextCommand("bond");
        }
    }

    protected void processConnectionIntervalUpdate() {
        ConnectionTypes type = MuseUtils.getConnectionType(this.connectionInterval);
        Intent intent = new Intent("CONNECTION_INTERVAL_UPDATED").putExtra("deviceMacAddress", macAddress).putExtra("connectionType", type);
        // Restricts delivery to this app's own package.
        intent.setPackage(this.context.getPackageName());
        BleService.informService(intent);
    }

}
