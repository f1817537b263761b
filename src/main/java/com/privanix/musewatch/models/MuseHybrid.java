/*
 * Runs one watch connection on top of BluetoothObject: it builds byte frames, queues them as GATT
 * reads or writes, and reacts to the notifications the watch sends back. Connection setup is a
 * chain of callbacks tracked in the string currentState. Service discovery leads to notification
 * subscription, then a firmware read, a session token, bonding or MTU, the Bluetooth summary and
 * finally user data, each step started by the reply to the one before. processNotification routes
 * incoming frames by characteristic, length and leading opcode bytes to the handlers below,
 * including the three-phase data sync in processDataSync. Edits to alarms, reminders, sleep
 * schedules, the activity goal and the timezone wait in fields until the watch acknowledges them,
 * and are then committed through BleService. Most builders share the access token and the
 * process-id fields, so each frame depends on what earlier calls left in them.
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
import com.google.gson.JsonElement;
import java.util.Collections;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderFlattened;
import java.util.HashMap;
import java.util.Objects;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;

/**
 * Bluetooth device model for the Muse Hybrid watch.
 *
 * Builds and queues this device's command packets and parses its notifications. Each write is
 * added with addToCommandQueue and followed by nextCommand. Packets read accessToken[0] and [1],
 * so the token must hold at least two bytes.
 *
 * Alarm, reminder and sleep-schedule changes wait in these buffers until the watch acknowledges
 * them; only then are they committed through BleService.
 *
 * Builds byte commands for the watch and queues them on GATT characteristics. Each command sets
 * mainProcess, subProcess and ssubProcess before it packs them, because these fields carry over
 * between calls.
 *
 * Builds the reminder and alarm command packets for the watch and queues them as GATT writes,
 * keeping the pending save and delete lists that are read once the writes complete.
 *
 * Builds command frames for the watch and queues each one as a characteristic write. Most frames
 * start with command, sub-command, the two access-token bytes, then mainProcess, subProcess and
 * ssubProcess.
 */
public class MuseHybrid extends BluetoothObject {

    //Service for OTA
    public static String ATT_UUID_AMOTA_SERVICE = "00002760-08c2-11e1-9073-0e8ac72e1001";
    //Characteristic for OTA.
    public static String ATT_UUID_AMOTA_TX = "00002760-08c2-11e1-9073-0e8ac72e0002";

    //Protocol UUIDs
    private static final String UUID_5A90 = "00005a90-0000-1000-8000-00805f9b34fb";
    /**
     * Characteristic for time-update traffic: writeDateTime writes to it, and the time-update
     * reply arrives on it.
     */
    private static final String UUID_5A95 = "00005a95-0000-1000-8000-00805f9b34fb";
    /**
     * Main command characteristic. Token, setup, registration, alarm, reminder, sleep-schedule,
     * button-preset and diagnostics frames are written here, and most of their replies arrive here
     * too.
     */
    private static final String UUID_5A99 = "00005a99-0000-1000-8000-00805f9b34fb";
    /**
     * Data-sync characteristic. Sync start and end, header requests and chunk acknowledgements are
     * written here, and every notification on it goes to processDataSync.
     */
    private static final String UUID_5A9A = "00005a9a-0000-1000-8000-00805f9b34fb";

    /**
     * Service that holds UUID_2A26. readFirmware reads that characteristic, and
     * processCharacteristicRead turns its bytes into firmwareVersion.
     */
    private static final String UUID_180A = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String UUID_2A26 = "00002a26-0000-1000-8000-00805f9b34fb";



    /*
    BUTTON_PRESET Action according to user
     */
    protected String buttonPresetAction;
    /**
     * Change type stored by setSleepAlarm. It is passed to upsertSleepSchedule when the 0x13 0x07
     * acknowledgement succeeds, then reset to null.
     */
    protected String sleepScheduleChangeType;
    /**
     * Change type that goes with alarmsToSave when an alarm acknowledgement commits them.
     * updateAlarm sets it to "UPDATE", setAlarm copies its action argument, and the remove-all
     * acknowledgement uses "DELETE".
     */
    protected String alarmChangeType;
    protected String reminderChangeType;
    /**
     * Opcodes processDataSync expects in the current phase: header reply, data chunk and
     * conclusion. The phases use 0x02/0x03/0x04 for activity, 0x0f/0x10/0x11 for off-hand data and
     * 0x05/0x06/0x07 for reset logs. All three are zero after a successful end-of-sync frame.
     */
    protected byte currentDataSyncHeader;
    protected byte currentDataSync;
    protected byte currentDataSyncConclusion;
    /*
    DIAGNOSTICS data
     */
    protected DiagnosticsData diagnosticsData;
    /**
     * The single pending preference update, with an "updateType" string and an "update" object.
     * setActivityGoal and setSecondaryTimezone set it, and the matching acknowledgement commits
     * and clears it. A second request sent before the first is acknowledged replaces it.
     */
    private JsonObject jsonUpdateObject;
    /**
     * Device Preferences
     */
    protected MuseHybridPreferences devicePreferences;
    /**
     * Model string written into deviceInfo by saveDeviceInfoToDB; the constructor fixes it to
     * "hybrid".
     */
    protected String deviceModel;
    /**
     * True once setDeviceDetails has loaded both rows, or once a new firmware version has been
     * read. Handlers use it to choose between updating the existing row and saving through
     * saveDeviceInfoToDB(true).
     */
    private boolean deviceInLocalDB;
    /**
     * Pending alarm changes. setAlarm and updateAlarm fill it, and the 0x13 0x05 or 0x13 0x0d
     * acknowledgement hands a copy to BleService and clears it.
     */
    protected List<AlarmInfo> alarmsToSave;
    /**
     * Copies of the reminders being added or edited by setReminders. They are committed, together
     * with timeSlotsToDelete and remindersToDelete, when the 0x13 0x06 acknowledgement reports the
     * last page.
     */
    protected List<ReminderJoined> remindersToSave;
    /**
     * Alarms removeAlarms was asked to delete. They are committed on the 0x13 0x05 or 0x13 0x0c
     * acknowledgement, or dropped when a page is rejected and the watch buffer is cleared.
     */
    protected List<AlarmInfo> alarmsToDelete;
    protected List<ReminderTimeSlots> timeSlotsToDelete;
    protected List<ReminderJoined> remindersToDelete;
    /**
     * One-entity lists filled by setSleepAlarm. On a successful 0x13 0x07 acknowledgement, the
     * save list goes out with sleepScheduleChangeType and the delete list with "DELETE".
     */
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToSave;
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToDelete;
    /**
     * Edited next-night schedule kept by editNextSleepAlarm until the 0x13 0x12 acknowledgement. A
     * copy is then upserted and the field cleared.
     */
    protected EditedSleepScheduleEntity nextSleepSchedule;
    /**
     * Running step count for the activity tutorial. Each step acknowledgement adds 5 to it,
     * whatever the reported status.
     */
    public int totalSteps;
    /**
     * Device activity data
     */
    protected int stepGoal;
    /**
     * Set when a sleep record is parsed during sync, and cleared when the activity conclusion
     * frame has been handled.
     */
    protected boolean sleepDataSynced;
    /**
     * Start-of-day dates touched by the current sync. The conclusion handler hands copies to the
     * score calculations, then clears both sets. ArraySet keeps one entry per date.
     */
    protected ArraySet<Date> sleepDates;
    protected ArraySet<Date> activityDates;
    /**
     * Flags for BLE Sync
     */
    protected boolean manualConnectionIntervalUpdate;
    /**
     * True while a caller-ID or app notification is being shown. A 10-second timer, or a matching
     * reply, clears it; in the meantime data-sync frames are ignored and startDataSync does
     * nothing.
     */
    protected boolean isDeviceInNotificationMode;
    /**
     * Set when a header reply reports more than 3 pending units, so that the conclusion handler
     * knows to post STOP_DATA_SYNC_LOADER.
     */
    protected boolean dataSyncLoaderStarted;
    /**
     * Single-thread executor, so database reads from setDeviceDetails run off the caller's thread
     * and one after another.
     */
    ExecutorService executor;

    /**
     * parametrized constructor
     * @param context :context
     * @param deviceSerialID :Device Serial Number
     * @param deviceUserID :ID of the device user
     */
    public MuseHybrid(Context context, String deviceSerialID, String deviceUserID) {
        super(context, deviceSerialID, deviceUserID);

        // Placeholder preferences with a random id, used until setDeviceDetails finds the stored
        // row for this serial.
        devicePreferences = new MuseHybridPreferences(UUID.randomUUID().toString());
        this.deviceModel = "hybrid";
        this.deviceInLocalDB = false;
        alarmsToSave = new ArrayList<>();
        remindersToSave = new ArrayList<>();
        alarmsToDelete = new ArrayList<>();
        timeSlotsToDelete = new ArrayList<>();
        remindersToDelete = new ArrayList<>();
        sleepScheduleEntitiesToSave = new ArrayList<>();
        sleepScheduleEntitiesToDelete = new ArrayList<>();
        // Default goal until a stored activity goal is parsed.
        stepGoal = 10000;
        sleepDataSynced = false;
        sleepDates = new ArraySet<>();
        activityDates = new ArraySet<>();
        manualConnectionIntervalUpdate = false;
        isDeviceInNotificationMode = false;
        dataSyncLoaderStarted = false;
        // The executor must exist before setDeviceDetails runs below, because that method submits
        // its query to it.
        executor = Executors.newSingleThreadExecutor();
        setDeviceType(DeviceType.museHybrid);
        // The receiver reloads device details whenever another component broadcasts an info or
        // preference change for this serial.
        registerReceivers();
        // The load is asynchronous, so right after construction deviceInfo and devicePreferences
        // may still hold their defaults.
        setDeviceDetails();
        BleService.setWatchCurrentMode(deviceSerialID);
    }

    /**
     * MTU requested during setup. processBluetoothSummary compares the reported MTU byte with
     * 0xC8, which is 200.
     */
    protected final int DEFAULT_MTU = 200;
    /**
     * Number of descriptor writes processDescriptorWrite waits for, the same as the four
     * characteristics processServiceDiscovery subscribes to.
     */
    protected int maxDescriptorsToWrite = 4;

    @Override
    public MutableLiveData<BluetoothData> getBluetoothData() {
        return bluetoothData;
    }

    @Override
    public void setConnectionStatusInBluetoothData(ConnectionStatus connectionStatus) {
        // postValue can be called from any thread. It pairs the new status with the last known
        // batteryPercentage.
        bluetoothData.postValue(new BluetoothData(connectionStatus, batteryPercentage));
    }

    /**
     * gets the device data from the database in background
     */
    public void setDeviceDetails() {
        // Runs on the executor because Room queries cannot run on the main thread.
        executor.execute(() -> {
            DeviceInfoPreferencesJoined deviceInfoJoinedWithPreferenceAsPojo = BleService.roomRepository.getDeviceInfoJoinedWithPreferenceAsPojo(deviceSerialID);
            // All three parts must be present; otherwise the defaults stay and deviceInLocalDB
            // stays false.
            if(deviceInfoJoinedWithPreferenceAsPojo != null && deviceInfoJoinedWithPreferenceAsPojo.deviceInfo != null &&
                    deviceInfoJoinedWithPreferenceAsPojo.devicePreferences != null) {
                deviceInfo = deviceInfoJoinedWithPreferenceAsPojo.deviceInfo;
                devicePreferences = deviceInfoJoinedWithPreferenceAsPojo.devicePreferences;
                try {
                    Gson gson = new Gson();
                    // The goal is stored as JSON. If it is missing or malformed, the exception is
                    // caught, stepGoal keeps its old value, and the row still counts as loaded.
                    ActivityGoal activityGoal = gson.fromJson(devicePreferences.activityGoal, ActivityGoal.class);
                    stepGoal = activityGoal.getStepGoal();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deviceInLocalDB = true;
            }
        });
    }

    /**
     * Unregisters before registering so that repeated calls leave one registration. On the first
     * call the receiver is not yet registered; the exception Android throws then is caught and
     * printed.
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
        // From SDK 26 up, the three-argument overload is used with the RECEIVER_EXPORTED flag;
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(deviceDataChangeBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(deviceDataChangeBroadcastReceiver, intentFilter);
        }

    }

    /**
     * Both actions trigger the same full reload, so a change to either row refreshes both fields.
     */
    public BroadcastReceiver deviceDataChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            String deviceSerialIDReceived = intent.getStringExtra("deviceSerialID");
            // Broadcasts without a deviceSerialID extra, or meant for another device, are ignored.
            if (deviceSerialIDReceived != null && deviceSerialIDReceived.equals(deviceSerialID)) {
                if (action.equals("DEVICE_INFO_UPDATED")) {
                    setDeviceDetails();
                } else if (action.equals("DEVICE_PREFERENCE_UPDATED")) {
                    setDeviceDetails();
                }
            }
        }
    };

    /**
     * Saves the device data to the database
     * @param saveToDB:When true it saves the changes to database else keeps the changes only in memory
     */
    @Override
    public void saveDeviceInfoToDB(boolean saveToDB) {
        // Only copies fields into deviceInfo when it, macAddress and deviceSerialID are all
        // non-null; otherwise only the superclass work runs.
        super.saveDeviceInfoToDB(saveToDB);
        if(deviceInfo!=null && macAddress!=null && deviceSerialID!=null){
            // A missing user name is filled with the default for this device type; a name already
            // set is kept.
            if(deviceInfo.getDeviceUserName()==null){
                deviceInfo.setDeviceUserName(MuseUtils.getDeviceUserName(deviceType));
            }
            // MAC is stored in upper case and the serial in lower case, so lookups see one form of
            // each.
            deviceInfo.setDeviceMacID(macAddress.toUpperCase());
            deviceInfo.setDeviceSerialID(deviceSerialID.toLowerCase());
            deviceInfo.setFirmwareVersion(firmwareVersion);
            deviceInfo.setDeviceType(deviceType.name());
            deviceInfo.setDeviceModel(deviceModel);
            deviceInfo.setShouldReconnect(shouldReconnect);
            devicePreferences.setDeviceSerialID(deviceSerialID);
            // With saveToDB false, the updated objects stay in memory until a later call writes
            // them.
            if(saveToDB) {
                updateDeviceInfo();
                updateDevicePreferences();
            }
        }
    }

    /**
     * Writes deviceInfo through DeviceRoomRepository, while updateDevicePreferences goes through
     * BleService.roomRepository.
     */
    public void updateDeviceInfo(){
        DeviceRoomRepository deviceRoomRepository = DeviceRoomRepository.getInstance(context);
        deviceRoomRepository.upsertDeviceData(deviceInfo);
    }

    public void updateDevicePreferences(){
        BleService.roomRepository.upsertDevicePreference(devicePreferences);
    }

    /**
     * Sets or adds the status of tutorial id in the preferences, then sends the whole list to the
     * server and saves it locally. For example, with the list [("1","a","done")] and id "b", the
     * loop reaches the end and appends ("1","b",status).
     */
    public void setTutorialStatus(String id, String status){
        // A null list is replaced by a new one holding this entry. The loop below then finds that
        // entry and sets the same status again.
        if(devicePreferences.getTutorialStatus() == null) {
            List<TutorialStatus> tutorialStatuses = new ArrayList<>();
            tutorialStatuses.add(new TutorialStatus("1", id, status));
            devicePreferences.setTutorialStatus(tutorialStatuses);
        }
        else if(devicePreferences.getTutorialStatus().isEmpty()){
            devicePreferences.getTutorialStatus().add(new TutorialStatus("1", id, status));
        }
        Iterator<TutorialStatus> iterator = devicePreferences.getTutorialStatus().iterator();
        // An entry is added only after hasNext is false, and the loop breaks at once, so the list
        // never changes while the iteration continues.
        while (true) {
            if (!iterator.hasNext()) {
                // no entry for this tutorial yet
                devicePreferences.getTutorialStatus().add(new TutorialStatus("1", id, status));
                break;
            }
            TutorialStatus tutorialStatus = iterator.next();
            if(tutorialStatus != null && tutorialStatus.getId().equals(id)){
                tutorialStatus.setStatus(status);
                break;
            }
        }
        // The server gets the entire tutorialStatus list under updateData, not only the changed
        // entry.
        JsonObject request = new JsonObject();
        request.addProperty("deviceSerialID", deviceSerialID);
        JsonObject updateData = new JsonObject();
        Gson gson = new Gson();
        updateData.add("tutorialStatus", gson.toJsonTree(devicePreferences.getTutorialStatus()));
        request.add("updateData", updateData);
        BleService.updateDevicePreference(request);
        updateDevicePreferences();
    }

    /**
     * Frame: 0x01, 0x08, connection byte, process ids, token. mainProcess 15 is kept as is; any
     * other value is reset to 0, and both sub ids are zeroed.
     */
    public void connectionParameterUpdate(ConnectionTypes connectionType) {
        if (mainProcess != 15) {
            mainProcess = 0;
        }
        subProcess=0;
        this.ssubProcess = 0;

        byte[] header = {0x01, 0x08, 0x00, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        byte conn_byte = MuseUtils.getByteForConnection(connectionType);
        // The placeholder at index 2 is replaced with the byte for the requested connection type.
        header[2] = conn_byte;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        // If the characteristic has not been discovered yet, nothing is queued and currentState is
        // not changed.
        if (bluetoothGattCharacteristic == null) {
            return;
        }
        // processBluetoothSummary and processBluetoothSummaryNew accept the watch's reply only in
        // this state, among a few others.
        currentState = "CONNECTION_PARAMETERS_UPDATE";
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC",header , true));
        nextCommand("connectionParameterUpdate");
    }

    public void readFirmware() {
        Log.d(TAG, "readFirmware: called");
        currentState = "READ_FW_REQUESTED";
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_180A, UUID_2A26);
        // The read result arrives in processCharacteristicRead, which then starts the
        // session-token request.
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "READ"));
        nextCommand("read firmware");
    }

    /**
     * onSuccessfulConnection
     */
    @Override
    protected void processConnection() {
        // A missing deviceInfo or MAC means the device was never fully recorded. The save is
        // written to the database only when the row is not there yet.
        super.processConnection();
        if(deviceInfo == null || deviceInfo.getDeviceMacID() == null){
            saveDeviceInfoToDB(!deviceInLocalDB);
        }
    }

    /**
     * call back method when device is disconnected during setup.
     */
    @Override
    protected void processDisconnectDuringSetup(){
        super.processDisconnectDuringSetup();
        // When the user started the reconnection, SETUP_DISCONNECT is not broadcast.
        if(userInitiatedReconnection) {
            return;
        }
        informOtherProcesses("SETUP_DISCONNECT");
    }

    /**
     * Checks the discovered GATT services and subscribes to the protocol notifications
     */
    @Override
    protected void processServiceDiscovery() {
        super.processServiceDiscovery();
        // Stops the discovery timeout before checking the result, so a late timer cannot act on a
        // finished discovery.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        List<BluetoothGattService> gattServices = getSupportedGattServices();
        // The device must report exactly 7 GATT services; any other count is handled as a
        // discovery failure.
        if (gattServices != null && gattServices.size() == 7) {
            currentState = "SYSTEM_SERVICE_DISCOVERED";

            // The set is cleared before adding, so a repeated discovery does not leave old entries
            // behind. It ends up with the four notification characteristics, matching
            // maxDescriptorsToWrite.
            characteristicsToSubscribe.clear();
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A95));
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A99));
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A9A));
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, "00005a97-0000-1000-8000-00805f9b34fb"));
            for(BluetoothGattCharacteristic characteristic : characteristicsToSubscribe) {
                // Each descriptor write is queued here; nextCommand below starts the queue.
                setCharacteristicNotification(characteristic, true, "WRITE_DESCRIPTOR", false);
            }
            currentState = "NOTIFICATION_SUBSCRIPTION_REQUESTED";
            // If the subscriptions are not all confirmed in 5 seconds, the timeout resubscribes
            // whatever is still pending.
            setNotificationSubscriptionTimeout(5000);
            nextCommand("set notification");
        }else {
            handleServiceDiscoveryFailed(mBluetoothGatt);
            Log.d(TAG, "onServicesDiscoveredError_: Check 4:");
        }
    }



    /**
     * Subscribe for OTA updates in the Muse Hybrid GATT Server.
     */
    @Override
    public void subscribeOTA(){
        // The descriptor write queued here is recognised in processDescriptorWrite by the
        // REQUEST_OTA_SUBSCRIBE state.
        super.subscribeOTA();
        currentState = "REQUEST_OTA_SUBSCRIBE";
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(ATT_UUID_AMOTA_SERVICE, ATT_UUID_AMOTA_TX);
        setCharacteristicNotification(bluetoothGattCharacteristic, true, "WRITE_DESCRIPTOR", true);
    }

    //MARK: write descriptor callback
    @Override
    protected void processDescriptorWrite(BluetoothGattCharacteristic bluetoothGattCharacteristic){
        super.processDescriptorWrite(bluetoothGattCharacteristic);
        // The OTA subscription completes on its own and skips the bookkeeping for setup
        // characteristics.
        if(currentState.equals("REQUEST_OTA_SUBSCRIBE")){
            currentState = "OTA_SUBSCRIBED";
            completedCommand("WRITE_DESCRIPTOR");
        } else {
            BluetoothGattCharacteristic characteristicToRemove = null;
            // Removes the confirmed characteristic from the pending set, so that a timeout retry
            // resubscribes only the ones still missing. UUIDs are compared as case-insensitive
            // strings.
            for (BluetoothGattCharacteristic pendingCharacteristic : characteristicsToSubscribe) {
                if (pendingCharacteristic.getUuid().toString().equalsIgnoreCase(bluetoothGattCharacteristic.getUuid().toString())) {
                    characteristicToRemove = pendingCharacteristic;
                    break;
                }
            }
            if(characteristicToRemove!=null) {
                characteristicsToSubscribe.remove(characteristicToRemove);
            }
            Log.d(TAG, "processDescriptorWrite: maxDescriptorsToWrite " + maxDescriptorsToWrite + " descriptorsSubscribed " + descriptorsSubscribed);
            // Until all expected descriptors are written, each write just completes the queued
            // command.
            if(descriptorsSubscribed >= maxDescriptorsToWrite){
                // If the watch's own subscription reply has not arrived yet, the state is only
                // advanced. That reply then finds SYSTEM_NOTIFICATION_SUBSCRIBED and finishes
                // setup.
                if(currentState.equals("NOTIFICATION_SUBSCRIPTION_REQUESTED")){
                    currentState = "SYSTEM_NOTIFICATION_SUBSCRIBED";
                }
                else if(currentState.equals("NOTIFICATION_SUBSCRIBED_BY_SERVER")){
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

    /**
     * Saves deviceInfo locally, then sends only firmwareVersion to the server under updateData.
     */
    public void updateDeviceInfoData() {
            updateDeviceInfo();
            JsonObject request = new JsonObject();
            request.addProperty("deviceSerialID", deviceSerialID);
            JsonObject updateData = new JsonObject();
            updateData.addProperty("firmwareVersion", firmwareVersion);
            request.add("updateData", updateData);
            BleService.updateDeviceInfo(request);

    }

    @Override
    protected void processCharacteristicRead(String characteristicUUID, byte[] value) {
        // Only the firmware characteristic is handled here; reads of any other characteristic are
        // ignored.
        if (characteristicUUID.equals(UUID_2A26)) {
            firmwareVersion = ValueConverter.bytesToString(value);
            // deviceInfo must not be null here. On a version change, the mapping and the stored
            // record are updated, and the old version is passed along for comparison.
            if(!firmwareVersion.equals(deviceInfo.getFirmwareVersion())){
                if(BleService.deviceFirmwareMapping!=null && firmwareVersion!=null){
                    BleService.deviceFirmwareMapping.put(deviceSerialID, firmwareVersion);
                }
                // Set before the update call, so BleService treats the device as already stored.
                deviceInLocalDB = true;
                BleService.updateFirmwareVersionForDevice(deviceSerialID,deviceType,firmwareVersion,deviceInfo.getFirmwareVersion(), deviceInLocalDB);
                deviceInfo.setFirmwareVersion(firmwareVersion);
            }
            currentState = "FW_READ";
            // isNewConnectionFlow, set by processBluetoothSummaryNew, selects the 0x10 token frame
            // instead of 0x09.
            if(isNewConnectionFlow) {
                requestAccessTokenNew();
            }
            else
                requestAccessToken();
        }
    }



    @Override
    public void reInitializeDatabaseData() {
        // Drops the loaded data and reloads it from the database, with fresh placeholder objects
        // in the meantime.
        super.reInitializeDatabaseData();
        deviceInLocalDB = false;
        deviceInfo = new DeviceInfo();
        devicePreferences = new MuseHybridPreferences(UUID.randomUUID().toString());
        setDeviceDetails();
    }

    public void processWatchStatus(byte[] response) {
        // Byte 2 selects the calibration writes: 0x05 queues start and then end, 0x04 queues only
        // end, and any other value queues nothing.
        byte watchStatus = response[2];
        if (watchStatus == 0x05) {
            writeCalibrationStartEnd((byte) 0x01);
            writeCalibrationStartEnd((byte) 0x02);
        } else if (watchStatus == 0x04) {
            writeCalibrationStartEnd((byte) 0x02);
        }
    }

    @Override
    protected void processBondingSuccessFull() {
        super.processBondingSuccessFull();
        Log.d(TAG, "processBondingSuccessFull: isMtuSet " + isMtuSet + " currentstate " + currentState);
        // Requests the MTU first if it is not set. ssubProcess 6 is what processBluetoothSummary
        // checks while in REQUESTED_MTU.
        if(!isMtuSet) {
            ssubProcess = 6;
            requestMTU(DEFAULT_MTU);
        }
        else if(isNewConnectionFlow) {
            sendUserData();
        }
        else
            requestBluetoothSummary(false);
    }

    @Override
    protected boolean isServiceDiscoveryCompleted() {
        // Discovery counts as done only when the superclass agrees and both the system and server
        // flags are set.
        return super.isServiceDiscoveryCompleted() && ismServiceDiscovered && serverServiceDiscovered;
    }

    @Override
    protected int getMaximumRetires(String command){
        // Bonding is not retried; every other command gets 5 retries.
        if("CREATE_BOND".equals(command)){
            return 0;
        }
        return 5;
    }

    /**
     * Frame of 19 bytes: 0x01, 0x09, serial at byte 2, user ID at byte 8, process ids at bytes 16
     * to 18. The serial bytes must fit in bytes 2 to 7 and the user ID in bytes 8 to 15. The reply
     * is the 8-byte 0x01 0x0a frame.
     */
    protected void requestAccessToken() {
        currentState = "ACCESS_TOKEN_REQUESTED";
        this.ssubProcess = 0x03;
        byte[] usesID;
        // An unregistered user sends zeros of the same length in place of the user ID.
        if (!deviceInfo.getUserRegistered()) {
            usesID = new byte[deviceUserIDBytes.length];
        } else {
            usesID = deviceUserIDBytes;
        }
        byte[] stringDeviceSerialBytes = deviceSerialIDBytes;

        byte[] header = new byte[19];

        header[0] = 0x01;
        header[1] = 0x09;
        System.arraycopy(stringDeviceSerialBytes, 0, header, 2, stringDeviceSerialBytes.length);
        System.arraycopy(usesID, 0, header, 8, deviceUserIDBytes.length);
        header[16] = mainProcess;
        header[17] = subProcess;
        header[18] = ssubProcess;

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC",header , true));
        BleService.saveLog(context,"App to Watch Notification " + " macAddress " + macAddress + " Request Bluetooth Summary " +  ValueConverter.bytesToHexList(header), "/protocol_test/");
        Log.d(TAG, "requestAccessTokenold: ");
        nextCommand("requestAccessToken");
    }

    /**
     * Frame with opcode 0x10 that always carries the real user ID. Its reply is the 0x01 0x11
     * frame handled by processNewAccessTokenRequest.
     */
    protected void requestAccessTokenNew() {
        currentState = "ACCESS_TOKEN_REQUESTED";
        this.ssubProcess = 0x03;
        byte[] usesID = deviceUserIDBytes;
        byte[] stringDeviceSerialBytes = deviceSerialIDBytes;

        byte[] header = new byte[19];

        header[0] = 0x01;
        header[1] = 0x10;
        System.arraycopy(stringDeviceSerialBytes, 0, header, 2, stringDeviceSerialBytes.length);
        System.arraycopy(usesID, 0, header, 8, deviceUserIDBytes.length);
        header[16] = mainProcess;
        header[17] = subProcess;
        header[18] = ssubProcess;

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC",header , true));
        BleService.saveLog(context,"App to Watch Notification " + " macAddress " + macAddress + " Request Bluetooth Summary " +  ValueConverter.bytesToHexList(header), "/protocol_test/");
        nextCommand("requestAccessToken");
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Retry sent after the watch rejects a 0x0a token reply. Unlike requestAccessToken, it zeroes
     * the user ID when the user is registered and sends it unchanged otherwise.
     */
    protected void requestAccessTokenTemp() {
        currentState = "ACCESS_TOKEN_REQUESTED";

        ssubProcess = 3;
        byte[] deviceUserIDBytes = this.deviceUserIDBytes;
        if (deviceInfo.getUserRegistered()) {
            deviceUserIDBytes = new byte[this.deviceUserIDBytes.length];
        }

        byte[] deviceSerialIDBytes = this.deviceSerialIDBytes;

        byte[] deviceDetails = new byte[19];
        deviceDetails[0] = 1;
        deviceDetails[1] = 9;
        System.arraycopy(deviceSerialIDBytes, 0, deviceDetails, 2, this.deviceSerialIDBytes.length);
        System.arraycopy(deviceUserIDBytes, 0, deviceDetails, 8, this.deviceUserIDBytes.length);
        deviceDetails[16] = mainProcess;
        deviceDetails[17] = subProcess;
        deviceDetails[18] = ssubProcess;

        BluetoothGattCharacteristic bluetoothCharacteristicWrite =
                getCharacteristic(UUID_5A90,
                        UUID_5A99);

        addToCommandQueue(new QueueObject(bluetoothCharacteristicWrite,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("requestAccessTokenTemp");
    }

    public void requestBluetoothSummary(boolean manualConnectionIntervalUpdate) {
        if (isNewConnectionFlow) {
            requestBluetoothSummaryNew(manualConnectionIntervalUpdate);
        }
        // The stored flag tells processBluetoothSummary whether to continue setup with
        // sendUserData or only broadcast the result.
        this.manualConnectionIntervalUpdate = manualConnectionIntervalUpdate;
        currentState = "REQUEST_BLUETOOTH_SUMMARY";

        final int BLUETOOTH_SUMMARY_REQUEST_CONSTANT = 0x07;
        ssubProcess = 7;
        // Seven bytes ending with the two token bytes, so accessToken must already hold at least
        // two bytes.
        byte[] deviceDetails = {1, BLUETOOTH_SUMMARY_REQUEST_CONSTANT,
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic(UUID_5A90,
                        UUID_5A99);
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(deviceDetails), "/protocol_test/");
        BleService.saveLog(context, "Expected Data for send Phone data" + " macAddress " + macAddress + " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess, "/protocol_test/");

        nextCommand("request ble summary");
    }

    public void requestBluetoothSummaryNew(boolean manualConnectionIntervalUpdate) {
        this.manualConnectionIntervalUpdate = manualConnectionIntervalUpdate;
        currentState = "REQUEST_BLUETOOTH_SUMMARY";

        // Opcode 0x0C. The reply is the 17-byte 0x01 0x13 frame, which processBluetoothSummaryNew
        // parses.
        final int BLUETOOTH_SUMMARY_REQUEST_CONSTANT = 0x0C;
        ssubProcess = 7;
        byte[] deviceDetails = {1, BLUETOOTH_SUMMARY_REQUEST_CONSTANT,
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic(UUID_5A90,
                        UUID_5A99);
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(deviceDetails), "/protocol_test/");
        BleService.saveLog(context, "Expected Data for send Phone data" + " macAddress " + macAddress + " P0 " + mainProcess + " P1 " + subProcess + " P2 " + ssubProcess, "/protocol_test/");

        nextCommand("request ble summary");
    }

    /**
     * Sent after a successful 0x0a token reply. Byte 2 is a fixed 1, which the log labels phoneOS.
     */
    protected void sendOSInformation() {
        subProcess = 2;

        ssubProcess = 4;
        byte[] deviceDetails = {1, 3,
                1, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic(UUID_5A90,
                        UUID_5A99);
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
        timeoutRunnable = () -> {
            Log.d(TAG, "setNotificationSubscriptionTimeout: " + serverServiceDiscovered + " "
                            + ismServiceDiscovered + " " + currentState + " " + descriptorsSubscribed);
            // Don't perform anything if the service discovery was successfully conducted.
            if (isServiceDiscoveryCompleted()) return;
            // Setup is treated as done when the server flag never came but the system flag did, or
            // when all descriptors were written.
            if ((!serverServiceDiscovered && ismServiceDiscovered)
                    || currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED")) {
                successfulNotificationSubscription();
                return;
            }
            // The counter is reset in successfulNotificationSubscription. Expiries 1 to 3
            // resubscribe the pending characteristics; the fourth reconnects instead.
            characteristicsToSubscriptionTries++;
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
                getCharacteristic(UUID_5A90,
                        UUID_5A99);
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Request device registration " + ValueConverter.bytesToHexList(deviceDetails), "/protocol_test/");

        nextCommand("requestDeviceRegistration");
    }

    /**
     * Builds the 21-byte user-data frame from SharedPreferences. Missing weight or height defaults
     * to 0. The 12-byte 0x11 0x04 reply goes to processUserDataAcknowledgement.
     */
    public void sendUserData() {

        String userGender = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserGender", null);
        String userDOB = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDOB", null);
        float userWeight = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userWeight", 0);
        float userHeight = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userHeight", 0);
        byte[] weightBytes = ValueConverter.floatToByteArray(userWeight);
        byte[] heightBytes = ValueConverter.floatToByteArray(userHeight);
        // Any value other than "MALE" (case-insensitive), including null, is sent as 1.
        byte genderByte = (userGender != null && userGender.equalsIgnoreCase("MALE")) ? (byte) 0 : (byte) 1;
        // The age in years is cast to one byte.
        byte age = (byte) TimeUtils.getDifferenceFromCurrentDayInYears(userDOB);

        subProcess = 8;
        ssubProcess = 0;

        byte[] deviceDetails = new byte[21];
        deviceDetails[0] = 17;
        deviceDetails[1] = 0x01;
        // User ID occupies bytes 2 to 9, so it must be at most 8 bytes long.
        System.arraycopy(deviceUserIDBytes, 0, deviceDetails, 2, deviceUserIDBytes.length);
        deviceDetails[10] = genderByte;
        deviceDetails[11] = age;
        // From each four-byte float array only elements 3 and 2 are sent, in that order.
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
                getCharacteristic(UUID_5A90,
                        UUID_5A99);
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
        timeoutHandler.removeCallbacks(timeoutRunnable);
        characteristicsToSubscriptionTries = 0;
        characteristicsToSubscribe = new ArraySet<>();
        // mainProcess 1 is the setup process; here the UI is told that hand rotation has begun.
        if (mainProcess == 1) {
            informOtherProcesses("DEVICE_SETUP_HAND_ROTATION_STARTED");
        }
        // The firmware read continues setup only after one of the two subscription routes has
        // completed.
        if (currentState.equals("NOTIFICATION_SUBSCRIBED_BY_SERVER")
                || currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED")) {
            readFirmware();
        }
    }

    @Override
    protected void successfulMTUSet() {
        super.successfulMTUSet();
        Log.d(TAG, "successfulMTUSet:mtu " + isMtuSet + " currentState " + currentState);
        // The old flow continues with the Bluetooth summary; the new flow, which already has the
        // token, sends user data.
        if ((currentState.equalsIgnoreCase("MTU_SET_SUCCESSFULLY")) && !isNewConnectionFlow) {
            requestBluetoothSummary(false);
        } else {
            if (isNewConnectionFlow) {
                sendUserData();
            }
        }
    }

    /**
     * Byte 1 selects the action. Every alert, known or not, is acknowledged with alert ID 0.
     */
    protected void processAlertNotification(byte[] data) {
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
        sendAlertAcknowledgement(data[1], (byte) 0);
    }

    /**
     * Broadcasts the action stored by setButtonControls or editButtonControls, then clears it so
     * the next acknowledgement does not reuse it.
     */
    protected void processButtonPresetAcknowledgement(byte[] data) {
        Intent intent = new Intent("BUTTON_PRESET");
        intent.setPackage(context.getPackageName());
        intent.putExtra("deviceSerialID", deviceSerialID);
        intent.putExtra("presetAction", buttonPresetAction);
        BleService.informService(intent);
        buttonPresetAction = null;
    }

    /**
     * Layout: byte 5 is the status, byte 7 the BCD sample count, bytes 8 to 19 the averages and
     * deviations, and raw samples start at byte 20. Each value takes two bytes.
     */
    protected void parseAccelerometerData(byte[] data){
        if (data.length < 21) return;
        if (data[5] != 0x00) {
            return;
        }
        diagnosticsData.numSamples = ValueConverter.byteToIntBCD(data[7]);
        diagnosticsData.aXAvg = ValueConverter.bytesToInt(new byte[]{data[8], data[9]});
        diagnosticsData.aYAvg = ValueConverter.bytesToInt(new byte[]{data[10], data[11]});
        diagnosticsData.aZAvg = ValueConverter.bytesToInt(new byte[]{data[12], data[13]});
        diagnosticsData.aXStd = ValueConverter.bytesToInt(new byte[]{data[14], data[15]});
        diagnosticsData.aYStd = ValueConverter.bytesToInt(new byte[]{data[16], data[17]});
        diagnosticsData.aZStd = ValueConverter.bytesToInt(new byte[]{data[18], data[19]});
        // A zero count returns here, which also prevents the division by zero in the loop.
        if (diagnosticsData.numSamples <= 0) {
            return;
        }
        // Steps two bytes at a time, because the loop header and the body each add one. Each axis
        // block is numSamples*2 bytes. With numSamples 2, bytes 20 to 23 go to aX, 24 to 27 to aY,
        // and the rest to aZ.
        for (int i = 20; i + 1 < data.length; i++) {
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

    /**
     * Two-byte voltages from byte 7 on, after the same minimum-length and status checks as the
     * accelerometer parser.
     */
    protected void parseVibrationData(byte[] data){
        if (data.length < 21) return;
        if (data[5] != 0x00) {
            return;
        }
        for (int i = 7; i + 1 < data.length; i++) {
            diagnosticsData.vibrationVoltage.add(ValueConverter.bytesToInt(new byte[]{data[i], data[i + 1]}));
            i++;
        }
    }

    /**
     * Byte 1 selects the phase. 0x01 creates diagnosticsData, and the later phases add to it, so
     * an init frame must arrive first.
     */
    protected void processDiagnosticsData(byte[] data) {
        switch (data[1]) {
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
                // After the vibration data arrives, status 5 is written back to the watch.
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

    /**
     * Byte 4 zero means the watch accepted the goal. The pending JSON from setActivityGoal is then
     * saved locally and on the server and cleared.
     */
    protected void processActivityGoalSetting(byte[] data) {
        // On failure only the FAIL state is broadcast, and jsonUpdateObject is left in place.
        if (data[4] == 0) {
            currentState = "SETTING_STEP_GOAL_SUCCESS";
            try {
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
            this.jsonUpdateObject = null;
        } else {
            currentState = "SETTING_STEP_GOAL_FAIL";
        }
        informOtherProcesses(currentState);
    }

    /**
     * Acknowledges first, then asks BleService to show the wake-up notification.
     */
    protected void processSmartAlarmNotification(byte[] data) {
        sendSmartAlarmNotificationAcknowledgement();
        BleService.sendWakeUpNotification(deviceSerialID);
    }

    protected void sendSmartAlarmNotificationAcknowledgement() {
        // In the 0x1A and 0x1B frames, the token comes at bytes 2 and 3, before the process ids.
        byte[] deviceDetails = {27, 3, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 0x01};

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic(UUID_5A90,
                        UUID_5A99);
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("sendSmartAlarmNotificationAcknowledgement");
    }

    /**
     * Last byte 1 marks a request. The reply's byte 1 equals currentDataSyncHeader.
     */
    protected void requestDataSyncHeader(byte startOption) {
        byte[] deviceDetails = {26, startOption, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 1};
        currentState = "REQUEST_ACTIVITY_DATA_SYNC_HEADER";

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic(UUID_5A90,
                        UUID_5A9A);
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("requestDataSyncHeader");
    }

    protected void requestSyncData(byte startOption) {
        byte[] deviceDetails = {26, startOption, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 1};
        currentState = "REQUEST_ACTIVITY_DATA_SYNC_START";

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic(UUID_5A90,
                        UUID_5A9A);
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("requestSyncDataStartEnd");
    }

    /**
     * Last byte 2 marks an acknowledgement. processDataSync sends one with currentDataSync after
     * each data chunk it parses.
     */
    protected void acknowledgeSyncData(byte startOption) {
        byte[] deviceDetails = {26, startOption, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 2};
        currentState = "ACTIVITY_DATA_SYNC_CHUNK_ACKNOWLEDGED";

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic(UUID_5A90,
                        UUID_5A9A);
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("acknowledgeSyncData");
    }

    /**
     * Sends the same bytes and state as acknowledgeSyncData.
     */
    protected void requestOffHandData(byte startOption) {
        byte[] deviceDetails = {26, startOption, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, 2};
        currentState = "ACTIVITY_DATA_SYNC_CHUNK_ACKNOWLEDGED";

        BluetoothGattCharacteristic bleGattCharacteristic =
                getCharacteristic(UUID_5A90,
                        UUID_5A9A);
        addToCommandQueue(new QueueObject(bleGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", deviceDetails, true));
        nextCommand("acknowledgeSyncData");
    }

    protected void processNewAccessTokenRequest(byte[] data) {
        // Bytes 3 and 4 are the new session token. If byte 8 or byte 9 is zero, the device is not
        // bonded and bonding is queued first.
        setAccessToken(Arrays.copyOfRange(data, 3, 5));
        if (data[8] == 0x00 || data[9] == 0x00) {
            bondingState = "NOT_BONDED";
            currentState = "REQUEST_BONDING";
            addToCommandQueue(new QueueObject(mBluetoothDevice, "CREATE_BOND"));
            nextCommand("bond");
            return;
        }
        if (!isMtuSet) {
            requestMTU(DEFAULT_MTU);
        } else {
            sendUserData();
        }
    }

    protected void processConnectionIntervalUpdate() {
        // Converts connectionInterval, already decoded from the frame, into a ConnectionTypes
        // value and broadcasts it with the MAC.
        ConnectionTypes connectionType = MuseUtils.getConnectionType(connectionInterval);
        BleService.informService(new Intent("CONNECTION_INTERVAL_UPDATED")
                .putExtra("deviceMacAddress", macAddress)
                .putExtra("connectionType", connectionType));
    }

    @Override
    protected void processNotification(String characteristicUUID, byte[] value){
        Log.d(TAG, "processNotification: ");
        BleService.saveLog(context,"  macAddress "+ macAddress+" Received data " + ValueConverter.bytesToHexList(value),"/connection/");
        BleService.saveLog(context,"Watch to App Notification  macAddress "+ macAddress+" Send data " + ValueConverter.bytesToHexList(value),"/protocol_test/");

        if (characteristicUUID.equals(UUID_5A99)) {
                // Watch-side subscription reply. It completes setup only while the descriptors are
                // still pending; otherwise it is only logged.
                if(value.length == 8 && value[0] == 0x01 && value[1] == 0x04) {       /* notification subscription response */
                        BleService.saveLog(context,"Connection Expected values  macAddress " + macAddress + " Gatt " + value[2] + " Ancs " + value[3] + " CTS " + value[4] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7],"/protocol_test/");

                    if (this.currentState.equals("NOTIFICATION_SUBSCRIPTION_REQUESTED")) {
                        Log.d(TAG, "processNotification: "+currentState);
                            this.currentState = "NOTIFICATION_SUBSCRIBED_BY_SERVER";
                            this.serverServiceDiscovered = true;
                            successfulNotificationSubscription();
                        }
                    } else if ((value.length == 13 || value.length == 8) && value[0] == 0x01 && value[1] == 0x11) { /* new session token response */
                    BleService.saveLog(context,"Session Token Response Expected values  macAddress " + macAddress + " Error " + value[2] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7],"/protocol_test/");

                    // On an error with isReadyForReset set, a factory reset is sent. On any other
                    // error, or more than 3 retries, the device disconnects and the handler
                    // returns.
                    if (value[2] != 0 && isReadyForReset){
                            sendFactoryReset();
                    }else if(value[2] != 0 || tokenRetries > 3){
                            disconnectAndExit();
                            informOtherProcesses("SESSION_TOKEN_FAILED");
                            // This return skips completedNotification at the end of the method.
                            return;
                        }else {
                            tokenRetries = 0;
                            processNewAccessTokenRequest(value);
                        }
                    }else if(value.length == 8 && value[0] == 0x01 && value[1] == 0x0a){ /* processing response for access token */

                        BleService.saveLog(context,"Session Token Response Expected values  macAddress " + macAddress + " Error " + value[2] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7],"/protocol_test/");

                        // The retry limit is checked before the status, so after more than 3
                        // retries even a success reply ends the session.
                        if(tokenRetries > 3){
                            informOtherProcesses("SESSION_TOKEN_FAILED");
                            shouldReconnect = false;
                            disconnectAndExit();
                        }else if (value[2] != 0 && isReadyForReset){
                            sendFactoryReset();
                        }else if(value[2] == 0){
                            tokenRetries = 0;
                            setAccessToken(Arrays.copyOfRange(value, 3, 5));
                            sendOSInformation();
                        }else{
                            // A rejected token is retried with requestAccessTokenTemp, and each
                            // rejection adds one to tokenRetries.
                            tokenRetries++;
                            requestAccessTokenTemp();
                            toastMessages("Unauthorized Access");
                        }
                    }else if (value.length == 10 && value[0] == 0x01 && value[1] == 0x05 && value[2] == 1) {  /* bond state response: already bonded */

                        BleService.saveLog(context,"Connection Expected values bluetooth summary response   macAddress " + macAddress + " pair " + value[2] + " end " + value[3] + " hid " + value[4] + " P0 " + value[5] + " P1 " + value[6] + " P2 " + value[7],"/protocol_test/");

                        this.bondingState = "BONDED";
                        this.currentState = "BONDED";
                        processBondingSuccessFull();

                    } else if (value.length == 10 && value[0] == 0x01 && value[1] == 0x05) {  /* response of bondstate request */
                        this.currentState = "REQUEST_BONDING";
                        // Non-zero bytes 2 and 3 go to the MTU request; otherwise bonding is
                        // queued.
                        if (value[2] != 0x00 && value[3] != 0x00) {
                            requestMTU(DEFAULT_MTU);
                            nextCommand("mtu");
                        } else {
                            this.addToCommandQueue(new QueueObject(mBluetoothDevice, "CREATE_BOND"));
                            nextCommand("bond");
                        }

                    } else if (value.length == 17 && value[0] == 0x01 && value[1] == 0x13) {
                        processBluetoothSummaryNew(value);
                    } else if (value.length == 8 && value[0] == 0x01 && value[1] == 0x02) {
                        /* response of MTU SET DATA  */
                        BleService.saveLog(context,"Connection Expected values MTU SET response   macAddress " + macAddress + " MTU Value " + value[2] + " P0 " + value[3] + " P1 " + value[4] + " P2 " + value[5],"/protocol_test/");

                        // MTU replies are used only while an MTU request is pending. If the MTU
                        // callback has not yet marked it set, the state waits in
                        // MTU_SET_NOTIFICATION_RECEIVED for the timeout.
                        if (this.currentState.equals("REQUESTED_MTU")) {
                            this.currentState = "MTU_SET_NOTIFICATION_RECEIVED";
                            if (isMtuSet) {
                                this.currentState = "MTU_SET_SUCCESSFULLY";
                                successfulMTUSet();
                            }
                        }
                    } else if (value.length == 19 && value[0] == 0x01 && value[1] == 0x01) {
                        /* Connection Interval update */
                        connectionInterval = ValueConverter.bytesToInt(new byte[]{value[2], value[3]});
                        connectionLatency = ValueConverter.bytesToInt(new byte[]{value[4]});
                        processConnectionIntervalUpdate();
                    } else if (value.length == 28 && value[0] == 0x01 && value[1] == 0x06) {
                        /* processing response of getbluetooth summary  data */

                        BleService.saveLog(context,"Connection Expected values Bluetooth Summary response   macAddress " + macAddress + " INT " + ValueConverter.bytesToHex(new byte[]{value[2], value[3]}) + " LAT " + value[4] + " SUP " + ValueConverter.bytesToHex(new byte[]{value[5], value[6]}) + " MTU " + value[7] + " OS " + value[8] + " PAIR " + value[9] + " ENC " + value[10] + " hid " + value[11] + " ancs " + value[12] + " cts " + value[13] + " P0 " + value[14] + " P1 " + value[15] + " P2 " + value[16] + " VBATT " + ValueConverter.bytesToHex(new byte[]{value[20], value[19]}),"/protocol_test/");

                        processBluetoothSummary(value);
                    } else if (value.length == 12 && value[0] == 0x11 && value[1] == 0x04) {
                        BleService.saveLog(context,"Connection Expected values User Data response   macAddress " + macAddress + " sum " + ValueConverter.bytesToHex(new byte[]{value[2], value[3], value[4], value[5]}) + " success " + value[6],"/protocol_test/");

                        processUserDataAcknowledgement(value);
                    } else if (value.length == 8 && value[0] == 0x01 && value[1] == 0x0B) {
                        /* pairing complete response */
                        BleService.saveLog(context,"Connection Expected values Pairing complete Data response   macAddress " + macAddress ,"/protocol_test/");
                        processHandRotationStoppedAcknowledgement(value);
                    } else if (value[0] == 0x11 && value[1] == 0x06) {
                        processRequestDeviceRegistration(value);
                    } else if (value[0] == 0x11 && value[1] == 0x03) {
                        // The log reads up to byte 37, so this frame must be at least 38 bytes
                        // long. processDeviceRegistrationRequest then requires 43.
                        BleService.saveLog(context,"Connection Expected values Device Registration response   macAddress " + macAddress + " crc " + ValueConverter.bytesToHex(new byte[]{value[34], value[35], value[36], value[37]}) + " success " + value[6],"/protocol_test/");

                        processDeviceRegistrationRequest(value);
                    } else if (value.length == 8 && value[0] == 0x14) {
                        processActivityGoalTutorialStartEnd(value);
                    } else if (value.length == 11 && value[0] == 0x14) {
                        processActivityTutorialStepAcknowledgement(value);
                    } else if (value.length == 10 && value[0] == 0x13 && value[1] == 0x01) {
                        processActivityGoalSetting(value);
                    } else if (value.length == 7 && value[0] == 0x13 && value[1] == 0x05) {
                        // Byte 5 non-zero: the watch rejected a page, so its buffer is cleared and
                        // the pending lists are kept. Byte 5 and byte 6 both zero: the change is
                        // committed and the lists cleared.
                        if (value[5] != 0x00) {
                            clearAlarmBuffer();
                        } else if (value[6] == 0x00) {
                            BleService.upsertAlarm(deviceSerialID, alarmChangeType,
                                    new ArrayList<>(alarmsToSave), new ArrayList<>(alarmsToDelete));
                            alarmsToSave.clear();
                            alarmChangeType = null;
                            alarmsToDelete.clear();
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x12) {
                        //SUCCESSFULLY EDITED SMART WAKE UP
                        if (value[5] == 0){
                            // Only an edit started by editNextSleepAlarm is saved; the copy is
                            // taken before the field is cleared.
                            if (nextSleepSchedule != null){
                                BleService.upsertNextSleepSchedule(nextSleepSchedule.copy());
                                nextSleepSchedule = null;
                            }
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x07) {
                        if (value[5] == 0x00) {
                            // The save and delete lists are committed separately, so one
                            // acknowledgement can produce both calls.
                            if (sleepScheduleEntitiesToSave.size() > 0) {
                                BleService.upsertSleepSchedule(deviceSerialID, sleepScheduleChangeType,
                                        new ArrayList<>(sleepScheduleEntitiesToSave), new ArrayList<>());
                                sleepScheduleEntitiesToSave.clear();
                                sleepScheduleChangeType = null;
                            }

                            if (sleepScheduleEntitiesToDelete.size() > 0) {
                                BleService.upsertSleepSchedule(deviceSerialID, "DELETE", new ArrayList<>(),
                                        new ArrayList<>(sleepScheduleEntitiesToDelete));
                                sleepScheduleEntitiesToDelete.clear();
                            }
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x0c) {
                        if (value[5] == 0x00) {
                            // Acknowledgement of removeAllAlarms. Pending deletions are committed
                            // as DELETE with an empty save list, and the delete list is cleared
                            // either way.
                            if (alarmsToDelete.size() > 0) {
                                alarmsToSave.clear();
                                alarmChangeType = "DELETE";
                                BleService.upsertAlarm(deviceSerialID, alarmChangeType,
                                        new ArrayList<>(alarmsToSave), new ArrayList<>(alarmsToDelete));
                                alarmChangeType = null;
                            }
                            alarmsToDelete.clear();
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x0d) {
                        /* single alarm toggle acknowledgement */
                        if (value[5] == 0x00) {
                            // Single-alarm edit from updateAlarm. On success the pending alarm is
                            // saved; on failure it is broadcast as ALARM_EDIT_FAILED. The buffer
                            // is cleared in both cases.
                            ArrayList<AlarmInfo> bulkAlarms = new ArrayList<>(alarmsToSave);
                            BleService.toggleSingleAlarm(deviceSerialID, bulkAlarms);
                        } else
                            BleService.informService(new Intent("ALARM_EDIT_FAILED")
                                    .putParcelableArrayListExtra("editedAlarms", new ArrayList<>(alarmsToSave)));
                        alarmsToSave.clear();
                        alarmChangeType = null;
                    } else if (value.length == 7 && value[0] == 0x13 && value[1] == 0x06) {
                        // Same scheme as the alarm pages: byte 5 non-zero clears the watch buffer,
                        // and byte 6 zero commits all three pending reminder lists.
                        if (value[5] != 0x00) {
                            clearReminderBuffer();
                        } else if (value[6] == 0x00) {
                            ArrayList<ReminderTimeSlots> deletedTimeSlots = new ArrayList<>(timeSlotsToDelete);
                            ArrayList<ReminderJoined> deletedReminders = new ArrayList<>(remindersToDelete);
                            ArrayList<ReminderJoined> updatedReminders = new ArrayList<>(remindersToSave);
                            BleService.upsertReminderEntityWithTimeSlots(deviceSerialID, updatedReminders, deletedReminders, deletedTimeSlots);
                            timeSlotsToDelete.clear();
                            remindersToDelete.clear();
                            remindersToSave.clear();
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x08) {
                        if (value[5] == 0x00) processButtonPresetAcknowledgement(value);
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x10) {
                        if (value[5] == 0x00) {
                            // Acknowledgement of removeAllReminders. Only deletions are committed;
                            // null is passed for the updated reminders and time slots.
                            if (!remindersToDelete.isEmpty()) {
                                ArrayList<ReminderJoined> deletedReminders = new ArrayList<>(remindersToDelete);
                                BleService.upsertReminderEntityWithTimeSlots(deviceSerialID, null, deletedReminders, null);
                            }
                            remindersToDelete.clear();
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x04) {
                        // Commits the secondary timezone only when the pending update is of that
                        // type. A pending activity goal is left for its own acknowledgement.
                        if (value[5] == 0x00 && jsonUpdateObject != null && jsonUpdateObject.get("updateType") != null && jsonUpdateObject.get("updateType").getAsString() != null &&
                                jsonUpdateObject.get("updateType").getAsString().equals("SECONDARY_TIMEZONE")) {
                            devicePreferences.setSecondaryTimezone(jsonUpdateObject.get("update").getAsJsonObject());
                            updateDevicePreferences();

                            JsonObject updateRequest = new JsonObject();
                            updateRequest.addProperty("deviceSerialID", deviceSerialID);
                            JsonObject updateData = new JsonObject();
                            updateData.add("secondaryTimezone", jsonUpdateObject.get("update").getAsJsonObject());
                            updateRequest.add("updateData", updateData);
                            BleService.updateDevicePreference(updateRequest);
                            jsonUpdateObject = null;
                        }
                    } else if (value.length == 6 && value[0] == 0x13 && value[1] == 0x0f) {
                        byte resp = value[5];
                    } else if (value.length == 8 && value[0] == 0x19 && value[1] == 0x01) {
                        /* processing watch status data */
                        processWatchStatus(value);

                    }  else if (value.length == 7 && value[0] == 0x1d && value[1] == 0x01) {
                        /* response of Diagnostics Data */
                        if (value[5] == 0x00) processDiagnosticsData(value);
                    } else if ((value.length == 7 && value[0] == 0x1d && value[1] == 0x05 && value[5] == 0x00) || (value[0] == 0x1d &&
                            (value[1] == 0x02 || value[1] == 0x03))) {
                        if (value[5] == 0x00) processDiagnosticsData(value);
                    }
        }
        if (characteristicUUID.equals("00005a97-0000-1000-8000-00805f9b34fb")) {
                // Notifications on the 5A97 characteristic: calibration, alerts, caller ID, app
                // notifications and reset or remove replies.
                if (value.length == 8 && value[0] == 0x15 && value[1] == 0x01) {
            /* calibration clock 00 response */
                    if (value[2] == 0x00) this.currentState = "CALIBRATION_CLOCK_00_SUCCESS";
                    else this.currentState = "CALIBRATION_CLOCK_00_FAIL";
                } else if (value.length == 6 && value[0] == 0x1c && (value[1] == 0x04 || value[1] == 0x05)) {
                    if (value[5] == 0x00) Log.d(TAG, "processNotification: success");
                } else if (value.length == 5 && value[0] == 0x1c) {
                    processAlertNotification(value);
                } else if (value.length == 10 && value[0] == 0x12 && value[1] == 0x01) {
            /* calibration start response */
                    if (value[2] == 0x00) this.currentState = "CALIBRATION_START_SUCCESS";
                    else this.currentState = "CALIBRATION_START_FAIL";
                } else if (value.length == 12 && value[0] == 0x17 && (value[1] == 0x01 || value[1] == 0x02)) {
                    // End of a notification display: the 10-second fallback timer is cancelled and
                    // sync may run again. The first such frame also marks the device ready for
                    // sync.
                    notificationHandler.removeCallbacksAndMessages(null);
                    isDeviceInNotificationMode = false;
                    if (!deviceReadyForSync) deviceReadyForSync = true;
                } else if ((value.length == 13 || value.length == 14) && (value[0] == 0x18 || value[0] == 0x1b)
                                && (value[1] == 0x01 || value[1] == 0x02)) {
                    notificationHandler.removeCallbacksAndMessages(null);
                    isDeviceInNotificationMode = false;
                } else if ((value.length == 13 && value[0] == 0x1b && value[1] == 0x03)) {
                    processSmartAlarmNotification(value);
                } else if (value.length == 10 && value[0] == 0x12 && value[1] == 0x02) {
                    // Once the end of clock calibration is accepted, the watch time is written.
                    if (value[2] == 0x00) {
                        this.currentState = "CALIBRATION_CLOCK_END_SUCCESS";
                        ssubProcess = 0x10;
                        writeDateTime();
                    } else this.currentState = "CALIBRATION_CLOCK_END_FAIL";
                } else if (value.length == 8 && value[0] == 0x12 && value[1] == 0x03) {
                    /* hour hand calibration move */
                    if (value[2] == 0x00) this.currentState = "CALIBRATION_HR_MOVE_SUCCESS";
                    else this.currentState = "CALIBRATION_HR_MOVE_FAIL";
                } else if (value.length == 8 && value[0] == 0x12 && value[1] == 0x04) {
                    if (value[2] == 0x00) this.currentState = "CALIBRATION_MIN_MOVE_SUCCESS";
                    else this.currentState = "CALIBRATION_MIN_MOVE_FAIL";
                } else if (value.length == 8 && value[0] == 0x12 && value[1] == 0x05) {
                    if (value[2] == 0x00) this.currentState = "CALIBRATION_CRONO_MOVE_SUCCESS";
                    else this.currentState = "CALIBRATION_CRONO_MOVE_FAIL";
                } else if ((value.length == 13 && value[0] == 0x16 && value[1] == 0x01)) {
                    if (value[5] == 0x00) this.currentState = "CALLER_ID_STARTED";
                    else this.currentState = "CALLER_ID_FAILED";
                } else if ((value.length == 13 && value[0] == 0x16 && value[1] == 0x02)) {
                    if (value[5] == 0x00) {
                        this.currentState = "CALLER_ID_ENDED";
                    } else {
                        this.currentState = "CALLER_ID_ENDED";
                    }
                    notificationHandler.removeCallbacksAndMessages(null);
                    isDeviceInNotificationMode = false;
                } else if ((value.length == 13 && value[0] == 0x16 && value[1] == 0x03)) {
                    if (value[6] == 0x07) {
                        BleService.cancelPhoneCall();
                    }
                }else if(value.length == 3 && value[0] == 0x1e && value[1] == 0x02){
                    // Removal confirmed by the watch: the app disconnects and deletes the device
                    // record. Without a serial, nothing more happens.
                    if (value[2] == 0x00){
                        Log.d("Noti-received","Device Serial ID is  : "+deviceSerialID);
                        if (deviceSerialID != null) {
                            disconnectAndExit();
                            BleService.removeDevice(deviceSerialID, macAddress, deviceType);
                        }
                    }
                }else if (value.length == 3 && value[0] == 0x1e && value[1] == 0x03){
                    if (value[2] == 0x00){
                        informOtherProcesses("DEVICE_RESET_SUCCESS");
                        if (deviceSerialID != null) {
                            disconnectAndExit();
                            BleService.removeDevice(deviceSerialID, macAddress, deviceType);
                        }
                    }
                    else informOtherProcesses("DEVICE_RESET_FAILED");
                }
                // Broadcasts currentState after every notification on this characteristic, even
                // when the frame changed nothing.
                informOtherProcesses(currentState);
        }
        if (characteristicUUID.equals(UUID_5A95)) {
                if (value.length == 16 && value[0] == 0x10 && value[1] == 0x01) {
            /* response of time update */
                    if (value[2] == 0x00) {
                        this.currentState = "TIME_UPDATE_SUCCESS";
                        // Only a periodic sync records the sync date and clears the shouldSyncTime
                        // request.
                        if (periodicTimeSyncFlag) {
                            periodicTimeSyncFlag = false;
                            deviceInfo.setLastTimeSyncedAt(new Date());
                            deviceInfo.setShouldSyncTime(false);
                            updateDeviceInfo();
                        }
                    } else this.currentState = "TIME_UPDATE_FAIL";
                }

                // Time-update results are broadcast only while mainProcess is 15, the value
                // writeActivityTutorialStartCommand sets.
                if (mainProcess == 15) informOtherProcesses(currentState);
        }
        if (characteristicUUID.equals(ATT_UUID_AMOTA_TX)) {
                // OTA frames are handled only while in OTA mode, in one of the two OTA states, and
                // when byte 0 is 0x05 or 0x01.
                if (isInOTAState && (("OTA_SUCCESS".equals(currentState) ||
                        "OTA_SUBSCRIBED".equals(currentState)) &&
                        (value[0] == 0x05 || value[0] == 0x01)))
                    processOTA(value);
        }
        if (characteristicUUID.equals(UUID_5A9A)) { /* data sync characteristic */
                processDataSync(value);
        }
        completedNotification();
        }

    /**
     * Old-flow summary: 28 bytes, with interval at bytes 2 and 3, latency at 4, MTU at 7, and
     * battery from bytes 20 and 19 swapped into one value. The cached values are always refreshed;
     * setup moves on only in the two request states.
     */
    public void processBluetoothSummary(byte[] message) {
        bluetoothSummaryRecieved = true;
        Log.d(TAG, "processBluetoothSummary: currentState " + currentState);
        if(currentState.equals("REQUESTED_MTU")){
            // If the reported MTU is 0xC8 (200) during the MTU step, MTU setup counts as
            // successful.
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

        if(deviceInLocalDB)
         BleService.roomRepository.updateDeviceData(deviceInfo);

        // Replies that arrive in any other state update only the cached values and the battery
        // record.
        if(!currentState.equals("REQUEST_BLUETOOTH_SUMMARY") && !currentState.equals("CONNECTION_PARAMETERS_UPDATE")) return;
        currentState = "BLUETOOTH_SUMMARY_RECEIVED";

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

    /**
     * New-flow summary: 17 bytes, with battery from bytes 14 and 13 and the session token at bytes
     * 11 and 12. Receiving it switches this object to the new flow.
     */
    public void processBluetoothSummaryNew(byte[] message) {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        bluetoothSummaryRecieved = true;
        isNewConnectionFlow = true;
        connectionInterval = ValueConverter.bytesToInt(new byte[]{message[2], message[3]});
        connectionLatency = ValueConverter.bytesToInt(new byte[]{message[4]});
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
        // The token and the next step are taken only in these four states; at other times only the
        // cached values change.
        if(!currentState.equals("ACCESS_TOKEN_REQUESTED")
                && !currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED")
                && !currentState.equals("REQUEST_BLUETOOTH_SUMMARY")
                && !currentState.equals("CONNECTION_PARAMETERS_UPDATE")
        ) return;
        boolean isParametersUpdate = currentState.equals("CONNECTION_PARAMETERS_UPDATE");
        setAccessToken(Arrays.copyOfRange(message, 11, 13));
        currentState = "BLUETOOTH_SUMMARY_RECEIVED";
        // A reply to connectionParameterUpdate broadcasts the new interval. A setup reply reads
        // the firmware next, unless a manual update only wanted the broadcast.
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
        // The broadcast action is the given value itself, with the device MAC as the only extra.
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
        // OTA does not start while connectionInterval is above 55 or connectionLatency is above 0;
        // a toast is shown instead. super.startOTA has already run by then.
        if(connectionInterval > 55 || connectionLatency > 0) {
            toastMessages("Connection interval and latency is wrong");return;
        }
        // Both queues are cleared so that no pending setup traffic mixes with the firmware chunks.
        // All chunks are queued before nextCommand starts the transfer.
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

    /**
     * Starts from OTA_FAILED and moves to a success state only when the frame shows success. Every
     * call ends with a broadcast of the resulting state and command byte.
     */
    public void processOTA(byte[] message) {
        BleService.saveLog(context, "  macAddress " + macAddress + " Received data size "+ commandQueue.size()+  " " + ValueConverter.bytesToHexList(message), "/ota/");
        currentState = "OTA_FAILED";
        byte command = 0;
        if(message.length == 8 & message[0] == (byte)0x05) {
            if(message[3] == 0)
            {
                currentState = "OTA_SUCCESS";
                command = message[2];
            }
            // For the first 0x05 reply, bytes 4 to 7 (passed in reverse order) give the amount the
            // device already has. Whole chunks of that size are skipped at the head of the queue.
            // For example, 3440 at chunk size 172 drops 20 chunks and reports 20/queueSize as the
            // start fraction.
            if(!isInOTAHeaderProcessed) {
                int queueSize = commandQueue.size();
                int chunkSize = ValueConverter.bytesToInt(new byte[]{message[7], message[6], message[5], message[4]});
                int chunkCount = chunkSize / ((otaChunkSize > 0) ? otaChunkSize : 172);
                // If more chunks are reported than are queued, nothing is skipped and the header
                // stays unprocessed, so a later 0x05 frame is checked again.
                if(chunkCount > queueSize) {
                    isInOTAHeaderProcessed = false;
                    return;
                }
                // skip the chunks the device already has
                for (int i = 1; i <= chunkCount; i++) commandQueue.poll();
                isInOTAHeaderProcessed = true;
                Intent intent = new Intent("OTA_DATA_SKIPPED");
                intent.putExtra("deviceMacAddress", macAddress);
                intent.putExtra("startPercentage", ((double) chunkCount)/queueSize);
                BleService.informService(intent);
            }
        }
        if(message.length == 4 & message[0] == (byte)0x01) {
            // 4-byte 0x01 frames with byte 2 equal to 3 or 4 and a zero status both count as
            // OTA_SUCCESS_RESET.
            if(message[2] == 3 && message[3] == 0) {
                currentState = "OTA_SUCCESS_RESET";
                command = message[2];
            }
            else if(message[2] == 4 && message[3] == 0) {
                currentState = "OTA_SUCCESS_RESET";
                command = message[2];
            }
        }
        // On failure both queues are cleared and OTA mode ends, so later OTA notifications are
        // ignored.
        if(currentState.equals("OTA_FAILED")) {
            completedCommandWithClear();
            completedNotificationWithClear();
            isInOTAState = false;
        }
        Intent intent = new Intent(currentState);
        intent.setPackage(context.getPackageName());
        intent.putExtra("deviceMacAddress", macAddress);
        intent.putExtra("command", command);
        BleService.informService(intent);
    }


    public void processUserDataAcknowledgement(byte[] message) {
        // Byte 6 zero means the watch accepted the user data. The device then counts as connected,
        // and registration is recorded once.
        if(message.length == 12 && message[6] == 0){
            setConnectionStatusInBluetoothData(ConnectionStatus.CONNECTED);
            if(!deviceInfo.getUserRegistered()){
                deviceInfo.setUserRegistered(true);
                if(deviceInLocalDB) BleService.roomRepository.updateDeviceData(deviceInfo);
            }

            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            currentState = "CONNECTED";
            // Byte 7 equal to 1 or 16 means the hands are still rotating. USER_DATA_UPDATE then
            // waits for the 0x01 0x0B acknowledgement, or for this 5-second fallback, which
            // produces the same result.
            boolean handsRotating = message[7] == 1 || message[7] == 16;
            if (handsRotating) {
                currentState = "WAITING_FOR_SETUP_HAND_ROTATION_STOP_ACKNOWLEDGEMENT";
                timeoutRunnable = ()->{
                    if(!"WAITING_FOR_SETUP_HAND_ROTATION_STOP_ACKNOWLEDGEMENT".equals(currentState)) return;
                    currentState = "SETUP_HAND_ROTATION_STOPPED";
                    if("DEVICE_SETUP".equals(otaReconnectionDuring)) mainProcess = 1;
                    informOtherProcesses("USER_DATA_UPDATE");
                };
                timeoutHandler.postDelayed(timeoutRunnable, 5000);
                Log.d(TAG, "processUserDataAcknowledgement: "+deviceInfo.getUserRegistered());
            }
            // Outside setup (mainProcess 1), the time is written when a sync was requested, when
            // none was ever done, or when the last one was on another day.
            if(mainProcess != 1) {
                Date lastTimeSyncedAt = deviceInfo.getLastTimeSyncedAt();
                if(deviceInfo.isShouldSyncTime()
                        || lastTimeSyncedAt == null
                        || !TimeUtils.areDatesEqual(new Date(), lastTimeSyncedAt)
                ){ // If the time is not synced for today
                    periodicTimeSyncFlag = true;
                    writeDateTime();

                }
            }

            deviceReadyForSync = true;
            // USER_DATA_UPDATE starts a sync (ActivityFragment), so it goes out once the device is ready for one.
            if (!handsRotating) informOtherProcesses("USER_DATA_UPDATE");
        } else {
            informOtherProcesses("USER_DATA_UPDATE_FAILED");
        }
    }

    public void processHandRotationStoppedAcknowledgement(byte[] message) {
        Log.d(TAG, "processHandRotationStoppedAcknowledgement: "+currentState);
        // Accepted only while waiting for it; a late acknowledgement, after the 5-second fallback
        // fired, shows the failure toast.
        if(message.length == 8 && message[2] == 0 && currentState.equals("WAITING_FOR_SETUP_HAND_ROTATION_STOP_ACKNOWLEDGEMENT")) {
            Log.d(TAG, "processHandRotationStoppedAcknowledgement : Success");
            currentState = "SETUP_HAND_ROTATION_STOPPED";
            BleService.saveLog(context, "Connection Expected values hand stop acknowledgement  macAddress " + macAddress + " deviceRegistered " + deviceRegistered + ", deviceRegistrationAttemptsLeft " + deviceRegistrationAttemptsLeft, "/protocol_test/");
            if("DEVICE_SETUP".equals(otaReconnectionDuring)) mainProcess = 1;
            informOtherProcesses("USER_DATA_UPDATE");
        }
        else toastMessages("Hand rotation stop failed");
    }

    /**
     * 9-byte reply: byte 2 equal to 1 means registered, byte 3 is the attempts left. The result is
     * broadcast only during setup, where no attempts left means EXHAUSTED whatever the
     * registration state.
     */
    public void processRequestDeviceRegistration(byte[] message) {
        if (message.length == 9) {
            deviceRegistered = message[2] == 1;
            deviceRegistrationAttemptsLeft = message[3];
            BleService.saveLog(context, "Connection Expected values Device Registration response   macAddress " + macAddress + " deviceRegistered " + deviceRegistered + ", deviceRegistrationAttemptsLeft " + deviceRegistrationAttemptsLeft, "/protocol_test/");
            if(deviceRegistered) {
                if(!deviceInfo.getDeviceRegistered())
                    deviceInfo.setDeviceRegistered(true);
                // When no registration date is stored, it is fetched from the server.
                if(deviceInfo.getRegisteredAt() == null)
                    BleService.getDeviceRegistrationDetailsFromServer(deviceSerialID, "museHybrid", "hybrid");
                if(!deviceInLocalDB) {
                    saveDeviceInfoToDB(true);
                }
                else BleService.roomRepository.updateDeviceData(deviceInfo);
            }
            if(mainProcess == 1 && deviceRegistrationAttemptsLeft > 0) informOtherProcesses(deviceRegistered ? "DEVICE_REGISTRATION_COMPLETED" : "DEVICE_REGISTRATION_PENDING");
            else if(mainProcess == 1) informOtherProcesses("DEVICE_REGISTRATION_EXHAUSTED");
        } else toastMessages("Unauthorized user");
    }

    /**
     * 43-byte reply carrying a 32-byte token at bytes 2 to 33 and a 4-byte signature at bytes 34
     * to 37. Both are broadcast as hex strings after the local record is marked registered.
     */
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
            byte[] deviceToken = new byte[32];
            byte[] deviceSignature = new byte[4];
            System.arraycopy(message, 2, deviceToken, 0, 32);
            System.arraycopy(message, 34, deviceSignature, 0, 4);
            String deviceAccessToken = ValueConverter.bytesToHex(deviceToken);
            String deviceAccessSignature = ValueConverter.bytesToHex(deviceSignature);
            Intent intent = new Intent("DEVICE_REGISTRATION_SUCCESS");
            intent.putExtra("deviceToken", deviceAccessToken);
            intent.putExtra("deviceSignature", deviceAccessSignature);
            intent.putExtra("deviceMacAddress", macAddress);
            BleService.informService(intent);
        } else toastMessages("Unauthorized user");
    }

    /**
     * Status in byte 2; byte 1 equal to 1 reports a start and anything else a stop. These
     * broadcasts use the extra key "deviceAddress".
     */
    public void processActivityGoalTutorialStartEnd(byte[] message) {
        currentState =  "ACTIVITY_TUTORIAL_FAILED";
        if(message[2] == 0) {
            if(message[1] == 1)
                currentState =  "ACTIVITY_TUTORIAL_STARTED";
            else
                currentState =  "ACTIVITY_TUTORIAL_STOPPED";
        }
        Intent intent = new Intent(currentState);
        intent.putExtra("deviceAddress", macAddress);
        BleService.informService(intent);
    }

    public void processActivityTutorialStepAcknowledgement(byte[] message) {
        currentState =  "ACTIVITY_TUTORIAL_FAILED";
        if(message[2] == 0) {
            currentState =  "ACTIVITY_TUTORIAL_STEP_ACKNOWLEDGEMENT_SUCCESS";
        }
        // Adds 5 even when the step acknowledgement failed.
        totalSteps += 5;
        byte goalReached = message[5];
        Intent intent = new Intent(currentState);
        intent.putExtra("totalSteps", totalSteps);
        intent.putExtra("goalReached", goalReached);
        intent.putExtra("deviceAddress", macAddress);
        BleService.informService(intent);
    }

    /**
     * 14-byte day records from offset 6, each with a BCD timestamp and a step total, followed by
     * end-of-sync work. A trailing partial record throws; the catch then logs the frame and skips
     * the scoring and broadcasts.
     */
    protected void parseActivityDataConclusion(byte[] message) {
        try {
            BleService.saveLog(context, "  macAddress " + macAddress + " Received data "+ ValueConverter.bytesToHexList(message), "/logs/");
            if(message[1] != 0x04) return;
            if(message[5] != 0) return;
            Calendar calendar = Calendar.getInstance();
            // Records of 14 bytes follow from offset 6; each one is read.
            for(int i = 6;i <  message.length;i += 14) {
                calendar.set(Calendar.DAY_OF_MONTH, ValueConverter.byteToIntBCD(message[i + 4]));
                calendar.set(Calendar.MONTH, ValueConverter.byteToIntBCD(message[i + 5]) - 1);
                calendar.set(Calendar.YEAR, ValueConverter.byteToIntBCD(message[i + 6]) + 2000);
                // Byte i goes into the MILLISECOND field; bytes i+1 to i+3 are seconds, minutes
                // and hours.
                calendar.set(Calendar.MILLISECOND, ValueConverter.byteToIntBCD(message[i]));
                calendar.set(Calendar.SECOND, ValueConverter.byteToIntBCD(message[i + 1]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToIntBCD(message[i + 2]));
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToIntBCD(message[i + 3]));
                Date parsedDate = calendar.getTime();
                // A date more than 5 years from now means the watch clock is wrong. shouldSyncTime
                // is then stored, and the end-of-sync handler writes the time.
                if(Math.abs(TimeUtils.getDifferenceInYears(new Date(), parsedDate)) > 5 && !deviceInfo.isShouldSyncTime()){
                    deviceInfo.setShouldSyncTime(true);
                    updateDeviceInfo();
                }
                // Local variable that hides the field of the same name; it is only logged.
                int totalSteps = ValueConverter.bytesToInt(new byte[]{message[i + 9], message[i + 8]});
                BleService.saveLog(context, "macAddress " + macAddress + " total steps: "+ totalSteps + " " + TimeUtils.getCustomTimeFormat(parsedDate,"dd-MM-YYYY hh:mm:ss aa") , "/logs/");
            }

            // Runs once per conclusion frame, after all records. The date sets are copied before
            // they are cleared, so the score jobs keep their own lists.
            BleService.createAndUpsertSleepSummary(deviceSerialID);
            BleService.insertResetLogs(deviceSerialID);
            if(!activityDates.isEmpty()) BleService.calculateActivityScores(deviceSerialID, new ArraySet<>(activityDates));
            if(!sleepDates.isEmpty()) BleService.calculateSleepScores(deviceSerialID, new ArraySet<>(sleepDates));
            activityDates.clear();
            sleepDates.clear();
            sleepDataSynced = false;
            informOtherProcesses("DATA_SYNCED");
            if(dataSyncLoaderStarted)
                dataSyncHandler.postDelayed(() -> informOtherProcesses("STOP_DATA_SYNC_LOADER"), 5000);
            dataSyncLoaderStarted = false;
        }catch (Exception ex){
            BleService.saveLog(context, "macAddress " + macAddress + " Error "+ ex.getMessage() +  " " + ValueConverter.bytesToHexList(message), "/logs/");
            Log.d("PARSED_DATA", "parseActivityData: "+ex.getMessage());
        }
    }

    /**
     * 9-byte off-hand records from offset 6: BCD time in bytes i to i+3, date in i+4 to i+6, and
     * the flag in i+8.
     */
    protected void parseOffHandData(byte[] message) {
        BleService.saveLog(context, "  macAddress " + macAddress + " Received off hand data "+ ValueConverter.bytesToHexList(message), "/logs/");
        try {
            if (message[5] != 0) return;
            Calendar calendar = Calendar.getInstance();
            // The bound length-8 keeps i+8 in range. With length 24, records start at 6 and 15,
            // and 24 stops the loop.
            for (int i = 6; i < message.length - 8; i += 9) {
                calendar.set(Calendar.MILLISECOND, ValueConverter.byteToIntBCD(message[i]));
                calendar.set(Calendar.SECOND, ValueConverter.byteToIntBCD(message[i + 1]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToIntBCD(message[i + 2]));
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToIntBCD(message[i + 3]));
                calendar.set(Calendar.DAY_OF_MONTH, ValueConverter.byteToIntBCD(message[i + 4]));
                calendar.set(Calendar.MONTH, ValueConverter.byteToIntBCD(message[i + 5]) - 1);
                calendar.set(Calendar.YEAR, ValueConverter.byteToIntBCD(message[i + 6]) + 2000);
                boolean isOffHand = message[i + 8] == 1;
                Date parsedDate = calendar.getTime();
                BleService.upsertOffHandLogs(new OffHandLogs(deviceSerialID, parsedDate, isOffHand));
                BleService.saveLog(context, "  macAddress " + macAddress + " Off hand data " + TimeUtils.getCustomTimeFormat(parsedDate, "dd-MM-YYYY hh:mm:ss aa") + " IS  OFF HAND " + (isOffHand ? "offHand" : "not offHand"), "/logs/");
            }
        }catch (Exception ex) {
            BleService.saveLog(context, "  macAddress " + macAddress + " Off hand data error parsing", "/logs/");
        }
    }

    /**
     * At most one reset record. It holds the date at bytes 6 to 8, the time at 10 to 13, a fault
     * index at 14, and raw bytes from 15 on. Byte 9 is not read.
     */
    protected void parseResetData(byte[] message) {
        BleService.saveLog(context, "  macAddress " + macAddress + " Reset Log data "+ ValueConverter.bytesToHexList(message), "/logs/");
        Log.d("RESET_LOG", "parseResetData: "+ ValueConverter.bytesToHexList(message));
        try {
            if (message[5] != 0) return;
            // A 6-byte frame has status only and no record.
            if(message.length == 6) return;
            Calendar calendar = Calendar.getInstance();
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

    /**
     * Sync runs in three phases: activity data, off-hand data, then reset logs. Each phase sends a
     * header request, then data chunks, each acknowledged, then a conclusion. The branches match
     * byte 1 against the three opcodes of the current phase.
     */
    protected void processDataSync(byte[] data) {
        if (data[0] != 0x1a) return;
        else if (isDeviceInNotificationMode) return;

        // Start accepted: moves to the activity phase and asks for its header.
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
            // Runs on every end frame, whatever its status, when a wrong clock was detected during
            // parsing.
            if (deviceInfo.isShouldSyncTime()) {
                // send time sync command to hybrid
                periodicTimeSyncFlag = true;
                writeDateTime();
            }
        } else if (data.length <= 176 &&
                data[1] == currentDataSyncHeader) {   //check if request has been sent
            // Byte 6 of a 7-byte activity header is a count. Values above 3 show the sync loader.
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
     * Records start at offset 6, each with a BCD timestamp in bytes i to i+6 and a type in byte
     * i+8. A record that runs past the frame throws. The catch logs it, and records already
     * handled stay stored.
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
                    calendar.set(Calendar.MILLISECOND, ValueConverter.byteToIntBCD(data[i]));
                    calendar.set(Calendar.SECOND, ValueConverter.byteToIntBCD(data[i + 1]));
                    calendar.set(Calendar.MINUTE, ValueConverter.byteToIntBCD(data[i + 2]));
                    calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToIntBCD(data[i + 3]));
                    calendar.set(Calendar.DAY_OF_MONTH, ValueConverter.byteToIntBCD(data[i + 4]));
                    calendar.set(Calendar.MONTH, ValueConverter.byteToIntBCD(data[i + 5]) - 1);
                    calendar.set(Calendar.YEAR, ValueConverter.byteToIntBCD(data[i + 6]) + 2000);
                    Date date = calendar.getTime();
                    if(Math.abs(TimeUtils.getDifferenceInYears(new Date(), date)) > 5){
                        if(!deviceInfo.isShouldSyncTime()) {
                            deviceInfo.setShouldSyncTime(true);
                            updateDeviceInfo();
                        }
                    }
                    int serialType = ValueConverter.byteToInt(data[i + 8]);
                    // Type 1 is a session. Byte i+9 times 4 is its duration, byte i+10 the number
                    // of intensity bytes, and then activity records follow until 0xFF or the end
                    // of the frame.
                    if (serialType == 0x01) {
                        int duration = ValueConverter.byteToInt(data[i + 9]) * 4;
                        int intensityCount = ValueConverter.byteToInt(data[i + 10]);
                        IntensityTypes[] intensityTypes = new IntensityTypes[intensityCount];
                        for (int j = 0; j < intensityCount; j++) {
                            intensityTypes[j] = MuseUtils.getIntensityFromByteID(data[i + 11 + j]);
                            BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " macAddress " + macAddress + "  IntensityType " + intensityTypes[j], "/logs/");
                        }
                        IntensityTypes intensityMode = MuseUtils.calculateIntensityMode(intensityTypes);
                        String activityID = UUID.randomUUID().toString();
                        SummarySessionEntity activityEntity = new SummarySessionEntity(activityID, deviceSerialID, intensityTypes,
                                duration, date, false);
                        SessionActivityJoined activityJoined = new SessionActivityJoined();
                        activityJoined.setSummarySessionEntity(activityEntity);

                        activityDates.add(TimeUtils.getStartOfDate(date));

                        // k walks the activity records: walk 5 bytes, run 7, inactivity and random
                        // 3, unknown 1. The session is stored on 0xFF, which is skipped, or at the
                        // end of the frame.
                        int k = i + 11 + intensityCount;
                        while (true) {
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
                                    int activityDuration = ValueConverter.bytesToInt(new byte[]{data[k + 2], data[k + 1]});
                                    int activitySteps = ValueConverter.bytesToInt(new byte[]{data[k + 4], data[k + 3]});
                                    k += 5;  // move past this record
                                    // Distance is stride length times steps. Calories are bmr
                                    // times MET times the fraction of a day: bmr 1800, MET 3.5 and
                                    // 1800 s give 1800*3.5*(1800/86400) = 131.25.
                                    double distance = BleService.userData.strideLengthWalking * activitySteps;
                                    double activityMet = METScores.getWalkMETValue(distance, activityDuration);
                                    double activityCalories = BleService.userData.bmr * activityMet * (activityDuration / 86400.0);
                                    // Keeps only positive durations at 300 steps per minute or
                                    // less. 3000 steps in 600 s is 300 and is kept; 3100 would be
                                    // 310 and is dropped, though it is still logged.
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
                                    // Random activity has no step data; its MET comes from the
                                    // session's most common intensity.
                                    double activityMET = METScores.getRandomMETValue(intensityMode);
                                    double activityCalories = BleService.userData.bmr * activityMET * (activityDuration / 86400.0);
                                    RandomActivityEntity randomActivityEntity = new RandomActivityEntity(activityDataID, activityID, activityDuration, activityCalories);
                                    activityJoined.activityDataEntityList.add(randomActivityEntity);
                                    BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + "  activityType " + activityType.name() + " duration " + activityDuration + " calories " + activityCalories, "/logs/");
                                    k += 3;  // move past this record
                                    Log.d("PARSED_DATA", "parseActivityData: " + activityType.name() + " " + activityDuration);
                                } else {
                                    BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " Unknown data parsed " + data[k] , "/logs/");
                                    ++k;
                                }
                            }
                        }
                    } else if (serialType == 0x02) {
                        // Type 2 is a sleep record. It is 11 bytes when byte i+9 is a sleep type
                        // and 9 bytes otherwise. Any other type is skipped as 9 bytes.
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

                        // Times at or after their own day's 20:00 (getEndOfDateForSleep) count
                        // toward the next day's sleep date, earlier ones toward their own day's.
                        if (date.compareTo(TimeUtils.getEndOfDateForSleep(date)) >= 0) {
                            sleepDates.add(TimeUtils.getStartOfDate(TimeUtils.addDaysToDateAndGetDate(date, 1)));
                        } else {
                            sleepDates.add(TimeUtils.getStartOfDate(date));
                        }
                        i = nextIndex;
                    } else {
                        i = i + 9;
                    }
                }
            }
        }catch(Exception ex) {
            BleService.saveLog(context, " Error "+ ex.getMessage( ) + " " + ValueConverter.bytesToHexList(data), "/logs/");
            Log.d("PARSED_DATA", "parseActivityData: " + ex.getMessage() + " " + Arrays.toString(data));
        }
    }

    /**
     * Marks the device busy and starts the sync. If no end frame marks it ready again, the
     * 120-second fallback does. Earlier pending fallbacks are removed first.
     */
    public void startDataSync() {
        if (isDeviceInNotificationMode) return;
        deviceReadyForSync = false;
        dataSyncHandler.removeCallbacksAndMessages(null);
        startOrEndActivitySync((byte) 0x01);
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
        // Pairs are read from the end of the string backwards. "A1B2C3" becomes C3, B2, A1. The
        // length must be even, or charAt(-1) throws.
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

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90,
                UUID_5A99);
        addToCommandQueue(new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", registrationValue, true));

        nextCommand("writeDeviceRegistration");
    }

    @Override
    public void handleMTUSetCallBackTimeOut(int delayTime) {
        super.handleMTUSetCallBackTimeOut(delayTime);
        timeoutHandler.removeCallbacks(timeoutRunnable);
        // When the timer fires, it acts only if the MTU step is still pending. An unset MTU counts
        // as a failure; a set one finishes the step as successful.
        timeoutRunnable = () -> {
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
        // After more than 3 retries, setup moves on with the Bluetooth summary. mtuRetry is still
        // incremented and another MTU request is queued on every call.
        if (mtuRetry > 3) {
            currentState = "MTU_FAIL_RETRY";
            requestBluetoothSummary(false);
        }
        mtuRetry++;
        requestMTU(DEFAULT_MTU);
    }

    public void writeDateTime() {
        Log.d(TAG, "writeDateTime: datetime wrote");
        currentState = "REQUEST_TIME_UPDATE";
        // Each decimal field is sent as BCD by reading its digits as hex. Minute 45 becomes "45",
        // which is 0x45. The year is sent without its century, so 2031 becomes 0x31.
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
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A95);
        addToCommandQueue(new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", value, true));
        BleService.saveLog(context, "App to Watch " + "Notification  macAddress " + macAddress + " Write Date Time command " + ValueConverter.bytesToHexList(value), "/protocol_test/");
        nextCommand("DateTimeUpdate");
    }

    /**
     * If this write times out, getTimeoutRunnable completes it and follows with checkWatchStatus.
     */
    public void writeCalibrationClockReset() {
        currentState = "REQUEST_CALIBRATION_CLOCK_00";
        subProcess = 0x10;
        ssubProcess = 0x11;
        byte[] value = new byte[]{
                0x15, 0x01,
                mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]
        };
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", value, true));
        BleService.saveLog(context, "App to Watch " + "Notification  macAddress " + macAddress + " Clock reset " + ValueConverter.bytesToHexList(value), "/protocol_test/");
        nextCommand("CalibrationClockReset");
    }

    public void writeCalibrationStartEnd(byte calibrationType) {
        // Type 1 starts calibration with ssubProcess 0x0B; any other value ends it with 0x0F.
        currentState = (calibrationType == 0x01) ? "REQUEST_CALIBRATION_CLOCK_START" : "REQUEST_CALIBRATION_CLOCK_END";

        subProcess = 0x10;
        if(calibrationType == 0x01) ssubProcess = 0x0B;
        else ssubProcess = 0x0F;

        byte[] command = new byte[]{0x12, calibrationType, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, "00005a97-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " write calibration " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationStartEnd");
    }

    /**
     * handType 3 and 4 choose their own ssubProcess; any other value falls to the last case. Steps
     * are cast to one byte, so 200 is sent as 0xC8.
     */
    public void writeCalibrationCommand(byte handType, byte direction, int steps) {
        subProcess = 0x10;
        if(handType == 0x03){
            currentState = "REQUEST_CALIBRATION_HR_MOVE";
            ssubProcess = 0x0C;
        }
        else if(handType == 0x04){
            currentState = "REQUEST_CALIBRATION_MIN_MOVE";
            ssubProcess = 0x0D;
        }
        else {
            currentState = "REQUEST_CALIBRATION_CRONO_MOVE";
            ssubProcess = 0x0E;
        }
        byte[] command = new byte[]{0x12, handType, (byte) steps, direction, mainProcess, subProcess,
                ssubProcess, accessToken[0], accessToken[1]
        };
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, "00005a97-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " write calibration hands command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        BleService.saveLog(context, "Hand being moved now " + currentState, "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    /**
     * Frame of 0x1C and the code, with the token before the process ids.
     */
    public void toggleSecondaryTimeZone(byte timezoneCode) {
        mainProcess = 0x00;
        subProcess = 0x11;
        ssubProcess = 0x01;
        // Byte 1 - Command ID
        // Byte 2 - Timezone Code
        byte[] command = new byte[]{(byte) 0x1C, timezoneCode,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess};
        currentState = "TOGGLE_SECONDARY_TIMEZONE";
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, "00005a97-0000-1000-8000-00805f9b34fb");
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " write toggle secondary command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("toggleSecondaryTimeZone");
    }

    /**
     * Sends the given presets plus newItem, if there is one, as one 0x13 0x08 frame. The list is
     * copied first, so the caller's list does not change. With no existing presets nothing is
     * sent, even if newItem is given.
     */
    public void setButtonControls(ArrayList<ButtonActionPresetEntity> currentPresets, ButtonActionPresetEntity newItem, int itemID, String action) {
        if(currentPresets == null || currentPresets.isEmpty())return;
        ArrayList<ButtonActionPresetEntity> presetEntities = new ArrayList<>(currentPresets);
        if (null != newItem)
            presetEntities.add(newItem);

        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        buttonPresetAction = action;

        int numberOfPresets = presetEntities.size();
        List<Byte> commandList = new ArrayList<>();
        commandList.add((byte) 0x13); // commandID
        commandList.add((byte) 0x08);
        commandList.add(accessToken[0]); // accessToken
        commandList.add(accessToken[1]); // accessToken
        commandList.add(mainProcess); // mainProcessID
        commandList.add(subProcess); // subProcessID
        commandList.add(ssubProcess); // ssubProcessID
        commandList.add((byte) itemID); // buttonPresetID
        commandList.add((byte)numberOfPresets);
        // Each preset takes 9 bytes: the six button actions, then three zero bytes.
        for (ButtonActionPresetEntity presetEntity : presetEntities){
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topSingle.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topDouble.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topLong.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomSingle.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomDouble.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomLong.id));
            commandList.add((byte) 0x00);
            commandList.add((byte) 0x00);
            commandList.add((byte) 0x00);
        }

        // checksum covers the preset entries only
        int sum = 0;
        // The sum starts at index 9, so only preset bytes count. It is stored as four
        // little-endian bytes: a sum of 21 gives 15 00 00 00.
        for (int i = 9; i < commandList.size(); i++) {
            int ii = commandList.get(i) & 0xFF;
            sum = sum + ii;
        }

        commandList.add((byte) sum); // checkSum
        commandList.add((byte) (sum >> 8)); // checkSum
        commandList.add((byte) (sum >> 16)); // checkSum
        commandList.add((byte) (sum >> 24)); // checkSum

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);

        byte[] commandArray = new byte[commandList.size()];

        int j = 0;
        for (Byte byte_ : commandList)
            commandArray[j++] = byte_;

        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", commandArray, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Set ButtonControls command " + ValueConverter.bytesToHexList(commandArray), "/protocol_test/");
        nextCommand("set button preset");
    }

    /**
     * Builds the same 0x13 0x08 frame as setButtonControls from currentPresets as given, with no
     * added item.
     */
    public void editButtonControls(ArrayList<ButtonActionPresetEntity> currentPresets, int itemID, String action) {
        if(currentPresets == null || (currentPresets.isEmpty() && itemID < currentPresets.size()))return;

        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        buttonPresetAction = action;

        int numberOfPresets = currentPresets.size();
        List<Byte> commandList = new ArrayList<>();
        commandList.add((byte) 0x13); // commandID
        commandList.add((byte) 0x08);
        commandList.add(accessToken[0]); // accessToken
        commandList.add(accessToken[1]); // accessToken
        commandList.add(mainProcess); // mainProcessID
        commandList.add(subProcess); // subProcessID
        commandList.add(ssubProcess); // ssubProcessID
        commandList.add((byte) itemID); // buttonPresetID
        commandList.add((byte)numberOfPresets);
        for (ButtonActionPresetEntity presetEntity : currentPresets){
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topSingle.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topDouble.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.topLong.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomSingle.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomDouble.id));
            commandList.add(ButtonAction.getButtonByteForWatchFromID(presetEntity.bottomLong.id));
            commandList.add((byte) 0x00);
            commandList.add((byte) 0x00);
            commandList.add((byte) 0x00);
        }

        // checksum covers the preset entries only
        int sum = 0;
        for (int i = 9; i < commandList.size(); i++) {
            int ii = commandList.get(i) & 0xFF;
            sum = sum + ii;
        }

        commandList.add((byte) sum); // checkSum
        commandList.add((byte) (sum >> 8)); // checkSum
        commandList.add((byte) (sum >> 16)); // checkSum
        commandList.add((byte) (sum >> 24)); // checkSum

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);

        byte[] commandArray = new byte[commandList.size()];

        int j = 0;
        for (Byte byte_ : commandList)
            commandArray[j++] = byte_;

        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", commandArray, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Edit ButtonControls command " + ValueConverter.bytesToHexList(commandArray), "/protocol_test/");
        nextCommand("set button preset");
    }

    public void writeActivityTutorialStartCommand(byte requestType) {
        // mainProcess 0x0F is 15, the value that makes time-update results broadcast and that the
        // caller-ID and connection builders keep.
        mainProcess = 0x0F;
        subProcess = 0x11;
        ssubProcess = 0x01;

        byte[] command = new byte[]{(byte) 0x14, (byte)0x01, requestType, mainProcess, subProcess,
                ssubProcess, accessToken[0], accessToken[1]};

        currentState = "REQUEST_ACTIVITY_TUTORIAL_START";
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Start activity tutorial command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    public void writeActivityTutorialStepAcknowledgement(byte stepAcknowledgement) {
        // Keeps mainProcess and subProcess as writeActivityTutorialStartCommand left them.
        ssubProcess = 0x02;

        byte[] command = new byte[]{(byte) 0x14, (byte)0x02, stepAcknowledgement, mainProcess, subProcess,
                ssubProcess, accessToken[0], accessToken[1]};

        currentState = "ACTIVITY_TUTORIAL_STEP_ACKNOWLEDGEMENT";
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Start activity tutorial Step " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    public void writeActivityTutorialStopCommand() {
        ssubProcess = 0x03;

        byte[] command = new byte[]{(byte) 0x14, (byte)0x03, mainProcess, subProcess,
                ssubProcess, accessToken[0], accessToken[1]};

        currentState = "REQUEST_ACTIVITY_TUTORIAL_STOP";
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Stop activity tutorial Step " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
    }

    /**
     * Stores the goal as the pending JSON update, then sends two of the four bytes from
     * intToByteArray, elements 3 and 2 in that order.
     */
    public void setActivityGoal(int stepGoal) {
        jsonUpdateObject = new JsonObject();
        jsonUpdateObject.addProperty("updateType", "ACTIVITY_GOAL");
        Gson gson = new Gson();
        ActivityGoal activityGoal = new ActivityGoal(stepGoal);
        JsonElement elem = gson.toJsonTree(activityGoal, ActivityGoal.class);
        JsonObject jsonElem = elem.getAsJsonObject();
        jsonUpdateObject.add("update", jsonElem);
        byte[] stepGoalByte = ValueConverter.intToByteArray(stepGoal, 4);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Set activity tutorial Step " + stepGoal, "/protocol_test/");
        this.writeStepGoalCommand(new byte[]{stepGoalByte[3], stepGoalByte[2]});
    }

    /**
     * Returns whether the frame was queued. The 10-byte 0x13 0x01 reply goes to
     * processActivityGoalSetting.
     */
    public boolean writeStepGoalCommand(byte[] stepGoalByte) {
        subProcess = 0x13;
        ssubProcess = 0x14;

        byte[] command = new byte[]{(byte) 0x13, (byte)0x01, stepGoalByte[0], stepGoalByte[1], mainProcess, subProcess,
                ssubProcess, accessToken[0], accessToken[1]};
        currentState = "REQUEST_SETTING_STEP_GOAL";
        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        boolean output = addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Write step Goal command " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        nextCommand("writeCalibrationCommand");
        return output;
    }

    /**
     * requestType 0x01 starts the sync and 0x0e ends it; processDataSync sends 0x0e both on errors
     * and after the last phase.
     */
    public void startOrEndActivitySync(byte requestType) {

        mainProcess = 0x00;
        subProcess = 0x02;
        ssubProcess = 0x03;
        byte GPSActivitySetting = (byte) 0x01;

        byte[] command = new byte[]{(byte) 0x1A, requestType,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess, GPSActivitySetting};

        currentState = (requestType == 0x01) ? "REQUEST_DATA_SYNC_START" : "REQUEST_DATA_SYNC_END";

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A9A);
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Start/End Activity Sync " + ValueConverter.bytesToHexList(command), "/protocol_test/");
        // The request state is broadcast before the queue runs.
        informOtherProcesses(currentState);
        nextCommand("startActivitySync");
    }

    /**
     * The 32-bit checksum goes last, low byte first: 0x1234 is sent as 34 12 00 00.
     */
    public boolean verifySetAlarms(int checkSum) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;

        byte[] command = new byte[]{(byte) 0x13, (byte)0x0A,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess, (byte) checkSum, (byte) (checkSum >> 8),
                (byte) (checkSum >> 16), (byte) (checkSum >>  24)
        };

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        boolean output = addToCommandQueue(queueObject);
        nextCommand("verifySetAlarms");
        return output;
    }

    /**
     * Sent when the watch rejects an alarm page. The frame is only the header with opcode 0x0B.
     */
    public void clearAlarmBuffer(){
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;

        byte clearAlarmBufferId = 0x0B;

        byte[] command = new byte[]{(byte) 0x13, clearAlarmBufferId,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess
        };

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        nextCommand("verifySetAlarms");
    }

    public void clearReminderBuffer(){
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        byte commandId = 0x13;

        byte clearReminderBufferId = 0x0F;

        byte[] command = new byte[]{commandId, clearReminderBufferId,
                accessToken[0], accessToken[1], mainProcess,
                subProcess, ssubProcess
        };

        BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", command, true);
        addToCommandQueue(queueObject);
        nextCommand("clearReminderBuffer");
    }

    /**
     * Merges alarmsEnabled and alarms, sorts them by time and sends them in pages of at most 23.
     * alarmsEnabled is changed in place when given. Only the alarms in alarms get a checksum and
     * are held as pending.
     */
    public void setAlarm(List<AlarmInfo> alarmsEnabled, List<AlarmInfo> alarms, String action) {
        if(alarms == null)return;
        int alarmsCounter = (alarmsEnabled == null)?0:alarmsEnabled.size();
        alarmsCounter += alarms.size();
        if(alarmsCounter <= 0) return;
        alarmsToSave.clear();
        alarmChangeType = action;
        List<String> newAlarmIds = new ArrayList<>();
        if(alarmsEnabled == null)alarmsEnabled = new ArrayList<>();
        alarmsEnabled.addAll(alarms);
        for(AlarmInfo alarmInfo : alarms){
            newAlarmIds.add(alarmInfo.getAlarmID());
        }

        Collections.sort(alarmsEnabled, (lhs, rhs) ->
                lhs.getAlarmTime().compareTo(rhs.getAlarmTime()));

        // alarms are sent in pages of at most 23 entries
        int pages = (int) Math.ceil(alarmsEnabled.size() / 23.0);
        Calendar calendar = Calendar.getInstance();

        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        byte commandId = 0x13;

        byte numberOfBytesToFollow;
        for (int i = 0; i < pages; i++) {

            List<Byte> commandList = new ArrayList<>();
            commandList.add(commandId);
            commandList.add((byte) 0x05);
            commandList.add(accessToken[0]); // accessToken
            commandList.add(accessToken[1]); // accessToken
            commandList.add(mainProcess); // mainProcessID
            commandList.add(subProcess); // subProcessID
            commandList.add(ssubProcess); // ssubProcessID
            // Byte 7 is the total count across all pages, not the count in this page.
            commandList.add((byte) alarmsCounter);
            if ((i + 1) < pages) {
                numberOfBytesToFollow = 23;
            } else {
                numberOfBytesToFollow = (byte) (alarmsEnabled.size() - (23 * i));
            }

            commandList.add(numberOfBytesToFollow);
            commandList.add((byte) i);

            int sum = 0;
            // The page checksum starts with bytes 7 to 9: total, entries in this page, page index.
            // On page 1 of 30 alarms that is 30+7+1 = 38.
            for (int ii = 7; ii < commandList.size(); ii++) {
                int iii = commandList.get(ii) & 0xFF;
                sum = sum + iii;
            }

            for (int j = 0; j < numberOfBytesToFollow; j++) {

                // Each entry takes 7 bytes: enabled flag, two zero bytes, BCD minute and hour,
                // repeat flag, day mask. Its checksum is the sum of those 7 bytes.
                commandList.add(((alarmsEnabled.get(23 * i + j)).getAlarmStatus().equalsIgnoreCase("ON")) ? (byte) 0x01 : (byte) 0x00);  // alarmEnabled
                calendar.setTime((alarmsEnabled.get(23 * i + j)).getAlarmTime());

                commandList.add((byte) 0x00);
                commandList.add((byte) 0x00);

                // minute and hour are sent as BCD
                commandList.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));    // alarmMinute
                commandList.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));
                commandList.add((byte) ((alarmsEnabled.get(23 * i + j).getRepeatType().equals("ONCE")) ? 0x00 : 0x01));
                commandList.add(TimeUtils.bitEncodeDays(alarmsEnabled.get(23 * i + j).getDaysEnabled()));

                int entrySum = 0;
                for (int ii = commandList.size() - 7; ii < commandList.size(); ii++) {
                    int iii = commandList.get(ii) & 0xFF;
                    entrySum += iii;
                }

                AlarmInfo alarmInfo = alarmsEnabled.get(23 * i + j);
                if(newAlarmIds.contains(alarmInfo.getAlarmID())) {
                    alarmInfo.setCheckSum(entrySum);
                    alarmsToSave.add(alarmInfo);
                }

                sum += entrySum;
            }

            commandList.add((byte) sum); // checkSum
            commandList.add((byte) (sum >> 8)); // checkSum
            commandList.add((byte) (sum >> 16)); // checkSum
            commandList.add((byte) (sum >> 24)); // checkSum

            BluetoothGattCharacteristic gattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);

            byte[] commandArray = new byte[commandList.size()];

            int k = 0;
            for (Byte byte_ : commandList)
                commandArray[k++] = byte_;

            QueueObject queueObject = new QueueObject(gattCharacteristic, "WRITE_WITH_CHARACTERISTIC", commandArray, true);
            addToCommandQueue(queueObject);
        }
        // One nextCommand after all pages are queued; the queue sends them in order.
        nextCommand("set alarm");

    }


  // --- reminders ---
  public void removeReminders(List<ReminderJoined> remindersFetched,
      List<ReminderJoined> remindersToDelete) {
    // With nothing to delete, the method returns before touching the pending list.
    if (remindersToDelete == null || remindersToDelete.size() <= 0) {
      return;
    }

    Calendar calendar = Calendar.getInstance();
    // The pending list is cleared before the null check, so a null fetched list leaves it empty
    // and sends nothing.
    this.remindersToDelete.clear();

    if (remindersFetched == null) {
      return;
    }

    final List<ReminderJoined> remindersToRemove = new ArrayList<>();

    for (ReminderJoined toDelete : remindersToDelete) {
      for (ReminderJoined d : remindersFetched) {
        if (toDelete.getReminderEntity().id.equals(d.getReminderEntity().id)) {
          remindersToRemove.add(d);
        }
      }
    }

    // remindersFetched is changed in place. If nothing is left, the remove-all command is sent
    // instead of pages.
    remindersFetched.removeAll(remindersToRemove);
    this.remindersToDelete.addAll(remindersToDelete);
    if(remindersFetched.size() <=0 ){
      this.removeAllReminders();
      return;
    }
    // Each time slot becomes its own entry, so one reminder with three slots uses three entries.
    final List<ReminderFlattened> flattenedList = new ArrayList<>();
    for (ReminderJoined rem : remindersFetched
    ) {

      ReminderEntity reminderEntity = rem.getReminderEntity();
      for (ReminderTimeSlots slot : rem.getTimeSlots()
      ) {
        flattenedList.add(
            new ReminderFlattened(reminderEntity.id, slot.timeSlotId, reminderEntity.repeatDays,
                reminderEntity.repeatType, slot.time));
      }
    }
    final int totalLength = flattenedList.size();

    Collections
        .sort(flattenedList, (lhs, rhs) -> lhs.getTime().compareTo(rhs.getTime()));

    // 13 entries per packet: 27 slots give 3 packets of 13, 13 and 1.
    int totalMaxPackets = 13;
    int numberOfPackets = (int) Math.ceil(flattenedList.size() / ((double) totalMaxPackets));
    mainProcess = 0x00;
    subProcess = 0x00;
    ssubProcess = 0x00;
    for (int packetIndex = 0; packetIndex < numberOfPackets; packetIndex++) {
      List<Byte> commandUl = new ArrayList<>();
      commandUl.add((byte) 0x13);
      commandUl.add((byte) 0x06);
      commandUl.add(accessToken[0]);
      commandUl.add(accessToken[1]);
      commandUl.add(mainProcess);
      commandUl.add(subProcess);
      commandUl.add(ssubProcess);

      commandUl.add((byte) totalLength);
      int maxReminders;
      if (packetIndex+1 < numberOfPackets) {
        maxReminders = totalMaxPackets;
      } else {
        maxReminders = flattenedList.size() - packetIndex * totalMaxPackets;
      }
      commandUl.add((byte) maxReminders);
      commandUl.add((byte) packetIndex);
      int checkSum = 0;
      for (int i = 7; i < commandUl.size(); i++) {
        checkSum += commandUl.get(i) & 0xFF;
      }

      for (int index = 0; index < maxReminders; index++) {
        int i = packetIndex * totalMaxPackets + index;
        // Each entry takes 12 bytes: 1, BCD day, month, year and weekday, two zeros, BCD minute
        // and hour, repeat flag, day mask, 1. Its checksum covers all 12.
        commandUl.add((byte) 0x01);
        calendar.setTime(flattenedList.get(i).getTime());
        // date and time fields are sent as BCD digits
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf((calendar.get(Calendar.MONTH) + 1)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR) % 100), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(TimeUtils
            .getDayOfWeekFromDate(calendar.getTime())), 16));
        commandUl.add((byte) 0x00);
        commandUl.add((byte) 0x00);
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar
            .get(Calendar.HOUR_OF_DAY)), 16));
        commandUl.add((byte) (flattenedList.get(i).getRepeatType()
            .equalsIgnoreCase("ONCE")
            ? 0
            : 1));
        commandUl.add((TimeUtils
            .bitEncodeDays(flattenedList.get(i).getRepeatDays())));
        commandUl.add((byte) 0x01);
        int checksum_i = 0;
        for (int k = commandUl.size() - 12;
            k < commandUl.size(); k++) {
          checksum_i += commandUl.get(k) & 0xFF;
        }

        checkSum += checksum_i;
      }

      commandUl.add((byte) (checkSum));
      commandUl.add((byte) (checkSum >> 8));
      commandUl.add((byte) (checkSum >> 16));
      commandUl.add((byte) (checkSum >> 24));

      BluetoothGattCharacteristic c = this.getCharacteristic(UUID_5A90,
          UUID_5A99);
      byte[] command_ = new byte[commandUl.size()];
      int index = 0;
      for (Byte b : commandUl
      ) {
        command_[index++] = b;
      }
      addToCommandQueue(
          new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command_, true));
    }
    nextCommand("remove reminder");

  }

  public void setReminders(List<ReminderJoined> remindersFetched,
      List<ReminderJoined> remindersToAdd, String type,
      List<ReminderTimeSlots> deleteSlots) {
    // deleteSlots must not be null, since the ArrayList copy constructor throws on null.
    if (remindersToAdd == null) {
      return;
    }
    timeSlotsToDelete = new ArrayList<>(deleteSlots);
    reminderChangeType = type;
    // For "update", an existing reminder with the same id (case-insensitive) is replaced by the
    // edited one.
    if("update".equalsIgnoreCase(type)){
      List<ReminderJoined> toRemove = new ArrayList<>();
      for (ReminderJoined added: remindersToAdd
           ) {
        for (ReminderJoined exist :remindersFetched
             ) {
          if(exist.reminderEntity.id.equalsIgnoreCase(added.reminderEntity.id)){
            toRemove.add(exist);
            break;
          }
        }
      }
      remindersFetched.removeAll(toRemove);
    }
    // remindersFetched is changed in place and ends up as the full list that will be sent.
    remindersFetched.addAll(remindersToAdd);
    final List<ReminderFlattened> flattenedList = new ArrayList<>();
    HashMap<String, HashMap<String, ReminderTimeSlots>> slotMap = new HashMap<>();
    Calendar calendar = Calendar.getInstance();
    for (ReminderJoined rem : remindersFetched
    ) {
      ReminderEntity reminderEntity = rem.getReminderEntity();
      List<String> deleteSlotIds = new ArrayList<>();
      // Slots listed in deleteSlots are left out of the packets and the slot map.
      for (ReminderTimeSlots slot : deleteSlots
      ) {
        deleteSlotIds.add(slot.timeSlotId);
      }
      HashMap<String, ReminderTimeSlots> slotsById = new HashMap<>();
      for (ReminderTimeSlots slot : rem.getTimeSlots()
      ) {
        if (deleteSlotIds.contains(slot.timeSlotId)) {
          continue;
        }
        flattenedList.add(
            new ReminderFlattened(reminderEntity.id, slot.timeSlotId, reminderEntity.repeatDays,
                reminderEntity.repeatType, slot.time));
        slotsById.put(slot.timeSlotId, slot);
      }
      slotMap.put(reminderEntity.id, slotsById);
    }
    int totalLength = flattenedList.size();
    // If no slot is left, nothing is sent and remindersToSave keeps its previous content.
    if (totalLength <= 0) {
      return;
    }

    remindersToSave.clear();
    List<String> rem = new ArrayList<>();
    for (ReminderJoined reminderJoinded : remindersToAdd
    ) {
      rem.add(reminderJoinded.getReminderEntity().id);
      // The copies are taken here, before the checksums are set in the packet loop below.
      remindersToSave.add(reminderJoinded.getCopy());
    }

    Collections
        .sort(flattenedList, (lhs, rhs) -> lhs.getTime().compareTo(rhs.getTime()));
    int totalMaxPackets = 13;
    int numberOfPackets = (int) Math.ceil(flattenedList.size() / ((double) totalMaxPackets));
    mainProcess = 0x00;
    subProcess = 0x00;
    ssubProcess = 0x00;
    for (int packetIndex = 0; packetIndex < numberOfPackets; packetIndex++) {
      List<Byte> commandUl = new ArrayList<>();
      commandUl.add((byte) 0x13);
      commandUl.add((byte) 0x06);
      commandUl.add(accessToken[0]);
      commandUl.add(accessToken[1]);
      commandUl.add(mainProcess);
      commandUl.add(subProcess);
      commandUl.add(ssubProcess);

      commandUl.add((byte) totalLength);
      int maxReminders;
      if (packetIndex+1 < numberOfPackets) {
        maxReminders = totalMaxPackets;
      } else {
        maxReminders = flattenedList.size() - packetIndex * totalMaxPackets;
      }
      commandUl.add((byte) maxReminders);
      commandUl.add((byte) packetIndex);
      int checkSum = 0;
      for (int i = 7; i < commandUl.size(); i++) {
        checkSum += commandUl.get(i) & 0xFF;
      }

      for (int index = 0; index < maxReminders; index++) {
        int i = packetIndex * totalMaxPackets + index;
        commandUl.add((byte) 0x01);
        calendar.setTime(flattenedList.get(i).getTime());
        // date and time fields are sent as BCD digits
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf((calendar.get(Calendar.MONTH) + 1)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR) % 100), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(TimeUtils
            .getDayOfWeekFromDate(calendar.getTime())), 16));
        commandUl.add((byte) 0x00);
        commandUl.add((byte) 0x00);
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
        commandUl.add((byte) Integer.parseInt(String.valueOf(calendar
            .get(Calendar.HOUR_OF_DAY)), 16));
        commandUl.add((byte) (flattenedList.get(i).getRepeatType()
            .equalsIgnoreCase("ONCE")
            ? 0
            : 1));
        commandUl.add((TimeUtils
            .bitEncodeDays(flattenedList.get(i).getRepeatDays())));
        commandUl.add((byte) 0x01);
        int checksum_i = 0;
        for (int k = commandUl.size() - 12;
            k < commandUl.size(); k++) {
          checksum_i += commandUl.get(k) & 0xFF;
        }
        ReminderFlattened obj = flattenedList.get(i);
        // Only slots of added or edited reminders get their entry checksum, through slotMap, which
        // maps reminder id to slot id to the slot object.
        if (rem.contains(obj.getReminderID())) {
          Objects.requireNonNull(
              Objects.requireNonNull(slotMap.get(obj.getReminderID())).get(obj.getTimeSlotID())).setCheckSum(checksum_i);
        }
        checkSum += checksum_i;
      }

      commandUl.add((byte) (checkSum));
      commandUl.add((byte) (checkSum >> 8));
      commandUl.add((byte) (checkSum >> 16));
      commandUl.add((byte) (checkSum >> 24));

      BluetoothGattCharacteristic c = this.getCharacteristic(UUID_5A90,
          UUID_5A99);
      byte[] command_ = new byte[commandUl.size()];
      int index = 0;
      for (Byte b : commandUl
      ) {
        command_[index++] = b;
      }
      addToCommandQueue(
          new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command_, true));
    }
    nextCommand("set reminder");

  }

  public void removeAllReminders() {
    // Uses whatever process ids the last builder left. The 0x13 0x10 reply commits
    // remindersToDelete.
    byte[] command = {(byte) 0x13, (byte) 0x10, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
    BluetoothGattCharacteristic c = this.getCharacteristic(UUID_5A90,
        UUID_5A99);
    addToCommandQueue(
        new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command, true));
    nextCommand("remove All Reminders");
  }

  public void sendAlertAcknowledgement(byte packetID, byte alertID) {
    // The last argument to QueueObject is false here, unlike most frames in this class.
    byte[] command_alert_ack = {(byte) 0x1c, packetID, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, alertID};
    BluetoothGattCharacteristic c = this.getCharacteristic(UUID_5A90,
        "00005a97-0000-1000-8000-00805f9b34fb");
    addToCommandQueue(
        new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command_alert_ack, false));
    nextCommand("sendAlertAcknowledgement");
  }


  public void removeAllAlarms() {
    // The 0x13 0x0c reply commits the pending alarm deletions.
    byte[] command = {(byte) 0x13, (byte) 0x0C, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
    BluetoothGattCharacteristic c = this.getCharacteristic(UUID_5A90,
        UUID_5A99);
    addToCommandQueue(
        new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command, true));
    nextCommand("removeAllAlarms");
  }

  public void removeAlarms(List<AlarmInfo> alarmsFetched, List<AlarmInfo> alarmsToDelete) {
    if (alarmsToDelete == null || alarmsToDelete.size() <= 0) {
      return;


    }
    // The new total is computed before the null check, from the fetched size minus the requested
    // deletions.
    int totalAlarms = alarmsFetched == null ? 0 : alarmsFetched.size();
    totalAlarms = totalAlarms - alarmsToDelete.size();
    Calendar calendar = Calendar.getInstance();
    this.alarmsToDelete.clear();

    if (alarmsFetched == null) {
      return;
    }

    final List<AlarmInfo> alarmsToRemove = new ArrayList<>();

    for (AlarmInfo toDelete : alarmsToDelete) {
      for (AlarmInfo d : alarmsFetched) {
        if (toDelete.getAlarmID().equals(d.getAlarmID())) {
          alarmsToRemove.add(d);
        }
      }
      // Every requested deletion becomes pending, whether or not it was found in the fetched list.
      this.alarmsToDelete.add(toDelete);

    }

    alarmsFetched.removeAll(alarmsToRemove);
    // If no alarms are left, the remove-all command is sent instead of pages.
    if(alarmsFetched.size() <=0 ){
      this.removeAllAlarms();
      return;
    }

    int totalMaxPackets = 23;
    int numberOfPackets = (int) Math.ceil(alarmsFetched.size() / ((double) totalMaxPackets));

    mainProcess = 0x00;
    subProcess = 0x00;
    ssubProcess = 0x00;

    for (int packetIndex = 0; packetIndex < numberOfPackets; packetIndex++) {
      List<Byte> commandUl = new ArrayList<>();
      commandUl.add((byte) 0x13);
      commandUl.add((byte) 0x05);
      commandUl.add(accessToken[0]);
      commandUl.add(accessToken[1]);
      commandUl.add(mainProcess);
      commandUl.add(subProcess);
      commandUl.add(ssubProcess);

      commandUl.add((byte) (totalAlarms));
      int maxAlarms = (packetIndex + 1 < numberOfPackets) ? totalMaxPackets : alarmsFetched
          .size() - packetIndex * totalMaxPackets;

      commandUl.add((byte) maxAlarms);
      commandUl.add((byte) packetIndex);
      int checkSum = 0;
      for (int i = 7; i < commandUl.size(); i++) {
        checkSum += commandUl.get(i) & 0xFF;
      }

      // Entries use the same 7-byte layout as setAlarm, in the order of alarmsFetched, without
      // sorting.
      for (int index = 0; index < maxAlarms; index++) {
        int i = packetIndex * totalMaxPackets + index;
        commandUl.add((byte) (alarmsFetched.get(i).getAlarmStatus()
            .equalsIgnoreCase("ON") ? 1 : 0));
        calendar.setTime(alarmsFetched.get(i).getAlarmTime());
        commandUl.add((byte) 0x00);
        commandUl.add((byte) 0x00);
        commandUl.add(
            (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
        commandUl.add((byte) Integer
            .parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16));
        commandUl.add((byte) (alarmsFetched.get(i).getRepeatType()
            .equals("ONCE") ? 0 : 1));
        commandUl.add(TimeUtils
            .bitEncodeDays(alarmsFetched.get(i).getDaysEnabled()));
        int checksum_i = 0;
        for (int k = commandUl.size() - 7;
            k < commandUl.size(); k++) {
          checksum_i += commandUl.get(k) & 0xFF;
        }
        checkSum += checksum_i;
      }

      commandUl.add((byte) (checkSum));
      commandUl.add((byte) (checkSum >> 8));
      commandUl.add((byte) (checkSum >> 16));
      commandUl.add((byte) (checkSum >> 24));

      BluetoothGattCharacteristic c = this.getCharacteristic(UUID_5A90,
          UUID_5A99);
      byte[] command_ = new byte[commandUl.size()];
      int index = 0;
      for (Byte b : commandUl
      ) {
        command_[index++] = b;
      }
      addToCommandQueue(
          new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", command_, true));
    }
    nextCommand("remove alarm");
  }

  /**
   * 26-byte single-alarm edit: index at byte 7, old entry at 8 to 14, new entry at 15 to 21,
   * checksum at 22 to 25. The reply is 0x13 0x0d.
   */
  public void updateAlarm(int index, AlarmInfo oldAlarm, AlarmInfo alarm, int checkSumToBe) {

    mainProcess = 0x00;
    subProcess = 0x00;
    ssubProcess = 0x00;
    Calendar calendar = Calendar.getInstance();
    alarmsToSave.clear();
    alarmsToSave.add(alarm);
    alarmChangeType = "UPDATE";

    byte[] commandUl = new byte[26];
    commandUl[0] = 0x13;
    commandUl[1] = 0x0D;
    commandUl[2] = accessToken[0];
    commandUl[3] = accessToken[1];
    commandUl[4] = mainProcess;
    commandUl[5] = subProcess;
    commandUl[6] = ssubProcess;

    commandUl[7] = (byte) (index);
    // old alarm
    commandUl[8] = 0;
    commandUl[9] = 0;
    commandUl[10] = 0;
    commandUl[11] = 0;
    commandUl[12] = 0;
    commandUl[13] = 0;
    commandUl[14] = 0;
    // new alarm
    commandUl[15] = 0;
    commandUl[16] = 0;
    commandUl[17] = 0;
    commandUl[18] = 0;
    commandUl[19] = 0;
    commandUl[20] = 0;
    commandUl[21] = 0;
    // checkSum

    commandUl[22] = 0;
    commandUl[23] = 0;
    commandUl[24] = 0;
    commandUl[25] = 0;
    commandUl[8] = (byte) (oldAlarm.getAlarmStatus()
        .equalsIgnoreCase("ON") ? 1 : 0);
    calendar.setTime(oldAlarm.getAlarmTime());
    commandUl[11] = ((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
    commandUl[12] = ((byte) Integer.parseInt(String.valueOf(calendar
        .get(Calendar.HOUR_OF_DAY)), 16));
    commandUl[13] = ((byte) (oldAlarm.getRepeatType()
        .equalsIgnoreCase("ONCE") ? 0 : 1));
    commandUl[14] = (TimeUtils
        .bitEncodeDays(oldAlarm.getDaysEnabled()));
    commandUl[15] = ((byte) (alarm.getAlarmStatus()
        .equalsIgnoreCase("ON") ? 1 : 0));
    calendar.setTime(alarm.getAlarmTime());
    commandUl[18] = ((byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16));
    commandUl[19] = ((byte) Integer.parseInt(String.valueOf(calendar
        .get(Calendar.HOUR_OF_DAY)), 16));
    commandUl[20] = ((byte) (alarm.getRepeatType()
        .equalsIgnoreCase("ONCE") ? 0 : 1));
    commandUl[21] = (TimeUtils
        .bitEncodeDays(alarm.getDaysEnabled()));
    int checkSum_old = 0;
    for (int i = 8; i < 15; i++) {
      checkSum_old = checkSum_old + (commandUl[i] & 0xFF);
    }
    // The new total removes the old entry's sum and adds the new one's. With checkSumToBe 500, old
    // 60 and new 75, 515 is sent.
    int checkSum = checkSumToBe - checkSum_old;
    int checkSum_new = 0;
    for (int i = 15; i < 22; i++) {
      checkSum_new = checkSum_new + (commandUl[i] & 0xFF);
    }
    checkSum = checkSum + checkSum_new;
    commandUl[22] = ((byte) (checkSum));
    commandUl[23] = ((byte) (checkSum >> 8));
    commandUl[24] = ((byte) (checkSum >> 16));
    commandUl[25] = ((byte) (checkSum >> 24));
    // The alarm keeps only its own entry sum, matching what setAlarm stores.
    alarm.setCheckSum(checkSum_new);
    BluetoothGattCharacteristic c = this.getCharacteristic(UUID_5A90,
        UUID_5A99);

    addToCommandQueue(
        new QueueObject(c, "WRITE_WITH_CHARACTERISTIC", commandUl, true));
    nextCommand("update alarm");
  }

    /**
     * 130-byte weekly schedule: one 17-step block per day from byte 9, and a checksum over bytes 7
     * to 125 at 126 to 129. mainProcess is zeroed even when the entity is null.
     */
    public void setSleepAlarm(ArrayList<SleepScheduleEntity> preSleepScheduleEntityList, SleepScheduleEntity newOrEditedSleepScheduleEntity,
                              String type) {
        mainProcess = 0;
        if (newOrEditedSleepScheduleEntity == null) {
            return;
        }
        sleepScheduleEntitiesToSave.clear();
        sleepScheduleEntitiesToDelete.clear();
        byte[] commandData = new byte[130];
        commandData[0] = 19;
        commandData[1] = 7;
        commandData[2] = accessToken[0];
        commandData[3] = accessToken[1];
        commandData[4] = mainProcess;
        commandData[5] = subProcess;
        commandData[6] = ssubProcess;

        Calendar calendar = Calendar.getInstance();
        ArrayList<SleepScheduleEntity> newSleepScheduleEntityList = new ArrayList<>(preSleepScheduleEntityList);
        sleepScheduleChangeType = type;
        // ADD and EDIT include the entity in the encoded week. Any other type only marks it for
        // deletion after the acknowledgement.
        if ("ADD".equalsIgnoreCase(sleepScheduleChangeType) ||
                "EDIT".equalsIgnoreCase(sleepScheduleChangeType)) {
            sleepScheduleEntitiesToSave.add(newOrEditedSleepScheduleEntity);
            newSleepScheduleEntityList.add(newOrEditedSleepScheduleEntity);
        } else {
            sleepScheduleEntitiesToDelete.add(newOrEditedSleepScheduleEntity);
        }
        int[] daysEnabledArray = new int[7];
        for (int i = 0; i < 7; i++) {
            daysEnabledArray[i] = 0;
        }
        // A later entity enabling the same day overwrites the bytes of an earlier one.
        for (SleepScheduleEntity sleepEntity : newSleepScheduleEntityList) {
            for (int i = 0; i < sleepEntity.daysEnabled.length; i++) {
                if (sleepEntity.daysEnabled[i] != 0) {
                    daysEnabledArray[i] = 1;
                    // Each day occupies a 17 byte block; times are sent with decimal digits read as hex
                    int preIndex = i * 17;

                    calendar.setTime(sleepEntity.bedTime);
                    commandData[preIndex + 10] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
                    commandData[preIndex + 9] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

                    // windDownTime is taken off in seconds. Bedtime 22:30 with 1800 becomes 22:00,
                    // sent as 0x22 and 0x00.
                    calendar.add(Calendar.SECOND, -sleepEntity.windDownTime);
                    commandData[preIndex + 18] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
                    commandData[preIndex + 17] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

                    calendar.setTime(sleepEntity.awakeTime);
                    commandData[preIndex + 14] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
                    commandData[preIndex + 13] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

                    calendar.add(Calendar.SECOND, -sleepEntity.wakeAlarmMinute);

                    commandData[preIndex + 22] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
                    commandData[preIndex + 21] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

                    commandData[preIndex + 23] = (byte) 1;
                }
            }
        }
        // Days with no schedule get fixed default values in the same slots.
        for (int i = 0; i < 7; i++) {
            if (daysEnabledArray[i] == 0) {
                int preIndex = i * 17;
                commandData[preIndex + 10] = 32;
                commandData[preIndex + 9] = 0;

                commandData[preIndex + 18] = 34;
                commandData[preIndex + 17] = 0;

                commandData[preIndex + 14] = 7;
                commandData[preIndex + 13] = 48;

                commandData[preIndex + 22] = 8;
                commandData[preIndex + 21] = 0;
            }
        }

        // Byte sum of the payload, stored little-endian in the last four bytes
        int checkSum = 0;
        for (int i = 7; i < 126; i++) {
            checkSum += (commandData[i] & 0xFF);
        }
        commandData[126] = (byte) (checkSum);
        commandData[127] = (byte) (checkSum >> 8);
        commandData[128] = (byte) (checkSum >> 16);
        commandData[129] = (byte) (checkSum >> 24);

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90,
                UUID_5A99);

        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("setSleepAlarm");
    }

    /**
     * 29-byte frame with the same opcode as editNextSleepAlarm, with every field after the header
     * and the checksum left zero.
     */
    public void resetNextSleepAlarm() {
        mainProcess = 0;
        byte[] commandData = new byte[29];
        commandData[0] = 19;
        commandData[1] = 18;
        commandData[2] = accessToken[0];
        commandData[3] = accessToken[1];
        commandData[4] = mainProcess;
        commandData[5] = subProcess;
        commandData[6] = ssubProcess;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90,
                UUID_5A99);
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        BleService.saveLog(context, "Reset Sleep Alarm " + " macAddress " + macAddress + " Send data " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");

        nextCommand("resetNextSleepAlarm");
    }

    /**
     * Edits one night: schedule bytes 9 to 23, day number in byte 24, checksum over bytes 7 to 24
     * at 25 to 28. The entity waits for the 0x13 0x12 reply.
     */
    public void editNextSleepAlarm(EditedSleepScheduleEntity editedEntity, int dayNum) {
        mainProcess = 0;
        nextSleepSchedule = editedEntity;

        byte[] commandData = new byte[29];
        commandData[0] = 19;
        commandData[1] = 18;
        commandData[2] = accessToken[0];
        commandData[3] = accessToken[1];
        commandData[4] = mainProcess;
        commandData[5] = subProcess;
        commandData[6] = ssubProcess;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(editedEntity.bedTime);
        commandData[10] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        commandData[9] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

        // Same second-based subtraction as setSleepAlarm. Here the wind-down time goes to bytes 13
        // and 14 and the awake time to 17 and 18.
        calendar.add(Calendar.SECOND, -editedEntity.windDownTime);
        commandData[14] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        commandData[13] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

        calendar.setTime(editedEntity.awakeTime);
        commandData[18] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        commandData[17] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

        calendar.add(Calendar.SECOND, -editedEntity.wakeAlarmMinute);
        commandData[22] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 16);
        commandData[21] = (byte) Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)), 16);

        commandData[23] = (byte) (editedEntity.wakeAlarmStatus ? 1 : 0);
        commandData[24] = (byte) dayNum;

        int checkSum = 0;
        for (int i = 7; i < commandData.length - 4; i++) {
            checkSum += (commandData[i] & 0xFF);
        }
        commandData[25] = (byte) (checkSum);
        commandData[26] = (byte) (checkSum >> 8);
        commandData[27] = (byte) (checkSum >> 16);
        commandData[28] = (byte) (checkSum >> 24);

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90,
                UUID_5A99);

        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("editNextSleepAlarm");
    }

    /**
     * offset is in milliseconds and becomes seconds. If it is missing or not a number, the method
     * returns and jsonUpdateObject is not changed.
     */
    public void setSecondaryTimezone(boolean status, JsonObject cityObject) {
        int alternetOffset;
        try {
            alternetOffset = cityObject
                    .get("offset").getAsInt() / 1000;
        } catch (Exception e) {
            return;
        }
        jsonUpdateObject = new JsonObject();
        jsonUpdateObject.addProperty("updateType", "SECONDARY_TIMEZONE");
        jsonUpdateObject.add("update", cityObject);

        Calendar calendar = Calendar.getInstance();
        // Local raw offset minus the target offset, without daylight saving. Local +19800 s and
        // target +3600 s give 16200: byte 8 is 1, then 4 hours and 30 minutes.
        int offsetDiff = (calendar.getTimeZone().getRawOffset() / 1000) - alternetOffset;
        byte[] commandData = new byte[]{19,
                4, accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, (byte) (status ? 1 : 0), (byte) (offsetDiff <= 0 ? 0 : 1),
                (byte) 0, (byte) 0};
        int hr = Math.abs(offsetDiff) / 3600;
        int min = Math.abs(offsetDiff) % 3600 / 60;
        commandData[9] = (byte) hr;
        commandData[10] = (byte) min;

        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90,
                UUID_5A99);
        addToCommandQueue(new QueueObject(characteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("setSecondaryTimezone");
    }

    /**
     * Returns "incomplete" when the list is empty or the id is not found.
     */
    public String getTutorialStatus(String key) {
        String status = "incomplete";
        if (devicePreferences.getTutorialStatus() != null && !devicePreferences.getTutorialStatus().isEmpty())
            for (TutorialStatus _status : devicePreferences.getTutorialStatus()) {
                if (_status != null) {
                    if (_status.getId().equals(key)) {
                        status = _status.getStatus();
                        break;
                    }
                }
            }
        return status;
    }

    public void writeDiagnosticsStartEnd(byte status) {
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        // Unlike most frames, the process ids come right after the status and the token comes
        // last.
        byte[] commandData = new byte[]{29, status, mainProcess, subProcess, ssubProcess, accessToken[0]
                , accessToken[1]};
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90,
                UUID_5A99);
        addToCommandQueue(new QueueObject(characteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("writeDiagnosticsStartEnd");
    }

    /**
     * Sent after each accelerometer chunk, with status 4.
     */
    public void writeDiagnosticsAcknowledgement() {
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte[] commandData = new byte[]{29, 4, mainProcess, subProcess, ssubProcess, accessToken[0]
                , accessToken[1]};
        BluetoothGattCharacteristic characteristic = getCharacteristic(UUID_5A90,
                UUID_5A99);
        addToCommandQueue(new QueueObject(characteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("writeDiagnosticsAcknowledgement");
    }

    /**
     * Opens a 10-second notification window, replacing any earlier timer. The window ends early on
     * a 0x16 0x02, 0x17 or 0x18/0x1B reply.
     */
    public void startCallerIDNotification(int code) {
        isDeviceInNotificationMode = true;
        notificationHandler.removeCallbacksAndMessages(null);
        notificationHandler.postDelayed(() -> isDeviceInNotificationMode = false, 10000);
        if (mainProcess != 15) {
            mainProcess = 0;
        }
        subProcess = 0;
        ssubProcess = 0;
        byte[] commandData = new byte[]{22,
                1, accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, (byte) code};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90,
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("startCallerIDNotification");
    }

    public void stopCallerIDNotification(int code) {
        // Sent only after the watch has confirmed the start with CALLER_ID_STARTED.
        if (!"CALLER_ID_STARTED".equalsIgnoreCase(currentState)) {
            return;
        }
        if (mainProcess != 15) {
            mainProcess = 0;
        }
        subProcess = 0;
        ssubProcess = 0;
        byte[] commandData = new byte[]{22,
                2, accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, (byte) code};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90,
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Stop caller ID " + " " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
        nextCommand("startCallerIDNotification");
    }

    public void sendAppNotification(AppNotificationsEntity.AppType type) {
        isDeviceInNotificationMode = true;
        notificationHandler.removeCallbacksAndMessages(null);
        notificationHandler.postDelayed(() -> isDeviceInNotificationMode = false, 10000);
        if (mainProcess != 15) {
            mainProcess = 0;
        }
        subProcess = 0;
        ssubProcess = 0;
        byte command = 23;
        // Opcode 23 is used by default, 24 for CALENDER and 27 for ALARM.
        if (type.equals(AppNotificationsEntity.AppType.CALENDER)) {
            command = 24;
        } else if (type.equals(AppNotificationsEntity.AppType.ALARM)) {
            command = 27;
        }
        byte[] commandData = new byte[]{command,
                1, accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90,
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Check watch status " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
        nextCommand("sendAppNotification");
    }

    public void checkWatchStatus() {
        // Four bytes, without process ids. The 8-byte 0x19 0x01 reply goes to processWatchStatus.
        byte[] commandData = new byte[]{25, 1, accessToken[0], accessToken[1]};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90,
                UUID_5A99);
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Check watch status " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
        nextCommand("checkWatchStatus");
    }

    @Override
    public Runnable getTimeoutRunnable() {
        // In OTA the timed-out write clears the queues; after a clock reset it is followed by a
        // watch status check; otherwise the write is completed.
        if (isInOTAState) {
            return this::completedCommandWithClear;
        }
        if ("REQUEST_CALIBRATION_CLOCK_00".equalsIgnoreCase(currentState)) {
            return () -> {
                completedCommand("WRITE_WITH_CHARACTERISTIC");
                checkWatchStatus();
            };
        }
        return () -> completedCommand("WRITE_WITH_CHARACTERISTIC");
    }

    @Override
    public int getTimeoutValue() {
        int time;
        // Timeout in milliseconds, twice as long during OTA.
        if (isInOTAState) {
            time = 4000;
        } else {
            time = 2000;
        }
        return time;
    }

    public void sendSoftReset() {
        // Two-byte command without a token or process ids, queued with the false flag.
        byte[] commandData = new byte[]{30,
                1};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90,
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, false));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Send soft Reset " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
        nextCommand("SoftResetDevice");
    }

    @Override
    public void removeDevice() {
        // The watch answers with 0x1e 0x02; on success the device disconnects and is removed.
        byte[] commandData = new byte[]{30,
                2};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90,
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Send Remove device " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
        nextCommand("RemoveDevice");
    }

    public void sendFactoryReset() {
        // Also sent when a session-token reply fails while isReadyForReset is set. The 0x1e 0x03
        // reply broadcasts success or failure.
        byte[] commandData = new byte[]{30,
                3};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90,
                "00005a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic,
                "WRITE_WITH_CHARACTERISTIC", commandData, true));
        nextCommand("FactoryReset");
        BleService.saveLog(context, "App to Watch Notification " + " macAddress " + macAddress + " Send factory Reset " + ValueConverter.bytesToHexList(commandData), "/protocol_test/");
    }




}
