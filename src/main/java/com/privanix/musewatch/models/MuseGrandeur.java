package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.ArraySet;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ConnectionTypes;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.retrofit.models.TutorialStatus;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.EditedSleepScheduleEntity;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.room.entity.relations.DeviceInfoPreferencesJoined;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MuseGrandeur extends BluetoothObject {

    private static final String UUID_5A90 = "00005a90-0000-1000-8000-00805f9b34fb";
    private static final String UUID_5A99 = "00005a99-0000-1000-8000-00805f9b34fb";
    private static final String UUID_5A9A = "00005a9a-0000-1000-8000-00805f9b34fb";
    private static final String UUID_5A95 = "00005a95-0000-1000-8000-00805f9b34fb";

    public static String ATT_UUID_AMOTA_SERVICE = "00002760-08c2-11e1-9073-0e8ac72e1001";
    public static String ATT_UUID_AMOTA_TX = "00002760-08c2-11e1-9073-0e8ac72e0002";
    private static final String UUID_180A = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String UUID_2A26 = "00002a26-0000-1000-8000-00805f9b34fb";

    /**
     * A random ID is used until setDeviceDetails loads the stored preferences.
     */
    protected MuseHybridPreferences devicePreferences = new MuseHybridPreferences(UUID.randomUUID().toString());
    protected String deviceModel = "hybrid";
    private boolean deviceInLocalDB = false;

    protected List<AlarmInfo> alarmsToSave = new ArrayList<>();
    protected List<ReminderJoined> remindersToSave = new ArrayList<>();
    protected String alarmChangeType, reminderChangeType;
    protected List<AlarmInfo> alarmsToDelete = new ArrayList<>();
    protected List<ReminderTimeSlots> timeSlotsToDelete = new ArrayList<>();
    protected List<ReminderJoined> remindersToDelete = new ArrayList<>();
    protected String buttonPresetAction;
    protected int maxDescriptorsToWrite = 4;
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToSave = new ArrayList<>();
    protected String sleepScheduleChangeType;
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToDelete = new ArrayList<>();
    protected final int DEFAULT_MTU = 200;
    protected int stepGoal = 10000;
    protected boolean sleepDataSynced = false;
    protected ArraySet<Date> sleepDates = new ArraySet<>();
    protected ArraySet<Date> activityDates = new ArraySet<>();
    public int totalSteps;
    protected DiagnosticsData diagnosticsData;
    protected EditedSleepScheduleEntity nextSleepSchedule;
    protected boolean manualConnectionIntervalUpdate = false;
    protected boolean isDeviceInNotificationMode = false;
    protected boolean dataSyncLoaderStarted = false;
    protected byte currentDataSync;
    protected byte currentDataSyncConclusion;
    protected byte currentDataSyncHeader;
    private JsonObject jsonUpdateObject;
    ExecutorService executor = Executors.newSingleThreadExecutor();

    // Reloads the local device data when the info or preferences of this device change.
    public BroadcastReceiver deviceDataChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String changedSerialID = intent.getStringExtra("deviceSerialID");
            // Only broadcasts for this device's serial are handled, compared case-sensitively.
            // Both actions reload the same data.
            if (changedSerialID != null && changedSerialID.equals(deviceSerialID)) {
                if (action.equals("DEVICE_INFO_UPDATED")) {
                    setDeviceDetails();
                } else if (action.equals("DEVICE_PREFERENCE_UPDATED")) {
                    setDeviceDetails();
                }
            }
        }
    };

    public MuseGrandeur(Context context, String deviceSerialID, String deviceUserID) {
        super(context, deviceSerialID, deviceUserID);
        setDeviceType(DeviceType.museGrandeur);
        registerReceivers();
        setDeviceDetails();
        BleService.setWatchCurrentMode(deviceSerialID);
    }

    @Override
    public MutableLiveData<BluetoothData> getBluetoothData() {
        return bluetoothData;
    }

    @Override
    public void setConnectionStatusInBluetoothData(ConnectionStatus connectionStatus) {
        bluetoothData.postValue(new BluetoothData(connectionStatus, batteryPercentage));
    }

    // Fetches local data from database for this particular device.
    public void setDeviceDetails() {
        // The single-thread executor keeps the database read off the caller's thread and runs
        // repeated calls in order. The fields change asynchronously, so code running right after
        // this call can still see the defaults.
        executor.execute(() -> {
            DeviceInfoPreferencesJoined deviceRelatedData = BleService.roomRepository.getDeviceInfoJoinedWithPreferenceAsPojo(deviceSerialID);
            // Fields are replaced only when both the info and the preferences rows exist.
            // Otherwise the defaults stay and deviceInLocalDB stays false.
            if (deviceRelatedData != null && deviceRelatedData.deviceInfo != null && deviceRelatedData.devicePreferences != null) {
                deviceInfo = deviceRelatedData.deviceInfo;
                devicePreferences = deviceRelatedData.devicePreferences;
                // A missing or malformed activity goal ends up in the catch and keeps the previous
                // stepGoal (10000 by default).
                try {
                    ActivityGoal activityGoal = new Gson().fromJson(devicePreferences.activityGoal, ActivityGoal.class);
                    stepGoal = activityGoal.getStepGoal();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deviceInLocalDB = true;
            }
        });
    }

    public void registerReceivers() {
        try {
            // Unregistering first keeps repeated calls from registering the receiver twice. The
            // exception raised when it was not yet registered is ignored.
            context.unregisterReceiver(deviceDataChangeBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_INFO_UPDATED");
        intentFilter.addAction("DEVICE_PREFERENCE_UPDATED");
        // The overload with flags exists from API 26. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(deviceDataChangeBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(deviceDataChangeBroadcastReceiver, intentFilter);
        }
    }

    @Override
    public void saveDeviceInfoToDB(boolean saveToDB) {
        super.saveDeviceInfoToDB(saveToDB);
        if (deviceInfo != null) {
            if (macAddress != null && deviceSerialID != null) {
                // A name the user already set is kept. Only a missing name gets the default for
                // the device type.
                if (deviceInfo.getDeviceUserName() == null) {
                    deviceInfo.setDeviceUserName(MuseUtils.getDeviceUserName(deviceType));
                }
                // The MAC is stored in upper case and the serial in lower case, so lookups see one
                // normalized form.
                deviceInfo.setDeviceMacID(macAddress.toUpperCase());
                deviceInfo.setDeviceSerialID(deviceSerialID.toLowerCase());
                deviceInfo.setFirmwareVersion(firmwareVersion);
                deviceInfo.setDeviceType(deviceType.name());
                deviceInfo.setDeviceModel(deviceModel);
                deviceInfo.setShouldReconnect(shouldReconnect);
                devicePreferences.setDeviceSerialID(deviceSerialID);
                if (saveToDB) {
                    updateDeviceInfo();
                    updateDevicePreferences();
                }
            }
        }
    }

    public void updateDeviceInfo() {
        DeviceRoomRepository.getInstance(context).upsertDeviceData(deviceInfo);
    }

    public void updateDevicePreferences() {
        BleService.roomRepository.upsertDevicePreference(devicePreferences);
    }

    /**
     * A null or empty list first gets the entry. The loop then finds that same entry and sets its
     * status again, so no duplicate is added. Null entries are skipped.
     */
    public void setTutorialStatus(String id, String status) {
        if (devicePreferences.getTutorialStatus() == null) {
            List<TutorialStatus> tutorialStatusList = new ArrayList<>();
            tutorialStatusList.add(new TutorialStatus("1", id, status));
            devicePreferences.setTutorialStatus(tutorialStatusList);
        } else if (devicePreferences.getTutorialStatus().isEmpty()) {
            devicePreferences.getTutorialStatus().add(new TutorialStatus("1", id, status));
        }
        boolean found = false;
        for (TutorialStatus tutorialStatus : devicePreferences.getTutorialStatus()) {
            if (tutorialStatus != null) {
                if (tutorialStatus.getId().equals(id)) {
                    tutorialStatus.setStatus(status);
                    found = true;
                    break;
                }
            }
        }
        if (!found) {
            devicePreferences.getTutorialStatus().add(new TutorialStatus("1", id, status));
        }
        // The whole tutorial list is sent to the server, then saved locally.
        JsonObject updateDataJson = new JsonObject();
        updateDataJson.addProperty("deviceSerialID", deviceSerialID);
        JsonObject updateData = new JsonObject();
        JsonElement Status = new Gson().toJsonTree(devicePreferences.getTutorialStatus());
        updateData.add("tutorialStatus", Status);
        updateDataJson.add("updateData", updateData);

        BleService.updateDevicePreference(updateDataJson);
        updateDevicePreferences();
    }

    public void connectionParameterUpdate(ConnectionTypes syncType) {
        // A mainProcess of 15 is kept as it is; any other value is reset to 0 before the command
        // is built.
        if (mainProcess != 15) {
            mainProcess = 0;
        }
        subProcess = 0;
        ssubProcess = 0;
        // Byte 2 is a placeholder that is overwritten below with the connection type byte.
        // accessToken must already hold at least two bytes.
        byte[] command = {(byte) 0x01, (byte) 0x08, (byte) 0x00, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        byte connectionByteValue = MuseUtils.getByteForConnection(syncType);
        command[2] = connectionByteValue;
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        if (characteristic != null) {
            currentState = "CONNECTION_PARAMETERS_UPDATE";
            addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
            nextCommand("connectionParameterUpdate");
        }
    }

    public void readFirmware() {
        Log.d(TAG, "readFirmware: called");
        currentState = "READ_FW_REQUESTED";
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_180A, UUID_2A26);
        addToCommandQueue(new QueueObject(characteristic, "READ"));
        nextCommand("read firmware");
    }

    @Override
    protected void processConnection() {
        super.processConnection();
        // Device info is saved only while no MAC is stored yet. It is written to the database only
        // if the device was not already found locally.
        if (deviceInfo == null || deviceInfo.getDeviceMacID() == null) {
            saveDeviceInfoToDB(!deviceInLocalDB);
        }
    }

    @Override
    protected void processDisconnectDuringSetup() {
        super.processDisconnectDuringSetup();
        // A reconnection started by the user is not reported to other processes as a setup
        // disconnect.
        if (userInitiatedReconnection) {
            return;
        }
        informOtherProcesses("SETUP_DISCONNECT");
    }

    @Override
    protected void processServiceDiscovery() {
        super.processServiceDiscovery();
        // The pending timeout is cancelled first, so it cannot fire while this result is handled.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        List<BluetoothGattService> gattServicesList = getSupportedGattServices();
        // Exactly 7 services are expected. A null list or any other count is handled as a failed
        // discovery.
        if (gattServicesList == null || gattServicesList.size() != 7) {
            handleServiceDiscoveryFailed(mBluetoothGatt);
            Log.d(TAG, "onServicesDiscoveredError_: Check 4:");
        } else {
            currentState = "SYSTEM_SERVICE_DISCOVERED";
            characteristicsToSubscribe.clear();
            // These four subscriptions must match maxDescriptorsToWrite (4).
            // processDescriptorWrite only advances the state once that many descriptors are
            // subscribed.
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A99));  //request ind
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A95));    //response notify
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A9A));
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, "00005a97-0000-1000-8000-00805f9b34fb"));
            for (BluetoothGattCharacteristic characteristic : characteristicsToSubscribe) {
                setCharacteristicNotification(characteristic, true,
                        "WRITE_DESCRIPTOR", false);
            }
            currentState = "NOTIFICATION_SUBSCRIPTION_REQUESTED";
            setNotificationSubscriptionTimeout(1500); // 1.5 secs
            nextCommand("set notification");
        }
    }

    @Override
    public void subscribeOTA() {
        super.subscribeOTA();
        currentState = "REQUEST_OTA_SUBSCRIBE";
        BluetoothGattCharacteristic characteristic = getCharacteristic(ATT_UUID_AMOTA_SERVICE, ATT_UUID_AMOTA_TX);
        setCharacteristicNotification(characteristic, true,
                "WRITE_DESCRIPTOR", true);
    }

    @Override
    protected void processDescriptorWrite(BluetoothGattCharacteristic characteristic) {
        super.processDescriptorWrite(characteristic);
        // The OTA subscription is a single descriptor write, so it completes here without taking
        // part in the four-descriptor count.
        if (currentState.equals("REQUEST_OTA_SUBSCRIBE")) {
            currentState = "OTA_SUBSCRIBED";
            completedCommand("WRITE_DESCRIPTOR");
        } else {
            BluetoothGattCharacteristic temp = null;
            for (BluetoothGattCharacteristic characteristic1 : characteristicsToSubscribe) {
                if (characteristic1.getUuid().toString().equalsIgnoreCase(characteristic.getUuid().toString())) {
                    temp = characteristic1;
                    break;
                }
            }
            // Each confirmed characteristic is removed, so characteristicsToSubscribe ends up
            // holding only those still waiting.
            if(temp != null) {
                characteristicsToSubscribe.remove(temp);
            }
            Log.d(TAG, "processDescriptorWrite: maxDescriptorsToWrite "+maxDescriptorsToWrite +" descriptorsSubscribed "+descriptorsSubscribed);
            // In the server-driven state the command is completed before
            // successfulNotificationSubscription runs. The return stops it from being completed a
            // second time below.
            if (descriptorsSubscribed >= maxDescriptorsToWrite) {
                if (currentState.equals("NOTIFICATION_SUBSCRIPTION_REQUESTED")) {
                    currentState = "SYSTEM_NOTIFICATION_SUBSCRIBED";
                } else if (currentState.equals("NOTIFICATION_SUBSCRIBED_BY_SERVER")) {
                    currentState = "SYSTEM_NOTIFICATION_SUBSCRIBED";
                    completedCommand("WRITE_DESCRIPTOR");
                    successfulNotificationSubscription();
                    return;
                }
            }
            completedCommand("WRITE_DESCRIPTOR");
        }
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void updateDeviceInfoData() {
        // The local record is written first; the server only gets the firmware version.
        updateDeviceInfo();
        JsonObject updateDataJson = new JsonObject();
        updateDataJson.addProperty("deviceSerialID", deviceSerialID);
        JsonObject updateData = new JsonObject();
        updateData.addProperty("firmwareVersion", firmwareVersion);
        updateDataJson.add("updateData", updateData);

        BleService.updateDeviceInfo(updateDataJson);
    }

    @Override
    protected void processCharacteristicRead(String characteristicUUID, byte[] value) {
        if (characteristicUUID.equals(UUID_2A26)) {
            firmwareVersion = ValueConverter.bytesToString(value);
            // deviceInfo must be non-null here. The device and server records are only touched
            // when the firmware read from the watch differs from the stored one.
            if (!firmwareVersion.equals(deviceInfo.getFirmwareVersion())) {
                if (BleService.deviceFirmwareMapping != null && firmwareVersion != null) {
                    BleService.deviceFirmwareMapping.put(deviceSerialID, firmwareVersion);
                }
                // The flag is set before the call so the update is sent as an existing local
                // record.
                deviceInLocalDB = true;
                BleService.updateFirmwareVersionForDevice(deviceSerialID, deviceType, firmwareVersion, deviceInfo.getFirmwareVersion(), deviceInLocalDB);
                deviceInfo.setFirmwareVersion(firmwareVersion);
            }
            currentState = "FW_READ";
            // The firmware read always moves on to the access token request, using the new or old
            // command format depending on the flow.
            if (isNewConnectionFlow) {
                requestAccessTokenNew();
            } else {
                requestAccessToken();
            }

        }
    }

    @Override
    public void reInitializeDatabaseData() {
        super.reInitializeDatabaseData();
        // The local copies are reset to blank defaults and then reloaded from the database.
        deviceInLocalDB = false;
        deviceInfo = new DeviceInfo();
        devicePreferences = new MuseHybridPreferences(UUID.randomUUID().toString());
        setDeviceDetails();
    }

    public void processWatchStatus(byte[] value) {
        // value needs at least 3 bytes. Mode 0x05 writes calibration step 1 then 2; mode 0x04
        // writes only step 2.
        byte modeStatus = value[2];
        if (modeStatus == 0x05) {
            writeCalibrationStartEnd((byte) 1);
            writeCalibrationStartEnd((byte) 2);
        } else if (modeStatus == 0x04) {
            writeCalibrationStartEnd((byte) 2);
        }
    }

    @Override
    protected void processBondingSuccessFull() {
        super.processBondingSuccessFull();
        Log.d(TAG, "processBondingSuccessFull: isMtuSet "+isMtuSet +" currentstate "+currentState );
        // The MTU is negotiated before any other request. Once it is set, the flow continues with
        // the user data or the summary request.
        if (!isMtuSet) {
            ssubProcess = 6;
            requestMTU(DEFAULT_MTU);
        } else {
            if (isNewConnectionFlow) {
                sendUserData();
            } else {
                requestBluetoothSummary(false);
            }
        }
    }


    @Override
    protected boolean isServiceDiscoveryCompleted() {
        // Discovery counts as complete only when both the local and the server side are
        // discovered.
        return super.isServiceDiscoveryCompleted() && ismServiceDiscovered && serverServiceDiscovered;
    }

    @Override
    protected int getMaximumRetires(String requestCommandType) {
        // Bonding is never retried; every other command gets up to 5 retries.
        if ("CREATE_BOND".equals(requestCommandType)) {
            return 0;
        } else {
            return 5;
        }
    }

    protected void requestAccessToken() {
        currentState = "ACCESS_TOKEN_REQUESTED";
        ssubProcess = 3;
        // When the user is not registered, a zero-filled array of the same length goes in the user
        // ID slot, so the layout stays the same.
        byte[] clientIDBytes = (deviceInfo.getUserRegistered()) ? deviceUserIDBytes : new byte[deviceUserIDBytes.length];
        byte[] serialBytes = deviceSerialIDBytes;
        // Layout of the 19-byte request: bytes 0-1 are the command, the serial is copied from
        // offset 2 and the user ID from offset 8, and bytes 16-18 carry mainProcess, subProcess
        // and ssubProcess. The serial must fit in 6 bytes and the user ID in 8, or the user ID
        // overwrites the serial tail or the copy runs past the array.
        byte[] cmd = new byte[19];
        cmd[0] = 1;
        cmd[1] = 9;
        System.arraycopy(serialBytes, 0, cmd, 2, deviceSerialIDBytes.length);
        System.arraycopy(clientIDBytes, 0, cmd, 8, deviceUserIDBytes.length);
        cmd[16] = mainProcess;
        cmd[17] = subProcess;
        cmd[18] = ssubProcess;
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(cmd), "/protocol_test/");
        Log.d(TAG, "requestAccessTokenold: ");
        nextCommand("requestAccessToken");
    }

    protected void requestAccessTokenNew() {
        currentState = "ACCESS_TOKEN_REQUESTED";
        ssubProcess = 3;
        byte[] clientIDBytes = deviceUserIDBytes;
        byte[] serialBytes = deviceSerialIDBytes;
        byte[] cmd = new byte[19];
        cmd[0] = 1;
        // Same layout as requestAccessToken, but with command byte 16 instead of 9, and the user
        // ID is always sent whether or not the user is registered.
        cmd[1] = 16;
        System.arraycopy(serialBytes, 0, cmd, 2, deviceSerialIDBytes.length);
        System.arraycopy(clientIDBytes, 0, cmd, 8, deviceUserIDBytes.length);
        cmd[16] = mainProcess;
        cmd[17] = subProcess;
        cmd[18] = ssubProcess;
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(cmd), "/protocol_test/");
        nextCommand("requestAccessToken");
    }

}
