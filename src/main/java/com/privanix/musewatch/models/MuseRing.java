package com.privanix.musewatch.models;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;
import com.privanix.musewatch.enums.ring.PaymentCMDStatus;
import com.privanix.musewatch.enums.ring.RingState;
import com.privanix.musewatch.enums.ring.health.HRVMeasurementType;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.ring.health.AllRingListData;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.SleepRawRRInterval;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.ring.DataListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MuseRing extends BluetoothObject {

    private static final Logger log = LoggerFactory.getLogger(MuseRing.class);

    //1 -- Device information service and its characteristics, read at the init stage
    public static final String DEVICE_INFO_SERVICE = "0000180a-0000-1000-8000-00805f9b34fb";
    public static final String MODEL_NO_CHAR       = "00002a24-0000-1000-8000-00805f9b34fb";
    public static final String HW_VERSION_CHAR     = "00002a27-0000-1000-8000-00805f9b34fb";
    public static final String FW_VERSION_CHAR     = "00002a26-0000-1000-8000-00805f9b34fb";

    //2 -- Muse service and its characteristics
    public static final String MUSE_SERVICE                 = "00006a90-0000-1000-8000-00805f9b34fb";
    public static final String SETTINGS_CHARACTERISTIC      = "00006a95-0000-1000-8000-00805f9b34fb";
    public static final String DATA_CHARACTERISTIC          = "00006a97-0000-1000-8000-00805f9b34fb";

    /** OTA **/
    public static String RING_OTA_SERVICE        = "00006b90-0000-1000-8000-00805f9b34fb"; // Outgoing/Ingoing data
    public static String RING_OTA_TX             = "00006b95-0000-1000-8000-00805f9b34fb"; // Outgoing data
    public static String RING_OTA_RX             = "00006b97-0000-1000-8000-00805f9b34fb"; // Ingoing data

    // APDU UUIDs
    private static final String APDU_SERVICE                = "CA787E85-0C35-488F-89E0-549CA0225FC1";
    private static final String APDU                        = "33CFCBB9-A715-4801-A277-65D20F4F1E97";
    private static final String APDU_RESPONSE               = "A6E6EEA2-E67E-4B9A-B3C1-E60C5661D2CF";
    private static final String APDU_RESPONSE_STATUS        = "EC05CBB1-15A6-49AF-84FD-3709AFBF7A55";

    // CRC Status UUID
    private static final String APDU_CRC                    = "F9EB18B1-9C54-4787-BF88-F9CB5B6D1ABE";
    private static final String APDU_CRC_STATUS             = "70F4565C-6CF9-48F6-9FB2-CC5515CB4779";

    // Response CRC Status UUID
    private static final String RESPONSE_CRC                = "E5AC1EDE-9886-423B-8537-ADF2E0E85BEE";
    private static final String RESPONSE_CRC_STATUS         = "B337A27C-70D1-4FDB-896A-F463B52E0E25";

    // APDU Status UUID
    private static final String APDU_STATUS                 = "B95D63F3-3079-4B18-A038-F13002318B2A";

    // Buffer Allocate UUID
    private static final String BUFFER_ALLOCATE             = "76F7337B-EF8B-4ADB-912D-0EC81C860743";
    private static final String BUFFER_ALLOCATE_STATUS      = "EE933130-5901-4845-B01F-503F56967456";

    // SE Transmission
    private static final String SE_TRANSMISSION_STATUS      = "DE49956D-2395-448C-9C21-530D04E47C86";

    // BLE config
    protected final int DEFAULT_MTU         = 512;
    protected int maxDescriptorsToWrite     = 3;

    protected byte[] apdu, apduResponse, apduCrc, apduResponseCrc;
    protected int batteryVoltage;
    public byte deviceByte, version;
    boolean isCheckingBattery = false;
    int apduSize = 0;
    public boolean isDeviceRegistered = false, isUserRegistered = false;
    protected ArrayList<Double> periodicRRIntervals = new ArrayList<>();
    protected ArrayList<Double> periodicPPGSignal   = new ArrayList<>();

    boolean shouldSyncTime = false;

    public RingSettingEntity ringSettings;
    public String cinNumber;
    public boolean deviceInLocalDB = false;

    DataListener dataListener;
    DeviceRingSettingsJoined newRingSettingsJoined = new DeviceRingSettingsJoined(null, null);
    /**
     * Command bytes for the vitals fetched during periodic sync, kept in list order.
     */
    protected ArrayList<Byte> vitalsForPeriodicSync = new ArrayList<Byte>() {
        {
            add((byte) 0xA0);
            add((byte) 0xA6);
            add((byte) 0xA5);
        }
    };
    BleCharacteristicsType currentBleCharacteristicsType = BleCharacteristicsType.MUSE_SETTINGS;
    PaymentCMDStatus paymentCMDStatus = PaymentCMDStatus.INACTIVE;
    /**
     * -1 means no vital from the list is being synced yet.
     */
    protected int currentSyncingVitalIndex = -1;
    /**
     * 5000 ms, i.e. 5 seconds.
     */
    int HEALTH_SYNC_DELAY = 5000;
    /**
     * 300000 ms, i.e. 5 minutes between periodic syncs.
     */
    int PERIODIC_DATA_SYNC_PERIOD = 300000;
    HRVMeasurementType hrvMeasurementType = HRVMeasurementType.GUIDED_BREATHING;
    List<Integer> exercisehHeartRateList = new ArrayList<>();
    ExerciseModeState exerciseModeState = ExerciseModeState.ENDED;
    int exerciseModeNoDataCount = 0;
    boolean exerciseModeEnding = false;
    boolean focusModeEnding = false;
    /**
     * A concurrent queue plus separate lock objects, because runnables are added and dispatched
     * from different threads.
     */
    protected volatile Queue<RunnableQueueObject> runnableQueue = new ConcurrentLinkedQueue<>();
    final Object runnableQueueLockObject = new Object();
    final Object runnableFlagLockObject = new Object();
    protected volatile boolean mRunnableDispatched = false;
    public RingState ringState = RingState.IDLE;
    public long ringPeriodicSyncTime = 0L;
    Handler runnableQueueHandler;
    protected AllRingListData allRingListData;

    public MuseRing(Context context, String serial, String userId) {
        super(context, serial, userId);

        apduResponse = new byte[0];
        deviceByte = 0;
        version = 0;

        setDeviceType(DeviceType.museRingOne);
        setDeviceDetails();

        // All handlers use the same looper, so queued runnables run one after another on that
        // thread.
        runnableQueueHandler = new Handler(thread.getLooper());

        allRingListData = new AllRingListData();
        exerciseModeHandler                  = new Handler(thread.getLooper());
        exerciseRecoveryModeHandler          = new Handler(thread.getLooper());
        healthSyncHandler                    = new Handler(thread.getLooper());
        periodicDataSyncHandler              = new Handler(thread.getLooper());
        isCheckingBattery = false;
        exercisehHeartRateList = new ArrayList<>();
        setOnGoingEvents();
    }

    /**
     * Every broadcast carries the MAC address so receivers can tell which ring it concerns.
     */
    protected void informOtherProcesses(String action) {
        final Intent sendIntent = new Intent(action);
        sendIntent.putExtra("deviceMacAddress", macAddress);
        BleService.informService(sendIntent);
    }

    public void updateDeviceInfo() {
        DeviceRoomRepository.getInstance(context).upsertDeviceData(deviceInfo);
        // The staged pair is cleared after every save so stale values are not applied twice.
        newRingSettingsJoined.ringSettingEntity = null;
        newRingSettingsJoined.deviceInfo = null;
    }

    public void updateRingSettings() {
        // Staged settings replace the current ones before saving. A copy is upserted so later
        // edits to ringSettings do not alter the persisted object.
        if(newRingSettingsJoined != null && newRingSettingsJoined.ringSettingEntity != null){
            ringSettings = newRingSettingsJoined.ringSettingEntity;
        }
        DeviceRoomRepository.getInstance(context).upsertRingSettingEntity(ringSettings.copy());
        newRingSettingsJoined.ringSettingEntity = null;
        newRingSettingsJoined.deviceInfo = null;
    }

    @Override
    protected void processDisconnect() {
        ringState = RingState.IDLE;
        isCheckingBattery = false;
        hasSleepData=false;
        exerciseModeEnding = false;
        focusModeEnding = false;
        // -1 marks the level as unknown, so setConnectionStatusInBluetoothData hides it until a
        // new reading arrives.
        batteryPercentage = -1;
        // With null, a later syncHRVStreamData skips the real-time branch until a session setter
        // assigns a type again.
        hrvMeasurementType = null;
        paymentCMDStatus = PaymentCMDStatus.INACTIVE;

        // prevConnected is set only in processConnection. This keeps the disconnect broadcast and
        // location request to once per connection.
        if(prevConnected){
            BleService.getLocationForLastKnownLocation(deviceSerialID, DeviceType.museRingOne);
            informOtherProcesses("ACTION_GATT_DISCONNECTED");
        }
        prevConnected = false;
        writeWithNoResponse = 0;
        // Pending data and periodic syncs are dropped so they cannot run against a closed link.
        dataSyncHandler.removeCallbacksAndMessages(null);
        periodicDataSyncHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void saveDeviceInfoToDB(boolean saveToDB) {
        super.saveDeviceInfoToDB(saveToDB);
        // Nothing is written when identity fields are missing, though super has already run.
        if (deviceInfo == null || macAddress == null || deviceSerialID == null) {
            return;
        }
        // Fields are filled and saved only when the stored type is museRingOne. Records of other
        // types are left untouched.
        if (DeviceType.museRingOne.name().equals(deviceInfo.deviceType)) {

            if (this.deviceInfo.getDeviceUserName() == null)
                this.deviceInfo.setDeviceUserName(MuseUtils.getDeviceUserName(deviceType));
            deviceInfo.setDeviceMacID(macAddress.toUpperCase());
            deviceInfo.setDeviceSerialID(deviceSerialID.toLowerCase());
            deviceInfo.setFirmwareVersion(firmwareVersion);
            deviceInfo.setDeviceType(deviceType.name());
            deviceInfo.setDeviceModel(DeviceType.museRingOne.name());
            deviceInfo.setShouldReconnect(shouldReconnect);

            // The registration time is set only once. A zero timestamp is treated the same as
            // unset.
            if (deviceInfo.registeredAt == null || deviceInfo.registeredAt.getTime() == 0) {
                deviceInfo.registeredAt = new Date();
            }
            if(saveToDB){
                updateDeviceInfo();
                updateRingSettings();
            }
        }
    }

    ExerciseHeartRateActivityJoined exerciseHeartRateActivityJoined;

    public void setExerciseHeartRateActivityJoined(ExerciseHeartRateActivityJoined exerciseHeartRateActivityJoined) {
        this.exerciseHeartRateActivityJoined = exerciseHeartRateActivityJoined;
        // Assigning a session schedules its sync immediately with zero delay.
        syncExerciseModeData(0);
    }

    public GuidedBreathingSessionEntity guidedBreathingSessionEntity;
    public MindfulnessSessionEntity mindfulnessSessionEntity;

    public void setGuidedBreathingSessionEntity(GuidedBreathingSessionEntity guidedBreathingSessionEntity) {
        this.guidedBreathingSessionEntity = guidedBreathingSessionEntity;
        // Guided breathing forces the type so the runnable takes the session branch and not the
        // real-time one.
        hrvMeasurementType = HRVMeasurementType.GUIDED_BREATHING;
        syncHRVStreamData(0);
    }

    boolean restartExerciseDataSync() {
        if (exerciseHeartRateActivityJoined == null) return false;
        syncExerciseModeData(0);
        return true;
    }

    boolean restartGuidedBreathingSync() {
        if (guidedBreathingSessionEntity == null) return false;
        hrvMeasurementType = HRVMeasurementType.GUIDED_BREATHING;
        syncHRVStreamData(0);
        return true;
    }

    @Override
    protected void processCharacteristicWriteSuccess(String characteristicUUID, byte[] data) {
        super.processCharacteristicWriteSuccess(characteristicUUID, data);
        BleService.saveExternalLog("#########################  processCharacteristicWriteSuccess  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processCharacteristicWriteSuccess: cmd - " + ValueConverter.byteArrayToHex(data) + " UUID "+characteristicUUID, "/data_test/");
        BleService.saveExternalLog("#########################  processCharacteristicWriteSuccess   #######################\n\n", "/data_test/");
        // A successful write whose first byte is 0x90 ends the enable command. A 0x91 write counts
        // only if a disable was actually started.
        if(data.length>0 && data[0] == (byte) 0x90){
            Toast.makeText(context,"Payment enabled successfully",Toast.LENGTH_SHORT).show();
            paymentCMDStatus = PaymentCMDStatus.INACTIVE;
        }
        if(data.length>0 && data[0] == (byte) 0x91 && paymentCMDStatus == PaymentCMDStatus.DISABLE_STARTED){
            Toast.makeText(context,"Payment disabled",Toast.LENGTH_SHORT).show();
            paymentCMDStatus = PaymentCMDStatus.INACTIVE;
        }
    }

    @Override
    protected void processCharacteristicWriteFail(String characteristicUUID, byte[] data, int status) {
        super.processCharacteristicWriteFail(characteristicUUID, data, status);
        // A failed 0x90 write turns the component off and back on with argument 1 instead of
        // reporting the failure.
        if(data.length>0 && data[0] == (byte) 0x90){
            switchOffSecora();
            switchOnSecora(1);
        }
        if(data.length>0 && data[0] == (byte) 0x91){
            Toast.makeText(context,"Payment already disabled",Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isPeriodicDataSyncing() {
        return ringState == RingState.PERIODIC_SYNC;
    }

    ExecutorService executor = Executors.newSingleThreadExecutor();

    public void setDeviceDetails() {
        // Loading runs on a single background thread. deviceInfo and ringSettings can still be
        // null right after construction, and repeated calls complete in submission order.
        executor.execute(() -> {
            DeviceRingSettingsJoined deviceRingSettingsJoined = DeviceRoomRepository.getInstance(context).fetchDeviceRingSettingsJoinedAsPojo(deviceSerialID);
            deviceInLocalDB = false;
            if(deviceRingSettingsJoined != null && deviceRingSettingsJoined.deviceInfo!=null){
                this.deviceInfo = deviceRingSettingsJoined.deviceInfo;
            }else{
                deviceInfo = new DeviceInfo(deviceSerialID, macAddress, deviceType.name());
                // true here means defaults were created and still need to be written.
                // processAccessToken checks it to persist them.
                deviceInLocalDB = true;
            }
            if(deviceRingSettingsJoined != null && deviceRingSettingsJoined.ringSettingEntity!=null) {
                ringSettings = deviceRingSettingsJoined.ringSettingEntity;
            }else{
                ringSettings = RingSettingEntity.getDefaultValue(null, deviceSerialID, false);
                deviceInLocalDB = true;
            }
        });

    }

    @Override
    protected void processConnection() {
        super.processConnection();
        // Sync runnables keep retrying until processAccessToken sets this back to true.
        deviceReadyForSync = false;
        BleService.saveExternalLog("#########################  processConnection  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync, "/data_test/");
        BleService.saveExternalLog("#########################  processConnection  #######################\n\n", "/data_test/");
        paymentCMDStatus = PaymentCMDStatus.INACTIVE;
        writeWithNoResponse = 0;
        isCheckingBattery = false;
        ringState = RingState.IDLE;
        hasSleepData=false;
        exerciseModeEnding = false;
        focusModeEnding = false;
        informOtherProcesses("ACTION_GATT_CONNECTED");
        BleService.getLocationForLastKnownLocation(deviceSerialID, DeviceType.museRingOne);
        prevConnected = true;
        // Airplane mode is turned off and persisted on every new connection.
        if(ringSettings!=null && ringSettings.isInAirPlaneMode) {
           ringSettings.isInAirPlaneMode=false;
           updateRingSettings();
        }
    }

    @Override
    public void setConnectionStatusInBluetoothData(ConnectionStatus connectionStatus) {
        BluetoothData bluetoothData = this.bluetoothData.getValue();
        if(bluetoothData == null){
            bluetoothData = new BluetoothData();
        }
        bluetoothData.setConnectionStatus(connectionStatus);
        // Battery is shown only when the link is CONNECTED or READY and the level is known (>= 0).
        // Any other state clears it to null.
        if((connectionStatus == ConnectionStatus.CONNECTED || connectionStatus == ConnectionStatus.READY) && batteryPercentage >= 0){
            bluetoothData.setBatteryPercentage(batteryPercentage);
        }else{
            bluetoothData.setBatteryPercentage(null);
        }
        this.bluetoothData.postValue(bluetoothData);
    }

    @Override
    public void reInitializeDatabaseData() {
        super.reInitializeDatabaseData();
        deviceInLocalDB = false;
        setDeviceDetails();
    }

    boolean prevConnected = false;

    @Override
    protected void processCharacteristicRead(String characteristicUUID, byte[] data) {
        switch (characteristicUUID){
            case FW_VERSION_CHAR:
                //2A26 Read - Firmware Revision String
                // String of firmware revision for the Ring.
                firmwareVersion = ValueConverter.bytesToString(data);
                // A changed firmware string is pushed to the shared mapping and the service. It
                // also marks the record for saving, so processAccessToken writes it to the
                // database.
                if(!firmwareVersion.equals(deviceInfo.getFirmwareVersion())){
                    if(BleService.deviceFirmwareMapping != null && firmwareVersion != null ){
                        BleService.deviceFirmwareMapping.put(deviceSerialID, firmwareVersion);
                    }
                    deviceInLocalDB = true;
                    BleService.updateFirmwareVersionForDevice(deviceSerialID, deviceType, firmwareVersion, deviceInfo.getFirmwareVersion(), deviceInLocalDB);
                    deviceInfo.setFirmwareVersion(firmwareVersion);
                }

                currentState = "FW_READ";
                timeoutHandler.removeCallbacksAndMessages(null);
                // Requests an MTU of DEFAULT_MTU + 5, i.e. 512 + 5 = 517. Negotiation starts only
                // once the firmware read has arrived. The pending timeout is cancelled first so it
                // cannot fire while the MTU exchange is still in progress.
                requestMTU(DEFAULT_MTU + 5);
                break;

            case HW_VERSION_CHAR:

                //2A27 Read - Hardware revision String
                hardwareRevision = ValueConverter.byteArrayToHex(data);

                break;

            case MODEL_NO_CHAR:
                //2A24 Read - Model Number String
                //String of Model Number for the Muse Ring.
                modelNumber = ValueConverter.byteArrayToHex(data);

                break;
        }
    }

    protected void processAccessToken(byte[] data) {
        // The access token is taken from bytes 5 and 6 of the packet, so data must hold at least 7
        // bytes.
        accessToken = new byte[]{data[5], data[6]};
        deviceReadyForSync = true;
        setConnectionStatusInBluetoothData(ConnectionStatus.READY);
        BleService.saveExternalLog("#########################  Process Access Token  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processAccessToken: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync, "/data_test/");
        BleService.saveExternalLog("#########################  Process Access Token  #######################\n\n", "/data_test/");
        informOtherProcesses("SETUP_COMPLETED");
        if(deviceInLocalDB) {
            saveDeviceInfoToDB(true);
        }
        if(shouldSyncTime) syncCurrentTime();
        // The order is a priority chain. A pending exercise session wins, then guided breathing,
        // and the periodic sync starts only when neither is waiting.
        if (!restartExerciseDataSync()
                && !restartGuidedBreathingSync()
        ) setPeriodicDataSync();
    }

    boolean hasSleepData;

    SleepRawRRInterval sleepRawRRInterval;

    Handler exerciseModeHandler, exerciseRecoveryModeHandler, healthSyncHandler, periodicDataSyncHandler;

    public void syncHRVStreamData(int delay) {
        Log.d("HRV_TEST", "run: " + new Date() + "  syncHRVStreamData  delay " + delay);
        // Exercise and HRV syncing share exerciseModeHandler. Clearing it cancels whichever stream
        // runnable was pending, so only one of the two can be scheduled at a time.
        exerciseModeHandler.removeCallbacksAndMessages(null);
        Runnable hrvStreamSyncRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d("HRV_TEST", "run: " + new Date() + "  deviceReadyForSync  " + deviceReadyForSync);
                // Real-time HRV sends its ack without checking the connection or readiness. Only
                // the guided-breathing path waits for the ring.
                if (hrvMeasurementType == HRVMeasurementType.REAL_TIME) {
                    sendHRVStreamDataAck((byte) 0x06);
                } else if (guidedBreathingSessionEntity != null && mConnected) {
                    if (!deviceReadyForSync) {
                        // While setup is unfinished, the runnable re-posts itself at no less than
                        // the minimum interval in seconds times 1000. With delay 0, the retry
                        // comes after exactly that minimum.
                        exerciseModeHandler.postDelayed(this, Math.max(delay, RingUtils.MIN_GUIDED_BREATHING_SYNC_INTERVAL * 1000));
                        return;
                    }
                    Log.d("HRV_TEST", "run:  focusModeEnding " + focusModeEnding + " " + guidedBreathingSessionEntity);
                    sendHRVStreamDataAck((byte) 0x06);
                }
            }
        };
        exerciseModeHandler.postDelayed(hrvStreamSyncRunnable, delay);
    }

    public void syncExerciseModeData(int delay) {
        exerciseModeHandler.removeCallbacksAndMessages(null);
        Runnable exerciseModeSyncRunnable = new Runnable() {
            @Override
            public void run() {
                if (exerciseHeartRateActivityJoined != null && mConnected) {
                    if (!deviceReadyForSync) {
                        // Same retry as HRV. The long literal keeps the seconds-to-milliseconds
                        // product in long arithmetic.
                        exerciseModeHandler.postDelayed(this, Math.max(delay, RingUtils.MIN_EXERCISE_SYNC_INTERVAL * 1000L));
                        return;
                    }
                    sendExerciseModeDataAck((byte) 0x03);
                }
            }
        };
        exerciseModeHandler.postDelayed(exerciseModeSyncRunnable, delay);
    }

    enum ExerciseModeState {
        STARTED, ACKNOWLEDGED, ENDED
    }
}
