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
 * Builds and queues this device's command packets and parses its notifications. Each write is
 * added with addToCommandQueue and followed by nextCommand. Packets read accessToken[0] and [1],
 * so the token must hold at least two bytes.
 */
public class MuseHybrid extends BluetoothObject {

    /**
     * Device Preferences
     */
    protected MuseHybridPreferences devicePreferences;
    /**
     * Device activity data
     */
    protected int stepGoal;
    /**
     * Flags for BLE Sync
     */
    protected boolean manualConnectionIntervalUpdate;
    /*
    DIAGNOSTICS data
     */
    protected DiagnosticsData diagnosticsData;
    /*
    BUTTON_PRESET Action according to user
     */
    protected String buttonPresetAction;

    /**
     * Pending goal update. processActivityGoalSetting reads its "update" member.
     */
    private JsonObject jsonUpdateObject;

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    protected void requestAccessTokenTemp() {
        currentState = "ACCESS_TOKEN_REQUESTED";

        ssubProcess = 3;
        byte[] deviceUserIDBytes = this.deviceUserIDBytes;
        // A registered device gets zero bytes in the user-ID field instead of the stored ID. The
        // length stays the same, so the copy below covers the same span.
        if (deviceInfo.getUserRegistered()) {
            deviceUserIDBytes = new byte[this.deviceUserIDBytes.length];
        }

        byte[] deviceSerialIDBytes = this.deviceSerialIDBytes;

        byte[] deviceDetails = new byte[19];
        deviceDetails[0] = 1;
        deviceDetails[1] = 9;
        // Layout: [0..1] command, [2..7] serial ID, [8..15] user ID, [16..18] process bytes. The
        // serial ID must be at most 6 bytes and the user ID at most 8, or they run into the next
        // field. A user ID longer than 11 bytes makes arraycopy throw.
        System.arraycopy(deviceSerialIDBytes, 0, deviceDetails, 2, this.deviceSerialIDBytes.length);
        System.arraycopy(deviceUserIDBytes, 0, deviceDetails, 8, this.deviceUserIDBytes.length);
        deviceDetails[16] = mainProcess;
        deviceDetails[17] = subProcess;
        deviceDetails[18] = ssubProcess;

        BluetoothGattCharacteristic bluetoothCharacteristicWrite =
                getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                        "00005a99-0000-1000-8000-00805f9b34fb");

        addToCommandQueue(new QueueObject(bluetoothCharacteristicWrite,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("requestAccessTokenTemp");
    }

    public void requestBluetoothSummary(boolean manualConnectionIntervalUpdate) {
        if (isNewConnectionFlow) {
            requestBluetoothSummaryNew(manualConnectionIntervalUpdate);
        }
        this.manualConnectionIntervalUpdate = manualConnectionIntervalUpdate;
        currentState = "REQUEST_BLUETOOTH_SUMMARY";

        // Byte 1 is the only difference from requestBluetoothSummaryNew, which sends 0x0C.
        final int BLUETOOTH_SUMMARY_REQUEST_CONSTANT = 0x07;
        ssubProcess = 7;
        byte[] deviceDetails = {1, BLUETOOTH_SUMMARY_REQUEST_CONSTANT,
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                        "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(deviceDetails), "/protocol_test/");
        BleService.saveLog(context, "Expected Data for send Phone data" + " macAddress " + macAddress + " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess, "/protocol_test/");

        nextCommand("request ble summary");
    }

    public void requestBluetoothSummaryNew(boolean manualConnectionIntervalUpdate) {
        this.manualConnectionIntervalUpdate = manualConnectionIntervalUpdate;
        currentState = "REQUEST_BLUETOOTH_SUMMARY";

        final int BLUETOOTH_SUMMARY_REQUEST_CONSTANT = 0x0C;
        ssubProcess = 7;
        byte[] deviceDetails = {1, BLUETOOTH_SUMMARY_REQUEST_CONSTANT,
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                        "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(deviceDetails), "/protocol_test/");
        BleService.saveLog(context, "Expected Data for send Phone data" + " macAddress " + macAddress + " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess, "/protocol_test/");

        nextCommand("request ble summary");
    }

    protected void sendOSInformation() {
        // Set before the array is built, because the packet reads these fields.
        subProcess = 2;

        ssubProcess = 4;
        // The extra byte at index 2 is logged as the phone OS. It shifts the process bytes to
        // indexes 3-5.
        byte[] deviceDetails = {1, 3,
                1, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                        "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Send Phone OS " + ValueConverter.bytesToHexList(deviceDetails), "/protocol_test/");
        BleService.saveLog(context, "Expected Data for send Phone data" + " macAddress " + macAddress + " phoneOS " + deviceDetails[2] + " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess, "/protocol_test/");

        nextCommand("sendOSInformation");
    }


    @Override
    protected void setNotificationSubscriptionTimeout(final int timeout) {
        super.setNotificationSubscriptionTimeout(timeout);
        // If all the descriptor were subscribed, call the successfulNotificationSubscription.
        // Otherwise retry after the timeout for the not subscribed ones.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        // Only one retry is pending at a time. The previous runnable is removed first, and the new
        // one reschedules itself with the same timeout until success or reconnect.
        timeoutRunnable = () -> {
            Log.d(TAG, "setNotificationSubscriptionTimeout: " + serverServiceDiscovered + " "
                            + ismServiceDiscovered + " " + currentState + " " + descriptorsSubscribed);
            // Don't perform anything if the service discovery was successfully conducted.
            if (isServiceDiscoveryCompleted()) return;
            // Treated as success without retrying: the ISM service was found without the server
            // service, or the system subscription state was already reached.
            if ((!serverServiceDiscovered && ismServiceDiscovered)
                    || currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED")) {
                successfulNotificationSubscription();
                return;
            }
            characteristicsToSubscriptionTries++;
            // The counter is raised before the check, so the fourth timeout reconnects. That
            // allows three resubscription rounds, counting from the reset in
            // successfulNotificationSubscription.
            if (characteristicsToSubscriptionTries >= 4) {
                disconnectAndReconnect();
                return;
            }
            for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characteristicsToSubscribe) {
                setCharacteristicNotification(bluetoothGattCharacteristic, true,
                        "WRITE_DESCRIPTOR", false);
            }
            setNotificationSubscriptionTimeout(timeout);
        };
        timeoutHandler.postDelayed(timeoutRunnable, timeout);
    }

    @Override
    public void requestDeviceRegistration() {
        super.requestDeviceRegistration();
        subProcess = 14;
        ssubProcess = 0;
        byte[] deviceDetails = {17, 5,
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                        "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Request device registration " + ValueConverter.bytesToHexList(deviceDetails), "/protocol_test/");

        nextCommand("requestDeviceRegistration");
    }

    public void sendUserData() {

        String userGender = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserGender", null);
        String userDOB = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDOB", null);
        // A missing weight or height is sent as 0.0f.
        float userWeight = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userWeight", 0);
        float userHeight = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userHeight", 0);
        byte[] weightBytes = ValueConverter.floatToByteArray(userWeight);
        byte[] heightBytes = ValueConverter.floatToByteArray(userHeight);
        // Anything but "MALE" in any letter case, a missing value included, is encoded as 1.
        byte genderByte = (userGender != null && userGender.equalsIgnoreCase("MALE")) ? (byte) 0 : (byte) 1;
        // The byte cast keeps the low 8 bits, so an age above 127 becomes negative.
        byte age = (byte) TimeUtils.getDifferenceFromCurrentDayInYears(userDOB);

        subProcess = 8;
        ssubProcess = 0;

        byte[] deviceDetails = new byte[21];
        deviceDetails[0] = 17;
        deviceDetails[1] = 0x01;
        // Layout: [2..9] user ID, which must be at most 8 bytes to stay clear of gender, then [10]
        // gender, [11] age, [12..13] height, [14..15] weight, [16..18] process bytes, [19..20]
        // access token.
        System.arraycopy(deviceUserIDBytes, 0, deviceDetails, 2, deviceUserIDBytes.length);
        deviceDetails[10] = genderByte;
        deviceDetails[11] = age;
        // Only two bytes of each float array are sent, index 3 before index 2. floatToByteArray
        // must therefore return at least 4 bytes.
        deviceDetails[12] = heightBytes[3];
        deviceDetails[13] = heightBytes[2];
        deviceDetails[14] = weightBytes[3];
        deviceDetails[15] = weightBytes[2];
        deviceDetails[16] = mainProcess;
        deviceDetails[17] = subProcess;
        deviceDetails[18] = ssubProcess;
        deviceDetails[19] = accessToken[0];
        deviceDetails[20] = accessToken[1];

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                        "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Send User data " + ValueConverter.bytesToHexList(deviceDetails), "/protocol_test/");
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Send User data values - " + "ageByte " + age + " , gender " + userGender + " ,weight " + userHeight + " " + userWeight + ", height byte " + ValueConverter.bytesToHexList(weightBytes) + ", weight byte " + ValueConverter.bytesToHexList(heightBytes), "/protocol_test/");
        BleService.saveLog(context, "Expected Data " + " macAddress " + macAddress + " deviceSerialID " + deviceSerialID + " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess, "/protocol_test/");

        nextCommand("sendUserData");
    }

    @Override
    protected void successfulNotificationSubscription() {
        super.successfulNotificationSubscription();
        // Cancels the pending retry so a late timeout cannot resubscribe or reconnect after
        // success. The counter and the set are reset for the next attempt.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        characteristicsToSubscriptionTries = 0;
        characteristicsToSubscribe = new ArraySet<>();
        if (mainProcess == 1) {
            informOtherProcesses("DEVICE_SETUP_HAND_ROTATION_STARTED");
        }
        if (currentState.equals("NOTIFICATION_SUBSCRIBED_BY_SERVER")
                || currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED")) {
            readFirmware();
        }
    }

    @Override
    protected void successfulMTUSet() {
        super.successfulMTUSet();
        Log.d(TAG, "successfulMTUSet:mtu " + isMtuSet + " currentState " + currentState);
        // The old flow asks for the Bluetooth summary only in this state. The new flow sends user
        // data whatever the state.
        if ((currentState.equalsIgnoreCase("MTU_SET_SUCCESSFULLY")) && !isNewConnectionFlow) {
            requestBluetoothSummary(false);
        } else {
            if (isNewConnectionFlow) {
                sendUserData();
            }
        }
    }

    protected void processAlertNotification(byte[] data) {
        // The packet must have at least two bytes.
        switch (data[1]) {
            case 0x01: // SOS Call
                BleService.triggerSos(deviceSerialID);
                break;
            case 0x02: // ALERT NOTIFICATION FROM DEVICE
                break;
            case 0x03: // Find Phone
                BleService.toggleRinging();
                break;
            default:

                break;
        }
        // Every alert type, unknown ones included, is acknowledged with its own type byte and
        // status 0.
        sendAlertAcknowledgement(data[1], (byte) 0);
    }

    protected void processButtonPresetAcknowledgement(byte[] data) {
        Intent intent = new Intent("BUTTON_PRESET");
        intent.setPackage(context.getPackageName());
        intent.putExtra("deviceSerialID", deviceSerialID);
        intent.putExtra("presetAction", buttonPresetAction);
        BleService.informService(intent);
        // Cleared after the broadcast, so a later acknowledgement without a new preset reports
        // null.
        buttonPresetAction = null;
    }

    protected void parseAccelerometerData(byte[] data){
        if (data.length < 21) return;
        // A nonzero byte 5 drops the packet without touching diagnosticsData.
        if (data[5] != 0x00) {
            return;
        }
        // BCD byte: 0x12 gives 12 samples. This needs diagnosticsData created by the 0x01 init
        // packet.
        diagnosticsData.numSamples = ValueConverter.byteToIntBCD(data[7]);
        diagnosticsData.aXAvg = ValueConverter.bytesToInt(new byte[]{data[8], data[9]});
        diagnosticsData.aYAvg = ValueConverter.bytesToInt(new byte[]{data[10], data[11]});
        diagnosticsData.aZAvg = ValueConverter.bytesToInt(new byte[]{data[12], data[13]});
        diagnosticsData.aXStd = ValueConverter.bytesToInt(new byte[]{data[14], data[15]});
        diagnosticsData.aYStd = ValueConverter.bytesToInt(new byte[]{data[16], data[17]});
        diagnosticsData.aZStd = ValueConverter.bytesToInt(new byte[]{data[18], data[19]});
        // The header averages and deviations are kept even when there are no samples.
        if (diagnosticsData.numSamples <= 0) {
            return;
        }
        // i advances two bytes per sample, here and through the i++ below. The i + 1 bound drops a
        // trailing odd byte.
        for (int i = 20; i + 1 < data.length; i++) {
            // Splits the sample bytes into three equal runs of numSamples pairs. With numSamples =
            // 3, bytes 20-25 go to aX, 26-31 to aY and 32 onward to aZ, so any surplus pairs land
            // in aZ.
            int pos = (i - 20) / (diagnosticsData.numSamples * 2);
            if (pos == 0) {
                diagnosticsData.aX.add(ValueConverter.bytesToInt(new byte[]{data[i], data[i + 1]}));
            } else if (pos == 1) {
                diagnosticsData.aY.add(ValueConverter.bytesToInt(new byte[]{data[i], data[i + 1]}));
            } else {
                diagnosticsData.aZ.add(ValueConverter.bytesToInt(new byte[]{data[i], data[i + 1]}));
            }
            i++;
        }
    }

    protected void parseVibrationData(byte[] data){
        if (data.length < 21) return;
        if (data[5] != 0x00) {
            return;
        }
        // Samples are 2-byte values from byte 7 to the end. Packets shorter than 21 bytes or with
        // a nonzero byte 5 add nothing.
        for (int i = 7; i + 1 < data.length; i++) {
            diagnosticsData.vibrationVoltage.add(ValueConverter.bytesToInt(new byte[]{data[i], data[i + 1]}));
            i++;
        }
    }

    protected void processDiagnosticsData(byte[] data) {
        switch (data[1]) {
            // 0x01 replaces diagnosticsData with empty lists, dropping samples from any earlier
            // run. The other types expect it to exist.
            case 0x01:
                // Data Init
                diagnosticsData = new DiagnosticsData(new ArrayList<>(),
                        new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                break;
            case 0x02:
                // Accelerometer Data
                if (data[0] == 29) {
                    parseAccelerometerData(data);
                    writeDiagnosticsAcknowledgement();
                }
                break;
            case 0x03:
                // Vibration Data
                parseVibrationData(data);
                // Every vibration packet is answered with 5, even one the parser discarded.
                writeDiagnosticsStartEnd((byte) 5);
                break;
            case 0x05:
                // Data Send
                diagnosticsData.checkAccelerometerData();
                diagnosticsData.checkVibrationData();
                break;
            default:
                break;
        }
    }

    protected void processActivityGoalSetting(byte[] data) {
        // Byte 4 is the status, and zero is success.
        if (data[4] == 0) {
            currentState = "SETTING_STEP_GOAL_SUCCESS";
            try {
                // If parsing fails, stepGoal keeps its old value, but the update below is still
                // stored and sent.
                ActivityGoal activityGoal = new Gson().fromJson(this.jsonUpdateObject.get("update"), ActivityGoal.class);
                stepGoal = activityGoal.getStepGoal();
            } catch (Exception e) {
                e.printStackTrace();
            }
            devicePreferences.setActivityGoal(this.jsonUpdateObject.get("update").getAsJsonObject());
            updateDevicePreferences();
            JsonObject preferenceObject = new JsonObject();
            preferenceObject.addProperty("deviceSerialID", deviceSerialID);
            JsonObject updateData = new JsonObject();
            updateData.add("activityGoal", this.jsonUpdateObject.get("update").getAsJsonObject());
            preferenceObject.add("updateData", updateData);
            BleService.updateDevicePreference(preferenceObject);
            // Cleared only on success. A failure keeps the pending update.
            this.jsonUpdateObject = null;
        } else {
            currentState = "SETTING_STEP_GOAL_FAIL";
        }
        informOtherProcesses(currentState);
    }

    protected void processSmartAlarmNotification(byte[] data) {
        // The acknowledgement is queued before the wake-up notification is sent.
        sendSmartAlarmNotificationAcknowledgement();
        BleService.sendWakeUpNotification(deviceSerialID);
    }

    protected void sendSmartAlarmNotificationAcknowledgement() {
        // Unlike the setup packets, the access token here comes before the process bytes.
        byte[] deviceDetails = {27, 3, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x01};

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                        "00005a99-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("sendSmartAlarmNotificationAcknowledgement");
    }

    protected void requestDataSyncHeader(byte startOption) {
        // Written to characteristic 5a9a rather than 5a99. The last byte is 1 for requests and 2
        // for acknowledgements.
        byte[] deviceDetails = {26, startOption, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 1};
        currentState = "REQUEST_ACTIVITY_DATA_SYNC_HEADER";

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                        "00005a9a-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("requestDataSyncHeader");
    }

    protected void requestSyncData(byte startOption) {
        byte[] deviceDetails = {26, startOption, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 1};
        currentState = "REQUEST_ACTIVITY_DATA_SYNC_START";

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                        "00005a9a-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("requestSyncDataStartEnd");
    }

    protected void acknowledgeSyncData(byte startOption) {
        byte[] deviceDetails = {26, startOption, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 2};
        currentState = "ACTIVITY_DATA_SYNC_CHUNK_ACKNOWLEDGED";

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                        "00005a9a-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("acknowledgeSyncData");
    }

    protected void requestOffHandData(byte startOption) {
        // Same bytes and state as acknowledgeSyncData.
        byte[] deviceDetails = {26, startOption, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 2};
        currentState = "ACTIVITY_DATA_SYNC_CHUNK_ACKNOWLEDGED";

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic("00005a90-0000-1000-8000-00805f9b34fb",
                        "00005a9a-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("acknowledgeSyncData");
    }

    protected void processNewAccessTokenRequest(byte[] data) {
        // The token is stored first, so every later packet, the bonding branch included, carries
        // the new two-byte token from bytes 3 and 4.
        setAccessToken(Arrays.copyOfRange(data, 3, 5));
        // A zero in either byte 8 or byte 9 queues bonding and skips the MTU and user-data steps.
        if (data[8] == 0x00 || data[9] == 0x00) {
            bondingState = "NOT_BONDED";
            currentState = "REQUEST_BONDING";
            addToCommandQueue(new QueueObject(mBluetoothDevice, "CREATE_BOND"));
            nextCommand("bond");
            return;
        }
        // With the MTU already set, the MTU callback will not come again, so user data is sent
        // directly. Otherwise, in the new flow, successfulMTUSet sends it.
        if (!isMtuSet) {
            requestMTU(200);
        } else {
            sendUserData();
        }
    }

    protected void processConnectionIntervalUpdate() {
        // Classifies the current connectionInterval and passes the result on with the MAC address.
        ConnectionTypes connectionType = MuseUtils.getConnectionType(connectionInterval);
        BleService.informService(new Intent("CONNECTION_INTERVAL_UPDATED")
                .putExtra("deviceMacAddress", macAddress)
                .putExtra("connectionType", connectionType));
    }

}
