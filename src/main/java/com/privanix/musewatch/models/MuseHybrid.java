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

/**
 * Bluetooth device model for the Muse Hybrid watch.
 */
public class MuseHybrid extends BluetoothObject {

    //Service for OTA
    public static String ATT_UUID_AMOTA_SERVICE = "00002760-08c2-11e1-9073-0e8ac72e1001";
    //Characteristic for OTA.
    public static String ATT_UUID_AMOTA_TX = "00002760-08c2-11e1-9073-0e8ac72e0002";

    //Protocol UUIDs
    private static final String UUID_5A90 = "00005a90-0000-1000-8000-00805f9b34fb";
    private static final String UUID_5A95 = "00005a95-0000-1000-8000-00805f9b34fb";
    private static final String UUID_5A99 = "00005a99-0000-1000-8000-00805f9b34fb";
    private static final String UUID_5A9A = "00005a9a-0000-1000-8000-00805f9b34fb";

    private static final String UUID_180A = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String UUID_2A26 = "00002a26-0000-1000-8000-00805f9b34fb";



    protected String buttonPresetAction;
    protected String sleepScheduleChangeType;
    protected String alarmChangeType;
    protected String reminderChangeType;
    protected byte currentDataSyncHeader;
    protected byte currentDataSync;
    protected byte currentDataSyncConclusion;
    protected DiagnosticsData diagnosticsData;
    private JsonObject jsonUpdateObject;
    protected MuseHybridPreferences devicePreferences;
    protected String deviceModel;
    private boolean deviceInLocalDB;
    protected List<AlarmInfo> alarmsToSave;
    protected List<ReminderJoined> remindersToSave;
    protected List<AlarmInfo> alarmsToDelete;
    protected List<ReminderTimeSlots> timeSlotsToDelete;
    protected List<ReminderJoined> remindersToDelete;
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToSave;
    protected ArrayList<SleepScheduleEntity> sleepScheduleEntitiesToDelete;
    protected EditedSleepScheduleEntity nextSleepSchedule;
    public int totalSteps;
    protected int stepGoal;
    protected boolean sleepDataSynced;
    protected ArraySet<Date> sleepDates;
    protected ArraySet<Date> activityDates;
    protected boolean manualConnectionIntervalUpdate;
    protected boolean isDeviceInNotificationMode;
    protected boolean dataSyncLoaderStarted;
    ExecutorService executor;

    /**
     * parametrized constructor
     * @param context :context
     * @param deviceSerialID :Device Serial Number
     * @param deviceUserID :ID of the device user
     */
    public MuseHybrid(Context context, String deviceSerialID, String deviceUserID) {
        super(context, deviceSerialID, deviceUserID);

        // Placeholder preferences with a random ID are used until setDeviceDetails loads the
        // stored row.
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
        stepGoal = 10000;
        sleepDataSynced = false;
        sleepDates = new ArraySet<>();
        activityDates = new ArraySet<>();
        manualConnectionIntervalUpdate = false;
        isDeviceInNotificationMode = false;
        dataSyncLoaderStarted = false;
        executor = Executors.newSingleThreadExecutor();
        setDeviceType(DeviceType.museHybrid);
        // Receivers are registered before the first load, so an update broadcast triggers a reload
        // even while the initial load is queued.
        registerReceivers();
        setDeviceDetails();
        BleService.setWatchCurrentMode(deviceSerialID);
    }

    protected final int DEFAULT_MTU = 200;
    protected int maxDescriptorsToWrite = 4;

    @Override
    public MutableLiveData<BluetoothData> getBluetoothData() {
        return bluetoothData;
    }

    @Override
    public void setConnectionStatusInBluetoothData(ConnectionStatus connectionStatus) {
        bluetoothData.postValue(new BluetoothData(connectionStatus, batteryPercentage));
    }

    /**
     * gets the device data from the database in background
     */
    public void setDeviceDetails() {
        // Work runs on a single-thread executor, so reloads happen one at a time in order. Fields
        // are replaced only when both the info and the preferences exist.
        executor.execute(() -> {
            DeviceInfoPreferencesJoined deviceInfoJoinedWithPreferenceAsPojo = BleService.roomRepository.getDeviceInfoJoinedWithPreferenceAsPojo(deviceSerialID);
            if(deviceInfoJoinedWithPreferenceAsPojo != null && deviceInfoJoinedWithPreferenceAsPojo.deviceInfo != null &&
                    deviceInfoJoinedWithPreferenceAsPojo.devicePreferences != null) {
                deviceInfo = deviceInfoJoinedWithPreferenceAsPojo.deviceInfo;
                devicePreferences = deviceInfoJoinedWithPreferenceAsPojo.devicePreferences;
                try {
                    Gson gson = new Gson();
                    // If the goal JSON cannot be parsed, the exception is logged and stepGoal
                    // keeps its previous value, 10000 by default.
                    ActivityGoal activityGoal = gson.fromJson(devicePreferences.activityGoal, ActivityGoal.class);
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
            // Unregistering first keeps repeated calls from registering the receiver twice. On the
            // first call Android throws IllegalArgumentException, which is caught here.
            context.unregisterReceiver(deviceDataChangeBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_INFO_UPDATED");
        intentFilter.addAction("DEVICE_PREFERENCE_UPDATED");
        if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(deviceDataChangeBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(deviceDataChangeBroadcastReceiver, intentFilter);
        }

    }

    public BroadcastReceiver deviceDataChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            String deviceSerialIDReceived = intent.getStringExtra("deviceSerialID");
            // Broadcasts for other serial IDs are ignored. Both actions reload from the database.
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
        super.saveDeviceInfoToDB(saveToDB);
        // Nothing is written unless deviceInfo, macAddress and deviceSerialID are all non-null.
        // The MAC is stored upper-case and the serial lower-case in deviceInfo, but the
        // preferences get the serial unchanged.
        if(deviceInfo!=null && macAddress!=null && deviceSerialID!=null){
            if(deviceInfo.getDeviceUserName()==null){
                deviceInfo.setDeviceUserName(MuseUtils.getDeviceUserName(deviceType));
            }
            deviceInfo.setDeviceMacID(macAddress.toUpperCase());
            deviceInfo.setDeviceSerialID(deviceSerialID.toLowerCase());
            deviceInfo.setFirmwareVersion(firmwareVersion);
            deviceInfo.setDeviceType(deviceType.name());
            deviceInfo.setDeviceModel(deviceModel);
            deviceInfo.setShouldReconnect(shouldReconnect);
            devicePreferences.setDeviceSerialID(deviceSerialID);
            // With saveToDB false the changes stay only in memory.
            if(saveToDB) {
                updateDeviceInfo();
                updateDevicePreferences();
            }
        }
    }

    public void updateDeviceInfo(){
        DeviceRoomRepository deviceRoomRepository = DeviceRoomRepository.getInstance(context);
        deviceRoomRepository.upsertDeviceData(deviceInfo);
    }

    public void updateDevicePreferences(){
        BleService.roomRepository.upsertDevicePreference(devicePreferences);
    }

    public void setTutorialStatus(String id, String status){
        // When the list is null or empty, an entry is added first. The loop then finds it by ID
        // and sets the same status, so no duplicate is created.
        if(devicePreferences.getTutorialStatus() == null) {
            List<TutorialStatus> tutorialStatuses = new ArrayList<>();
            tutorialStatuses.add(new TutorialStatus("1", id, status));
            devicePreferences.setTutorialStatus(tutorialStatuses);
        }
        else if(devicePreferences.getTutorialStatus().isEmpty()){
            devicePreferences.getTutorialStatus().add(new TutorialStatus("1", id, status));
        }
        Iterator<TutorialStatus> iterator = devicePreferences.getTutorialStatus().iterator();
        // Entries that are null are skipped. If no entry matches, a new one is appended.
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
        JsonObject request = new JsonObject();
        request.addProperty("deviceSerialID", deviceSerialID);
        JsonObject updateData = new JsonObject();
        Gson gson = new Gson();
        updateData.add("tutorialStatus", gson.toJsonTree(devicePreferences.getTutorialStatus()));
        request.add("updateData", updateData);
        // The full tutorial list is sent to the server and then upserted locally.
        BleService.updateDevicePreference(request);
        updateDevicePreferences();
    }

    public void connectionParameterUpdate(ConnectionTypes connectionType) {
        // mainProcess keeps the value 15 if it already has it; any other value is reset to 0
        // before it goes into the header.
        if (mainProcess != 15) {
            mainProcess = 0;
        }
        subProcess=0;
        this.ssubProcess = 0;

        // The 8-byte header is [0] 0x01, [1] 0x08, [2] connection byte, [3..5] process bytes,
        // [6..7] the first two access-token bytes. Index 2 is set below, and accessToken must hold
        // at least 2 bytes.
        byte[] header = {0x01, 0x08, 0x00, mainProcess, subProcess, ssubProcess, accessToken[0], accessToken[1]};

        byte conn_byte = MuseUtils.getByteForConnection(connectionType);
        header[2] = conn_byte;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_5A90, UUID_5A99);
        // If the characteristic is missing, the method returns before currentState changes, so
        // nothing is queued and the state machine is left as it was.
        if (bluetoothGattCharacteristic == null) {
            return;
        }
        currentState = "CONNECTION_PARAMETERS_UPDATE";
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC",header , true));
        nextCommand("connectionParameterUpdate");
    }

    public void readFirmware() {
        Log.d(TAG, "readFirmware: called");
        currentState = "READ_FW_REQUESTED";
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(UUID_180A, UUID_2A26);
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "READ"));
        nextCommand("read firmware");
    }

    /**
     * onSuccessfulConnection
     */
    @Override
    protected void processConnection() {
        super.processConnection();
        // Device info is saved only when no MAC is recorded yet, and it goes to the database only
        // if the device is not already stored locally.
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
        // A reconnection started by the user does not broadcast SETUP_DISCONNECT.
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
        // The timeout is cancelled first, so it cannot fire while the discovery result is being
        // handled.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        List<BluetoothGattService> gattServices = getSupportedGattServices();
        // Exactly 7 GATT services must be present. Any other count, or a null list, is handled as
        // a failed discovery.
        if (gattServices != null && gattServices.size() == 7) {
            currentState = "SYSTEM_SERVICE_DISCOVERED";

            // The list is cleared so a repeated discovery does not subscribe twice. Four
            // characteristics are added, which matches maxDescriptorsToWrite = 4.
            characteristicsToSubscribe.clear();
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A95));
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A99));
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, UUID_5A9A));
            characteristicsToSubscribe.add(getCharacteristic(UUID_5A90, "00005a97-0000-1000-8000-00805f9b34fb"));
            for(BluetoothGattCharacteristic characteristic : characteristicsToSubscribe) {
                setCharacteristicNotification(characteristic, true, "WRITE_DESCRIPTOR", false);
            }
            currentState = "NOTIFICATION_SUBSCRIPTION_REQUESTED";
            // Subscription has to finish within 5000 ms.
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
        super.subscribeOTA();
        currentState = "REQUEST_OTA_SUBSCRIBE";
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(ATT_UUID_AMOTA_SERVICE, ATT_UUID_AMOTA_TX);
        setCharacteristicNotification(bluetoothGattCharacteristic, true, "WRITE_DESCRIPTOR", true);
    }

    //MARK: write descriptor callback
    @Override
    protected void processDescriptorWrite(BluetoothGattCharacteristic bluetoothGattCharacteristic){
        super.processDescriptorWrite(bluetoothGattCharacteristic);
        // The OTA descriptor write is finished at once and skips the subscription counting below.
        if(currentState.equals("REQUEST_OTA_SUBSCRIBE")){
            currentState = "OTA_SUBSCRIBED";
            completedCommand("WRITE_DESCRIPTOR");
        } else {
            BluetoothGattCharacteristic characteristicToRemove = null;
            for (BluetoothGattCharacteristic bluetoothGattCharacteristic1 : characteristicsToSubscribe) {
                // Characteristics are matched by their UUID text, ignoring case, and only the
                // first match is removed.
                if (bluetoothGattCharacteristic1.getUuid().toString().equalsIgnoreCase(bluetoothGattCharacteristic.getUuid().toString())) {
                    characteristicToRemove = bluetoothGattCharacteristic1;
                    break;
                }
            }
            if(characteristicToRemove!=null) {
                characteristicsToSubscribe.remove(characteristicToRemove);
            }
            Log.d(TAG, "processDescriptorWrite: maxDescriptorsToWrite " + maxDescriptorsToWrite + " descriptorsSubscribed " + descriptorsSubscribed);
            // Once the count reaches maxDescriptorsToWrite, a client-initiated subscription only
            // moves the state on and still completes below. The server-initiated case completes
            // here, reports success and returns, so completedCommand runs once.
            if(descriptorsSubscribed >= maxDescriptorsToWrite){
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

    public void updateDeviceInfoData() {
            // The local row is written before the server request is sent.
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
        if (characteristicUUID.equals(UUID_2A26)) {
            firmwareVersion = ValueConverter.bytesToString(value);
            // A changed firmware version is recorded in the service mapping, reported with the
            // previous version, and only then copied into deviceInfo. deviceInLocalDB is set to
            // true before the report.
            if(!firmwareVersion.equals(deviceInfo.getFirmwareVersion())){
                if(BleService.deviceFirmwareMapping!=null && firmwareVersion!=null){
                    BleService.deviceFirmwareMapping.put(deviceSerialID, firmwareVersion);
                }
                deviceInLocalDB = true;
                BleService.updateFirmwareVersionForDevice(deviceSerialID,deviceType,firmwareVersion,deviceInfo.getFirmwareVersion(), deviceInLocalDB);
                deviceInfo.setFirmwareVersion(firmwareVersion);
            }
            currentState = "FW_READ";
            // The connection flow decides which access-token request (opcode 0x10 or 0x09) follows
            // the firmware read.
            if(isNewConnectionFlow) {
                requestAccessTokenNew();
            }
            else
                requestAccessToken();
        }
    }



    @Override
    public void reInitializeDatabaseData() {
        super.reInitializeDatabaseData();
        // Resets to an unsaved state with fresh placeholder data, then reloads from the database
        // in the background.
        deviceInLocalDB = false;
        deviceInfo = new DeviceInfo();
        devicePreferences = new MuseHybridPreferences(UUID.randomUUID().toString());
        setDeviceDetails();
    }

    public void processWatchStatus(byte[] response) {
        // response must hold at least 3 bytes. Status 0x05 sends 0x01 and then 0x02, status 0x04
        // sends only 0x02, and any other status sends nothing.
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
        // The MTU is requested before anything else after bonding, with ssubProcess set to 6
        // first. Only once isMtuSet is true does the flow go on to user data or the summary.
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
        // Both this client's discovery and the server's discovery must also be finished.
        return super.isServiceDiscoveryCompleted() && ismServiceDiscovered && serverServiceDiscovered;
    }

    /**
     * Overrides the retry count per command.
     */
    @Override
    protected int getMaximumRetires(String command){
        // Bond creation is never retried; every other command gets up to 5 retries.
        if("CREATE_BOND".equals(command)){
            return 0;
        }
        return 5;
    }

    protected void requestAccessToken() {
        currentState = "ACCESS_TOKEN_REQUESTED";
        this.ssubProcess = 0x03;
        byte[] usesID;
        // An unregistered user sends a zero-filled array of the same length in place of the real
        // ID, so every later offset stays the same.
        if (!deviceInfo.getUserRegistered()) {
            usesID = new byte[deviceUserIDBytes.length];
        } else {
            usesID = deviceUserIDBytes;
        }
        byte[] stringDeviceSerialBytes = deviceSerialIDBytes;

        // The 19-byte request is laid out as: [0] 0x01, [1] opcode 0x09, [2..7] serial bytes,
        // [8..15] user ID bytes, [16..18] mainProcess, subProcess, ssubProcess. A serial array
        // longer than 6 bytes spills into the user ID area, and one longer than 17 bytes throws.
        byte[] header = new byte[19];

        header[0] = 0x01;
        header[1] = 0x09;
        System.arraycopy(stringDeviceSerialBytes, 0, header, 2, stringDeviceSerialBytes.length);
        // The copy length is taken from deviceUserIDBytes, which matches usesID in both branches.
        // An ID longer than 8 bytes overwrites the process bytes, and one longer than 11 bytes
        // throws.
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

    protected void requestAccessTokenNew() {
        currentState = "ACCESS_TOKEN_REQUESTED";
        this.ssubProcess = 0x03;
        byte[] usesID = deviceUserIDBytes;
        byte[] stringDeviceSerialBytes = deviceSerialIDBytes;

        byte[] header = new byte[19];

        header[0] = 0x01;
        // This is the same layout as requestAccessToken, but with opcode 0x10. The real user ID is
        // always sent, whether or not the user is registered.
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




}
