/*
 * Drives one watch over Bluetooth LE from service discovery to daily use. Discovery subscribes
 * four characteristics, and the firmware read leads to an access-token request. The token,
 * summary, MTU and user-data replies then arrive through processNotification, and each queues the
 * next step until the user-data acknowledgement marks the device connected. After that, public
 * methods queue settings and notification packets, and processNotification matches each reply by
 * length and leading bytes, hands confirmed edits to BleService and broadcasts state strings.
 * Activity sync runs a header, chunk and conclusion cycle on the sync characteristic, moving
 * through activity, off-hand and reset logs by rewriting three shared type bytes. The string
 * currentState is shared by all these paths, and several replies are acted on only when it holds
 * an expected value, so any command that overwrites it changes how later replies are handled.
 */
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
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.privanix.musewatch.utils.TimeUtils;
import java.util.Arrays;
import com.privanix.musewatch.config.BleConfig;
import com.privanix.musewatch.enums.WatchFaults;
import com.privanix.musewatch.room.entity.OffHandLogs;
import com.privanix.musewatch.room.entity.ResetLogs;
import java.util.Calendar;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.IntensityTypes;
import com.privanix.musewatch.room.entity.relations.SessionActivityJoined;
import com.privanix.musewatch.room.entity.watchActivity.InactivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.RandomActivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepEntity;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;
import com.privanix.musewatch.room.entity.watchActivity.WalkRunActivityEntity;
import com.privanix.musewatch.scores.watch.METScores;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import java.util.Collections;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderFlattened;
import java.util.HashMap;
import java.util.Objects;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;

/**
 * Builds command packets for the watch and handles its notifications. Most commands go to
 * characteristic 5a99 of service 5a90, and sync traffic goes to 5a9a. The process bytes are shared
 * fields, so every command carries whatever values they hold when it is built.
 *
 * This class holds the pending alarm, reminder and sleep-schedule edits and routes each watch
 * notification by characteristic and packet layout.
 *
 * Builds and queues the watch's write packets. Every command fills the shared mainProcess,
 * subProcess and ssubProcess fields before building its bytes, so each packet carries whatever
 * those fields hold at that moment. Each method queues its packet and then calls nextCommand.
 *
 * Builds and queues reminder and alarm packets for the watch. Each change also records what is
 * pending (reminders, slots and alarms to save or delete, change type) in the fields below.
 *
 * Builds and queues the write commands for this watch model: sleep schedules, secondary timezone,
 * diagnostics, call and app notifications, status checks and resets. Settings commands go to
 * characteristic ...5a99 and notification or reset commands go to ...5a97, both under service
 * ...5a90.
 */
public class MuseGrandeur extends BluetoothObject {

    /**
     * Characteristics are looked up as a service and characteristic pair. 5A90 is the service of
     * the four characteristics subscribed in processServiceDiscovery (5A99, 5A95, 5A9A and
     * BleConfig.UUID_5A97), so it is the first argument of most getCharacteristic calls here.
     */
    private static final String UUID_5A90 = "00005a90-0000-1000-8000-00805f9b34fb";
    /**
     * 5A99 carries the setup, settings, alarm, reminder and diagnostics commands and their
     * replies; processNotification handles its replies in its largest block.
     */
    private static final String UUID_5A99 = "00005a99-0000-1000-8000-00805f9b34fb";
    /**
     * 5A9A carries the activity data-sync traffic; every notification on it is passed unchanged to
     * processDataSync.
     */
    private static final String UUID_5A9A = "00005a9a-0000-1000-8000-00805f9b34fb";
    /**
     * 5A95 carries the date-time write and its reply; the reply's state is broadcast only while
     * mainProcess is 15.
     */
    private static final String UUID_5A95 = "00005a95-0000-1000-8000-00805f9b34fb";

    //OTA
    public static String ATT_UUID_AMOTA_SERVICE = "00002760-08c2-11e1-9073-0e8ac72e1001";
    /**
     * OTA replies arrive on this characteristic and reach processOTA only while isInOTAState is
     * set and currentState is OTA_SUBSCRIBED or OTA_SUCCESS; the image chunks themselves are
     * written to BleConfig.ATT_UUID_AMOTA_RX.
     */
    public static String ATT_UUID_AMOTA_TX = "00002760-08c2-11e1-9073-0e8ac72e0002";
    /**
     * readFirmware reads 2A26 under this service, and the returned string becomes firmwareVersion
     * in processCharacteristicRead.
     */
    private static final String UUID_180A = "0000180a-0000-1000-8000-00805f9b34fb";
    /**
     * processCharacteristicRead only acts on reads of this characteristic; reads of any other UUID
     * pass through it without effect.
     */
    private static final String UUID_2A26 = "00002a26-0000-1000-8000-00805f9b34fb";

    /**
     * Starts as a new preferences object keyed by a random UUID, so fields can be written before
     * the stored row loads; setDeviceDetails replaces it with the stored row and
     * reInitializeDatabaseData puts a fresh one back.
     */
    protected MuseHybridPreferences devicePreferences = new MuseHybridPreferences(UUID.randomUUID().toString());
    /**
     * Copied into deviceInfo by saveDeviceInfoToDB each time device info is saved.
     */
    protected String deviceModel = "hybrid";
    /**
     * True once this device's row has been found in or written to the local database. It gates the
     * direct updateDeviceData calls, and processConnection and the registration handlers use it to
     * choose between inserting the full record and updating the existing one.
     */
    private boolean deviceInLocalDB = false;

    /**
     * Alarms sent to the watch and awaiting its confirmation. Replies 0x13/0x05, 0x13/0x0C and
     * 0x13/0x0D hand them to BleService and clear the list, so nothing is persisted before the
     * watch answers.
     */
    protected List<AlarmInfo> alarmsToSave = new ArrayList<>();
    /**
     * Copies of the reminders sent by setReminders; they are persisted together with deletions and
     * slot removals when reply 0x13/0x06 succeeds.
     */
    protected List<ReminderJoined> remindersToSave = new ArrayList<>();
    /**
     * Change labels passed to BleService with the pending alarms or reminders; alarmChangeType
     * returns to null after a confirmed alarm write.
     */
    protected String alarmChangeType, reminderChangeType;
    /**
     * Filled by removeAlarms with every requested alarm, matched or not, and deleted from storage
     * after reply 0x13/0x05 or 0x13/0x0C succeeds.
     */
    protected List<AlarmInfo> alarmsToDelete = new ArrayList<>();
    /**
     * Slot removals from the last setReminders call, committed with the reminders on reply
     * 0x13/0x06.
     */
    protected List<ReminderTimeSlots> timeSlotsToDelete = new ArrayList<>();
    /**
     * Reminders removed by removeReminders; deleted on reply 0x13/0x10, or together with the slot
     * update on reply 0x13/0x06.
     */
    protected List<ReminderJoined> remindersToDelete = new ArrayList<>();
    /**
     * Label from the last button preset write, echoed in the BUTTON_PRESET broadcast and then
     * cleared.
     */
    protected String buttonPresetAction;
    /**
     * Equal to the number of characteristics subscribed in processServiceDiscovery;
     * processDescriptorWrite compares descriptorsSubscribed against it to decide when the
     * subscription phase is finished.
     */
    protected int maxDescriptorsToWrite = 4;
    //data for room
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToSave = new ArrayList<>();
    /**
     * Label for the pending sleep-schedule save; the delete list is always committed with the
     * label "DELETE" instead.
     */
    protected String sleepScheduleChangeType;
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToDelete = new ArrayList<>();
    /**
     * MTU requested during setup. processBluetoothSummary treats byte 7 equal to (byte) 200 as the
     * MTU having taken effect, so changing this value also needs that comparison changed.
     */
    protected final int DEFAULT_MTU = 200;
    /**
     * Step goal read from the stored activityGoal JSON; replaced when the watch accepts a new
     * goal.
     */
    protected int stepGoal = 10000;
    /**
     * Set when a sleep record is stored during sync and cleared again by the activity conclusion.
     */
    protected boolean sleepDataSynced = false;
    /**
     * Start-of-day dates touched while parsing sync chunks. The conclusion hands copies to the
     * score calculations and clears both sets; ArraySet keeps each date once however many records
     * share it.
     */
    protected ArraySet<Date> sleepDates = new ArraySet<>();
    protected ArraySet<Date> activityDates = new ArraySet<>();
    /**
     * Grows by five on every tutorial step acknowledgement and is sent back in each step
     * broadcast.
     */
    public int totalSteps;
    /**
     * Created by a diagnostics type-1 reply; the accelerometer, vibration and check steps all
     * write into or read from this object.
     */
    protected DiagnosticsData diagnosticsData;
    //data from room
    protected EditedSleepScheduleEntity nextSleepSchedule;
    /**
     * When true, a bluetooth summary reply is broadcast as BLUETOOTH_SUMMARY_RECEIVED instead of
     * continuing setup; both summary handlers reset it after use.
     */
    protected boolean manualConnectionIntervalUpdate = false;
    //data for use
    protected boolean isDeviceInNotificationMode = false;
    /**
     * Set when an activity header shows a large sync; the conclusion posts STOP_DATA_SYNC_LOADER
     * five seconds later only when it is set.
     */
    protected boolean dataSyncLoaderStarted = false;
    /**
     * The sync state machine: header, chunk and conclusion type bytes of the current phase.
     * processDataSync matches byte 1 of each sync packet against them and rewrites all three to
     * move from activity (02/03/04) to off-hand (0F/10/11) to reset logs (05/06/07); a successful
     * end reply zeroes them.
     */
    protected byte currentDataSync;
    protected byte currentDataSyncConclusion;
    protected byte currentDataSyncHeader;
    /**
     * Must hold an "update" member when a goal-setting reply arrives, because the success path
     * reads it three times.
     */
    //json
    private JsonObject jsonUpdateObject;
    /**
     * One background thread runs every setDeviceDetails load, so overlapping reloads complete in
     * the order they were requested.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    // Reloads the local device data when the info or preferences of this device change.
    public BroadcastReceiver deviceDataChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String changedSerialID = intent.getStringExtra("deviceSerialID");
            // Broadcasts carry the serial ID of the device that changed; updates for other
            // devices, and intents without the extra, are ignored.
            if (changedSerialID != null && changedSerialID.equals(deviceSerialID)) {
                // Both actions trigger the same reload, since setDeviceDetails fetches info and
                // preferences together as one joined row.
                if (action.equals("DEVICE_INFO_UPDATED")) {
                    setDeviceDetails();
                } else if (action.equals("DEVICE_PREFERENCE_UPDATED")) {
                    setDeviceDetails();
                }
            }
        }
    };

    /**
     * The receiver is registered before the asynchronous load starts. Because setDeviceDetails
     * runs on the executor, devicePreferences can still hold its random-ID object and
     * deviceInLocalDB can still be false when the constructor returns.
     */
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

    /**
     * postValue hands the value to the main thread, so connection status can be set from Bluetooth
     * callback threads.
     */
    @Override
    public void setConnectionStatusInBluetoothData(ConnectionStatus connectionStatus) {
        bluetoothData.postValue(new BluetoothData(connectionStatus, batteryPercentage));
    }

    // Fetches local data from database for this particular device.
    public void setDeviceDetails() {
        // The database read runs off the caller's thread and fields are assigned from the executor
        // thread. If the joined row, its info or its preferences are missing, the fields and
        // deviceInLocalDB stay as they were.
        executor.execute(() -> {
            DeviceInfoPreferencesJoined deviceRelatedData = BleService.roomRepository.getDeviceInfoJoinedWithPreferenceAsPojo(deviceSerialID);
            if (deviceRelatedData != null && deviceRelatedData.deviceInfo != null && deviceRelatedData.devicePreferences != null) {
                deviceInfo = deviceRelatedData.deviceInfo;
                devicePreferences = deviceRelatedData.devicePreferences;
                try {
                    // A missing or malformed activityGoal throws here and is only printed;
                    // stepGoal keeps its previous value, but the row still counts as loaded.
                    ActivityGoal activityGoal = new Gson().fromJson(devicePreferences.activityGoal, ActivityGoal.class);
                    stepGoal = activityGoal.getStepGoal();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deviceInLocalDB = true;
            }
        });
    }

    /**
     * Unregistering first means repeated calls leave a single registration. On the first call the
     * receiver is not registered yet, the platform throws, and the exception is only printed.
     */
    public void registerReceivers() {
        try {
            context.unregisterReceiver(deviceDataChangeBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_INFO_UPDATED");
        intentFilter.addAction("DEVICE_PREFERENCE_UPDATED");
        // From API 26 the receiver is registered with the RECEIVER_EXPORTED flag; older versions
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(deviceDataChangeBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(deviceDataChangeBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Copies the current connection facts into deviceInfo and, when saveToDB is true, upserts both
     * rows. Nothing is copied unless deviceInfo, the MAC address and the serial ID are all
     * present; the MAC is stored upper-case and the serial lower-case.
     */
    @Override
    public void saveDeviceInfoToDB(boolean saveToDB) {
        super.saveDeviceInfoToDB(saveToDB);
        if (deviceInfo != null) {
            if (macAddress != null && deviceSerialID != null) {
                // A name already set is kept; only a missing one gets the default for this device
                // type.
                if (deviceInfo.getDeviceUserName() == null) {
                    deviceInfo.setDeviceUserName(MuseUtils.getDeviceUserName(deviceType));
                }
                deviceInfo.setDeviceMacID(macAddress.toUpperCase());
                deviceInfo.setDeviceSerialID(deviceSerialID.toLowerCase());
                deviceInfo.setFirmwareVersion(firmwareVersion);
                deviceInfo.setDeviceType(deviceType.name());
                deviceInfo.setDeviceModel(deviceModel);
                deviceInfo.setShouldReconnect(shouldReconnect);
                // Preferences are keyed by the serial ID exactly as given, without the
                // lower-casing applied to deviceInfo.
                devicePreferences.setDeviceSerialID(deviceSerialID);
                if (saveToDB) {
                    updateDeviceInfo();
                    updateDevicePreferences();
                }
            }
        }
    }

    /**
     * Upserts through DeviceRoomRepository, while preferences go through
     * BleService.roomRepository.
     */
    public void updateDeviceInfo() {
        DeviceRoomRepository.getInstance(context).upsertDeviceData(deviceInfo);
    }

    public void updateDevicePreferences() {
        BleService.roomRepository.upsertDevicePreference(devicePreferences);
    }

    /**
     * Sets or adds the status for one tutorial ID, then pushes the whole list to the server and
     * the local row. When the list is null or empty, the new entry is created first; the loop
     * below then finds that same entry and sets the same status, so it is not added twice. For
     * example, with an empty list and id "2", one entry is added, found and updated, and the
     * server receives a one-element list.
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
        // Null entries are skipped and only the first entry with a matching ID is updated.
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
        // The server payload is {deviceSerialID, updateData: {tutorialStatus: [...]}} and holds
        // the full list, not just the changed entry.
        JsonObject updateDataJson = new JsonObject();
        updateDataJson.addProperty("deviceSerialID", deviceSerialID);
        JsonObject updateData = new JsonObject();
        updateData.add("tutorialStatus", new Gson().toJsonTree(devicePreferences.getTutorialStatus()));
        updateDataJson.add("updateData", updateData);

        // The server update is requested through BleService before the local row is upserted.
        BleService.updateDevicePreference(updateDataJson);
        updateDevicePreferences();
    }

    /**
     * Asks the watch to switch connection parameters for a sync type; byte 2 is the code MuseUtils
     * returns for that type. mainProcess 15, set by writeActivityTutorialStartCommand, is kept and
     * any other value becomes 0. The reply is a bluetooth summary, which both summary handlers
     * recognise through the CONNECTION_PARAMETERS_UPDATE state set below.
     */
    public void connectionParameterUpdate(ConnectionTypes syncType) {
        if (mainProcess != 15) {
            mainProcess = 0;
        }
        subProcess = 0;
        ssubProcess = 0;
        byte[] command = {(byte) 0x01, (byte) 0x08, (byte) 0x00, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        command[2] = MuseUtils.getByteForConnection(syncType);
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        // When the characteristic is unavailable nothing is queued and currentState keeps its
        // previous value.
        if (characteristic != null) {
            currentState = "CONNECTION_PARAMETERS_UPDATE";
            addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
            nextCommand("connectionParameterUpdate");
        }
    }

    /**
     * Queues a read of 2A26. The result arrives in processCharacteristicRead, which then requests
     * the access token, so this read is the step that moves setup from subscription to
     * authentication.
     */
    public void readFirmware() {
        Log.d(TAG, "readFirmware: called");
        currentState = "READ_FW_REQUESTED";
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_180A, UUID_2A26);
        addToCommandQueue(new QueueObject(characteristic, "READ"));
        nextCommand("read firmware");
    }

    @Override
    protected void processConnection() {
        // On connection, device info is filled when no MAC is known yet; it is written to the
        // database only if this device has no local row, otherwise only the in-memory fields
        // change.
        super.processConnection();
        if (deviceInfo == null || deviceInfo.getDeviceMacID() == null) {
            saveDeviceInfoToDB(!deviceInLocalDB);
        }
    }

    @Override
    protected void processDisconnectDuringSetup() {
        // A reconnection the user started is not reported; any other disconnect during setup is
        // broadcast as SETUP_DISCONNECT.
        super.processDisconnectDuringSetup();
        if (userInitiatedReconnection) {
            return;
        }
        informOtherProcesses("SETUP_DISCONNECT");
    }

    @Override
    protected void processServiceDiscovery() {
        // Continues only when exactly seven GATT services are found; any other count, or no list
        // at all, goes to handleServiceDiscoveryFailed. Otherwise it subscribes the four
        // characteristics, arms a 1.5 second check and starts the queue. The subscriptions finish
        // in processDescriptorWrite, and the watch may also confirm through a 0x01/0x04 packet on
        // 5A99.
        super.processServiceDiscovery();
        // The discovery timeout is cancelled once services are back; the subscription timeout
        // armed below takes its place.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        List<BluetoothGattService> gattServicesList = getSupportedGattServices();
        if (gattServicesList == null || gattServicesList.size() != 7) {
            handleServiceDiscoveryFailed(mBluetoothGatt);
            Log.d(TAG, "onServicesDiscoveredError_: Check 4:");
        } else {
            currentState = "SYSTEM_SERVICE_DISCOVERED";
            // The set is rebuilt here, and processDescriptorWrite removes each characteristic as
            // its descriptor write completes, so a retry from the timeout resends only the
            // subscriptions still pending.
            characteristicsToSubscribe.clear();
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A99));  //request ind
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A95));    //response notify
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A9A));
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, BleConfig.UUID_5A97));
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
        // Subscribes the OTA reply characteristic. processDescriptorWrite recognises
        // REQUEST_OTA_SUBSCRIBE and moves to OTA_SUBSCRIBED, which processNotification requires
        // before it passes OTA replies to processOTA.
        super.subscribeOTA();
        currentState = "REQUEST_OTA_SUBSCRIBE";
        BluetoothGattCharacteristic characteristic = getCharacteristic(ATT_UUID_AMOTA_SERVICE, ATT_UUID_AMOTA_TX);
        setCharacteristicNotification(characteristic, true,
                "WRITE_DESCRIPTOR", true);
    }

    @Override
    protected void processDescriptorWrite(BluetoothGattCharacteristic characteristic) {
        // For setup subscriptions, removes the written characteristic from the pending set,
        // matching UUIDs as strings without case. Once descriptorsSubscribed reaches
        // maxDescriptorsToWrite, a still-waiting state becomes SYSTEM_NOTIFICATION_SUBSCRIBED,
        // which the subscription timeout then treats as success. If the watch already confirmed
        // (NOTIFICATION_SUBSCRIBED_BY_SERVER), success runs here at once. Each path completes
        // WRITE_DESCRIPTOR exactly once, so the queue moves on.
        super.processDescriptorWrite(characteristic);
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
            if(temp != null) {
                characteristicsToSubscribe.remove(temp);
            }
            Log.d(TAG, "processDescriptorWrite: maxDescriptorsToWrite "+maxDescriptorsToWrite +" descriptorsSubscribed "+descriptorsSubscribed);
            // Below the threshold the state is left alone and only the queued command is
            // completed.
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
        // Saves deviceInfo locally, then sends only firmwareVersion to the server.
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
        // Handles the firmware string: when it differs from the stored version, it records the
        // serial-to-version mapping, reports the change to BleService and updates deviceInfo. It
        // then requests the access token with the variant of the current flow.
        if (characteristicUUID.equals(UUID_2A26)) {
            firmwareVersion = ValueConverter.bytesToString(value);
            // An unchanged version skips the update calls but still goes on to request the token.
            if (!firmwareVersion.equals(deviceInfo.getFirmwareVersion())) {
                if (BleService.deviceFirmwareMapping != null && firmwareVersion != null) {
                    BleService.deviceFirmwareMapping.put(deviceSerialID, firmwareVersion);
                }
                // The device is marked as stored before BleService is told, and the old version is
                // passed alongside the new one.
                deviceInLocalDB = true;
                BleService.updateFirmwareVersionForDevice(deviceSerialID, deviceType, firmwareVersion, deviceInfo.getFirmwareVersion(), deviceInLocalDB);
                deviceInfo.setFirmwareVersion(firmwareVersion);
            }
            currentState = "FW_READ";
            // The new flow sends command 0x10, which always carries the user ID; the old flow
            // sends 0x09.
            if (isNewConnectionFlow) {
                requestAccessTokenNew();
            } else {
                requestAccessToken();
            }

        }
    }

    @Override
    public void reInitializeDatabaseData() {
        // Drops the cached rows and reloads them. Until the executor finishes, deviceInfo is an
        // empty DeviceInfo and deviceInLocalDB is false, so updates that check that flag are
        // skipped.
        super.reInitializeDatabaseData();
        deviceInLocalDB = false;
        deviceInfo = new DeviceInfo();
        devicePreferences = new MuseHybridPreferences(UUID.randomUUID().toString());
        setDeviceDetails();
    }

    public void processWatchStatus(byte[] value) {
        // Reacts to the mode byte of a watch status reply (0x19/0x01): mode 5 queues calibration
        // start and then end, mode 4 queues only the end, and other modes do nothing. Both writes
        // go through the queue, so they reach the watch in that order.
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
        // After bonding, setup continues with the MTU request if the MTU is not set; ssubProcess 6
        // marks that request so processBluetoothSummary can recognise its reply. Otherwise it goes
        // straight to user data in the new flow, or to the bluetooth summary in the old one.
        super.processBondingSuccessFull();
        Log.d(TAG, "processBondingSuccessFull: isMtuSet "+isMtuSet +" currentstate "+currentState );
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
        // Discovery counts as complete only when the base check passes and both
        // ismServiceDiscovered and serverServiceDiscovered are set; the subscription timeout stops
        // retrying once this is true.
        return super.isServiceDiscoveryCompleted() && ismServiceDiscovered && serverServiceDiscovered;
    }

    @Override
    protected int getMaximumRetires(String requestCommandType) {
        // A bond request gets zero retries; every other command type gets five.
        if ("CREATE_BOND".equals(requestCommandType)) {
            return 0;
        } else {
            return 5;
        }
    }

    protected void requestAccessToken() {
        // Builds the 19-byte old-flow token request (type 0x09): the serial ID from byte 2, the
        // user ID from byte 8, then the three process bytes at 16..18. When the user is not
        // registered, zeros of the user ID's length are sent in its place. The reply, 0x01/0x0A,
        // carries the token used in later commands.
        currentState = "ACCESS_TOKEN_REQUESTED";
        ssubProcess = 3;
        byte[] clientIDBytes = (deviceInfo.getUserRegistered()) ? deviceUserIDBytes : new byte[deviceUserIDBytes.length];
        byte[] serialBytes = deviceSerialIDBytes;
        byte[] cmd = new byte[19];
        cmd[0] = 1;
        cmd[1] = 9;
        // The offsets leave six bytes for the serial ID before the user ID at 8, and eight bytes
        // for the user ID before P0 at 16.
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
        // New-flow variant with type 0x10; it sends the user ID whether or not the user is
        // registered. The watch answers with 0x01/0x11, which processNotification routes to
        // processNewAccessTokenRequest.
        currentState = "ACCESS_TOKEN_REQUESTED";
        ssubProcess = 3;
        byte[] clientIDBytes = deviceUserIDBytes;
        byte[] serialBytes = deviceSerialIDBytes;
        byte[] cmd = new byte[19];
        cmd[0] = 1;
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

    protected void requestAccessTokenTemp() {
        // Sent after a rejected old-flow token reply. The layout matches requestAccessToken, but
        // the user ID is zeroed when the user is registered and sent when not, and nothing is
        // logged.
        currentState = "ACCESS_TOKEN_REQUESTED";
        ssubProcess = (byte) 3;

        byte[] deviceUserID = deviceInfo.getUserRegistered() ? new byte[deviceUserIDBytes.length] : deviceUserIDBytes;
        byte[] deviceSerialID = this.deviceSerialIDBytes;
        //[STX, Command_Type, D0, D1, D2, D3, D4, D5, D6, D7, D8, D9, D10, D11, D12, D13, P0, P1, P2]
        byte[] writeBytes = new byte[19];
        writeBytes[0] = 0x01;
        writeBytes[1] = 0x09;
        System.arraycopy(deviceSerialID, 0, writeBytes, 2, this.deviceSerialIDBytes.length);
        System.arraycopy(deviceUserID, 0, writeBytes, 8, deviceUserIDBytes.length);
        writeBytes[16] = mainProcess;
        writeBytes[17] = subProcess;
        writeBytes[18] = ssubProcess;
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true));
        nextCommand("requestAccessTokenTemp");
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public void requestBluetoothSummary(boolean manualConnectionIntervalUpdate) {
        // Old-flow summary request (0x01/0x07); the new flow is handed to
        // requestBluetoothSummaryNew. The flag is kept so the reply handler knows whether to
        // continue setup or only broadcast the result. The 28-byte 0x01/0x06 reply is parsed by
        // processBluetoothSummary.
        if (isNewConnectionFlow){
            requestBluetoothSummaryNew(manualConnectionIntervalUpdate);
            return;
        }
        this.manualConnectionIntervalUpdate = manualConnectionIntervalUpdate;
        currentState = "REQUEST_BLUETOOTH_SUMMARY";
        ssubProcess = (byte) 7;
        // Process bytes come before the token in this seven-byte request.
        byte[] writeBytes = new byte[]{0x01, 0x07, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true));
        BleService.saveLog(context, "App to Watch Notification "+" macAddress " + macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(writeBytes),"/protocol_test/");
        BleService.saveLog(context, "Expected Data for send Phone data "+" macAddress " + macAddress +
            " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess,"/protocol_test/");
        nextCommand("request ble summary");
    }


    public void requestBluetoothSummaryNew(boolean manualConnectionIntervalUpdate) {
        // Same request with type 0x0c; its 17-byte 0x01/0x13 reply goes to
        // processBluetoothSummaryNew, which also takes a fresh access token from it.
        this.manualConnectionIntervalUpdate = manualConnectionIntervalUpdate;
        currentState = "REQUEST_BLUETOOTH_SUMMARY";
        ssubProcess = (byte) 7;
        byte[] writeBytes = new byte[]{0x01, 0x0c, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true));

        BleService.saveLog(context, "App to Watch Notification "+" macAddress " + macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(writeBytes),"/protocol_test/");
        BleService.saveLog(context, "Expected Data for send Phone data "+" macAddress " + macAddress +
                " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess,"/protocol_test/");
        nextCommand("request ble summary");

    }

    protected void sendOSInformation() {
        // Sent after the old-flow token is accepted. Byte 2 is 0x01 and is logged as the phone OS
        // value. Only subProcess and ssubProcess are set here, so mainProcess keeps whatever it
        // held.
        subProcess = (byte) 2;
        ssubProcess = (byte) 4;
        byte[] writeBytes = new byte[]{0x01, 0x03, 0x01, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true));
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

        // Only one check is pending at a time; each rescheduling replaces the previous runnable.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        // On each expiry: stop if discovery is complete; count it as success if only
        // ismServiceDiscovered is set or the descriptor writes reached
        // SYSTEM_NOTIFICATION_SUBSCRIBED; otherwise count a try, reconnect on the fourth and
        // resend the pending subscriptions. With 1500 ms and a count starting at zero, resends
        // happen at 1.5, 3.0 and 4.5 seconds and the reconnect at 6.0 seconds.
        timeoutRunnable = () -> {
            Log.d(TAG, "setNotificationSubscriptionTimeout: "+ serverServiceDiscovered +" "+ ismServiceDiscovered+" "+currentState+" "+descriptorsSubscribed);
            if (isServiceDiscoveryCompleted())
                return;

            if((!serverServiceDiscovered && ismServiceDiscovered) ||
                    (currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED"))){
                successfulNotificationSubscription();
                return;
            }

            characteristicsToSubscriptionTries++;
            if(characteristicsToSubscriptionTries >= 4) {
                disconnectAndReconnect();
                return;
            }
            for (BluetoothGattCharacteristic c : characteristicsToSubscribe) {
                setCharacteristicNotification(c, true, "WRITE_DESCRIPTOR", false);
            }
            // The runnable re-arms the same timeout; successfulNotificationSubscription removes
            // it.
            setNotificationSubscriptionTimeout(timeout);
        };

        timeoutHandler.postDelayed(timeoutRunnable, timeout);
    }

    @Override
    public void requestDeviceRegistration() {
        // Asks the watch for its registration state (0x11/0x05); the 0x11/0x06 reply goes to
        // processRequestDeviceRegistration.
        super.requestDeviceRegistration();
        subProcess = (byte) 0x0e;
        ssubProcess = 0x00;
        byte[] writeBytes = new byte[]{0x11, 0x05, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true));
        BleService.saveLog(context, "App to Watch Notification "+" macAddress " + macAddress + " Request device registration " + ValueConverter.bytesToHexList(writeBytes),"/protocol_test/");
        nextCommand("requestDeviceRegistration");
    }

    public void sendUserData() {
        // Sends the profile from the UserPreference shared preferences as a 21-byte 0x11/0x01
        // packet. It holds the user ID from byte 2, gender at 10, age in whole years at 11, two
        // bytes each of height and weight, then the process bytes and token. The 0x11/0x04 reply
        // goes to processUserDataAcknowledgement, which completes the connection.
        String gender = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserGender", null);
        String dob = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDOB", null);
        float userWeight = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userWeight", 0.0f);
        float userHeight = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userHeight", 0.0f);

        byte[] weight = ValueConverter.floatToByteArray(userWeight);
        byte[] height = ValueConverter.floatToByteArray(userHeight);
        // "male" in any letter case gives 0; any other value, or none stored, gives 1. Missing
        // weight and height default to 0.0.
        int genderValue = (gender != null) ? ((gender.equalsIgnoreCase("male")) ? 0 : 1) : 1;
        byte ageByte = (byte) TimeUtils.getDifferenceFromCurrentDayInYears(dob);
        subProcess = (byte) 0x08;
        ssubProcess = (byte) 0x00;
        //[STX, Command_Type, D0, D1, D2, D3, D4, D5, D6, D7, D8, D9, D10, D11, D12, D13, P0, P1, P2, AT0, AT1]
        byte[] writeBytes = new byte[21];
        writeBytes[0] = 0x11;
        writeBytes[1] = 0x01;
        System.arraycopy(deviceUserIDBytes, 0, writeBytes, 2, deviceUserIDBytes.length);
        writeBytes[10] = (byte) genderValue;
        writeBytes[11] = ageByte;
        // Only bytes 3 and 2 of each four-byte float encoding are sent, in that order.
        writeBytes[12] = height[3];
        writeBytes[13] = height[2];
        writeBytes[14] = weight[3];
        writeBytes[15] = weight[2];
        writeBytes[16] = mainProcess;
        writeBytes[17] = subProcess;
        writeBytes[18] = ssubProcess;
        writeBytes[19] = accessToken[0];
        writeBytes[20] = accessToken[1];
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true));
        BleService.saveLog(context, "App to Watch Notification "+" macAddress " + macAddress + " Send User data " + ValueConverter.bytesToHexList(writeBytes),"/protocol_test/");
        BleService.saveLog(context, "App to Watch Notification "+" macAddress " + macAddress + " Send User data values " + "- ageByte " + (int) ageByte + " , gender " + gender
                +" ,weight " + userHeight +" "+ userWeight + ", height byte "+ ValueConverter.bytesToHexList(weight)+ ", weight byte "+
                ValueConverter.bytesToHexList(height),"/protocol_test/");
        BleService.saveLog(context, "Expected Data "+" macAddress " + macAddress + " deviceSerialID " + deviceSerialID +
                " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess,"/protocol_test/");
        nextCommand("sendUserData");
    }

    @Override
    protected void successfulNotificationSubscription() {
        // Ends the subscription phase: cancels the retry timer, resets the try count and the
        // pending set, broadcasts that setup hand rotation started when mainProcess is 1, and
        // reads the firmware. It is reached from the descriptor, notification and timeout paths,
        // and the state check below skips the firmware read in any other state.
        super.successfulNotificationSubscription();

        timeoutHandler.removeCallbacks(timeoutRunnable);

        characteristicsToSubscriptionTries = 0;
        characteristicsToSubscribe = new ArraySet<>();

        // mainProcess 1 stands for device setup here; the hand-rotation-stop paths set it when
        // otaReconnectionDuring is DEVICE_SETUP.
        if (mainProcess == 1)
            informOtherProcesses("DEVICE_SETUP_HAND_ROTATION_STARTED");

        if(currentState.equals("NOTIFICATION_SUBSCRIBED_BY_SERVER") ||
                currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED"))
            readFirmware();
    }

    @Override
    protected void successfulMTUSet() {
        // Once the MTU is confirmed (MTU_SET_SUCCESSFULLY), the new flow sends user data and the
        // old flow requests the summary; in any other state only the new flow continues, with user
        // data. It is called from the summary handler, the 0x01/0x02 reply and the MTU timeout.
        super.successfulMTUSet();

        Log.d(TAG, "successfulMTUSet:mtu "+isMtuSet+" currentState " + currentState);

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
        // Handles a five-byte 0x1C packet from the watch. Type 1 triggers SOS through BleService
        // and type 3 toggles ringing; every type, known or not, is acknowledged with its own type
        // byte and a zero.
        byte alertType = packet[1];
        if (alertType == 1) {
            BleService.triggerSos(deviceSerialID);
        } else if (alertType == 3) {
            BleService.toggleRinging();
        }
        sendAlertAcknowledgement(packet[1], (byte) 0);
    }

    protected void processButtonPresetAcknowledgement(byte[] packet) {
        // Runs on a successful 0x13/0x08 reply. The broadcast carries the label stored by
        // setButtonControls or editButtonControls, which is then cleared, so a second reply would
        // send null.
        Intent intent = new Intent("BUTTON_PRESET");
        intent.putExtra("deviceSerialID", deviceSerialID);
        intent.putExtra("presetAction", buttonPresetAction);
        BleService.informService(intent);
        buttonPresetAction = null;
    }

    protected void parseAccelerometerData(byte[] packet) {
        // Fills diagnosticsData from a 0x1D/0x02 packet. The status at byte 5 must be zero, byte 7
        // holds the BCD sample count, bytes 8..19 hold six two-byte averages and deviations, and
        // sample pairs start at byte 20. Packets shorter than 21 bytes, or with a non-zero status,
        // change nothing.
        if (packet.length < 21) {
            return;
        }
        if (packet[5] != 0) {
            return;
        }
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
        // Each pair goes to an axis by its offset divided by one axis block. With numSamples 3 a
        // block is six bytes: pairs at 20..25 go to X, 26..31 to Y, and every pair from 32 on goes
        // to Z, including any beyond the third block.
        for (int i = 20; i + 1 < packet.length; i += 2) {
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
        // Reads two-byte vibration voltages from byte 7 to the end of a 0x1D/0x03 packet; the i +
        // 1 bound ignores a trailing odd byte. A 21-byte packet gives seven values from bytes
        // 7..20.
        if (packet.length < 21) {
            return;
        }
        if (packet[5] != 0) {
            return;
        }
        for (int i = 7; i + 1 < packet.length; i += 2) {
            diagnosticsData.vibrationVoltage.add(Integer.valueOf(ValueConverter.bytesToInt(new byte[]{packet[i], packet[i + 1]})));
        }
    }

    protected void processDiagnosticsData(byte[] packet) {
        // Steps through one diagnostics run: type 1 starts with empty sample lists, type 2 parses
        // accelerometer data and acknowledges it with 0x1D/0x04, type 3 parses vibration data and
        // asks the watch for type 5, and type 5 runs the checks on what was collected. Type 1 has
        // to come first, since the later types use the object it creates.
        byte diagnosticsType = packet[1];
        if (diagnosticsType == 1) {
            diagnosticsData = new DiagnosticsData(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        } else if (packet[0] == 29 && diagnosticsType == 2) {
            parseAccelerometerData(packet);
            writeDiagnosticsAcknowledgement();
        } else if (diagnosticsType == 3) {
            parseVibrationData(packet);
            writeDiagnosticsStartEnd((byte) 5);
        } else if (diagnosticsType == 5) {
            diagnosticsData.checkAccelerometerData();
            diagnosticsData.checkVibrationData();
        }
    }

    protected void processActivityGoalSetting(byte[] packet) {
        // Handles the 0x13/0x01 reply to a step-goal write. Byte 4 equal to zero means success:
        // stepGoal, the local preferences and the server all receive the goal object that
        // setActivityGoal stored, and jsonUpdateObject is cleared. Either way the resulting state
        // is broadcast.
        if (packet[4] == 0) {
            currentState = "SETTING_STEP_GOAL_SUCCESS";
            try {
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
            jsonUpdateObject = null;
        } else {
            currentState = "SETTING_STEP_GOAL_FAIL";
        }
        informOtherProcesses(currentState);
    }

    protected void processSmartAlarmNotification(byte[] packet) {
        // Acknowledges the watch's smart-alarm packet before asking BleService to show the wake-up
        // notification.
        sendSmartAlarmNotificationAcknowledgement();
        BleService.sendWakeUpNotification(deviceSerialID);
    }

    protected void sendSmartAlarmNotificationAcknowledgement() {
        // In the smart-alarm acknowledgement and the sync packets the token follows the type bytes
        // and the process bytes come after it, the reverse of the setup commands.
        byte[] writeBytes = new byte[]{0x1b, 0x03, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x01};
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true));
        nextCommand("sendSmartAlarmNotificationAcknowledgement");
    }

    protected void requestDataSyncHeader(byte headerType) {
        // Requests a phase header on the sync characteristic. The request methods end with 0x01
        // and the chunk acknowledgement with 0x02; processDataSync answers the header reply by
        // requesting the phase's data.
        byte[] writeBytes = new byte[]{0x1a, headerType, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x01};
        currentState = "REQUEST_ACTIVITY_DATA_SYNC_HEADER";
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic(UUID_5A90, UUID_5A9A);
        addToCommandQueue(new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true));
        nextCommand("requestDataSyncHeader");
    }

    protected void requestSyncData(byte activityType) {
        // Asks for the first chunk of the current phase once its header reply reported success.
        byte[] writeBytes = new byte[]{0x1a, activityType, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x01};
        currentState = "REQUEST_ACTIVITY_DATA_SYNC_START";
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic(UUID_5A90, UUID_5A9A);
        addToCommandQueue(new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true));
        nextCommand("requestSyncDataStartEnd");
    }

    protected void acknowledgeSyncData(byte activityType) {
        // Queued by processDataSync after each chunk has been parsed, so parsing always finishes
        // before the watch is acknowledged.
        byte[] writeBytes = new byte[]{0x1a, activityType, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x02};
        currentState = "ACTIVITY_DATA_SYNC_CHUNK_ACKNOWLEDGED";
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic(UUID_5A90, UUID_5A9A);
        addToCommandQueue(new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true));
        nextCommand("acknowledgeSyncData");
    }

    protected void requestOffHandData(byte activityType) {
        // Builds the same bytes and sets the same state as acknowledgeSyncData.
        byte[] writeBytes = new byte[]{0x1a, activityType, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x02};
        currentState = "ACTIVITY_DATA_SYNC_CHUNK_ACKNOWLEDGED";
        BluetoothGattCharacteristic myCharacteristic = this.getCharacteristic(UUID_5A90, UUID_5A9A);
        addToCommandQueue(new QueueObject(myCharacteristic, "WRITE_WITH_CHARACTERISTIC", writeBytes, true));
        nextCommand("acknowledgeSyncData");
    }

    protected void processNewAccessTokenRequest(byte[] packet) {
        // Handles the new-flow token reply. The token at bytes 3..4 is stored first. If bytes 8
        // and 9 are both non-zero, setup continues with the MTU request or, when the MTU is
        // already set, with user data; otherwise a bond is requested. An eight-byte reply has no
        // byte 9, so it always leads to bonding.
        byte[] accessToken = Arrays.copyOfRange(packet, 3, 5);
        setAccessToken(accessToken);

        byte accessType = packet.length > 9 ? packet[8] : 0;
        if((accessType != 0) && (packet[9] != 0)) {
            if(!isMtuSet) {
                requestMTU(DEFAULT_MTU);
            } else {
                sendUserData();
            }
        } else {
            bondingState = "NOT_BONDED";
            currentState = "REQUEST_BONDING";
            addToCommandQueue(new QueueObject(mBluetoothDevice, "CREATE_BOND"));
            nextCommand("bond");
        }
    }

    protected void processConnectionIntervalUpdate() {
        // Broadcasts the connection type mapped from the latest interval, limited to this app's
        // package.
        ConnectionTypes type = MuseUtils.getConnectionType(this.connectionInterval);
        Intent intent = new Intent("CONNECTION_INTERVAL_UPDATED").putExtra("deviceMacAddress", macAddress).putExtra("connectionType", type);
        intent.setPackage(this.context.getPackageName());
        BleService.informService(intent);
    }


    // Dispatches incoming watch packets by characteristic UUID and by packet contents.
    @Override
    protected void processNotification(String characteristicUUID, byte[] value) {
        // Every packet is logged twice before dispatch. Branches test exact lengths and leading
        // bytes in order and the first match wins, so a new packet type must come before any
        // broader branch it would also satisfy. Each characteristic block is checked
        // independently, and completedNotification at the end runs for every packet except on the
        // session-token failure path, which returns early.
        Log.d(TAG, "processNotification: ");
        BleService.saveLog(context, "  macAddress " + macAddress + " Received data " + ValueConverter.bytesToHexList(value), "/connection/");
        BleService.saveLog(context, "Watch to App Notification" + "  macAddress " + macAddress + " Send data " + ValueConverter.bytesToHexList(value), "/protocol_test/");

        if (characteristicUUID.equals(UUID_5A99)) {
            // Watch confirmation of the connection (0x01/0x04). It only counts while this side is
            // still waiting on its own descriptor writes, and it completes subscription at once.
            if ((value.length == 8) && (value[0] == 0x01) && (value[1] == 0x04)) {
                BleService.saveLog(context, "Connection Expected values  macAddress " + macAddress + " Gatt " + value[2] + " Ancs " + value[3] + " CTS " + value[4] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7], "/protocol_test/");
                if (currentState.equals("NOTIFICATION_SUBSCRIPTION_REQUESTED")) {
                    Log.d(TAG, "processNotification: " + currentState);
                    currentState = "NOTIFICATION_SUBSCRIBED_BY_SERVER";
                    serverServiceDiscovered = true;

                    successfulNotificationSubscription();
                }
            } else if (((value.length == 13) || (value.length == 8)) && (value[0] == 0x01) && (value[1] == 0x11)) {
                BleService.saveLog(context, "Session Token Response Expected values  macAddress " + macAddress + " Error " + value[2] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7], "/protocol_test/");
                if ((value[2] != 0x00) && (isReadyForReset)) {
                    sendFactoryReset();
                } else {
                    if ((value[2] != 0x00) || (tokenRetries > 3)) {
                        disconnectAndExit();
                        informOtherProcesses("SESSION_TOKEN_FAILED");
                        return;
                    } else {
                        // A zero error resets the retry count before the token is processed.
                        tokenRetries = 0;
                        processNewAccessTokenRequest(value);
                    }
                }
            } else if ((value.length == 8) && (value[0] == 0x01) && (value[1] == 0x0A)) {
                BleService.saveLog(context, "Session Token Response Expected values  macAddress " + macAddress + " Error " + value[2] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7], "/protocol_test/");
                if (tokenRetries > 3) {
                    informOtherProcesses("SESSION_TOKEN_FAILED");

                    shouldReconnect = false;
                    disconnectAndExit();
                } else if ((value[2] != 0x00) && (isReadyForReset)) {
                    sendFactoryReset();
                } else if (value[2] == 0x00) {
                    tokenRetries = 0;
                    // Store the access token sent by the watch.
                    setAccessToken(Arrays.copyOfRange(value, 3, 5));
                    sendOSInformation();
                } else {
                    tokenRetries++;
                    requestAccessTokenTemp();
                    toastMessages("Unauthorized Access");
                }
            } else if ((value.length == 10) && (value[0] == 0x01) && (value[1] == 0x05) && (value[2] == 0x01)) {
                BleService.saveLog(context, "Connection Expected values bluetooth summary response   macAddress " + macAddress + " pair " + value[2] + " end " + value[3] + " hid " + value[4] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7], "/protocol_test/");
                bondingState = "BONDED";
                currentState = "BONDED";
                processBondingSuccessFull();
            } else if ((value.length == 10) && (value[0] == 0x01) && (value[1] == 0x05)) {
                currentState = "REQUEST_BONDING";
                if ((value[2] == 0x00) || (value[3] == 0x00)) {
                    addToCommandQueue(new QueueObject(mBluetoothDevice, "CREATE_BOND"));
                    nextCommand("bond");
                } else {
                    requestMTU(DEFAULT_MTU);
                    nextCommand("mtu");
                }
            } else if (value.length == 17 && (value[0] == 0x01) && (value[1] == 0x13)) {
                processBluetoothSummaryNew(value);
            } else if ((value.length == 8) && (value[0] == 0x01) && (value[1] == 0x02)) {
                BleService.saveLog(context, "Connection Expected values MTU SET response   macAddress " + macAddress + " MTU Value " + value[2] + " P0 " + value[3] + " P1 " + value[4] + " P2 " + value[5], "/protocol_test/");
                if (currentState.equals("REQUESTED_MTU")) {
                    currentState = "MTU_SET_NOTIFICATION_RECEIVED";
                    if (isMtuSet) {
                        currentState = "MTU_SET_SUCCESSFULLY";

                        successfulMTUSet();
                    }
                }
            } else if ((value.length == 19) && (value[0] == 0x01) && (value[1] == 0x01)) {
                // Connection update of 19 bytes: interval from bytes 2..3 and latency from byte 4,
                // then a broadcast of the mapped type.
                connectionInterval = ValueConverter.bytesToInt(new byte[]{value[2], value[3]});
                connectionLatency = ValueConverter.bytesToInt(new byte[]{value[4]});
                processConnectionIntervalUpdate();
            } else if ((value.length == 28) && (value[0] == 0x01) && (value[1] == 0x06)) {
                BleService.saveLog(context, "Connection Expected values Bluetooth Summary response   macAddress " + macAddress + " INT " + ValueConverter.bytesToHex(new byte[]{value[2], value[3]}) + " LAT " + value[4] + " SUP " + ValueConverter.bytesToHex(new byte[]{value[5], value[6]}) + " MTU " + value[7] + " OS " + value[8] + " PAIR " + value[9] + " ENC " + value[10] + " hid " + value[11] + " ancs " + value[12] + " cts " + value[13] + " P0 " + value[14] + " P1 " + value[15] + " P2 " + value[16] + " VBATT " + ValueConverter.bytesToHex(new byte[]{value[20], value[19]}), "/protocol_test/");
                processBluetoothSummary(value);
            } else if ((value.length == 12) && (value[0] == 0x11) && (value[1] == 0x04)) {
                BleService.saveLog(context, "Connection Expected values User Data response   macAddress " + macAddress + " sum " + ValueConverter.bytesToHex(new byte[]{value[2], value[3], value[4], value[5]}) + " success " + value[6], "/protocol_test/");
                processUserDataAcknowledgement(value);
            } else if ((value.length == 8) && (value[0] == 0x01) && (value[1] == 0x0B)) {
                BleService.saveLog(context, "Connection Expected values Pairing complete Data response   macAddress " + macAddress, "/protocol_test/");
                processHandRotationStoppedAcknowledgement(value);
            } else if ((value.length >= 2) && (value[0] == 0x11) && (value[1] == 0x06)) {
                processRequestDeviceRegistration(value);
            } else if ((value.length >= 38) && (value[0] == 0x11) && (value[1] == 0x03)) {
                BleService.saveLog(context, "Connection Expected values Device Registration response   macAddress " + macAddress + " crc " + ValueConverter.bytesToHex(new byte[]{value[34], value[35], value[36], value[37]}) + " success " + value[6], "/protocol_test/");
                processDeviceRegistrationRequest(value);
            } else if ((value.length == 8) && (value[0] == 0x14)) {
                processActivityGoalTutorialStartEnd(value);
            } else if ((value.length == 11) && (value[0] == 0x14)) {
                processActivityTutorialStepAcknowledgement(value);
            } else if ((value.length == 10) && (value[0] == 0x13) && (value[1] == 0x01)) {
                processActivityGoalSetting(value);
            } else if ((value.length == 7) && (value[0] == 0x13) && (value[1] == 0x05)) {
                if (value[5] != 0x00) {
                    clearAlarmBuffer();
                } else if (value[6] == 0x00) {
                    BleService.upsertAlarm(deviceSerialID, alarmChangeType, new ArrayList(alarmsToSave), new ArrayList(alarmsToDelete));
                    alarmsToSave.clear();
                    alarmChangeType = null;
                    alarmsToDelete.clear();
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x12)) {
                // Only a successful reply commits nextSleepSchedule; a copy is passed so later
                // edits of the held object do not reach the stored one.
                if (value[5] == 0x00) {
                    if (nextSleepSchedule != null) {
                        BleService.upsertNextSleepSchedule(nextSleepSchedule.copy());
                        nextSleepSchedule = null;
                    }
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x07)) {
                // Sleep schedule reply. Saves and deletes are committed separately, each only when
                // its list is non-empty; on failure both lists stay until the next setSleepAlarm
                // clears them.
                if (value[5] == 0x00) {
                    if (!sleepScheduleEntitiesToSave.isEmpty()) {
                        BleService.upsertSleepSchedule(deviceSerialID, sleepScheduleChangeType, new ArrayList<>(sleepScheduleEntitiesToSave), new ArrayList<>());
                        sleepScheduleEntitiesToSave.clear();
                        sleepScheduleChangeType = null;
                    }
                    if (!sleepScheduleEntitiesToDelete.isEmpty()) {
                        BleService.upsertSleepSchedule(deviceSerialID, "DELETE", new ArrayList<>(), new ArrayList<>(sleepScheduleEntitiesToDelete));
                        sleepScheduleEntitiesToDelete.clear();
                    }
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x0C)) {
                // Remove-all-alarms reply. Pending deletions are committed as DELETE with an empty
                // save list, and alarmsToDelete is cleared on success even when it was empty.
                if (value[5] == 0x00) {
                    if (!alarmsToDelete.isEmpty()) {
                        alarmsToSave.clear();
                        alarmChangeType = "DELETE";
                        BleService.upsertAlarm(deviceSerialID, alarmChangeType, new ArrayList(alarmsToSave), new ArrayList(alarmsToDelete));
                        alarmChangeType = null;
                    }
                    alarmsToDelete.clear();
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x0D)) {
                // Single-alarm update reply. Success passes the pending alarm to
                // toggleSingleAlarm, failure broadcasts it as ALARM_EDIT_FAILED, and both outcomes
                // clear the pending alarm and its change type.
                if (value[5] == 0x00) {
                    ArrayList<AlarmInfo> data = new ArrayList(alarmsToSave);
                    BleService.toggleSingleAlarm(deviceSerialID, data);
                } else {
                    ArrayList data = new ArrayList(alarmsToSave);
                    Intent intent = new Intent("ALARM_EDIT_FAILED");
                    intent.putParcelableArrayListExtra("editedAlarms", data);
                    BleService.informService(intent);
                }
                alarmsToSave.clear();
                alarmChangeType = null;
            } else if ((value.length == 7) && (value[0] == 0x13) && (value[1] == 0x06)) {
                // Reminder set reply, handled like the alarm reply: an error clears the watch's
                // reminder buffer, while success with byte 6 zero commits new reminders, removed
                // reminders and removed slots together.
                if (value[5] != 0x00) {
                    clearReminderBuffer();
                } else if (value[6] == 0x00) {
                    ArrayList<ReminderTimeSlots> timeSlot = new ArrayList(timeSlotsToDelete);
                    ArrayList<ReminderJoined> deleteData = new ArrayList(remindersToDelete);
                    ArrayList<ReminderJoined> createData = new ArrayList(remindersToSave);
                    BleService.upsertReminderEntityWithTimeSlots(deviceSerialID, createData, deleteData, timeSlot);
                    timeSlotsToDelete.clear();
                    remindersToDelete.clear();
                    remindersToSave.clear();
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x08)) {
                if (value[5] == 0x00) {
                    processButtonPresetAcknowledgement(value);
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x10)) {
                // Remove-all-reminders reply; the reminders are committed as deletions only, with
                // null create and slot lists.
                if (value[5] == 0x00) {
                    if (!remindersToDelete.isEmpty()) {
                        BleService.upsertReminderEntityWithTimeSlots(deviceSerialID, null, new ArrayList<>(remindersToDelete), null);
                    }
                    remindersToDelete.clear();
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x04)) {
                // Secondary timezone reply. Only a jsonUpdateObject whose updateType is
                // SECONDARY_TIMEZONE is stored, so a pending goal update waits for its own reply.
                if (value[5] == 0x00) {
                    if (jsonUpdateObject != null) {
                        if ((jsonUpdateObject.get("updateType") != null) && (jsonUpdateObject.get("updateType").getAsString() != null) && (jsonUpdateObject.get("updateType").getAsString().equals("SECONDARY_TIMEZONE"))) {
                            devicePreferences.setSecondaryTimezone(jsonUpdateObject.get("update").getAsJsonObject());
                            updateDevicePreferences();
                            JsonObject serverJsonObject = new JsonObject();
                            serverJsonObject.addProperty("deviceSerialID", deviceSerialID);
                            JsonObject secondUpdateObject = new JsonObject();
                            secondUpdateObject.add("secondaryTimezone", jsonUpdateObject.get("update").getAsJsonObject());
                            serverJsonObject.add("updateData", secondUpdateObject);
                            BleService.updateDevicePreference(serverJsonObject);
                            jsonUpdateObject = null;
                        }
                    }
                }
            } else if ((value.length == 6) && (value[0] == 0x13) && (value[1] == 0x0F)) {
                // Acknowledged; nothing further to do.
            } else if ((value.length == 8) && (value[0] == 0x19) && (value[1] == 0x01)) {
                processWatchStatus(value);
            } else if ((value.length == 7) && (value[0] == 0x1D) && (value[1] == 0x01)) {
                if (value[5] == 0x00) {
                    processDiagnosticsData(value);
                }
            } else if ((value.length >= 6) && (value[0] == 0x1D) && ((value[1] == 0x02) || (value[1] == 0x03))) {
                if (value[5] == 0x00) {
                    processDiagnosticsData(value);
                }
            } else if ((value.length == 7) && (value[0] == 0x1D) && (value[1] == 0x05)) {
                if (value[5] == 0x00) {
                    processDiagnosticsData(value);
                }
            }
        }
        // Notification-channel packets. Whichever branch matches, or none, currentState is
        // broadcast at the end, so packets that leave it unchanged re-send the previous state.
        if (characteristicUUID.equals(BleConfig.UUID_5A97)) {
            if (((value.length == 8)) && (value[0] == 0x15) && (value[1] == 0x01)) {
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_CLOCK_00_SUCCESS";
                } else {
                    currentState = "CALIBRATION_CLOCK_00_FAIL";
                }
            } else if (((value.length == 6)) && ((value[0] == 0x1C) && ((value[1] == 0x04) || (value[1] == 0x05)))) {
                if (value[5] == 0x00) {
                    Log.d(TAG, "processNotification: success");
                }
            } else if ((value.length == 5) && ((value[0] == 0x1C))) {
                processAlertNotification(value);
            } else if ((value.length == 10) && (value[0] == 0x12) && (value[1] == 0x01)) {
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_START_SUCCESS";
                } else {
                    currentState = "CALIBRATION_START_FAIL";
                }
            } else if ((value.length == 12) && ((value[0] == 0x17) && ((value[1] == 0x01) || (value[1] == 0x02)))) {
                notificationHandler.removeCallbacks(null);
                isDeviceInNotificationMode = false;
                if (deviceReadyForSync == false) {
                    deviceReadyForSync = true;
                }
            } else if (((value.length == 13) || (value.length == 14)) && (((value[0] == 0x18) || (value[0] == 0x1B)) && ((value[1] == 0x01) || (value[1] == 0x02)))) {
                notificationHandler.removeCallbacks(null);
                isDeviceInNotificationMode = false;
            } else if ((value.length == 13) && (value[0] == 0x1B) && (value[1] == 0x03)) {
                processSmartAlarmNotification(value);
            } else if ((value.length == 10) && (value[0] == 0x12) && (value[1] == 0x02)) {
                // After a successful calibration end, ssubProcess 16 is set before writeDateTime
                // so the time packet carries it.
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_CLOCK_END_SUCCESS";
                    ssubProcess = 16;
                    writeDateTime();
                } else {
                    currentState = "CALIBRATION_CLOCK_END_FAIL";
                }
            } else if ((value.length == 8) && (value[0] == 0x12) && (value[1] == 0x03)) {
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_HR_MOVE_SUCCESS";
                } else {
                    currentState = "CALIBRATION_HR_MOVE_FAIL";
                }
            } else if ((value.length == 8) && (value[0] == 0x12) && (value[1] == 0x04)) {
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_MIN_MOVE_SUCCESS";
                } else {
                    currentState = "CALIBRATION_MIN_MOVE_FAIL";
                }
            } else if ((value.length == 8) && (value[0] == 0x12) && (value[1] == 0x05)) {
                if (value[2] == 0x00) {
                    currentState = "CALIBRATION_CRONO_MOVE_SUCCESS";
                } else {
                    currentState = "CALIBRATION_CRONO_MOVE_FAIL";
                }
            } else if ((value.length == 13) && (value[0] == 0x16) && (value[1] == 0x01)) {
                if (value[5] == 0x00) {
                    currentState = "CALLER_ID_STARTED";
                } else {
                    currentState = "CALLER_ID_FAILED";
                }
            } else if ((value.length == 13) && (value[0] == 0x16) && (value[1] == 0x02)) {
                // The state is CALLER_ID_ENDED whatever the status, and every pending callback on
                // the notification handler is removed.
                if (value[5] == 0x00) {
                    currentState = "CALLER_ID_ENDED";
                } else {
                    currentState = "CALLER_ID_ENDED";
                }
                notificationHandler.removeCallbacksAndMessages(null);
                isDeviceInNotificationMode = false;
            } else if ((value.length == 13) && (value[0] == 0x16) && (value[1] == 0x03)) {
                // A watch-side call action; byte 6 equal to 7 asks BleService to cancel the phone
                // call.
                if (value[6] == 0x07) {
                    BleService.cancelPhoneCall();
                }
            } else if ((value.length == 3) && (value[0] == 0x1E) && (value[1] == 0x02)) {
                // Remove-device reply: on success the device is disconnected and removed, but only
                // when a serial ID is known.
                if (value[2] == 0x00) {
                    Log.d("Noti-received", "Device Serial ID is  : " + deviceSerialID);
                    if (deviceSerialID != null) {
                        disconnectAndExit();
                        BleService.removeDevice(deviceSerialID, macAddress, deviceType);
                    }
                }
            } else if ((value.length == 3) && (value[0] == 0x1E) && (value[1] == 0x03)) {
                // Factory reset reply: success is broadcast and the device removed; failure is
                // only broadcast.
                if (value[2] == 0x00) {
                    informOtherProcesses("DEVICE_RESET_SUCCESS");
                    if (deviceSerialID != null) {
                        disconnectAndExit();
                        BleService.removeDevice(deviceSerialID, macAddress, deviceType);
                    }
                } else {
                    informOtherProcesses("DEVICE_RESET_FAILED");
                }
            }
            informOtherProcesses(currentState);
        }
        if (characteristicUUID.equals(UUID_5A95)) {
            if ((value.length == 16) && (value[0] == 0x10) && (value[1] == 0x01)) {
                // Date-time reply on 5A95. A success caused by a periodic sync also records the
                // sync time, clears shouldSyncTime and saves deviceInfo.
                if (value[2] == 0x00) {
                    currentState = "TIME_UPDATE_SUCCESS";
                    if (periodicTimeSyncFlag) {
                        periodicTimeSyncFlag = false;
                        deviceInfo.setLastTimeSyncedAt(new Date());
                        deviceInfo.setShouldSyncTime(false);
                        updateDeviceInfo();
                    }
                } else {
                    currentState = "TIME_UPDATE_FAIL";
                }
            }
            if (mainProcess == 15) {
                informOtherProcesses(currentState);
            }
        }
        if (characteristicUUID.equals(ATT_UUID_AMOTA_TX)) {
            // OTA replies are passed on only during an OTA session after subscription, and only
            // for types 1 and 5.
            if (isInOTAState && ("OTA_SUCCESS".equals(currentState) || "OTA_SUBSCRIBED".equals(currentState))) {
                if ((value.length > 0) && ((value[0] == 5) || value[0] == 1)) {
                    processOTA(value);
                }
            }
        }
        if (characteristicUUID.equals(UUID_5A9A)) {
            processDataSync(value);
        }
        completedNotification();
    }


    protected void informOtherProcesses(String action) {
        // Broadcasts an action name through BleService together with this device's MAC address.
        Intent i = new Intent(action);
        i.putExtra("deviceMacAddress", macAddress);
        BleService.informService(i);
    }

    public void processBluetoothSummary(byte[] data) {
        // Parses the 28-byte old-flow summary. Interval, latency and battery (bytes 20 and 19,
        // passed to bytesToInt in that order) are stored with a timestamped battery log. If an MTU
        // request marked by ssubProcess 6 is outstanding and byte 7 matches, the MTU step
        // completes here. Setup continues with user data only when this summary was requested
        // during setup; a manual request is broadcast instead.
        bluetoothSummaryRecieved = true;
        Log.d(TAG, "processBluetoothSummary: currentState " + currentState);
        if (currentState.equals("REQUESTED_MTU") && ssubProcess == 6) {
            // (byte) 200 is -56 as a signed byte, so the comparison works on the raw packet byte.
            if (data[7] == (byte) 200) {//MTU_Size has correct value
                ssubProcess = 7;
                successfulMTUSet();
            }
        }

        // Interval and latency are read whether or not the summary was expected.
        connectionInterval = ValueConverter.bytesToInt(Arrays.copyOfRange(data, 2, 4));
        connectionLatency = ValueConverter.bytesToInt(Arrays.copyOfRange(data, 4, 5));
        batteryPercentage = ValueConverter.bytesToInt(new byte[]{data[20], data[19]});
        Log.d(TAG, "processBluetoothSummary: batteryPercentage "+batteryPercentage);
        deviceInfo.setBatteryPercentage(batteryPercentage);
        BatteryLog batteryLog = new BatteryLog(batteryPercentage, new Date());
        // A serialisation failure leaves the previous battery log in deviceInfo.
        try {
            deviceInfo.latestBatteryVoltage = new Gson().toJsonTree(batteryLog).getAsJsonObject();
        } catch (Exception exception) {

        }
        if (deviceInLocalDB) {
            BleService.roomRepository.updateDeviceData(deviceInfo);
        }

        // Only a summary this class asked for moves setup on; unsolicited summaries update battery
        // and interval only.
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
            manualConnectionIntervalUpdate = false;
        }

    }

    public void processBluetoothSummaryNew(byte[] data) {
        // Parses the 17-byte new-flow summary. It cancels the pending timeout, marks the session
        // as new-flow and reads interval and latency like the old format, but battery from bytes
        // 14 and 13. In the accepted states it also takes the token; a summary answering
        // connectionParameterUpdate is broadcast as an interval update, a setup summary moves on
        // to the firmware read, and a manual one is broadcast as BLUETOOTH_SUMMARY_RECEIVED.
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
        // Summaries in any other state only update the parsed values and flags.
        if (currentState.equals("ACCESS_TOKEN_REQUESTED") || currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED") || currentState.equals("REQUEST_BLUETOOTH_SUMMARY") || currentState.equals("CONNECTION_PARAMETERS_UPDATE")) {
            boolean connectionParametersUpdated = currentState.equals("CONNECTION_PARAMETERS_UPDATE");

            // The token sits in bytes 11..12 and replaces any earlier one.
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
            manualConnectionIntervalUpdate = false;
        }
    }

    @Override
    public void startOTA(List<byte[]> chunks, int otaChunkSize) {
        // Starts a firmware update: records the chunk size and refuses to start unless the
        // interval is at most 55 and the latency zero or less. It then clears both queues,
        // subscribes to OTA replies and queues every chunk for the RX characteristic. isInOTAState
        // is already true when the interval check returns early, and queuing failures are only
        // logged while the remaining chunks are still queued.
        super.startOTA(chunks, otaChunkSize);
        isInOTAState = true;
        this.otaChunkSize = otaChunkSize;
        isInOTAHeaderProcessed = false;

        Log.d("Queueing3", "Byte List size " + chunks.size());
        if (!(connectionInterval <= 55 &&
                connectionLatency <= 0)) {
            toastMessages("Connection interval and latency is wrong");
            return;
        }
        // Pending commands and notifications are discarded before the OTA writes are queued.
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
        // Interprets OTA replies. Each reply starts as OTA_FAILED; it becomes OTA_SUCCESS for an
        // 8-byte type-5 packet with byte 3 zero, or OTA_SUCCESS_RESET for a 4-byte type-1 packet
        // with byte 2 equal to 3 or 4 and byte 3 zero. A failure clears both queues and ends the
        // OTA state, and each reply that reaches the end is broadcast under the state name with
        // the command byte.
        BleService.saveLog(context, "  macAddress " + macAddress +
                " Received data size " + commandQueue.size() + " " + ValueConverter.bytesToHexList( data), "/ota/");
        currentState = "OTA_FAILED";
        byte command = 0;
        if (data.length == 8 & data[0] == 5){
            if (data[3] == 0) {
                currentState = "OTA_SUCCESS";
                command = data[2];
            }
            // The first type-5 reply tells how far the watch already is: bytes 7 down to 4 as a
            // count, divided by the chunk size (172 when none is set), give the chunks to skip
            // from the head of the queue. For 17200 with chunk size 172 and 400 queued, 100
            // commands are dropped and startPercentage is 0.25, a fraction. A count larger than
            // the queue returns without a broadcast and leaves the header for a later reply.
            if (!isInOTAHeaderProcessed) {
                int queueSize = commandQueue.size();
                        int newQueueSize =ValueConverter.bytesToInt(new byte[]{data[7], data[6], data[5], data[4]})/(otaChunkSize <= 0? 172: otaChunkSize);

                if (newQueueSize > queueSize) {
                    isInOTAHeaderProcessed = false;
                    if (currentState.equals("OTA_FAILED")) {
                    }
                    return;
                }
                else {
                    for (int j =1; j <= newQueueSize; j++) {
                        commandQueue.poll();
                    }
                    isInOTAHeaderProcessed = true;
                    Intent i = new Intent("OTA_DATA_SKIPPED");
                    i.putExtra("deviceMacAddress", macAddress);
                    i.putExtra("startPercentage", newQueueSize / (double) queueSize);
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
            Intent i = new Intent(currentState).setPackage(context.getPackageName());
            i.putExtra("deviceMacAddress", macAddress);
            i.putExtra("command", command);
            BleService.informService(i);
    }

    //OTA COMPLETED

    public void processUserDataAcknowledgement(byte[] response) {
        // A 12-byte reply with byte 6 zero completes the connection: status CONNECTED, user marked
        // registered, setup timeout removed and deviceReadyForSync set. When byte 7 is 1 or 16,
        // USER_DATA_UPDATE waits for processHandRotationStoppedAcknowledgement or a five-second
        // fallback; otherwise it is broadcast at once. Any other reply broadcasts
        // USER_DATA_UPDATE_FAILED.
        if (response.length == 12 && response[6] == 0) {
            setConnectionStatusInBluetoothData(ConnectionStatus.CONNECTED);
            if (!deviceInfo.getUserRegistered()) {
                deviceInfo.setUserRegistered(true);
                if (deviceInLocalDB) {
                    BleService.roomRepository.updateDeviceData(deviceInfo);
                }
            }
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            currentState = "CONNECTED";

            if (response[7] == 1  || response[7] == 16) {  //response[7] Check for setup hand rotation stop
                currentState = "WAITING_FOR_SETUP_HAND_ROTATION_STOP_ACKNOWLEDGEMENT";
                // The fallback only acts if no acknowledgement changed the state in the meantime,
                // so USER_DATA_UPDATE is broadcast once.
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
            // Outside setup (mainProcess not 1), the clock is written when a sync is flagged, has
            // never happened, or last happened on another day; periodicTimeSyncFlag lets the 5A95
            // reply record it.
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
        // Accepted only while waiting after user data. A late acknowledgement after the fallback
        // ran, or a non-zero status, shows a toast instead.
        Log.d(TAG, "processHandRotationStoppedAcknowledgement: " + currentState);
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
        // Reads the nine-byte registration state: byte 2 equal to 1 means registered and byte 3
        // holds the attempts left. A registered watch is marked in deviceInfo, details are fetched
        // from the server when no registration date is stored, and the row is inserted or updated.
        // Results are broadcast only during setup (mainProcess 1): completed or pending while
        // attempts remain, exhausted at zero or below.
        if (data.length == 9) {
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
        // Handles the 43-byte registration confirmation: marks the device registered, stamps the
        // registration time if none is stored, saves the row, and broadcasts the 32-byte token
        // from bytes 2..33 and the 4-byte signature from bytes 34..37 as hex strings.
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
            System.arraycopy(data, 2, token, 0, 32);
            System.arraycopy(data, 34, signature, 0, 4);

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
        // Byte 1 equal to 1 reports a start and any other value a stop; a non-zero status in byte
        // 2 makes it a failure. The extra is named deviceAddress rather than deviceMacAddress.
        currentState = "ACTIVITY_TUTORIAL_FAILED";

        if (data[2] == 0) {
        currentState = data[1] == 0x01 ? "ACTIVITY_TUTORIAL_STARTED" : "ACTIVITY_TUTORIAL_STOPPED";
        }
        Intent i = new Intent(currentState);
        i.putExtra("deviceAddress", macAddress);
        BleService.informService(i);
    }

    public void processActivityTutorialStepAcknowledgement(byte[] data) {
        // totalSteps grows by five on every acknowledgement, failed ones included, and byte 5 is
        // passed on as goalReached.
        byte goalReached;
        currentState = "ACTIVITY_TUTORIAL_FAILED";

        if (data[2] == 0) {
            currentState = "ACTIVITY_TUTORIAL_STEP_ACKNOWLEDGEMENT_SUCCESS";
        }
        totalSteps += 5;

        goalReached = data[5];
        Intent i = new Intent(currentState);
        i.putExtra("totalSteps", totalSteps);
        i.putExtra("goalReached", goalReached);
        i.putExtra("deviceAddress", macAddress);
        BleService.informService(i);
    }

    protected void parseActivityDataConclusion(byte[] data) {
        // Runs on the activity conclusion (type 4) with status zero. Each 14-byte record from byte
        // 6 carries a BCD timestamp in its bytes 0..6 and a step count in bytes 8..9; records are
        // checked and logged, not stored. Afterwards it builds the sleep summary, stores reset
        // logs, scores the dates gathered during the chunks, clears them and broadcasts
        // DATA_SYNCED.
        try {
            BleService.saveLog(context,"  macAddress " + macAddress +
                    " Received data " + ValueConverter.bytesToHexList(data), "/logs/");

            if (data[1] == 4) {
                if (data[5] != 0x00) {
                    return;
                }
                Calendar calendar = Calendar.getInstance();

                // Any exception, for example from a trailing record shorter than 14 bytes, goes to
                // the catch and skips the summary, scoring and DATA_SYNCED steps below.
                for (int i = 6; i < data.length; i += 14) {
                    int day = ValueConverter.byteToIntBCD(data[i + 4]);
                    int month = ValueConverter.byteToIntBCD(data[i + 5]);
                    int year = ValueConverter.byteToIntBCD(data[i + 6]);
                    int milliSeconds = ValueConverter.byteToIntBCD(data[i]);
                    int seconds = ValueConverter.byteToIntBCD(data[i + 1]);
                    int minutes = ValueConverter.byteToIntBCD(data[i + 2]);
                    int hours = ValueConverter.byteToIntBCD(data[i + 3]);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    calendar.set(Calendar.MONTH, month - 1);
                    // Years are two BCD digits counted from 2000.
                    calendar.set(Calendar.YEAR, year + 2000);
                    calendar.set(Calendar.MILLISECOND, milliSeconds);
                    calendar.set(Calendar.SECOND, seconds);
                    calendar.set(Calendar.MINUTE, minutes);
                    calendar.set(Calendar.HOUR_OF_DAY, hours);
                    Date time = calendar.getTime();
                    int differenceInYears = TimeUtils.getDifferenceInYears( new Date(), time);
                    // A timestamp more than five years away from now marks the clock as wrong,
                    // once; shouldSyncTime makes the next user-data acknowledgement outside setup,
                    // or the next sync end, write the date and time.
                    if (Math.abs(differenceInYears) > 5 && !deviceInfo.isShouldSyncTime()) {
                        //INCORRECT TIME
                        deviceInfo.setShouldSyncTime(true);
                        updateDeviceInfo();
                    }

                    int totalSteps = ValueConverter.bytesToInt(new byte[]{data[i + 9], data[i + 8]});
                    BleService.saveLog(context,"macAddress " + macAddress + " total steps: " + totalSteps + " " + TimeUtils.getCustomTimeFormat(time, "dd-MM-YYYY hh:mm:ss aa"), "/logs/");
                }
                BleService.createAndUpsertSleepSummary(deviceSerialID);
                BleService.insertResetLogs(deviceSerialID);

                if (!activityDates.isEmpty()) {
                    BleService.calculateActivityScores(deviceSerialID, new ArraySet<>(activityDates));
                }
                if (!sleepDates.isEmpty()) {
                    BleService.calculateSleepScores(deviceSerialID, new ArraySet<>(sleepDates));
                }
                activityDates.clear();
                sleepDates.clear();
                sleepDataSynced = false;
                informOtherProcesses("DATA_SYNCED");
                // The stop broadcast is delayed five seconds and only sent when a loader was
                // started by the header.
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
        // Stores one off-hand log per 9-byte record from byte 6: BCD milliseconds, seconds,
        // minutes, hours, day, month and two-digit year, a byte not read here, then 1 for off-hand
        // and anything else for on-hand. The bound length - 8 keeps byte i + 8 inside the packet;
        // a 24-byte packet gives records at 6 and 15, the second ending at byte 23.
        BleService.saveLog(context,"  macAddress " + macAddress +
                " Received off hand data " + ValueConverter.bytesToHexList(data), "/logs/");
        try {
            if (data[5] != 0x00) {
                return;
            }

            Calendar calendar = Calendar.getInstance();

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
            BleService.saveLog(context,"  macAddress " + macAddress +
                    " Off hand data error parsing" , "/logs/");
        }
    }

    protected void parseResetData(byte[] data) {
        // Stores one reset log from a reset-phase chunk: BCD day, month and year at 6..8, byte 9
        // not read, milliseconds through hours at 10..13, the fault index at 14, and every
        // remaining byte as comma-separated hex register data. A six-byte chunk holds only a
        // status and stores nothing; a 20-byte chunk gives five register bytes.
        BleService.saveLog(context,"  macAddress " + macAddress +
                " Reset Log data " + ValueConverter.bytesToHexList(data), "/logs/");
        Log.d("RESET_LOG", "parseResetData: "+ValueConverter.bytesToHexList(data));
        try {
            if (data[5] != 0x00) {
                return;
            }
            if (data.length == 6) {
                return;
            }

            Calendar calendar = Calendar.getInstance();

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

    protected void parseActivityData(byte[] data) {
        // Parses activity-phase chunks (type 3); a type-4 conclusion goes to
        // parseActivityDataConclusion and other types are ignored. Records start at byte 6 with a
        // BCD timestamp in bytes 0..6 and a record type at byte 8, then the index moves nine
        // bytes. Type 1 becomes a session whose activity entries go to
        // BleService.updateActivityData, type 2 a sleep entry, and each record's date joins the
        // activity or sleep dates scored at the conclusion.
        try {
            if (data[1] == 0x04) {
                parseActivityDataConclusion(data);
                return;
            }
            BleService.saveLog(context, "  macAddress "+macAddress+" Received data " + ValueConverter.bytesToHexList(data), "/logs/");
            if (data[1] != 0x03) return;
            Calendar calendar = Calendar.getInstance();
            // The index is moved inside each case, and the loop ends at the end of the chunk. An
            // out-of-range read ends parsing through the catch, and records already handed to
            // BleService stay stored.
            for (int i = 6; i < data.length; ) {

                calendar.set(Calendar.MILLISECOND, ValueConverter.byteToIntBCD(data[i]));
                calendar.set(Calendar.SECOND, ValueConverter.byteToIntBCD(data[i + 1]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToIntBCD(data[i + 2]));
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToIntBCD(data[i + 3]));
                calendar.set(Calendar.DATE, ValueConverter.byteToIntBCD(data[i + 4]));
                calendar.set(Calendar.MONTH, ValueConverter.byteToIntBCD(data[i + 5]) - 1);
                calendar.set(Calendar.YEAR, ValueConverter.byteToIntBCD(data[i + 6]) + 2000);
                Date date = calendar.getTime();
                if (Math.abs(TimeUtils.getDifferenceInYears(new Date(), date)) > 5 && !deviceInfo.isShouldSyncTime()) {
                    deviceInfo.setShouldSyncTime(true);
                    updateDeviceInfo();
                }
                // record type: 1 = activity session, 2 = sleep entry
                int SYSTEM_CHECKSUM = ValueConverter.byteToInt(data[i + 8]);
                // Skips the seven timestamp bytes, byte 7 which is not read, and the type byte.
                i += (3 + 6);
                switch (SYSTEM_CHECKSUM) {
                    case 1:
                        // The entry-count byte is multiplied by four before it is stored in the
                        // session.
                        int noOfEntries = (ValueConverter.byteToInt(data[i]) * 4);

                        // Intensity bytes follow the two count bytes; the session's overall
                        // intensity, used for random-activity calories, comes from
                        // MuseUtils.calculateIntensityMode.
                        final int noOfIntensities = ValueConverter.byteToInt(data[i + 1]);
                        i += 2;
                        IntensityTypes[] intensityTypes = new IntensityTypes[noOfIntensities];

                        for (int k = 0; k < noOfIntensities; k++, i++) {
                            intensityTypes[k] = MuseUtils.getIntensityFromByteID(data[i]);
                            BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress "+macAddress+"  IntensityType " + intensityTypes[k], "/logs/");
                        }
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

                        // Entries continue until a 0xff terminator, which is consumed, or the end
                        // of the chunk. Each entry is a type byte and fields whose two bytes go to
                        // bytesToInt in reversed order: walk 4 bytes (duration, steps), run 6
                        // (duration, steps, distance in tenths), inactivity and random 2
                        // (duration). An unknown type byte is skipped on its own.
                        while (i < data.length) {
                            if (data[i] == (byte) 0xff) {i++;break;}

                            ActivityTypes activityType = MuseUtils.getActivityTypeFromByteID(data[i]);
                            String activityDataEntityId = UUID.randomUUID().toString();
                            if (activityType == ActivityTypes.WALK) {
                                i++;
                                int duration = ValueConverter.bytesToInt(new byte[]{data[i+1], data[i]});
                                int steps = ValueConverter.bytesToInt(new byte[]{data[i+3], data[i+2]});
                                i+=4;

                                // Walking distance is computed from stride length times steps,
                                // while running distance comes from the packet.
                                double distance = BleService.userData.strideLengthWalking * steps;
                                double met = METScores.getWalkMETValue(distance, duration);
                                // Calories are BMR times MET scaled by duration / 86400: BMR 1500,
                                // MET 3.0 and a duration of 600 give 1500 * 3.0 * 600 / 86400 =
                                // 31.25.
                                double calories = ((BleService.userData.bmr * met) * (duration / 86400.0));
                                // Drops entries with zero duration or with steps * 60 / duration
                                // above 300. For example, 400 steps over 60 gives 400 and is
                                // skipped. The index has already moved past such entries, and they
                                // are still logged.
                                if (duration > 0 && (steps * 60.0 / duration) <= 300) {
                                    WalkRunActivityEntity activityEntity = new WalkRunActivityEntity(
                                            activityDataEntityId,
                                            summarySessionEntityId,
                                            ActivityTypes.WALK,
                                            steps,
                                            duration,
                                            calories,
                                            distance
                                    );
                                    sessionActivityJoined.activityDataEntityList.add(activityEntity);
                                }
                                BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress "+macAddress+"  activityType " + activityType.name() + " duration " + duration + " steps " + steps + " calories " + calories + " distance " + distance, "/logs/");
                                Log.d("PARSED_DATA", "parseActivityData: " + ActivityTypes.WALK.name() + " " + duration + " " + steps + " " + calories + " " + distance);
                            } else if (activityType == ActivityTypes.RUN) {
                                i++;
                                int duration = ValueConverter.bytesToInt(new byte[]{data[i+1], data[i]});
                                int steps = ValueConverter.bytesToInt(new byte[]{data[i+3], data[i+2]});
                                double distance = ValueConverter.bytesToInt(new byte[]{data[i+5], data[i+4]});
                                // A raw value of 25 becomes a distance of 2.5.
                                distance = distance / 10.0;
                                i += 6;

                                double met = METScores.getRunMETValue(distance, duration);
                                double calories = BleService.userData.bmr * met * (duration / 86400.0);
                                // Runs use the same zero-duration and steps-per-minute limit as
                                // walks.
                                if (duration > 0 && (steps * 60.0 / duration) <= 300) {
                                    WalkRunActivityEntity activityEntity = new WalkRunActivityEntity(
                                            activityDataEntityId,
                                            summarySessionEntityId,
                                            ActivityTypes.RUN,
                                            steps,
                                            duration,
                                            calories,
                                            distance
                                    );
                                    sessionActivityJoined.activityDataEntityList.add(activityEntity);
                                }
                                BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress "+macAddress+"  activityType " + activityType.name() + " duration " + duration + " steps " + steps + " calories " + calories + " distance " + distance, "/logs/");
                                Log.d("PARSED_DATA", "parseActivityData: " + ActivityTypes.RUN.name() + " " + duration + " " + steps + " " + calories + " " + distance);
                            } else if (activityType == ActivityTypes.INACTIVITY) {
                                i++;
                                int duration = ValueConverter.bytesToInt(new byte[]{data[i+1], data[i]});
                                i += 2;
                                // Inactivity entries are stored without any check, since they
                                // carry no step count.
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
                                // Random activity uses the session's intensity mode for its MET
                                // value; the index moves past the two duration bytes only after
                                // logging.
                                double calories = ((BleService.userData.bmr * METScores.getRandomMETValue(intensityType)) * (duration / 86400.0));
                                RandomActivityEntity randomEntity = new RandomActivityEntity(
                                        activityDataEntityId,
                                        summarySessionEntityId,
                                        duration,
                                        calories
                                );
                                sessionActivityJoined.activityDataEntityList.add(randomEntity);
                                BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + "  activityType " + activityType.name() + " duration " + duration + " calories " + calories, "/logs/");
                                i += 2;
                                Log.d("PARSED_DATA", "parseActivityData: " + activityType.name() + " " + duration);
                            } else {
                                BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " Unknown data parsed " + data[i], "/logs/");
                                i++;
                            }
                        }
                        BleService.updateActivityData(sessionActivityJoined);
                        break;
                    case 2:
                        ActivityTypes activityType = MuseUtils.getActivityTypeFromByteID(data[i]);
                        // Only the five sleep-related types are stored, and for them the index
                        // moves past the type byte and one more. Any other type byte stores
                        // nothing and leaves the index where it is.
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
                            i += 2;
                            BleService.upsertSleepData(sleepEntity);
                            sleepDataSynced = true;
                        }

                        // Entries at or after their own day's 20:00 (getEndOfDateForSleep) count
                        // toward the next calendar day, earlier ones toward their own. The date is
                        // recorded even when the type byte is not a sleep type.
                        if (date.compareTo(TimeUtils.getEndOfDateForSleep(date)) >= 0) {
                            sleepDates.add(TimeUtils.getStartOfDate(TimeUtils.addDaysToDateAndGetDate(date, 1)));
                        } else {
                            sleepDates.add(TimeUtils.getStartOfDate(date));
                        }
                        break;
                }
            }
        } catch (Exception e) {
            BleService.saveLog(context, " Error " + e.getMessage() + " " + ValueConverter.bytesToHexList(data), "/logs/");
            Log.d("PARSED_DATA", "parseActivityData: " + e.getMessage() + " " + Arrays.toString(data));
        }
    }

    protected void processDataSync(byte[] data) {
        // Drives the three-phase sync from packets on 5A9A. A start reply (0x01) sets up the
        // activity phase and asks for its header; a header reply asks for the data or ends the
        // sync on error; each chunk is parsed by its phase's parser and acknowledged. Each
        // conclusion moves to the next phase, activity to off-hand to reset logs, and the last
        // ends the sync and marks the watch ready.
        if (data[0] != 0x1a) return;
        // Sync packets arriving while a call or app notification is showing are dropped, not held
        // for later.
        if (isDeviceInNotificationMode) return;
        if (data.length == 6 && data[1] == 0x01) {
            if (data[5] == 0x00) {
                currentDataSyncHeader = 0x02;
                currentDataSync = 0x03;
                currentDataSyncConclusion = 0x04;
                requestDataSyncHeader((byte) 0x02);
            }
        } else if (data.length == 6 && data[1] == 0x0e) {
            // End reply: the type bytes are reset only on success, while the time write depends
            // only on the flag.
            if (data[5] == 0x00) {
                currentDataSyncHeader = 0x00;
                currentDataSync = 0x00;
                currentDataSyncConclusion = 0x00;
            }
            if (deviceInfo.isShouldSyncTime()) {
                periodicTimeSyncFlag = true;
                writeDateTime();
            }
        } else if (data.length <= 176 && data[1] == currentDataSyncHeader) {
            // A seven-byte activity header with byte 6 above 3 shows the loader; smaller values
            // sync without it.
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

            // An error status ends the whole sync rather than skipping the chunk.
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
                // Only the reset phase's conclusion marks the watch ready.
                if (currentDataSyncConclusion == 0x07) {
                    deviceReadyForSync = true;
                }
            }
        }
    }


    /**
     * Fallback that marks the watch ready two minutes after a sync starts, in case the sync never
     * reaches its end.
     */
    private final Runnable dataSyncReadyRunnable = () -> deviceReadyForSync = true;

    public void startDataSync() {
        // Starts a sync unless a notification is showing. Readiness stays cleared until the reset
        // phase concludes, the watch reports ready some other way, or the two-minute fallback
        // fires; an earlier fallback is cancelled first.
        if (isDeviceInNotificationMode) return;
        deviceReadyForSync = false;
        dataSyncHandler.removeCallbacks(dataSyncReadyRunnable);
        startOrEndActivitySync((byte) 0x01);
        dataSyncHandler.postDelayed(dataSyncReadyRunnable, 2 * 60000);
    }


    @Override
    public void writeDeviceRegistration(boolean warranty, boolean analytics, String serverRegistrationToken, String serverRegistrationSignature) {
        // Sends the server's token and signature to the watch (0x11/0x02, 45 bytes): warranty and
        // analytics flags at 2 and 3, the token and signature decoded from hex from byte 4, then
        // process bytes and token from byte 40. Each hex string is read from its end two
        // characters at a time, reversing byte order: "0A1B" becomes 0x1B then 0x0A. Filling 4..39
        // takes 36 bytes, 72 hex characters in all.
        super.writeDeviceRegistration(warranty, analytics, serverRegistrationToken, serverRegistrationSignature);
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
        data[40] = mainProcess;
        data[41] = subProcess;
        data[42] = ssubProcess;
        data[43] = accessToken[0];
        data[44] = accessToken[1];

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true));
        nextCommand("writeDeviceRegistration");
    }

    @Override
    public void handleMTUSetCallBackTimeOut(int milliSeconds) {
        // Replaces the pending timeout with an MTU check. If it fires while the MTU step is still
        // open, a missing MTU callback counts as a failure, and a set MTU completes SET_MTU and
        // continues setup as if the reply had confirmed it.
        super.handleMTUSetCallBackTimeOut(milliSeconds);
        timeoutHandler.removeCallbacks(timeoutRunnable);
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
        // Each failure requests the MTU again and counts a retry. Once more than three retries are
        // counted, it also moves to MTU_FAIL_RETRY and requests the bluetooth summary, and the new
        // MTU request is still queued after it.
        super.handleMtuChangedFailed();
        if (mtuRetry > 3) {
            currentState = "MTU_FAIL_RETRY";
            requestBluetoothSummary(false);
        }
        mtuRetry++;
        requestMTU(DEFAULT_MTU);
    }

    // Date and time fields are sent as their decimal digits read as hex (BCD).
    public void writeDateTime() {
        Log.d(TAG, "writeDateTime: datetime wrote");
        // Builds the 15-byte 0x10/0x01 time packet for 5A95: day, month, two-digit year and
        // weekday, a zero byte, then seconds, minutes and hours, the process bytes and the token.
        // The reply is handled in the 5A95 block of processNotification.
        currentState = "REQUEST_TIME_UPDATE";
        Calendar calendar = Calendar.getInstance();
        // A field's decimal text is parsed as hex, so 45 minutes becomes 0x45 and 9 seconds 0x09.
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
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A95);
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true));
        BleService.saveLog(context, "App to Watch Notification  macAddress "+macAddress+ " Write Date Time command " + ValueConverter.bytesToHexList(data), "/protocol_test/");
        nextCommand("DateTimeUpdate");
    }

    public void writeCalibrationClockReset() {
        // Sends 0x15/0x01 on the notification characteristic, and its reply sets the
        // CALIBRATION_CLOCK_00 success or fail state. If the write times out in this state,
        // getTimeoutRunnable completes it and queues checkWatchStatus.
        currentState = "REQUEST_CALIBRATION_CLOCK_00";
        subProcess = 0x10;
        ssubProcess = 0x11;
        byte[] dataBytes = new byte[]{
                (byte) 0x15, (byte) 0x01,
                mainProcess, subProcess, ssubProcess,accessToken[0], accessToken[1]
        };
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90, BleConfig.UUID_5A97);
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", dataBytes, true));
        BleService.saveLog(context, "App to Watch Notification  macAddress "+macAddress+ " Clock reset " + ValueConverter.bytesToHexList(dataBytes), "/protocol_test/");
        nextCommand("CalibrationClockReset");
    }

    public void writeCalibrationStartEnd(byte state) {
        // State 1 starts calibration with ssubProcess 0x0B; any other value ends it with 0x0F. A
        // successful end reply queues writeDateTime.
        currentState = (state == 1 ? "REQUEST_CALIBRATION_CLOCK_START" : "REQUEST_CALIBRATION_CLOCK_END");
        subProcess = (byte) 0x10;
        ssubProcess = (state == 0x1 ? (byte) 0x0B : 0x0F);

        byte[] command = new byte[]{18, state, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, BleConfig.UUID_5A97);
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " write calibration " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationStartEnd");
    }

    public void writeCalibrationCommand(byte hand, byte pointerDirection, int noOfSteps) {
        // Moves one hand: hand 3 sets the HR_MOVE states, 4 the MIN_MOVE states, and any other
        // value the CRONO_MOVE states. noOfSteps is cast to one byte, so 300 is sent as 44;
        // replies 0x12/0x03 to 0x12/0x05 set the matching success or fail state.
        subProcess = (byte) 0x10;
        if (hand == 3) {
            currentState = "REQUEST_CALIBRATION_HR_MOVE";
            ssubProcess = 0x0C;
        } else if (hand == 4) {
            currentState = "REQUEST_CALIBRATION_MIN_MOVE";
            ssubProcess = 0x0D;
        } else {
            currentState = "REQUEST_CALIBRATION_CRONO_MOVE";
            ssubProcess = 0x0E;
        }
        byte[] command = new byte[]{18, hand,
                (byte) noOfSteps, pointerDirection,
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, BleConfig.UUID_5A97);
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " write calibration hands command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        BleService.saveLog(context, "Hand being moved now " + currentState, "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    public void toggleSecondaryTimeZone(byte status) {
        // Sends 0x1C with the status byte; the process bytes are fixed at 0, 0x11 and 0x01 and
        // follow the token.
        mainProcess = 0x00;
        subProcess = 0x11;
        ssubProcess = 0x01;
        byte[] command = new byte[]{28, status,
                accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
        currentState = "TOGGLE_SECONDARY_TIMEZONE";
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, BleConfig.UUID_5A97);
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " write toggle secondary command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("toggleSecondaryTimeZone");
    }

    public void setButtonControls(ArrayList<ButtonActionPresetEntity> buttonActionPresets, ButtonActionPresetEntity buttonActionPreset, int activeButtonPresetID, String action) {
        // Sends every preset plus an optional new one in one 0x13/0x08 packet: active preset ID,
        // preset count, nine bytes per preset (six action bytes, three zeros) and a four-byte sum
        // of the preset bytes, low byte first. A null or empty list sends nothing, and the list
        // passed in is copied, not changed. One preset with action bytes 1..6 sums to 21, so the
        // trailer is 21, 0, 0, 0.
        if (buttonActionPresets != null && !buttonActionPresets.isEmpty()) {
            mainProcess = 0;
            subProcess = 0;
            ssubProcess = 0;
            buttonPresetAction = action;
            ArrayList<ButtonActionPresetEntity> buttonPresets = new ArrayList<>(buttonActionPresets);
            if (buttonActionPreset != null)
                buttonPresets.add(buttonActionPreset);
            int packestToSend = buttonPresets.size();
            List<Byte> command = new ArrayList<>();
            command.add((byte) 19);
            command.add((byte) 8);
            command.add(accessToken[0]);
            command.add(accessToken[1]);
            command.add(mainProcess);
            command.add(subProcess);
            command.add(ssubProcess);
            command.add((byte) activeButtonPresetID);
            command.add((byte) packestToSend);
            for (ButtonActionPresetEntity buttonActionPresetEntity : buttonPresets) {
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.topSingle.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.topDouble.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.topLong.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.bottomSingle.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.bottomDouble.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPresetEntity.bottomLong.id));
                command.add((byte) 0);
                command.add((byte) 0);
                command.add((byte) 0);
            }
            // The sum starts at index 9, after the count, so header and counts are left out.
            int checksum = 0;
            for (int i = 9; i < command.size(); i++) {
                checksum = checksum + (command.get(i) & 255);
            }
            command.add((byte) checksum);
            command.add((byte) (checksum >> 8));
            command.add((byte) (checksum >> 16));
            command.add((byte) (checksum >> 24));
            BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
            byte[] commands = new byte[command.size()];
            int i = 0;
            for (Byte cmd : command) {
                commands[i] = cmd;
                i++;
            }
            addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", commands, true));
            BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Set ButtonControls command " + ValueConverter.bytesToHexList(commands), "/protocol_test/");
            nextCommand("set button preset");
        }
    }

    public void editButtonControls(ArrayList<ButtonActionPresetEntity> buttonActionPresets, int selectedButtonActionIndex, String action) {
        // Same packet as setButtonControls without an added preset, with the selected index in the
        // active-preset byte; an index at or beyond the list size sends nothing.
        if (buttonActionPresets != null && !(buttonActionPresets.isEmpty() || selectedButtonActionIndex >= buttonActionPresets.size())) {
            mainProcess = 0;
            subProcess = 0;
            ssubProcess = 0;
            buttonPresetAction = action;
            int packestToSend = buttonActionPresets.size();
            List<Byte> command = new ArrayList<>();
            command.add((byte) 19);
            command.add((byte) 8);
            command.add(accessToken[0]);
            command.add(accessToken[1]);
            command.add(mainProcess);
            command.add(subProcess);
            command.add(ssubProcess);
            command.add((byte) selectedButtonActionIndex);
            command.add((byte) packestToSend);
            for (ButtonActionPresetEntity buttonActionPreset : buttonActionPresets) {
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.topSingle.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.topDouble.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.topLong.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.bottomSingle.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.bottomDouble.id));
                command.add(ButtonAction.getButtonByteForWatchFromID(buttonActionPreset.bottomLong.id));
                command.add((byte) 0);
                command.add((byte) 0);
                command.add((byte) 0);
            }
            int checksum = 0;
            for (int i = 9; i < command.size(); i++) {
                checksum = checksum + (command.get(i) & 255);
            }
            command.add((byte) checksum);
            command.add((byte) (checksum >> 8));
            command.add((byte) (checksum >> 16));
            command.add((byte) (checksum >> 24));
            BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
            byte[] commands = new byte[command.size()];
            int i = 0;
            for (Byte cmd : command) {
                commands[i] = cmd;
                i++;
            }
            addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", commands, true));
            BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Edit ButtonControls command " + ValueConverter.bytesToHexList(commands), "/protocol_test/");
            nextCommand("set button preset");
        }
    }

    public void writeActivityTutorialStartCommand(byte activitySteps) {
        // Starts the activity tutorial with mainProcess 0x0F. connectionParameterUpdate and the
        // notification commands keep that value, it enables the 5A95 state broadcast, and the step
        // and stop commands below reuse it along with subProcess 0x11.
        mainProcess = 0x0F;
        subProcess = 0x11;
        ssubProcess = 0x01;
        byte[] command = new byte[]{20, 1,
                activitySteps, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        currentState = "REQUEST_ACTIVITY_TUTORIAL_START";
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Start activity tutorial command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    public void writeActivityTutorialStepAcknowledgement(byte activitySteps) {
        // Only ssubProcess changes here, so the packet relies on the start command having set the
        // other two.
        ssubProcess = 0x02;
        byte[] command = new byte[]{20, 2,
                activitySteps, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        currentState = "ACTIVITY_TUTORIAL_STEP_ACKNOWLEDGEMENT";
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Start activity tutorial Step " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    public void writeActivityTutorialStopCommand() {
        ssubProcess = 0x03;
        byte[] command = new byte[]{20, 3,
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        currentState = "REQUEST_ACTIVITY_TUTORIAL_STOP";
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Stop activity tutorial Step " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    public void setActivityGoal(int goal) {
        // Stores the goal as {updateType: ACTIVITY_GOAL, update: {...}} so
        // processActivityGoalSetting can save it once the watch accepts. Only bytes 3 and 2 of the
        // four-byte form are sent, so the goal travels as two bytes.
        jsonUpdateObject = new JsonObject();
        jsonUpdateObject.addProperty("updateType", "ACTIVITY_GOAL");
        Gson gson = new Gson();
        ActivityGoal activityGoal = new ActivityGoal(goal);
        JsonObject jsonElement = gson.toJsonTree(activityGoal, ActivityGoal.class).getAsJsonObject();
        jsonUpdateObject.add("update", jsonElement);
        byte[] goalInBytes = ValueConverter.intToByteArray(goal, 4);
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Set activity tutorial Step " + goal, "/protocol_test/");
        writeStepGoalCommand(new byte[]{goalInBytes[3], goalInBytes[2]});
    }

    public boolean writeStepGoalCommand(byte[] activitySteps) {
        // Returns whether the packet was queued; mainProcess is whatever the previous command left
        // in it.
        subProcess = 0x13;
        ssubProcess = 0x14;
        byte[] command = new byte[]{19, 1,
                activitySteps[0], activitySteps[1],
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        currentState = "REQUEST_SETTING_STEP_GOAL";
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        boolean isSent = addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Write step Goal command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
        return isSent;
    }

    public void startOrEndActivitySync(byte state) {
        // Sends 0x1A with 1 to start a sync, or with any other value (0x0e here) to end it, and
        // broadcasts the matching request state; the process bytes are fixed at 0, 2 and 3.
        mainProcess = 0x00;
        subProcess = 0x02;
        ssubProcess = 0x03;
        byte[] command = new byte[]{26, state, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x01};
        currentState = state == 1 ? "REQUEST_DATA_SYNC_START" : "REQUEST_DATA_SYNC_END";
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A9A);
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Start/End Activity Sync " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        informOtherProcesses(currentState);
        nextCommand("startActivitySync");
    }

    public boolean verifySetAlarms(int checkSum) {
        // Sends a four-byte checksum, low byte first, in a 0x13/0x0A packet: 300 is sent as 44, 1,
        // 0, 0. Returns whether it was queued.
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        byte[] command = new byte[]{19, 10,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess, (byte) checkSum, (byte) (checkSum >> 8),
                (byte) (checkSum >> 16), (byte) (checkSum >> 24)};
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        boolean isSend = addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        nextCommand("verifySetAlarms");
        return isSend;
    }

    public void clearAlarmBuffer() {
        // Queued when the alarm set reply reports an error; the pending alarm lists are left
        // unchanged.
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte[] command = new byte[]{19,
                11,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        nextCommand("verifySetAlarms");
    }

    public void clearReminderBuffer() {
        // Queued when the reminder set reply reports an error; the pending reminder lists are left
        // unchanged.
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte[] command = new byte[]{19,
                15,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", command, true));
        nextCommand("clearReminderBuffer");
    }

    public void setAlarm(List<AlarmInfo> alarmStorage, List<AlarmInfo> listToSet, String change) {
        // Sends the full alarm list, stored plus new, sorted by time, as 0x13/0x05 packets of up
        // to 23 alarms. Each packet holds the total count, the count in that packet and the packet
        // index, seven bytes per alarm, and a four-byte sum of everything from the total count on.
        // New alarms get their own sum recorded and wait in alarmsToSave until the reply.
        if (listToSet == null)
            return;
        int numberOfAlarmsAtWatch = alarmStorage == null ? 0 : alarmStorage.size();
        int totalAlarms = numberOfAlarmsAtWatch + listToSet.size();
        if (totalAlarms <= 0)
            return;
        alarmsToSave.clear();
        alarmChangeType = change;
        List<String> idsToSave = new ArrayList<>();
        // A non-null alarmStorage is itself the list that grows and gets sorted, so the caller's
        // list is changed.
        List<AlarmInfo> listOfAllAlarms = alarmStorage != null ? alarmStorage : new ArrayList<>();
        listOfAllAlarms.addAll(listToSet);
        for (AlarmInfo alarmToAdd : listToSet) {
            idsToSave.add(alarmToAdd.getAlarmID());
        }
        Collections.sort(listOfAllAlarms, (alarm1, alarm2) -> alarm1.getAlarmTime().compareTo(alarm2.getAlarmTime()));
        // 30 alarms make ceil(30 / 23) = 2 packets of 23 and 7; the second header sums 30 + 7 + 1
        // = 38.
        int packetsToSend = (int) Math.ceil(listOfAllAlarms.size() / 23.0);
        Calendar calendar = Calendar.getInstance();
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        int checkSum;
        for (int i = 0; i < packetsToSend; i++) {
            List<Byte> command = new ArrayList<>();
            command.add((byte) 19);
            command.add((byte) 5);
            command.add(accessToken[0]);
            command.add(accessToken[1]);
            command.add(mainProcess);
            command.add(subProcess);
            command.add(ssubProcess);
            command.add((byte) totalAlarms);
            command.add((byte) (i + 1 < packetsToSend ? 23 : listOfAllAlarms.size() - (i * 23)));
            command.add((byte) i);
            checkSum = 0;
            for (int titer = 7; titer < command.size(); titer++) {
                checkSum = checkSum + (command.get(titer) & 255);
            }
            int alarmsInThisPacket = i + 1 < packetsToSend ? 23 : listOfAllAlarms.size() - (i * 23);

            for (int j = 0; j < alarmsInThisPacket; j++) {
                int position = (i * 23) + j;
                int alarmCheckSum = 0;
                // Each alarm is an on flag, two zeros, BCD minute and hour, a repeat flag (0 only
                // for ONCE) and the days bitmask.
                command.add((byte) (listOfAllAlarms.get(position).getAlarmStatus().equalsIgnoreCase("ON") ? 1 : 0));
                calendar.setTime(listOfAllAlarms.get(position).getAlarmTime());
                command.add((byte) 0);
                command.add((byte) 0);
                // minute and hour are sent BCD-encoded
                command.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
                command.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));
                command.add((byte) (!listOfAllAlarms.get(position).getRepeatType().equals("ONCE") ? 1 : 0));
                command.add(TimeUtils.bitEncodeDays(listOfAllAlarms.get(position).getDaysEnabled()));
                // The alarm's own sum covers the seven bytes just added.
                for (int titer = command.size() - 7; titer < command.size(); titer++) {
                    alarmCheckSum = alarmCheckSum + (command.get(titer) & 255);
                }
                AlarmInfo alarmObject = listOfAllAlarms.get(position);
                // Only alarms from listToSet are recorded; stored alarms are resent but not saved
                // again.
                if (idsToSave.contains(alarmObject.getAlarmID())) {
                    alarmObject.setCheckSum(alarmCheckSum);
                    alarmsToSave.add(alarmObject);
                }
                checkSum += alarmCheckSum;
            }
            command.add((byte) checkSum);
            command.add((byte) (checkSum >> 8));
            command.add((byte) (checkSum >> 16));
            command.add((byte) (checkSum >> 24));

            BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
            byte[] commands = new byte[command.size()];
            int index = 0;
            for (Byte cmd : command) {
                commands[index] = cmd;
                index++;
            }
            addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", commands, true));
        }
        nextCommand("set alarm");
    }


    public void removeReminders(List<ReminderJoined> remindersJoined, List<ReminderJoined> remindersToRemove) {

        // Rebuilds the reminder list without the removed reminders and resends every remaining
        // slot, or sends remove-all when none remain. The removed reminders wait in
        // remindersToDelete for the reply, and a null remindersJoined clears that list and sends
        // nothing.
        if (remindersToRemove == null
                || remindersToRemove.size() <= 0) return;

        remindersToDelete.clear();

        if (remindersJoined == null) return;

        List<ReminderJoined> joinedToRemove = new ArrayList<>();

        for (ReminderJoined reminderToRemove : remindersToRemove) {
            for (ReminderJoined remJoined : remindersJoined) {

                // Matching is by reminder entity id, and every matching entry is removed,
                // duplicates included. The removal list is stored as given, even entries with no
                // match.
                if (reminderToRemove.getReminderEntity().id
                        .equals(remJoined.getReminderEntity().id)) {
                    joinedToRemove.add(remJoined);
                }
            }
        }

        // remindersJoined belongs to the caller and is changed in place.
        remindersJoined.removeAll(joinedToRemove);
        remindersToDelete.addAll(remindersToRemove);

        if (remindersJoined.size() > 0) {
            Calendar calendar = Calendar.getInstance();

            // Each reminder is flattened into one entry per time slot, since the packets carry
            // slots.
            List<ReminderFlattened> list = new ArrayList<>();
            for (ReminderJoined rj : remindersJoined) {
                ReminderEntity reminder = rj.getReminderEntity();
                for (ReminderTimeSlots slot : rj.getTimeSlots()) {
                    list.add(new ReminderFlattened(
                            reminder.id,
                            slot.timeSlotId,
                            reminder.repeatDays,
                            reminder.repeatType,
                            slot.time
                    ));
                }
            }

            int countOfSlots = list.size();


            Collections.sort(list, (o1, o2) -> o1.getTime().compareTo(o2.getTime()));

            // 13 reminder slots per packet
            int pagesToSend = (int) Math.ceil((double) countOfSlots / 13.0);

            // 27 slots give 3 packets of 13, 13 and 1; every header repeats the total of 27 with
            // its own count and index.
            mainProcess = (byte) 0x00;
            subProcess = (byte) 0x00;
            ssubProcess = (byte) 0x00;
            for (int i = 0; i < pagesToSend; i++) {
                List<Byte> buffer = new ArrayList<>();
                buffer.add((byte) 0x13);
                buffer.add((byte) 0x06);
                buffer.add(accessToken[0]);
                buffer.add(accessToken[1]);
                buffer.add(mainProcess);
                buffer.add(subProcess);
                buffer.add(ssubProcess);

                buffer.add((byte) countOfSlots);

                int countOfCurrentSlots = (i + 1 < pagesToSend) ? 13
                        : (list.size() - 13 * i);

                buffer.add((byte) countOfCurrentSlots);

                buffer.add((byte) (i));

                int checkSum = 0;
                for (int j = 7; j < buffer.size(); j++) {
                    checkSum += (buffer.get(j) & 0xff);
                }

                // Each slot is 12 bytes: status 1, BCD day, month, two-digit year and weekday, two
                // zeros, BCD minute and hour, repeat flag, days bitmask and trigger 1. Its sum is
                // added to the packet sum.
                for (int j = 0; j < countOfCurrentSlots; j++) {
                    int currentIndex = i * 13 + j;
                    buffer.add((byte) 0x01); //status of each reminder

                    // date and time fields are sent BCD encoded
                    calendar.setTime(list.get(currentIndex).getTime());
                    buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), 16));
                    buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MONTH) + 1), 16));
                    buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR) % 100), 16));
                    buffer.add((byte) Integer.parseInt(String.valueOf(TimeUtils.getDayOfWeekFromDate(calendar.getTime())), 16));
                    buffer.add((byte) 0x00);
                    buffer.add((byte) 0x00);
                    buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
                    buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));

                    buffer.add((byte) (list.get(currentIndex).getRepeatType().equalsIgnoreCase("ONCE") ? 0 : 1));

                    buffer.add(TimeUtils.bitEncodeDays(list.get(currentIndex).getRepeatDays()));

                    buffer.add((byte) 0x01); // trigger

                    int checkSumReminder = 0;
                    // The last 12 bytes are exactly this slot's, so the slot sum leaves out the
                    // header.
                    for (int k = buffer.size() - 12; k < buffer.size(); k++) {
                        checkSumReminder += (buffer.get(k) & 0xff);
                    }
                    checkSum += checkSumReminder;

                }


                buffer.add((byte) checkSum);
                buffer.add((byte) (checkSum >> 8));
                buffer.add((byte) (checkSum >> 16));
                buffer.add((byte) (checkSum >> 24));

                BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
                byte[] messageBytes = new byte[buffer.size()];
                int q = 0;
                for (Byte message : buffer) {
                    messageBytes[q] = message;
                    q++;
                }

                addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", messageBytes, true));
            }

            nextCommand("remove reminder");
        } else {
            removeAllReminders();
        }

    }

    public void setReminders(List<ReminderJoined> remindersJoined, List<ReminderJoined> remindersToSave, String type, List<ReminderTimeSlots> timeSlotToRemove) {
        // Merges new or edited reminders into the caller's list, drops removed slots and resends
        // every remaining slot as 0x13/0x06 packets of up to 13, like removeReminders. For slots
        // of reminders being saved, the slot checksum is written back into the slot object. Copies
        // of the saved reminders wait in this.remindersToSave until the reply, and a null save
        // list sends nothing.
        if (remindersToSave == null) {
            return;
        }

        // timeSlotToRemove is copied for the reply handler and must not be null.
        timeSlotsToDelete = new ArrayList<>(timeSlotToRemove);
        reminderChangeType = type;

        // For an update, the first existing entry with the same id, compared without case, is
        // replaced by the new version.
        if ("update".equalsIgnoreCase(type)) {
            List<ReminderJoined> toRemove = new ArrayList<>();
            for (ReminderJoined reminderToSave : remindersToSave) {

                for (ReminderJoined rem : remindersJoined) {
                    if (rem.reminderEntity.id.equalsIgnoreCase(reminderToSave.reminderEntity.id)) {
                        toRemove.add(rem);
                        break;
                    }
                }
            }
            remindersJoined.removeAll(toRemove);
        }
        remindersJoined.addAll(remindersToSave);

        List<ReminderFlattened> flattenedList = new ArrayList<>();
        HashMap<String, HashMap<String, ReminderTimeSlots>> remSlots = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        for (ReminderJoined rj : remindersJoined) {
            ReminderEntity reminder = rj.getReminderEntity();
            List<String> toRemove = new ArrayList<>();

            for (ReminderTimeSlots slotToRemove : timeSlotToRemove) {
                toRemove.add(slotToRemove.timeSlotId);
            }

            HashMap<String, ReminderTimeSlots> toPut = new HashMap<>();

            for (ReminderTimeSlots slot : rj.getTimeSlots()) {

                // Removed slots are skipped by timeSlotId across every reminder.
                if (toRemove.contains(slot.timeSlotId)) continue;

                flattenedList.add(new ReminderFlattened(
                        reminder.id,
                        slot.timeSlotId,
                        reminder.repeatDays,
                        reminder.repeatType,
                        slot.time
                ));

                toPut.put(slot.timeSlotId, slot);
            }

            // remSlots maps reminder id to slot id to slot object, so checksums can be written
            // back after sorting.
            remSlots.put(reminder.id, toPut);
        }
        int countOfSlots = flattenedList.size();
        // With no slots left nothing is sent, and the pending reminder copies are not replaced.
        if (countOfSlots <= 0) return;


        // This clears the field; the parameter with the same name is left as it is.
        this.remindersToSave.clear();

        List<String> idList = new ArrayList<>();

        for (ReminderJoined rem : remindersToSave) {
            idList.add(rem.getReminderEntity().id);
            this.remindersToSave.add(rem.getCopy());
        }

        Collections.sort(flattenedList, (o1, o2) -> o1.getTime().compareTo(o2.getTime()));

        // 13 reminder slots per packet
        int pagesToSend = (int) Math.ceil((double) flattenedList.size() / 13.0);

        mainProcess = (byte) 0x00;
        subProcess = (byte) 0x00;
        ssubProcess = (byte) 0x00;
        for (int i = 0; i < pagesToSend; i++) {
            List<Byte> buffer = new ArrayList<>();
            buffer.add((byte) 0x13);
            buffer.add((byte) 0x06);
            buffer.add(accessToken[0]);
            buffer.add(accessToken[1]);
            buffer.add(mainProcess);
            buffer.add(subProcess);
            buffer.add(ssubProcess);

            buffer.add((byte) countOfSlots);

            int countOfCurrentSlots = (i + 1 < pagesToSend) ? 13
                    : (flattenedList.size() - 13 * i);

            buffer.add((byte) countOfCurrentSlots);

            buffer.add((byte) (i));

            int checkSum = 0;
            for (int j = 7; j < buffer.size(); j++) {
                checkSum += (buffer.get(j) & 0xff);
            }

            for (int j = 0; j < countOfCurrentSlots; j++) {
                int currentIndex = i * 13 + j;
                buffer.add((byte) 0x01); //status of each reminder

                calendar.setTime(flattenedList.get(currentIndex).getTime());
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), 16));
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MONTH) + 1), 16));
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR) % 100), 16));
                buffer.add((byte) Integer.parseInt(String.valueOf(TimeUtils.getDayOfWeekFromDate(calendar.getTime())), 16));
                buffer.add((byte) 0x00);
                buffer.add((byte) 0x00);
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));

                buffer.add((byte) (flattenedList.get(currentIndex).getRepeatType().equalsIgnoreCase("ONCE") ? 0 : 1));

                buffer.add(TimeUtils.bitEncodeDays(flattenedList.get(currentIndex).getRepeatDays()));

                buffer.add((byte) 0x01); // trigger

                int checkSumReminder = 0;
                for (int k = buffer.size() - 12; k < buffer.size(); k++) {
                    checkSumReminder += (buffer.get(k) & 0xff);
                }
                checkSum += checkSumReminder;

                ReminderFlattened flat = flattenedList.get(currentIndex);
                // requireNonNull throws if the slot is missing from remSlots; every flattened slot
                // was also put into remSlots above.
                if (idList.contains(flat.getReminderID())) {
                    Objects.requireNonNull(Objects.requireNonNull(remSlots.get(flat.getReminderID()))
                            .get(flat.getTimeSlotID())).setCheckSum(checkSumReminder);
                }

            }


            buffer.add((byte) checkSum);
            buffer.add((byte) (checkSum >> 8));
            buffer.add((byte) (checkSum >> 16));
            buffer.add((byte) (checkSum >> 24));

            BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);
            byte[] messageBytes = new byte[buffer.size()];
            int q = 0;
            for (Byte message : buffer) {
                messageBytes[q] = message;
                q++;
            }

            addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", messageBytes, true));
        }

        nextCommand("set reminder");
    }

    public void removeAllReminders() {
        // Uses whatever process bytes are current; reply 0x13/0x10 commits remindersToDelete.
        byte[] messageBytes = new byte[]{(byte) 0x13, (byte) 0x10, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, UUID_5A99);

        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", messageBytes, true));
        nextCommand("remove All Reminders");
    }

    public void sendAlertAcknowledgement(byte data1, byte data2) {
        // Echoes the alert type with a status byte on the notification characteristic, queued with
        // false as the last QueueObject argument.
        byte[] messageBytes = new byte[]{(byte) 0x1c, data1, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, data2};
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90, BleConfig.UUID_5A97);

        addToCommandQueue(new QueueObject(characteristic, "WRITE_WITH_CHARACTERISTIC", messageBytes, false));
        nextCommand("sendAlertAcknowledgement");
    }


    public void removeAllAlarms() {
        // Reply 0x13/0x0C commits alarmsToDelete as a DELETE change.
        byte[] message = new byte[]{(byte) 0x13, (byte) 0x0c, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic alarmCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);

        addToCommandQueue(new QueueObject(alarmCharacteristic, "WRITE_WITH_CHARACTERISTIC", message, true));
        nextCommand("removeAllAlarms");
    }

    public void removeAlarms(List<AlarmInfo> saved, List<AlarmInfo> alarmsToRemove) {

        // Removes alarms by id from the caller's saved list and resends the rest as 0x13/0x05
        // packets of up to 23, or sends remove-all when none remain. The header count is the saved
        // size minus the requested removals, taken before matching: 10 saved and 2 requested give
        // 8.
        if (alarmsToRemove == null || alarmsToRemove.size() <= 0) return;


        int countOfSlots = saved == null ? 0 : saved.size();
        countOfSlots -= alarmsToRemove.size();

        alarmsToDelete.clear();

        // alarmsToDelete was cleared above, so a null saved list leaves nothing pending.
        if (saved == null) {
            return;
        }

        List<AlarmInfo> toRemove = new ArrayList<>();
        for (AlarmInfo alarmToRemove : alarmsToRemove) {
            for (AlarmInfo alarm : saved) {
                if (alarmToRemove.getAlarmID().equals(alarm.getAlarmID())) {
                    toRemove.add(alarm);
                }
            }

            // Every requested alarm is queued for deletion, whether it matched or not.
            alarmsToDelete.add(alarmToRemove);
        }

        saved.removeAll(toRemove);


        if (saved.size() <= 0) {
            removeAllAlarms();
            return;
        }

        // 23 alarms per packet
        int pagesToSend = (int) Math.ceil(saved.size() / 23.0);
        Calendar calendar = Calendar.getInstance();

        mainProcess = (byte) 0x00;
        subProcess = (byte) 0x00;
        ssubProcess = (byte) 0x00;
        for (int i = 0; i < pagesToSend; ++i) {
            List<Byte> buffer = new ArrayList<>();
            buffer.add((byte) 0x13);
            buffer.add((byte) 0x05);
            buffer.add(accessToken[0]);
            buffer.add(accessToken[1]);
            buffer.add(mainProcess);
            buffer.add(subProcess);
            buffer.add(ssubProcess);
            buffer.add((byte) countOfSlots);

            // Per-packet layout and sums match setAlarm, but no alarm checksum is recorded.
            int x = (i + 1) < pagesToSend ? 23
                    : (saved.size() - 23 * i);

            buffer.add((byte) x);
            buffer.add((byte) (i));

            int checkSum = 0;
            for (int j = 7; j < buffer.size(); ++j) checkSum += (buffer.get(j) & 0xff);


            int pos;

            for (int j = 0; j < x; ++j) {
                pos = (i * 23) + j;
                buffer.add((byte) (saved.get(pos).getAlarmStatus().equalsIgnoreCase("ON") ? 1 : 0));
                calendar.setTime(saved.get(pos).getAlarmTime());

                buffer.add((byte) 0x00);
                buffer.add((byte) 0x00);
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
                buffer.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));
                buffer.add((byte) (saved.get(pos).getRepeatType().equals("ONCE") ? 0 : 1));
                buffer.add(TimeUtils.bitEncodeDays(saved.get(pos).getDaysEnabled()));

                int checkSumOfAlarm = 0;
                for (int k = buffer.size() - 7; k < buffer.size(); ++k)
                    checkSumOfAlarm += (buffer.get(k) & 0xff);
                checkSum += checkSumOfAlarm;
            }

            buffer.add((byte) checkSum);
            buffer.add((byte) (checkSum >> 8));
            buffer.add((byte) (checkSum >> 16));
            buffer.add((byte) (checkSum >> 24));


            BluetoothGattCharacteristic alarmCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);

            byte[] message = new byte[buffer.size()];
            int q = 0;
            for (Byte item : buffer) {
                message[q] = item;
                ++q;
            }

            addToCommandQueue(new QueueObject(alarmCharacteristic, "WRITE_WITH_CHARACTERISTIC", message, true));
        }
        nextCommand("remove alarm");
    }

    public void updateAlarm(int alarmPosition, AlarmInfo oldAlarm, AlarmInfo newAlarm, int oldCheckSum) {
        // Replaces one alarm on the watch with a 26-byte 0x13/0x0D packet: the position, the old
        // alarm's seven bytes at 8..14 and the new alarm's at 15..21. The new alarm waits in
        // alarmsToSave, labelled UPDATE, until the reply.
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;


        Calendar calendar = Calendar.getInstance();

        alarmsToSave.clear();

        alarmsToSave.add(newAlarm);

        alarmChangeType = "UPDATE";

        byte[] message = new byte[26];
        message[0] = 0x13;
        message[1] = 0x0d;
        message[2] = accessToken[0];
        message[3] = accessToken[1];
        message[4] = mainProcess;
        message[5] = subProcess;
        message[6] = ssubProcess;
        message[7] = (byte) alarmPosition; //POSTION OF ALARM
        message[8] = (byte) (oldAlarm.getAlarmStatus().equalsIgnoreCase("ON") ? 1 : 0);
        message[9] = 0x00;
        message[10] = 0x00;
        calendar.setTime(oldAlarm.getAlarmTime());
        message[11] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);
        message[12] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        message[13] = (byte) (oldAlarm.getRepeatType().equalsIgnoreCase("ONCE") ? 0 : 1);
        message[14] = TimeUtils.bitEncodeDays(oldAlarm.getDaysEnabled());

        message[15] = (byte) (newAlarm.getAlarmStatus().equalsIgnoreCase("ON") ? 1 : 0);
        message[16] = 0x00;
        message[17] = 0x00;
        calendar.setTime(newAlarm.getAlarmTime());
        message[18] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);
        message[19] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        message[20] = (byte) (newAlarm.getRepeatType().equalsIgnoreCase("ONCE") ? 0 : 1);
        message[21] = TimeUtils.bitEncodeDays(newAlarm.getDaysEnabled());


        int checkSum = 0;
        for (int i = 8; i < 15; i++) checkSum += (message[i] & 0xff);
        // The new total is the old total minus the old alarm's bytes plus the new alarm's: 500
        // with an old sum of 100 and a new sum of 120 gives 520, written low byte first.
        checkSum = oldCheckSum - checkSum;

        int alarmCheckSum = 0;
        for (int i = 15; i < 22; i++) alarmCheckSum += (message[i] & 0xff);

        checkSum += alarmCheckSum;


        message[22] = (byte) checkSum;
        message[23] = (byte) (checkSum >> 8);
        message[24] = (byte) (checkSum >> 16);
        message[25] = (byte) (checkSum >> 24);


        // The new alarm keeps its own seven-byte sum.
        newAlarm.setCheckSum(alarmCheckSum);


        BluetoothGattCharacteristic alarmCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);

        addToCommandQueue(new QueueObject(alarmCharacteristic, "WRITE_WITH_CHARACTERISTIC", message, true));
        nextCommand("update alarm");
    }


    public void setSleepAlarm(ArrayList<SleepScheduleEntity> alarms, SleepScheduleEntity newAlarm, String type) {
        // Sends the weekly sleep schedule as one 130-byte 0x13/0x07 packet: seven 17-byte day
        // blocks from byte 7 with BCD bedtime, wind-down start, wake time and wake-alarm time at
        // fixed offsets, then a four-byte sum of bytes 7..0x7D at 0x7E..0x81. ADD and EDIT append
        // the new schedule, any other type only marks it for deletion, and days no schedule covers
        // get fixed default times.
        mainProcess = 0x00;

        if(newAlarm == null) {
            return;
        }

        //clear the previous data
        sleepScheduleEntitiesToSave.clear();
        sleepScheduleEntitiesToDelete.clear();

        //create the data
        byte[] data = new byte[0x82];
        data[0x00] = 0x13;
        data[0x01] = 0x07;
        data[0x02] = accessToken[0x00];
        data[0x03] = accessToken[0x01];
        data[0x04] = mainProcess;
        data[0x05] = subProcess;
        data[0x06] = ssubProcess;
        int sum = 0x00;

        //get calendar
        Calendar calendar = Calendar.getInstance();

        //Alarm based on days
        ArrayList<SleepScheduleEntity> sleepAlarms = new ArrayList<>(alarms);
        int[] daysEnterFlag = new int[]{0,0,0,0,0,0,0};

        sleepScheduleChangeType = type;

        if("ADD".equalsIgnoreCase(type) || "EDIT".equalsIgnoreCase(type)) {
            sleepScheduleEntitiesToSave.add(newAlarm);
            sleepAlarms.add(newAlarm);
        } else {
            sleepScheduleEntitiesToDelete.add(newAlarm);
        }

        // Schedules are applied in list order, so on a day two schedules share the later one wins;
        // an added or edited schedule comes last.
        for (SleepScheduleEntity sleepAlarm : sleepAlarms){
            for(int day = 0; day<sleepAlarm.daysEnabled.length; day++) {
                if(sleepAlarm.daysEnabled[day] != 0x00)  {
                    daysEnterFlag[day] = 0x01;

                    // Day index 4 starts its block at byte 7 + 68 = 75, so its bedtime hour lands
                    // at 0x0A + 68 = 78.
                    int i = day * 17;

                    //times are sent as hex-read decimal digits
                    calendar.setTime(sleepAlarm.bedTime);
                    data[0x0A + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
                    data[0x09 + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

                    // windDownTime is subtracted as seconds: bedtime 22:30 with 1800 gives a
                    // wind-down start of 22:00, sent as 0x22 and 0x00.
                    calendar.add(Calendar.SECOND, -sleepAlarm.windDownTime);

                    data[0x12 + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
                    data[0x11 + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

                    calendar.setTime(sleepAlarm.awakeTime);
                    data[0x0E + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
                    data[0x0D + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

                    // wakeAlarmMinute is also subtracted as seconds, from the wake time.
                    calendar.add(Calendar.SECOND, -sleepAlarm.wakeAlarmMinute);

                    data[0x16 + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
                    data[0x15 + i] = (byte) (Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

                    // Only covered days get this flag; other days keep zero there.
                    data[0x17 + i] = 0x01;
                }
            }
        }

        //filling default values if day is not selected
        for(int day = 0; day<daysEnterFlag.length; day++){
            // Uncovered days get fixed times in the same four slots, so every block carries times.
            if(daysEnterFlag[day] == 0x00) {
                int i = day * 17;
                data[0x0A + i] = (byte)0x20;
                data[0x09 + i] = 0x00;
                data[0x12 + i] = (byte)0x22;
                data[0x11 + i] = 0x00;
                data[0x0E + i] = 0x07;
                data[0x0D + i] = (byte)0x30;
                data[0x16 + i] = 0x08;
                data[0x15 + i] = 0x00;
            }
        }

        //Calculate checksum
        for (int i = 0x07; i < 0x7E; i++) {
            // The sum covers all seven day blocks and none of the header.
            sum += (data[i]&0x00ff);
        }

        data[0x7E] = (byte) sum;
        data[0x7F] = (byte) (sum >> 8);
        data[0x80] = (byte) (sum >> 16);
        data[0x81] = (byte) (sum >> 24);

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                UUID_5A99
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("setSleepAlarm");
    }

    /**
     * Sends the one-day 0x13/0x12 packet with the body from byte 7, checksum included, all zero.
     * Its reply goes to the same handler as editNextSleepAlarm, which commits nextSleepSchedule if
     * one is pending.
     */
    public void resetNextSleepAlarm() {
        //process
        mainProcess = 0x00;

        //create the data
        byte[] data = new byte[0x1D];
        data[0x00] = 0x13;
        data[0x01] = 0x12;
        data[0x02] = accessToken[0x00];
        data[0x03] = accessToken[0x01];
        data[0x04] = mainProcess;
        data[0x05] = subProcess;
        data[0x06] = ssubProcess;

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                UUID_5A99
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //save data
        BleService.saveLog(
                context,
                "Reset Sleep Alarm "
                        + " macAddress " + macAddress
                        + " Send data " + ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("resetNextSleepAlarm");
    }

    /**
     * Overrides one day with a 29-byte 0x13/0x12 packet: BCD bedtime at 0x0A/0x09, wind-down start
     * at 0x0E/0x0D, wake time at 0x12/0x11, wake-alarm time at 0x16/0x15, the wake-alarm flag at
     * 0x17 and the day number at 0x18, then a sum of bytes 7..0x18. The schedule waits in
     * nextSleepSchedule until the reply succeeds. These offsets differ from those of a
     * setSleepAlarm day block.
     */
    public void editNextSleepAlarm(EditedSleepScheduleEntity sleepScheduleEntity, int dayNum) {
        //process
        mainProcess = 0x00;

        //save variable
        nextSleepSchedule = sleepScheduleEntity;

        //create the data
        byte[] data = new byte[0x1D];
        data[0x00] = 0x13;
        data[0x01] = 0x12;
        data[0x02] = accessToken[0x00];
        data[0x03] = accessToken[0x01];
        data[0x04] = mainProcess;
        data[0x05] = subProcess;
        data[0x06] = ssubProcess;
        int sum = 0x00;

        //get calendar
        Calendar calendar = Calendar.getInstance();

        //bedTime
        calendar.setTime(sleepScheduleEntity.bedTime);
        data[0x0A] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
        data[0x09] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

        //windDown
        calendar.add(Calendar.SECOND, -sleepScheduleEntity.windDownTime);

        data[0x0E] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
        data[0x0D] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

        //awakeTime
        calendar.setTime(sleepScheduleEntity.awakeTime);

        data[0x12] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
        data[0x11] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

        //Wind up
        calendar.add(Calendar.SECOND, -sleepScheduleEntity.wakeAlarmMinute);

        data[0x16] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 0x10));
        data[0x15] = (byte)(Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 0x10));

        data[0x17] = (sleepScheduleEntity.wakeAlarmStatus == true) ? (byte)0x01 : 0x00;
        data[0x18] = (byte)dayNum;

        //Calculate checksum
        for (int i = 0x07; i < 0x19; i++) {
            sum += (data[i]&0x00ff);
        }

        data[0x19] = (byte) sum;
        data[0x1A] = (byte) (sum >> 8);
        data[0x1B] = (byte) (sum >> 16);
        data[0x1C] = (byte) (sum >> 24);

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                UUID_5A99
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("editNextSleepAlarm");
    }

    /**
     * Sends the secondary zone as an hour and minute difference from the phone's zone (0x13/0x04).
     * The offset in museTimeZone is divided by 1000 to compare with the phone's raw offset in
     * seconds, and a missing or non-numeric offset sends nothing. The JSON is kept in
     * jsonUpdateObject for the reply to store.
     */
    public void setSecondaryTimezone(boolean enabled, JsonObject museTimeZone) {
        //get the offset
        int offset;

        //try
        try {
            offset = museTimeZone.get("offset").getAsInt() / 1000;
        } catch (Exception exception) {
            //return
            return;
        }

        //make the json object
        jsonUpdateObject = new JsonObject();
        jsonUpdateObject.addProperty("updateType", "SECONDARY_TIMEZONE");
        jsonUpdateObject.add("update", museTimeZone);

        //data
        int diff = (Calendar.getInstance().getTimeZone().getRawOffset() / 1000) - offset;

        //create the data
        byte[] data = new byte[] {
                (byte)0x13,
                (byte)0x04,
                accessToken[0x00],
                accessToken[0x01],
                mainProcess,
                subProcess,
                ssubProcess,
                (byte)(enabled ? 0x01 : 0x00),
                (byte)(diff <= 0 ? 0x00 : 0x01),
                (byte)0x00,
                (byte)0x00
        };

        //extract the hours and minutes
        int hours = (Math.abs(diff) / 3600);
        int minutes = ((Math.abs(diff) % 3600) / 60);

        //assign the values
        data[0x09] = (byte)hours;
        data[0x0A] = (byte)minutes;

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                UUID_5A99
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("setSecondaryTimezone");
    }


    /**
     * Returns the status of the first non-null entry with this ID, or "incomplete" when there is
     * none or the list is missing or empty.
     */
    public String getTutorialStatus(String tutorialId) {
        if(devicePreferences.getTutorialStatus() == null || devicePreferences.getTutorialStatus().isEmpty()) {
            return "incomplete";
        }

        for(TutorialStatus tutorial: devicePreferences.getTutorialStatus()) {
            if(tutorial == null) continue;
            if(tutorial.getId().equals(tutorialId)) return tutorial.getStatus();
        }
        return "incomplete";
    }

    /**
     * processDiagnosticsData itself queues type 5 once vibration data has arrived.
     */
    public void writeDiagnosticsStartEnd(byte type) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;

        //create the data
        byte[] data = new byte[] {
                (byte)0x1d,
                type,
                mainProcess,
                subProcess,
                ssubProcess,
                accessToken[0x00],
                accessToken[0x01]
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                UUID_5A99
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("writeDiagnosticsStartEnd");
    }

    /**
     * Acknowledges accelerometer data with type 4; processDiagnosticsData queues it after each
     * type-2 packet.
     */
    public void writeDiagnosticsAcknowledgement() {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;

        //create the data
        byte[] data = new byte[] {
                (byte)0x1d,
                (byte)0x04,
                mainProcess,
                subProcess,
                ssubProcess,
                accessToken[0x00],
                accessToken[0x01]
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                UUID_5A99
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("writeDiagnosticsAcknowledgement");
    }


    //start caller ID notification
    public void startCallerIDNotification(int incomingCallCount) {
        //set status
        isDeviceInNotificationMode = true;

        // Puts the watch into caller-ID mode with the incoming call count. Notification mode,
        // which pauses data sync, ends after ten seconds or when reply 0x16/0x02 arrives; reply
        // 0x16/0x01 sets CALLER_ID_STARTED, which stopCallerIDNotification requires.
        notificationHandler.removeCallbacks(null);

        //wait for 10 seconds for reset
        notificationHandler.postDelayed(() -> {
            //reset notification mode
            isDeviceInNotificationMode = false;
        }, 10000);

        //reset
        if(mainProcess != 0x0F) {
            // mainProcess 0x0F from the activity tutorial is kept; any other value is reset to
            // zero.
            mainProcess = 0x00;
        }

        //zero for both
        subProcess = 0x00;
        ssubProcess = 0x00;

        //create the data
        byte[] data = new byte[] {
                (byte)0x16,
                (byte)0x01,
                accessToken[0x00],
                accessToken[0x01],
                mainProcess,
                subProcess,
                ssubProcess,
                (byte)incomingCallCount
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                BleConfig.UUID_5A97
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("startCallerIDNotification");
    }

    /**
     * Ends caller ID with the unread count, but only while currentState is still
     * CALLER_ID_STARTED; any later command that sets currentState turns this into a no-op.
     */
    public void stopCallerIDNotification(int totalUnreadMessages) {
        //only when a caller ID notification is active
        if(!"CALLER_ID_STARTED".equalsIgnoreCase(currentState)) {
            return;
        }

        //reset
        if(mainProcess != 0x0F) {
            mainProcess = 0x00;
        }

        //zero for both
        subProcess = 0x00;
        ssubProcess = 0x00;

        //create the data
        byte[] data = new byte[] {
                (byte)0x16,
                (byte)0x02,
                accessToken[0x00],
                accessToken[0x01],
                mainProcess,
                subProcess,
                ssubProcess,
                (byte)totalUnreadMessages
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                BleConfig.UUID_5A97
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Stop caller ID  " + ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("startCallerIDNotification");
    }

    //sending calendar, alarm and other app notifications
    public void sendAppNotification(AppNotificationsEntity.AppType notificationType) {
        //set status
        isDeviceInNotificationMode = true;

        // Byte 0 selects the kind: 0x18 for calendar, 0x1B for alarm and 0x17 for any other type.
        // Replies of these kinds end notification mode, and the 0x17 reply also marks the watch
        // ready for sync.
        notificationHandler.removeCallbacks(null);

        //wait for 10 seconds for reset
        notificationHandler.postDelayed(() -> {
            //reset notification mode
            isDeviceInNotificationMode = false;
        }, 10000);

        //reset
        if(mainProcess != 0x0F) {
            mainProcess = 0x00;
        }

        //zero for both
        subProcess = 0x00;
        ssubProcess = 0x00;

        //create the data
        byte[] data = new byte[] {
                (notificationType.equals(AppNotificationsEntity.AppType.CALENDER) ? (byte)0x18 : notificationType.equals(AppNotificationsEntity.AppType.ALARM) ? (byte)0x1B : (byte)0x17),
                (byte)0x01,
                accessToken[0x00],
                accessToken[0x01],
                mainProcess,
                subProcess,
                ssubProcess
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                BleConfig.UUID_5A97
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Check watch status "+ ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("sendAppNotification");
    }

    /**
     * Four-byte 0x19/0x01 request without process bytes; the reply goes to processWatchStatus.
     */
    public void checkWatchStatus() {
        //create the data
        byte[] data = new byte[] {
                (byte)0x19,
                (byte)0x01,
                accessToken[0x00],
                accessToken[0x01]
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                UUID_5A99
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));


        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Check watch status "+ ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("checkWatchStatus");
    }

    /**
     * Chooses what happens when a queued command times out: during OTA the whole queue is cleared,
     * after a clock reset the write is completed and the watch status requested, and otherwise
     * only the current write is completed so the queue moves on.
     */
    @Override
    public Runnable getTimeoutRunnable() {
        if(isInOTAState) {
            return () -> {
                completedCommandWithClear();
            };
        }

        if("REQUEST_CALIBRATION_CLOCK_00".equalsIgnoreCase(currentState)) {
            return () -> {
                completedCommand("WRITE_WITH_CHARACTERISTIC");
                //next command
                checkWatchStatus();
            };
        }
        return () -> {
            completedCommand("WRITE_WITH_CHARACTERISTIC");
        };
    }

    /**
     * OTA writes get 4 seconds and every other command 2.
     */
    @Override
    public int getTimeoutValue() {
        return isInOTAState ? 4000 : 2000;
    }

    /**
     * Two-byte 0x1E/0x01 without a token; processNotification has no branch for a 0x1E/0x01 reply.
     */
    public void sendSoftReset() {

        //create the data
        byte[] data = new byte[] {
                (byte)0x1E,
                (byte)0x01
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                BleConfig.UUID_5A97
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                false
        ));


        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Send soft Reset "+ ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("SoftResetDevice");

    }

    /**
     * Two-byte 0x1E/0x02; a successful reply disconnects the device and removes it through
     * BleService.
     */
    @Override
    public void removeDevice() {
        //create the data
        byte[] data = new byte[] {
                (byte)0x1E,
                (byte)0x02
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                BleConfig.UUID_5A97
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Send Remove device "+ ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );

        //next command
        nextCommand("RemoveDevice");
    }

    /**
     * Two-byte 0x1E/0x03, also sent when a token reply fails while isReadyForReset is set. A
     * successful reply broadcasts DEVICE_RESET_SUCCESS and removes the device, and a failed one
     * broadcasts DEVICE_RESET_FAILED.
     */
    public void sendFactoryReset() {
        //create the data
        byte[] data = new byte[] {
                (byte)0x1E,
                (byte)0x03
        };

        //get gatt
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(
                UUID_5A90,
                BleConfig.UUID_5A97
        );

        //add to queue of commands
        addToCommandQueue(new QueueObject(
                gattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC",
                data,
                true
        ));

        //next command
        nextCommand("FactoryReset");

        //watch notification
        BleService.saveLog(
                context,
                "App to Watch Notification "
                        + " macAddress " + macAddress
                        + " Send factory Reset "+ ValueConverter.bytesToHexList(data),
                "/protocol_test/"
        );
    }

}
