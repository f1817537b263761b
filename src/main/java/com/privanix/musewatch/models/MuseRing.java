/*
 * Drives one ring over BLE on top of BluetoothObject: it runs the connection handshake, routes
 * each incoming notification by characteristic UUID and its first two bytes, and turns sync
 * payloads into Room entities. The handshake is a chain of callbacks. Service discovery subscribes
 * notifications, the finished subscription reads the firmware string, that read requests an MTU,
 * and the MTU result requests a summary. The summary leads to user registration, whose reply leads
 * to the access-token request, and the token reply makes the ring ready. Most later commands copy
 * accessToken into header bytes 4 and 5, and processAccessToken is what fills it. Outgoing packets
 * go through the base command queue, while database writes and score calculations go through
 * runnableQueue and run in order on runnableQueueHandler's looper; the periodic vitals, exercise
 * and HRV-stream syncs are small state machines sharing deviceReadyForSync, ringState and
 * exerciseModeState.
 */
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
import android.util.ArraySet;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.RingBroadCastEvents;
import com.privanix.musewatch.room.entity.ring.health.FocusSessionRawRRInterval;
import com.privanix.musewatch.room.entity.ring.relations.GuidedBreathingJoined;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.scores.ring.FocusModeAnalysis;
import com.privanix.musewatch.utils.ring.pay.SecoraUtils;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Set;
import java.util.UUID;
import android.bluetooth.BluetoothGattCharacteristic;
import com.privanix.musewatch.enums.ring.pay.ExerciseRecoveryStatus;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.scores.ring.CardioVascularFitnessScore;
import com.privanix.musewatch.utils.ring.algorithms.SleepStagingAnalysis;
import android.bluetooth.BluetoothGattService;
import com.privanix.musewatch.enums.ring.RingCalibrationStatus;
import com.privanix.musewatch.enums.ring.RingMeasurementStatus;
import com.privanix.musewatch.enums.ring.RingMode;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.models.ring.PTXHealth;
import com.privanix.musewatch.models.ring.health.RingCalibrationErrorModel;
import com.privanix.musewatch.models.ring.health.RingCalibrationResult;
import com.privanix.musewatch.models.ring.health.VitalMeasurementStatusModel;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingResetLogs;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.ExerciseHeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.Iterator;
import android.os.Looper;
import com.privanix.musewatch.notifications.ring.RingContinuosNotificationFactory;
import com.privanix.musewatch.notifications.ring.RingNotificationFactory;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined;
import com.privanix.musewatch.scores.watch.METScores;
import com.privanix.musewatch.service.ThirdpartySyncHelper;
import com.privanix.musewatch.widget.homewidget.ring.RingWidgetSupplier;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.scores.ring.StressScore;
import com.privanix.musewatch.scores.ring.VitalsSummary;
import com.privanix.musewatch.utils.ring.algorithms.HRVAnalysis;
import com.privanix.musewatch.enums.ring.RTMErrorStatus;
import com.privanix.musewatch.models.ring.health.RawSignals;
import com.privanix.musewatch.models.ring.health.realtime.RealTimeHeartRate;
import com.privanix.musewatch.models.ring.health.realtime.RealTimePPG;
import com.privanix.musewatch.models.ring.health.realtime.RealTimeSpo2;
import com.privanix.musewatch.models.ring.health.realtime.RealTimeTemperature;
import com.privanix.musewatch.room.entity.ring.health.SleepStagingRawData;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.models.ring.RingSleepScheduleModel;
import android.os.AsyncTask;
import com.privanix.musewatch.enums.ring.pay.SecoraEnablePurpose;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.utils.RingPayUtils;

/**
 * Ring device model: parses sleep, periodic PPG and real-time packets, and builds the registration
 * and access-token commands sent to the ring.
 *
 * Builds and queues command packets for the ring. Every write goes through addToCommandQueue and
 * is started by nextCommand. Most packets share one header: command id, packet count, deviceByte,
 * version, the two accessToken bytes, then the three process bytes.
 */
public class MuseRing extends BluetoothObject {

    private static final Logger log = LoggerFactory.getLogger(MuseRing.class);

    //1 -- Device information service and its characteristics, read at the init stage
    public static final String DEVICE_INFO_SERVICE = "0000180a-0000-1000-8000-00805f9b34fb";
    /**
     * MODEL_NO_CHAR and HW_VERSION_CHAR are kept as hex text when their reads complete, while
     * FW_VERSION_CHAR is decoded as a string and moves the handshake on; readFirmware is the only
     * read this class issues.
     */
    public static final String MODEL_NO_CHAR       = "00002a24-0000-1000-8000-00805f9b34fb";
    public static final String HW_VERSION_CHAR     = "00002a27-0000-1000-8000-00805f9b34fb";
    public static final String FW_VERSION_CHAR     = "00002a26-0000-1000-8000-00805f9b34fb";

    //2 -- Muse service and its characteristics
    public static final String MUSE_SERVICE                 = "00006a90-0000-1000-8000-00805f9b34fb";
    /**
     * Control channel: the BLE summary (0x07), time sync (0x06), settings (0x0A), user and device
     * registration (0x0B, 0x0C), access token (0x09), calibration (0x10), removal (0x0E) and the
     * payment commands are written here, and their replies come back as notifications on it.
     */
    public static final String SETTINGS_CHARACTERISTIC      = "00006a95-0000-1000-8000-00805f9b34fb";
    /**
     * Data channel: periodic sync (0x40), exercise mode (0x30), HRV and real-time toggles (0x20)
     * and HRV stream acks (0x50) are written here, and processNotification routes their replies by
     * the same first byte.
     */
    public static final String DATA_CHARACTERISTIC          = "00006a97-0000-1000-8000-00805f9b34fb";

    /** OTA **/
    public static String RING_OTA_SERVICE        = "00006b90-0000-1000-8000-00805f9b34fb"; // Outgoing/Ingoing data
    /**
     * startOTA writes every firmware chunk to RING_OTA_RX, and notifications arriving on
     * RING_OTA_TX are passed to processOTA only while isInOTAState is set.
     */
    public static String RING_OTA_TX             = "00006b95-0000-1000-8000-00805f9b34fb"; // Outgoing data
    public static String RING_OTA_RX             = "00006b97-0000-1000-8000-00805f9b34fb"; // Ingoing data

    // APDU UUIDs
    private static final String APDU_SERVICE                = "CA787E85-0C35-488F-89E0-549CA0225FC1";
    /**
     * APDU exchange order: startSendingAPDU writes the length to BUFFER_ALLOCATE; the
     * BUFFER_ALLOCATE_STATUS notification sends the APDU; an APDU_STATUS notification with an
     * empty command queue queues its CRC to APDU_CRC; the APDU_RESPONSE notification stores the
     * reply and acknowledges on APDU_RESPONSE_STATUS; the RESPONSE_CRC notification checks the
     * reply CRC, answers on RESPONSE_CRC_STATUS and reports the result to dataListener.
     */
    private static final String APDU                        = "33CFCBB9-A715-4801-A277-65D20F4F1E97";
    /**
     * Its payload is the whole reply; calculateCrc is run over it as soon as it arrives so the
     * later RESPONSE_CRC notification can be checked against the stored result.
     */
    private static final String APDU_RESPONSE               = "A6E6EEA2-E67E-4B9A-B3C1-E60C5661D2CF";
    /**
     * sendAPDUResponseStatus writes four zero bytes here after each APDU_RESPONSE notification.
     */
    private static final String APDU_RESPONSE_STATUS        = "EC05CBB1-15A6-49AF-84FD-3709AFBF7A55";

    // CRC Status UUID
    private static final String APDU_CRC                    = "F9EB18B1-9C54-4787-BF88-F9CB5B6D1ABE";
    private static final String APDU_CRC_STATUS             = "70F4565C-6CF9-48F6-9FB2-CC5515CB4779";

    // Response CRC Status UUID
    private static final String RESPONSE_CRC                = "E5AC1EDE-9886-423B-8537-ADF2E0E85BEE";
    /**
     * sendResponseCRCStatus writes 0x00 in the last of four bytes when the reply CRC matched and
     * 0x01 when it did not, with the queue flag false, unlike the other APDU writes.
     */
    private static final String RESPONSE_CRC_STATUS         = "B337A27C-70D1-4FDB-896A-F463B52E0E25";

    // APDU Status UUID
    private static final String APDU_STATUS                 = "B95D63F3-3079-4B18-A038-F13002318B2A";

    // Buffer Allocate UUID
    private static final String BUFFER_ALLOCATE             = "76F7337B-EF8B-4ADB-912D-0EC81C860743";
    /**
     * Its notification is the only trigger for sendAPDUCMD, so the APDU payload is written only
     * after the ring has answered the buffer-size write from bufferAllocate.
     */
    private static final String BUFFER_ALLOCATE_STATUS      = "EE933130-5901-4845-B01F-503F56967456";

    // SE Transmission
    private static final String SE_TRANSMISSION_STATUS      = "DE49956D-2395-448C-9C21-530D04E47C86";

    // BLE config
    protected final int DEFAULT_MTU         = 512;
    /**
     * Starts at 3, but processServiceDiscovery replaces it with the number of characteristics
     * actually found, at most nine; processDescriptorWrite treats subscription as done once
     * descriptorsSubscribed reaches this value.
     */
    protected int maxDescriptorsToWrite     = 3;

    /**
     * apdu and apduCrc describe the outgoing APDU set by startSendingAPDU; apduResponse and
     * apduResponseCrc hold the last reply. Only indices 3 and 2 of each four-byte CRC array are
     * exchanged with the ring, in that order, both when sending in checkCRC and when comparing a
     * RESPONSE_CRC notification.
     */
    protected byte[] apdu, apduResponse, apduCrc, apduResponseCrc;
    /**
     * Assembled from summary bytes 19 and 18 in that order and written into each battery log
     * created by processBleSummary.
     */
    protected int batteryVoltage;
    // device bytes
    // version byte
    public byte deviceByte, version;
    /**
     * Set by checkBatteryPercentage; when a summary arrives with it set, processBleSummary only
     * refreshes the status and battery, clears the flag and returns before the registration steps,
     * so a battery check does not restart authentication.
     */
    boolean isCheckingBattery = false;
    /**
     * Length of the last APDU passed to startSendingAPDU; bufferAllocate takes the size it writes
     * from apdu.length, which holds the same value.
     */
    int apduSize = 0;
    /**
     * Taken from summary bytes 5 and 6, where 1 means true. isDeviceRegistered decides, after the
     * user-registration reply, between requesting the access token and broadcasting
     * DEVICE_REGISTRATION_PENDING.
     */
    public boolean isDeviceRegistered = false, isUserRegistered = false;
    /**
     * Collects RR values across packets in parsePeriodicHRV until the record's expected count is
     * reached; then a copy is analysed and the list is cleared. Being a field, a partial set
     * carries over into the next packet.
     */
    protected ArrayList<Double> periodicRRIntervals = new ArrayList<>();
    /**
     * Collects PPG samples across packets in parsePeriodicPPG and is cleared once it holds at
     * least the announced sample count.
     */
    protected ArrayList<Double> periodicPPGSignal   = new ArrayList<>();

    /**
     * Set in processBleSummary when the ring clock and the phone clock differ by more than 10
     * seconds either way; processAccessToken then sends syncCurrentTime. Example: a gap of -12 s
     * has absolute value 12 > 10, so the time is sent; a gap of 8 s is left alone.
     */
    boolean shouldSyncTime = false;

    /**
     * Loaded on the executor by setDeviceDetails, from the stored row or defaults.
     * processBleSummary overwrites several fields with the ring's values, and its measurementMode
     * is stamped onto every parsed SpO2, heart-rate and skin temperature row.
     */
    public RingSettingEntity ringSettings;
    public String cinNumber;
    /**
     * True when the stored device or settings row is missing or the firmware string changed;
     * processAccessToken then writes both rows through saveDeviceInfoToDB(true).
     * reInitializeDatabaseData resets it to false before reloading.
     */
    public boolean deviceInLocalDB = false;

    /**
     * Receives command results from setBLECMDStatusToListener, calibration and payment replies,
     * and real-time RR arrays. toggleRealTimeMeasurement and toggleRTMSpo2 set it to null when
     * their action byte is 0x01.
     */
    DataListener dataListener;
    /**
     * Stages settings sent by sendSettingsData until the ring replies. A 0x0A 0x01 reply with
     * status 0 makes updateRingSettings adopt them; any other status clears them unsaved, and
     * updateDeviceInfo and updateRingSettings also clear them after writing.
     */
    DeviceRingSettingsJoined newRingSettingsJoined = new DeviceRingSettingsJoined(null, null);
    /**
     * Order of data types requested during a periodic sync: the heart-rate-with-SpO2 type (0xA0),
     * activity (0xA6), then sleep (0xA5). currentSyncingVitalIndex walks this list, and after the
     * last type processPeriodicDataSync starts syncSleepHRV.
     */
    protected ArrayList<Byte> vitalsForPeriodicSync = new ArrayList<Byte>() {
        {
            add((byte) 0xA0);
            add((byte) 0xA6);
            add((byte) 0xA5);
        }
    };
    /**
     * Passed as the characteristic type on the unauthorized, not-allowed and generic error reports
     * in processNotification; nothing in this class changes it from MUSE_SETTINGS.
     */
    BleCharacteristicsType currentBleCharacteristicsType = BleCharacteristicsType.MUSE_SETTINGS;
    /**
     * Tracks the payment toggle: the 0x90 sender sets ENABLE_STARTED, the 0x91 sender
     * DISABLE_STARTED, and a successful 0x90 or matching 0x91 write returns it to INACTIVE. The
     * disabled toast needs DISABLE_STARTED, so a 0x91 write started elsewhere shows nothing on
     * success.
     */
    PaymentCMDStatus paymentCMDStatus = PaymentCMDStatus.INACTIVE;
    /**
     * -1 means no periodic sync is running, and processPeriodicDataSync ignores packets while it
     * is -1. startPeriodicDataSync sets 0, each 0xFF end marker advances it, and it returns to -1
     * after the last type.
     */
    protected int currentSyncingVitalIndex = -1;
    /**
     * Milliseconds updateLastSynced waits before the third-party health sync; each call cancels
     * the pending one, so several syncs within 5000 ms trigger it once.
     */
    int HEALTH_SYNC_DELAY = 5000;
    /**
     * 300000 ms, five minutes, between the runs that setPeriodicDataSync schedules.
     */
    int PERIODIC_DATA_SYNC_PERIOD = 300000;
    /**
     * Selects what the syncHRVStreamData runnable does: REAL_TIME sends the start ack without
     * further checks, anything else needs an open guided breathing session and a connection.
     * Cleared to null on disconnect, by the stop toggle and when a guided session completes.
     */
    HRVMeasurementType hrvMeasurementType = HRVMeasurementType.GUIDED_BREATHING;
    List<Integer> exercisehHeartRateList = new ArrayList<>();
    /**
     * Shared by the exercise and HRV stream handshakes. The two ack senders set it (start option
     * STARTED, continue option ACKNOWLEDGED, anything else ENDED), and processHRVStreamSync forces
     * ENDED after repeated empty packets. A sync packet received while ENDED is not parsed; it
     * only decides the next poll or the end of the session.
     */
    ExerciseModeState exerciseModeState = ExerciseModeState.ENDED;
    /**
     * Counts consecutive empty packets, meaning 7 bytes ending in 0xFF; any packet with records
     * resets it. Once it passes 3, that is on the fourth empty packet in a row, the exercise or
     * HRV session is closed.
     */
    int exerciseModeNoDataCount = 0;
    /**
     * Set by syncDataAndEndExerciseMode; the next idle exercise poll then sends endExerciseMode
     * instead of polling again, unless recovery mode is running.
     */
    boolean exerciseModeEnding = false;
    /**
     * Set by syncAndEndHRVStream; the next idle HRV stream poll completes the guided breathing
     * session and sends endHRVStream. syncAndEndHRVStream returns early when it is already set and
     * no session exists.
     */
    boolean focusModeEnding = false;
    /**
     * A concurrent queue plus separate lock objects, because runnables are added and dispatched
     * from different threads.
     *
     * Guarded by runnableQueueLockObject, while mRunnableDispatched is guarded by
     * runnableFlagLockObject. The two locks are never held together here, so the empty check and
     * the later peek are separate steps.
     */
    protected volatile Queue<RunnableQueueObject> runnableQueue = new ConcurrentLinkedQueue<>();
    final Object runnableQueueLockObject = new Object();
    final Object runnableFlagLockObject = new Object();
    /**
     * Set under runnableFlagLockObject before a runnable is posted and cleared by
     * completeRunnableCommand. Because nextRunnableCommand completes each entry right after
     * posting it, the flag only keeps two callers from posting the same head at once; the
     * runnables themselves run in post order on runnableQueueHandler's looper.
     */
    protected volatile boolean mRunnableDispatched = false;
    /**
     * Values used here: IDLE, PERIODIC_SYNC, SLEEP_SYNC, EXERCISE_MODE and EXERCISE_MODE_RECOVERY.
     * startPeriodicDataSync refuses to start while it is not IDLE and the ring is not ready, and
     * processHRVStream treats empty packets differently during SLEEP_SYNC.
     */
    public RingState ringState = RingState.IDLE;
    /**
     * Epoch milliseconds of the last periodic sync that passed the readiness check in
     * startPeriodicDataSync.
     */
    public long ringPeriodicSyncTime = 0L;
    /**
     * Runs every queued database write and score calculation on the looper of the base class
     * thread, one after another in the order they were posted.
     */
    Handler runnableQueueHandler;
    /**
     * Collects the dates touched during one sync so per-day summaries are queued once, after the
     * last chunk; startPeriodicDataSync replaces it at the start of each periodic sync.
     */
    protected AllRingListData allRingListData;

    public MuseRing(Context context, String serial, String userId) {
        super(context, serial, userId);

        apduResponse = new byte[0];
        deviceByte = 0;
        version = 0;

        setDeviceType(DeviceType.museRingOne);
        // Returns at once; deviceInfo and ringSettings are assigned later on the executor, so code
        // running right after the constructor cannot rely on them.
        setDeviceDetails();

        // These handlers share one looper, so their runnables never run at the same time.
        // exerciseModeHandler serves both the exercise and the HRV stream polls, and clearing it
        // cancels both.
        runnableQueueHandler = new Handler(thread.getLooper());

        allRingListData = new AllRingListData();
        exerciseModeHandler                  = new Handler(thread.getLooper());
        exerciseRecoveryModeHandler          = new Handler(thread.getLooper());
        healthSyncHandler                    = new Handler(thread.getLooper());
        periodicDataSyncHandler              = new Handler(thread.getLooper());
        isCheckingBattery = false;
        exercisehHeartRateList = new ArrayList<>();
        // Looks up today's unfinished exercise or guided breathing session on a background thread
        // and resumes its sync.
        setOnGoingEvents();
    }

    /**
     * Broadcasts through BleService with the ring's MAC address as deviceMacAddress; the action
     * string is the event name receivers match, such as SETUP_COMPLETED or UNAUTHORIZED.
     */
    protected void informOtherProcesses(String action) {
        final Intent sendIntent = new Intent(action);
        sendIntent.putExtra("deviceMacAddress", macAddress);
        BleService.informService(sendIntent);
    }

    /**
     * Writes deviceInfo and drops any staged settings, so a later settings reply cannot apply an
     * entity left over from an earlier request.
     */
    public void updateDeviceInfo() {
        DeviceRoomRepository.getInstance(context).upsertDeviceData(deviceInfo);
        newRingSettingsJoined.ringSettingEntity = null;
        newRingSettingsJoined.deviceInfo = null;
    }

    /**
     * Adopts staged settings when present, then writes a copy so later in-memory changes to
     * ringSettings do not touch the object handed to the repository. ringSettings must already be
     * set, which setDeviceDetails ensures once its task has run.
     */
    public void updateRingSettings() {
        if(newRingSettingsJoined != null && newRingSettingsJoined.ringSettingEntity != null){
            ringSettings = newRingSettingsJoined.ringSettingEntity;
        }
        DeviceRoomRepository.getInstance(context).upsertRingSettingEntity(ringSettings.copy());
        newRingSettingsJoined.ringSettingEntity = null;
        newRingSettingsJoined.deviceInfo = null;
    }

    /**
     * Resets the per-connection flags so the next connection starts IDLE with no pending payment
     * state, ending flags or battery value; batteryPercentage -1 also makes the first summary
     * after reconnecting see a changed battery value and write a log.
     */
    @Override
    protected void processDisconnect() {
        ringState = RingState.IDLE;
        isCheckingBattery = false;
        hasSleepData=false;
        exerciseModeEnding = false;
        focusModeEnding = false;
        batteryPercentage = -1;
        hrvMeasurementType = null;
        paymentCMDStatus = PaymentCMDStatus.INACTIVE;

        // prevConnected is set only by processConnection, so the location lookup and
        // ACTION_GATT_DISCONNECTED broadcast happen once per connection even if the disconnect is
        // processed twice.
        if(prevConnected){
            BleService.getLocationForLastKnownLocation(deviceSerialID, DeviceType.museRingOne);
            informOtherProcesses("ACTION_GATT_DISCONNECTED");
        }
        prevConnected = false;
        writeWithNoResponse = 0;
        // Cancels the 60-second readiness fallback and the five-minute periodic sync;
        // processAccessToken restarts the latter on the next connection unless an exercise or
        // guided session is resumed.
        dataSyncHandler.removeCallbacksAndMessages(null);
        periodicDataSyncHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Only acts on rows whose type is museRingOne, after the base class has run. MAC addresses are
     * stored upper-case and serials lower-case, registeredAt is set once (when null or zero), and
     * saveToDB true also writes ringSettings.
     */
    @Override
    public void saveDeviceInfoToDB(boolean saveToDB) {
        super.saveDeviceInfoToDB(saveToDB);
        if (deviceInfo == null || macAddress == null || deviceSerialID == null) {
            return;
        }
        if (DeviceType.museRingOne.name().equals(deviceInfo.deviceType)) {

            if (this.deviceInfo.getDeviceUserName() == null)
                this.deviceInfo.setDeviceUserName(MuseUtils.getDeviceUserName(deviceType));
            deviceInfo.setDeviceMacID(macAddress.toUpperCase());
            deviceInfo.setDeviceSerialID(deviceSerialID.toLowerCase());
            deviceInfo.setFirmwareVersion(firmwareVersion);
            deviceInfo.setDeviceType(deviceType.name());
            deviceInfo.setDeviceModel(DeviceType.museRingOne.name());
            deviceInfo.setShouldReconnect(shouldReconnect);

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

    /**
     * Schedules an immediate exercise poll; the poll itself retries at least every
     * MIN_EXERCISE_SYNC_INTERVAL seconds until deviceReadyForSync is true.
     */
    public void setExerciseHeartRateActivityJoined(ExerciseHeartRateActivityJoined exerciseHeartRateActivityJoined) {
        this.exerciseHeartRateActivityJoined = exerciseHeartRateActivityJoined;
        syncExerciseModeData(0);
    }

    public GuidedBreathingSessionEntity guidedBreathingSessionEntity;
    public MindfulnessSessionEntity mindfulnessSessionEntity;

    /**
     * Forces the stream type to GUIDED_BREATHING before the first poll so the poll runnable takes
     * the session path rather than the real-time one.
     */
    public void setGuidedBreathingSessionEntity(GuidedBreathingSessionEntity guidedBreathingSessionEntity) {
        this.guidedBreathingSessionEntity = guidedBreathingSessionEntity;
        hrvMeasurementType = HRVMeasurementType.GUIDED_BREATHING;
        syncHRVStreamData(0);
    }

    /**
     * Returns false when no exercise session is held, which lets processAccessToken fall through
     * to the guided breathing check and then to periodic sync; only one of the three is started.
     */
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

    /**
     * The first byte written identifies the payment toggle: a successful 0x90 clears the pending
     * state with a success toast, while 0x91 does so only when the disable was started by the 0x91
     * sender.
     */
    @Override
    protected void processCharacteristicWriteSuccess(String characteristicUUID, byte[] data) {
        super.processCharacteristicWriteSuccess(characteristicUUID, data);
        BleService.saveExternalLog("#########################  processCharacteristicWriteSuccess  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processCharacteristicWriteSuccess: cmd - " + ValueConverter.byteArrayToHex(data) + " UUID "+characteristicUUID, "/data_test/");
        BleService.saveExternalLog("#########################  processCharacteristicWriteSuccess   #######################\n\n", "/data_test/");
        if(data.length>0 && data[0] == (byte) 0x90){
            Toast.makeText(context,"Payment enabled successfully",Toast.LENGTH_SHORT).show();
            paymentCMDStatus = PaymentCMDStatus.INACTIVE;
        }
        if(data.length>0 && data[0] == (byte) 0x91 && paymentCMDStatus == PaymentCMDStatus.DISABLE_STARTED){
            Toast.makeText(context,"Payment disabled",Toast.LENGTH_SHORT).show();
            paymentCMDStatus = PaymentCMDStatus.INACTIVE;
        }
    }

    /**
     * A failed 0x90 write is retried by queueing a 0x91 followed by a fresh 0x90 with
     * secondsForSecoraOn of 1; a failed 0x91 is reported as already disabled.
     */
    @Override
    protected void processCharacteristicWriteFail(String characteristicUUID, byte[] data, int status) {
        super.processCharacteristicWriteFail(characteristicUUID, data, status);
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

    /**
     * One worker thread, so successive setDeviceDetails loads from the constructor and
     * reInitializeDatabaseData run in call order and never overlap.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * When either half of the joined row is missing, that half is rebuilt (a new DeviceInfo or
     * default settings) and deviceInLocalDB is set so processAccessToken saves them.
     */
    public void setDeviceDetails() {
        executor.execute(() -> {
            DeviceRingSettingsJoined deviceRingSettingsJoined = DeviceRoomRepository.getInstance(context).fetchDeviceRingSettingsJoinedAsPojo(deviceSerialID);
            deviceInLocalDB = false;
            if(deviceRingSettingsJoined != null && deviceRingSettingsJoined.deviceInfo!=null){
                this.deviceInfo = deviceRingSettingsJoined.deviceInfo;
            }else{
                deviceInfo = new DeviceInfo(deviceSerialID, macAddress, deviceType.name());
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

    /**
     * Readiness is cleared until the access-token reply arrives, and the per-connection flags get
     * the same resets as on disconnect. A stored airplane flag is cleared and saved on each
     * connection.
     */
    @Override
    protected void processConnection() {
        super.processConnection();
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
        if(ringSettings!=null && ringSettings.isInAirPlaneMode) {
           ringSettings.isInAirPlaneMode=false;
           updateRingSettings();
        }
    }

    /**
     * Starts from the current LiveData value or a new one. Battery is shown only while CONNECTED
     * or READY and once a summary has set batteryPercentage to 0 or more; otherwise it is null.
     * postValue lets this run on any thread, with observers updated later on the main thread.
     */
    @Override
    public void setConnectionStatusInBluetoothData(ConnectionStatus connectionStatus) {
        BluetoothData bluetoothData = this.bluetoothData.getValue();
        if(bluetoothData == null){
            bluetoothData = new BluetoothData();
        }
        bluetoothData.setConnectionStatus(connectionStatus);
        if((connectionStatus == ConnectionStatus.CONNECTED || connectionStatus == ConnectionStatus.READY) && batteryPercentage >= 0){
            bluetoothData.setBatteryPercentage(batteryPercentage);
        }else{
            bluetoothData.setBatteryPercentage(null);
        }
        this.bluetoothData.postValue(bluetoothData);
    }

    /**
     * Reloads the device and settings rows on the executor after the base class has reset its own
     * data.
     */
    @Override
    public void reInitializeDatabaseData() {
        super.reInitializeDatabaseData();
        deviceInLocalDB = false;
        setDeviceDetails();
    }

    boolean prevConnected = false;

    /**
     * Only the firmware read moves the handshake on. A changed firmware string updates the shared
     * firmware map, is reported through updateFirmwareVersionForDevice and marks the rows for
     * saving after the token; then the pending timeout is removed and an MTU of DEFAULT_MTU + 5 =
     * 517 is requested.
     */
    @Override
    protected void processCharacteristicRead(String characteristicUUID, byte[] data) {
        switch (characteristicUUID){
            case FW_VERSION_CHAR:
                //2A26 Read - Firmware Revision String
                // String of firmware revision for the Ring.
                firmwareVersion = ValueConverter.bytesToString(data);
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

    /**
     * The token is bytes 5 and 6 of the 0x09 0x01 reply and is copied into header bytes 4 and 5 of
     * most later commands. After marking the ring READY it saves pending rows, fixes the clock if
     * the summary found drift, and resumes an exercise or guided session or else starts periodic
     * sync.
     */
    protected void processAccessToken(byte[] data) {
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
        if (!restartExerciseDataSync()
                && !restartGuidedBreathingSync()
        ) setPeriodicDataSync();
    }

    boolean hasSleepData;

    SleepRawRRInterval sleepRawRRInterval;

    Handler exerciseModeHandler, exerciseRecoveryModeHandler, healthSyncHandler, periodicDataSyncHandler;

    /**
     * Clears exerciseModeHandler first, which also cancels a pending exercise poll, then posts one
     * poll after delay ms. While the ring is not ready the poll reposts itself after max(delay,
     * MIN_GUIDED_BREATHING_SYNC_INTERVAL * 1000) ms; once connected and ready it sends ack 0x06,
     * which sets exerciseModeState to STARTED.
     */
    public void syncHRVStreamData(int delay) {
        Log.d("HRV_TEST", "run: " + new Date() + "  syncHRVStreamData  delay " + delay);
        exerciseModeHandler.removeCallbacksAndMessages(null);
        Runnable hrvStreamSyncRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d("HRV_TEST", "run: " + new Date() + "  deviceReadyForSync  " + deviceReadyForSync);
                if (hrvMeasurementType == HRVMeasurementType.REAL_TIME) {
                    sendHRVStreamDataAck((byte) 0x06);
                } else if (guidedBreathingSessionEntity != null && mConnected) {
                    if (!deviceReadyForSync) {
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

    /**
     * Same pattern as syncHRVStreamData for exercise: one poll after delay ms, reposting itself
     * every max(delay, MIN_EXERCISE_SYNC_INTERVAL * 1000) ms until the ring is ready, then ack
     * 0x03. Example: delay 0 with the ring not ready retries every MIN_EXERCISE_SYNC_INTERVAL
     * seconds.
     */
    public void syncExerciseModeData(int delay) {
        exerciseModeHandler.removeCallbacksAndMessages(null);
        Runnable exerciseModeSyncRunnable = new Runnable() {
            @Override
            public void run() {
                if (exerciseHeartRateActivityJoined != null && mConnected) {
                    if (!deviceReadyForSync) {
                        exerciseModeHandler.postDelayed(this, Math.max(delay, RingUtils.MIN_EXERCISE_SYNC_INTERVAL * 1000L));
                        return;
                    }
                    sendExerciseModeDataAck((byte) 0x03);
                }
            }
        };
        exerciseModeHandler.postDelayed(exerciseModeSyncRunnable, delay);
    }

    /**
     * STARTED after a start ack, ACKNOWLEDGED after a continue ack, ENDED after any other ack or
     * after repeated empty stream packets.
     */
    enum ExerciseModeState {
        STARTED, ACKNOWLEDGED, ENDED
    }

    /**
     * Moves to SLEEP_SYNC and asks for the HRV stream with ack 0x06. The 60-second task on
     * dataSyncHandler restores readiness and IDLE if the stream does not finish;
     * processHRVStreamSync does the same when the final sleep chunk arrives.
     */
    public void syncSleepHRV(){
        ringState = RingState.SLEEP_SYNC;
        dataSyncHandler.removeCallbacksAndMessages(null);
        dataSyncHandler.postDelayed(()->{
            deviceReadyForSync = true;
            BleService.saveExternalLog("#########################  Sync Sleep HRV  from handler  #######################\n\n", "/data_test/");
            BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync, "/data_test/");
            BleService.saveExternalLog("#########################  Sync Sleep HRV from handler  #######################\n\n", "/data_test/");
            ringState = RingState.IDLE;
        },60000);
        sendHRVStreamDataAck((byte) 0x06);
    }
    
    /**
     * Forwards to dataListener when one is set, and sends every non-SUCCESS status with its packet
     * to syncRingErrorLogs.
     */
    void setBLECMDStatusToListener(BLECmdStatus status,byte[] apduResponse,BleCharacteristicsType type){
        if (dataListener!=null) {
            dataListener.onReceive(status,apduResponse, type);
        }
        if (status!=BLECmdStatus.SUCCESS)
            BleService.syncRingErrorLogs(deviceSerialID, deviceType,status,apduResponse);
    }
    /**
     * APDU UUIDs are checked first because their payloads carry no command header. Any other
     * packet of 5 or more bytes outside OTA must carry this ring's deviceByte at index 2, else the
     * link is dropped, and status 0 at index 4; otherwise it is reported as unauthorized (0x04,
     * then disconnect), not allowed (0x02) or error. Only status-0 packets reach the command
     * dispatch below.
     */
    @Override
    protected void processNotification(String uuidStr, byte[] value) {
        Log.d(TAG, "processNotification: ");
        boolean isValidCmd = true;
        if (uuidStr.equalsIgnoreCase(BUFFER_ALLOCATE_STATUS)) {
            completedNotification();
            sendAPDUCMD();
            return;
        }
        if (uuidStr.equalsIgnoreCase(APDU_STATUS)) {
            // The CRC is queued only when no other command is waiting in the queue.
            if (commandQueue.isEmpty()){
                if (apduCrc != null && apduCrc.length > 0) {
                    checkCRC();
                }
            }
            completedNotification();
            return;
        }
        if (uuidStr.equalsIgnoreCase(APDU_RESPONSE)) {
            apduResponseCrc = SecoraUtils.calculateCrc(value);
            apduResponse = value;
            sendAPDUResponseStatus();
            completedNotification();
            return;
        }
        if (uuidStr.equalsIgnoreCase(RESPONSE_CRC)) {
            // Compares the ring's two CRC bytes with indices 3 and 2 of the locally computed CRC;
            // a payload of 0x12, 0x34 matches only when apduResponseCrc[3] is 0x12 and
            // apduResponseCrc[2] is 0x34.
            isValidCmd = (apduResponseCrc[3] == value[0]) && (apduResponseCrc[2] == value[1]);
            sendResponseCRCStatus(isValidCmd);
            // Clears the base class's in-progress flag under its lock before notifying the
            // listener, so a listener that starts the next APDU finds it cleared.
            synchronized (apduLockObject) {
                apduProcessing = false;
            }
            setBLECMDStatusToListener(isValidCmd?BLECmdStatus.SUCCESS:BLECmdStatus.ERROR,apduResponse,BleCharacteristicsType.MUSE_APDU);
            completedNotification();
            return;
        }
        // OTA notifications use their own layout, with first byte 5 or 1, so the header checks are
        // skipped while isInOTAState is set.
        if (value.length>=5&&!isInOTAState) {
            if (value[2]!=deviceByte) {
                completedNotification();
                BleService.saveLog(context," disconnectAndExit called from device byte mismatch " + Arrays.toString(value), "/connection/");
                disconnectAndExit();
                return;
            }else if (value[4] == 0x04){
                setBLECMDStatusToListener(BLECmdStatus.UNAUTHORIZED,value,currentBleCharacteristicsType);
                informOtherProcesses("UNAUTHORIZED");
                completedNotification();
                BleService.saveLog(context," disconnectAndExit called from unautherized " + Arrays.toString(value), "/connection/");
                disconnectAndExit();
                return;
            }else if (value[4] == 0x02){
                setBLECMDStatusToListener(BLECmdStatus.CMD_NOT_ALLOWED,value,currentBleCharacteristicsType);
                completedNotification();
                return;
            }else if (value[4] != 0x00){
                // A rejected settings write also discards the staged settings through
                // processSettingChange, because its status byte is non-zero.
                if (value[0] == (byte) 0x0A && value[1] == (byte) 0x01) processSettingChange(value);
                setBLECMDStatusToListener(BLECmdStatus.ERROR,value,currentBleCharacteristicsType);
                completedNotification();
                return;
            }
        }
        if (uuidStr.equalsIgnoreCase(SETTINGS_CHARACTERISTIC)) {
            if (value[0] == (byte) 0x07 && value[1] == (byte) 0x01) {
                // BLE Summary
                completedNotification();
                processBleSummary(value);
                return;
            } else if (value[0] == (byte) 0x0A && value[1] == (byte) 0x01) {
                // Settings Change
                completedNotification();
                processSettingChange(value);
                return;
            }else if (value[0] == (byte) 0x06 && value[1] == (byte) 0x00) {
                completedNotification();
                return;
            } else if (value[0] == (byte) 0x0C && value[1] == (byte) 0x01) {
                // device registration
                completedNotification();
                processDeviceRegistrationResponse(value);
                return;
            } else if (value[0] == (byte) 0x09 && value[1] == (byte) 0x01) {
                // Handshake token
                completedNotification();
                processAccessToken(value);
                return;
            } else if (value[0] == (byte) 0x0B && value[1] == (byte) 0x01) {
                // Registration Response
                completedNotification();
                processUserRegistrationResponse(value);
                return;
            } else if (value[0] == (byte) 0x10 && (value[1] == (byte) 0x01 || value[1] == (byte) 0x02)) {
                // Calibration response
                completedNotification();
                processCalibrationStart(value);
                return;
            } else if (value[0] == (byte) 0x10 && (value[1] == (byte) 0x03 || value[1] == (byte) 0x04)) {
                //  Metadata response
                completedNotification();
                processCalibrationMetaData(value);
                return;
            } else if (value[0] == (byte) 0x10 && (value[1] == (byte) 0x05 || value[1] == (byte) 0x06)) {
                //  Calibration result response
                completedNotification();
                processCalibrationResult(value);
                return;
            } else if (value[0] == (byte) 0x0E && value[1] == (byte) 0x01) {
                // Remove device from watch
                BleService.saveLog(context," disconnectAndExit called from remove device" + Arrays.toString(value), "/connection/");
                // The ring asked for removal: the link is dropped first, then BleService removes
                // the device record.
                disconnectAndExit();
                BleService.removeDevice(deviceSerialID, macAddress, deviceType);
                completedNotification();
                return;
            } else if (value[0] == (byte) 0xA0 && (value[1] == (byte) 0x01)) {
                completedNotification();
                processStartSecoraCommunication(value);
                return;
            } else if (value[0] == (byte) 0xA0 && (value[1] == (byte) 0x02)) {
                completedNotification();
                processStopSecoraCommunication(value);
                return;
            }
        } else if (uuidStr.equalsIgnoreCase(DATA_CHARACTERISTIC)) {
            if (value[0] == (byte) 0x30 && (value[1] == (byte) 0x01)) {
                completedNotification();
                processExerciseModeSync(value);
                return;
            } else if (value[0] == (byte) 0x30 && (value[1] == (byte) 0x02)) {
                completedNotification();
                processToggleExerciseMode(value);
                return;
            } else if (value[0] == (byte) 0x20 && (value[1] == (byte) 0x03)) {
                completedNotification();
                parseHRVToggle(value);
                setBLECMDStatusToListener(BLECmdStatus.SUCCESS,value,BleCharacteristicsType.MUSE_DATA);
                return;
            } else if (value[0] == (byte) 0x50 && (value[1] == (byte) 0x03)) {
                completedNotification();
                processHRVStreamSync(value);
                return;
            } else if (value[0] == (byte) 0x40 && (value[1] == (byte) 0x01)) {
                completedNotification();
                // ringState becomes PERIODIC_SYNC while the first data chunk is processed, so
                // RING_DATA_SYNC_STARTED is broadcast once per sync rather than once per chunk.
                if (ringState!=RingState.PERIODIC_SYNC)
                    informOtherProcesses(RingBroadCastEvents.RING_DATA_SYNC_STARTED.name());
                processPeriodicDataSync(value);
                return;
            } else if (value[0] == (byte) 0x20 && (value[1] == (byte) 0x01 || value[1] == (byte) 0x02)
            ||value[0] == (byte) 0x20 && (value[1] == (byte) 0x04 || value[1] == (byte) 0x05 || value[1] == (byte) 0x06)) {
                completedNotification();
                setBLECMDStatusToListener(BLECmdStatus.SUCCESS,value,BleCharacteristicsType.MUSE_DATA);
            }
        } else if (uuidStr.equals(RING_OTA_TX) && isInOTAState) {
            // After a failure processOTA sets OTA_FAILED, so later OTA notifications are ignored
            // until startOTA sets OTA_STARTED again.
            if ("OTA_SUCCESS".equals(currentState)||"OTA_STARTED".equals(currentState)){
                if (value[0] == 0x05 || value[0] == 0x01) {
                    processOTA(value);
                }
            }
        }
        completedNotification();
    }
    // Parses one chunk of HRV stream records; returns whether more chunks follow.
    boolean processHRVStream(byte[] value){
        // A 7-byte packet ending in 0xFF carries no records; outside a sleep sync it counts toward
        // the empty-packet limit and reports that no chunks follow.
        if (value.length==7&&value[6]==(byte) 0xFF&&ringState!=RingState.SLEEP_SYNC){
            exerciseModeNoDataCount++;
            return false;
        }
        BleService.saveExternalLog("######################### Periodic HRV Data Chunk Start #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processHRVStream: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(value), "/data_test/");
        if (value.length>9){
            // Byte 5 says whether the ring has more chunks; it becomes the return value, which
            // makes processHRVStreamSync send ack 7 for more or 8 for done.
            boolean continuingNextCMD = value[5] > 0;
            Calendar calendar = Calendar.getInstance();
            HRVMeasurementType  hrvMeasurementType = RingUtils.getHRVMeasurementTypeFromByte(value[6]);
            int index = 6;
            int chunkID;
            Date loggedAt;
            int length;
            int packetID;
            boolean lastPacket;
            double[] absRR;
            List<FocusSessionRawRRInterval> focusSessionRawRRIntervals = new ArrayList<>();
            List<FocusSessionRawRRInterval> guidedBreathingRawRRIntervals = new ArrayList<>();
            // A mindfulness record with no open session starts one and saves it at once, so its id
            // serves as focusModeSessionId below.
            if (hrvMeasurementType == HRVMeasurementType.MINDFULNESS&&mindfulnessSessionEntity==null) {
                mindfulnessSessionEntity = new MindfulnessSessionEntity(UUID.randomUUID().toString(),deviceSerialID,new Date());
                addToRunnableQueue(new RunnableQueueObject(()-> EventsRoomRepository.getInstance(context).upsertMindfulnessSessionEntityInSync(mindfulnessSessionEntity)));
                nextRunnableCommand();
            }
            String focusModeSessionId;
            if (mindfulnessSessionEntity!=null)
                focusModeSessionId = mindfulnessSessionEntity.id;
            else if (guidedBreathingSessionEntity!=null)
                focusModeSessionId = guidedBreathingSessionEntity.id;
            else
                focusModeSessionId = null;
            try {
                exerciseModeNoDataCount = 0;
                // Record layout from the type byte: date and time (6 bytes), packet id,
                // last-packet flag, chunk id (2), RR count (2), the RR bytes and one trailing
                // byte, so a record takes count + 14 bytes; with 3 RR values it is 17 bytes.
                while (index < value.length) {
                    hrvMeasurementType = RingUtils.getHRVMeasurementTypeFromByte(value[index]);
                    index++;
                    calendar.set(Calendar.YEAR, ValueConverter.byteToInt(value[index]) + 2000);
                    calendar.set(Calendar.MONTH, ValueConverter.byteToInt(value[index + 1]) - 1);
                    calendar.set(Calendar.DATE, ValueConverter.byteToInt(value[index + 2]));
                    calendar.set(Calendar.MILLISECOND, 0);
                    calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(value[index + 3]));
                    calendar.set(Calendar.MINUTE, ValueConverter.byteToInt(value[index + 4]));
                    calendar.set(Calendar.SECOND, ValueConverter.byteToInt(value[index + 5]));
                    loggedAt = calendar.getTime();
                    packetID = ValueConverter.byteToInt(value[index + 6]);
                    lastPacket = value[index + 7] == 1;
                    chunkID = ValueConverter.bytesToInt(new byte[]{value[index + 9], value[index + 8]});
                    length = ValueConverter.bytesToInt(new byte[]{value[index + 11], value[index + 10]});
                    absRR = new double[length];
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processHRVStream: parsed HRV - " + loggedAt + " rr length " + length, "/data_test/");
                    index += 12;
                    for (int i = 0; i < length; i++) {
                        // Each RR byte is scaled by 6.25; a byte of 100 gives 625.0.
                        absRR[i] = ValueConverter.bytesToInt(new byte[]{value[index++]}) * 6.25;
                    }
                    index++;
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processHRVStream: parsed HRV - " + loggedAt + " rr intervals " + Arrays.toString(absRR), "/data_test/");
                    for (int i = 0; i < length; i++) {
                        Log.d("HRV_PARSE", "rr interval " + absRR[i]);
                    }
                    RingUtils.calculateHRFromRR(absRR);
                    // Real-time records go straight to dataListener without being stored; sleep
                    // records are merged by timestamp; every other type becomes a focus session
                    // row.
                    if (hrvMeasurementType == HRVMeasurementType.REAL_TIME) {
                        dataListener.onReceive(absRR);
                    } else if (hrvMeasurementType == HRVMeasurementType.SLEEP) {
                        // Records sharing the open sleep row's loggedAt are appended to it; a new
                        // loggedAt queues the finished row with dataEnded true and starts a new
                        // one, so one row holds all chunks of one timestamp.
                        if (sleepRawRRInterval!=null&&sleepRawRRInterval.loggedAt.compareTo(loggedAt)==0) {
                            sleepRawRRInterval.rrIntervals = MuseUtils.concatenateArrays(sleepRawRRInterval.rrIntervals, absRR);
                            sleepRawRRInterval.dataEnded = !lastPacket;
                        } else {
                            if (sleepRawRRInterval!=null) {
                                sleepRawRRInterval.dataEnded = true;
                                SleepRawRRInterval rawRRInterval = sleepRawRRInterval.copy();
                                addToRunnableQueue(new RunnableQueueObject(()->VitalsRoomRepository.getInstance(context).upsertSleepRawRRIntervalInSync(rawRRInterval)));
                                sleepRawRRInterval = new SleepRawRRInterval(UUID.randomUUID().toString(),
                                        deviceSerialID,
                                        chunkID,
                                        absRR,
                                        loggedAt,
                                        false);
                                sleepRawRRInterval.dataEnded = !lastPacket;
                            } else {
                                sleepRawRRInterval = new SleepRawRRInterval(UUID.randomUUID().toString(),
                                        deviceSerialID,
                                        chunkID,
                                        absRR,
                                        loggedAt,
                                        false);
                            }
                        }
                    } else {
                        // With an open mindfulness or guided session the record is tied to it;
                        // otherwise it goes to the guided-breathing list with a random session id
                        // and is used below only to extend rows already stored for the same time.
                        if (focusModeSessionId != null)
                            focusSessionRawRRIntervals.add(new FocusSessionRawRRInterval(
                                    UUID.randomUUID().toString(),
                                    deviceSerialID,
                                    focusModeSessionId,
                                    chunkID,
                                    packetID,
                                    absRR,
                                    loggedAt,
                                    false
                            ));
                        else
                            guidedBreathingRawRRIntervals.add(new FocusSessionRawRRInterval(
                                    UUID.randomUUID().toString(),
                                    deviceSerialID,
                                    UUID.randomUUID().toString(),
                                    chunkID,
                                    packetID,
                                    absRR,
                                    loggedAt,
                                    false
                            ));
                    }
                }
            } catch (Exception exception) {
                // A read past the end stops the loop, but the records parsed before it are still
                // saved below.
                BleService.saveExternalLog("Exception : "+exception.getMessage(), "/data_test/");
                Log.d("HRV_PARSE", "processHRVStream: "+exception.getMessage());
            }
            BleService.saveExternalLog("######################### Periodic Heart Rate Data Chunk End #######################\n\n", "/data_test/");
            if (!focusSessionRawRRIntervals.isEmpty()){
                for (FocusSessionRawRRInterval interval : focusSessionRawRRIntervals) {
                    FocusSessionRawRRInterval rr = interval.copy();
                    addToRunnableQueue(new RunnableQueueObject(()->VitalsRoomRepository.getInstance(context).upsertFocusSessionRawRRIntervalInSync(rr)));
                }
                nextRunnableCommand();
            }
            if (!guidedBreathingRawRRIntervals.isEmpty()) {
                // hrvMeasurementType here is the type of the last record parsed. Each record is
                // appended to the stored row with the same loggedAt; once a row has been matched,
                // records with a different time, or with no stored row, are skipped.
                if (hrvMeasurementType == HRVMeasurementType.GUIDED_BREATHING) {
                    Set<String> sessionIDs = new ArraySet<>();
                    boolean dataChanged = false;
                    FocusSessionRawRRInterval lastData = null;
                    for (FocusSessionRawRRInterval interval : guidedBreathingRawRRIntervals) {
                        boolean process = true;
                        if (lastData==null||lastData.loggedAt.compareTo(interval.loggedAt)==0){
                            lastData = VitalsRoomRepository.getInstance(context).fetchFocusSessionRawRRIntervalWithTimeAsPojo(interval.deviceSerialID, interval.loggedAt);
                            if (lastData==null)
                                process = false;
                            else{
                                lastData.rrIntervals = MuseUtils.concatenateArrays(lastData.rrIntervals, interval.rrIntervals);
                            }
                        }else
                            process = false;
                        if (process) {
                            sessionIDs.add(lastData.focusSessionID);
                            FocusSessionRawRRInterval rr = lastData.copy();
                            addToRunnableQueue(new RunnableQueueObject(() -> VitalsRoomRepository.getInstance(context).upsertFocusSessionRawRRIntervalInSync(rr)));
                            dataChanged = true;
                        }
                    }
                    // When any row changed, each affected session is analysed again, then the
                    // in-memory guided session is closed and the stream poll cancelled.
                    if (dataChanged) {
                        for (String sessionID : sessionIDs) {
                            GuidedBreathingJoined guidedBreathingJoined = EventsRoomRepository.getInstance(context).fetchGuidedBreathingJoinedAsPojo(sessionID);
                            if (guidedBreathingJoined==null)
                                continue;
                            GuidedBreathingSessionEntity entity = guidedBreathingJoined.guidedBreathingEntity.copy();
                            addToRunnableQueue(new RunnableQueueObject(()-> FocusModeAnalysis.analyseGuidedBreathing(context,entity)));
                        }
                        guidedBreathingSessionEntity = null;
                        focusModeEnding = false;
                        nextRunnableCommand();
                        exerciseModeHandler.removeCallbacksAndMessages(null);
                    }
                }
            }
            // On the last chunk of a sleep stream the open sleep row is queued, so it is written
            // before the sync ends.
            if (hrvMeasurementType == HRVMeasurementType.SLEEP&&!continuingNextCMD){
                if (sleepRawRRInterval!=null){
                    SleepRawRRInterval rawRRInterval = sleepRawRRInterval.copy();
                    addToRunnableQueue(new RunnableQueueObject(()->VitalsRoomRepository.getInstance(context).upsertSleepRawRRIntervalInSync(rawRRInterval)));
                    sleepRawRRInterval = null;
                    nextRunnableCommand();
                }
            }
            return continuingNextCMD;
        }
        return false;
    }


    /**
     * Two roles depending on exerciseModeState. While ENDED the packet is not parsed; it only
     * decides whether to end a guided session or poll again. Otherwise it carries records, which
     * are parsed and answered with 7 when more follow or 8 when done.
     */
    void processHRVStreamSync(byte[] data) {
        Log.d("HRV_TEST", "processHRVStreamSync: " + exerciseModeState);
        if (exerciseModeState == ExerciseModeState.ENDED) {
            GuidedBreathingSessionEntity r = guidedBreathingSessionEntity;
            if (r != null) {
                // A guided session whose time is up is completed and the stream switched off; one
                // with time left is polled again after MIN_GUIDED_BREATHING_SYNC_INTERVAL seconds
                // unless syncAndEndHRVStream asked to end it.
                if (!r.hasRemainingTime()) {
                    completeGuidedBreathingData();
                    endHRVStream(HRVMeasurementType.GUIDED_BREATHING);
                } else {
                    if (focusModeEnding) {
                        completeGuidedBreathingData();
                        endHRVStream(HRVMeasurementType.GUIDED_BREATHING);
                        return;
                    }
                    syncHRVStreamData(RingUtils.MIN_GUIDED_BREATHING_SYNC_INTERVAL * 1000);
                }
            } else {
                // Without a guided session the stream keeps polling at the real-time interval.
                syncHRVStreamData(RingUtils.MIN_REAL_TIME_HRV_SYNC_INTERVAL * 1000);
            }
        } else {
            HRVMeasurementType type = RingUtils.getHRVMeasurementTypeFromByte(data[6]);
            boolean parsingStatus = processHRVStream(data);
            if (parsingStatus) {
                sendHRVStreamDataAck((byte) 7);
            } else {
                sendHRVStreamDataAck((byte) 8);
                // The end of a sleep stream finishes the whole periodic sync: readiness and IDLE
                // are restored, sleep staging is queued behind the stored RR rows, the last-sync
                // time is recorded and RING_DATA_SYNCED is broadcast.
                if (type == HRVMeasurementType.SLEEP || ringState == RingState.SLEEP_SYNC) {
                    deviceReadyForSync = true;
                    BleService.saveExternalLog("#########################  processHRVStreamSync  #######################\n\n", "/data_test/");
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync, "/data_test/");
                    BleService.saveExternalLog("#########################  processHRVStreamSync  #######################\n\n", "/data_test/");

                    ringState = RingState.IDLE;
                    addToRunnableQueue(new RunnableQueueObject(() ->
                                                                       SleepStagingAnalysis.processSleepData(deviceSerialID, null)
                    ));
                    updateLastSynced();

                    nextRunnableCommand();

                    informOtherProcesses(RingBroadCastEvents.RING_DATA_SYNCED.toString());
                    return;
                }
            }

            // Four empty packets in a row close the stream session.
            if (exerciseModeNoDataCount > 3) {
                // data[9] is read only when the packet has at least 10 bytes. An open mindfulness
                // session (value 9) is ended first; with none open, 8 ends guided breathing.
                if (mindfulnessSessionEntity != null) {
                    mindfulnessSessionEntity.endTime = new Date();
                    MindfulnessSessionEntity r = mindfulnessSessionEntity.copy();
                    addToRunnableQueue(new RunnableQueueObject(() ->
                                                                       EventsRoomRepository.getInstance(context)
                                                                               .upsertMindfulnessSessionEntityInSync(r)
                    ));
                    addToRunnableQueue(new RunnableQueueObject(() ->
                                                                       FocusModeAnalysis.analyseMindfulnessSession(context, r)));
                    nextRunnableCommand();
                    mindfulnessSessionEntity = null;
                } else if (data.length > 9 && data[9] == 8) {
                    completeGuidedBreathingData();
                }
                // Forcing ENDED makes the next stream packet a control decision rather than data.
                exerciseModeState = ExerciseModeState.ENDED;
                exerciseModeNoDataCount = 0;
                exerciseModeHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Leaves exercise mode without rewriting the activity row: pending heart-rate and metric rows
     * are saved with summaries and both exercise handlers are cleared.
     */
    void exitExerciseMode() {
        ringState = RingState.IDLE;
        saveExerciseModeActivityJoined(false, true);
        exerciseModeHandler.removeCallbacksAndMessages(null);
        exerciseModeNoDataCount = 0;
        exerciseRecoveryModeHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Like processHRVStreamSync: while ENDED the packet only decides the next step, otherwise it
     * is parsed and acked with 4 when more follow or 5 when done. Does nothing when no session is
     * held.
     */
    void processExerciseModeSync(byte[] data) {
        if (exerciseHeartRateActivityJoined == null) {
            return;
        }
        RingActivityEntity r = exerciseHeartRateActivityJoined.ringActivityEntity;
        BleService.saveExternalLog("#########################  processExerciseModeSync  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  exerciseModeState  " + exerciseModeState + " r.recoveryModeStatus " + r.recoveryModeStatus + " r.hasRemainingTime()  " + r.hasRemainingTime() + " exerciseModeEnding " + exerciseModeEnding, "/data_test/");
        BleService.saveExternalLog("#########################  processExerciseModeSync  #######################\n\n", "/data_test/");


        if (exerciseModeState == ExerciseModeState.ENDED) {

            // When even the recovery window has passed, the end time is stamped so the checks
            // below see a finished exercise.
            if (!r.hasRemainingTimeWithRecovery()) {
                BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  condition 0 \n\n", "/data_test/");
                r.setExerciseEndTime();
            }
            // No recovery started and exercise time used up: send the end command, whose 0x30 0x02
            // reply is handled by processToggleExerciseMode.
            if (r.recoveryModeStatus == ExerciseRecoveryStatus.NOT_STARTED && !r.hasRemainingTime()) {
                BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  condition 1 \n\n", "/data_test/");
                endExerciseMode();
            } else if ((r.hasExerciseEnded() && !r.hasRemainingRecoveryTime()) || r.recoveryModeStatus == ExerciseRecoveryStatus.ENDED_NOT_SYNCED || r.recoveryModeStatus == ExerciseRecoveryStatus.ENDED) {
                BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  condition 2 \n\n", "/data_test/");
                ringState = RingState.IDLE;
                r.recoveryModeStatus = ExerciseRecoveryStatus.ENDED;
                saveExerciseModeActivityJoined(true, true);
                exerciseHeartRateActivityJoined = null;
                exerciseModeEnding = false;
            } else if (r.recoveryModeStatus == ExerciseRecoveryStatus.STARTING || r.recoveryModeStatus == ExerciseRecoveryStatus.ONGOING) {
                BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  condition 3 \n\n", "/data_test/");
                ringState = RingState.EXERCISE_MODE_RECOVERY;
                int remainingRecoveryDuration = r.getRemainingRecoveryDuration();
                exerciseRecoveryModeTimeOut(RingUtils.getRecoveryTimeoutWithBuffer(remainingRecoveryDuration));
                syncExerciseModeData(remainingRecoveryDuration);
            } else {

                // Still exercising: end now if syncDataAndEndExerciseMode asked for it, else poll
                // again after MIN_EXERCISE_SYNC_INTERVAL seconds.
                if (ringState != RingState.EXERCISE_MODE_RECOVERY && exerciseModeEnding) {
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processExerciseModeSync  condition 4 \n\n", "/data_test/");
                    endExerciseMode();
                } else {

                    syncExerciseModeData(RingUtils.MIN_EXERCISE_SYNC_INTERVAL * 1000);
                }
            }
            return;
        }


        boolean parsingStatus = parseExerciseModeData(data);

        if (parsingStatus) {
            sendExerciseModeDataAck((byte) 4);
        } else {
            sendExerciseModeDataAck((byte) 5);
        }


        // Four empty packets in a row: during recovery only pending rows are saved; otherwise the
        // exercise ends now, is saved with summaries and dropped.
        if (exerciseModeNoDataCount > 3) {
            if (exerciseHeartRateActivityJoined.ringActivityEntity.recoveryModeStatus == ExerciseRecoveryStatus.ONGOING) {
                saveExerciseModeActivityJoined(false, true);
            } else {
                exerciseHeartRateActivityJoined.ringActivityEntity.setExerciseEndTime();
                saveExerciseModeActivityJoined(true, true);
                exerciseHeartRateActivityJoined = null;
                exerciseModeEnding = false;
            }

        }
    }


    /**
     * Queues an upsert of a copy of the current guided session and dispatches the queue; does
     * nothing when no session is open.
     */
    void saveGuidedBreathing() {
        if (guidedBreathingSessionEntity == null) {
            return;
        }
        GuidedBreathingSessionEntity r = guidedBreathingSessionEntity.copy();
        addToRunnableQueue(new RunnableQueueObject(() ->
                                                           EventsRoomRepository.getInstance(context)
                                                                   .upsertGuidedBreathingSessionEntityInSync(r)
        ));
        nextRunnableCommand();
    }

    /**
     * Snapshots the pending heart-rate and metric lists and replaces them with new lists, so each
     * batch is inserted once even if this runs again before the queue drains. saveRingActivityData
     * adds the activity row; calculateSummaries adds strain and, for a finished recovery not yet
     * computed, heart-rate recovery.
     */
    void saveExerciseModeActivityJoined(boolean saveRingActivityData, boolean calculateSummaries) {
        if (exerciseHeartRateActivityJoined == null) {
            return;
        }
        // Copied now so the queued upsert stores the values of this moment, not later edits.
        RingActivityEntity r = exerciseHeartRateActivityJoined.ringActivityEntity.copy();
        if (saveRingActivityData) {
            addToRunnableQueue(new RunnableQueueObject(() -> EventsRoomRepository.getInstance(context)
                    .upsertRingActivityEntityInSync(r)));
        }
        ArrayList heartRateEntities = new ArrayList<>(exerciseHeartRateActivityJoined.heartRateEntities);
        addToRunnableQueue(new RunnableQueueObject(() ->
                                                           VitalsRoomRepository.getInstance(context)
                                                                   .bulkInsertExerciseHeartRateEntity(heartRateEntities)
        ));
        exerciseHeartRateActivityJoined.heartRateEntities = new ArrayList<>();
        ArrayList ringActivityEntities = new ArrayList<>(exerciseHeartRateActivityJoined.ringActivityMetricsEntities);
        addToRunnableQueue(new RunnableQueueObject(() ->
                                                           EventsRoomRepository.getInstance(context)
                                                                   .bulkInsertRingActivityMetricsEntity(ringActivityEntities)
        ));
        exerciseHeartRateActivityJoined.ringActivityMetricsEntities = new ArrayList<>();
        if (calculateSummaries) {

            addToRunnableQueue(new RunnableQueueObject(() ->
                                                               CardioVascularFitnessScore.calculateStrain(context, r.id)
            ));
            if (!r.heartRateRecoveryCalculated && r.recoveryModeStatus == ExerciseRecoveryStatus.ENDED) {

                addToRunnableQueue(new RunnableQueueObject(() ->
                                                                   CardioVascularFitnessScore.processHRRecovery(context, r.id)));
            }


        }
        nextRunnableCommand();
    }


    /**
     * After timeMillis the recovery phase is abandoned: the session reference is dropped and
     * ringState returns to IDLE without another save.
     */
    void exerciseRecoveryModeTimeOut(long timeMillis) {
        Log.d(TAG + "_EXERCISE", "exerciseRecoveryModeTimeOut: exerciseRecoveryModeTimeOut");
        exerciseRecoveryModeHandler.removeCallbacksAndMessages(null);
        exerciseRecoveryModeHandler.postDelayed(() -> {
            exerciseModeEnding = false;
            ringState = RingState.IDLE;
            exerciseHeartRateActivityJoined = null;
        }, timeMillis);
    }

    /**
     * Reply to a start or end exercise command. With a session held and byte 5 equal to 1 (start
     * accepted) or 5 (ended), the session is advanced; a short packet, byte 5 of 2 or any other
     * value drops the session reference.
     */
    void processToggleExerciseMode(byte[] data) {
        BleService.saveExternalLog("#########################  processToggleExerciseMode  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processToggleExerciseMode data " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("#########################  processToggleExerciseMode  #######################\n\n", "/data_test/");
        if (exerciseHeartRateActivityJoined != null && (data.length < 6 || data[5] != 2)) {
            if (data.length >= 6 && (data[5] == 1 || data[5] == 5)) {
                RingActivityEntity r = exerciseHeartRateActivityJoined.ringActivityEntity;
                // Ended: if recovery has not finished, save with summaries and switch to recovery
                // polling; otherwise save and drop the session.
                if (data[5] == 5) {

                    r.setExerciseEndTime();
                    if (r.recoveryModeStatus != ExerciseRecoveryStatus.ENDED && r.recoveryModeStatus != ExerciseRecoveryStatus.ENDED_NOT_SYNCED) {
                        saveExerciseModeActivityJoined(true, true);
                        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processToggleExerciseMode  condition 3 \n\n", "/data_test/");
                        ringState = RingState.EXERCISE_MODE_RECOVERY;
                        int remainingRecoveryDuration = r.getRemainingRecoveryDuration();
                        exerciseRecoveryModeTimeOut(RingUtils.getRecoveryTimeoutWithBuffer(remainingRecoveryDuration));
                        syncExerciseModeData(remainingRecoveryDuration);
                    } else {
                        ringState = RingState.IDLE;
                        saveExerciseModeActivityJoined(true, true);
                        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processToggleExerciseMode  condition 2 \n\n", "/data_test/");
                        exerciseHeartRateActivityJoined = null;
                        exerciseModeEnding = false;
                    }
                } else {
                    // Start accepted: ringState becomes EXERCISE_MODE, the activity row is saved
                    // without summaries and the first data poll is posted after 10000 ms.
                    exerciseModeEnding = false;
                    ringState = RingState.EXERCISE_MODE;
                    saveExerciseModeActivityJoined(true, false);
                    syncExerciseModeData(10000);
                }
                return;
            }
        }
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " processToggleExerciseMode  condition 1 \n\n", "/data_test/");
        exerciseHeartRateActivityJoined = null;
    }


    /**
     * Handles two OTA notification formats. In 8-byte packets with first byte 5, status byte 3 of
     * 0 means success, and on the first one bytes 7 to 4 give how much the ring already holds. In
     * 4-byte packets with first byte 1, command 3 or 4 with status 0 means OTA_SUCCESS_RESET.
     * Anything else leaves OTA_FAILED, which clears both queues and leaves OTA mode; the state
     * name is broadcast with the command byte.
     */
    public void processOTA(byte[] data) {
        currentState = "OTA_FAILED";
        byte successCommand = 0;
        if (data.length == 8 & data[0] == 5) {
            if (data[3] == 0) {

                currentState = "OTA_SUCCESS";
                successCommand = data[2];
            }
            if (!isInOTAHeaderProcessed) {
                // Drop the chunks the device reports as already received
                int remCommands = commandQueue.size();
                int otaLength = ValueConverter.bytesToInt(new byte[]{data[7], data[6], data[5], data[4]});
                // Already-received bytes divided by the chunk size, 512 when none is set, give the
                // chunks to drop. Example: 51200 bytes in 512-byte chunks with 400 queued drops
                // 100 and reports startPercentage 100 / 400 = 0.25, using the queue size before
                // dropping.
                int dataIndex = otaLength / (otaChunkSize > 0 ? otaChunkSize : 512);

                // If the ring reports more chunks than remain queued, nothing is dropped and the
                // method returns without broadcasting; the header is checked again on the next
                // notification.
                if (dataIndex > remCommands) {

                    isInOTAHeaderProcessed = false;
                    return;
                } else {
                    for (int i = 1; i <= dataIndex; i++) {
                        commandQueue.poll();
                    }
                    isInOTAHeaderProcessed = true;
                    int completedCommands = dataIndex;
                    Intent intent = new Intent("OTA_DATA_SKIPPED");
                    intent.putExtra("deviceMacAddress", macAddress);
                    double startPercentage = (double) completedCommands / remCommands;
                    intent.putExtra("startPercentage", startPercentage);
                    BleService.informService(intent);
                }
            }
        }

        if (data.length == 4 & data[0] == 1) {
            if (data[2] == 3 && data[3] == 0) {
                currentState = "OTA_SUCCESS_RESET";
                successCommand = data[2];
            } else if (data[2] == 4 && data[3] == 0) {
                currentState = "OTA_SUCCESS_RESET";
                successCommand = data[2];
            }
        }


        if (currentState.equals("OTA_FAILED")) {
            completedCommandWithClear();
            completedNotificationWithClear();
            isInOTAState = false;
        }
        Intent intentOTA = new Intent(currentState);
        intentOTA.putExtra("deviceMacAddress", macAddress);
        intentOTA.putExtra("command", successCommand);
        BleService.informService(intentOTA);
    }

    /**
     * A descriptor written during an OTA subscribe request completes that command alone. Otherwise
     * the subscription is complete once descriptorsSubscribed reaches maxDescriptorsToWrite, which
     * then leads to the firmware read.
     */
    @Override
    protected void processDescriptorWrite(BluetoothGattCharacteristic characteristic) {
        super.processDescriptorWrite(characteristic);
        if (currentState.equals("REQUEST_OTA_SUBSCRIBE")) {
            currentState = "OTA_SUBSCRIBED";
            completedCommand("WRITE_DESCRIPTOR");
            return;
        }
        // Matched by UUID text, ignoring case, and removed from the pending set, so a subscription
        // retry only re-subscribes the characteristics still missing.
        BluetoothGattCharacteristic char_found = null;
        for (BluetoothGattCharacteristic ch : characteristicsToSubscribe) {
            if (ch.getUuid().toString().equalsIgnoreCase(characteristic.getUuid().toString())) {
                char_found = ch;
                break;
            }
        }
        if (char_found != null) {
            characteristicsToSubscribe.remove(char_found);
        }
        Log.d(TAG, "processDescriptorWrite: maxDescriptorsToWrite " + maxDescriptorsToWrite + " descriptorsSubscribed " + descriptorsSubscribed);
        if (descriptorsSubscribed >= maxDescriptorsToWrite && currentState.equals("NOTIFICATION_SUBSCRIPTION_REQUESTED")) {
            currentState = "SYSTEM_NOTIFICATION_SUBSCRIBED";
            completedCommand("WRITE_DESCRIPTOR");
            successfulNotificationSubscription();
        } else {
            completedCommand("WRITE_DESCRIPTOR");
        }
    }

    /**
     * Queues a read of the firmware string; its result in processCharacteristicRead requests the
     * MTU.
     */
    public void readFirmware() {
        Log.d(TAG, "readFirmware: called");
        currentState = "READ_FW_REQUESTED";
        BluetoothGattCharacteristic characteristic = getCharacteristic(
                DEVICE_INFO_SERVICE,
                FW_VERSION_CHAR);
        addToCommandQueue(new QueueObject(characteristic, "READ"));
        nextCommand("read firmware");
    }

    /**
     * If no bonding callback arrives within timeout ms, the bond command is completed anyway and,
     * while still in REQUEST_BONDING, the device is treated as bonded so authentication continues.
     */
    @Override
    protected void setCreateBondingTimeout(int timeout) {
        isBondingHandler = true;
        timeoutHandler.removeCallbacks(timeoutRunnable);
        timeoutRunnable = () -> {
            isBondingHandler = false;
            completedCommand("CREATE_BOND");
            if (currentState.equals("REQUEST_BONDING")) {
                bondingState = "BONDED";
                currentState = "BONDED";
                processBondingSuccessFull();
            }
        };
        timeoutHandler.postDelayed(timeoutRunnable, timeout);
    }

    /**
     * If the MTU callback does not arrive in time, processMTUChanged runs from the timeout, so the
     * handshake goes on without the callback.
     */
    @Override
    public void handleMTUSetCallBackTimeOut(int milliSeconds) {
        super.handleMTUSetCallBackTimeOut(milliSeconds);
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutRunnable = this::processMTUChanged;
        timeoutHandler.postDelayed(timeoutRunnable, milliSeconds);
    }


    /**
     * After the base class handling, bonding always continues with the authentication steps.
     */
    @Override
    protected void processBondingSuccessFull() {
        super.processBondingSuccessFull();
        Log.d(TAG, "processBondingSuccessFull: isMtuSet " + isMtuSet + " currentstate " + currentState);

        deviceAuthenticationSteps();

    }

    /**
     * Starts authentication with the user-registration write; an exception while building it is
     * only logged, so in that case no write is queued.
     */
    public void deviceAuthenticationSteps() {
        try {
            writeUserRegistration();

        } catch (Exception ex) {
            BleService.saveExternalLog("######################### deviceAuthenticationSteps #######################", "/data_test/");
            BleService.saveExternalLog("deviceAuthenticationSteps " + ex.getMessage(), "/data_test/");
            BleService.saveExternalLog("######################### deviceAuthenticationSteps #######################\n\n", "/data_test/");
        }
    }

    /**
     * Reads ring state, settings, clock and logs from a full summary, then either finishes a
     * battery check or continues the handshake.
     */
    public void processBleSummary(byte[] data) {
        // Summaries shorter than 96 bytes are dropped whole, so no field below is read from a
        // partial packet.
        if (data.length < 96) {
            return;
        }
        BleService.saveExternalLog("######################### process Ble Summary #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " processBleSummary: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("######################### end processBleSummary #######################\n\n", "/data_test/");
        // Field map: 5 and 6 registration flags, 13-14 connection interval, 15 latency, 18-19
        // voltage, 20 battery percent, 22-27 ring clock, 29-35 and 85-86 ring settings, 90-95 last
        // reset time, and from 114 the optional health block.
        this.isDeviceRegistered = data[5] == 1;
        this.isUserRegistered = data[6] == 1;
        this.connectionInterval = ValueConverter.bytesToInt(new byte[]{data[13], data[14]});
        this.connectionLatency = ValueConverter.bytesToInt(new byte[]{data[15]});
        this.batteryVoltage = ValueConverter.bytesToInt(new byte[]{data[19], data[18]});
        int oldValue = this.batteryPercentage;
        this.batteryPercentage = ValueConverter.bytesToInt(new byte[]{data[20]});
        int ptxState = ValueConverter.bytesToInt(new byte[]{data[21]});
        // Ring clock: day, month, year (offset from 2000), hour, minute, second
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, ValueConverter.byteToInt(data[22]));
        calendar.set(Calendar.MONTH, ValueConverter.byteToInt(data[23]) - 1);
        calendar.set(Calendar.YEAR, ValueConverter.byteToInt(data[24]) + 2000);
        calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(data[25]));
        calendar.set(Calendar.MINUTE, ValueConverter.byteToInt(data[26]));
        calendar.set(Calendar.SECOND, ValueConverter.byteToInt(data[27]));
        calendar.set(Calendar.MILLISECOND, 0);
        // Only its absolute value is used, in the drift check below.
        int timeGap = TimeUtils.getDifferenceInSeconds(calendar.getTime(), new Date());
        this.ringSettings.turnWheelOn = data[29] == 1;
        byte amwState = data[30];
        byte oisState = data[31];
        this.ringSettings.isInAirPlaneMode = data[32] == 1;
        this.ringSettings.hapticOn = data[33] == 1;
        this.ringSettings.measurementMode = RingUtils.getMeasurementModeFromByte(data[34]);
        // Byte 35 of 0 means ACTIVITY; any other value means PAYMENT.
        this.ringSettings.ringMode = data[35] == 0 ? RingMode.ACTIVITY : RingMode.PAYMENT;
        this.ringSettings.vitalsMeasured = new VitalMeasurementStatusModel(data[85]);
        this.ringSettings.fingerPreference = RingUtils.getFingerPreferenceFromByte(data[86]);
        byte notifyMuseToServer = data[87];
        this.shouldSyncTime = Math.abs(timeGap) > 10;
        // A battery log is written only when the percentage changed; since disconnect resets the
        // value to -1, the first summary after reconnecting normally writes one.
        if (oldValue != this.batteryPercentage) {
            RingCaseBatteryLogs batteryLogs = new RingCaseBatteryLogs(UUID.randomUUID().toString(), this.deviceSerialID, this.deviceType, this.firmwareVersion, this.batteryVoltage, this.batteryPercentage, new Date(), new Date(), false);
            PTXHealth ptxHealth = new PTXHealth();
            // More than 131 bytes means the 12-byte copy from index 120, ending at 131, stays
            // inside the packet.
            if (data.length > 131) {
                ptxHealth.ptx30DataLastResp = ValueConverter.byteToHex(data[114]);
                ptxHealth.ptx30IsWaitingForIRQ = ValueConverter.byteToHex(data[115]);
                ptxHealth.testIRQExitChargingCase = ValueConverter.byteToHex(data[116]);
                ptxHealth.testIRQTimeOut = ValueConverter.byteToHex(data[117]);
                ptxHealth.isPTXIRQNotWorking = ValueConverter.byteToHex(data[118]);
                byte[] healthData = new byte[12];
                System.arraycopy(data, 120, healthData, 0, healthData.length);
                ptxHealth.ptx30HealthByteArray = ValueConverter.byteArrayToHexArray(healthData);
                batteryLogs.ptxHealth = ptxHealth;
            }
            DeviceRoomRepository.getInstance(this.context).upsertRingCaseBatteryLogs(batteryLogs);
        }
        // Byte 15 is read both as connectionLatency above and as the reset cause here.
        byte resetCause = data[15];
        // The reset time is built from bytes 93, 94, 95, then 92, 91, 90, in that order; a reset
        // log is stored for every full summary, not only on change.
        Date resetLoggedAt = TimeUtils.getDateTimeFromBytes(data[93], data[94], data[95], data[92], data[91], data[90]);
        RingResetLogs log = new RingResetLogs(UUID.randomUUID().toString(), this.deviceSerialID, this.firmwareVersion, resetCause, resetLoggedAt, new Date(), false);
        DeviceRoomRepository.getInstance(this.context).upsertRingResetLogsEntity(log);
        // Battery check: refresh the status with the new battery value, keeping the current
        // connection status or READY when none is known, and skip the registration steps.
        if (this.isCheckingBattery) {
            this.isCheckingBattery = false;
            BluetoothData bluetoothData = this.bluetoothData.getValue();
            setConnectionStatusInBluetoothData(bluetoothData != null ? bluetoothData.connectionStatus : ConnectionStatus.READY);
            return;
        }
        Log.d("TIME_DIFF_MUSE", "processBleSummary: " + timeGap);
        if (this.isDeviceRegistered) {
            informOtherProcesses("DEVICE_ALREADY_REGISTERED");
        }
        // Zero in byte 9 or 10 takes the bonded route, which runs the base class bonding handling
        // first; both routes end in deviceAuthenticationSteps.
        if (data[9] == 0 || data[10] == 0) {
            this.bondingState = "BONDED";
            this.currentState = "BONDED";
            processBondingSuccessFull();
        } else {
            deviceAuthenticationSteps();
        }
    }

    /**
     * Status byte 4 of 0 means the ring accepted the settings sent by sendSettingsData: the staged
     * entity is adopted and saved. Any other status discards it.
     */
    public void processSettingChange(byte[] data) {
        if (data[4] == 0) {
            updateRingSettings();
            return;
        }
        this.newRingSettingsJoined.deviceInfo = null;
        this.newRingSettingsJoined.ringSettingEntity = null;
    }

    /**
     * The reply's content is not inspected; a completed device registration goes straight to the
     * access-token request.
     */
    public void processDeviceRegistrationResponse(byte[] data) {
        informOtherProcesses("DEVICE_REGISTRATION_COMPLETED");
        requestAccessToken();
    }

    /**
     * Without a registered device the flow continues only when writeDeviceRegistration is sent and
     * its 0x0C reply arrives; with one, the token is requested at once.
     */
    public void processUserRegistrationResponse(byte[] data) {
        BleService.saveExternalLog("######################### Process User Registration #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " processUserRegistrationResponse: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " processUserRegistrationResponse: isDeviceRegistered " + this.isDeviceRegistered, "/data_test/");
        BleService.saveExternalLog("######################### Process User Registration #######################\n\n", "/data_test/");
        if (!this.isDeviceRegistered) {
            informOtherProcesses("DEVICE_REGISTRATION_PENDING");
        } else {
            requestAccessToken();
        }
    }

    /**
     * Resets the retry count and pending set, and reads the firmware only when all descriptors
     * were written, which processDescriptorWrite marks as SYSTEM_NOTIFICATION_SUBSCRIBED.
     */
    @Override
    protected void successfulNotificationSubscription() {
        super.successfulNotificationSubscription();
        this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
        this.characteristicsToSubscriptionTries = 0;
        this.characteristicsToSubscribe = new ArraySet<>();
        if (this.currentState.equals("SYSTEM_NOTIFICATION_SUBSCRIBED")) {
            readFirmware();
        }
    }

    /**
     * Forwards calibration metadata of at least 10 bytes to dataListener; parseCalibrationMetaData
     * decodes it for the caller.
     */
    public void processCalibrationMetaData(byte[] data) {
        if (data.length < 10) {
            return;
        }
        if (this.dataListener != null) {
            this.dataListener.onReceive(BLECmdStatus.SUCCESS, data, BleCharacteristicsType.MUSE_SETTINGS);
        }
    }

    /**
     * Forwards calibration results of at least 9 bytes to dataListener; parseCalibrationResult
     * decodes them.
     */
    public void processCalibrationResult(byte[] data) {
        if (data.length < 9) {
            return;
        }
        if (this.dataListener != null) {
            this.dataListener.onReceive(BLECmdStatus.SUCCESS, data, BleCharacteristicsType.MUSE_SETTINGS);
        }
    }

    /**
     * Returns null for short packets or byte 9 of 0. Sub-command 3 in byte 1 means heart rate,
     * anything else SpO2. Byte 5 of 0 wins as OFF_FINGER before byte 6 of 1 is read as MOTION;
     * otherwise OTHERS.
     */
    public RingCalibrationErrorModel parseCalibrationMetaData(byte[] data) {
        if (data.length < 10 || data[9] == 0) {
            return null;
        }
        RingCalibrationErrorModel calibrationErrorModel = new RingCalibrationErrorModel();
        byte vitalTypeByte = data[1];
        calibrationErrorModel.vitalType = vitalTypeByte == 3 ? VitalMeasureTypes.HEART_RATE : VitalMeasureTypes.SPO2;
        if (data[5] == 0) {
            calibrationErrorModel.measurementStatus = RingMeasurementStatus.OFF_FINGER;
        } else if (data[6] == 1) {
            calibrationErrorModel.measurementStatus = RingMeasurementStatus.MOTION;
        } else {
            calibrationErrorModel.measurementStatus = RingMeasurementStatus.OTHERS;
        }
        return calibrationErrorModel;
    }

    /**
     * The value comes from bytes 7 and 8 in that order; byte 1 of 5 means heart rate, anything
     * else SpO2, and byte 5 gives the calibration status.
     */
    public RingCalibrationResult parseCalibrationResult(byte[] data) {
        if (data.length < 9) {
            return null;
        }
        int valueMSB = ValueConverter.bytesToInt(new byte[]{data[7], data[8]});
        double value = valueMSB;
        RingCalibrationStatus status = RingUtils.getRingCalibrationStatus(data[5]);
        VitalMeasureTypes vitalMeasureTypes = data[1] == 5 ? VitalMeasureTypes.HEART_RATE : VitalMeasureTypes.SPO2;
        return new RingCalibrationResult(vitalMeasureTypes, value, status);
    }

    /**
     * Nine-byte summary request whose token bytes are zero; the 0x07 0x01 reply reaches
     * processBleSummary.
     */
    public void requestBluetoothSummary(boolean manualConnectionIntervalUpdate) {
        this.currentState = "REQUEST_BLUETOOTH_SUMMARY";
        byte[] queueCommand = {7, 1, this.deviceByte, this.version, 0, 0, 0, 0, 0};
        BluetoothGattCharacteristic queueCharacteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        BluetoothObject.QueueObject queueObject = new BluetoothObject.QueueObject(queueCharacteristic, "WRITE_WITH_CHARACTERISTIC", queueCommand, true);
        addToCommandQueue(queueObject);
        BleService.saveExternalLog("######################### requestBluetoothSummary #######################", "/data_test/");
        BleService.saveExternalLog("App to Watch Notification  macAddress " + this.macAddress + " Request Bluetooth Summary " + ValueConverter.bytesToHexList(queueCommand), "/data_test/");
        BleService.saveExternalLog("######################### requestBluetoothSummary End #######################\n\n", "/data_test/");
        nextCommand("request ble summary");
    }

    /**
     * Sets the flag that makes the next summary only refresh the battery, then requests the
     * summary.
     */
    public void checkBatteryPercentage() {
        this.isCheckingBattery = true;
        requestBluetoothSummary(false);
    }

    /**
     * During OTA a timeout clears the command queue. Otherwise the silent command is reported as
     * CMD_NO_RESPONSE and TIMEOUT and completed so the queue moves on, and once
     * writeWithNoResponse reaches MAX_WRITE_WITH_NO_RESPONSE the link is rebuilt.
     */
    @Override
    public Runnable getTimeoutRunnable() {
        if (this.isInOTAState) {
            return new Runnable() {
                public void run() {
                    MuseRing.this.completedCommandWithClear();
                }
            };
        }
        return new Runnable() {
            public void run() {
                informOtherProcesses("CMD_NO_RESPONSE");
                setBLECMDStatusToListener(BLECmdStatus.TIMEOUT, new byte[0], BleCharacteristicsType.MUSE_SETTINGS);
                completedCommand("WRITE_WITH_CHARACTERISTIC");
                if (writeWithNoResponse >= MAX_WRITE_WITH_NO_RESPONSE) {
                    disconnectAndReconnect();
                }
            }
        };
    }

    /**
     * 12000 ms during OTA, 10000 ms otherwise.
     */
    @Override
    public int getTimeoutValue() {
        if (this.isInOTAState) {
            return 12000;
        }
        return 10000;
    }

    /**
     * Skips characteristics the GATT table lacks, so maxDescriptorsToWrite counts only those
     * actually subscribed.
     */
    void addCharacteristicsToSubscribe(BluetoothGattCharacteristic bleChar) {
        if (bleChar == null) {
            return;
        }
        this.characteristicsToSubscribe.add(bleChar);
    }

    /**
     * Exactly six services must be present; any other count goes to handleServiceDiscoveryFailed.
     * On success the nine notification characteristics found are subscribed at once, the expected
     * count is recorded and a 5000 ms retry timer guards the subscription.
     */
    @Override
    protected void processServiceDiscovery() {
        super.processServiceDiscovery();
        this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
        List<BluetoothGattService> gattServices = getSupportedGattServices();
        if (gattServices != null && gattServices.size() == 6) {
            this.currentState = "SYSTEM_SERVICE_DISCOVERED";
            setConnectionStatusInBluetoothData(ConnectionStatus.CONNECTED);
            this.characteristicsToSubscribe.clear();
            addCharacteristicsToSubscribe(getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC));
            addCharacteristicsToSubscribe(getCharacteristic(MUSE_SERVICE, DATA_CHARACTERISTIC));
            addCharacteristicsToSubscribe(getCharacteristic(RING_OTA_SERVICE, RING_OTA_TX));
            addCharacteristicsToSubscribe(getCharacteristic(APDU_SERVICE, BUFFER_ALLOCATE_STATUS));
            addCharacteristicsToSubscribe(getCharacteristic(APDU_SERVICE, APDU_STATUS));
            addCharacteristicsToSubscribe(getCharacteristic(APDU_SERVICE, APDU_CRC_STATUS));
            addCharacteristicsToSubscribe(getCharacteristic(APDU_SERVICE, SE_TRANSMISSION_STATUS));
            addCharacteristicsToSubscribe(getCharacteristic(APDU_SERVICE, APDU_RESPONSE));
            addCharacteristicsToSubscribe(getCharacteristic(APDU_SERVICE, RESPONSE_CRC));
            this.maxDescriptorsToWrite = this.characteristicsToSubscribe.size();
            for (BluetoothGattCharacteristic characteristic : this.characteristicsToSubscribe) {
                setCharacteristicNotification(characteristic, true, "WRITE_DESCRIPTOR", true);
            }
            this.currentState = "NOTIFICATION_SUBSCRIPTION_REQUESTED";
            setNotificationSubscriptionTimeout(5000);
            nextCommand("set notification");
            return;
        }
        handleServiceDiscoveryFailed(this.mBluetoothGatt);
        Log.d(TAG, "onServicesDiscoveredError_: Check 4:");
    }

    @Override
    protected void setNotificationSubscriptionTimeout(int timeMS) {
        super.setNotificationSubscriptionTimeout(timeMS);
        this.timeoutHandler.removeCallbacks(this.timeoutRunnable);
        // Reposts itself every timeMS until successfulNotificationSubscription removes it. The
        // counter rises by two per round: the first timeout takes it from 0 to 2 and retries, the
        // second from 2 to 4 and reconnects. Retries re-subscribe only the characteristics still
        // pending.
        this.timeoutRunnable = new Runnable() {
            public void run() {
                Log.d(TAG, "setNotificationSubscriptionTimeout:  " + ismServiceDiscovered + " " + currentState + " " + descriptorsSubscribed);
                // Each timeout counts as two tries
                characteristicsToSubscriptionTries++;
                if (++characteristicsToSubscriptionTries >= 4) {
                    disconnectAndReconnect();
                    return;
                }
                for (BluetoothGattCharacteristic characteristic : characteristicsToSubscribe) {
                    setCharacteristicNotification(characteristic, true, "WRITE_DESCRIPTOR", true);
                }
                serverServiceDiscovered = true;
                setNotificationSubscriptionTimeout(timeMS);
            }
        };
        this.timeoutHandler.postDelayed(this.timeoutRunnable, timeMS);
    }


    /**
     * With the MTU settled, the pending timeout is dropped and the BLE summary, the next handshake
     * step, is requested.
     */
    @Override
    protected void successfulMTUSet() {
        super.successfulMTUSet();
        this.timeoutHandler.removeCallbacksAndMessages(null);
        this.timeoutRunnable = null;
        Log.d(TAG, "successfulMTUSet:mtu " + this.isMtuSet + " currentState " + this.currentState);
        BleService.saveExternalLog("######################### successfulMTUSet #######################", "/data_test/");
        BleService.saveExternalLog("Watch to app Notification macAddress " + this.macAddress + " successfulMTUSet: raw data - isMtuSet " + this.isMtuSet + " currentState" + " " + this.currentState, "/data_test/");
        BleService.saveExternalLog("######################### successfulMTUSet End #######################\n\n", "/data_test/");
        requestBluetoothSummary(false);
    }

    /**
     * Stamps the end time, queues the end-time update and, for a valid session, the analysis, then
     * clears the session and returns to IDLE. Setting hrvMeasurementType to null and clearing the
     * handler stops further stream polls.
     */
    void completeGuidedBreathingData() {
        if (guidedBreathingSessionEntity == null) {
            return;
        }

        hrvMeasurementType = null;
        exerciseModeHandler.removeCallbacksAndMessages(null);
        guidedBreathingSessionEntity.setEndTime();

        GuidedBreathingSessionEntity copy = guidedBreathingSessionEntity.copy();
        addToRunnableQueue(new RunnableQueueObject(() -> {
            EventsRoomRepository.getInstance(context).updateGuidedBreathingEndTime(copy.id, copy.endTime);
        }));

        if (copy.isValidSession()) {
            addToRunnableQueue(new RunnableQueueObject(() -> {
                FocusModeAnalysis.analyseGuidedBreathing(context, copy);
            }));
        }
        guidedBreathingSessionEntity = null;
        focusModeEnding = false;
        ringState = RingState.IDLE;
        nextRunnableCommand();
    }

    /**
     * Deletes the stored session instead of finishing it, clears the ending flag and cancels
     * stream polls; nextRunnableCommand posts the delete.
     */
    public void clearGuidedBreathingDataDueToError() {
        if (guidedBreathingSessionEntity != null) {
            GuidedBreathingSessionEntity copy = guidedBreathingSessionEntity.copy();
            addToRunnableQueue(new RunnableQueueObject(() -> {
                EventsRoomRepository.getInstance(context).deleteGuidedBreathingEntityInSync(copy.id);
            }));
            guidedBreathingSessionEntity = null;
        }

        focusModeEnding = false;
        exerciseModeHandler.removeCallbacksAndMessages(null);
        nextRunnableCommand();
    }

    /**
     * Deletes the stored activity instead of finishing it, clears the ending flag and cancels
     * polls; nextRunnableCommand posts the delete.
     */
    public void clearExerciseDueToError() {
        if (exerciseHeartRateActivityJoined != null) {
            ExerciseHeartRateActivityJoined copy = exerciseHeartRateActivityJoined.copy();
            addToRunnableQueue(new RunnableQueueObject(() -> {
                EventsRoomRepository.getInstance(context).deleteRingActivityEntityInSync(copy.ringActivityEntity.id);
            }));
            exerciseHeartRateActivityJoined = null;
        }
        exerciseModeEnding = false;
        exerciseModeHandler.removeCallbacksAndMessages(null);
        nextRunnableCommand();
    }

    /**
     * Reply to a 0x20 0x03 toggle. With status byte 4 of 0, byte 5 selects: 0 start real-time HRV,
     * 1 stop it, 4 start a mindfulness session, 5 end and analyse it, 2 start a guided session
     * with ModeOne_4_4_4_0, 3 complete the guided session.
     */
    protected void parseHRVToggle(byte[] data) {
        BleService.saveExternalLog("#########################  parseHRVToggle  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " parseHRVToggle data " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("#########################  parseHRVToggle  #######################\n\n", "/data_test/");
        if (data[4] == 0) {
            if (data[5] == 0) {
                hrvMeasurementType = HRVMeasurementType.REAL_TIME;
                syncHRVStreamData(RingUtils.MIN_REAL_TIME_HRV_SYNC_INTERVAL * 1000);
            } else if (data[5] == 1) {
                hrvMeasurementType = null;
                exerciseModeHandler.removeCallbacksAndMessages(null);
            } else if (data[5] == 4) {
                mindfulnessSessionEntity = new MindfulnessSessionEntity(UUID.randomUUID().toString(), deviceSerialID, new Date());
                addToRunnableQueue(new RunnableQueueObject(() -> EventsRoomRepository.getInstance(context).upsertMindfulnessSessionEntityInSync(mindfulnessSessionEntity.copy())));
                nextRunnableCommand();
                syncHRVStreamData(1000);
            } else if (data[5] == 5) {
                if (mindfulnessSessionEntity != null) {
                    mindfulnessSessionEntity.endTime = new Date();
                    final MindfulnessSessionEntity _sessionEntity = mindfulnessSessionEntity.copy();
                    addToRunnableQueue(new RunnableQueueObject(() -> EventsRoomRepository.getInstance(context).upsertMindfulnessSessionEntityInSync(_sessionEntity)));
                    addToRunnableQueue(new RunnableQueueObject(() -> FocusModeAnalysis.analyseMindfulnessSession(context, _sessionEntity)));
                    nextRunnableCommand();
                    mindfulnessSessionEntity = null;
                }
                exerciseModeHandler.removeCallbacksAndMessages(null);
            } else if (data[5] == 2) {
                hrvMeasurementType = HRVMeasurementType.GUIDED_BREATHING;
                guidedBreathingSessionEntity = new GuidedBreathingSessionEntity(UUID.randomUUID().toString(), deviceSerialID, new Date(), GuidedBreathingPattern.ModeOne_4_4_4_0, false, SyncedToServerStatus.NOT_READY_FOR_SYNC);
                saveGuidedBreathing();
                syncHRVStreamData(1000);
            } else if (data[5] == 3) {
                hrvMeasurementType = HRVMeasurementType.GUIDED_BREATHING;
                completeGuidedBreathingData();
            }


        }
    }

    /**
     * Returns byte 5 as the more-chunks flag. Packets under 14 bytes, and 7-byte packets ending in
     * 0xFF that count as empty, are not parsed. Records start at 16, each using the date from
     * bytes 13-15 with its own three time bytes.
     */
    public boolean parseExerciseModeData(byte data[]) {
        if (data.length == 7) {
            if (data[6] == (byte) 0xFF) {
                exerciseModeNoDataCount++;
                return false;
            }
        }
        if (data.length < 14) {
            return false;
        }
        Gson gson = new Gson();
        boolean session_data_sync_flag = data[5] > 0;
        int ping_mul_cnt = data[6];
        BleService.saveExternalLog("######################### " + "Parse Exercise Mode Data" + " Data Chunk Start #######################", "/data_test/");
        BleService.saveExternalLog("Watch to app Notification macAddress " + macAddress
                + " parseExerciseModeData: raw data - "
                + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        byte tempA[] = {data[7], data[8], data[9], data[10], data[11], data[12]};
        String tempB = ValueConverter.byteArrayToHex(tempA);

        try {
            exerciseModeNoDataCount = 0;
            int activityStartDataIndex = 16;

            // Each record: time (3 bytes), day start flag, activity type, activity count (2),
            // activity-specific data, heart rate hold duration, heart rate count (2), heart rates, 1 trailing byte
            while (activityStartDataIndex < data.length) {
                Date activityStartTime = TimeUtils.getDateTimeFromBytes(
                        data[13],
                        data[14],
                        data[15],
                        data[activityStartDataIndex],
                        data[activityStartDataIndex + 1],
                        data[activityStartDataIndex + 2]
                );

                activityStartDataIndex += 3;
                boolean day_start_flag = data[activityStartDataIndex++] >= 1;
                ActivityTypes activityType = MuseUtils.getActivityTypeFromByteIDForRing(data[activityStartDataIndex]);
                RingWorkoutType workoutType = MuseUtils.getRingWorkoutTypeFromByteIDForRing(data[activityStartDataIndex]);
                activityStartDataIndex++;

                // An END_FLAG record closes the session at its time, saves it with summaries and
                // stops parsing this packet.
                if (activityType == ActivityTypes.END_FLAG) {
                    if (exerciseHeartRateActivityJoined == null) {
                        return session_data_sync_flag;
                    }
                    exerciseHeartRateActivityJoined.ringActivityEntity.setExerciseEndTime(activityStartTime);
                    saveExerciseModeActivityJoined(true, true);
                    return session_data_sync_flag;
                }
                int activityCount = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                activityStartDataIndex += 2;

                // The first record opens a session if none is held. When ping_mul_cnt is 0 and the
                // workout type changed, the current session ends at this record's time and a new
                // one starts.
                if (exerciseHeartRateActivityJoined == null) {
                    exerciseHeartRateActivityJoined = new ExerciseHeartRateActivityJoined(deviceSerialID, workoutType, activityStartTime);
                    saveExerciseModeActivityJoined(true, false);
                } else {
                    if (ping_mul_cnt == 0 && exerciseHeartRateActivityJoined.ringActivityEntity.workoutType != workoutType) {
                        BleService.saveExternalLog("App to Watch Notification " + " macAddress " + macAddress + " RingActivityEntity: activity session data -  session time " + " " + exerciseHeartRateActivityJoined.ringActivityEntity.startTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.endTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.workoutType + " != workout " + workoutType, "/data_test/");
                        exerciseHeartRateActivityJoined.ringActivityEntity.endTime = activityStartTime;
                        saveExerciseModeActivityJoined(true, true);

                        exerciseHeartRateActivityJoined = new ExerciseHeartRateActivityJoined(deviceSerialID, workoutType, activityStartTime);
                    }
                }
                JsonObject activitySpecificJsonData = null;
                if (activityType == ActivityTypes.WALK) {
                    int stepCount = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                    activityStartDataIndex += 2;
                    // Walking distance is steps times the user's walking stride, truncated; 1000
                    // steps with a stride of 0.75 give 750.
                    int distance = (int) (stepCount * BleService.userData.strideLengthWalking);
                    ActivitySpecificData.Walking walking = new ActivitySpecificData.Walking(stepCount, distance, 0);
                    activitySpecificJsonData = gson.toJsonTree(walking).getAsJsonObject();
                } else if (activityType == ActivityTypes.RUN) {
                    // Running records carry distance then steps, two bytes each, so they use four
                    // bytes where other types use two.
                    int distance = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                    activityStartDataIndex += 2;
                    int steps = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});

                    activityStartDataIndex += 2;

                    ActivitySpecificData.Running running = new ActivitySpecificData.Running(steps, distance, 0);
                    activitySpecificJsonData = gson.toJsonTree(running).getAsJsonObject();
                } else if (activityType == ActivityTypes.SWIM || activityType == ActivityTypes.FREESTYLE || activityType == ActivityTypes.BACKSTROKE || activityType == ActivityTypes.BREASTSTROKE) {
                    int swimCount = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                    activityStartDataIndex += 2;
                    ActivitySpecificData.Swimming swimming = new ActivitySpecificData.Swimming(swimCount);
                    activitySpecificJsonData = gson.toJsonTree(swimming).getAsJsonObject();

                } else if (activityType == ActivityTypes.HIGH_INT_RANDOM) {
                    int count = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                    activityStartDataIndex += 2;
                    ActivitySpecificData.General activitySpecificData = new ActivitySpecificData.General(count);
                    activitySpecificJsonData = gson.toJsonTree(activitySpecificData).getAsJsonObject();
                } else {
                    int count = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 1], data[activityStartDataIndex]});
                    activityStartDataIndex += 2;
                    ActivitySpecificData.General activitySpecificData = new ActivitySpecificData.General(count);
                    activitySpecificJsonData = gson.toJsonTree(activitySpecificData).getAsJsonObject();
                }
                exerciseHeartRateActivityJoined.ringActivityMetricsEntities.add(new RingActivityMetricsEntity(UUID.randomUUID().toString(), exerciseHeartRateActivityJoined.ringActivityEntity.id, activitySpecificJsonData, activityStartTime, activityCount));

                int heartRateHoldDuration = ValueConverter.byteToInt(data[activityStartDataIndex]);
                int heartRateCount = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex + 2], data[activityStartDataIndex + 1]});
                int[] heartRateArray = new int[heartRateCount];
                activityStartDataIndex += 3;
                for (int i = 0; i < heartRateCount; i++) {
                    heartRateArray[i] = ValueConverter.bytesToInt(new byte[]{data[activityStartDataIndex]});
                    activityStartDataIndex++;
                }
                activityStartDataIndex++;
                // Duration is the reading count times the hold duration; 12 readings held 5 each
                // give 60.
                exerciseHeartRateActivityJoined.heartRateEntities.add(new ExerciseHeartRateEntity(UUID.randomUUID().toString(), exerciseHeartRateActivityJoined.ringActivityEntity.id, heartRateArray, heartRateCount * heartRateHoldDuration, heartRateHoldDuration, RingMeasurementType.EXERCISE, RingDataSource.MUSE_RING, activityStartTime, new Date()));

                // Each record is saved as soon as it is parsed, without summaries, and that save
                // resets the pending lists.
                saveExerciseModeActivityJoined(false, false);

                Log.d("EXERCISE_PARSE", "processExerciseModeDataSync: " + exerciseHeartRateActivityJoined.ringActivityEntity.startTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.endTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.workoutType);
                BleService.saveExternalLog("App to Watch Notification " + " macAddress " + macAddress + " RingActivityEntity: activity session data -  session time " + " " + exerciseHeartRateActivityJoined.ringActivityEntity.startTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.endTime + " " + exerciseHeartRateActivityJoined.ringActivityEntity.workoutType, "/data_test/");
                for (ExerciseHeartRateEntity d :
                        exerciseHeartRateActivityJoined.heartRateEntities) {
                    Log.d("EXERCISE_PARSE", "processExerciseModeDataSync: " + Arrays.toString(d.heartRateArray) + " " + d.duration + " " + d.activityID + " " + d.loggedAt);
                    BleService.saveExternalLog("Watch to app Notification " + " macAddress " + macAddress + Arrays.toString(d.heartRateArray) + " " + d.duration + " " + d.activityID + " " + d.loggedAt, "/data_test/");
                }
                for (RingActivityMetricsEntity r :
                        exerciseHeartRateActivityJoined.ringActivityMetricsEntities) {
                    Log.d("EXERCISE_PARSE", "processExerciseModeDataSync: " + r.startTime + " " + r.activitySpecificData + " " + exerciseHeartRateActivityJoined.ringActivityEntity.workoutType);
                    BleService.saveExternalLog("App to Watch Notification " + " macAddress start time " + r.startTime + " " + r.activitySpecificData + " " + exerciseHeartRateActivityJoined.ringActivityEntity.workoutType, "/data_test/");
                }
            }
        } catch (Exception E) {
            Log.d("processExerciseModeDataSync", "processExerciseModeDataSync: " + E.getMessage());
            BleService.saveExternalLog("App to Watch Notification " + " macAddress start time " + "processExerciseModeDataSync: " + E.getMessage(), "/data_test/");
        }
        BleService.saveExternalLog("######################### " + "Exercise" + " Data Chunk End #######################\n\n", "/data_test/");
        return session_data_sync_flag;
    }

    /**
     * Layout from byte 7: a 6-byte timestamp (year, month, day, then second, minute, hour), a type
     * byte, then for type 1 an entry count and sub-entries up to 0xFF, and for type 2 two more
     * bytes. Byte 5 of 0 marks the last chunk.
     */
    protected void parsePeriodicActivityData(byte[] data) {
        int checkAgain = data[5] == 0 ? 0 : 1;
        BleService.saveExternalLog("######################### Periodic Activity Data Chunk Start #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " parsePeriodicActivityData: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        Gson gson = new Gson();
        if (data.length <= 10) {
            return; // Not enough data to process
        }
        int index = 7;

        try {
            // 1. Base timestamp (6 bytes)
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MILLISECOND, 0);
            while (index < data.length) {
                calendar.set(Calendar.YEAR, ValueConverter.byteToInt(data[index]) + 2000);
                calendar.set(Calendar.MONTH, ValueConverter.byteToInt(data[index + 1]) - 1);
                calendar.set(Calendar.DAY_OF_MONTH, ValueConverter.byteToInt(data[index + 2]));
                calendar.set(Calendar.SECOND, ValueConverter.byteToInt(data[index + 3]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToInt(data[index + 4]));
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(data[index + 5]));
                Date date = calendar.getTime();
                Date pureDate = TimeUtils.getStartOfDate(date);
                if (!allRingListData.periodicActivityDates.contains(pureDate)) {
                    allRingListData.periodicActivityDates.add(pureDate);
                }
                int type = ValueConverter.byteToInt(data[index + 6]);
                index += 7; // now index is at next field (type or nextSync)
                if (type == 1) {
                    // Base activity entry
                    int numEntries = ValueConverter.byteToInt(data[index]);
                    index += 1;
                    // Session duration is the entry count times 4; 15 entries give 60.
                    int sessionDuration = numEntries * 4;

                    RingSummarySessionEntity sessionData = new RingSummarySessionEntity(
                            UUID.randomUUID().toString(), deviceSerialID, sessionDuration,
                            calendar.getTime(), false);

                    ArrayList<RingSummarySessionMetricsEntity> listEntity = new ArrayList<>();
                    while (index < data.length) {
                        // Each sub-entry
                        byte activityTypeByte = data[index];
                        if (activityTypeByte == (byte) 0xFF) {
                            index += 1;
                            break; // End of session entries
                        }
                        ActivityTypes activityType = MuseUtils.getActivityTypeFromByteIDForRing(data[index]);
                        RingSummarySessionMetricsEntity ringActivityEntity = new RingSummarySessionMetricsEntity(UUID.randomUUID().toString()
                                , sessionData.id, activityType);

                        if (activityType == ActivityTypes.WALK) {
                            ringActivityEntity.duration = ValueConverter.bytesToInt(new byte[]{data[index + 2], data[index + 1]});
                            int stepsInActivity = ValueConverter.bytesToInt(new byte[]{data[index + 4], data[index + 3]});
                            int swingCount = ValueConverter.bytesToInt(new byte[]{data[index + 5]});
                            index += 6;
                            int distanceInActivity = (int) (stepsInActivity * BleService.userData.strideLengthWalking);
                            // Calories are bmr times the MET value times duration / 86400; bmr
                            // 1700, MET 3.0 and duration 600 give 1700 × 3.0 × 600 / 86400 ≈ 35.4.
                            ringActivityEntity.calories = BleService.userData.bmr * (METScores.getWalkMETValue(distanceInActivity, ringActivityEntity.duration)) * (ringActivityEntity.duration / 86400.0);
                            ringActivityEntity.metrics = gson.toJsonTree(new ActivitySpecificData.Walking(stepsInActivity, distanceInActivity, swingCount)).getAsJsonObject();
                            listEntity.add(ringActivityEntity);
                        } else if (activityType == ActivityTypes.RUN) {
                            ringActivityEntity.duration = ValueConverter.bytesToInt(new byte[]{data[index + 2], data[index + 1]});
                            int stepsInActivity = ValueConverter.bytesToInt(new byte[]{data[index + 4], data[index + 3]});
                            // The distance field is divided by 10 and truncated; a raw 1234
                            // becomes 123.
                            int distanceInActivity = (int) (ValueConverter.bytesToInt(new byte[]{data[index + 6], data[index + 5]}) / 10.0);
                            int swingCountInActivity = ValueConverter.bytesToInt(new byte[]{data[index + 7]});
                            index += 8;
                            ringActivityEntity.calories = BleService.userData.bmr * (METScores.getRunMETValue(distanceInActivity, ringActivityEntity.duration)) * (ringActivityEntity.duration / 86400.0);
                            ringActivityEntity.metrics = gson.toJsonTree(new ActivitySpecificData.Running(stepsInActivity, distanceInActivity, swingCountInActivity)).getAsJsonObject();
                            listEntity.add(ringActivityEntity);
                        } else if (activityType == ActivityTypes.INACTIVITY) {
                            ringActivityEntity.duration = ValueConverter.bytesToInt(new byte[]{data[index + 2], data[index + 1]});
                            ringActivityEntity.calories = 0.0;
                            // Sub-entry sizes including the type byte: walk 6, run 8, inactivity
                            // 3, swim 7, intensity types 4; an unknown type byte is logged and
                            // skipped by one byte.
                            index += 3;
                            listEntity.add(ringActivityEntity);
                        } else if (activityType == ActivityTypes.SWIM) {
                            ringActivityEntity.duration = ValueConverter.bytesToInt(new byte[]{data[index + 2], data[index + 1]});
                            ringActivityEntity.calories = 0.0;
                            index += 7;
                            listEntity.add(ringActivityEntity);
                        } else if (activityType == ActivityTypes.HIGH_INT_RANDOM || activityType == ActivityTypes.VERY_HIGH_INT_RANDOM ||
                                activityType == ActivityTypes.MEDIUM_INT_RANDOM || activityType == ActivityTypes.LOW_INT_RANDOM ||
                                activityType == ActivityTypes.RANDOM) {
                            ringActivityEntity.duration = ValueConverter.bytesToInt(new byte[]{data[index + 2], data[index + 1]});
                            int countInActivity = ValueConverter.bytesToInt(new byte[]{data[index + 3]});
                            ringActivityEntity.metrics = gson.toJsonTree(new ActivitySpecificData.HighIntensityRandom(countInActivity)).getAsJsonObject();
                            index += 4;
                            listEntity.add(ringActivityEntity);
                        } else {
                            BleService.saveLog(context, TimeUtils.getCustomTimeFormat(date, "dd-MM-YYYY hh:mm:ss aa") + " Unknown data parsed " + data[index], "/logs/");
                            index++;
                            continue;

                        }
                    }

                    Log.d("ACTIVITY_PARSE", "RingActivityEntity: activity session data -  session ID " +
                            sessionData.id + "  timestamp - " + sessionData.sessionTimeStamp + "  session duration - " + sessionData.sessionDuration);
                    BleService.saveExternalLog("App to Watch Notification  macAddress " + macAddress + " RingActivityEntity: activity session data -  session ID " +
                            sessionData.id + "  timestamp - " + sessionData.sessionTimeStamp + "  session duration - " + sessionData.sessionDuration, "/data_test/");
                    for (RingSummarySessionMetricsEntity entity : listEntity) {
                        Log.d("ACTIVITY_PARSE", macAddress + " RingActivityEntity: activity Type - " + entity.activityType.name() + " Session ID " + entity.sessionID + "  metrics - " + entity.metrics + " duration " + entity.duration);
                        BleService.saveExternalLog("App to Watch Notification  macAddress " + macAddress + " RingActivityEntity: activity Type - " + entity.activityType.name() + " Session ID " + entity.sessionID + "  metrics - " + entity.metrics + " duration " + entity.duration, "/data_test/");
                    }
                    Runnable runnable = () -> {
                        EventsRoomRepository.getInstance(context).upsertSummarySessionMetricsJoinedInSync(new RingSummarySessionMetricsJoined(sessionData, listEntity));
                    };
                    addToRunnableQueue(new RunnableQueueObject(runnable));
                    // On the last chunk, daily metric updates are queued for every date seen
                    // during this sync and the date list is cleared.
                    if (checkAgain == 0) {
                        if (!allRingListData.periodicActivityDates.isEmpty()) {
                            for (Date dateForScores : allRingListData.periodicActivityDates) {
                                Runnable runnable2 = () -> {
                                    CardioVascularFitnessScore.updateActivityMetricsForPeriodicData(context, deviceSerialID, dateForScores);
                                };
                                addToRunnableQueue(new RunnableQueueObject(runnable2));

                            }
                        }
                        allRingListData.periodicActivityDates.clear();

                    }
                    nextRunnableCommand();
                    // loop again for further entries
                } else if (type == 2) {
                    ActivityTypes activityType = MuseUtils.getActivityTypeFromByteIDForRing(data[index]);
                    BleService.saveExternalLog("App to Watch Notification  macAddress " + macAddress + " RingActivityEntity: activity Type - " + activityType + " sessionTimestamp " + calendar.getTime(), "/data_test/");
                    index += 2;
                    // loop again for further entries
                }
            }
        } catch (Exception e) {
            Toast.makeText(context, "Parsing failed after index " + index, Toast.LENGTH_SHORT).show();
            BleService.saveExternalLog("App to Watch Notification  macAddress " + macAddress + " RingActivityEntity: parsing failed after index - " + index, "/data_test/");
            Log.d("ACTIVITY_PARSE", "parseActivityData: " + e.getMessage());
        } finally {
            BleService.saveExternalLog("######################### Periodic Activity Data Chunk Data Chunk End #######################\n\n", "/data_test/");
        }
    }

    void updateLastSynced() {
        Date lastSyncedAt = new Date();
        // Queued behind the synced readings. The last-sync time is stored first, in a new row for a
        // ring that has none yet, so the not-synced reminders read it, and the health alerts see
        // the readings of this sync.
        addToRunnableQueue(new RunnableQueueObject(() -> {
            DeviceRoomRepository deviceRoomRepository = DeviceRoomRepository.getInstance(context);
            UILogicEntity uiLogicEntity = deviceRoomRepository.fetchUILogicEntityAsPojo(deviceSerialID);
            if (uiLogicEntity == null) {
                uiLogicEntity = UILogicEntity.getDefaultValue(deviceSerialID);
            }
            uiLogicEntity.lastSyncedAt = lastSyncedAt;
            deviceRoomRepository.upsertUILogicEntityInSync(uiLogicEntity);
            RingWidgetSupplier.informAllWidgets();
            RingContinuosNotificationFactory.init(context).processBatteryNotificationLogics();
            RingContinuosNotificationFactory.init(context).processNonSyncNotification();
            RingContinuosNotificationFactory.init(context).processNonSyncWakeupNotification();
            RingNotificationFactory.init(context).checkNotifications();
        }));
        // Created on the main looper if missing; removing pending callbacks first means only the
        // latest sync triggers the third-party sync.
        if (healthSyncHandler == null) {
            healthSyncHandler = new Handler(Looper.getMainLooper());
        }
        healthSyncHandler.removeCallbacksAndMessages(null);
        healthSyncHandler.postDelayed(() -> {
            ThirdpartySyncHelper.checkAndSyncHealthConnectBackground(context);
        }, HEALTH_SYNC_DELAY);

    }

    /**
     * Drives the periodic sync through vitalsForPeriodicSync; byte 6 is the data type, or 0xFF
     * when a type is finished. Data chunks are parsed and answered with option 1, or 2 when byte 5
     * is 0; a finished type requests the next one with option 0. Trace: 0xA0 chunks, 0xFF, 0xA6
     * chunks, 0xFF, 0xA5 chunks, 0xFF, then index 3 is past the list, it resets to -1 and
     * syncSleepHRV starts.
     */
    protected void processPeriodicDataSync(byte[] data) {
        if (data.length <= 6 || currentSyncingVitalIndex <= -1) {
            return;
        }

        // An index already past the list ends the sync the same way as the last 0xFF.
        if (currentSyncingVitalIndex >= vitalsForPeriodicSync.size()) {
            deviceReadyForSync = true;
            BleService.saveExternalLog("#########################  processPeriodicDataSync  #######################\n\n", "/data_test/");
            BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync, "/data_test/");
            BleService.saveExternalLog("#########################  processPeriodicDataSync  #######################\n\n", "/data_test/");
            dataSyncHandler.removeCallbacksAndMessages(null);
            currentSyncingVitalIndex = -1;
            syncSleepHRV();
            return;
        }
        if (data[6] == (byte) 0xFF) { //finish
            currentSyncingVitalIndex++;
            if (currentSyncingVitalIndex >= vitalsForPeriodicSync.size()) {
                currentSyncingVitalIndex = -1;
                dataSyncHandler.removeCallbacksAndMessages(null);
                syncSleepHRV();
                return;
            }
            togglePeriodicDataSync(vitalsForPeriodicSync.get(currentSyncingVitalIndex), 0);
        } else {
            ringState = RingState.PERIODIC_SYNC;
            if (data[6] == (byte) 0xA0) {
                parsePeriodicSpo2WithHeartRate(data);
            } else if (data[6] == (byte) 0xA2) {
                parsePeriodicTemperature(data);
            } else if (data[6] == (byte) 0xA3) {
                parsePeriodicHRV(data);
            } else if (data[6] == (byte) 0xA4) {
                parsePeriodicPPG(data);
            } else if (data[6] == (byte) 0xA5) {
                parsePeriodicSleep(data);
            } else if (data[6] == (byte) 0xA6) {
                parsePeriodicActivityData(data);
            }
            togglePeriodicDataSync(data[6], data[5] == (byte) 0x00 ? 2 : 1);

        }
    }

    /**
     * Byte 5 non-zero means more chunks, bytes 7-9 the date, then 8-byte records of hour, minute,
     * second, heart rate, confidence, activity and two SpO2 bytes. Every SpO2 value is stored; a
     * heart rate only when isValidHeartRate accepts it.
     */
    void parsePeriodicSpo2WithHeartRate(byte[] value) {
        Calendar startCalendar = Calendar.getInstance();
        ArrayList<SPO2Entity> spo2EntityArrayList = new ArrayList();
        ArrayList<HeartRateEntity> heartRateEntityArrayList = new ArrayList();
        boolean hasPendingData = value[5] != 0;
        BleService.saveExternalLog(
                "######################### Periodic Heart Rate Data Chunk Start #######################",
                "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress
                + " parsePeriodicSpo2WithHeartRate: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(value), "/data_test/");
        if (value.length > 10) {
            try {
                startCalendar.set(Calendar.YEAR, 2000 + ValueConverter.byteToInt(value[7]));
                startCalendar.set(Calendar.MONTH, ValueConverter.byteToInt(value[8]) - 1);
                startCalendar.set(Calendar.DATE, ValueConverter.byteToInt(value[9]));
                startCalendar.set(Calendar.MILLISECOND, 0);
                Date today = TimeUtils.getStartOfDate(startCalendar.getTime());
                if (!allRingListData.heartRateSyncedDates.contains(today)) {
                    allRingListData.heartRateSyncedDates.add(today);
                }

                if (!allRingListData.spo2SyncedDates.contains(today)) {
                    allRingListData.spo2SyncedDates.add(today);
                }

                // index starts one before the first record and is pre-incremented, so the first
                // hour byte is read from 10; each record advances it by 6, then by 2 more.
                int index = 9;

                // 8-byte records: time, heart rate, confidence, activity type, SpO2
                while (index + 7 < value.length) {
                    startCalendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(value[++index]));
                    startCalendar.set(Calendar.MINUTE, ValueConverter.byteToInt(value[++index]));
                    startCalendar.set(Calendar.SECOND, ValueConverter.byteToInt(value[++index]));
                    int heartRate = ValueConverter.byteToInt(value[++index]);
                    double confidence = ValueConverter.byteToInt(value[++index]);
                    ActivityTypes activityType =
                            MuseUtils.getActivityTypeFromByteIDForRing(value[++index]);

                    byte[] spo2Bytes = new byte[]{value[index + 2], value[index + 1]};
                    double spo2Value = ValueConverter.bytesToInt(spo2Bytes);
                    spo2EntityArrayList.add(
                            new SPO2Entity(UUID.randomUUID().toString(), deviceSerialID, spo2Value,
                                    ringSettings.measurementMode, RingDataSource.MUSE_RING, startCalendar.getTime(), new Date()));

                    Log.d("PARSE_HEART_RATE", "parseHR: hr value  " + heartRate);
                    if (RingUtils.isValidHeartRate(heartRate)) {
                        HeartRateEntity heartRateEntity = new HeartRateEntity(UUID.randomUUID().toString(),
                                deviceSerialID, activityType, heartRate, confidence,
                                ringSettings.measurementMode, RingDataSource.MUSE_RING, startCalendar.getTime(), false);
                        heartRateEntityArrayList.add(heartRateEntity);
                    }
                    index += 2;
                }
            } catch (Exception ex) {
                Log.d("PARSE_ERROR", "parseSpo2: " + ex.getMessage());
                BleService.saveExternalLog("Exception : " + ex.getMessage(), "/data_test/");
            } finally {
                Log.d("PARSE_HEART_RATE", "parseHR: hr length " + heartRateEntityArrayList.size());
                // Runs in finally, so rows parsed before an exception are still queued.
                for (SPO2Entity e : spo2EntityArrayList) {
                    addToRunnableQueue(new RunnableQueueObject(() -> VitalsRoomRepository.getInstance(context).upsertSPO2EntityInSync(e.copy())));
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress
                            + " parsePeriodicSpo2WithHeartRate: parsed spo2 - " + e.loggedAt + " spo2 value " + e.spo2 + " r value " + e.rValue + " measurement type " + e.measurementType, "/data_test/");
                }
                for (HeartRateEntity e : heartRateEntityArrayList) {
                    addToRunnableQueue(new RunnableQueueObject(() -> VitalsRoomRepository.getInstance(context).upsertHeartRateEntityInSync(e.copy())));
                    BleService.saveExternalLog("Watch to App macAddress " + macAddress
                            + " parsePeriodicSpo2WithHeartRate: parsed heart rate  - " + e.loggedAt + " HR value " + e.heartRate + " HR confidence " + e.confidence + " Activity Type " + e.activityType + " measurement type " + e.measurementType, "/data_test/");
                }
                BleService.saveExternalLog(
                        "######################### Periodic Heart Rate Data Chunk End #######################\n\n",
                        "/data_test/");
                Log.d("PARSE_HEART_RATE", "parseHR: has pending data " + hasPendingData);
                // After the last chunk, heart-rate and SpO2 summaries and daily strain are queued
                // per date, with one stress calculation between them, and the date lists are
                // cleared.
                if (!hasPendingData) {
                    if (!allRingListData.heartRateSyncedDates.isEmpty()) {
                        for (Date syncedDate : allRingListData.heartRateSyncedDates) {
                            addToRunnableQueue(new RunnableQueueObject(() -> VitalsSummary.calculateHeartRateSummaries(context,
                                    deviceSerialID, syncedDate)));
                        }
                    }

                    if (!allRingListData.spo2SyncedDates.isEmpty()) {
                        for (Date syncedDate : allRingListData.spo2SyncedDates) {
                            addToRunnableQueue(new RunnableQueueObject(() -> VitalsSummary.calculateSpo2Summaries(context,
                                    deviceSerialID, syncedDate)));
                        }
                    }
                    addToRunnableQueue(new RunnableQueueObject(() -> StressScore.startStressCalculation(context, deviceSerialID)));
                    if (!allRingListData.heartRateSyncedDates.isEmpty()) {
                        for (Date syncedDate : allRingListData.heartRateSyncedDates) {
                            addToRunnableQueue(new RunnableQueueObject(() -> CardioVascularFitnessScore.calculateTotalDailyStrain(
                                    context, deviceSerialID, syncedDate)));
                        }
                    }
                    allRingListData.heartRateSyncedDates.clear();
                    allRingListData.spo2SyncedDates.clear();
                    nextRunnableCommand();
                } else {
                    nextRunnableCommand();
                }
            }
        }
    }

    /**
     * Bytes 7-9 give the date; each record is hour, minute, second, two 2-byte fields not used for
     * the entity, and a 2-byte temperature divided by 10, so a raw 365 gives 36.5.
     */
    void parsePeriodicTemperature(byte[] value) {
        Calendar startCalendar = Calendar.getInstance();
        ArrayList<SkinTemperatureEntity> skinTemperatureEntityArrayList = new ArrayList<>();
        try {
            startCalendar.set(Calendar.YEAR, 2000 + ValueConverter.byteToInt(value[7]));
            startCalendar.set(Calendar.MONTH, ValueConverter.byteToInt(value[8]) - 1);
            startCalendar.set(Calendar.DATE, ValueConverter.byteToInt(value[9]));
            startCalendar.set(Calendar.MILLISECOND, 0);
            int index = 9;
            // 9-byte records: time, two unused words, skin temperature in tenths of a degree
            while (index + 7 < value.length) {
                startCalendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(value[++index]));
                startCalendar.set(Calendar.MINUTE, ValueConverter.byteToInt(value[++index]));
                startCalendar.set(Calendar.SECOND, ValueConverter.byteToInt(value[++index]));
                int unknown1 = ValueConverter.bytesToInt(new byte[]{value[index + 2], value[index + 1]});
                int unknown2 = ValueConverter.bytesToInt(new byte[]{value[index + 4], value[index + 3]});
                byte[] tempBytes = new byte[]{value[index + 6], value[index + 5]};
                double skinTemperature = ValueConverter.bytesToInt(tempBytes) / 10.0;
                SkinTemperatureEntity skinTemperatureEntity = new SkinTemperatureEntity(UUID.randomUUID().toString(), deviceSerialID, skinTemperature, ringSettings.measurementMode, RingDataSource.MUSE_RING, startCalendar.getTime(), new Date());
                skinTemperatureEntityArrayList.add(skinTemperatureEntity);
                index += 6;
            }
        } catch (Exception ex) {
            Log.d("PARSE_ERROR", "parsePeriodicTemperature: " + ex.getMessage());
        } finally {
            for (SkinTemperatureEntity e : skinTemperatureEntityArrayList) {
                Log.d("SkinTemperatureEntity_PARSE", "parsePeriodicTemperature: skin temperature - " + e.skinTemperature + "  loggedAt - " + e.loggedAt);
            }
            Log.d("PARSE_LENGTH", "parsePeriodicTemperature: skin temperature - " + skinTemperatureEntityArrayList.size());
        }
    }

    /**
     * Each record: time, expected RR count (2), one byte not used, this record's RR count (2),
     * then 2-byte RR values times 10, so a raw 80 gives 800.0. When the collected list reaches the
     * expected count, HRV is computed and saved directly on this thread and the list is cleared.
     */
    void parsePeriodicHRV(byte[] value) {
        Calendar startCalendar = Calendar.getInstance();
        try {
            startCalendar.set(Calendar.YEAR, 2000 + ValueConverter.byteToInt(value[7]));
            startCalendar.set(Calendar.MONTH, ValueConverter.byteToInt(value[8]) - 1);
            startCalendar.set(Calendar.DATE, ValueConverter.byteToInt(value[9]));
            startCalendar.set(Calendar.MILLISECOND, 0);
            int index = 9;
            // records: time, expected RR count, unused byte, RR count in this record, then the RR values
            while (index + 8 < value.length) {
                startCalendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(value[++index]));
                startCalendar.set(Calendar.MINUTE, ValueConverter.byteToInt(value[++index]));
                startCalendar.set(Calendar.SECOND, ValueConverter.byteToInt(value[++index]));
                int rpTimes = ValueConverter.bytesToInt(new byte[]{value[index + 2], value[index + 1]});
                index += 2;
                int unknown = ValueConverter.byteToInt(value[++index]);
                int rrIntervalCount = ValueConverter.bytesToInt(new byte[]{value[index + 2], value[index + 1]});
                index += 2;
                for (int i = 0; i < rrIntervalCount; i++) {
                    periodicRRIntervals.add(ValueConverter.bytesToInt(new byte[]{value[index + 2], value[index + 1]}) * 10d);
                    index += 2;
                }
                if (periodicRRIntervals.size() >= rpTimes) {
                    HRVAnalysis.calculateHRVAndSave(context, deviceSerialID, ringSettings.measurementMode, new ArrayList<>(periodicRRIntervals), startCalendar.getTime());
                    periodicRRIntervals.clear();
                }
            }
        } catch (Exception ex) {
            Log.d("PARSE_ERROR", "parsePeriodicHRV: " + ex.getMessage());
        }
    }


    /**
     * After the date in bytes 7-9, each record is second, minute, hour, two bytes not stored, RR
     * count (2), that many RR bytes times 6.25, then twelve 2-byte statistics ending with
     * temperature / 10. A record with 10 RR values uses 7 + 10 + 24 = 41 bytes.
     */
    public void parsePeriodicSleep(byte[] data) {
        Calendar calendar = Calendar.getInstance();
        if (data.length < 8) {
            return;
        }

        byte numSleepDataChunk = data[5];
        BleService.saveExternalLog("######################### Periodic Sleep Data Chunk Start #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " parsePeriodicSleep: raw data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        // Set for every sleep chunk; processConnection and processDisconnect clear it.
        hasSleepData = true;
        try {
            calendar.set(Calendar.YEAR, ValueConverter.byteToInt(data[7]) + 2000);
            calendar.set(Calendar.MONTH, ValueConverter.byteToInt(data[8]) - 1);
            calendar.set(Calendar.DATE, ValueConverter.byteToInt(data[9]));
            calendar.set(Calendar.MILLISECOND, 0);
            int offset = 10;
            while (offset + 8 < data.length) {
                calendar.set(Calendar.SECOND, ValueConverter.byteToInt(data[offset]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToInt(data[offset + 1]));
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(data[offset + 2]));

                SleepStagingRawData sleepStagingRawData = new SleepStagingRawData(UUID.randomUUID().toString(), deviceSerialID);
                sleepStagingRawData.loggedAt = calendar.getTime();
                ValueConverter.bytesToInt(new byte[]{data[offset + 4], data[offset + 3]});
                int nRRIntervals = ValueConverter.bytesToInt(new byte[]{data[offset + 6], data[offset + 5]});
                offset = offset + 7;
                double[] rrIntervals = new double[nRRIntervals];
                for (int i = 0; i < nRRIntervals; i++) {
                    rrIntervals[i] = ValueConverter.bytesToInt(new byte[]{data[offset]}) * (6.25);
                    offset++;
                }
                sleepStagingRawData.rrIntervals = rrIntervals;
                sleepStagingRawData.accMeanMin1 = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
                sleepStagingRawData.accMeanMin2 = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2]});
                sleepStagingRawData.accStdMin1 = ValueConverter.bytesToInt(new byte[]{data[offset + 5], data[offset + 4]});
                sleepStagingRawData.accStdMin2 = ValueConverter.bytesToInt(new byte[]{data[offset + 7], data[offset + 6]});
                sleepStagingRawData.accMedMin1 = ValueConverter.bytesToInt(new byte[]{data[offset + 9], data[offset + 8]});
                sleepStagingRawData.accMedMin2 = ValueConverter.bytesToInt(new byte[]{data[offset + 11], data[offset + 10]});
                sleepStagingRawData.epochMin1 = ValueConverter.bytesToInt(new byte[]{data[offset + 13], data[offset + 12]});
                sleepStagingRawData.epochMin2 = ValueConverter.bytesToInt(new byte[]{data[offset + 15], data[offset + 14]});
                sleepStagingRawData.spo2mean = ValueConverter.bytesToInt(new byte[]{data[offset + 17], data[offset + 16]});
                sleepStagingRawData.spo2Std = ValueConverter.bytesToInt(new byte[]{data[offset + 19], data[offset + 18]});
                sleepStagingRawData.spo2Median = ValueConverter.bytesToInt(new byte[]{data[offset + 21], data[offset + 20]});
                sleepStagingRawData.temperature = ValueConverter.bytesToInt(new byte[]{data[offset + 23], data[offset + 22]}) / 10.0;
                offset = offset + 24;

                Log.d("SLEEP_PARSE", "parsePeriodicSleep: timestamp" + sleepStagingRawData.loggedAt +
                        "  duration " + sleepStagingRawData.duration +
                        "  rrIntervals " + Arrays.toString(sleepStagingRawData.rrIntervals) +
                        " accmean 1 " + sleepStagingRawData.accMeanMin1 +
                        " accmean 2 " + sleepStagingRawData.accMeanMin2 +
                        " accstd 1 " + sleepStagingRawData.accStdMin1 +
                        " accstd 2 " + sleepStagingRawData.accStdMin2 +
                        " accmed 1 " + sleepStagingRawData.accMedMin1 +
                        " accmed 2 " + sleepStagingRawData.accMedMin2 +
                        "epoch 1" + sleepStagingRawData.epochMin1 +
                        " epoch 2 " + sleepStagingRawData.epochMin2 +
                        " temperature " + sleepStagingRawData.temperature);

                BleService.saveExternalLog("parsePeriodicSleep: timestamp" + sleepStagingRawData.loggedAt +
                        "  duration " + sleepStagingRawData.duration +
                        "  rrIntervals " + Arrays.toString(sleepStagingRawData.rrIntervals) +
                        " accmean 1 " + sleepStagingRawData.accMeanMin1 +
                        " accmean 2 " + sleepStagingRawData.accMeanMin2 +
                        " accstd 1 " + sleepStagingRawData.accStdMin1 +
                        " accstd 2 " + sleepStagingRawData.accStdMin2 +
                        " accmed 1 " + sleepStagingRawData.accMedMin1 +
                        " accmed 2 " + sleepStagingRawData.accMedMin2 +
                        "epoch 1" + sleepStagingRawData.epochMin1 +
                        " epoch 2 " + sleepStagingRawData.epochMin2 +
                        " temperature " + sleepStagingRawData.temperature, "/data_test/");

                SleepStagingRawData finalSleepStagingRawData = sleepStagingRawData.copy();
                addToRunnableQueue(new RunnableQueueObject(()->{
                    SleepRoomRepository.getInstance(context).upsertSleepStagingRawDataInSync(finalSleepStagingRawData);
                }));

            }

        } catch (Exception e) {
            Log.d("SLEEP_PARSE", "parsePeriodicPPG: " + e.getMessage());
            BleService.saveExternalLog("Exception : " + e.getMessage(), "/data_test/");

        } finally {
            BleService.saveExternalLog("######################### Periodic Sleep Data Chunk End #######################" + "\n\n", "/data_test/");
            // Runs in finally so the rows queued before an error are still posted.
            nextRunnableCommand();
        }
    }


    /**
     * Samples gather in periodicPPGSignal across packets; the list is cleared once it holds the
     * announced sample count.
     */
    void parsePeriodicPPG(byte[] data) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.set(Calendar.YEAR, ValueConverter.byteToInt(data[7]) + 2000);
            calendar.set(Calendar.MONTH, ValueConverter.byteToInt(data[8]) - 1);
            calendar.set(Calendar.DATE, ValueConverter.byteToInt(data[9]));
            calendar.set(Calendar.MILLISECOND, 0);
            int offset = 9;
            while (offset + 8 < data.length) {
                calendar.set(Calendar.HOUR_OF_DAY, ValueConverter.byteToInt(data[offset + 1]));
                calendar.set(Calendar.MINUTE, ValueConverter.byteToInt(data[offset + 2]));
                calendar.set(Calendar.SECOND, ValueConverter.byteToInt(data[offset + 3]));
                int nPPGSamples = ValueConverter.bytesToInt(new byte[]{data[offset + 4], data[offset + 5]});
                int samplingFrequency = ValueConverter.byteToInt(data[offset + 6]);
                offset = offset + 7;
                int nPPGValues = ValueConverter.bytesToInt(new byte[]{data[offset], data[offset + 1]});
                offset = offset + 1;
                for (int i = 0; i < nPPGValues; i++) {
                    periodicPPGSignal.add((double) ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset + 2]}));
                    offset += 2;
                }
                if (periodicPPGSignal.size() >= nPPGSamples) {
                    periodicPPGSignal.clear();
                }
            }

        } catch (Exception e) {
            Log.d("PARSE_ERROR", "parsePeriodicPPG: " + e.getMessage());
        }
    }

    /**
     * Needs at least 403 bytes: 26 four-byte IR values from offset 10, 26 red values up to 217,
     * then 26 two-byte X, Y and Z values each from 246 to 401.
     */
    public RawSignals parseRawPPGDataRTMRedIR(byte[] data) {
        if (data.length < 403) {
            return null;
        }
        RawSignals rawSignals = new RawSignals();
        rawSignals.ir = new int[26];
        rawSignals.red = new int[26];
        rawSignals.accX = new int[26];
        rawSignals.accY = new int[26];
        rawSignals.accZ = new int[26];
        int offset;
        for (offset = 10; offset < 114; offset = offset + 4) {
            rawSignals.ir[(offset - 10) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]});
        }
        for (; offset < 218; offset = offset + 4) {
            rawSignals.red[(offset - 114) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2],
                    data[offset + 1], data[offset]});
        }
        // accelerometer data starts at 246, bytes 218-245 are skipped
        for (offset = 246; offset < 298; offset = offset + 2) {
            rawSignals.accX[(offset - 246) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        for (; offset < 350; offset = offset + 2) {
            rawSignals.accY[(offset - 298) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        for (; offset < 402; offset = offset + 2) {
            rawSignals.accZ[(offset - 350) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        return rawSignals;
    }

    /**
     * Status first: 4 bytes or fewer is ERROR, exactly 5 takes the error code in byte 4, longer
     * packets the measurement status in byte 5, and any status other than NONE returns without
     * samples. Counts from bytes 8 and 9 are capped at 26 and at what the packet holds: length 200
     * with 26 IR gives min(26, 190 / 4) = 26 IR and min(26, (200 - 10 - 104) / 4) = 21 red.
     */
    public RawSignals parseRawPPGDataRTMSpo2(byte[] data) {
        RawSignals rawSignals = new RawSignals();
        if (data.length <= 4) {
            rawSignals.errorStatus = RTMErrorStatus.ERROR;
            return rawSignals;
        } else if (data.length == 5) {
            rawSignals.errorStatus = RingUtils.getRTMErrorStatus(data[4]);
        } else {
            rawSignals.errorStatus = RingUtils.getRTMMeasurementStatus(data[5]);
        }
        if (rawSignals.errorStatus != RTMErrorStatus.NONE) {
            return rawSignals;
        }
        if (data.length < 200) {
            return rawSignals;
        }

        int nIR = ValueConverter.byteToInt(data[8]);
        int nRED = ValueConverter.byteToInt(data[9]);
        nIR = Math.min(26, nIR);
        nRED = Math.min(26, nRED);
        nIR = Math.min(nIR, (data.length - 10) / 4);
        nRED = Math.min(nRED, (data.length - 10 - 4 * nIR) / 4);
        rawSignals.ir = new int[nIR];
        rawSignals.red = new int[nRED];
        int offset = 10;
        int limitIR = offset + 4 * nIR;
        int limitRED = limitIR + 4 * nRED;
        for (; offset < limitIR; offset = offset + 4) {
            rawSignals.ir[(offset - 10) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]});
        }
        for (; offset < limitRED; offset = offset + 4) {
            rawSignals.red[(offset - limitIR) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2],
                    data[offset + 1], data[offset]});
        }

        return rawSignals;
    }

    /**
     * Same status rules as the SpO2 parser; needs 218 bytes for two fixed sets of 26 four-byte
     * green values from offset 10.
     */
    public RawSignals parseRawPPGDataRTMHRWithoutAcc(byte[] data) {
        RawSignals rawSignals = new RawSignals();
        if (data.length <= 4) {
            rawSignals.errorStatus = RTMErrorStatus.ERROR;
            return rawSignals;
        } else if (data.length == 5) {
            rawSignals.errorStatus = RingUtils.getRTMErrorStatus(data[4]);
        } else {
            rawSignals.errorStatus = RingUtils.getRTMMeasurementStatus(data[5]);
        }
        if (rawSignals.errorStatus != RTMErrorStatus.NONE) {
            return rawSignals;
        }
        if (data.length < 218) {
            return rawSignals;
        }
        rawSignals.ppgGreen1 = new int[26];
        rawSignals.ppgGreen2 = new int[26];
        int offset;
        for (offset = 10; offset < 114; offset = offset + 4) {
            rawSignals.ppgGreen1[(offset - 10) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]});
        }
        for (; offset < 218; offset = offset + 4) {
            rawSignals.ppgGreen2[(offset - 114) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2],
                    data[offset + 1], data[offset]});
        }
        return rawSignals;
    }

    /**
     * Same layout as parseRawPPGDataRTMRedIR, with the two green channels in place of IR and red.
     */
    public RawSignals parseRawPPGDataRTMHR(byte[] data) {
        if (data.length < 403) {
            return null;
        }
        RawSignals rawSignals = new RawSignals();
        rawSignals.ppgGreen1 = new int[26];
        rawSignals.ppgGreen2 = new int[26];
        rawSignals.accX = new int[26];
        rawSignals.accY = new int[26];
        rawSignals.accZ = new int[26];
        int offset;
        for (offset = 10; offset < 114; offset = offset + 4) {
            rawSignals.ppgGreen1[(offset - 10) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]});
        }
        for (; offset < 218; offset = offset + 4) {
            rawSignals.ppgGreen2[(offset - 114) / 4] = ValueConverter.bytesToInt(new byte[]{data[offset + 3], data[offset + 2],
                    data[offset + 1], data[offset]});
        }
        // accelerometer data starts at 246, bytes 218-245 are skipped
        for (offset = 246; offset < 298; offset = offset + 2) {
            rawSignals.accX[(offset - 246) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        for (; offset < 350; offset = offset + 2) {
            rawSignals.accY[(offset - 298) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        for (; offset < 402; offset = offset + 2) {
            rawSignals.accZ[(offset - 350) / 2] = ValueConverter.bytesToInt(new byte[]{data[offset + 1], data[offset]});
        }
        return rawSignals;
    }

    /**
     * Accepts only sub-command 5. A 5-byte packet carries just an error code in byte 4, longer
     * ones a measurement status in byte 5. With status NONE and at least 10 bytes, bytes 6-9 give
     * heart rate, signal quality, activity and confidence.
     */
    public RealTimeHeartRate parseRealTimeHeartRate(byte[] data) {
        if (data.length < 5 || data[1] != 5) {
            return null;
        }
        RealTimeHeartRate realTimeHeartRate = new RealTimeHeartRate();
        if (data.length == 5) {
            realTimeHeartRate.errorStatus = RingUtils.getRTMErrorStatus(data[4]);
        } else {
            realTimeHeartRate.errorStatus = RingUtils.getRTMMeasurementStatus(data[5]);
        }
        if (realTimeHeartRate.errorStatus != RTMErrorStatus.NONE) {
            return realTimeHeartRate;
        }
        if (data.length < 10) {
            return realTimeHeartRate;
        }
        realTimeHeartRate.status = RingUtils.getRealTimeMeasurementStatus(data[5]);
        realTimeHeartRate.heartRate = ValueConverter.byteToInt(data[6]);
        realTimeHeartRate.sqi = ValueConverter.byteToInt(data[7]);
        realTimeHeartRate.activityType = MuseUtils.getActivityTypeFromByteID(data[8]);
        realTimeHeartRate.confidence = ValueConverter.byteToInt(data[9]);
        return realTimeHeartRate;
    }

    /**
     * The sample count in byte 7 is capped by the packet size: 60 bytes allow (60 - 10) / 2 = 25
     * two-byte samples from offset 10.
     */
    public RealTimePPG parseRealTimePPG(byte[] data) {
        if (data.length < 10 || data[1] != 1) {
            return null;
        }
        RealTimePPG realTimePPG = new RealTimePPG();
        realTimePPG.status = RingUtils.getRealTimeMeasurementStatus(data[5]);
        int nPPG = ValueConverter.byteToInt(data[7]);
        nPPG = Math.min(nPPG, (data.length - 10) / 2);
        realTimePPG.ppgData = new int[nPPG];
        int offset = 10;
        for (int i = 0; i < nPPG; i++) {
            realTimePPG.ppgData[i] = ValueConverter.bytesToInt(new byte[]{data[offset], data[offset + 1]});
            offset = offset + 2;
        }
        return realTimePPG;
    }

    /**
     * Needs sub-command 4; bytes 5-9 give status, confidence, R value, signal quality and SNR.
     */
    public RealTimeSpo2 parseRealTimeSpo2(byte[] data) {
        if (data.length < 10 || data[1] != 4) {
            return null;
        }
        RealTimeSpo2 realTimeSpo2 = new RealTimeSpo2();
        realTimeSpo2.status = RingUtils.getRealTimeMeasurementStatus(data[5]);
        realTimeSpo2.confidence = ValueConverter.byteToInt(data[6]);
        realTimeSpo2.rValue = ValueConverter.byteToInt(data[7]);
        realTimeSpo2.sqi = ValueConverter.byteToInt(data[8]);
        realTimeSpo2.snr = ValueConverter.byteToInt(data[9]);
        return realTimeSpo2;
    }

    /**
     * Needs sub-command 6; temperature is bytes 6 and 7 divided by 10, so a raw 365 gives 36.5.
     */
    public RealTimeTemperature parseRealTimeTemperature(byte[] data) {
        if (data.length < 8 || data[1] != 6) {
            return null;
        }
        RealTimeTemperature realTimeTemperature = new RealTimeTemperature();
        realTimeTemperature.status = RingUtils.getRealTimeMeasurementStatus(data[5]);
        realTimeTemperature.skinTemperature = ValueConverter.bytesToInt(new byte[]{data[6], data[7]}) / 10.0;
        return realTimeTemperature;
    }

    /**
     * 49-byte command: header with zero token bytes, consent flags in 9 and 10, token then
     * signature bytes from 11, and 0x0A at 48. Each hex string is read two characters at a time
     * from its end, so "0A0B" becomes 0x0B, 0x0A. Both strings need an even length and together at
     * most 74 characters to fit bytes 11-47.
     */
    @Override
    public void writeDeviceRegistration(boolean warrantyAccepted, boolean analyticsAccepted, String serverRegistrationToken, String serverRegistrationSignature){
        super.writeDeviceRegistration(warrantyAccepted, analyticsAccepted, serverRegistrationToken, serverRegistrationSignature);
        byte[] commandBytes = new byte[49];
        commandBytes[0] = 0x0C;
        commandBytes[1] = 0x01;
        commandBytes[2] = deviceByte;
        commandBytes[3] = version;
        commandBytes[4] = 0;
        commandBytes[5] = 0;
        commandBytes[6] = 0;
        commandBytes[7] = 0;
        commandBytes[8] = 0;
        commandBytes[9] = (byte) (warrantyAccepted  ? 1 : 0);
        commandBytes[10] = (byte) (analyticsAccepted ? 1 : 0);
        int offset = 11;
        for(int i=serverRegistrationToken.length()-1;i>=0;i-=2){
            commandBytes[offset] = (byte) ValueConverter.hexToInt( serverRegistrationToken.charAt(i-1) + "" + serverRegistrationToken.charAt(i));
            offset++;
        }
        for(int i=serverRegistrationSignature.length()-1;i>=0;i-=2){
            commandBytes[offset] = (byte) ValueConverter.hexToInt(serverRegistrationSignature.charAt(i-1) + "" + serverRegistrationSignature.charAt(i));
            offset++;
        }
        commandBytes[48] = 0x0A;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", commandBytes, true));
        nextCommand("writeDeviceRegistration");
    }

    /**
     * Profile from the UserPreference store: gender 0 for "male" and 1 otherwise, including when
     * unset; age in whole years from the birth date; bytes 3 and 2 of the converted weight times
     * 10 and of the height are sent. deviceUserIDBytes is copied from index 15 and must fit the 8
     * bytes left.
     */
    public void writeUserRegistration() {
        BleService.saveExternalLog("######################### Write User Registration #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " writeUserRegistration: raw data - ", "/data_test/");
        BleService.saveExternalLog("######################### Write User Registration #######################" + "\n\n", "/data_test/");
        String gender = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserGender",null);
        String dob = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserDOB",null);
        float userHeight = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userHeight", 0);
        float userWeight = context.getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userWeight", 0);
        byte[] heightBytes = ValueConverter.floatToByteArray(userHeight);
        byte[] weightBytes = ValueConverter.floatToByteArray(userWeight * 10f);
        int genderBit;
        if(gender != null && gender.equalsIgnoreCase("male")){
            genderBit = 0;
        } else {
            genderBit = 1;
        }
        byte ageByte = (byte)TimeUtils.getDifferenceFromCurrentDayInYears(dob);

        byte[] commandBytes = new byte[]{11, 1, 0, 0, accessToken[0], accessToken[1], 1, 0, 0, (byte) genderBit, ageByte, weightBytes[3], weightBytes[2], heightBytes[3], heightBytes[2], 0, 0, 0, 0, 0, 0, 0, 0};

        System.arraycopy(deviceUserIDBytes, 0, commandBytes, 15, deviceUserIDBytes.length);
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", commandBytes, true));
        nextCommand("writeUserRegistration");
    }

    /**
     * 23-byte token request: header with process byte 6 set to 1, the serial bytes from 9 and the
     * user id from 15, leaving room for 6 and 8 bytes. The 0x09 0x01 reply goes to
     * processAccessToken.
     */
    protected void requestAccessToken() {

        BleService.saveExternalLog("######################### Request Access Token #######################", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " requestAccessToken", "/data_test/");
        BleService.saveExternalLog("#########################  Request Access Token  #######################" + "\n\n", "/data_test/");
        currentState = "ACCESS_TOKEN_REQUESTED";
        ssubProcess = 3;
        byte[] bytes = new byte[23];
        bytes[0] = (byte) 0x09;
        bytes[1] = (byte) 0x01;
        bytes[2] = deviceByte;
        bytes[3] = version;
        bytes[4] = 0x00;
        bytes[5] = 0x00;
        bytes[6] = 0x01;
        bytes[7] = 0x00;
        bytes[8] = 0x00;
        System.arraycopy(deviceSerialIDBytes, 0, bytes, 9, deviceSerialIDBytes.length);
        System.arraycopy(deviceUserIDBytes, 0, bytes, 15, deviceUserIDBytes.length);
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        addToCommandQueue(new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", bytes, true));
        nextCommand("requestAccessToken");
    }

    /**
     * Sends the phone's local time: day, month, year minus 2000, hour, minute, second and
     * Calendar's day of week (1 for Sunday to 7 for Saturday). Packet count 0 makes the reply 0x06
     * 0x00, which processNotification only acknowledges.
     */
    protected void syncCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        byte cmdId = 6;
        byte packetCount = 0;

        byte hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        byte minute = (byte) calendar.get(Calendar.MINUTE);
        byte second = (byte) calendar.get(Calendar.SECOND);
        byte date = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        byte month = (byte) (calendar.get(Calendar.MONTH) + 1);
        byte year = (byte) (calendar.get(Calendar.YEAR) - 2000);
        byte dayOfWeek = (byte) ((calendar.get(Calendar.DAY_OF_WEEK)));

        byte[] cmd = new byte[]{cmdId, packetCount, deviceByte, version,
                accessToken[0], accessToken[1],
                0, 0, 0, date, month, year, hour, minute, second, dayOfWeek};
        BluetoothGattCharacteristic _characteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        addToCommandQueue(new QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));

        BleService.saveExternalLog("#########################  syncCurrentTime  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " syncCurrentTime: - " + calendar.getTime() + " cmd send  " + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        BleService.saveExternalLog("#########################  syncCurrentTime    #######################\n\n", "/data_test/");
        nextCommand("syncCurrentTime");
    }


    /**
     * Airplane toggle on the settings channel with process bytes 1, 2 and 4 followed by the option
     * byte.
     */
    protected void toggleAirplaneMode(int toggleCMD) {
        byte cmdId = 1;
        byte packetCount = 3;
        mainProcess = 1;
        subProcess = 2;
        ssubProcess = 4;
        byte option = (byte) toggleCMD;

        byte[] cmd = new byte[]{cmdId, packetCount, deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, option};

        BluetoothGattCharacteristic _characteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        addToCommandQueue(new QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        nextCommand("setTimer");
    }


    /**
     * Periodic sync request on the data channel: measurementType is one of the
     * vitalsForPeriodicSync bytes; option 0 is sent when a type starts, 1 after a chunk with more
     * to come and 2 after the final chunk.
     */
    protected void togglePeriodicDataSync(int dataType, int toggleCMD) {
        byte cmdId = 64;
        byte packetCount = 1;
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte measurementType = (byte) dataType;
        byte option = (byte) toggleCMD;

        byte[] cmd = new byte[]{cmdId, packetCount, deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, measurementType, option};

        BluetoothGattCharacteristic _characteristic = getCharacteristic(MUSE_SERVICE, DATA_CHARACTERISTIC);
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        nextCommand("setTimer");
    }


    /**
     * Runs startPeriodicDataSync at once and then every PERIODIC_DATA_SYNC_PERIOD; each run
     * reposts itself, and removing callbacks first keeps a single schedule alive.
     */
    public void setPeriodicDataSync() {
        periodicDataSyncHandler.removeCallbacksAndMessages(null);
        Runnable periodicRunnable = new Runnable() {
            @Override
            public void run() {
                BleService.saveExternalLog("#########################  setPeriodicDataSync runnable #######################\n\n", "/data_test/");
                startPeriodicDataSync();
                periodicDataSyncHandler.removeCallbacksAndMessages(null);
                periodicDataSyncHandler.postDelayed(this, PERIODIC_DATA_SYNC_PERIOD);
                BleService.saveExternalLog("#########################  setPeriodicDataSync runnable end  #######################\n\n", "/data_test/");
            }
        };
        BleService.saveExternalLog("#########################  setPeriodicDataSync  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync + " ringState " + ringState, "/data_test/");
        BleService.saveExternalLog("#########################  setPeriodicDataSync end  #######################\n\n", "/data_test/");
        periodicDataSyncHandler.post(periodicRunnable);
    }

    /**
     * Skips only when the ring is both not ready and not IDLE. Otherwise it marks the ring busy,
     * arms a 60-second fallback that restores readiness and IDLE, resets the per-sync date lists
     * and requests the first type.
     */
    public void startPeriodicDataSync() {
        BleService.saveExternalLog("#########################  startPeriodicDataSync  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync + " ringState " + ringState, "/data_test/");
        BleService.saveExternalLog("#########################  startPeriodicDataSync end  #######################\n\n", "/data_test/");
        if (!deviceReadyForSync && ringState != RingState.IDLE) {
            return;
        }
        dataSyncHandler.removeCallbacksAndMessages(null);
        dataSyncHandler.postDelayed(() -> {
            deviceReadyForSync = true;
            BleService.saveExternalLog("#########################  startPeriodicDataSync  from handler #######################\n\n", "/data_test/");
            BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync, "/data_test/");
            BleService.saveExternalLog("#########################  startPeriodicDataSync   from handler   #######################\n\n", "/data_test/");
            ringState = RingState.IDLE;
        }, 60000);

        ringPeriodicSyncTime = new Date().getTime();
        deviceReadyForSync = false;
        BleService.saveExternalLog("#########################  startPeriodicDataSync  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync, "/data_test/");
        BleService.saveExternalLog("#########################  startPeriodicDataSync  #######################\n\n", "/data_test/");
        currentSyncingVitalIndex = 0;
        allRingListData = new AllRingListData();
        togglePeriodicDataSync(vitalsForPeriodicSync.get(currentSyncingVitalIndex), 0);
    }

    /**
     * The session object exists before the command is sent, so the 0x30 0x02 reply handled by
     * processToggleExerciseMode finds it. Mode 0 is start, and the next byte is the workout type.
     */
    public void startExerciseMode(RingWorkoutType workoutType) {
        byte cmdId = 48;
        byte packetCount = 1;
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte mode = 0x00; // start mode
        byte exerciseype = MuseUtils.getByteIDFromWorkOutTypeType(workoutType);

        exerciseHeartRateActivityJoined = new ExerciseHeartRateActivityJoined(deviceSerialID, workoutType);
        exerciseModeEnding = false;
        byte[] cmd = new byte[]{cmdId, packetCount, deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, mode, exerciseype};
        BluetoothGattCharacteristic _characteristic = getCharacteristic(MUSE_SERVICE, DATA_CHARACTERISTIC);
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("#########################  startExerciseMode  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " startExerciseMode cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        BleService.saveExternalLog("#########################  startExerciseMode  #######################\n\n", "/data_test/");
        nextCommand("startExerciseMode");
    }

    /**
     * Marks the session for ending and polls at once; processExerciseModeSync sends the end
     * command once the data is drained.
     */
    public void syncDataAndEndExerciseMode() {
        BleService.saveExternalLog("#########################  syncDataAndEndExerciseMode  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " syncDataAndEndExerciseMode  ", "/data_test/");
        BleService.saveExternalLog("#########################  syncDataAndEndExerciseMode  #######################\n\n", "/data_test/");
        Log.d("RingState", "recover mode from syncDataAndEndExerciseMode");
        exerciseModeEnding = true;
        syncExerciseModeData(0);
    }

    /**
     * Mode 1 ends exercise; the reply with byte 5 of 5 stamps the end time in
     * processToggleExerciseMode.
     */
    public void endExerciseMode() {
        byte cmdId = 48;
        byte packetCount = 1;
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte mode = 0x01; // end mode
        byte option = 0x00;

        exerciseModeEnding = false;

        byte[] cmd = new byte[]{cmdId, packetCount, deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, mode, option};
        BluetoothGattCharacteristic _characteristic = getCharacteristic(MUSE_SERVICE, DATA_CHARACTERISTIC);
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("#########################  endExerciseMode  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " endExerciseMode cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        BleService.saveExternalLog("#########################  endExerciseMode  #######################\n\n", "/data_test/");
        nextCommand("toggleExerciseMode");
    }

    /**
     * Creates the session before the start command so stream packets can be tied to it.
     */
    public void startGuidedBreathingStream(GuidedBreathingPattern guidedBreathingPattern) {
        guidedBreathingSessionEntity = new GuidedBreathingSessionEntity(UUID.randomUUID().toString(), deviceSerialID, new Date(), guidedBreathingPattern, false, SyncedToServerStatus.NOT_READY_FOR_SYNC);
        startHRVStream(HRVMeasurementType.GUIDED_BREATHING);
    }

    /**
     * Command 32 with packet count 3 on the data channel; getHRVMeasurementTypeByte with true
     * picks the start byte for the type.
     */
    public void startHRVStream(HRVMeasurementType type) {
        byte cmdId = 32;
        byte packetCount = 3;
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte streamType = RingUtils.getHRVMeasurementTypeByte(type, true);
        byte[] cmd = new byte[]{cmdId, packetCount, deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, streamType};
        BluetoothGattCharacteristic _characteristic = getCharacteristic(MUSE_SERVICE, DATA_CHARACTERISTIC);
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("#########################  startHRVStream  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " startHRVStream cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        BleService.saveExternalLog("#########################  startHRVStream  #######################\n\n", "/data_test/");
        nextCommand("startExerciseMode");
    }

    /**
     * firstSave stores the end time at once for guided breathing; the stream then keeps polling,
     * and processHRVStreamSync completes the session and ends the stream because focusModeEnding
     * is set.
     */
    public void syncAndEndHRVStream(HRVMeasurementType type, boolean firstSave) {
        if (focusModeEnding && guidedBreathingSessionEntity == null)
            return;
        if (type == HRVMeasurementType.GUIDED_BREATHING && firstSave) {
            guidedBreathingSessionEntity.endTime = new Date();
            GuidedBreathingSessionEntity temp = guidedBreathingSessionEntity.copy();
            addToRunnableQueue(new RunnableQueueObject(() -> EventsRoomRepository.getInstance(context).upsertGuidedBreathingSessionEntityInSync(temp)));
            nextRunnableCommand();
        }
        focusModeEnding = true;
        syncHRVStreamData(RingUtils.MIN_GUIDED_BREATHING_SYNC_INTERVAL * 1000);
    }

    /**
     * Same command as startHRVStream with the stop byte for the type; clears focusModeEnding so
     * later polls are not treated as ending.
     */
    public void endHRVStream(HRVMeasurementType type) {
        byte cmdId = 32;
        byte packetCount = 3;
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte streamType = RingUtils.getHRVMeasurementTypeByte(type, false);
        focusModeEnding = false;
        byte[] cmd = new byte[]{cmdId, packetCount, deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, streamType};
        BluetoothGattCharacteristic _characteristic = getCharacteristic(MUSE_SERVICE, DATA_CHARACTERISTIC);
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("#########################  endHRVStream  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " endHRVStream cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        BleService.saveExternalLog("#########################  endHRVStream  #######################\n\n", "/data_test/");
        nextCommand("toggleExerciseMode");
    }

    /**
     * Sets exerciseModeState before queueing: 0x06 starts the stream (STARTED), 0x07 follows a
     * chunk with more to come (ACKNOWLEDGED), anything else finishes (ENDED). The next 0x50 0x03
     * packet is handled according to this state.
     */
    public void sendHRVStreamDataAck(byte option) {
        byte cmdId = 80;
        byte packetCount = 3;
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;

        if (option == 0x06) {
            exerciseModeState = ExerciseModeState.STARTED;
        } else if (option == 0x07) {
            exerciseModeState = ExerciseModeState.ACKNOWLEDGED;
        } else {
            exerciseModeState = ExerciseModeState.ENDED;
        }

        byte[] cmd = new byte[]{cmdId, packetCount, deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, option};
        BluetoothGattCharacteristic _characteristic = getCharacteristic(MUSE_SERVICE, DATA_CHARACTERISTIC);
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " sendHRVStreamDataAck cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        nextCommand("sendHRVStreamDataAck");
    }


    /**
     * Same scheme for exercise: 0x03 start (STARTED), 0x04 after a chunk with more to come
     * (ACKNOWLEDGED), anything else ENDED.
     */
    public void sendExerciseModeDataAck(byte option) {
        byte cmdId = 48;
        byte packetCount = 1;
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;

        if (option == 0x03) {
            exerciseModeState = ExerciseModeState.STARTED;
        } else if (option == 0x04) {
            exerciseModeState = ExerciseModeState.ACKNOWLEDGED;
        } else {
            exerciseModeState = ExerciseModeState.ENDED;
        }

        byte[] cmd = new byte[]{cmdId, packetCount, deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, option};
        BluetoothGattCharacteristic _characteristic = getCharacteristic(MUSE_SERVICE, DATA_CHARACTERISTIC);
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " sendExerciseModeDataAck cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        nextCommand("sendExerciseModeDataAck");
    }


    /**
     * 68-byte settings command: flags in 9-15, seven bytes per day from 16 to 64, then vitals,
     * finger preference and sensor contact in 65-67. Days not enabled use the default schedule and
     * a zero alarm flag. The schedules must hold at most 7 day entries in total to stay inside
     * 16-64.
     */
    public void sendSettingsData(RingSettingEntity ringSettingEntity) {
        newRingSettingsJoined.ringSettingEntity = ringSettingEntity;
        newRingSettingsJoined.deviceInfo = deviceInfo;
        byte cmdId = 10;
        byte packetCount = 1;
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte wheelOn = (byte) (ringSettingEntity.turnWheelOn ? 0x01 : 0x00);
        byte wheelMode = 0x00;
        byte wheelSpeed = 0x00;
        byte airplane = ringSettingEntity.isInAirPlaneMode ? (byte) 1 : 0x00;
        byte vibrate = ringSettingEntity.hapticOn ? (byte) 1 : 0x00;
        byte measurementmode = RingUtils.getMeasurementModeByte(ringSettingEntity.measurementMode);
        byte ledIntensity = 0x01;

        byte[] cmd = new byte[68];
        cmd[0] = cmdId;
        cmd[1] = packetCount;
        cmd[2] = deviceByte;
        cmd[3] = version;
        cmd[4] = accessToken[0];
        cmd[5] = accessToken[1];
        cmd[6] = mainProcess;
        cmd[7] = subProcess;
        cmd[8] = ssubProcess;
        cmd[9] = wheelOn;
        cmd[10] = wheelMode;
        cmd[11] = wheelSpeed;
        cmd[12] = airplane;
        cmd[13] = vibrate;
        cmd[14] = measurementmode;
        cmd[15] = ledIntensity;

        Calendar calendar = Calendar.getInstance();
        RingSleepScheduleModel defaultSchedule = RingSleepScheduleModel.getDefaultSleepSchedule(new int[7]);
        RingSleepScheduleModel _schedule;
        // seven bytes per day from byte 16: wake time, wind-down time, smart wake time, alarm flag
        int startbyte = 16;
        for (RingSleepScheduleModel schedule : ringSettingEntity.sleepSchedules) {
            for (int i = 0; i < schedule.daysEnabled.length; i++) {
                _schedule = schedule.daysEnabled[i] == 1 ? schedule : defaultSchedule;
                calendar.setTime(_schedule.bedTime);
                // Wind-down start is bed time minus windDownTimeSeconds; bed 23:00 with 1800 s
                // gives 22:30 in the day's bytes 2 and 3.
                calendar.add(Calendar.SECOND, -_schedule.windDownTimeSeconds);
                cmd[startbyte + 2] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                cmd[startbyte + 3] = (byte) calendar.get(Calendar.MINUTE);

                calendar.setTime(_schedule.wakeTime);
                cmd[startbyte] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                cmd[startbyte + 1] = (byte) calendar.get(Calendar.MINUTE);

                // The second wake value is wake time minus wakeAlarmSeconds; wake 07:00 with 1200
                // s gives 06:40.
                calendar.add(Calendar.SECOND, -_schedule.wakeAlarmSeconds);
                cmd[startbyte + 4] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                cmd[startbyte + 5] = (byte) calendar.get(Calendar.MINUTE);
                cmd[startbyte + 6] = ringSettingEntity.isAlarmOn && _schedule.daysEnabled[i] == 1 ? (byte) 0x01 : 0x00;
                startbyte += 7;
            }
        }

        byte sensorContact = 0x00;
        byte vitalsmeasured = RingUtils.getVitalMeasuredByte(ringSettingEntity.vitalsMeasured);
        byte fingerPreference = RingUtils.getFingerPreferenceByte(ringSettingEntity.fingerPreference);

        cmd[65] = vitalsmeasured;
        cmd[66] = fingerPreference;
        cmd[67] = sensorContact;
        BluetoothGattCharacteristic _characteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        nextCommand("sendSettingsData");
    }


    /**
     * Both queues are cleared first so only firmware chunks are queued; processOTA may later drop
     * the chunks the ring already has. A chunk the queue refuses is only logged.
     */
    @Override
    public void startOTA(List<byte[]> byteList, int otaChunkSize) {
        super.startOTA(byteList, otaChunkSize);
        isInOTAState = true;
        this.otaChunkSize = otaChunkSize;
        isInOTAHeaderProcessed = false;
        currentState = "OTA_STARTED";
        BleService.saveExternalLog("#########################  startOTA  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " currentState " + currentState, "/data_test/");
        BleService.saveExternalLog("#########################  startOTA  #######################\n\n", "/data_test/");
        completedCommandWithClear();
        completedNotificationWithClear();
        BluetoothGattCharacteristic _characteristic = getCharacteristic(RING_OTA_SERVICE, RING_OTA_RX);
        for (int i = 0; i < byteList.size(); i++) {
            if (!addToCommandQueue(new QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", byteList.get(i), true))) {
                Log.d(TAG, "Queue failed");
            }
        }
        nextCommand("startOTA");
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Six-byte command without the standard header: command 15 followed by the five LED and ADC
     * values as given.
     */
    public void sendSpo2RawData(byte irCurrent, byte redCurrent, byte irADC, byte redADC, byte pde) {
        byte cmdId = 15;
        byte[] cmd = new byte[]{cmdId, irCurrent, redCurrent, irADC, redADC, pde};
        BluetoothGattCharacteristic _characteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        addToCommandQueue(new QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        nextCommand("spo2RawData");
    }


    /**
     * An action byte of 0x01 drops dataListener before the command is sent, so no later real-time
     * data reaches the old listener.
     */
    public void toggleRealTimeMeasurement(byte measureVitalType, byte cmdActionType) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        if (cmdActionType == 0x01) {
            dataListener = null;
        }
        byte[] data = new byte[]{0x20, measureVitalType, deviceByte, version, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, cmdActionType};

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, DATA_CHARACTERISTIC);
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("sendExerciseModeDataAck");
    }

    /**
     * SpO2 real-time toggle: sub-command 4 plus the IR and red LED currents; action 0x01 drops the
     * listener as in toggleRealTimeMeasurement.
     */
    public void toggleRTMSpo2(byte cmdType, byte ledCurrentIr, byte ledCurrentRed) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        if (cmdType == 0x01) {
            dataListener = null;
        }
        byte[] data = new byte[]{0x20, 0x04, deviceByte, version, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, cmdType, ledCurrentIr, ledCurrentRed};

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, DATA_CHARACTERISTIC);
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("sendExerciseModeDataAck");
    }


    /**
     * Needs a held exercise session; stamps the end time, saves with summaries and returns to
     * IDLE.
     */
    public void abruptEndExercise() {
        exerciseHeartRateActivityJoined.ringActivityEntity.setExerciseEndTime();
        saveExerciseModeActivityJoined(true, true);
        exerciseHeartRateActivityJoined = null;
        exerciseModeEnding = false;
        ringState = RingState.IDLE;
    }

    /**
     * Sessions in progress are closed before the one-byte 0x03 command is queued; afterwards local
     * settings are reset to defaults, keeping their id and calibration flag, and saved.
     */
    public void softReset() {
        // check ongoing movement or breathing session and stop it
        if (exerciseHeartRateActivityJoined != null) {
            this.abruptEndExercise();
        }
        if (guidedBreathingSessionEntity != null) {
            this.completeGuidedBreathingData();
        }

        // send soft reset command
        byte[] data = new byte[]{0x03};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);

        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, false);
        addToCommandQueue(queueObject);
        nextCommand("sendExerciseModeDataAck");
        ringSettings = RingSettingEntity.getDefaultValue(ringSettings.id, deviceSerialID, ringSettings.isCalibrated);
        updateRingSettings();
    }

    /**
     * SPO2 sends calibration type 2, any other vital 1; the ring answers on the settings channel
     * with 0x10 sub-commands handled in processNotification.
     */
    public void startCalibration(VitalMeasureTypes vitalMeasureType, byte cmdActionType) {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        byte calibrationType = vitalMeasureType == VitalMeasureTypes.SPO2 ? (byte) 0x02 : (byte) 0x01;
        byte[] data = new byte[]{0x10, calibrationType, deviceByte, version, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess, cmdActionType};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("startCalibration");
    }

    /**
     * 0x0E 0x01 with the current token; a 0x0E 0x01 notification from the ring triggers
     * disconnection and removal.
     */
    @Override
    public void removeDevice() {
        mainProcess = 0x00;
        subProcess = 0x00;
        ssubProcess = 0x00;
        byte[] data = new byte[]{0x0e, 0x01, deviceByte, version, accessToken[0], accessToken[1], mainProcess, subProcess, ssubProcess};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("removeDevice");
    }

    /**
     * Drops the head entry that was just posted, clears the dispatch flag, then continues with the
     * next entry.
     */
    void completeRunnableCommand() {
        synchronized (this.runnableQueueLockObject) {
            runnableQueue.poll();
        }
        synchronized (this.runnableFlagLockObject) {
            mRunnableDispatched = false;
        }
        nextRunnableCommand();
    }



    /**
     * Returns when the queue is empty or another caller is posting. Otherwise it posts the head to
     * runnableQueueHandler and calls completeRunnableCommand, which removes it and calls back
     * here, so one call posts the whole queue; the runnables then run later, in order, on the
     * handler thread.
     */
    void nextRunnableCommand() {
        synchronized (this.runnableQueueLockObject) {
            if (this.runnableQueue.isEmpty()) {
                return;
            }
        }
        synchronized (this.runnableFlagLockObject) {
            if (mRunnableDispatched) {
                return;
            }
            mRunnableDispatched = true;
        }
        // post the head of the queue to the handler, then drop it and move on to the next one
        synchronized (this.runnableQueueLockObject) {
            RunnableQueueObject runnableQueueObject = runnableQueue.peek();
            if (runnableQueueObject != null) {
                runnableQueueHandler.post(runnableQueueObject.runnable);
            }
        }
        completeRunnableCommand();
    }



    /**
     * Only adds the entry; the caller must call nextRunnableCommand for it to be posted.
     */
    public void addToRunnableQueue(RunnableQueueObject runnableQueueObject) {
        synchronized (this.runnableQueueLockObject) {
            runnableQueue.add(runnableQueueObject);
        }
    }

    /**
     * Queues, in order: save the heart rate, recompute that day's heart-rate summary, stress, then
     * daily strain, all from one copy of the entity; then posts them.
     */
    public void addHeartRateToRunnable(HeartRateEntity heartRateEntity) {
        synchronized (this.runnableQueueLockObject) {
            HeartRateEntity heartRateEntityCopy = heartRateEntity.copy();
            runnableQueue.add(new RunnableQueueObject(() -> VitalsRoomRepository.getInstance(context).upsertHeartRateEntityInSync(heartRateEntityCopy)));
            runnableQueue.add(new RunnableQueueObject(() -> VitalsSummary.calculateHeartRateSummaries(context, heartRateEntityCopy.deviceSerialID, heartRateEntityCopy.loggedAt)));
            runnableQueue.add(new RunnableQueueObject(() -> StressScore.startStressCalculation(context, heartRateEntityCopy.deviceSerialID)));
            runnableQueue.add(new RunnableQueueObject(() -> CardioVascularFitnessScore.calculateTotalDailyStrain(context, heartRateEntityCopy.deviceSerialID, heartRateEntityCopy.loggedAt)));
        }
        nextRunnableCommand();
    }

    /**
     * Queues, in order: save the HRV row, recompute that day's HRV summary, then stress, from one
     * copy; then posts them.
     */
    public void addHRVToRunnable(HRVEntity hrvEntity) {
        synchronized (this.runnableQueueLockObject) {
            HRVEntity hrvEntityCopy = hrvEntity.copy();
            runnableQueue.add(new RunnableQueueObject(() -> VitalsRoomRepository.getInstance(context).upsertHRVEntityInSync(hrvEntityCopy)));
            runnableQueue.add(new RunnableQueueObject(() -> VitalsSummary.calculateHRVSummaries(context, hrvEntityCopy.deviceSerialID, hrvEntityCopy.loggedAt)));
            runnableQueue.add(new RunnableQueueObject(() -> StressScore.startStressCalculation(context, hrvEntityCopy.deviceSerialID)));
        }
        nextRunnableCommand();
    }

    /**
     * Wraps, queues and posts in one step, for callers that do not batch.
     */
    public void addToRunnableQueueAndExecute(Runnable runnable) {
        RunnableQueueObject runnableQueueObject = new RunnableQueueObject(runnable);
        synchronized (this.runnableQueueLockObject) {
            runnableQueue.add(runnableQueueObject);
        }
        nextRunnableCommand();
    }

    /**
     * Sends bytes 3 and 2 of apduCrc; it is only queued, and nextCommand is not called here.
     */
    void checkCRC() {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(APDU_SERVICE, APDU_CRC);

        byte[] data = new byte[]{apduCrc[3], apduCrc[2]};

        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
    }

    /**
     * Four zero bytes acknowledging an APDU reply; queued without calling nextCommand.
     */
    void sendAPDUResponseStatus() {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(APDU_SERVICE, APDU_RESPONSE_STATUS);
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", new byte[]{0x00, 0x00, 0x00, 0x00}, true);
        addToCommandQueue(queueObject);
    }


    /**
     * Only queued; the result also goes to the listener from processNotification.
     */
    void sendResponseCRCStatus(boolean crcIsOK) {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(APDU_SERVICE, RESPONSE_CRC_STATUS);
        byte lastByte = crcIsOK ? (byte) 0x00 : (byte) 0x01;
        byte[] data = new byte[]{0x00, 0x00, 0x00, lastByte};

        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, false);
        addToCommandQueue(queueObject);
    }

    /**
     * Writes bytes 3 and 2 of the four-byte APDU length followed by two zero bytes, then starts
     * the queue; BUFFER_ALLOCATE_STATUS answers it.
     */
    void bufferAllocate() {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(APDU_SERVICE, BUFFER_ALLOCATE);
        byte[] bufferSize = ValueConverter.intToByteArray(apdu.length, 4);
        byte[] data = new byte[]{bufferSize[3], bufferSize[2], 0x00, 0x00};
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("from transceive 1");
    }

    /**
     * Prepares the APDU state, clearing any previous reply, and begins with the buffer-size write.
     */
    public void startSendingAPDU(byte[] data) {
        apduSize = data.length;
        apduCrc = SecoraUtils.calculateCrc(data);
        apdu = data;
        apduResponse = new byte[]{};
        bufferAllocate();
    }

    /**
     * Clears apduResponse again before writing the APDU so only the reply to this command is kept.
     */
    public void sendAPDUCMD() {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(APDU_SERVICE, APDU);
        apduResponse = new byte[]{};
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", apdu, true);
        addToCommandQueue(queueObject);
        nextCommand("from sendAPDUCMD 1");
    }

    /**
     * Two-byte command without header: 0x90 and the value passed, cast to one byte.
     */
    public void switchOnSecora(int secondsForSecoraOn) {
        paymentCMDStatus = PaymentCMDStatus.ENABLE_STARTED;
        byte[] data = new byte[]{(byte) 0x90, (byte) secondsForSecoraOn};

        BleService.saveExternalLog("#########################  switchOnSecora  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " switchOnSecora - "
                + " " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("#########################  switchOnSecora  #######################\n\n", "/data_test/");

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("switchOnSecora");
    }

    /**
     * One-byte 0x91 command; DISABLE_STARTED makes the write-success path show the disabled toast.
     */
    public void switchOffSecora() {
        BleService.saveExternalLog("#########################  switchOffSecora  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " switchOffSecora - " + "0x91 ", "/data_test/");
        BleService.saveExternalLog("#########################  switchOffSecora  #######################\n\n", "/data_test/");

        paymentCMDStatus = PaymentCMDStatus.DISABLE_STARTED;
        byte[] data = new byte[]{(byte) 0x91};
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("switchOffSecora");
    }

    /**
     * Header with token, then the purpose byte and its timeout from RingPayUtils; the timeout is
     * cast to one byte, so only its low eight bits are sent. The 0xA0 0x01 reply reaches
     * processStartSecoraCommunication.
     */
    public void startSecoraCommunication(SecoraEnablePurpose secoraEnablePurpose) {
        BleService.saveExternalLog("#########################  " + "startSecoraCommunication " + " #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " " + "startSecoraCommunication: " + " purpose - " + secoraEnablePurpose, "/data_test/");
        BleService.saveExternalLog("#########################  " + " startSecoraCommunication" + "   #######################\n\n", "/data_test/");
        byte secoraEnablePurpose_byte = RingPayUtils.getSecoraEnablePurposeByte(secoraEnablePurpose);
        int seconds_value = RingPayUtils.getSecoraEnablePurposeTimeout(secoraEnablePurpose);
        byte[] data = new byte[]{(byte) 0xA0, 0x01, deviceByte, version, accessToken[0], accessToken[1]
                , (byte) 0x00, (byte) 0x00, (byte) 0x00, secoraEnablePurpose_byte, (byte) seconds_value
        };
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("startSecoraCommunication");
    }

    /**
     * Hands the reply to dataListener as SUCCESS; its status byte was already checked in
     * processNotification.
     */
    public void processStartSecoraCommunication(byte[] data) {
        BleService.saveExternalLog("#########################   " + "processStartSecoraCommunication " + "  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " " + "processStartSecoraCommunication: " + " data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("#########################   " + "processStartSecoraCommunication " + "  #######################\n\n", "/data_test/");
        if (dataListener != null) {
            dataListener.onReceive(BLECmdStatus.SUCCESS, data, BleCharacteristicsType.MUSE_SETTINGS);
        }
    }

    /**
     * Hands the 0xA0 0x02 reply to dataListener as SUCCESS after processNotification checked its
     * status byte.
     */
    public void processStopSecoraCommunication(byte[] data) {
        BleService.saveExternalLog("#########################   " + "processStopSecoraCommunication " + "  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " " + "processStopSecoraCommunication: " + " data - " + ValueConverter.byteArrayToHexCommaSeparated(data), "/data_test/");
        BleService.saveExternalLog("#########################   " + "processStopSecoraCommunication " + "  #######################\n\n", "/data_test/");
        if (dataListener != null) {
            dataListener.onReceive(BLECmdStatus.SUCCESS, data, BleCharacteristicsType.MUSE_SETTINGS);
        }
    }

    /**
     * 0xA0 0x02 with the current token; its reply goes to processStopSecoraCommunication.
     */
    public void stopSecoraCommunication() {
        BleService.saveExternalLog("#########################  " + "stopSecoraCommunication " + " #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + this.macAddress + " " + "stopSecoraCommunication ", "/data_test/");
        BleService.saveExternalLog("#########################  " + "stopSecoraCommunication " + " #######################\n\n", "/data_test/");
        byte[] data = new byte[]{(byte) 0xA0, 0x02, deviceByte, version, accessToken[0], accessToken[1]
                , (byte) 0x00, (byte) 0x00, (byte) 0x00
        };
        BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(MUSE_SERVICE, SETTINGS_CHARACTERISTIC);
        QueueObject queueObject = new QueueObject(bluetoothGattCharacteristic, "WRITE_WITH_CHARACTERISTIC", data, true);
        addToCommandQueue(queueObject);
        nextCommand("stopSecoraCommunication");
    }

    /**
     * Runs on AsyncTask's shared executor because the lookups read the database.
     */
    public void setOnGoingEvents() {
        AsyncTask.execute(this::setOngoingExerciseEvent);
    }

    /**
     * Resumes today's guided session that has not ended, unless one is already held.
     */
    public void setOngoingGuidedBreathingEvent() {
        if (guidedBreathingSessionEntity != null) {
            return;
        }
        GuidedBreathingSessionEntity guidedBreathingSessionEntity_ = EventsRoomRepository.getInstance(context).fetchGuidedBreathingSessionEntityAsPojo(deviceSerialID, TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate());
        if (guidedBreathingSessionEntity_ != null && !guidedBreathingSessionEntity_.hasEnded()) {
            setGuidedBreathingSessionEntity(guidedBreathingSessionEntity_);
        }
    }


    /**
     * Resumes today's activity unless it has ended and its heart-rate recovery is computed; in
     * that case the guided breathing check runs instead.
     */
    public void setOngoingExerciseEvent() {
        if (exerciseHeartRateActivityJoined != null) {
            return;
        }
        RingActivityEntity ringActivityEntity = EventsRoomRepository.getInstance(context).fetchRingActivityEntityAsPojo(deviceSerialID, TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate());
        if (ringActivityEntity == null || (ringActivityEntity.hasExerciseEnded() && ringActivityEntity.heartRateRecoveryCalculated)) {
            setOngoingGuidedBreathingEvent();
        } else {
            setExerciseHeartRateActivityJoined(new ExerciseHeartRateActivityJoined(ringActivityEntity));
        }
    }


    /**
     * True only while a held session still has exercise time left; recovery time is not counted.
     */
    public boolean isExerciseEventOngoing() {
        if (exerciseHeartRateActivityJoined == null) {
            return false;
        }
        return exerciseHeartRateActivityJoined.ringActivityEntity.hasRemainingTime();
    }

    /**
     * True while a held guided session still has time left.
     */
    public boolean isGuidedBreathingOngoing() {
        if (guidedBreathingSessionEntity == null) {
            return false;
        }
        return guidedBreathingSessionEntity.hasRemainingTime();
    }

    public ExerciseHeartRateActivityJoined getExerciseHeartRateActivityJoined() {
        return exerciseHeartRateActivityJoined;
    }

    public void processCalibrationStart(byte[] data) {


    }
}
