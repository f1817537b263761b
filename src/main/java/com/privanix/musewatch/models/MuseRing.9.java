package com.privanix.musewatch.models;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.util.Log;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.enums.ring.RingState;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.enums.ring.health.HRVMeasurementType;
import com.privanix.musewatch.models.ring.RingSleepScheduleModel;
import com.privanix.musewatch.models.ring.health.AllRingListData;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.ring.DataListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Builds and queues command packets for the ring. Every write goes through addToCommandQueue and
 * is started by nextCommand. Most packets share one header: command id, packet count, deviceByte,
 * version, the two accessToken bytes, then the three process bytes.
 */
public class MuseRing extends BluetoothObject {
    public static String RING_OTA_SERVICE = "00006b90-0000-1000-8000-00805f9b34fb";
    public static String RING_OTA_RX = "00006b97-0000-1000-8000-00805f9b34fb";
    public byte deviceByte, version;
    public GuidedBreathingSessionEntity guidedBreathingSessionEntity;
    public RingState ringState;
    public long ringPeriodicSyncTime;
    protected AllRingListData allRingListData;
    DataListener dataListener;
    Handler periodicDataSyncHandler;
    ExerciseHeartRateActivityJoined exerciseHeartRateActivityJoined;
    DeviceRingSettingsJoined newRingSettingsJoined;
    protected ArrayList<Byte> vitalsForPeriodicSync;
    protected int currentSyncingVitalIndex;
    int PERIODIC_DATA_SYNC_PERIOD;
    ExerciseModeState exerciseModeState;
    boolean exerciseModeEnding;
    boolean focusModeEnding;

    /**
     * Sends the phone's local wall-clock time. Bytes 6 to 8 are left as zero.
     */
    protected void syncCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        byte cmdId = 6;
        byte packetCount = 0;

        byte hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        byte minute = (byte) calendar.get(Calendar.MINUTE);
        byte second = (byte) calendar.get(Calendar.SECOND);
        byte date = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so 1 is added to send 1 to 12.
        byte month = (byte) (calendar.get(Calendar.MONTH) + 1);
        // The year is sent as an offset from 2000. A year of 2000+n goes out as n, which fits a
        // signed byte up to 2127.
        byte year = (byte) (calendar.get(Calendar.YEAR) - 2000);
        // The DAY_OF_WEEK value is sent unchanged, in Calendar's numbering where 1 is Sunday and 7
        // is Saturday.
        byte dayOfWeek = (byte) ((calendar.get(Calendar.DAY_OF_WEEK)));

        byte[] cmd = new byte[]{cmdId, packetCount, deviceByte, version,
                accessToken[0], accessToken[1],
                0, 0, 0, date, month, year, hour, minute, second, dayOfWeek};
        BluetoothGattCharacteristic _characteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));

        BleService.saveExternalLog("#########################  syncCurrentTime  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " syncCurrentTime: - " + calendar.getTime() + " cmd send  " + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        BleService.saveExternalLog("#########################  syncCurrentTime    #######################\n\n", "/data_test/");
        nextCommand("syncCurrentTime");
    }


    /**
     * Overwrites the shared process fields with 1, 2 and 4. Every other command here resets them
     * before building its own packet.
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

        BluetoothGattCharacteristic _characteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        nextCommand("setTimer");
    }


    /**
     * Header plus the vital type and an on/off option, written to the 6a97 characteristic rather
     * than 6a95.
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

        BluetoothGattCharacteristic _characteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        nextCommand("setTimer");
    }


    /**
     * Runs one periodic sync right away, then again every PERIODIC_DATA_SYNC_PERIOD ms.
     */
    public void setPeriodicDataSync() {
        // Clears everything pending on this handler, so calling this twice never leaves two
        // repeating runnables.
        periodicDataSyncHandler.removeCallbacksAndMessages(null);
        Runnable periodicRunnable = new Runnable() {
            @Override
            public void run() {
                BleService.saveExternalLog("#########################  setPeriodicDataSync runnable #######################\n\n", "/data_test/");
                startPeriodicDataSync();
                // Keeps at most one pending copy of the runnable before it is rescheduled.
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

    public void startPeriodicDataSync() {
        BleService.saveExternalLog("#########################  startPeriodicDataSync  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " deviceReadyForSync: deviceReadyForSync - " + deviceReadyForSync + " ringState " + ringState, "/data_test/");
        BleService.saveExternalLog("#########################  startPeriodicDataSync end  #######################\n\n", "/data_test/");
        // Skips only when the previous sync hasn't finished and the ring is also not IDLE. Either
        // condition alone lets the sync start.
        if (!deviceReadyForSync && ringState != RingState.IDLE) {
            return;
        }
        // Restarts the 60 s fallback. If a sync never reports completion, the fallback marks the
        // device ready and the ring IDLE, so the next periodic run is not blocked forever.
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
        // Each sync starts from the first vital with a fresh result holder. vitalsForPeriodicSync
        // must not be empty, or get(0) throws.
        currentSyncingVitalIndex = 0;
        allRingListData = new AllRingListData();
        togglePeriodicDataSync(vitalsForPeriodicSync.get(currentSyncingVitalIndex), 0);
    }

    /**
     * Creates a new exercise record before the start command is queued. Any ending still pending
     * from a previous session is cleared.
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
        byte[] cmd = new byte[]{cmdId, packetCount, (byte) deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, mode, exerciseype};
        BluetoothGattCharacteristic _characteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("#########################  startExerciseMode  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " startExerciseMode cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        BleService.saveExternalLog("#########################  startExerciseMode  #######################\n\n", "/data_test/");
        nextCommand("startExerciseMode");
    }

    /**
     * Sets exerciseModeEnding before the data sync starts. It stays true until endExerciseMode
     * clears it.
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
     * Same command id as startExerciseMode. Mode byte 1 ends the session instead of starting it.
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

        byte[] cmd = new byte[]{cmdId, packetCount, (byte) deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, mode, option};
        BluetoothGattCharacteristic _characteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("#########################  endExerciseMode  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " endExerciseMode cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        BleService.saveExternalLog("#########################  endExerciseMode  #######################\n\n", "/data_test/");
        nextCommand("toggleExerciseMode");
    }

    /**
     * Opens a new session record with a random id, the current start time and a not-yet-synced
     * status. syncAndEndHRVStream needs this record for GUIDED_BREATHING.
     */
    public void startGuidedBreathingStream(GuidedBreathingPattern guidedBreathingPattern) {
        guidedBreathingSessionEntity = new GuidedBreathingSessionEntity(UUID.randomUUID().toString(), deviceSerialID, new Date(), guidedBreathingPattern, false, SyncedToServerStatus.NOT_READY_FOR_SYNC);
        startHRVStream(HRVMeasurementType.GUIDED_BREATHING);
    }

    public void startHRVStream(HRVMeasurementType type) {
        byte cmdId = 32;
        byte packetCount = 3;
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        // The second argument picks the start form of the stream byte. endHRVStream passes false
        // for the matching end form.
        byte streamType = RingUtils.getHRVMeasurementTypeByte(type, true);
        byte[] cmd = new byte[]{cmdId, packetCount, (byte) deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, streamType};
        BluetoothGattCharacteristic _characteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("#########################  startHRVStream  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " startHRVStream cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        BleService.saveExternalLog("#########################  startHRVStream  #######################\n\n", "/data_test/");
        nextCommand("startExerciseMode");
    }

    public void syncAndEndHRVStream(HRVMeasurementType type, boolean firstSave) {
        // Returns early when an end is already in progress and there is no breathing session to
        // save.
        if (focusModeEnding && guidedBreathingSessionEntity == null)
            return;
        // On the first save, the end time is stamped and the session is stored. The queued
        // runnable holds temp rather than the field, so reassigning guidedBreathingSessionEntity
        // later does not change what gets written. The field must be non-null here.
        if (type == HRVMeasurementType.GUIDED_BREATHING && firstSave) {
            guidedBreathingSessionEntity.endTime = new Date();
            GuidedBreathingSessionEntity temp = guidedBreathingSessionEntity.copy();
            addToRunnableQueue(new RunnableQueueObject(() -> EventsRoomRepository.getInstance(context).upsertGuidedBreathingSessionEntityInSync(temp)));
            nextRunnableCommand();
        }
        // Marks the stream as ending until endHRVStream clears the flag.
        focusModeEnding = true;
        syncHRVStreamData(RingUtils.MIN_GUIDED_BREATHING_SYNC_INTERVAL * 1000);
    }

    public void endHRVStream(HRVMeasurementType type) {
        byte cmdId = 32;
        byte packetCount = 3;
        mainProcess = 0;
        subProcess = 0;
        ssubProcess = 0;
        byte streamType = RingUtils.getHRVMeasurementTypeByte(type, false);
        focusModeEnding = false;
        byte[] cmd = new byte[]{cmdId, packetCount, (byte) deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, streamType};
        BluetoothGattCharacteristic _characteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("#########################  endHRVStream  #######################\n\n", "/data_test/");
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " endHRVStream cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        BleService.saveExternalLog("#########################  endHRVStream  #######################\n\n", "/data_test/");
        nextCommand("toggleExerciseMode");
    }

    /**
     * Echoes the option back to the ring and records the state. 0x06 means STARTED, 0x07 means
     * ACKNOWLEDGED, and any other value counts as ENDED.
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

        byte[] cmd = new byte[]{cmdId, packetCount, (byte) deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, option};
        BluetoothGattCharacteristic _characteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " sendHRVStreamDataAck cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        nextCommand("sendHRVStreamDataAck");
    }


    /**
     * Same pattern as the HRV acknowledgement, but on command 48. 0x03 means STARTED, 0x04 means
     * ACKNOWLEDGED, and any other value counts as ENDED.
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

        byte[] cmd = new byte[]{cmdId, packetCount, (byte) deviceByte, version,
                accessToken[0], accessToken[1],
                mainProcess, subProcess, ssubProcess, option};
        BluetoothGattCharacteristic _characteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a97-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        BleService.saveExternalLog("Watch to App macAddress " + macAddress + " sendExerciseModeDataAck cmd" + ValueConverter.byteArrayToHexCommaSeparated(cmd), "/data_test/");
        nextCommand("sendExerciseModeDataAck");
    }


    /**
     * Sends all ring settings in one 68-byte packet: header in bytes 0 to 8, flags in 9 to 15, the
     * sleep schedule in 16 to 64, and vitals, finger and contact in 65 to 67.
     * newRingSettingsJoined must already exist.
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
        // Wheel mode, wheel speed and LED intensity are fixed here, not taken from the settings.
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
        // Supplies the times sent for days a schedule leaves disabled. Those days always get alarm
        // flag 0.
        RingSleepScheduleModel defaultSchedule = RingSleepScheduleModel.getDefaultSleepSchedule(new int[7]);
        RingSleepScheduleModel _schedule;
        // seven bytes per day from byte 16: wake time, wind-down time, smart wake time, alarm flag
        int startbyte = 16;
        // Seven days at seven bytes each fill bytes 16 to 64 exactly. All schedules together must
        // contribute at most seven daysEnabled entries, or the slots run into bytes 65 to 67.
        for (RingSleepScheduleModel schedule : ringSettingEntity.sleepSchedules) {
            for (int i = 0; i < schedule.daysEnabled.length; i++) {
                _schedule = schedule.daysEnabled[i] == 1 ? schedule : defaultSchedule;
                // Wind-down start is bed time minus windDownTimeSeconds. For example, a 23:00 bed
                // time with 1800 s gives 22:30 in bytes +2 and +3.
                calendar.setTime(_schedule.bedTime);
                calendar.add(Calendar.SECOND, -_schedule.windDownTimeSeconds);
                cmd[startbyte + 2] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                cmd[startbyte + 3] = (byte) calendar.get(Calendar.MINUTE);

                // The calendar is set to wake time before the smart-wake subtraction below, which
                // depends on this order.
                calendar.setTime(_schedule.wakeTime);
                cmd[startbyte] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                cmd[startbyte + 1] = (byte) calendar.get(Calendar.MINUTE);

                // Smart wake is wake time minus wakeAlarmSeconds. For example, 07:00 with 900 s
                // gives 06:45.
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
        BluetoothGattCharacteristic _characteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new BluetoothObject.QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        nextCommand("sendSettingsData");
    }


    /**
     * Drops any pending commands and notifications, then queues every firmware chunk in order on
     * the OTA characteristic. This way the chunks are not interleaved with earlier commands.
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
     * Short packet with only the command id and raw values. It has no device byte, version or
     * access token.
     */
    public void sendSpo2RawData(byte irCurrent, byte redCurrent, byte irADC, byte redADC, byte pde) {
        byte cmdId = 15;
        byte[] cmd = new byte[]{cmdId, irCurrent, redCurrent, irADC, redADC, pde};
        BluetoothGattCharacteristic _characteristic = getCharacteristic("00006a90-0000-1000-8000-00805f9b34fb", "00006a95-0000-1000-8000-00805f9b34fb");
        addToCommandQueue(new QueueObject(_characteristic, "WRITE_WITH_CHARACTERISTIC", cmd, true));
        nextCommand("spo2RawData");
    }

    /**
     * Set from the option byte of the exercise and HRV acknowledgements.
     */
    enum ExerciseModeState {
        STARTED, ACKNOWLEDGED, ENDED
    }
}
